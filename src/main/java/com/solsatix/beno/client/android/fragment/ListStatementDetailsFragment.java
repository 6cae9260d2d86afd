/*
 * Holds the state of a statement detail list passed as fragment arguments. This covers the
 * selected bank, category, card type and date selection as Parameter objects, with id strings for
 * the first three, plus a start date, summary id, paging offset, end-of-list and criteria flags,
 * and the loaded items. The long newInstance stores each value under a key equal to its field
 * name, onCreate restores them all in fillArguments, and the getters expose them. Any value read
 * before onCreate, or when no arguments were given, is null, false or 0.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Parameter;

import java.io.Serializable;
import java.util.List;

public class ListStatementDetailsFragment extends BaseFragment {

    private Parameter bank;

    private String bankId;

    private Parameter category;

    private String categoryId;

    private Parameter creditCardType;

    private String creditCardTypeID;

    private Parameter dateSelection;

    private boolean endOfList;

    private boolean hasCriteria;

    private List<Object> items;

    private int offset;

    private String startDate;

    private String summaryId;

    /**
     * Keys must match those written in newInstance exactly, including case as in
     * "creditCardTypeID". A misspelled key quietly yields null, false or 0 instead of failing.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            bank = (Parameter) getArguments().getSerializable("bank");
            bankId = getArguments().getString("bankId");
            category = (Parameter) getArguments().getSerializable("category");
            categoryId = getArguments().getString("categoryId");
            creditCardType = (Parameter) getArguments().getSerializable("creditCardType");
            creditCardTypeID = getArguments().getString("creditCardTypeID");
            dateSelection = (Parameter) getArguments().getSerializable("dateSelection");
            endOfList = getArguments().getBoolean("endOfList");
            hasCriteria = getArguments().getBoolean("hasCriteria");
            items = (List<Object>) getArguments().getSerializable("items");
            offset = getArguments().getInt("offset");
            startDate = getArguments().getString("startDate");
            summaryId = getArguments().getString("summaryId");
        }
    }

    public Parameter getBank() {
        return bank;
    }

    public String getBankId() {
        return bankId;
    }

    public Parameter getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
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

    public boolean isHasCriteria() {
        return hasCriteria;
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

    public String getSummaryId() {
        return summaryId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    /**
     * This form expects a Bundle that uses the same keys as the long newInstance below.
     */
    public static ListStatementDetailsFragment newInstance(Bundle args) {
        ListStatementDetailsFragment fragment = new ListStatementDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * putSerializable takes Parameter values directly, while the raw items list must be cast to
     * Serializable; a list type that is not Serializable throws ClassCastException here.
     * dateSelection is the only Parameter without a matching id string.
     */
    public static ListStatementDetailsFragment newInstance(Parameter bank, String bankId, Parameter category, String categoryId, Parameter creditCardType, String creditCardTypeID, Parameter dateSelection, boolean endOfList, boolean hasCriteria, List items, int offset, String startDate, String summaryId) {
        ListStatementDetailsFragment fragment = new ListStatementDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("bank", bank);
        args.putString("bankId", bankId);
        args.putSerializable("category", category);
        args.putString("categoryId", categoryId);
        args.putSerializable("creditCardType", creditCardType);
        args.putString("creditCardTypeID", creditCardTypeID);
        args.putSerializable("dateSelection", dateSelection);
        args.putBoolean("endOfList", endOfList);
        args.putBoolean("hasCriteria", hasCriteria);
        args.putSerializable("items", (Serializable) items);
        args.putInt("offset", offset);
        args.putString("startDate", startDate);
        args.putString("summaryId", summaryId);
        fragment.setArguments(args);
        return fragment;
    }
}
