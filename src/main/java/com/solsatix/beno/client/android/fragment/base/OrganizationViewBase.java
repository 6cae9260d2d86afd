/*
 * Sets up an organization view fragment: onCreate takes the organization, its id, its services and
 * prepared adapter items from the arguments Bundle, and getters expose them. One factory wraps a
 * ready Bundle into an OrganizationViewFragment. The other builds the Bundle for a plain
 * OrganizationViewBase, using the same keys that fillArguments reads.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.OrganizationViewFragment;
import com.solsatix.beno.model.OrganizationInfo;
import com.solsatix.beno.model.OrganizationService;

import java.util.List;

public class OrganizationViewBase extends BaseListFragment {



    protected List<ListItemEntity> items;
    protected String organizationId;
    protected OrganizationInfo organization;
    protected List<OrganizationService> services;


    //Getters

    public List<ListItemEntity> getItems() {
        return items;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public OrganizationInfo getOrganization() {
        return organization;
    }

    public List<OrganizationService> getServices() {
        return services;
    }

    //util methods
    private void fillArguments(){
        // With no arguments all four fields stay null. The list casts do not check element types,
        // so a wrong element fails only when it is used.
        if(getArguments()!=null){
            items=(List<ListItemEntity>)getArguments().getSerializable("items");

            organization =(OrganizationInfo) getArguments().getSerializable("organization");
            organizationId=getArguments().getString("organizationId");

            services=(List<OrganizationService>)getArguments().getSerializable("services");

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    public static OrganizationViewFragment newInstance(Bundle args) {
        OrganizationViewFragment fragment = new OrganizationViewFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Both lists are cast to Serializable: null passes through, but a List implementation that is
     * not Serializable throws ClassCastException.
     */
    public static OrganizationViewBase newInstance( List items, OrganizationInfo organization, String organizationId, List services) {
        OrganizationViewBase fragment = new OrganizationViewBase();
        Bundle args = new Bundle();
        args.putSerializable("items", (java.io.Serializable) items);
        args.putSerializable("organization", organization);
        args.putString("organizationId", organizationId);
        args.putSerializable("services", (java.io.Serializable) services);
        fragment.setArguments(args);
        return fragment;
    }
}
