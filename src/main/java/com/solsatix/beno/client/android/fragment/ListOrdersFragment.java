/*
 * Holds the state of a paged order list as fragment arguments: date-selection values, the loaded
 * items, an offset, an end-of-list flag, a query Hashtable and a start date. The typed factory
 * stores them in a Bundle, and onCreate restores them into fields through fillArguments for the
 * getters.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.List;

public class ListOrdersFragment extends BaseFragment{
	private String[] dateSelectionValues;
	private List<Object> items;
	private int offset;
	private boolean endOfList;
	private String startDate;
	private Hashtable parameters;

	/**
	 * Absent arguments or keys leave the fields at null, false or 0. Each cast throws
	 * ClassCastException if a different type was stored under its key.
	 */
	private void fillArguments(){
		if(getArguments() != null){
			dateSelectionValues = (String[]) getArguments().getSerializable("dateSelectionValues");
			endOfList = getArguments().getBoolean("endOfList");
			items = (List<Object>) getArguments().getSerializable("items");
			offset = getArguments().getInt("offset");
			parameters = (Hashtable) getArguments().getSerializable("parameters");
			startDate = getArguments().getString("startDate");
		}
	}

	public static ListOrdersFragment newInstance(Bundle args){
		ListOrdersFragment fragment = new ListOrdersFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public String[] getDateSelectionValues() {
		return dateSelectionValues;
	}

	public List<Object> getItems() {
		return items;
	}

	public int getOffset() {
		return offset;
	}

	public Hashtable getParameters() {
		return parameters;
	}

	public String getStartDate() {
		return startDate;
	}

	public boolean isEndOfList() {
		return endOfList;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	/**
	 * The String array and the Hashtable are Serializable as they are, so only the List needs a
	 * cast, and it must implement Serializable.
	 */
	public static ListOrdersFragment newInstance(String[] dateSelectionValues, boolean endOfList, List items, int offset, Hashtable parameters, String startDate){
		ListOrdersFragment fragment = new ListOrdersFragment();
		Bundle args = new Bundle();
		args.putSerializable("dateSelectionValues", dateSelectionValues);
		args.putBoolean("endOfList", endOfList);
		args.putSerializable("items", (Serializable) items);
		args.putInt("offset", offset);
		args.putSerializable("parameters", parameters);
		args.putString("startDate", startDate);
		fragment.setArguments(args);
		return fragment;
	}
}
