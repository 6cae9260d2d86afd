/*
 * Carries a Campaign, CampaignDetail and Coupon as Serializable fragment arguments and exposes
 * them through getters. A factory places the objects in the arguments Bundle, and onCreate copies
 * them into fields, so the getters return null before onCreate runs.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Campaign;
import com.solsatix.beno.model.CampaignDetail;
import com.solsatix.beno.model.Coupon;

public class CouponDetailFragment extends BaseFragment {
    private Campaign campaign;
    private CampaignDetail campaignDetail;
    private Coupon coupon;

    /**
     * Each value is cast back to its model type, so a Bundle built elsewhere must hold these types
     * under campaign, campaignDetail and coupon, or the cast throws ClassCastException.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            this.campaign = (Campaign) getArguments().getSerializable("campaign");
            this.campaignDetail = (CampaignDetail) getArguments().getSerializable("campaignDetail");
            this.coupon = (Coupon) getArguments().getSerializable("coupon");
        }
    }

    public static CouponDetailFragment newInstance(Bundle arguments) {
        CouponDetailFragment fragment = new CouponDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Null arguments are stored as well and come back as null from the getters.
     */
    public static CouponDetailFragment newInstance(Campaign campaign, CampaignDetail campaignDetail, Coupon coupon) {
        CouponDetailFragment fragment = new CouponDetailFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("campaign", campaign);
        arguments.putSerializable("campaignDetail", campaignDetail);
        arguments.putSerializable("coupon", coupon);

        fragment.setArguments(arguments);
        return fragment;
    }

    public Campaign getCampaign() {
        return this.campaign;
    }

    public CampaignDetail getCampaignDetail() {
        return this.campaignDetail;
    }

    public Coupon getCoupon() {
        return this.coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }
}
