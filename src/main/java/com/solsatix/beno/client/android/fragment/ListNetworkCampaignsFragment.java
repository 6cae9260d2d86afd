/*
 * Carries a network-campaign list, an invitation type, a list of items, an organization id and a
 * title into a fragment as Bundle arguments. The typed factory writes them, onCreate reads them
 * back through fillArguments, and the getters return the stored fields.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.NetworkCampaign;

import java.io.Serializable;
import java.util.List;

public class ListNetworkCampaignsFragment extends BaseFragment{
	private List<NetworkCampaign> campaigns;
	private int invitationType;
	private List<Object> items;
	private String organizationId;
	private String title;

	/**
	 * With no arguments the fields stay null or 0. The invitation type is read from the key
	 * "connectionType", which is the key the factory writes it under, so both sides must change
	 * together.
	 */
	private void fillArguments(){
		if(getArguments() != null){
			campaigns = (List<NetworkCampaign>) getArguments().getSerializable("campaigns");
			invitationType = getArguments().getInt("connectionType");
			items = (List<Object>) getArguments().getSerializable("items");
			organizationId = getArguments().getString("organizationId");
			title = getArguments().getString("title");
		}
	}

	public static ListNetworkCampaignsFragment newInstance(Bundle args){
		ListNetworkCampaignsFragment fragment = new ListNetworkCampaignsFragment();
		fragment.setArguments(args);
		return fragment;
	}


	public List<NetworkCampaign> getCampaigns() {
		return campaigns;
	}

	public int getInvitationType() {
		return invitationType;
	}

	public List<Object> getItems() {
		return items;
	}

	public String getOrganizationId() {
		return organizationId;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	/**
	 * Both List arguments must implement Serializable, or the cast throws ClassCastException.
	 */
	public static ListNetworkCampaignsFragment newInstance(List campaigns, int invitationType, List items, String organizationId, String title){
		ListNetworkCampaignsFragment fragment = new ListNetworkCampaignsFragment();
		Bundle args = new Bundle();
		args.putSerializable("campaigns", (Serializable) campaigns);
		args.putInt("connectionType", invitationType);
		args.putSerializable("items", (Serializable) items);
		args.putString("organizationId", organizationId);
		args.putString("title", title);
		fragment.setArguments(args);
		return fragment;
	}
}
