/*
 * Shows an empty-state placeholder instead of a campaign list. onCreateView inflates the empty
 * layout, and onActivityCreated pops the fragment, then fills the layout's text and icon while a
 * loading dialog is up.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ListMyCampaignsBase;

public class ListMyCampaignsFragment extends ListMyCampaignsBase {
	/**
	 * The views are looked up through the activity, so the inflated layout must already be in its
	 * hierarchy. The text is the simple class name, a newline, then the under-construction string.
	 */
	private void gatherViews(){
		((TextView) getBaseActivity().findViewById(R.id.base_fragment_empty_textView)).setText(String.format("%s\n%s", this.getClass().getSimpleName(), getResources().getString(R.string.list_under_construction)));
		((ImageView) getBaseActivity().findViewById(R.id.base_fragment_empty_imageView)).setImageResource(R.drawable.ic_warning_white_48dp);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);

		getBaseActivity().popFragment();
		getBaseActivity().showLoadingProgressDialog();

		gatherViews();

		getBaseActivity().dismissLoadingProgressDialog();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		this.setHasOptionsMenu(true);
		return inflater.inflate(R.layout.base_fragment_empty, null);
	}
}
