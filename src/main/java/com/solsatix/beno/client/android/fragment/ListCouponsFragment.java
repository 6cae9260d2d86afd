/*
 * Carries a campaign, a list of items, and its unused and used coupons through the fragment's
 * argument Bundle. One factory stores typed values under fixed keys and the other accepts a ready
 * Bundle. onCreate copies the entries into fields through fillArguments, after which the getters
 * return them; before that, or without arguments, they return null.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Campaign;
import com.solsatix.beno.model.Coupon;

import java.io.Serializable;
import java.util.List;

/**
 * The Class ListCouponsFragment.
 */
public class ListCouponsFragment extends BaseFragment {

    //region Properties
    private Campaign campaign;
    private java.util.List<Object> items;
    private java.util.List<Coupon> unused;
    private java.util.List<Coupon> used;
    //endregion

    //region Constructor
    public ListCouponsFragment() {
    }
    //endregion

    //region Methods
    private void fillArguments() {
        // With no arguments all four fields stay null.
        if (getArguments() != null) {
            campaign = (Campaign) getArguments().getSerializable("campaign");
            items = (java.util.List<Object>) getArguments().getSerializable("items");
            // Unused and used coupons are kept in separate lists; the casts are unchecked, so
            // wrong element types surface only when a Coupon is read.
            unused = (java.util.List<Coupon>) getArguments().getSerializable("unused");
            used = (java.util.List<Coupon>) getArguments().getSerializable("used");
        }
    }

    /**
     * The Bundle must use the keys "campaign", "items", "unused" and "used" for fillArguments to
     * find the values.
     */
    public static ListCouponsFragment newInstance(Bundle bundle) {
        ListCouponsFragment f = new ListCouponsFragment();
        f.setArguments(bundle);

        return f;
    }
    //endregion

    //region Getter & Setter
    public Campaign getCampaign() {
        return campaign;
    }

    public java.util.List<Object> getItems() {
        return items;
    }

    public java.util.List<Coupon> getUnused() {
        return unused;
    }

    public java.util.List<Coupon> getUsed() {
        return used;
    }
    //endregion

    //region Life Cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // fillArguments runs after the superclass onCreate, so the getters hold values only once
        // this has returned.
        super.onCreate(savedInstanceState);
        fillArguments();
    }
    //endregion

    //region Methods
    public static ListCouponsFragment newInstance(final Campaign campaign, final java.util.List<Object> items, final java.util.List<Coupon> unused, final java.util.List<Coupon> used) {
        ListCouponsFragment f = new ListCouponsFragment();
        Bundle b = new Bundle();
        b.putSerializable("campaign", campaign);
        // Each list is cast to Serializable before storing, so passing a list type that is not
        // Serializable throws ClassCastException here.
        b.putSerializable("items", (Serializable) items);
        b.putSerializable("unused", (Serializable) unused);
        b.putSerializable("used", (Serializable) used);
        f.setArguments(b);
        return f;
    }
    //endregion
}
