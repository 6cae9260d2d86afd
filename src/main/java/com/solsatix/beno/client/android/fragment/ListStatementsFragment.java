/*
 * Holds the filter and paging state of a statement list as fragment arguments: bank, card type,
 * date selection, start date, offset, end-of-list flag and items already loaded. The nine-argument
 * factory writes each value under a fixed key, onCreate copies them back into fields through
 * fillArguments, and the getters return those fields. Keys written and read must match exactly,
 * including the differing casing of "bankId" and "creditCardTypeID".
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Parameter;

import java.io.Serializable;
import java.util.List;

public class ListStatementsFragment extends BaseFragment {

    private Parameter bank;
    private String bankId;
    private Parameter creditCardType;
    private String creditCardTypeID;
    private Parameter dateSelection;
    private boolean endOfList;
    private List<Object> items;
    private int offset;
    private String startDate;

    /**
     * Absent keys fall back to the Bundle defaults: null for objects and strings, false for
     * endOfList and 0 for offset.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            bank = (Parameter) getArguments().getSerializable("bank");
            bankId = getArguments().getString("bankId");
            creditCardType = (Parameter) getArguments().getSerializable("creditCardType");
            creditCardTypeID = getArguments().getString("creditCardTypeID");
            dateSelection = (Parameter) getArguments().getSerializable("dateSelection");
            endOfList = getArguments().getBoolean("endOfList");
            // The cast is unchecked, so the element types of the stored list are not verified
            // here.
            items = (List<Object>) getArguments().getSerializable("items");
            offset = getArguments().getInt("offset");
            startDate = getArguments().getString("startDate");

        }
    }

    public Parameter getBank() {
        return bank;
    }

    public String getBankId() {
        return bankId;
    }

    public Parameter getCreditCardType() {
        return creditCardType;
    }

    public String getCreditCardTypeID() {
        return creditCardTypeID;
    }

    public Parameter getDateSelection() {
        return dateSelection;
    }

    public boolean isEndOfList() {
        return endOfList;
    }

    public List<Object> getItems() {
        return items;
    }

    public int getOffset() {
        return offset;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * The caller's Bundle should use the same keys fillArguments reads; any other keys are
     * ignored.
     */
    public static ListStatementsFragment newInstance(Bundle bundle) {
        ListStatementsFragment fragment = new ListStatementsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are populated only here, so every getter returns its default until onCreate has
        // run.
        fillArguments();

    }


    /**
     * For example, an offset of 20 passed here is stored under "offset" and returned by getOffset
     * once onCreate has run; items must be a Serializable list or the cast below throws.
     */
    public static ListStatementsFragment newInstance(Parameter bank,
                                                     String bankID,
                                                     Parameter creditCardType,
                                                     String creditCardTypeID,
                                                     Parameter dateSelection,
                                                     boolean endOfList,
                                                     List items,
                                                     int offset,
                                                     String startDate) {
        ListStatementsFragment fragment = new ListStatementsFragment();
        Bundle args = new Bundle();
        args.putSerializable("bank", bank);
        // The parameter named bankID is stored under "bankId", the key fillArguments reads.
        args.putString("bankId", bankID);
        args.putSerializable("creditCardType", creditCardType);
        args.putString("creditCardTypeID", creditCardTypeID);
        args.putSerializable("dateSelection", dateSelection);
        args.putBoolean("endOfList", endOfList);
        args.putSerializable("items", (Serializable) items);
        args.putInt("offset", offset);
        args.putString("startDate", startDate);
        fragment.setArguments(args);
        return fragment;
    }

}
