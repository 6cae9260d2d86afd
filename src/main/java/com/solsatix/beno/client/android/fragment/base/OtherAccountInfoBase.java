/*
 * Subclasses read the three values through the fields or getters once onCreate has run. Before
 * that, the fields hold Java defaults.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;

/**
 * Reads identityNo, actionType and isGroupAcceptance from the arguments. Missing values read as
 * null, 0 and false.
 */
public class OtherAccountInfoBase extends BaseFragment {

    protected String identityNo;

    protected int actionType;

    protected boolean groupAcceptance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the arguments are read on each creation, including
        // re-creation from saved state.
        fillArguments();
    }

    private void fillArguments() {
        // Without arguments, the fields keep their current values.
        if (getArguments() != null) {
            identityNo = getArguments().getString("identityNo");
            actionType = getArguments().getInt("actionType");
            groupAcceptance = getArguments().getBoolean("isGroupAcceptance");
        }
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public int getActionType() {
        return actionType;
    }

    public boolean isGroupAcceptance() {
        return groupAcceptance;
    }
}
