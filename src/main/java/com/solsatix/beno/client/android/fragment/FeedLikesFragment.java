/*
 * Placeholder page that fills the empty layout with its class name, an under-construction message
 * and a warning icon, built on FeedLikesFragmentBase. onActivityCreated asks the host activity to
 * pop this fragment before it fills those views, and onCreateView supplies the layout.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.FeedLikesFragmentBase;

public class FeedLikesFragment extends FeedLikesFragmentBase {

	private void gatherViews() {
		// The runtime simple class name heads the message text.
		String pageName = this.getClass().getSimpleName();

		// Views are resolved through the activity, which works once onCreateView has inflated
		// base_fragment_empty.
		TextView title = (TextView) getBaseActivity().findViewById(R.id.base_fragment_empty_textView);
		title.setText(String.format("%s\n%s", pageName, getResources().getString(R.string.list_under_construction)));

		ImageView icon = (ImageView) getBaseActivity().findViewById(R.id.base_fragment_empty_imageView);
		icon.setImageResource(R.drawable.ic_warning_white_48dp);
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

		return inflater.inflate(R.layout.base_fragment_empty, null);
	}

}
