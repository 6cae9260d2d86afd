/*
 * Holds the state of a lookup data edit screen as fragment arguments so it can be rebuilt from
 * them: loaded rows, formats, paging offset, selected row, sort and visible header. newInstance
 * writes thirteen values, and fillArguments, run from onCreate, reads all thirteen back into
 * private fields. Because the fields are private and there are no setters, the
 * ListLookupDataEditFragment subclass and other callers can only read them, through the getters.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.fragment.ListLookupDataEditFragment;
import com.solsatix.beno.model.Format;
import com.solsatix.beno.model.Lookup;
import com.solsatix.beno.model.Row;

import java.io.Serializable;
import java.util.List;

public class ListLookupDataEditBase extends BaseFragment {

	private boolean endOfList;
	private String formId;
	private String formName;
	private List<Format> formats;
	private String identityNo;
	private List<Row> items;
	private Lookup lookup;
	private int offset;
	private String rowId;
	private int selectedRow;
	private String sortDirection;
	private String sortField;
	private int visibleHeaderIndex;

	/**
	 * Strings here have no defaults, so absent keys leave them null. Absent ints read as 0, which
	 * cannot be told apart from an explicit 0 offset, selected row or header index.
	 */
	private void fillArguments() {
		if (getArguments() != null) {
			endOfList = getArguments().getBoolean("endOfList");
			formId = getArguments().getString("formId");
			formName = getArguments().getString("formName");
			formats = (List<Format>) getArguments().getSerializable("formats");
			identityNo = getArguments().getString("identityNo");
			items = (List<Row>) getArguments().getSerializable("items");
			lookup = (Lookup) getArguments().getSerializable("lookup");
			offset = getArguments().getInt("offset");
			rowId = getArguments().getString("rowId");
			selectedRow = getArguments().getInt("selectedRow");
			sortDirection = getArguments().getString("sortDirection");
			sortField = getArguments().getString("sortField");
			visibleHeaderIndex = getArguments().getInt("visibleHeaderIndex");
		}
	}

	public static ListLookupDataEditFragment newInstance(Bundle args) {
		ListLookupDataEditFragment fragment = new ListLookupDataEditFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Builds a plain ListLookupDataEditBase rather than the ListLookupDataEditFragment that the
	 * Bundle overload creates, so a fragment made here carries only this class's behaviour.
	 */
	public static ListLookupDataEditBase newInstance(boolean isEndOfList,
			String formId, String formName, List<Format> formats,
			String identityNo, List<Row> objectsList, Lookup lookup,
			int offset, String rowId, int selectedRow, String sortDirection,
			String sortField, int visibleHeaderIndex) {

		ListLookupDataEditBase fragment = new ListLookupDataEditBase();
		Bundle args = new Bundle();

		args.putBoolean("endOfList", isEndOfList);
		args.putString("formId", formId);
		args.putString("formName", formName);
		// formats and objectsList must be Serializable List implementations, or these casts throw
		// ClassCastException.
		args.putSerializable("formats", (Serializable) formats);
		args.putString("identityNo", identityNo);
		args.putSerializable("items", (Serializable) objectsList);
		args.putSerializable("lookup", lookup);
		args.putInt("offset", offset);
		args.putString("rowId", rowId);
		args.putInt("selectedRow", selectedRow);
		args.putString("sortDirection", sortDirection);
		args.putString("sortField", sortField);
		args.putInt("visibleHeaderIndex", visibleHeaderIndex);

		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * fillArguments must follow super.onCreate. Before onCreate every getter returns null, 0 or
	 * false.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	/******* GETTERS ********/

	public String getFormId() {
		return formId;
	}

	public String getFormName() {
		return formName;
	}

	public List<Format> getFormats() {
		return formats;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public List<Row> getItems() {
		return items;
	}

	public Lookup getLookup() {
		return lookup;
	}

	public int getOffset() {
		return offset;
	}

	public String getRowId() {
		return rowId;
	}

	public int getSelectedRow() {
		return selectedRow;
	}

	public String getSortDirection() {
		return sortDirection;
	}

	public String getSortField() {
		return sortField;
	}

	public int getVisibleHeaderIndex() {
		return visibleHeaderIndex;
	}

	public boolean isEndOfList() {
		return endOfList;
	}
}
