/*
 * Shows a placeholder page: the runtime class name above an under-construction message, with a
 * warning icon. onCreateView inflates the empty layout, and onActivityCreated fills its views once
 * the host activity exists.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;

public class EmptyFragment extends BaseFragment {

	private void gatherViews() {
		// getSimpleName reports the runtime class, so a subclass shows its own name on the first
		// line of the text.
		String pageName = this.getClass().getSimpleName();

		// The views are found through the host activity, so this needs base_fragment_empty to have
		// been inflated by onCreateView first.
		TextView title = (TextView) getBaseActivity().findViewById(R.id.base_fragment_empty_textView);
		title.setText(String.format("%s\n%s", pageName, getResources().getString(R.string.list_under_construction)));

		ImageView icon = (ImageView) getBaseActivity().findViewById(R.id.base_fragment_empty_imageView);
		icon.setImageResource(R.drawable.ic_warning_white_48dp);
	}

	public static EmptyFragment newInstance() {
		return new EmptyFragment();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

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
