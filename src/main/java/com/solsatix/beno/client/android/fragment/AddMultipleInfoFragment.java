/*
 * Carries lists of campaigns, groups, organizations, persons and generic items, plus paging state
 * (offset and an end-of-list flag), as fragment arguments. Either factory puts the values in a
 * Bundle under fixed string keys. onCreate reads them back into fields through fillArguments, and
 * the getters expose those fields. The keys in the factories and in fillArguments must match
 * exactly, and the getters return null, false or 0 until onCreate has run.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Campaign;
import com.solsatix.beno.model.GroupInfoBasic;
import com.solsatix.beno.model.OrganizationInfoBasic;
import com.solsatix.beno.model.PersonInfoBasic;

import java.io.Serializable;
import java.util.List;

public class AddMultipleInfoFragment extends BaseFragment {

    private List<Campaign> campaigns;
    private boolean endOfList;
    private List<GroupInfoBasic> groups;
    private List<Object> items;
    private int offset;
    private List<OrganizationInfoBasic> organizations;
    private List<PersonInfoBasic> personList;

    /**
     * With no arguments, every field keeps its default. A missing key gives null for a list, false
     * for endOfList and 0 for offset. The list casts are unchecked, so a wrong element type only
     * fails later, where an element is used.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            campaigns = (List<Campaign>) getArguments().getSerializable("campaigns");
            endOfList = getArguments().getBoolean("endOfList");
            groups = (List<GroupInfoBasic>) getArguments().getSerializable("groups");
            items = (List<Object>) getArguments().getSerializable("items");
            offset = getArguments().getInt("offset");
            organizations = (List<OrganizationInfoBasic>) getArguments().getSerializable("organizations");
            personList = (List<PersonInfoBasic>) getArguments().getSerializable("personList");
        }
    }

    /**
     * The caller's Bundle is stored as given and must use the same keys that fillArguments reads.
     */
    public static AddMultipleInfoFragment newInstance(Bundle bundle) {
        AddMultipleInfoFragment fragment = new AddMultipleInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public List<Campaign> getCampaigns() {
        return campaigns;
    }

    public List<GroupInfoBasic> getGroups() {
        return groups;
    }

    public List<Object> getItems() {
        return items;
    }

    public int getOffset() {
        return offset;
    }

    public List<OrganizationInfoBasic> getOrganizations() {
        return organizations;
    }

    public List<PersonInfoBasic> getPersonList() {
        return personList;
    }

    public boolean isEndOfList() {
        return endOfList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive fragment recreation, so the fields are refilled each time the fragment
        // is created.
        fillArguments();
    }

    /**
     * Each list is cast to Serializable when the Bundle is built. A list type that does not
     * implement it throws ClassCastException here, while null lists pass through and come back as
     * null.
     */
    public static AddMultipleInfoFragment newInstance(List<Campaign> campaigns, boolean endOfList, List<GroupInfoBasic> groups, List<Object> items, int offset, List<OrganizationInfoBasic> organizations, List<PersonInfoBasic> personList) {
        AddMultipleInfoFragment fragment = new AddMultipleInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("campaigns", (Serializable) campaigns);
        bundle.putBoolean("endOfList", endOfList);
        bundle.putSerializable("groups", (Serializable) groups);
        bundle.putSerializable("items", (Serializable) items);
        bundle.putInt("offset", offset);
        bundle.putSerializable("organizations", (Serializable) organizations);
        bundle.putSerializable("personList", (Serializable) personList);
        fragment.setArguments(bundle);
        return fragment;
    }
}
