/*
 * Carries a keyword list as a fragment argument. A newInstance factory either stores the list or
 * accepts a prepared Bundle. onCreate then reads it back into the field that getKeywords returns.
 * Before onCreate, or when there is no "keywords" entry, getKeywords returns null.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Keyword;

import java.io.Serializable;
import java.util.List;

public class ListKeywordsFragment extends BaseFragment {
    private List<Keyword> keywords;

    private void fillArguments() {
        if (getArguments() != null) {
            keywords = (List) getArguments().getSerializable("keywords");
        }
    }

    public static ListKeywordsFragment newInstance(Bundle args) {
        ListKeywordsFragment fragment = new ListKeywordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public List<Keyword> getKeywords() {
        return keywords;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    public static ListKeywordsFragment newInstance(List keywords) {
        ListKeywordsFragment fragment = new ListKeywordsFragment();
        Bundle args = new Bundle();
        // The cast throws ClassCastException when the given List implementation is not
        // Serializable.
        args.putSerializable("keywords", (Serializable) keywords);
        fragment.setArguments(args);
        return fragment;
    }
}
