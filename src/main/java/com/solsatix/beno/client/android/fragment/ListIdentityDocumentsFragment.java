/*
 * Holds the state of an identity-documents list as fragment arguments and exposes it through
 * getters. State comes in through one of two newInstance factories: one takes a ready Bundle, the
 * other packs twelve values under fixed keys. onCreate copies the Bundle into fields through
 * fillArguments, so every getter returns its default (null, false or 0) until onCreate has run. A
 * value survives only if the key string used when packing matches the one fillArguments reads.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.IdentityDocument;
import com.solsatix.beno.model.Keyword;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.List;

public class ListIdentityDocumentsFragment extends BaseFragment {
    private int actionType;

    private String categoryId;

    private List<IdentityDocument> documents;

    private boolean endOfList;

    private boolean isRunning;

    private List<Object> items;

    private List<Keyword> keywords;

    private boolean loadMore;

    private Integer offset;

    private String organizationId;

    private Hashtable parameters;

    private String randomDocumentId;

    /**
     * With no arguments every field keeps its default. A missing key gives 0 from getInt, false
     * from getBoolean and null from getString or getSerializable.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            actionType = getArguments().getInt("actionType");
            categoryId = getArguments().getString("categoryId");
            // The list casts are unchecked, so a wrong element type only fails later, when an
            // element is read as IdentityDocument, Keyword and so on.
            documents = (List) getArguments().getSerializable("documents");
            endOfList = getArguments().getBoolean("endOfList");
            isRunning = getArguments().getBoolean("isRunning");
            items = (List) getArguments().getSerializable("items");
            keywords = (List) getArguments().getSerializable("keywords");
            loadMore = getArguments().getBoolean("loadMore");
            // offset is stored as a boxed Integer, so null can mean "not given", unlike
            // actionType, which reads back as 0 when absent.
            offset = (Integer) getArguments().getSerializable("offset");
            organizationId = getArguments().getString("organizationId");
            parameters = (Hashtable) getArguments().getSerializable("parameters");
            randomDocumentId = getArguments().getString("randomDocumentId");
        }
    }

    /**
     * The Bundle is used as given, so the caller must use the same keys that fillArguments reads.
     */
    public static ListIdentityDocumentsFragment newInstance(Bundle args) {
        ListIdentityDocumentsFragment fragment = new ListIdentityDocumentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getActionType() {
        return actionType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<IdentityDocument> getDocuments() {
        return documents;
    }

    public List<Object> getItems() {
        return items;
    }

    public List<Keyword> getKeywords() {
        return keywords;
    }

    public Integer getOffset() {
        return offset;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public Hashtable getParameters() {
        return parameters;
    }

    public String getRandomDocumentId() {
        return randomDocumentId;
    }

    public boolean isEndOfList() {
        return endOfList;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are populated only here, after super.onCreate, so getters called earlier in the
        // lifecycle see defaults.
        fillArguments();
    }

    /**
     * Each list is cast to Serializable, so passing a List implementation that does not implement
     * it throws ClassCastException while the arguments are being built.
     */
    public static ListIdentityDocumentsFragment newInstance(int actionType, String categoryId, List documents,
            boolean endOfList, boolean isRunning, List items, List keywords, boolean loadMore, Integer offset,
            String organizationId, Hashtable parameters, String randomDocumentId) {
        ListIdentityDocumentsFragment fragment = new ListIdentityDocumentsFragment();
        Bundle args = new Bundle();
        args.putInt("actionType", actionType);
        args.putString("categoryId", categoryId);
        args.putSerializable("documents", (Serializable) documents);
        args.putBoolean("endOfList", endOfList);
        args.putBoolean("isRunning", isRunning);
        args.putSerializable("items", (Serializable) items);
        args.putSerializable("keywords", (Serializable) keywords);
        args.putBoolean("loadMore", loadMore);
        // A null offset is stored as null and reads back as null in fillArguments.
        args.putSerializable("offset", offset);
        args.putString("organizationId", organizationId);
        args.putSerializable("parameters", parameters);
        args.putString("randomDocumentId", randomDocumentId);
        fragment.setArguments(args);
        return fragment;
    }
}
