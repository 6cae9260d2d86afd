/*
 * Carries a contact's display name, email, phone number and photo URI as fragment arguments and
 * exposes them through getters. Either factory stores the values in the arguments Bundle, and
 * onCreate copies them into fields, so every getter returns null until onCreate has run.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;

public class ContactInfoFragment extends BaseFragment {
    private String displayName;
    private String email;
    private String phoneNumber;
    private String photoUri;

    /**
     * Reads the same four keys that the four-argument newInstance writes; an absent Bundle or a
     * missing key leaves that field null.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            this.displayName = getArguments().getString("displayName");
            this.email = getArguments().getString("email");
            this.phoneNumber = getArguments().getString("phoneNumber");
            this.photoUri = getArguments().getString("photoUri");
        }
    }

    /**
     * The Bundle must use the keys displayName, email, phoneNumber and photoUri, or the matching
     * getters stay null.
     */
    public static ContactInfoFragment newInstance(Bundle arguments) {
        ContactInfoFragment fragment = new ContactInfoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static ContactInfoFragment newInstance(String displayName, String email, String phoneNumber, String photoUri) {
        ContactInfoFragment fragment = new ContactInfoFragment();

        Bundle arguments = new Bundle();
        arguments.putString("displayName", displayName);
        arguments.putString("email", email);
        arguments.putString("phoneNumber", phoneNumber);
        arguments.putString("photoUri", photoUri);

        fragment.setArguments(arguments);
        return fragment;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getPhotoUri() {
        return this.photoUri;
    }

    /**
     * The fields are filled here, after the framework has attached the arguments, so they are also
     * restored when the fragment is recreated from its saved arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }
}
