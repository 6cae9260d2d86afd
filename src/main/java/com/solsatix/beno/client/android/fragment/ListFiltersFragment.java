/*
 * Lists the criteria filters for a product or lookup form, lets the user open one filter's
 * parameters, and returns the whole edited list as the fragment result. The filters list and the
 * request fields come from ListFiltersBase. When the list is empty on refresh, it is fetched from
 * the lookup-criteria or product-criteria service, chosen by lookupFilter, and
 * serviceRequestOnSuccess replaces it. Tapping a filter pushes ListFilterParametersFragment. Its
 * result arrives in returnFragmentResult and is merged back by filter id before the filter button
 * sends everything back.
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
import android.widget.Button;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ListFiltersBase;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.ProductOperations;
import com.solsatix.beno.client.android.network.response.FormOperations;
import com.solsatix.beno.client.android.network.response.GetLookupCriteriasResponse;
import com.solsatix.beno.client.android.network.response.GetProductCriteriasResponse;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.model.Filter;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adapter.FilterAdapter;

import app.util.CommonUtils2;

public class ListFiltersFragment extends ListFiltersBase {
    private FilterAdapter adapter;
    private Button filterButton;

    public ListFiltersFragment() {
    }

    private void gatherViews() {
        // The adapter starts on the current list; later loads swap items in through updateUI.
        adapter = new FilterAdapter(filters);
        // The pushed fragment returns its edited Filter under "filter", which returnFragmentResult
        // handles.
        adapter.setOnFilterClickListener(filter -> {
            ListFilterParametersFragment fragment = ListFilterParametersFragment.newInstance(filter);
            getBaseActivity().pushFragment(fragment);
        });
    }

    /**
     * Dismisses the loading dialog that onCreateView or onRefresh opened.
     */
    private void updateUI(List<Filter> myItems) {
        adapter.setItems(myItems);
        adapter.notifyDataSetChanged();

        getBaseActivity().dismissLoadingProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event event) {
        switch (event.getEventType()) {

            case ADAPTER_ONREFRESH:
                clearDestroyableObjects();
                break;

            case ADD_DESTROYABLE_OBJECT:
                if (event.getObjects() != null)
                    Collections.addAll(destroyableObjects, event.getObjects());
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu_items, menu);
        MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_clear, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base view is built, so the toolbar menu with its clear item is requested
        // for this fragment.
        setHasOptionsMenu(true);

        View rootView = super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);
        getBaseActivity().showLoadingProgressDialog();
        // Gives the adapter a list even before any load; an empty list makes onRefresh request
        // data from a service.
        if (filters == null)
            filters = new ArrayList<>();
        gatherViews();
        recyclerView.setAdapter(adapter);
        onRefresh();

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.toolbar_menu_item_clear) {
            // Clears selections two levels deep. For each filter it clears the active parameters
            // and the parameter selections, then does the same for every nested filter under those
            // parameters. The adapter is refreshed once at the end.
            CommonUtils2.forEachItem(filters, filter ->  {
                filter.getActiveParameters().clear();
                CommonUtils2.forEachItem(filter.getParameters(), parameter ->  {
                    parameter.setSelected(false);
                    CommonUtils2.forEachItem(parameter.getFilters(), filt ->  {
                        filt.getActiveParameters().clear();
                        CommonUtils2.forEachItem(filt.getParameters(), param -> param.setSelected(false));
                    });
                });
            });

            adapter.notifyDataSetChanged();
        }

        // Every menu item is reported as handled.
        return true;
    }

    @Override
    public void onRefresh() {
        // Filters already present, from the base class or an earlier load, are shown without a
        // request.
        if (CollectionUtils.isNotEmpty(filters)) {
            updateUI(filters);
        } else {
            // lookupFilter picks the service; the reply comes back through
            // serviceRequestOnSuccess.
            if (lookupFilter)
                FormOperations.GetLookupCriterias(this, ServiceInfo.GET_LOOKUP_CRITERIAS, organizationId, serviceId, rowId, formId, groupId, extraActionParams);
            else
                ProductOperations.GetProductCriterias(this, ServiceInfo.GET_PRODUCT_CRITERIAS, organizationId, serviceId);

            // The dialog stays open until updateUI runs after the reply.
            getBaseActivity().showLoadingProgressDialog();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        filterButton = view.findViewById(R.id.filter_button);
        filterButton.setVisibility(View.VISIBLE);
        filterButton.setOnClickListener(v -> {
            Intent returnIntent = new Intent();
            // The cast relies on filters being a serializable List implementation at run time.
            returnIntent.putExtra("filters", (Serializable) filters);
            getBaseActivity().returnFragmentResult(Activity.RESULT_OK, returnIntent);
        });

        disablePullToRefresh();

        setNavigationIcon(BaseFragment.NavigationIcon.BACK);
        setToolbarHeader(getString(R.string.X1282));

        hideSearchView();
    }

    @Override
    public void returnFragmentResult(int resultCode, Intent data) {
        super.returnFragmentResult(resultCode, data);

        // data must be non-null here; an intent without "filter" yields null and leaves the list
        // untouched.
        Filter updatedFilter = (Filter) data.getSerializableExtra("filter");

        if (updatedFilter != null) {
            // There is no break, so every entry with the returned filter id gets the new
            // parameters; two entries with id 7 would both be updated.
            for (int i=0; i<filters.size(); i++) {
                if (filters.get(i).getFilterId().equals(updatedFilter.getFilterId())) {
                    filters.get(i).setParameters(updatedFilter.getParameters());
                }
            }
        }

        // Runs even when nothing matched, so the list redraws with any selection changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel responseModel, Object... extraData) {
        super.serviceRequestOnSuccess(requestCode, serviceInfo, responseModel, extraData);

        // Stays null for any other service type, and filters then becomes null too.
        List<Filter> items = null;

        switch (serviceInfo) {

            case GET_PRODUCT_CRITERIAS:
                items = ((GetProductCriteriasResponse) responseModel).getFilters();
                break;
            case GET_LOOKUP_CRITERIAS:
                items = ((GetLookupCriteriasResponse) responseModel).getFilters();
                break;
        }

        // Replaces the list held by the base class, so the filter button and returnFragmentResult
        // work on the loaded filters.
        this.filters = items;
        updateUI(items);
    }
}
