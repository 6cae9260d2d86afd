/*
 * Keeps the campaign list screen's inputs in the fragment argument Bundle: the selection mode
 * flag, campaigns, items, organization id and selected list type. The five-value newInstance
 * writes them, and fillArguments, run from onCreate, copies them into private fields that are read
 * only through the getters.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.fragment.ListMyCampaignsFragment;
import com.solsatix.beno.model.Campaign;

import java.io.Serializable;
import java.util.List;

public class ListMyCampaignsBase extends BaseFragment {

	private boolean campaignSelection;
	private List<Campaign> campaigns;
	private List<Object> items;
	private String organizationId;
	private int selectedListType;

	/**
	 * Absent keys give null lists and a null id, false for campaignSelection and 0 for
	 * selectedListType. The list casts check only the raw List type.
	 */
	private void fillArguments() {
		if (getArguments() != null) {
			campaignSelection = getArguments().getBoolean("campaignSelection");
			campaigns = (List<Campaign>) getArguments().getSerializable("campaigns");
			items = (List<Object>) getArguments().getSerializable("items");
			organizationId = getArguments().getString("organizationId");
			selectedListType = getArguments().getInt("selectedListType");
		}
	}

	public static ListMyCampaignsFragment newInstance(Bundle arguments) {
		ListMyCampaignsFragment fragment = new ListMyCampaignsFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	/**
	 * Returns a plain ListMyCampaignsBase, whereas the Bundle overload builds a
	 * ListMyCampaignsFragment.
	 */
	public static ListMyCampaignsBase newInstance(boolean campaignSelection, List<Campaign> campaigns, List<Object> items,
			String organizationId, int selectedListType) {
		ListMyCampaignsBase fragment = new ListMyCampaignsBase();
		Bundle arguments = new Bundle();

		arguments.putBoolean("campaignSelection", campaignSelection);
		// Both lists must be Serializable implementations, or these casts throw
		// ClassCastException.
		arguments.putSerializable("campaigns", (Serializable) campaigns);
		arguments.putSerializable("items", (Serializable) items);
		arguments.putString("organizationId", organizationId);
		arguments.putInt("selectedListType", selectedListType);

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

	public int getSelectedListType() {
		return selectedListType;
	}

	public boolean isCampaignSelection() {
		return campaignSelection;
	}
}
