package com.solsatix.beno.client.android.interfaces;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter that shows a state view (empty, error, loading, not implemented, no search result)
 * in place of its rows.
 */
public interface BaseAdapterEmptyViewable {

    void inflateEmptyListView(LayoutInflater inflater, RecyclerView recyclerView);

    void setEmptyView();

    void setErrorView();

    void setLoadingView();

    void setNotImplementedView();

    void setSearchEmptyView();
}
