/*
 * Holds one page of service calls handed over as fragment arguments: whether the list is finished,
 * the key for the next page, and the calls themselves. newInstance writes these into a Bundle,
 * onCreate reads them back through fillArguments, and the getters expose them. Before onCreate,
 * the getters return false and null.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.ServiceCall;

import java.io.Serializable;
import java.util.List;

public class ListServiceCallsFragment extends BaseFragment {

    private boolean isListFinised;

    private String nextServiceKey;

    private List<ServiceCall> serviceCalls;

    /**
     * With no arguments, the fields keep false and null. A present Bundle missing a key gives the
     * same defaults.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            isListFinised = getArguments().getBoolean("isListFinised");
            nextServiceKey = getArguments().getString("nextServiceKey");
            serviceCalls = (List<ServiceCall>) getArguments().getSerializable("serviceCalls");
        }
    }

    public String getNextServiceKey() {
        return nextServiceKey;
    }

    public List<ServiceCall> getServiceCalls() {
        return serviceCalls;
    }

    public boolean isListFinised() {
        return isListFinised;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    public static ListServiceCallsFragment newInstance(Bundle args) {
        ListServiceCallsFragment fragment = new ListServiceCallsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The raw list is cast to Serializable, so a list type that is not Serializable throws
     * ClassCastException here, before the Bundle is built.
     */
    public static ListServiceCallsFragment newInstance(boolean isListFinised, String nextServiceKey, List serviceCalls) {
        ListServiceCallsFragment fragment = new ListServiceCallsFragment();
        Bundle args = new Bundle();
        args.putBoolean("isListFinised", isListFinised);
        args.putString("nextServiceKey", nextServiceKey);
        args.putSerializable("serviceCalls", (Serializable) serviceCalls);
        fragment.setArguments(args);
        return fragment;
    }
}
