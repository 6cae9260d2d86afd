/*
 * Placeholder screen that inflates the shared empty layout. In onActivityCreated it asks the
 * activity to pop a fragment, then fills the empty-state label with the class name and an
 * under-construction text, and shows a warning icon. The progress dialog is shown and dismissed
 * around that view setup.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.NewKnoadBase;

/**
 * The Class NewKnoadFragment.
 */
public class NewKnoadFragment extends NewKnoadBase {

    private void gatherViews() {
        // Views are looked up through the activity, so they must be present in the activity's view
        // hierarchy at this point.
        TextView imageNoFoundLabel = getBaseActivity().findViewById(R.id.base_fragment_empty_textView);
        // The label is the simple class name, a line break, then the list_under_construction
        // string.
        imageNoFoundLabel.setText(String.format("%s\n%s", getClass().getSimpleName(), getResources().getString(R.string.list_under_construction)));
        ImageView imageNoFoundPlaceHolder = getBaseActivity().findViewById(R.id.base_fragment_empty_imageView);
        imageNoFoundPlaceHolder.setImageResource(R.drawable.ic_warning_white_48dp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getBaseActivity().popFragment();
        getBaseActivity().showLoadingProgressDialog();
        gatherViews();
        getBaseActivity().dismissLoadingProgressDialog();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Inflates with a null root, so layout parameters on the layout's root element are not
        // applied.
        return inflater.inflate(R.layout.base_fragment_empty, null);
    }

}
