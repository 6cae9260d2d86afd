/*
 * Holds statement filter choices as fragment arguments: a flag named detailed plus selected bank,
 * card type, category and date, each a Parameter. The second factory stores them in a Bundle,
 * onCreate reads them back under the same keys, and the getters expose them. Parameter objects are
 * passed to putSerializable without a cast, so the code compiles only because Parameter is
 * Serializable.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Parameter;

public class StatementFiltersFragment extends BaseFragment {
    public static StatementFiltersFragment newInstance(Bundle args) {
        StatementFiltersFragment fragment = new StatementFiltersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any selection may be null; it is stored as a null value and read back as null.
     */
    public static StatementFiltersFragment newInstance(boolean detailed, Parameter selectedBank,
            Parameter selectedCardType, Parameter selectedCategory, Parameter selectedDate) {
        StatementFiltersFragment fragment = new StatementFiltersFragment();
        Bundle args = new Bundle();
        args.putBoolean("detailed", detailed);
        args.putSerializable("selectedBank", selectedBank);
        args.putSerializable("selectedCardType", selectedCardType);
        args.putSerializable("selectedCategory", selectedCategory);
        args.putSerializable("selectedDate", selectedDate);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean detailed;
    private Parameter selectedBank;
    private Parameter selectedCardType;
    private Parameter selectedCategory;
    private Parameter selectedDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // retrieve the arguments
        fillArguments();
    }

    // Get arguments
    private void fillArguments() {
        // With no arguments, detailed stays false and every selection stays null.
        if (getArguments() != null) {
            detailed = getArguments().getBoolean("detailed");
            // Each value is cast back to Parameter, so a Bundle built by hand with another type
            // under these keys throws ClassCastException here.
            selectedBank = (Parameter) getArguments().getSerializable("selectedBank");
            selectedCardType = (Parameter) getArguments().getSerializable("selectedCardType");
            selectedCategory = (Parameter) getArguments().getSerializable("selectedCategory");
            selectedDate = (Parameter) getArguments().getSerializable("selectedDate");
        }
    }

    public boolean isDetailed() {
        return detailed;
    }

    public Parameter getSelectedBank() {
        return selectedBank;
    }

    public Parameter getSelectedCardType() {
        return selectedCardType;
    }

    public Parameter getSelectedCategory() {
        return selectedCategory;
    }

    public Parameter getSelectedDate() {
        return selectedDate;
    }

}
