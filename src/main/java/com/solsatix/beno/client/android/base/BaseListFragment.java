package com.solsatix.beno.client.android.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.controller.PreCachingLayoutManager;
import com.solsatix.beno.client.android.controls.NestedRecyclerView;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ListFeedsFragment;
import com.solsatix.beno.client.android.fragment.ListLookupDataFragment;
import com.solsatix.beno.client.android.fragment.base.ListSummaryItemsBase;
import com.solsatix.beno.client.android.interfaces.BaseAdapterEmptyViewable;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.SearchViewHelper;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.model.eventbus.ObjectEventBus;
import com.solsatix.beno.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

import loadmore.LoadMoreViews;

import app.util.StringUtils;

import session.AppSession;

/**
 * Base for paged lists. The subclass calls onCreateView(layoutId, ...) first, then setAdapter,
 * because setAdapter uses recyclerView.
 */
public class BaseListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public BaseQuickAdapter adapter;
    /**
     * Handlers and Timers registered here are stopped in onStop, so their callbacks cannot run
     * after the fragment stops.
     */
    protected List<ObjectEventBus> destroyableObjects = new ArrayList<>();
    private View rootView;
    protected int offset = 20;
    protected NestedRecyclerView recyclerView;
    protected SwipeRefreshLayout pullToRefreshLayout;
    protected boolean loadMore = false;
    protected boolean isRefreshRequest;

    protected boolean isLoadMoreCompleted = false;
    protected boolean fragmentFirstRun = false;
    protected SearchView searchView;
    protected SearchViewHelper searchViewHelper;
    protected int deviceWidth;

    // region destroyableObjects methods

    /*
    non public instance methods
    */

    protected void clearDestroyableObjects() {
        if (CollectionUtils.isNotEmpty(destroyableObjects))
            for (Iterator<ObjectEventBus> iterator = destroyableObjects.iterator(); iterator.hasNext();) {
                ObjectEventBus objectEventBus = iterator.next();
                Object object = objectEventBus.getObject();
                if (object instanceof Handler) {
                    Handler handler = (Handler) object;
                    // A null token removes every pending callback and message, not just one.
                    handler.removeCallbacksAndMessages(null);
                } else if (object instanceof Timer) {
                    Timer timer = (Timer) object;
                    timer.cancel();
                    timer.purge();
                }
                iterator.remove();
            }
    }

    // endregion

    // region public instance methods

    public void disablePullToRefresh() {
        pullToRefreshLayout.setEnabled(false);
        pullToRefreshLayout.setRefreshing(false);
    }

    public void enablePullToRefresh() {
        pullToRefreshLayout.setEnabled(true);
        pullToRefreshLayout.setRefreshing(false);
    }

    /**
     * Must run after setAdapter, because the listener is attached to the current adapter.
     */
    public void enabledLoadMore(boolean state) {
        if (adapter == null)
            LogUtils.e(String.format("%s.enableLoadMore setAdapterdan sonra cagrilmali", getClass().getSimpleName()));
        loadMore = state;
        if (state)
            adapter.setOnLoadMoreListener(this, recyclerView);
        else
            adapter.setOnLoadMoreListener(null, recyclerView);

    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public void hideSearchView() {
        if (searchViewHelper != null) searchViewHelper.hide();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i(requestCode, resultCode, data);
    }

    /**
     * Shows the messages menu item with its unread message count.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (AppSession.getInstance().getSessionData().containsKey("showMessageMenu")) {
            if ((Boolean) AppSession.getInstance().getSessionData().get("showMessageMenu")) {
                MenuItem messageMenu = MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_messages, true);
                if (messageMenu != null) {
                    LinearLayout menuItemTransparentLayout = (LinearLayout) messageMenu.getActionView();
                    if (AppSession.getInstance().getSessionData().containsKey("totalUnreadMessageCount")) {
                        // The count arrives as a String in the session map. 1 to 9 is shown as is,
                        // 12 becomes "9+", and 0 or less hides the badge.
                        int tmpCount = Integer.parseInt((String) AppSession.getInstance().getSessionData().get("totalUnreadMessageCount"));
                        String unreadMessageCountText = "";
                        if (tmpCount > 0 && tmpCount < 10) {
                            unreadMessageCountText = String.valueOf(tmpCount);
                        } else if (tmpCount > 9) {
                            unreadMessageCountText = "9+";
                        }

                        if (StringUtils.isNotEmptyOrNullText(unreadMessageCountText)) {
                            TextView tvUnreadMessageCount = menuItemTransparentLayout.findViewById(R.id.unreadMessageCountTv);
                            tvUnreadMessageCount.setText(unreadMessageCountText);
                        } else {
                            LinearLayout llUnreadMessageCount = menuItemTransparentLayout.findViewById(R.id.unreadMessageCountLl);
                            llUnreadMessageCount.setVisibility(View.GONE);
                        }

                    } else {
                        LinearLayout llUnreadMessageCount = menuItemTransparentLayout.findViewById(R.id.unreadMessageCountLl);
                        llUnreadMessageCount.setVisibility(View.GONE);
                    }
                    MenuItem finalMessageMenu = messageMenu;
                    // A menu item with a custom action view does not deliver its clicks to
                    // onOptionsItemSelected, so the click is forwarded by hand.
                    menuItemTransparentLayout.setOnClickListener(view -> BaseListFragment.this.onOptionsItemSelected(finalMessageMenu));
                }
            }
        }
    }

    public View onCreateView(int layoutId, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused when the fragment's view is recreated.
        // fragmentFirstRun is set only on the first inflation.
        if (rootView == null) {
            rootView = inflater.inflate(layoutId, null, false);
            fragmentFirstRun = true;
        }
        deviceWidth = MessageBoxUtil.getWidth(getBaseActivity());
        setNavigationIcon(BaseFragment.NavigationIcon.HAMBURGER);
        // The search view is looked up again on every call because the helper is rebuilt each
        // time.
        searchView = rootView.findViewById(R.id.searchView);
        if (searchView != null)
            searchViewHelper = new SearchViewHelper(searchView);
        // The RecyclerView and pull-to-refresh are configured only once, on the cached root view.
        if (recyclerView == null) {
            recyclerView = rootView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new PreCachingLayoutManager(getActivity(), LinearLayoutManager.VERTICAL));
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            pullToRefreshLayout = rootView.findViewById(R.id.swipeLayout);
            pullToRefreshLayout.setDistanceToTriggerSync(400);
            pullToRefreshLayout.setColorSchemeResources(R.color.beno_blue);
            pullToRefreshLayout.setOnRefreshListener(this);
        }
        return rootView;
    }

    @Override
    public void onLoadMoreRequested() {
        isRefreshRequest = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.toolbar_menu_item_messages) {
            Bundle args = new Bundle();
            getBaseActivity().pushFragment(ListSummaryItemsBase.newInstance(args));

        }
        return true;
    }

    @Override
    public void onRefresh() {
        fragmentFirstRun = false;
        // A refresh restarts paging from offset 0. Load-more is turned off until setData
        // re-enables it, so a page load cannot run alongside the refresh.
        isRefreshRequest = true;
        offset = 0;
        if (adapter != null)
            adapter.setEnableLoadMore(false);
        EventBus.getDefault().post(new Event(Event.EventType.ADAPTER_ONREFRESH));
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the fragment is already registered or has no @Subscribe methods; both
        // cases are ignored here.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable t) {
            // ignored
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        clearDestroyableObjects();
        fragmentFirstRun = false;
    }

    @Override
    public void serviceRequestOnFailure(int serviceRequestCode, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse, Object... parameters) {
        super.serviceRequestOnFailure(serviceRequestCode, serviceInfo, errorResponse, parameters);
        getBaseActivity().dismissLoadingProgressDialog();
        // Paging and the spinner are reset so the user can retry by scrolling or pulling.
        adapter.setEnableLoadMore(true);
        pullToRefreshLayout.setRefreshing(false);
        if (adapter instanceof BaseAdapterEmptyViewable) {
            ((BaseAdapterEmptyViewable) adapter).setErrorView();
        }
    }

    @Override
    public void serviceRequestOnSuccess(int serviceRequestCode, ServiceInfo serviceInfo, ResponseModel responseModel, Object... parameters) {
        super.serviceRequestOnSuccess(serviceRequestCode, serviceInfo, responseModel, parameters);
        getBaseActivity().dismissLoadingProgressDialog();
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        // The empty view is inflated against recyclerView and starts in loading state until
        // setData arrives.
        if (adapter instanceof BaseAdapterEmptyViewable) {
            ((BaseAdapterEmptyViewable) adapter).inflateEmptyListView(getBaseActivity().getLayoutInflater(), recyclerView);
            ((BaseAdapterEmptyViewable) this.adapter).setLoadingView();
        }
        if (searchViewHelper != null)
            searchViewHelper.setAdapter(this.adapter);

        // Reapplies a load-more setting made before this adapter existed.
        if (loadMore)
            enabledLoadMore(true);

        this.adapter.closeLoadAnimation();
        this.adapter.isFirstOnly(false);
        this.adapter.setLoadMoreView(LoadMoreViews.create());
        recyclerView.setAdapter(this.adapter);
    }

    public void setListBackgroundColor(@ColorInt int color) {
        recyclerView.setBackgroundColor(color);
    }

    @Override
    public void setLoaded(boolean loaded) {
        super.setLoaded(loaded);
    }

    public void setSearchHint(String hint) {
        searchView.setQueryHint(hint);
        EditText searchText = searchView.findViewById(com.karumi.dexter.R.id.search_src_text);
        searchText.setHint(hint);
    }

    public void showEmptyView() {
        if (adapter instanceof BaseAdapterEmptyViewable) {
            ((BaseAdapterEmptyViewable) adapter).setEmptyView();
        }
    }

    /**
     * Page size is 20, or 5 for ListLookupDataFragment, or 3 for ListFeedsFragment. With size 20,
     * a batch of 20 advances offset by 20 and leaves paging open. A batch of 7 ends paging. Offset
     * grows by the page size, not by how many rows arrived.
     */
    protected void setData(boolean isClear, List data) {
        int count = 20;
        if (this instanceof ListLookupDataFragment)
            count = 5;
        else if (this instanceof ListFeedsFragment)
            count = 3;
        int dataSize = data == null ? 0 : data.size();
        // An empty first page requires the adapter to implement BaseAdapterEmptyViewable.
        if (dataSize == 0 && isClear) {
            ((BaseAdapterEmptyViewable) adapter).setEmptyView();
        }

        if (isClear) {
            adapter.setNewData(data);
        } else {
            // An empty appended page leaves the list unchanged; only the end-of-list check below
            // applies.
            if (dataSize > 0) {
                adapter.addData(data);
                adapter.notifyDataSetChanged();
            }
        }

        if (dataSize < count) {
            adapter.loadMoreEnd();
            isLoadMoreCompleted = true;
        } else {
            offset += count;
            adapter.loadMoreComplete();
        }
        // Re-enabled here because onRefresh turns load-more off.
        adapter.setEnableLoadMore(true);
        pullToRefreshLayout.setRefreshing(false);
        getBaseActivity().dismissLoadingProgressDialog();
    }

    /**
     * Same paging rules as setData(boolean, List). tailItem is appended once, only after the final
     * page, so it always stays last.
     */
    protected void setData(boolean isClear, List data, ListItemEntity tailItem) {
        int count = 20;
        if (this instanceof ListLookupDataFragment)
            count = 5;
        else if (this instanceof ListFeedsFragment)
            count = 3;
        int dataSize = data == null ? 0 : data.size();
        if (dataSize == 0 && isClear) {
            ((BaseAdapterEmptyViewable) adapter).setEmptyView();
        }

        if (isClear) {
            adapter.setNewData(data);
        } else {
            if (dataSize > 0) {
                adapter.addData(data);
                adapter.notifyDataSetChanged();
            }
        }

        if (dataSize < count) {
            adapter.loadMoreEnd();
            isLoadMoreCompleted = true;
            if (tailItem != null) {
                adapter.addData(tailItem);
                adapter.notifyDataSetChanged();
            }
        } else {
            offset += count;
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(true);
        pullToRefreshLayout.setRefreshing(false);
        getBaseActivity().dismissLoadingProgressDialog();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
