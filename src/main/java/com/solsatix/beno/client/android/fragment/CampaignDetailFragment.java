package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.CampaignDetailBase;

/**
 * CampaignDetailFragment extends CampaignDetailBase to add more features
 * Set TextViews of base_fragment_empty.xml
 * Sets under construction data for this fragment
 */
public class CampaignDetailFragment extends CampaignDetailBase {

    /**
     * Finds view & set data for the view
     * It is for empty fragments that are under construction
     */
    private void gatherViews() {
        ((TextView) getBaseActivity().findViewById(R.id.base_fragment_empty_textView)).
                setText(String.format("%s\n%s", getClass().getSimpleName(),
                        getResources().getString(R.string.list_under_construction)));
        ((ImageView) getBaseActivity().findViewById(R.id.base_fragment_empty_imageView))
                .setImageResource(R.drawable.ic_warning_white_48dp);
    }

    /**
     * Overriden to remove the current fragment and show loading progress dialog while screen is loading
     * Calls gatherViews method to find & set data for the views
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBaseActivity().popFragment();
        getBaseActivity().showLoadingProgressDialog();
        gatherViews();
    }

    /**
     * Overriden to set options menu if exists
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.base_fragment_empty, null);
    }

}
