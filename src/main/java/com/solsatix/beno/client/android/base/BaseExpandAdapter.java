/*
 * Base for multi-type, expandable list adapters. Like BaseAdapter, it packages the clicked entity
 * into an Intent under "ITEM_DATA" for a BaseItemOnClickListener, and shows the same list states
 * in one inflated empty view. Unlike BaseAdapter, it registers itself for all four click kinds in
 * the constructor, and each handler logs and returns early when no listener is set. Here too,
 * inflateEmptyListView has to run before any state method, since they all write into the view it
 * creates.
 */
package com.solsatix.beno.client.android.base;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.interfaces.BaseAdapterEmptyViewable;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;

import java.io.Serializable;
import java.util.List;

import session.AppSession;

public abstract class BaseExpandAdapter<M, B extends RecyclerView.ViewHolder> extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildLongClickListener, BaseAdapterEmptyViewable {

    private View emptyView;
    private BaseItemOnClickListener itemClickListener;

    public BaseExpandAdapter(List<MultiItemEntity> data) {
        super(data);
        // Registering here means clicks reach the handlers below from construction on, whether or
        // not a listener exists yet.
        bindItemListeners();
    }

    /**
     * Does nothing unless the state asked for a refresh; otherwise it refreshes the fragment
     * stored in the session under "ActiveFragment", if there is one.
     */
    private static void refreshIfNeeded(boolean refresh, View view) {
        if (refresh) {
            BaseListFragment activeFragment = (BaseListFragment) AppSession.getInstance().getSessionData().get("ActiveFragment");
            if (activeFragment != null) {
                activeFragment.onRefresh();
            }
        }
    }

    public void bindItemListeners() {
        BaseExpandAdapter.this.setOnItemChildClickListener(this);
        BaseExpandAdapter.this.setOnItemClickListener(this);
        BaseExpandAdapter.this.setOnItemLongClickListener(this);
        BaseExpandAdapter.this.setOnItemChildLongClickListener(this);
    }

    @Override
    public void inflateEmptyListView(LayoutInflater inflater, RecyclerView recyclerView) {
        emptyView = inflater.inflate(R.layout.base_list_error, (ViewGroup) recyclerView.getParent(), false);
    }

    @Override
    protected abstract void convert(BaseViewHolder baseViewHolder, MultiItemEntity listItemModel);

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (itemClickListener == null) {
            Log.d("ClickListener", String.format("%s baseOnClickListener is null", getClass().getSimpleName()));
            return;
        }
        // Cast to Serializable so the entity can go into the intent. No position check is made, so
        // the position has to index the adapter's data.
        Serializable model = (Serializable) adapter.getData().get(position);
        Intent intent = new Intent()
                .putExtra("ITEM_DATA", model);

        itemClickListener.onListItemChildClick(adapter, intent, view, position, false);
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

        if (itemClickListener == null) {
            Log.d("ClickListener", String.format("%s baseOnClickListener is null", getClass().getSimpleName()));
            return false;
        }
        Serializable model = (Serializable) adapter.getData().get(position);
        Intent intent = new Intent()
                .putExtra("ITEM_DATA", model);

        itemClickListener.onListItemChildClick(adapter, intent, view, position, true);

        // A child long press is reported as not consumed, even after the listener has received it.
        return false;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (itemClickListener == null) {
            Log.d("ClickListener", String.format("%s baseOnClickListener is null", getClass().getSimpleName()));
            return;
        }

        Serializable model = (Serializable) adapter.getData().get(position);
        Intent intent = new Intent()
                .putExtra("ITEM_DATA", model);

        itemClickListener.onListItemClick(adapter, intent, view, position, false);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (itemClickListener == null) {
            Log.d("ClickListener", String.format("%s baseOnClickListener is null", getClass().getSimpleName()));
            return false;
        }

        Serializable model = (Serializable) adapter.getData().get(position);
        Intent intent = new Intent()
                .putExtra("ITEM_DATA", model);

        itemClickListener.onListItemClick(adapter, intent, view, position, true);

        // Item long presses reach this point only when a listener exists, so whenever one is
        // dispatched it is also consumed.
        return true;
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


    private void showStateView(int drawableRes, int stringRes, boolean refreshOnClick) {
        ImageView imageView = emptyView.findViewById(R.id.base_list_error_imageView);
        imageView.setImageResource(drawableRes);

        TextView textView = emptyView.findViewById(R.id.base_list_error_textView);
        textView.setText(stringRes);


        // Every state gets a click listener here, but only the error and not-implemented states
        // pass true, so a tap on the other states does nothing.
        emptyView.setOnClickListener((view) -> BaseExpandAdapter.refreshIfNeeded(refreshOnClick, view));

        setEmptyView(emptyView);
    }

}
