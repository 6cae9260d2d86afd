/*
 * Carries one feed setting, a list of feed settings and an organization id into the fragment as
 * arguments, which onCreate reads into fields that the getters return. The list factory takes a
 * raw List and casts it to Serializable, so the list passed in must be a serializable
 * implementation such as ArrayList, or the cast throws ClassCastException.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.FeedSetting;

import java.io.Serializable;
import java.util.List;

public class FeedSettingsFragment extends BaseFragment {

	private FeedSetting feedSetting;
	private List<FeedSetting> feedSettings;
	private String myOrganizationId;

	private void fillArguments() {

		if (getArguments() != null) {
			feedSetting = (FeedSetting) getArguments().getSerializable("feedSetting");
			// This cast is unchecked, so an element of another type would fail with
			// ClassCastException only when it is read as a FeedSetting.
			feedSettings = (List<FeedSetting>) getArguments().getSerializable("feedSettings");
			myOrganizationId = getArguments().getString("myOrganizationId");
		}

	}

	public static FeedSettingsFragment newInstance(Bundle b) {

		FeedSettingsFragment fragment = new FeedSettingsFragment();
		fragment.setArguments(b);
		return fragment;

	}

	public FeedSetting getFeedSetting() {
		return feedSetting;
	}

	public List<FeedSetting> getFeedSettings() {
		return feedSettings;
	}

	public String getMyOrganizationId() {
		return myOrganizationId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	public static FeedSettingsFragment newInstance(FeedSetting feedSetting, List feedSettings,
			String myOrganizationId) {
		FeedSettingsFragment fragment = new FeedSettingsFragment();
		Bundle b = new Bundle();
		b.putSerializable("feedSetting", feedSetting);
		b.putSerializable("feedSettings", (Serializable) feedSettings);
		b.putString("myOrganizationId", myOrganizationId);

		fragment.setArguments(b);

		return fragment;
	}

}
