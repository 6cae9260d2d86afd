/*
 * Holds the state for editing a personal list: whether it is new, the list's id and its basic
 * info. These values arrive as fragment arguments and are read back in onCreate. The two factories
 * differ only in who builds the bundle, and both depend on the keys "isNew", "list" and "listId".
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.PersonalListBasic;

public class EditListFragment extends BaseFragment {

    private boolean isNew;
    private String listId;
    private PersonalListBasic list;

    private void fillArguments() {

        if (getArguments() != null) {
            // getBoolean yields false when the key is absent, so a caller-built bundle without
            // "isNew" reads as an existing list.
            isNew = getArguments().getBoolean("isNew");
            list = (PersonalListBasic) getArguments().getSerializable("list");
            listId = getArguments().getString("listId");
        }

    }

    public static EditListFragment newInstance(Bundle b) {

        EditListFragment fragment = new EditListFragment();
        fragment.setArguments(b);
        return fragment;

    }

    public PersonalListBasic getList() {
        return list;
    }

    public String getListId() {
        return listId;
    }

    public boolean isNew() {
        return isNew;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    public static EditListFragment newInstance(boolean isNew, PersonalListBasic listInfo, String listId) {
        EditListFragment fragment = new EditListFragment();
        Bundle b = new Bundle();
        b.putBoolean("isNew", isNew);
        b.putSerializable("list", listInfo);
        b.putString("listId", listId);

        fragment.setArguments(b);

        return fragment;
    }

}
