/*
 * Holds a form id, a row id, history records and an item list given as arguments. newInstance
 * packs them into a Bundle, with the lists as Serializable values, and onCreate unpacks them into
 * fields that the getters return.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.HistoryRecord;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ListLookupDataHistoryFragment extends BaseFragment {

    private String formId;
    private List<HistoryRecord> historyRecords;
    private List<Object> items;
    private String rowId;

    // Without arguments every field stays null.
    private void fillArguments() {
        if (getArguments() != null) {
            this.formId = getArguments().getString("formId");
            this.historyRecords = (List<HistoryRecord>) getArguments().getSerializable("historyRecords");
            this.items = (List<Object>) getArguments().getSerializable("items");
            this.rowId = getArguments().getString("rowId");
        }
    }

    // Callers must use the keys that fillArguments reads, or the fields stay null.
    public static ListLookupDataHistoryFragment newInstance(Bundle arguments) {
        ListLookupDataHistoryFragment newInstance = new ListLookupDataHistoryFragment();

        newInstance.setArguments(arguments);


        return newInstance;
    }

    public static ListLookupDataHistoryFragment newInstance(String formId, List<HistoryRecord> historyRecords, List<Object> items, String rowId) {
        ListLookupDataHistoryFragment newInstance = new ListLookupDataHistoryFragment();

        Bundle bundle = new Bundle();
        bundle.putString("formId", formId);
        // The casts need list implementations that are Serializable, or they fail when newInstance
        // runs.
        bundle.putSerializable("historyRecords", (Serializable) historyRecords);
        bundle.putSerializable("items", (Serializable) items);
        bundle.putString("rowId", rowId);

        newInstance.setArguments(bundle);

        return newInstance;
    }

    // GETTERS

    public String getFormId() {
        return formId;
    }


    public List<HistoryRecord> getHistoryRecords() {
        return historyRecords;
    }


    public List<Object> getItems() {
        return items;
    }


    public String getRowId() {
        return rowId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

}
