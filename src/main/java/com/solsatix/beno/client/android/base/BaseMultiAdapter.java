/*
 * Serves as the base for sectioned, multi-type list adapters. Subclasses bind rows in convert and
 * supply the text to search in selectFilter, while section headers are bound here from the item's
 * header field. Clicks and long clicks on rows or their child views wrap the tapped item in an
 * Intent under ITEM_DATA and pass it to a single BaseItemOnClickListener. One inflated empty view
 * is reused for the empty, error, loading, not-implemented and search-empty states, each with its
 * own icon and text. Filtering goes through a SearchFilter created on first use.
 */
package com.solsatix.beno.client.android.base;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.interfaces.BaseAdapterEmptyViewable;
import com.solsatix.beno.client.android.interfaces.BaseAdapterFilterable;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.utils.CollectionUtils;
import session.AppSession;

import java.io.Serializable;
import java.util.List;

public abstract class BaseMultiAdapter<M extends ListItemEntity, B extends BaseViewHolder> extends BaseSectionMultiItemQuickAdapter<M, B>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildLongClickListener,
        BaseAdapterEmptyViewable, BaseAdapterFilterable<M> {

    private BaseItemOnClickListener itemClickListener;
    private SearchFilter<M> filter;
    private View emptyView;

    public BaseMultiAdapter(List<M> list) {
        // base_section is passed to the parent as the section header layout.
        super(R.layout.base_section, list);
        openLoadAnimation(2);
    }

    /**
     * Only when isRefreshScreen is true does it read the ActiveFragment entry that
     * BaseFragment.onStart stores, casting that entry to BaseListFragment.
     */
    private static void retryClick(boolean isRefreshScreen, View v) {
        if (isRefreshScreen) {
            BaseListFragment fragment = (BaseListFragment) AppSession.getInstance().getSessionData().get("ActiveFragment");
        }
    }

    /**
     * Requires inflateEmptyListView to have run first, because emptyView is only assigned there.
     * The click listener is replaced on every call, so the retry behaviour follows the last state
     * shown.
     */
    private void showEmptyState(int iconRes, int stringRes, boolean isRefreshScreen) {
        ((ImageView) emptyView.findViewById(R.id.base_list_error_imageView)).setImageResource(iconRes);
        ((TextView) emptyView.findViewById(R.id.base_list_error_textView)).setText(stringRes);
        emptyView.setOnClickListener(v -> retryClick(isRefreshScreen, v));
        setEmptyView(emptyView);
    }

    @Override
    protected abstract void convert(B helper, M item);

    @Override
    protected void convertHead(B helper, M item) {
        helper.setText(R.id.header, item.header);
    }

    public void setItemClickListener(BaseItemOnClickListener baseOnClickListener) {
        // A null listener is ignored, which leaves any earlier listener and registrations in
        // place.
        if (baseOnClickListener == null) {
            return;
        }
        itemClickListener = baseOnClickListener;
        // Registers this adapter for all four events, so they go to the handlers below, which
        // forward them to itemClickListener.
        setOnItemChildClickListener(this);
        setOnItemClickListener(this);
        setOnItemLongClickListener(this);
        setOnItemChildLongClickListener(this);
    }

    @Override
    public Filter getFilter() {
        // Created once and reused; this adapter is passed for both constructor arguments.
        if (filter == null) {
            filter = new SearchFilter<>(this, this);
        }
        return filter;
    }

    @Override
    public abstract String selectFilter(M item);

    @Override
    public void inflateEmptyListView(LayoutInflater inflater, RecyclerView recyclerView) {
        // The RecyclerView's parent supplies the layout parameters, and attachToRoot is false so
        // the view is not attached here; setEmptyView places it later.
        emptyView = inflater.inflate(R.layout.base_list_error, (ViewGroup) recyclerView.getParent(), false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (itemClickListener == null) {
            Log.d("ClickListener", String.format("%s baseOnClickListener is null", getClass().getSimpleName()));
            return;
        }
        if (baseQuickAdapter != null && !CollectionUtils.isNullOrEmpty(baseQuickAdapter.getData())) {
            // The item at position must be Serializable, or this cast throws ClassCastException.
            Intent intent = new Intent().putExtra("ITEM_DATA", (Serializable) baseQuickAdapter.getData().get(position));
            itemClickListener.onListItemChildClick(baseQuickAdapter, intent, view, position, false);
        }
    }

    /**
     * Child long clicks are reported through onListItemChildClick with longClick set to true;
     * returning false leaves the event unconsumed.
     */
    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (itemClickListener == null) {
            Log.d("ClickListener", String.format("%s baseOnClickListener is null", getClass().getSimpleName()));
            return false;
        }
        if (baseQuickAdapter != null && !CollectionUtils.isNullOrEmpty(baseQuickAdapter.getData())) {
            Intent intent = new Intent().putExtra("ITEM_DATA", (Serializable) baseQuickAdapter.getData().get(position));
            itemClickListener.onListItemChildClick(baseQuickAdapter, intent, view, position, true);
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (itemClickListener == null) {
            Log.d("ClickListener", String.format("%s baseOnClickListener is null", getClass().getSimpleName()));
            return;
        }
        if (baseQuickAdapter != null && !CollectionUtils.isNullOrEmpty(baseQuickAdapter.getData())) {
            Intent intent = new Intent().putExtra("ITEM_DATA", (Serializable) baseQuickAdapter.getData().get(position));
            itemClickListener.onListItemClick(baseQuickAdapter, intent, view, position, false);
        }
    }

    /**
     * Row long clicks go to onListItemClick with longClick set to true. This returns true,
     * consuming the press, whenever a listener is set.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (itemClickListener == null) {
            Log.d("ClickListener", String.format("%s baseOnClickListener is null", getClass().getSimpleName()));
            return false;
        }
        if (baseQuickAdapter != null && !CollectionUtils.isNullOrEmpty(baseQuickAdapter.getData())) {
            Intent intent = new Intent().putExtra("ITEM_DATA", (Serializable) baseQuickAdapter.getData().get(position));
            itemClickListener.onListItemClick(baseQuickAdapter, intent, view, position, true);
        }
        return true;
    }

    /**
     * The empty, loading and search-empty states pass false for isRefreshScreen; the error and
     * not-implemented states pass true.
     */
    @Override
    public void setEmptyView() {
        showEmptyState(R.drawable.ic_list_white_48dp, R.string.list_empty, false);
    }

    @Override
    public void setErrorView() {
        showEmptyState(R.drawable.ic_restore_page_white_48dp, R.string.list_error, true);
    }

    @Override
    public void setLoadingView() {
        showEmptyState(R.drawable.ic_loading_white_48dp, R.string.X1014, false);
    }

    @Override
    public void setNotImplementedView() {
        showEmptyState(R.drawable.ic_build_white_48dp, R.string.list_under_construction, true);
    }

    @Override
    public void setSearchEmptyView() {
        showEmptyState(R.drawable.ic_search_white_48dp, R.string.list_search_empty, false);
    }
}
