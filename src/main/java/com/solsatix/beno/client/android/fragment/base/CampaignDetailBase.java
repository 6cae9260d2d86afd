/*
 * Passes a campaign, its id and an organization id into a fragment through the argument bundle.
 * The three-value factory writes the keys "campaign", "campaignId" and "organizationId", onCreate
 * reads them back into private fields, and the getters return them. The getters return null before
 * onCreate and for any key left out.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.fragment.CampaignDetailFragment;
import com.solsatix.beno.model.CampaignDetail;

public class CampaignDetailBase extends BaseFragment {

	private CampaignDetail campaign;

	private String campaignId;

	private String organizationId;

	private void fillArguments() {
      if (getArguments() != null) {
				campaign = (CampaignDetail) getArguments().getSerializable("campaign");

	 		 	campaignId = getArguments().getString("campaignId");

	  		organizationId = getArguments().getString("organizationId");

	  }
  }

	/**
	 * Forwards a ready bundle to a new CampaignDetailFragment rather than to this base class.
	 */
	public static CampaignDetailFragment newInstance(Bundle args) {

		CampaignDetailFragment f = new CampaignDetailFragment();

		f.setArguments(args);

		return f;

	}

	public CampaignDetail getCampaign() {

		return campaign;

	}

	public String getCampaignId() {
		return campaignId;
	}

	public String getOrganizationId() {
		return organizationId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     fillArguments();
  }

	public static CampaignDetailBase newInstance(CampaignDetail aCampaign, String aCampaignId, String aOrganizationId) {

		CampaignDetailBase f = new CampaignDetailBase();

		Bundle args = new Bundle();

		// The full campaign and its id are stored separately, and nothing here checks that they
		// agree.
		args.putSerializable("campaign", aCampaign);

		args.putString("campaignId", aCampaignId);

		args.putString("organizationId", aOrganizationId);

		f.setArguments(args);

		return f;

	}

}
