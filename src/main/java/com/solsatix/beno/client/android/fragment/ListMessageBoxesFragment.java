/*
 * Carries a flag, a unit type id, message boxes and an item list as fragment arguments.
 * newInstance stores them in a Bundle, with the lists as Serializable values, and onCreate copies
 * them into fields that the getters return.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.MessageBox;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ListMessageBoxesFragment extends BaseFragment {

    private boolean isBeno;
    private List<Object> items;
    private String knoadUnitTypeId;
    private List<MessageBox> messageBoxes;

    // Without arguments the lists and id stay null and isBeno stays false; a missing isBeno key
    // also reads as false.
    private void fillArguments() {
        if (getArguments() != null) {
            this.isBeno = getArguments().getBoolean("isBeno");
            this.items = (List<Object>) getArguments().getSerializable("items");
            this.knoadUnitTypeId = getArguments().getString("knoadUnitTypeId");
            this.messageBoxes = (List<MessageBox>) getArguments().getSerializable("messageBoxes");
        }
    }

    // The bundle's keys must match those read in fillArguments.
    public static ListMessageBoxesFragment newInstance(Bundle arguments) {
        ListMessageBoxesFragment newInstance = new ListMessageBoxesFragment();

        newInstance.setArguments(arguments);


        return newInstance;
    }

    public static ListMessageBoxesFragment newInstance(boolean isBeno, List<Object> items, String knoadUnitTypeId, List<MessageBox> messageBoxes) {
        ListMessageBoxesFragment newInstance = new ListMessageBoxesFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isBeno", isBeno);
        // The lists must be Serializable implementations for these casts to succeed.
        bundle.putSerializable("items", (Serializable) items);
        bundle.putString("knoadUnitTypeId", knoadUnitTypeId);
        bundle.putSerializable("messageBoxes", (Serializable) messageBoxes);

        newInstance.setArguments(bundle);

        return newInstance;
    }

    // GETTERS

    public List<Object> getItems() {
        return this.items;
    }


    public String getKnoadUnitTypeId() {
        return this.knoadUnitTypeId;
    }


    public List<MessageBox> getMessageBoxes() {
        return this.messageBoxes;
    }


    public boolean isBeno() {
        return this.isBeno;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

}
