/*
 * Passes a header and a body text into a fragment through the argument bundle. The two-string
 * factory packs them under "additionHeader" and "additionText", onCreate reads them back, and the
 * getters return them. Both getters return null before onCreate runs.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.fragment.IdentityAdditionInfoTextViewFragment;

public class IdentityAdditionInfoTextViewBase extends BaseFragment {

	private String additionHeader;

	private String additionText;

	private void fillArguments() {
      if (getArguments() != null) {
				additionHeader = getArguments().getString("additionHeader");
				additionText = getArguments().getString("additionText");
			}
  }

	/**
	 * Takes a bundle already holding those keys and attaches it to a new
	 * IdentityAdditionInfoTextViewFragment.
	 */
	public static IdentityAdditionInfoTextViewFragment newInstance(Bundle args) {
		IdentityAdditionInfoTextViewFragment f = new IdentityAdditionInfoTextViewFragment();
		f.setArguments(args);
		return f;
	}

	public String getAdditionHeader() {
		return additionHeader;
	}

	public String getAdditionText() {
		return additionText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      fillArguments();
  }

	/**
	 * Returns this base class itself, unlike the bundle factory above.
	 */
	public static IdentityAdditionInfoTextViewBase newInstance(String aAdditionHeader, String aAdditionText) {

		IdentityAdditionInfoTextViewBase f = new IdentityAdditionInfoTextViewBase();

		Bundle args = new Bundle();

		args.putString("additionHeader", aAdditionHeader);

		args.putString("additionText", aAdditionText);

		f.setArguments(args);

		return f;

	}

}
