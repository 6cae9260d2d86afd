/*
 * Fragment that carries an Address and a Parameter in its argument Bundle and exposes them once
 * onCreate has read them. newInstance either stores the two objects under the keys "address" and
 * "parameter" or takes a ready Bundle, which should use the same keys.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Address;
import com.solsatix.beno.model.Parameter;

public class EditAddressFragment extends BaseFragment {
    private Address address;
    private Parameter parameter;

    /**
     * When there are no arguments, both fields stay null; a key missing from the Bundle also
     * leaves its field null.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            this.address = (Address) getArguments().getSerializable("address");
            this.parameter = (Parameter) getArguments().getSerializable("parameter");
        }
    }

    public Address getAddress() {
        return address;
    }

    public Parameter getParameter() {
        return parameter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fillArguments();
    }

    /**
     * The caller's Bundle is used as given, so only its "address" and "parameter" entries are read
     * later.
     */
    public static EditAddressFragment newInstance(Bundle arguments) {
        EditAddressFragment fragment = new EditAddressFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static EditAddressFragment newInstance(Address address,
                                                  Parameter parameter) {
        EditAddressFragment fragment = new EditAddressFragment();
        Bundle args = new Bundle();
        args.putSerializable("address", address);
        args.putSerializable("parameter", parameter);
        fragment.setArguments(args);
        return fragment;
    }
}
