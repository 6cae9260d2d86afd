/*
 * Passes a list of items and a master feed id to the fragment through its arguments Bundle.
 * onCreate copies them into fields via fillArguments, and the getters return null before that, or
 * when the arguments or keys are absent.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;

import java.io.Serializable;
import java.util.List;

public class BenoCommentFragment extends BaseFragment {

    private List<Object> items;

    private String masterFeedId;

    private void fillArguments() {
        if (getArguments() != null) {
            items = (List<Object>) getArguments().getSerializable("items");
            masterFeedId = getArguments().getString("masterFeedId");
        }
    }

    /**
     * The supplied Bundle must use the keys "items" and "masterFeedId" for the fields to be
     * filled.
     */
    public static BenoCommentFragment newInstance(Bundle bundle) {
        BenoCommentFragment fragment = new BenoCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public List<Object> getItems() {
        return items;
    }

    public String getMasterFeedId() {
        return masterFeedId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    /**
     * The items list is cast to Serializable, so a list type that does not implement it throws
     * here; a null list or id is stored as null.
     */
    public static BenoCommentFragment newInstance(List<Object> items, String masterFeedId) {
        BenoCommentFragment fragment = new BenoCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("items", (Serializable) items);
        bundle.putString("masterFeedId", masterFeedId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
