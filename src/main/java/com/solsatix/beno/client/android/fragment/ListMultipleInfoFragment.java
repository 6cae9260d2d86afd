/*
 * Passes the state of a paged identity-info list to a fragment as arguments. The eight-value
 * factory packs its values into a Bundle under fixed string keys, onCreate unpacks them through
 * fillArguments, and the getters expose the fields. The keys written by the factory and read by
 * fillArguments must stay identical, because a mismatched key just reads back as false, 0 or null.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.IdentityInfoBasic;

import java.io.Serializable;
import java.util.List;

public class ListMultipleInfoFragment extends BaseFragment{
	private List<IdentityInfoBasic> infoList;
	private List<Object> items;
	private boolean endOfList;
	private String itemId;
	private int offset;
	private boolean isAdd;
	private int position;
	private String listId;

	/**
	 * Without arguments every field keeps its Java default (null, false, 0). The list casts throw
	 * ClassCastException if something other than a List was stored under "infoList" or "items".
	 */
	private void fillArguments(){
		if(getArguments() != null){
			endOfList = getArguments().getBoolean("endOfList");
			infoList = (List<IdentityInfoBasic>) getArguments().getSerializable("infoList");
			isAdd = getArguments().getBoolean("isAdd");
			itemId = getArguments().getString("itemId");
			items = (List<Object>) getArguments().getSerializable("items");
			listId = getArguments().getString("listId");
			offset = getArguments().getInt("offset");
			position = getArguments().getInt("position");
		}
	}

	public static ListMultipleInfoFragment newInstance(Bundle args){
		ListMultipleInfoFragment fragment = new ListMultipleInfoFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public List<IdentityInfoBasic> getInfoList() {
		return infoList;
	}

	public String getItemId() {
		return itemId;
	}

	public List<Object> getItems() {
		return items;
	}

	public String getListId() {
		return listId;
	}

	public int getOffset() {
		return offset;
	}

	public int getPosition() {
		return position;
	}

	public boolean isAdd() {
		return isAdd;
	}

	public boolean isEndOfList() {
		return endOfList;
	}

	/**
	 * Fields are filled only here, so getters called before onCreate return the defaults.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	/**
	 * Each List argument must implement Serializable, or the cast throws ClassCastException before
	 * any fragment is built.
	 */
	public static ListMultipleInfoFragment newInstance(boolean endOfList, List infoList, boolean isAdd, String itemId, List items, String listId, int offset, int position){
		ListMultipleInfoFragment fragement = new ListMultipleInfoFragment();
		Bundle args = new Bundle();
		args.putBoolean("endOfList", endOfList);
		args.putSerializable("infoList", (Serializable) infoList);
		args.putBoolean("isAdd", isAdd);
		args.putString("itemId", itemId);
		args.putSerializable("items", (Serializable) items);
		args.putString("listId", listId);
		args.putInt("offset", offset);
		args.putInt("position", position);
		fragement.setArguments(args);
		return fragement;
	}
}
