/*
 * Carries feed data for a comment list through the fragment's argument Bundle: a master feed, its
 * feeds and items, the next feed id, and end-of-list and refresh flags. A caller builds it with
 * either factory, onCreate copies the arguments into fields through fillArguments, and the getters
 * then expose them. Until onCreate runs, or if no arguments were set, every field keeps its
 * default of null or false.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Feed;

import java.io.Serializable;
import java.util.List;

/**
 * The Class ListCommentFeedsFragment.
 */
public class ListCommentFeedsFragment extends BaseFragment {

    //region Properties
    private boolean endOfList;
    /**
     * Both lists come from Serializable Bundle entries, so each is null when its key is absent.
     */
    private java.util.List<Feed> feeds;
    private java.util.List<Object> items;
    private Feed masterFeed;
    private String nextFeedId;
    private boolean refresh;

    //endregion

    //region Constructor
    public ListCommentFeedsFragment() {
    }
    //endregion

    //region Methods
    private void fillArguments() {
        // Without arguments the fields stay at their defaults.
        if (getArguments() != null) {
            // getBoolean gives false for a missing key, so a Bundle without "endOfList" reads as
            // not at the end.
            endOfList = getArguments().getBoolean("endOfList");
            // Unchecked cast: the element type is not verified here, so a list of other objects
            // fails only when an element is later used as a Feed.
            feeds = (java.util.List<Feed>) getArguments().getSerializable("feeds");
            items = (java.util.List<Object>) getArguments().getSerializable("items");
            masterFeed = (Feed) getArguments().getSerializable("masterFeed");
            nextFeedId = getArguments().getString("nextFeedId");
            refresh = getArguments().getBoolean("refresh");
        }
    }

    /**
     * Wraps a caller-made Bundle as is; its keys must match the ones fillArguments reads, such as
     * "nextFeedId" as a String.
     */
    public static ListCommentFeedsFragment newInstance(Bundle bundle) {
        ListCommentFeedsFragment f = new ListCommentFeedsFragment();
        f.setArguments(bundle);

        return f;
    }
    //endregion

    //region Getter & Setter
    public java.util.List<Feed> getFeeds() {
        return feeds;
    }

    public java.util.List<Object> getItems() {
        return items;
    }

    public Feed getMasterFeed() {
        return masterFeed;
    }

    public String getNextFeedId() {
        return nextFeedId;
    }

    public boolean isEndOfList() {
        return endOfList;
    }

    public boolean isRefresh() {
        return refresh;
    }
    //endregion

    //region Life Cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read after the superclass onCreate, so the getters return real values only
        // from this point on.
        super.onCreate(savedInstanceState);
        fillArguments();
    }
    //endregion

    //region Methods
    public static ListCommentFeedsFragment newInstance(final boolean endOfList, final java.util.List<Feed> feeds, final java.util.List<Object> items, final Feed masterFeed, final String nextFeedId, final boolean refresh) {
        ListCommentFeedsFragment f = new ListCommentFeedsFragment();
        Bundle b = new Bundle();
        b.putBoolean("endOfList", endOfList);
        // The lists are cast to Serializable, so callers must pass a Serializable list
        // implementation such as ArrayList, or this throws ClassCastException.
        b.putSerializable("feeds", (Serializable) feeds);
        b.putSerializable("items", (Serializable) items);
        b.putSerializable("masterFeed", masterFeed);
        b.putString("nextFeedId", nextFeedId);
        b.putBoolean("refresh", refresh);
        f.setArguments(b);
        return f;
    }
    //endregion
}
