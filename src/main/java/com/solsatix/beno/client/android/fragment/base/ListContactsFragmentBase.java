/*
 * Passes the contact list screen's inputs into a ListContactsFragment through the argument Bundle
 * and reads the event, identity number and service id back in onCreate. Either factory can be
 * used, but the Bundle overload expects the same keys that the second one writes.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.ListContactsFragment;
import com.solsatix.beno.model.GroupEvent;

import java.io.Serializable;
import java.util.List;

public class ListContactsFragmentBase extends BaseListFragment {
	
	protected GroupEvent event;
	protected String identityNo;
	protected boolean isMyIdentity;
	protected String serviceId;
	
	/**
	 * Missing keys leave the fields null, and the cast to GroupEvent throws ClassCastException if
	 * another type is stored under event.
	 */
	private void fillArguments(){
		if(getArguments() != null){
			event = (GroupEvent) getArguments().getSerializable("event");
			identityNo = getArguments().getString("identityNo");
			serviceId = getArguments().getString("serviceId");
		}
	}
	
	public static ListContactsFragment newInstance(Bundle arguments){
		ListContactsFragment fragment = new ListContactsFragment();
		fragment.setArguments(arguments);
		return fragment;
	}
	
	public static ListContactsFragment newInstance(GroupEvent event, String identityNo, boolean isContact, List<?> items, String serviceId){
		ListContactsFragment fragment = new ListContactsFragment();
		Bundle arguments = new Bundle();
		
		arguments.putSerializable("event", event);
		arguments.putString("identityNo", identityNo);
		arguments.putBoolean("isContact", isContact);
		// items must be backed by a Serializable List implementation or this cast throws
		// ClassCastException.
		arguments.putSerializable("items", (Serializable) items);
		arguments.putString("serviceId", serviceId);
		
		fragment.setArguments(arguments);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		fillArguments();
	}

}
