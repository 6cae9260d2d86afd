/*
 * Carries a feed id and a list of items as fragment arguments. newInstance writes them into a
 * Bundle, and onCreate restores them through fillArguments for the getters, which return null
 * until then or when no arguments were given.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;

import java.io.Serializable;
import java.util.List;

public class ListShareContactsFragment extends BaseFragment {

    private String feedId;

    private List<Object> items;

    private void fillArguments() {
        if (getArguments() != null) {
            feedId = getArguments().getString("feedId");
            items = (List<Object>) getArguments().getSerializable("items");
        }
    }

    public String getFeedId() {
        return feedId;
    }

    public List<Object> getItems() {
        return items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    public static ListShareContactsFragment newInstance(Bundle args) {
        ListShareContactsFragment fragment = new ListShareContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The raw items list is cast to Serializable, so passing a list type that is not Serializable
     * throws ClassCastException.
     */
    public static ListShareContactsFragment newInstance(String feedId, List items) {
        ListShareContactsFragment fragment = new ListShareContactsFragment();
        Bundle args = new Bundle();
        args.putString("feedId", feedId);
        args.putSerializable("items", (Serializable) items);
        fragment.setArguments(args);
        return fragment;
    }
}
