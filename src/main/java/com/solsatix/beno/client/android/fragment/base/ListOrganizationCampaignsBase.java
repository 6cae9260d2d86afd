/*
 * Passes campaigns, items, an organization id and a select flag to the organization campaign list
 * screen through fragment arguments. onCreate restores them into private fields, which are read
 * through the getters.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.fragment.ListOrganizationCampaignsFragment;
import com.solsatix.beno.model.Campaign;

import java.io.Serializable;
import java.util.List;

public class ListOrganizationCampaignsBase extends BaseFragment {

	private List<Campaign> campaigns;
	private List<Object> items;
	private String organizationId;
	private boolean select;

	/**
	 * Absent keys leave the lists and the id null and select false, and with no arguments at all
	 * every field keeps those defaults.
	 */
	private void fillArguments() {
		if (getArguments() != null) {
			campaigns = (List<Campaign>) getArguments().getSerializable("campaigns");
			items = (List<Object>) getArguments().getSerializable("items");
			organizationId = getArguments().getString("organizationId");
			select = getArguments().getBoolean("select");
		}
	}

	public static ListOrganizationCampaignsFragment newInstance(Bundle arguments) {
		ListOrganizationCampaignsFragment fragment = new ListOrganizationCampaignsFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	/**
	 * Builds a plain ListOrganizationCampaignsBase, unlike the Bundle overload, which builds the
	 * ListOrganizationCampaignsFragment subclass.
	 */
	public static ListOrganizationCampaignsBase newInstance(List<Campaign> campaigns, List<Object> items,
			String organizationId, boolean select) {
		ListOrganizationCampaignsBase fragment = new ListOrganizationCampaignsBase();
		Bundle arguments = new Bundle();
		
		// The lists must be Serializable implementations, or these casts throw ClassCastException.
		arguments.putSerializable("campaigns", (Serializable) campaigns);
		arguments.putSerializable("items", (Serializable) items);
		arguments.putString("organizationId", organizationId);
		arguments.putBoolean("select", select);
		
		fragment.setArguments(arguments);
		return fragment;
	}

	/******* GETTERS ********/
	public List<Campaign> getCampaigns() {
		return campaigns;
	}

	public List<Object> getItems() {
		return items;
	}

	public String getOrganizationId() {
		return organizationId;
	}

	public boolean isSelect() {
		return select;
	}
}
