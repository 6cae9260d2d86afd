/*
 * Passes one selected interest and a list of interests to the fragment as arguments. Both
 * factories produce a Bundle keyed "interest" and "interests". onCreate reads it back into fields
 * via fillArguments, and the getters return null until then.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.InterestInfo;

import java.io.Serializable;
import java.util.List;

public class BenoInterestsFragment extends BaseFragment {

    private InterestInfo interest;
    private List<InterestInfo> interests;

    /**
     * When arguments are missing, both fields stay null. The list cast is unchecked, so a wrong
     * element type surfaces only where an element is used.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            interest = (InterestInfo) getArguments().getSerializable("interest");
            interests = (List<InterestInfo>) getArguments().getSerializable("interests");
        }
    }

    public static BenoInterestsFragment newInstance(Bundle bundle) {
        BenoInterestsFragment fragment = new BenoInterestsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public InterestInfo getInterest() {
        return interest;
    }

    public List<InterestInfo> getInterests() {
        return interests;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    /**
     * The single interest goes straight to putSerializable, so its type must be Serializable at
     * compile time. The list is cast at runtime and throws ClassCastException if its type does not
     * implement Serializable.
     */
    public static BenoInterestsFragment newInstance(InterestInfo interest, List<InterestInfo> interests) {
        BenoInterestsFragment fragment = new BenoInterestsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("interest", interest);
        bundle.putSerializable("interests", (Serializable) interests);
        fragment.setArguments(bundle);
        return fragment;
    }
}
