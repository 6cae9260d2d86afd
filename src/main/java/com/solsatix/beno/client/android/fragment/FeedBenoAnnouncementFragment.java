/*
 * Passes a single feed string into the fragment under the argument key "feedValue", which onCreate
 * reads into a field that getFeedValue returns.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;

public class FeedBenoAnnouncementFragment extends BaseFragment {

	private String feedValue;

	private void fillArguments() {

		if (getArguments() != null) {
			// getString returns null for a missing key, so a caller-built bundle without
			// "feedValue" leaves the field null.
			feedValue = getArguments().getString("feedValue");
		}

	}

	public static FeedBenoAnnouncementFragment newInstance(Bundle b) {

		FeedBenoAnnouncementFragment fragment = new FeedBenoAnnouncementFragment();
		fragment.setArguments(b);
		return fragment;

	}

	public String getFeedValue() {
		return feedValue;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	public static FeedBenoAnnouncementFragment newInstance(String feedValue) {
		FeedBenoAnnouncementFragment fragment = new FeedBenoAnnouncementFragment();
		Bundle b = new Bundle();
		b.putString("feedValue", feedValue);

		fragment.setArguments(b);

		return fragment;
	}

}
