/*
 * Passes a list of unit types and a selection-type string to the fragment through its arguments.
 * They come in either through the packing newInstance or through a ready Bundle. onCreate restores
 * them into fields for the two getters, and both getters return null before onCreate or when their
 * key is absent.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.KnoadUnitType;

import java.io.Serializable;
import java.util.List;

public class ListKnoadUnitTypesFragment extends BaseFragment {
    private List<KnoadUnitType> knoadUnitTypes;

    private String selectionType;

    /**
     * Without arguments both fields stay null; a missing key also yields null, because getString
     * and getSerializable return null for it.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            knoadUnitTypes = (List) getArguments().getSerializable("knoadUnitTypes");
            selectionType = getArguments().getString("selectionType");
        }
    }

    public static ListKnoadUnitTypesFragment newInstance(Bundle args) {
        ListKnoadUnitTypesFragment fragment = new ListKnoadUnitTypesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public List<KnoadUnitType> getKnoadUnitTypes() {
        return knoadUnitTypes;
    }

    public String getSelectionType() {
        return selectionType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and this is the only place the fields are assigned.
        fillArguments();
    }

    public static ListKnoadUnitTypesFragment newInstance(List knoadUnitTypes, String selectionType) {
        ListKnoadUnitTypesFragment fragment = new ListKnoadUnitTypesFragment();
        Bundle args = new Bundle();
        // The cast throws ClassCastException when the given List implementation is not
        // Serializable.
        args.putSerializable("knoadUnitTypes", (Serializable) knoadUnitTypes);
        args.putString("selectionType", selectionType);
        fragment.setArguments(args);
        return fragment;
    }
}
