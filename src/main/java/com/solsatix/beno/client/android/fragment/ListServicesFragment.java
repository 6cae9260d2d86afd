/*
 * Lists the services of one organization and lets the user switch between a list and a grid.
 * onViewCreated takes the organization id and details from AppSession, reads the grid column count
 * from an organization attribute, sets the adapter and loads on the first run, unless a returned
 * result asks to jump to organization search. The reply stores both a list row and a grid cell for
 * every service in items. prepareItemsForGridList then picks the set that matches isList, so the
 * toolbar toggle can swap layout managers and redraw without a new request. Taps go through
 * EventBus to OrganizationServiceHandler.
 */
package com.solsatix.beno.client.android.fragment;

import app.database.dao.BenoValuesEntity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import decoration.GridSpacingItemDecoration;

import com.blankj.utilcode.util.ScreenUtils;
import com.solsatix.beno.client.android.adapter.ItemListBuilder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ListServicesBase;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.OrganizationOperations;
import com.solsatix.beno.client.android.network.response.GetOrganizationServicesResponse;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.model.Attribute;
import com.solsatix.beno.model.OrganizationInfo;
import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.model.eventbus.ObjectEventBus;
import com.solsatix.beno.utils.CollectionUtils;

import app.organization.handler.OrganizationServiceHandler;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import session.AppSession;

public class ListServicesFragment extends ListServicesBase {
    private MenuItem viewToogle;

    /**
     * Added only in grid mode, and removed before each layout change so the same decoration is not
     * stacked on the RecyclerView.
     */
    private GridSpacingItemDecoration adapterItemDecoration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        return super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().showLoadingProgressDialog();

        hideSearchView();

        // The session flag is written as false on every view creation; onOptionsItemSelected later
        // writes back the current mode.
        AppSession.getInstance().getSessionData().put("isList", Boolean.FALSE);

        BenoValuesEntity values = AppSession.getInstance().getBenoValues();

        // In demo mode with an own organization identity set, that identity fills organizationId
        // only when none was supplied.
        if (values.isDemo() && StringUtils.isNotEmptyOrNullText(values.getMyOrganizationIdentityNo())) {
            if (StringUtils.isEmptyOrNullText(organizationId)) {
                organizationId = values.getMyOrganizationIdentityNo();
            }
        }

        // A non-null "myOrganization" entry selects the "myOrganizationDetail" details; otherwise
        // the client organization is used. Either may be null, which the next check allows.
        if (AppSession.getInstance().getSessionData().get("myOrganization") != null) {
            organizationInfo = (OrganizationInfo) AppSession.getInstance().getSessionData().get("myOrganizationDetail");
        } else {
            organizationInfo = (OrganizationInfo) AppSession.getInstance().getSessionData().get("clientOrganization");
        }

        if (organizationInfo != null && organizationInfo.getAttributeMap() != null) {
            Attribute attribute = Attribute.getByTypeId(organizationInfo.getAttributeMap(), "serviceListItemCount");
            // Only the exact value "4" changes rowCount; any other value keeps the base class's
            // count.
            if (attribute != null && attribute.getValue().equals("4")) {
                rowCount = 4;
            }
        }

        setToolbarHeader(organizationNameString);
        // returnFragmentResult sets this flag on result code 103. The next view creation opens
        // organization search with the returned service name as keyword, clears the flag so this
        // happens once, and skips building the list.
        if (redirectServiceOrganizations) {
            redirectServiceOrganizations = false;
            Bundle organizationBundle = new Bundle();
            organizationBundle.putString("keyword", serviceOrganizationsName);
            getBaseActivity().pushFragment(OrganizationSearchFragment.newInstance(organizationBundle));
        } else {
            if (items == null) {
                items = new ArrayList();
            }

            // The spacing is a third of the screen width minus 30 pixels. For example, a
            // 1080-pixel-wide screen gives 360 − 30 = 330.
            int spacingInPixels = (ScreenUtils.getAppScreenWidth() / 3) - 30;
            adapterItemDecoration = new GridSpacingItemDecoration(rowCount, spacingInPixels);
            setAdapter(new MultipleInfoAdapter(this, items, new Bundle()));
            getBaseActivity().dismissLoadingProgressDialog();
            // Later view creations reuse the items kept in the fragment and send no request.
            if (fragmentFirstRun) {
                onRefresh();
            }
        }
    }

    @Override
    public void returnFragmentResult(int requestMaxCode, Intent returnDataIntent) {

        // Only code 103 is handled; it records the service name that onViewCreated uses as the
        // search keyword.
        if (requestMaxCode == 103) {
            redirectServiceOrganizations = true;
            serviceOrganizationsName = returnDataIntent.getStringExtra("serviceName");
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Relies on the list created in onViewCreated. Clearing it means the reply rebuilds items
        // from one header and the new services.
        items.clear();
        getData();
    }

    public void getData() {
        // The reply arrives in serviceRequestOnSuccess tagged GET_ORGANIZATION_SERVICES.
        OrganizationOperations.GetOrganizationServices(this, ServiceInfo.GET_ORGANIZATION_SERVICES, organizationId, serviceId, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu_items, menu);

        // The icon shows the mode the user would switch to: the grid icon while in list mode, and
        // the list icon while in grid mode.
        final int iconId = (isList) ? R.drawable.ic_grid_on_white_48dp : R.drawable.ic_list_white_48dp;
        viewToogle = MenuItemUtils.ChangeIcon(getContext(), menu, R.id.toolbar_menu_item_listGridToogle, iconId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Grid mode turns off pull-to-refresh and adds the spacing decoration, while list mode
        // turns pull-to-refresh back on. No request is sent: setData redraws from the items
        // filtered for the new mode.
        if (item.getItemId() == R.id.toolbar_menu_item_listGridToogle) {

            recyclerView.removeItemDecoration(adapterItemDecoration);

            // gorünüm list veya grid olarka degistiriliyor
            if (isList) {
                isList = false;
                disablePullToRefresh();
                item.setIcon(R.drawable.ic_list_white_48dp);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), rowCount));
                recyclerView.addItemDecoration(adapterItemDecoration);
            } else {

                isList = true;
                enablePullToRefresh();
                item.setIcon(R.drawable.ic_grid_on_white_48dp);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }

            AppSession.getInstance().getSessionData().put("isList", isList);
            setData(true, prepareItemsForGridList());
            MenuItemUtils.SetColor(getContext(), item, R.color.icon_color);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each service sits in items twice, once per row type. List mode keeps the
     * ORGANIZATION_SERVICE rows plus headers, and grid mode keeps only the
     * ORGANIZATION_SERVICE_GRID cells. For example, one header and two services make 5 entries:
     * list mode shows 3 of them and grid mode shows 2. Null entries are skipped.
     */
    private List<ListItemEntity> prepareItemsForGridList() {
        List<ListItemEntity> tempItems = new ArrayList<>();
        ListItemEntity.ItemType _itemTypes = (isList) ? ListItemEntity.ItemType.ORGANIZATION_SERVICE : ListItemEntity.ItemType.ORGANIZATION_SERVICE_GRID;

        CollectionUtils.forEachNonNull(items, listItemEntity -> {
            if (listItemEntity.getType() == _itemTypes) {
                tempItems.add(listItemEntity);
            } else if (isList && listItemEntity.isHeader) {
                tempItems.add(listItemEntity);
            }
        });
        return tempItems;
    }

    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel responseModel, Object... optional) {
        super.serviceRequestOnSuccess(requestCode, serviceInfo, responseModel, optional);

        switch (serviceInfo) {
            case GET_ORGANIZATION_SERVICES:
                GetOrganizationServicesResponse response = (GetOrganizationServicesResponse) responseModel;
                services = response.getServices();

                CollectionUtils.isNullOrEmpty(services);
                break;
        }

        // This rebuild runs after the switch for every successful reply. Any other service type
        // reuses the services list from before.
        ItemListBuilder itemListBuilder = new ItemListBuilder(items);
        // The layout manager and decoration are reset to match isList before the data is shown,
        // because the mode may have changed since the last load.
        recyclerView.removeItemDecoration(adapterItemDecoration);
        if (isList) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), rowCount));
            recyclerView.addItemDecoration(adapterItemDecoration);
        }

        // The header is always added, so in list mode it still shows when the organization has no
        // services.
        itemListBuilder.addHeader(getBaseActivity().getString(R.string.X1907));
        if (!CollectionUtils.isNullOrEmpty(services)) {
            for (OrganizationService organizationService : services) {
                itemListBuilder.addItem(ListItemEntity.ItemType.ORGANIZATION_SERVICE, organizationService);
                itemListBuilder.addItem(ListItemEntity.ItemType.ORGANIZATION_SERVICE_GRID, organizationService);
            }
        }

        // Load-more is re-enabled and the pull-to-refresh spinner stops once the new data is
        // ready.
        adapter.setEnableLoadMore(true);
        pullToRefreshLayout.setRefreshing(false);

        items = itemListBuilder.getItems();

        setData(true, prepareItemsForGridList());
        getBaseActivity().dismissLoadingProgressDialog();
    }

    @Override
    public void serviceRequestOnFailure(int requestCode, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse, Object... optional) {

        super.serviceRequestOnFailure(requestCode, serviceInfo, errorResponse, optional);
    }

    //region EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMessageEvent(ClickEventBus event) {
        // Long presses are ignored. Any other tap passes the service stored under "ITEM_DATA" to
        // OrganizationServiceHandler for processing.
        if (event.isLongPressed()) return;
        ListItemEntity entity = (ListItemEntity) event.getIntent().getSerializableExtra("ITEM_DATA");
        if (entity == null) return;
        OrganizationService organizationService = (OrganizationService) entity.getData();
        new OrganizationServiceHandler(this, organizationService).processOrganizationService();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event event) {
        // ADAPTER_ONREFRESH empties the base class's destroyable objects. ADD_DESTROYABLE_OBJECT
        // appends each carried object one by one, and a null array is skipped.
        switch (event.getEventType()) {
            case ADAPTER_ONREFRESH:
                clearDestroyableObjects();
                break;
            case ADD_DESTROYABLE_OBJECT:
                if (event.getObjects() != null)
                    for (ObjectEventBus id : event.getObjects())
                        destroyableObjects.add(id);
                break;
        }
    }
    //endregion
}
