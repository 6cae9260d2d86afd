/*
 * newInstance builds the PreferencesFragment subclass and gives it the Bundle unchanged as its
 * arguments.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.PreferencesFragment;

/**
 * Base for the preferences screen. It reads no arguments.
 */
public class PreferencesFragmentBase extends BaseListFragment {

    /**
     * Returns the subclass type, so callers need no cast.
     */
    public static PreferencesFragment newInstance(Bundle args) {
        PreferencesFragment fragment = new PreferencesFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
