/*
 * Passes an EmptyModel of contact information and an openContact flag into the fragment as
 * arguments, which onCreate reads into fields that the getters expose. Either factory works as
 * long as the bundle uses the keys "contactInfo" and "openContact".
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.EmptyModel;

public class FindContactsFragment extends BaseFragment {

	private boolean openContact;
	private EmptyModel contactInfo;

	private void fillArguments() {

		if (getArguments() != null) {
			contactInfo = (EmptyModel) getArguments().getSerializable("contactInfo");
			// A missing "openContact" key reads as false.
			openContact = getArguments().getBoolean("openContact");
		}

	}

	public static FindContactsFragment newInstance(Bundle b) {

		FindContactsFragment fragment = new FindContactsFragment();
		fragment.setArguments(b);
		return fragment;

	}

	public EmptyModel getContactInfo() {
		return contactInfo;
	}

	public boolean isOpenContact() {
		return openContact;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	/**
	 * Always stores both keys, so onCreate finds them even when contactInfo is null.
	 */
	public static FindContactsFragment newInstance(EmptyModel contactInfo, boolean openContact) {
		FindContactsFragment fragment = new FindContactsFragment();
		Bundle b = new Bundle();
		b.putSerializable("contactInfo", contactInfo);
		b.putBoolean("openContact", openContact);

		fragment.setArguments(b);

		return fragment;
	}

}
