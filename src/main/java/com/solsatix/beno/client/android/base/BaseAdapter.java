/*
 * Base for single-type list adapters. It turns item and child clicks, both short and long, into an
 * Intent that carries the clicked model under "ITEM_DATA", and hands that intent to the listener
 * given through setItemClickListener. It also shows list states (empty, error, loading, not
 * implemented, no search results) in one inflated view, and supplies a search filter built around
 * the subclass's selectFilter. inflateEmptyListView has to run before any of the state methods,
 * since they all fill the view it creates.
 */
package com.solsatix.beno.client.android.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.interfaces.BaseAdapterEmptyViewable;
import com.solsatix.beno.client.android.interfaces.BaseAdapterFilterable;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;

import java.io.Serializable;
import java.util.List;

import session.AppSession;

public abstract class BaseAdapter<O extends Serializable, B extends BaseViewHolder> extends BaseQuickAdapter<O, B> implements BaseAdapterFilterable<O>, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildLongClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseAdapterEmptyViewable {

    private SearchFilter<O> filter;
    private View emptyView;
    private BaseItemOnClickListener itemClickListener;

    public BaseAdapter(int layoutResId, List<O> data) {
        super(layoutResId, data);
        openLoadAnimation(2);
    }

    /**
     * Registers this adapter for all four click kinds only when a listener is set; until this
     * call, the adapter is not registered for clicks.
     */
    public void setItemClickListener(BaseItemOnClickListener listener) {
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
        setOnItemLongClickListener(this);
        setOnItemChildLongClickListener(this);
        itemClickListener = listener;

    }

    /***
     * Refreshes the active list fragment
     */
    private static void refreshActiveFragment(View view) {
        // Looks up the fragment stored in the session under "ActiveFragment" and refreshes it;
        // when none is stored, nothing happens.
        BaseListFragment fragment = (BaseListFragment) AppSession.getInstance().getSessionData().get("ActiveFragment");
        if (fragment != null)
            fragment.onRefresh();
    }

    @Override
    public Filter getFilter() {
        // Created on first use and reused afterwards, so a single filter serves every search on
        // this adapter.
        if (filter == null) {
            filter = new SearchFilter<>(this, this);
        }
        return filter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return super.getRecyclerView();
    }

    @Override
    public void inflateEmptyListView(LayoutInflater inflater, RecyclerView recyclerView) {
        emptyView = inflater.inflate(R.layout.base_list_error, (ViewGroup) recyclerView.getParent(), false);
    }


    @Override
    public abstract String selectFilter(O item);

    @Override
    protected abstract void convert(B baseViewHolder, O listItemModel);

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A negative position means there is no item to report, so the tap is dropped.
        if (position < 0) return;
        Serializable model = (Serializable) adapter.getData().get(position);
        Intent intent = new Intent()
                .putExtra("ITEM_DATA", model);
        if (itemClickListener != null) {
            itemClickListener.onListItemChildClick(adapter, intent, view, position, false);
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < 0) return false;
        Serializable model = (Serializable) adapter.getData().get(position);
        Intent intent = new Intent()
                .putExtra("ITEM_DATA", model);
        if (itemClickListener != null) {
            itemClickListener.onListItemChildClick(adapter, intent, view, position, true);
        }
        // Always returns false, so a child long press is left unconsumed even after the listener
        // has received it.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < 0) return;
        Serializable model = (Serializable) adapter.getData().get(position);
        Intent intent = new Intent()
                .putExtra("ITEM_DATA", model);
        if (itemClickListener != null) {
            itemClickListener.onListItemClick(adapter, intent, view, position, false);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < 0) return false;
        Serializable model = (Serializable) adapter.getData().get(position);
        Intent intent = new Intent()
                .putExtra("ITEM_DATA", model);
        if (itemClickListener != null) {
            itemClickListener.onListItemClick(adapter, intent, view, position, true);
        }
        // The long press is consumed only when a listener received it.
        return itemClickListener != null;
    }

    @Override
    public void setEmptyView() {
        showStateView(R.drawable.ic_list_white_48dp, R.string.list_empty, false);
    }

    @Override
    public void setErrorView() {
        showStateView(R.drawable.ic_restore_page_white_48dp, R.string.list_error, true);
    }

    @Override
    public void setLoadingView() {
        showStateView(R.drawable.ic_loading_white_48dp, R.string.X1014, false);
    }

    @Override
    public void setNotImplementedView() {
        showStateView(R.drawable.ic_build_white_48dp, R.string.list_under_construction, true);
    }

    @Override
    public void setSearchEmptyView() {
        showStateView(R.drawable.ic_search_white_48dp, R.string.list_search_empty, false);
    }

    /**
     * Fills the shared empty view with the icon and the message. It makes the view tappable only
     * for the error and not-implemented states, where a tap refreshes the active list fragment.
     * Passing null removes a click listener left over from an earlier state.
     */
    private void showStateView(int drawableRes, int stringRes, boolean refreshOnClick) {
        ImageView imageView = emptyView.findViewById(R.id.base_list_error_imageView);
        imageView.setImageResource(drawableRes);

        TextView textView = emptyView.findViewById(R.id.base_list_error_textView);
        textView.setText(stringRes);

        emptyView.setOnClickListener(refreshOnClick ? BaseAdapter::refreshActiveFragment : null);

        setEmptyView(emptyView);
    }
}
