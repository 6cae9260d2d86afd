/*
 * Shows a paged, searchable and filterable list of active products for one service and
 * organization. onCreateView builds the adapter and starts loading only on the first run or after
 * returnFragmentResult has raised newFilterSetted. onRefresh and onLoadMoreRequested both go
 * through getData, which packs the search text, page size, offset and active filter parameters
 * into one request. The answer arrives in serviceRequestOnSuccess, which either appends the
 * products through loadProductData or shows the empty view. Row taps arrive as EventBus
 * ClickEventBus messages and open the product detail screen, and the toolbar filter button opens
 * the filter screen with the current filters.
 */
package com.solsatix.beno.client.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsatix.beno.client.android.adapter.ItemListBuilder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ListFiltersBase;
import com.solsatix.beno.client.android.fragment.base.ListProductsBase;
import com.solsatix.beno.client.android.fragment.base.ProductDetailFragmentBase;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.ProductOperations;
import com.solsatix.beno.client.android.network.response.SearchActiveProductsResponse;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.model.Filter;
import com.solsatix.beno.model.FilterParameter;
import com.solsatix.beno.model.ProductInfoBasic;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.CollectionUtils;

import app.util.CommonUtils2;
import app.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListProductsFragment extends ListProductsBase implements BaseItemOnClickListener {

    /**
     * Set by returnFragmentResult when the filter screen returns new filters or asks for a
     * refresh. onCreateView then rebuilds the list and clears the flag, so each returned result
     * causes one reload.
     */
    private boolean newFilterSetted = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment and the filter button never shows.
        setHasOptionsMenu(true);

        View view = super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);

        setToolbarHeader(getString(R.string.X1387));


        // When the view is recreated on a return from another screen, no new adapter is set and no
        // request is sent unless this is the first run or the filters changed.
        if (fragmentFirstRun || newFilterSetted) {
            newFilterSetted = false;
            getBaseActivity().showLoadingProgressDialog();

            // A fresh list is required because returnFragmentResult sets items to null when
            // filters change, and onRefresh below calls items.clear().
            items = new ArrayList<>();
            // Submitting the search box restarts from onRefresh, and getData reads the query from
            // searchViewHelper when it builds the request.
            searchViewHelper.setCustomSubmit(s -> onRefresh());
            // The format "%s(%s)" puts the service name in parentheses directly after the search
            // label.
            searchViewHelper.setHint(String.format("%s(%s)", getString(R.string.X1083), serviceName));
            setAdapter(new MultipleInfoAdapter(this, items, new Bundle()));
            onRefresh();
        }
        return view;

    }

    /**
     * Builds the optional parameters for one page of the SearchActiveProducts call, where each key
     * maps to a list of string values. offset is a field of the base class, and
     * returnFragmentResult sets it back to 0 when filters change or a refresh is requested.
     */
    private void getData() {
        final Hashtable<String, List<String>> optionalParameters = new Hashtable<>();

        final String searchCriteria = searchViewHelper.getQuery();
        // A blank or null query adds no SearchString key, so the request is not narrowed by text.
        if (StringUtils.isNotEmptyOrNullText(searchCriteria)) {
            optionalParameters.put("SearchString", Collections.singletonList(searchCriteria));
        }

        // The page size is fixed at 20 and sent as the string "20", like the offset below.
        optionalParameters.put("Limit", Collections.singletonList(String.valueOf(20)));
        optionalParameters.put("Offset", Collections.singletonList(String.valueOf(this.offset)));

        CommonUtils2.forEachItem(filters, filter -> {
            for (FilterParameter param : filter.getActiveParameters()) {
                // The key carries the filter type, so type 3 gives "Filter|3". Locale.ENGLISH
                // keeps the digits ASCII whatever the device locale is. Every parameter ticked in
                // one filter is kept in that key's list.
                optionalParameters.computeIfAbsent(String.format(Locale.ENGLISH, "Filter|%d", filter.getType()), key -> new ArrayList<>()).add(param.getParameterId());
            }
        });

        // This fragment is passed as the callback, so the reply comes back to
        // serviceRequestOnSuccess tagged SEARCH_ACTIVE_PRODUCTS.
        ProductOperations.SearchActiveProducts(this, ServiceInfo.SEARCH_ACTIVE_PRODUCTS, serviceId, organizationId, optionalParameters);
    }

    /**
     * items is emptied before the request, so loadProductData builds the first page on an empty
     * list instead of appending to old rows.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        items.clear();
        getData();
    }

    /**
     * RESULT_OK with a "filters" extra replaces the filters, while RESULT_CANCELED with "refresh"
     * set to true keeps them. Both reset offset to 0, drop items and raise newFilterSetted so the
     * next onCreateView reloads from the first page. A null intent changes nothing beyond the base
     * handling.
     */
    @Override
    public void returnFragmentResult(int requestMaxCode, Intent returnDataIntent) {
        super.returnFragmentResult(requestMaxCode, returnDataIntent);

        if (returnDataIntent == null) return;

        switch (requestMaxCode) {
            case Activity.RESULT_OK:
                if (returnDataIntent.hasExtra("filters")) {
                    newFilterSetted = true;
                    this.filters = (List<Filter>) returnDataIntent.getSerializableExtra("filters");
                    offset = 0;
                    // Nulled here, and onCreateView creates a new list before onRefresh touches
                    // it.
                    items = null;
                }
                break;
            case Activity.RESULT_CANCELED:
                // Only an explicit true triggers the reload, because a missing extra defaults to
                // false.
                if (returnDataIntent.hasExtra("refresh") && returnDataIntent.getBooleanExtra("refresh", false)) {
                    newFilterSetted = true;
                    offset = 0;
                    items = null;
                }
                break;
        }
    }

    /**
     * The clicked row's entity is carried in the intent under "ITEM_DATA". Only PRODUCT_LIST rows
     * act: they open the detail screen with the product id and the current organization id. A
     * missing entity or any other row type does nothing.
     */
    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent clickIntent, View view, int position, boolean isLongPressed) {
        ListItemEntity entity = (ListItemEntity) clickIntent.getSerializableExtra("ITEM_DATA");
        if (entity == null) return;

        switch (entity.getType()) {
            case PRODUCT_LIST:
                ProductInfoBasic productInfo = (ProductInfoBasic) entity.getData();
                Bundle pageParameters = new Bundle();
                pageParameters.putString("productId", productInfo.getId());
                pageParameters.putString("organizationId", organizationId);
                getBaseActivity().pushFragment(ProductDetailFragmentBase.newInstance(pageParameters));
                break;
        }
    }

    /**
     * onClickMessageEvent routes child clicks here, but this screen gives them no action.
     */
    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent clickIntent, View view, int position, boolean isLongPressed) {

    }

    /**
     * ItemListBuilder starts from the current items, so a load-more page is appended after earlier
     * rows. The new products are added as PRODUCT_LIST rows ordered by getShortName, the builder's
     * list becomes items, and the loading dialog opened in onCreateView is closed.
     */
    private void loadProductData(List<ProductInfoBasic> list) {
        ItemListBuilder itemListBuilder = new ItemListBuilder(items);
        itemListBuilder.addSorted(ListItemEntity.ItemType.PRODUCT_LIST, list, ProductInfoBasic::getShortName);
        setData(true, items = itemListBuilder.getItems());
        getBaseActivity().dismissLoadingProgressDialog();
    }

    /**
     * Every selection returns true and super is not called, so the press counts as handled even
     * for items other than the filter button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.toolbar_menu_item_filterButton) {
            Bundle filterBundle = new Bundle();
            filterBundle.putString("organizationId", organizationId);
            filterBundle.putString("serviceId", serviceId);

            // Filters are passed only once they exist, so the filter screen can open with the
            // current choices. The cast is needed because the Bundle stores them as a
            // Serializable.
            if (this.filters != null) {
                filterBundle.putSerializable("filters", (Serializable) this.filters);
            }

            getBaseActivity().pushFragment(ListFiltersBase.newInstance(filterBundle));
        }

        return true;
    }

    /**
     * Unlike onRefresh, items is not cleared here, so the next page is appended in
     * loadProductData.
     */
    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        getData();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu_items, menu);
        // The shared toolbar menu is inflated, and the filter button is made visible through
        // MenuItemUtils.
        MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_filterButton, true);
    }

    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel responseModel, Object... optional) {
        super.serviceRequestOnSuccess(requestCode, serviceInfo, responseModel, optional);

        // Only SEARCH_ACTIVE_PRODUCTS is handled here; any other service reaches only the base
        // handling. A null or empty product list leads to the empty view.
        switch (serviceInfo) {
            case SEARCH_ACTIVE_PRODUCTS:
                SearchActiveProductsResponse response = (SearchActiveProductsResponse) responseModel;
                if (CollectionUtils.isNotEmpty(response.getProductInfoBasicList())) {
                    loadProductData(response.getProductInfoBasicList());
                } else {
                    showEmptyView();
                }
                break;
        }
    }

    //region EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMessageEvent(ClickEventBus event) {
        // EventBus delivers these on the main thread. isChild decides whether the event goes to
        // row handling or child handling.
        if (event.isChild()) {
            onListItemChildClick((BaseQuickAdapter) event.getAdapter(), event.getIntent(), event.getView(), event.getPosition(), event.isLongPressed());
        } else {
            onListItemClick((BaseQuickAdapter) event.getAdapter(), event.getIntent(), event.getView(), event.getPosition(), event.isLongPressed());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event event) {
        // ADAPTER_ONREFRESH empties the base class's destroyable objects. ADD_DESTROYABLE_OBJECT
        // adds every object carried by the event, and a null array is skipped.
        switch (event.getEventType()) {
            case ADAPTER_ONREFRESH:
                clearDestroyableObjects();
                break;
            case ADD_DESTROYABLE_OBJECT:
                if (event.getObjects() != null) {
                    Collections.addAll(destroyableObjects, event.getObjects());
                }
                break;
        }
    }
    //endregion
}
