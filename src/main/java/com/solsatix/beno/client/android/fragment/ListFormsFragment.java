/*
 * Keeps a form list's page state in its arguments Bundle: the loaded items, a finished flag and
 * the key for the next page. newInstance writes the state, and onCreate reads it back into fields
 * for the getters.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;

import java.io.Serializable;
import java.util.List;

public class ListFormsFragment extends BaseFragment {

    private boolean isListFinised;
    private List<Object> items;
    private String nextKey;

    public ListFormsFragment () { }

    /**
     * The keys must match those written in newInstance. A missing "isListFinised" reads as false,
     * and missing items or nextKey read as null.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            isListFinised = getArguments().getBoolean("isListFinised");
            items = (List<Object>) getArguments().getSerializable("items");
            nextKey = getArguments().getString("nextKey");
        }
    }

    public static ListFormsFragment newInstance(Bundle bundle) {
        ListFormsFragment fragment = new ListFormsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ListFormsFragment newInstance(boolean isListFinised, List items, String nextKey) {
        ListFormsFragment fragment = new ListFormsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isListFinised", isListFinised);
        // items is cast to Serializable, so it must be a serializable List implementation.
        bundle.putSerializable("items", (Serializable) items);
        bundle.putString("nextKey", nextKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    public List<Object> getItems() {
        return items;
    }

    public String getNextKey() { return nextKey; }

    public boolean isListFinised() {
        return isListFinised;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }
}
