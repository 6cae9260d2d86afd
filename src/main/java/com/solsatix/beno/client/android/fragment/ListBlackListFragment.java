/*
 * Holds the inputs of a blocked-organizations list as fragment arguments: a list of items, a list
 * of organizations and a position. A caller builds it through either newInstance, onCreate copies
 * the Bundle into fields, and other code reads them through the getters.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.OrganizationInfoBasic;

import java.io.Serializable;
import java.util.List;

public class ListBlackListFragment extends BaseFragment {

    private List<Object> items;
    private List<OrganizationInfoBasic> organizations;
    private int position;


    /**
     * Missing keys give null lists and position 0, and both lists are read with raw, unchecked
     * casts.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            items = (List) getArguments().getSerializable("items");
            organizations = (List) getArguments().getSerializable("organizations");
            position = getArguments().getInt("position");
        }
    }

    public static ListBlackListFragment newInstance(Bundle arguments) {
        ListBlackListFragment listBlackListFragment = new ListBlackListFragment();
        listBlackListFragment.setArguments(arguments);
        return listBlackListFragment;
    }

    /**
     * Both lists are cast to Serializable, so callers must pass a Serializable List such as
     * ArrayList, or the cast throws.
     */
    public static ListBlackListFragment newInstance(List items, List organizations, int position) {

        ListBlackListFragment listBlackListFragment = new ListBlackListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("items", (Serializable) items);
        bundle.putSerializable("organizations", (Serializable) organizations);
        bundle.putInt("position", position);
        listBlackListFragment.setArguments(bundle);
        return listBlackListFragment;
    }

    public List<Object> getItems() {
        return items;
    }

    public List<OrganizationInfoBasic> getOrganizations() {
        return organizations;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }


}
