/*
 * Moves the lookup data screen's settings into a ListLookupDataFragment through fragment
 * arguments, among them the form, the lookup, the filters, the sort order and the search flags.
 * The long newInstance writes seventeen values, and fillArguments, run from onCreate, reads the
 * settings back into protected fields. Subclasses use those fields directly, and other code
 * reaches them through the getters and the two setters.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.ListLookupDataFragment;
import com.solsatix.beno.model.Filter;
import com.solsatix.beno.model.Lookup;
import com.solsatix.beno.model.Row;

import java.io.Serializable;
import java.util.List;

public class ListLookupDataBase extends BaseListFragment {

	protected String extraActionParams;
	protected List<Filter> filters;
	protected boolean firstOpenShowHeaderFocus;
	protected String formId;
	protected String formName;
	protected boolean getFullListOnSearchScreen;
	protected String groupId;
	protected String identityNo;
	protected boolean isMenu;
	protected Lookup lookup;
	protected String menuRowId;
	protected String rowId;
	protected boolean searchable;
	protected String serviceId;
	/**
	 * This initial value is also the fallback that fillArguments passes, so the direction stays
	 * ASC when no sortDirection is supplied.
	 */
	protected String sortDirection = "ASC";
	protected String sortField;
	
	/**
	 * Every string read uses the two-argument getString, which also falls back when the stored
	 * value is null, so once arguments exist no string field is null. For example, newInstance
	 * with a null sortDirection and a null sortField yields ASC and an empty string, while DESC
	 * passes through unchanged. Without arguments the fields keep their initial values, which are
	 * null except for sortDirection.
	 */
	private void fillArguments(){
		if(getArguments() != null){
			extraActionParams = getArguments().getString("extraActionParams", "");
			// filters and lookup have no default and may be null, and the booleans read as false
			// when absent.
			filters = (List<Filter>) getArguments().getSerializable("filters");
			firstOpenShowHeaderFocus = getArguments().getBoolean("firstOpenShowHeaderFocus");
			formId = getArguments().getString("formId", "");
			formName = getArguments().getString("formName", "");
			getFullListOnSearchScreen = getArguments().getBoolean("getFullListOnSearchScreen");
			groupId = getArguments().getString("groupId", "");
			identityNo = getArguments().getString("identityNo", "");
			isMenu = getArguments().getBoolean("isMenu");
			lookup = (Lookup) getArguments().getSerializable("lookup");
			menuRowId = getArguments().getString("menuRowId", "");
			rowId = getArguments().getString("rowId", "");
			searchable = getArguments().getBoolean("searchable");
			serviceId = getArguments().getString("serviceId", "");
			sortDirection = getArguments().getString("sortDirection", sortDirection);
			sortField = getArguments().getString("sortField", "");
		}
	}
	
	public static ListLookupDataFragment newInstance(Bundle args){
		ListLookupDataFragment fragment = new ListLookupDataFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Returns the base type but builds a ListLookupDataFragment, so callers that need subclass
	 * methods must cast.
	 */
	public static ListLookupDataBase newInstance(String extraActionParams,
			List<Filter> filters, boolean firstOpenShowHeaderFocus,
			String formId, String formName, boolean getFullListOnSearchScreen,
			String groupId, String identityNo, boolean isMenu,
			List<Row> items, Lookup lookup, String menuRowId, String rowId,
			boolean searchable, String serviceId, String sortDirection,
			String sortField) {

		ListLookupDataBase fragment = new ListLookupDataFragment();
		Bundle args = new Bundle();

		args.putString("extraActionParams", extraActionParams);
		// filters and items must be Serializable List implementations, or these casts throw
		// ClassCastException.
		args.putSerializable("filters", (Serializable) filters);
		args.putBoolean("firstOpenShowHeaderFocus", firstOpenShowHeaderFocus);
		args.putString("formId", formId);
		args.putString("formName", formName);
		args.putBoolean("getFullListOnSearchScreen", getFullListOnSearchScreen);
		args.putString("groupId", groupId);
		args.putString("identityNo", identityNo);
		args.putBoolean("isMenu", isMenu);
		args.putSerializable("items", (Serializable) items);
		args.putSerializable("lookup", lookup);
		args.putString("menuRowId", menuRowId);
		args.putString("rowId", rowId);
		args.putBoolean("searchable", searchable);
		args.putString("serviceId", serviceId);
		args.putString("sortDirection", sortDirection);
		args.putString("sortField",sortField);

		fragment.setArguments(args);
		return fragment;

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	/******* GETTERS *******/
	public String getExtraActionParams() {
		return extraActionParams;
	}

	public List<Filter> getFilters() {
		return filters;
	}

	public String getFormId() {
		return formId;
	}

	public String getFormName() {
		return formName;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public Lookup getLookup() {
		return lookup;
	}

	public String getMenuRowId() {
		return menuRowId;
	}

	public String getRowId() {
		return rowId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getSortField() {
		return sortField;
	}

	public boolean isMenu() {
		return isMenu;
	}

	public boolean isSearchable() {
		return searchable;
	}

	public boolean isFirstOpenShowHeaderFocus() {
		return firstOpenShowHeaderFocus;
	}

	/**
	 * Changes only the field, not the argument Bundle. Because onCreate reads the Bundle again, a
	 * recreated fragment starts from the Bundle value rather than the one set here.
	 */
	public void setFirstOpenShowHeaderFocus(boolean firstOpenShowHeaderFocus) {
		this.firstOpenShowHeaderFocus = firstOpenShowHeaderFocus;
	}

	public boolean isGetFullListOnSearchScreen() {
		return getFullListOnSearchScreen;
	}

	public void setGetFullListOnSearchScreen(boolean getFullListOnSearchScreen) {
		this.getFullListOnSearchScreen = getFullListOnSearchScreen;
	}
	
	
}
