/*
 * Unpacks the filter list screen's nine inputs from the fragment arguments into protected fields
 * for the ListFiltersFragment subclass. Only a ready-made Bundle can be passed in, so callers must
 * use the same keys that fillArguments reads.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.ListFiltersFragment;
import com.solsatix.beno.model.Filter;

import java.util.List;

public class ListFiltersBase extends BaseListFragment {
	
	protected String extraActionParams;
	protected Filter filter;
	protected List<Filter> filters;
	protected String formId;
	protected String groupId;
	protected boolean lookupFilter;
	protected String organizationId;
	protected String rowId;
	protected String serviceId;
	
	/**
	 * Called from onCreate after super.onCreate. Absent keys leave strings and lists null and
	 * lookupFilter false, and the List cast checks only that the value is a List.
	 */
	private void fillArguments(){
		if(getArguments() != null){
			extraActionParams = getArguments().getString("extraActionParams");
			filter = (Filter) getArguments().getSerializable("filter");
			filters = (List<Filter>) getArguments().getSerializable("filters");
			formId = getArguments().getString("formId");
			groupId = getArguments().getString("groupId");
			lookupFilter = getArguments().getBoolean("lookupFilter");
			organizationId = getArguments().getString("organizationId");
			rowId = getArguments().getString("rowId");
			serviceId = getArguments().getString("serviceId");
		}
	}
	
	/**
	 * Sets the given Bundle without checking which keys it holds.
	 */
	public static ListFiltersFragment newInstance(Bundle args){
		ListFiltersFragment fragment = new ListFiltersFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		fillArguments();
	}
	
}
