/*
 * Passes personal lists and a list of items into a fragment as Serializable Bundle arguments. The
 * factory writes them under "lists" and "items", and onCreate reads them back through
 * fillArguments for the two getters.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.PersonalListBasic;

import java.io.Serializable;
import java.util.List;

public class ListPersonalListFragment extends BaseFragment{
	private List<PersonalListBasic> lists;
	private List<Object> items;

	/**
	 * With no arguments both fields stay null. A cast throws ClassCastException if a non-List was
	 * stored under either key.
	 */
	private void fillArguments(){
		if(getArguments() != null){
			lists = (List<PersonalListBasic>) getArguments().getSerializable("lists");
			items = (List<Object>) getArguments().getSerializable("items");
		}
	}

	public static ListPersonalListFragment newInstance(Bundle args){
		ListPersonalListFragment fragment = new ListPersonalListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public List<Object> getItems() {
		return items;
	}

	public List<PersonalListBasic> getLists() {
		return lists;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	/**
	 * Both lists must implement Serializable, or the cast throws ClassCastException.
	 */
	public static ListPersonalListFragment newInstance(List items, List lists){
		ListPersonalListFragment fragment = new ListPersonalListFragment();
		Bundle args = new Bundle();
		args.putSerializable("items", (Serializable) items);
		args.putSerializable("lists", (Serializable) lists);
		fragment.setArguments(args);
		return fragment;
	}
}
