/*
 * Sets up a service list fragment from its arguments Bundle and exposes the values through
 * getters. onCreate copies the arguments into protected fields once. The list mode is the
 * exception: it comes from the app session. A paired Icepick injector saves and restores isList
 * and items when the fragment's state is saved and rebuilt.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.ListServicesFragment;
import com.solsatix.beno.model.OrganizationInfo;
import com.solsatix.beno.model.OrganizationService;

import java.util.List;

import session.AppSession;

public class ListServicesBase extends BaseListFragment {


    protected static final int GET_SERVICE_ORGANIZATIONS=103;

    protected boolean isList;
    /**
     * Defaults to 3 and keeps that value when the arguments are missing or have no rowCount.
     */
    protected int rowCount=3;
    protected String serviceOrganizationsName;
    protected List<ListItemEntity> items;
    protected String organizationId;
    protected String serviceId;
    protected String organizationNameString;
    protected boolean redirectServiceOrganizations;
    protected List<OrganizationService> services;
    protected OrganizationInfo organizationInfo;

    //Getters

    public List<ListItemEntity> getItems() {
        return items;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public OrganizationInfo getOrganizationInfo() {
        return organizationInfo;
    }

    public String getOrganizationNameString() {
        return organizationNameString;
    }

    public int getRowCount() {
        return rowCount;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceOrganizationsName() {
        return serviceOrganizationsName;
    }

    public List<OrganizationService> getServices() {
        return services;
    }

    public boolean isList() {
        return isList;
    }

    public boolean isRedirectServiceOrganizations() {
        return redirectServiceOrganizations;
    }

    //util methods
    private void fillArguments(){
        if(getArguments()!=null){
            // The current value is passed as the default, so a Bundle without rowCount leaves 3 in
            // place; plain getInt would return 0.
            rowCount=getArguments().getInt("rowCount",rowCount);
            serviceOrganizationsName=getArguments().getString("serviceOrganizationsName");
            // the list/grid mode is taken from the session, not from the arguments
            if(AppSession.getInstance().getSessionData().containsKey("isList")){
                isList= (boolean)AppSession.getInstance().getSessionData().get("isList");
            }
            else
                isList=false;
            // These are unchecked casts. The elements of items and services are not verified, so a
            // wrong element type fails only when that element is used.
            items=(List<ListItemEntity>)getArguments().getSerializable("items");

            organizationId=getArguments().getString("organizationId");
            organizationNameString=getArguments().getString("organizationNameString");

            redirectServiceOrganizations=getArguments().getBoolean("redirectServiceOrganizations");
            serviceId=getArguments().getString("serviceId");
            services=(List<OrganizationService>)getArguments().getSerializable("services");
            organizationInfo =(OrganizationInfo) getArguments().getSerializable("organizationInfo");

        }
    }

    /**
     * Wraps a caller-built Bundle unchanged and returns the concrete ListServicesFragment.
     */
    public static ListServicesFragment newInstance(Bundle args) {
        ListServicesFragment fragment = new ListServicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    /**
     * The items and services lists are cast to Serializable: null passes through, but a List
     * implementation that is not Serializable throws ClassCastException.
     */
    public static ListServicesBase newInstance(int rowCount, String serviceOrganizationsName, boolean isList, List items, String organizationId, String organizationNameString, boolean redirectServiceOrganizations, String serviceId, List services, OrganizationInfo organizationInfo) {
        ListServicesBase fragment = new ListServicesBase();
        Bundle args = new Bundle();
        args.putInt("rowCount", rowCount);
        args.putString("serviceOrganizationsName", serviceOrganizationsName);
        args.putBoolean("isList", isList);
        args.putSerializable("items", (java.io.Serializable) items);
        args.putString("organizationId", organizationId);
        args.putString("organizationNameString", organizationNameString);
        args.putBoolean("redirectServiceOrganizations", redirectServiceOrganizations);
        args.putString("serviceId", serviceId);
        args.putSerializable("services", (java.io.Serializable) services);
        args.putSerializable("organizationInfo", organizationInfo);
        fragment.setArguments(args);
        return fragment;
    }
}
