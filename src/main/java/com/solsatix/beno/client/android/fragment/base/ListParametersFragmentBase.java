/*
 * Carries the parameter list screen's inputs to a ListParametersFragment through its argument
 * Bundle: list entries, a text length, a filter, a selection listener, a header, a parameter, a
 * parameter name and a sort key. newInstance writes the eight values under fixed keys, and
 * fillArguments, run from onCreate, reads them back into protected fields that the subclass uses
 * directly and the getters expose. The key strings on both sides must match, because a wrong key
 * reads as null or 0 without error.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.ListParametersFragment;
import com.solsatix.beno.client.android.interfaces.ParameterSelectionListener;
import com.solsatix.beno.model.Parameter;

import java.io.Serializable;
import java.util.List;

public class ListParametersFragmentBase extends BaseListFragment {
	
	protected List<ListItemEntity> listParameter;
	protected int textLength;
	protected String filter;
	protected ParameterSelectionListener listener;
	protected String parameterHeader;
	protected Parameter parameter;
	protected String parameterName;
	protected String sortBy;
	
	/**
	 * Absent keys give null objects and strings and 0 for textLength. The listener and parameter
	 * casts throw ClassCastException if another type is stored under those keys.
	 */
	private void fillArguments(){
		if(getArguments() != null){
			listParameter = (List<ListItemEntity>) getArguments().getSerializable("listParameter");
			textLength = getArguments().getInt("textLength");
			filter = getArguments().getString("filter");
			listener = (ParameterSelectionListener) getArguments().getSerializable("listener");
			parameterHeader = getArguments().getString("parameterHeader");
			parameter = (Parameter) getArguments().getSerializable("parameter");
			parameterName = getArguments().getString("parameterName");
			sortBy = getArguments().getString("sortBy");
		}
	}
	
	public static ListParametersFragment newInstance(Bundle args){
		ListParametersFragment fragment = new ListParametersFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	public static ListParametersFragment newInstance(List<ListItemEntity> listParameter, int textLength,
			String filter, ParameterSelectionListener listener, String parameterHeader, Parameter parameter, String parameterName, String sortBy){
		ListParametersFragment fragment = new ListParametersFragment();
		Bundle args = new Bundle();
		
		// listParameter must be a Serializable List implementation or this cast throws
		// ClassCastException.
		args.putSerializable("listParameter", (Serializable) listParameter);
		args.putInt("textLength", textLength);
		args.putString("filter", filter);
		// listener and parameter go in without a cast, so ParameterSelectionListener and Parameter
		// must be Serializable types for this to compile; the listener travels inside the Bundle
		// like any other value.
		args.putSerializable("listener", listener);
		args.putString("parameterHeader", parameterHeader);
		args.putSerializable("parameter", parameter);
		args.putString("parameterName", parameterName);
		args.putString("sortBy", sortBy);
		
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	/******* GETTERS *******/
	public List<ListItemEntity> getListParameter() {
		return listParameter;
	}

	public int getTextLength() {
		return textLength;
	}

	public String getFilter() {
		return filter;
	}

	public ParameterSelectionListener getListener() {
		return listener;
	}

	public String getParameterHeader() {
		return parameterHeader;
	}

	public Parameter getParameter() {
		return parameter;
	}

	public String getParameterName() {
		return parameterName;
	}

	public String getSortBy() {
		return sortBy;
	}

}
