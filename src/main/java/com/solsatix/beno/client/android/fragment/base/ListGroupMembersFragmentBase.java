/*
 * Hands a group id and two flags to a ListGroupMembersFragment through its arguments and reads
 * them back in onCreate.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.ListGroupMembersFragment;

public class ListGroupMembersFragmentBase extends BaseListFragment {

	protected String groupId;
	protected boolean needsAcceptance;
	protected boolean listDetailDisabled;
	
	private void fillArguments(){
		if(getArguments() != null){
			groupId = getArguments().getString("groupId");
			needsAcceptance = getArguments().getBoolean("needsAcceptance");
			// The explicit false default matches getBoolean's own. The two-argument factory never
			// writes this key, so fragments built by it always read false here.
			listDetailDisabled = getArguments().getBoolean("listDetailDisabled", false);
		}
	}
	
	public static ListGroupMembersFragment newInstance(Bundle args){
		ListGroupMembersFragment fragment = new ListGroupMembersFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	/**
	 * Declared to return the base type, though the object it builds is a ListGroupMembersFragment.
	 */
	public static ListGroupMembersFragmentBase newInstance(String groupId, boolean needsAcceptance){
		ListGroupMembersFragmentBase fragment = new ListGroupMembersFragment();
		Bundle args = new Bundle();
		
		args.putString("groupId", groupId);
		args.putBoolean("needsAcceptance", needsAcceptance);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		fillArguments();
	}
	
}
