package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.ListSummaryItemsFragment;

/**
 * Base for the message summary list screen. It reads no arguments.
 */
public class ListSummaryItemsBase extends BaseListFragment {

    public static ListSummaryItemsFragment newInstance(Bundle args) {
        ListSummaryItemsFragment fragment = new ListSummaryItemsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
