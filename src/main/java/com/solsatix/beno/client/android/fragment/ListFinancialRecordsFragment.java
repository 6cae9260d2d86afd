/*
 * Holds the state of a paged financial-record listing in its arguments Bundle and exposes it
 * through getters. newInstance writes each value under a fixed key, and onCreate reads the values
 * back into fields. Because the values live in the arguments, they are there again when the
 * fragment is recreated, as long as each key written matches the one read.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.FinancialRecord;
import com.solsatix.beno.model.Parameter;

import java.io.Serializable;
import java.util.List;

public class ListFinancialRecordsFragment extends BaseFragment {
    private List<FinancialRecord> records;
    /**
     * Read with getBoolean, so a missing key gives false.
     */
    private boolean endOfList;
    private String recordType;
    private Parameter payloadType;
    private Parameter paymentType;
    private Parameter dateFilter;
    private List<Object> items;
    /**
     * Stored as a Serializable Integer and may be null; a missing key also gives null.
     */
    private Integer offset;

    public ListFinancialRecordsFragment() {
    }

    /**
     * Called from onCreate, so the getters return null or false before that point. The casts are
     * unchecked, and a value of another type under a key throws ClassCastException here.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            dateFilter = (Parameter) getArguments().getSerializable("dateFilter");
            endOfList = getArguments().getBoolean("endOfList");
            items = (List<Object>) getArguments().getSerializable("items");
            offset = (Integer) getArguments().getSerializable("offset");
            payloadType = (Parameter) getArguments().getSerializable("payloadType");
            paymentType = (Parameter) getArguments().getSerializable("paymentType");
            recordType = getArguments().getString("recordType");
            records = (List<FinancialRecord>) getArguments().getSerializable("records");
        }
    }

    public static ListFinancialRecordsFragment newInstance(Bundle bundle) {
        ListFinancialRecordsFragment fragment = new ListFinancialRecordsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The raw List parameters are cast to Serializable when stored, so a list type that is not
     * Serializable throws ClassCastException at that cast.
     */
    public static ListFinancialRecordsFragment newInstance(Parameter dateFilter, boolean endOfList, List items, Integer offset, Parameter payloadType, Parameter paymentType, String recordType, List records) {
        ListFinancialRecordsFragment fragment = new ListFinancialRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dateFilter", dateFilter);
        bundle.putBoolean("endOfList", endOfList);
        bundle.putSerializable("items", (Serializable) items);
        bundle.putSerializable("offset", offset);
        bundle.putSerializable("payloadType", payloadType);
        bundle.putSerializable("paymentType", paymentType);
        bundle.putString("recordType", recordType);
        bundle.putSerializable("records", (Serializable) records);
        fragment.setArguments(bundle);
        return fragment;
    }

    public Parameter getDateFilter() {
        return dateFilter;
    }

    public List<Object> getItems() {
        return items;
    }

    public Integer getOffset() {
        return offset;
    }

    public Parameter getPayloadType() {
        return payloadType;
    }

    public Parameter getPaymentType() {
        return paymentType;
    }

    public String getRecordType() {
        return recordType;
    }

    public List<FinancialRecord> getRecords() {
        return records;
    }

    public boolean isEndOfList() {
        return endOfList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }
}
