/*
 * Sets up a product list fragment from its arguments Bundle. Callers either pass a Bundle they
 * built or use the long factory, which stores each value under a string key. onCreate then copies
 * the keys this class uses into protected fields for subclasses. The arguments must be set before
 * onCreate, because this class reads them only there.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.ListProductsFragment;
import com.solsatix.beno.model.Filter;
import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.ProductInfoBasic;

import java.util.List;

public class ListProductsBase extends BaseListFragment {


    /**
     * These identify the organization and service being browsed. Each is null when its key is
     * absent from the arguments.
     */
    protected String organizationId;
    protected String organizationName;
    protected String serviceName;

    protected String serviceId;


    /**
     * These lists arrive as Serializable values and are cast without checking their elements, so a
     * wrong element type fails only when that element is used.
     */
    protected List<Filter> filters;
    protected List<OrganizationService> services;
    protected List<ProductInfoBasic> products;


    protected String searchString;

    //Adapter
    protected boolean isList;
    /**
     * These are ready-made adapter rows passed under the items key.
     */
    protected List<ListItemEntity> items;


    //util methods
    private void fillArguments(){
        // With no arguments every reference stays null and isList stays false.
        if(getArguments()!=null){
            filters=(List<Filter>)getArguments().getSerializable("filters");
            isList=getArguments().getBoolean("isList");
            items=(List<ListItemEntity>)getArguments().getSerializable("items");
            organizationId=getArguments().getString("organizationId");
            organizationName=getArguments().getString("organizationName");
            products=(List<ProductInfoBasic>)getArguments().getSerializable("products");
            searchString=getArguments().getString("searchString");
            serviceId=getArguments().getString("serviceId");
            serviceName=getArguments().getString("serviceName");
            services=(List<OrganizationService>)getArguments().getSerializable("services");
        }
    }

    /**
     * Wraps a caller-built Bundle unchanged and returns the concrete ListProductsFragment, so the
     * Bundle should hold the keys fillArguments reads.
     */
    public static ListProductsFragment newInstance(Bundle args) {
        ListProductsFragment fragment = new ListProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    /**
     * Each List is cast to Serializable: a null passes through, but a List implementation that is
     * not Serializable throws ClassCastException here. offset is stored boxed, so a null offset
     * stays null instead of becoming zero.
     */
    public static ListProductsBase newInstance(long difference, boolean endOfList, List filters, String groupName, List history, boolean isList, List items, Integer offset, String organizationId, String organizationName, List products, String searchString, String serviceId, String serviceName, List services) {
        ListProductsBase fragment = new ListProductsBase();
        Bundle args = new Bundle();
        args.putLong("difference", difference);
        args.putBoolean("endOfList", endOfList);
        args.putSerializable("filters", (java.io.Serializable) filters);
        args.putString("groupName", groupName);
        args.putSerializable("history", (java.io.Serializable) history);
        args.putBoolean("isList", isList);
        args.putSerializable("items", (java.io.Serializable) items);
        args.putSerializable("offset", offset);
        args.putString("organizationId", organizationId);
        args.putString("organizationName", organizationName);
        args.putSerializable("products", (java.io.Serializable) products);
        args.putString("searchString", searchString);
        args.putString("serviceId", serviceId);
        args.putString("serviceName", serviceName);
        args.putSerializable("services", (java.io.Serializable) services);
        fragment.setArguments(args);
        return fragment;
    }
}
