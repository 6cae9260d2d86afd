/*
 * Holds a file list's state as fragment arguments: files, unit types, keyword, offset, end-of-list
 * and chat flags, and a last saved first visible item index. One newInstance packs eight values
 * under fixed keys, and the other accepts a prepared Bundle. onCreate then copies them into fields
 * through fillArguments, and the getters read those fields. Until onCreate runs, the getters
 * return null, false or 0.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.KnoadFile;
import com.solsatix.beno.model.KnoadUnitType;

import java.io.Serializable;
import java.util.List;

public class ListKnoadFilesFragment extends BaseFragment {
    private boolean endOfList;

    private boolean forChat;

    private boolean isBeno;

    private String keyword;

    private List<KnoadFile> knoadFiles;

    private List<KnoadUnitType> knoadUnitTypes;

    private int lastSavedFirstVisibleItem;

    private int offset;

    /**
     * A missing key falls back to Bundle defaults: false for the three flags, 0 for offset and
     * lastSavedFirstVisibleItem, and null for keyword and both lists.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            endOfList = getArguments().getBoolean("endOfList");
            forChat = getArguments().getBoolean("forChat");
            isBeno = getArguments().getBoolean("isBeno");
            keyword = getArguments().getString("keyword");
            // The list casts are unchecked, so a Bundle holding other element types fails only
            // when an element is read as KnoadFile or KnoadUnitType.
            knoadFiles = (List) getArguments().getSerializable("knoadFiles");
            knoadUnitTypes = (List) getArguments().getSerializable("knoadUnitTypes");
            lastSavedFirstVisibleItem = getArguments().getInt("lastSavedFirstVisibleItem");
            offset = getArguments().getInt("offset");
        }
    }

    public static ListKnoadFilesFragment newInstance(Bundle args) {
        ListKnoadFilesFragment fragment = new ListKnoadFilesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getKeyword() {
        return keyword;
    }

    public List<KnoadFile> getKnoadFiles() {
        return knoadFiles;
    }

    public List<KnoadUnitType> getKnoadUnitTypes() {
        return knoadUnitTypes;
    }

    public int getLastSavedFirstVisibleItem() {
        return lastSavedFirstVisibleItem;
    }

    public int getOffset() {
        return offset;
    }

    public boolean isBeno() {
        return isBeno;
    }

    public boolean isEndOfList() {
        return endOfList;
    }

    public boolean isForChat() {
        return forChat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are filled only after super.onCreate, so getters called before this point return
        // defaults.
        fillArguments();
    }

    /**
     * offset and lastSavedFirstVisibleItem are primitive ints, so a stored 0 cannot be told apart
     * from an absent key. Lists that are not Serializable throw ClassCastException at the casts
     * below.
     */
    public static ListKnoadFilesFragment newInstance(boolean endOfList, boolean forChat, boolean isBeno, String keyword,
            List knoadFiles, List knoadUnitTypes, int lastSavedFirstVisibleItem, int offset) {
        ListKnoadFilesFragment fragment = new ListKnoadFilesFragment();
        Bundle args = new Bundle();
        args.putBoolean("endOfList", endOfList);
        args.putBoolean("forChat", forChat);
        args.putBoolean("isBeno", isBeno);
        args.putString("keyword", keyword);
        args.putSerializable("knoadFiles", (Serializable) knoadFiles);
        args.putSerializable("knoadUnitTypes", (Serializable) knoadUnitTypes);
        args.putInt("lastSavedFirstVisibleItem", lastSavedFirstVisibleItem);
        args.putInt("offset", offset);
        fragment.setArguments(args);
        return fragment;
    }
}
