/*
 * Loads a lookup list one page at a time and shows its rows between header and footer message
 * boxes. onCreateView builds the adapter and calls onRefresh, which goes to getData; getData turns
 * the paging, search, sort, group and filter state into request parameters for
 * FormOperations.GetInfoFormLookupData. serviceRequestOnSuccess merges the returned rows into the
 * shared lookup field and hands the list items to setData. The filter screen returns its choices
 * through returnFragmentResult, which stores them, clears offset and lookup, and flags a reload
 * for the next onCreateView. Row clicks, whether direct or from the event bus, are sent to an
 * OrganizationServiceHandler, sometimes after a confirmation dialog.
 */
package com.solsatix.beno.client.android.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.BundleHelper;
import com.solsatix.beno.client.android.adapter.ItemListBuilder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.BenoWebViewBase;
import com.solsatix.beno.client.android.fragment.base.ListFiltersBase;
import com.solsatix.beno.client.android.fragment.base.ListLookupDataBase;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.interfaces.IRefreshPreviousScreen;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.response.FormOperations;
import com.solsatix.beno.client.android.network.response.GetInfoFormLookupDataResponse;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.model.Attribute;
import com.solsatix.beno.model.Control;
import com.solsatix.beno.model.Filter;
import com.solsatix.beno.model.FilterParameter;
import com.solsatix.beno.model.Lookup;
import com.solsatix.beno.model.MessageBox;
import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.Row;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.CollectionUtils;
import com.solsatix.beno.utils.Enums;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.organization.handler.OrganizationServiceHandler;

import app.util.CommonUtils2;
import app.util.StringUtils;

@SuppressWarnings({"NewApi", "WeakerAccess"})
public class ListLookupDataFragment extends ListLookupDataBase implements BaseItemOnClickListener, IRefreshPreviousScreen {
    // Request code checked in onActivityResult; only a result for this code can trigger a reload.
    private static final int REQ_CODE_SELECT_MEDIA_FRAGMENT = 1100;

    // Assigned in onCreateOptionsMenu, then shown or hidden after each successful load according
    // to the lookup's filter criteria.
    private MenuItem filterButton;

    // Starting visibility for the filter menu item, taken from the current lookup whenever the
    // view is rebuilt; stays false while no lookup has loaded.
    private boolean filterButtonVisibility = false;

    // Submitting a search reloads the list from the start, but only when the form is searchable or
    // scoped to a group; otherwise the search view is hidden.
    private void gatherViews() {
        setToolbarHeader(formName);
        if (searchable || StringUtils.isNotEmptyOrNullText(groupId)) {
            searchViewHelper.setCustomSubmit(s -> onRefresh());
        } else
            hideSearchView();

        if (this.lookup != null)
            filterButtonVisibility = this.lookup.isHasFilterCriteria();

    }

    // Set when the filter screen returns new filters or asks for a refresh, so that the next
    // onCreateView reloads; cleared there so the reload happens once.
    private boolean newFilterSetted = false;

    // Builds and sends the request for the next page. Each parameter is a single-value list keyed
    // by name, and filters go in a separate map keyed "Filter|" plus the filter id.
    private void getData() {

        HashMap<String, List<String>> params = new HashMap<>();
        HashMap<String, List<FilterParameter>> filterParams = new HashMap<>();

        // Page size sent as Limit on every request.
        final int MaxCount = 5;

        // The current offset is sent as text, for example offset 10 becomes "10".
        params.put("Offset", new ArrayList<String>(Collections.singletonList(String.valueOf(offset))));
        params.put("Limit", new ArrayList<String>(Collections.singletonList(String.valueOf(MaxCount))));

        // Parameters for one filter key accumulate in one list, so several filters can add entries
        // under the same "Filter|id" key.
        if (this.filters != null && this.filters.size() > 0) {
            for (Filter filter : this.filters) {

                // For each nested filter of a parameter: if all of its parameters are active, the
                // outer parameter is sent under the outer filter's key, once only, with the outer
                // filter's title as its value; otherwise each active nested parameter is sent
                // under the nested filter's key with the nested title.
                CollectionUtils.forEachNonNull(filter.getParameters(), parameter -> {

                    CollectionUtils.forEachNonNull(parameter.getFilters(), filter1 -> {
                        if (filter1.getActiveParameters().size() == filter1.getParameters().size()) {
                            parameter.setValue(filter.getTitle());

                            // For example, filter id 7 gives the key "Filter|7".
                            String filterKey = "Filter|" + filter.getFilterId();
                            if (!filterParams.containsKey(filterKey))
                                filterParams.put(filterKey, CollectionUtils.listOf(parameter));
                            else if (!filterParams.get(filterKey).contains(parameter))
                                filterParams.get(filterKey).add(parameter);
                        } else
                            CollectionUtils.forEachNonNull(filter1.getActiveParameters(), parameter1 -> {
                                String filterKey = "Filter|" + filter1.getFilterId();
                                parameter1.setValue(filter1.getTitle());
                                if (filterParams.containsKey(filterKey))
                                    filterParams.get(filterKey).add(parameter1);
                                else
                                    filterParams.put(filterKey, CollectionUtils.listOf(parameter1));
                            });
                    });

                });

                // The outer filter's own active parameters are added under its key, with the
                // filter title as their value.
                CollectionUtils.forEachNonNull(filter.getActiveParameters(), parameter -> {
                            String filterKey = "Filter|" + filter.getFilterId();
                            parameter.setValue(filter.getTitle());
                            if (filterParams.containsKey(filterKey))
                                filterParams.get(filterKey).add(parameter);
                            else
                                filterParams.put(filterKey, CollectionUtils.listOf(parameter));
                        }
                );
            }
        }

        if (StringUtils.isNotEmptyOrNullText(groupId))
            params.put("GroupID", new ArrayList<String>(Collections.singletonList(String.valueOf(groupId))));

        String query = searchViewHelper.getQuery();
        // Spaces in the search text are sent as hyphens, so "red car" becomes "red-car".
        if (StringUtils.isNotEmptyOrNullText(query))
            params.put("SearchString", new ArrayList<String>(Collections.singletonList(query.replace(" ", "-"))));

        // SortDirection goes with SortField. The check below also sends it without a sort field
        // whenever the direction is anything other than "ASC".
        if (StringUtils.isNotEmptyOrNullText(sortField)) {
            params.put("SortField", new ArrayList<String>(Collections.singletonList(String.valueOf(sortField))));
            params.put("SortDirection", new ArrayList<String>(Collections.singletonList(String.valueOf(sortDirection))));
        }
        if (!"ASC".equals(sortDirection))
            params.put("SortDirection", new ArrayList<String>(Collections.singletonList(String.valueOf(sortDirection))));

        // On menu screens the menu row id takes the place of the row id; the result arrives in
        // serviceRequestOnSuccess or serviceRequestOnFailure.
        FormOperations.GetInfoFormLookupData(this, ServiceInfo.GET_INFOFORM_LOOKUP_DATA,
                this.identityNo,
                this.formId,
                this.serviceId,
                this.isMenu ? this.menuRowId : this.rowId,
                params,
                extraActionParams,
                this.deviceWidth,
                filterParams);
    }

    /*
     * Event Listeners
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event event) {
        // Handles bus events on the main thread. The refresh event merges the new extra params
        // into every row message box, notifies the delegate, drops all filters and reloads the
        // list from scratch.
        switch (event.getEventType()) {

            case ADAPTER_ONREFRESH:
                clearDestroyableObjects();
                break;
            case ADD_DESTROYABLE_OBJECT:
                if (event.getObjects() != null)
                    Collections.addAll(destroyableObjects, event.getObjects());
                break;
            case ORGANIZATIONSERVICEHANDLER_REFRESHKNOADSERVICE:
                String str = event.getBundle().getString(XML.EXTRA_ACTION_PARAMS.TAG, "");
                this.extraActionParams = StringUtils.concatExtraParams(this.extraActionParams, str);

                if (getCallRefreshPreviousScreenDelegate() != null)
                    getCallRefreshPreviousScreenDelegate().shouldRefreshPreviousScreenAfterForm();

                if (this.lookup != null && CollectionUtils.isNotEmpty(this.lookup.getRows()))
                    for (Row row : this.lookup.getRows()) {
                        if (row.getMessageBox() != null)
                            row.getMessageBox().setExtraActionParams(this.extraActionParams);
                    }

                this.filters = new ArrayList<>();
                onRefresh();
                break;
        }
    }


    // A result of 201 for the media request reloads the list; any other result leaves it
    // unchanged.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQ_CODE_SELECT_MEDIA_FRAGMENT == requestCode) {
            if (resultCode == 201) {
                onRefresh();
            }
        }
    }

    // Bus clicks take the same path as adapter clicks, split into child and non-child clicks.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMessageEvent(ClickEventBus clickEventBus) {
        if (clickEventBus.isChild())
            onListItemChildClick((BaseQuickAdapter) clickEventBus.getAdapter(), clickEventBus.getIntent(), clickEventBus.getView(), clickEventBus.getPosition(), clickEventBus.isLongPressed());
        else
            onListItemClick((BaseQuickAdapter) clickEventBus.getAdapter(), clickEventBus.getIntent(), clickEventBus.getView(), clickEventBus.getPosition(), clickEventBus.isLongPressed());
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu_items, menu);
        // Keeps the menu item so serviceRequestOnSuccess can toggle it after each load.
        this.filterButton = MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_filterButton, filterButtonVisibility);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment has to opt in, or onCreateOptionsMenu is never called and filterButton
        // stays unset.
        setHasOptionsMenu(true);

        View view = onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);
        gatherViews();

        // A new adapter is built and data loaded only on first run, after a filter change or when
        // a refresh was requested; otherwise the rebuilt view keeps the existing adapter and data.
        if (this.fragmentFirstRun || this.newFilterSetted || isRefreshPreviousScreen()) {
            this.newFilterSetted = false;
            setRefreshPreviousScreen(false);
            getBaseActivity().showLoadingProgressDialog();
            // The adapter starts with no items. The bundle carries the extra params and identity
            // number to every list item.
            ItemListBuilder itemListBuilder = new ItemListBuilder(null);
            BundleHelper bundleHelper = new BundleHelper(new Bundle());
            bundleHelper.putGlobalString(XML.EXTRA_ACTION_PARAMS.TAG, this.extraActionParams);
            bundleHelper.putGlobalString(XML.IDENTITY_NO.TAG, this.identityNo);

            BaseQuickAdapter<ListItemEntity, BaseViewHolder> adapter = new MultipleInfoAdapter(this, itemListBuilder.getItems(), bundleHelper.getBundle());
            adapter.closeLoadAnimation();
            setAdapter(adapter);
            // Turns on paging, so that scrolling near the end calls onLoadMoreRequested.
            enabledLoadMore(true);
            onRefresh();
        }
        return view;
    }

    // Runs the organization service that matches the tapped element. The intent's extras decide
    // the target ids and the extra params.
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean longPress) {

        // With no Service extra, a row that has its own organization service runs it for that row;
        // otherwise Html_Data, if present, opens in a web view.
        if (!intent.hasExtra("Service")) {
            Row row = CommonUtils2.getOrElse(null, () -> (Row) ((ListItemEntity) intent.getSerializableExtra("ITEM_DATA")).getData());
            if (row != null && row.getOrganizationService() != null) {
                OrganizationServiceHandler organizationServiceHandler = new OrganizationServiceHandler(this, row.getOrganizationService());
                organizationServiceHandler.setRowId(row.getRowId());
                organizationServiceHandler.processOrganizationService();
            } else if (intent.hasExtra("Html_Data")) {
                Bundle bundle = new Bundle();
                bundle.putString("htmlData", intent.getStringExtra("Html_Data"));
                getBaseActivity().pushFragment(BenoWebViewBase.newInstance(bundle));
            }
            return;
        } else {
            // With a Service extra, the handler's ids depend on the service type and on the row's
            // control attributes before the service runs.
            OrganizationService organizationService = (OrganizationService) intent.getSerializableExtra("Service");
            OrganizationServiceHandler organizationServiceHandler = new OrganizationServiceHandler(this, organizationService);
            if (intent.hasExtra("Row")) {
                Row row = (Row) intent.getSerializableExtra("Row");

                // For the LOOKUP_TABLE_17 type, the editRecord attribute decides the ids. When it
                // is true, menu screens pass the fragment's row id as the parent and other screens
                // pass the row's own ids. When it is false, the row id is passed as the menu row
                // id.
                if (Enums.ServiceType.fromValue(organizationService.getServiceType()) == Enums.ServiceType.LOOKUP_TABLE_17) {
                    Attribute attribute = Attribute.getByTypeId(organizationService.getAttributeMap(), "editRecord");
                    if (attribute != null) {
                        if (Boolean.parseBoolean(attribute.getValue())) {
                            if (isMenu)
                                organizationServiceHandler.setParentRowId(rowId);
                            else {
                                organizationServiceHandler.setRowId(row.getRowId());
                                organizationServiceHandler.setParentRowId(row.getParentRowId());
                            }
                        } else {
                            organizationServiceHandler.setMenuRowId(row.getRowId());
                        }

                    } else {
                        // Without an editRecord attribute the row's id and parent id are used.
                        organizationServiceHandler.setRowId(row.getRowId());
                        organizationServiceHandler.setParentRowId(row.getParentRowId());
                    }
                } else {

                    // For other types, the row control with the service's id is checked for a
                    // confirmation message.
                    Control control = row.findControl(organizationService.getServiceId());

                    if (control != null) {
                        // Either type id is accepted; an attribute typed comfirmMessage is renamed
                        // to confirmMessage before use.
                        Attribute attribute = Attribute.findByTypeId(control.getAttributes(), "comfirmMessage");

                        if (attribute != null) {
                            attribute.setTypeId("confirmMessage");
                        } else
                            attribute = Attribute.findByTypeId(control.getAttributes(), "confirmMessage");


                        if (attribute != null) {
                            String message = attribute.getValue();

                            if (StringUtils.isNotEmptyOrNullText(message)) {
                                // A non-empty message shows a dialog. Only on confirm does the
                                // control's action service run, with the row id and the fragment's
                                // extra params.
                                UIUtils.ShowAreYouSureDialog(getBaseActivity(), message, (dialog, which) -> {
                                    OrganizationServiceHandler organizationServiceHandler1 = new OrganizationServiceHandler(this, control.getActionService());

                                    organizationServiceHandler1.setRowId(row.getRowId());
                                    organizationServiceHandler1.setExtraActionParams(extraActionParams);
                                    organizationServiceHandler1.processOrganizationService();
                                });

                                // Returns early so the outer handler does not also run while the
                                // dialog is open.
                                return;
                            }
                        } else {
                            organizationServiceHandler.setRowId(row.getRowId());
                            organizationServiceHandler.setParentRowId(row.getParentRowId());
                        }
                    }
                }

            } else if (intent.hasExtra("OnlyParentRowId")) {
                // Used when the click carries only a parent row id and no row.
                organizationServiceHandler.setLookupParentRowId(intent.getStringExtra("OnlyParentRowId"));
            }

            // An ExtraActionParams attribute appends its value to the fragment's params; without
            // the extra, the fragment's params are passed unchanged.
            if (intent.hasExtra("ExtraActionParams")) {
                Attribute attribute = (Attribute) intent.getSerializableExtra("ExtraActionParams");

                if (attribute != null && attribute.getValue() != null) {
                    organizationServiceHandler.setExtraActionParams(StringUtils.concatExtraParams(extraActionParams, attribute.getValue()));
                }
            } else
                organizationServiceHandler.setExtraActionParams(extraActionParams);


            organizationServiceHandler.processOrganizationService();
        }
    }

    // Plain item clicks only log; all actions go through onListItemChildClick.
    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean longPress) {

        LogUtils.e("onClick");
    }


    // Fetches the next page; the result is appended in serviceRequestOnSuccess because lookup is
    // already set.
    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        getData();
    }

    // Opens the filter screen with the identifiers needed to load it and the current filters. Its
    // result comes back through returnFragmentResult. Returns true for every item.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.toolbar_menu_item_filterButton) {
            Bundle bundle = new Bundle();
            bundle.putString("organizationId", identityNo);
            bundle.putString("serviceId", serviceId);
            // Menu screens pass the menu row id in place of the row id, as getData does.
            bundle.putString("rowId", isMenu ? menuRowId : rowId);
            bundle.putString("extraActionParams", extraActionParams);
            bundle.putString("formId", formId);
            bundle.putString("groupId", groupId);
            bundle.putBoolean("lookupFilter", true);
            if (this.filters != null)
                bundle.putSerializable("filters", (Serializable) filters);

            getBaseActivity().pushFragment(ListFiltersBase.newInstance(bundle));
        }
        return true;
    }

    // Shows the loading dialog, which serviceRequestOnSuccess dismisses on an empty response.
    @Override
    public void onRefresh() {
        super.onRefresh();
        getBaseActivity().showLoadingProgressDialog();
        getData();
    }

    // Here requestCode holds the result code. The first two cases only set state, and the reload
    // happens when onCreateView runs again.
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @Override
    public void returnFragmentResult(int requestCode, Intent data) {
        super.returnFragmentResult(requestCode, data);

        if (data == null)
            return;

        switch (requestCode) {

            case Activity.RESULT_OK:
                if (data.hasExtra("filters")) {
                    this.newFilterSetted = true;
                    this.filters = (List<Filter>) data.getSerializableExtra("filters");
                    // Resetting offset and lookup makes the next response replace the list instead
                    // of being appended.
                    this.offset = 0;
                    this.lookup = null;
                }
                break;
            // A cancelled filter screen that sets refresh=true reloads with the current filters.
            case Activity.RESULT_CANCELED:
                if (data.hasExtra("refresh") && data.getBooleanExtra("refresh", false)) {
                    this.newFilterSetted = true;
                    this.offset = 0;
                    this.lookup = null;
                }

                break;
            // This case reloads at once instead of waiting for onCreateView.
            case BaseActivity.REFRESH_PREVIOUS_SCREEN:
                onRefresh();
                break;
        }
    }

    @Override
    public void serviceRequestOnFailure(int requestCode, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse, Object... filters) {
        super.serviceRequestOnFailure(requestCode, serviceInfo, errorResponse, filters);
    }


    // Merges one response page into the stored lookup, builds the list items and passes them to
    // setData.
    @SuppressWarnings({"unchecked", "IfCanBeSwitch", "ConstantConditions"})
    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel response, Object... filters) {
        super.serviceRequestOnSuccess(requestCode, serviceInfo, response, filters);

        // A detached fragment stops after showing the adapter's error view.
        if (isDetached()) {
            LogUtils.w("Fragment is not attached");
            ((MultipleInfoAdapter) getAdapter()).setErrorView();
            return;
        }

        switch (serviceInfo) {

            case GET_INFOFORM_LOOKUP_DATA:
                GetInfoFormLookupDataResponse dataResponse = (GetInfoFormLookupDataResponse) response;

                // A missing response or lookup shows the empty view and ends the loading dialog.
                if (dataResponse == null || dataResponse.getLookup() == null) {
                    ((MultipleInfoAdapter) getAdapter()).setEmptyView();
                    getBaseActivity().dismissLoadingProgressDialog();
                    return;
                }

                Lookup lookup = dataResponse.getLookup();

                setSearchHint(getBaseActivity().getString(R.string.X1083));

                // Message box 0's extra params are merged into the fragment's params, and the
                // merged value is written back to the box.
                if (lookup.getMessageBoxes().get(0) != null && lookup.getMessageBoxes().get(0).getExtraActionParams() != null) {
                    this.extraActionParams = StringUtils.concatExtraParams(this.extraActionParams, lookup.getMessageBoxes().get(0).getExtraActionParams());
                    lookup.getMessageBoxes().get(0).setExtraActionParams(this.extraActionParams);
                }

                // Each row's message box gets the fragment's params with its own params merged in.
                if (CollectionUtils.isNotEmpty(lookup.getRows()))
                    for (Row row : lookup.getRows()) {
                        if (row.getMessageBox() != null)
                            row.getMessageBox().setExtraActionParams(StringUtils.concatExtraParams(this.extraActionParams, row.getMessageBox().getExtraActionParams()));
                    }

                // With no stored lookup, the response becomes the lookup and the load counts as a
                // refresh. Otherwise non-empty rows are appended, after clearing the old rows if
                // isRefreshRequest is set.
                if (this.lookup == null) {
                    this.lookup = lookup;
                    this.isRefreshRequest = true;
                } else if (CollectionUtils.isNotEmpty(lookup.getRows())) {
                    if (this.lookup.getRows() == null)
                        this.lookup.setRows(new ArrayList<Row>());
                    if (this.isRefreshRequest)
                        this.lookup.getRows().clear();

                    this.lookup.getRows().addAll(lookup.getRows());
                }

                // The stored header message box is replaced by the newest one.
                if (lookup.getMessageBoxes().get(0) != null)
                    this.lookup.getMessageBoxes().put(0, lookup.getMessageBoxes().get(0));


                List<ListItemEntity> items = new ArrayList<>();
                ListItemEntity footerItem = null;
                // The first response adds no header item and only sets the flag; later refreshing
                // loads put message box 0 at the top.
                if (!this.firstOpenShowHeaderFocus) {
                    setFirstOpenShowHeaderFocus(true);
                } else if (this.isRefreshRequest) {
                    if (this.lookup.getMessageBoxes() != null && this.lookup.getMessageBoxes().get(0) != null) {
                        this.lookup.getMessageBoxes().get(0).setIdentityNo(this.identityNo);
                        items.add(new ListItemEntity(ListItemEntity.ItemType.MESSAGEBOX, this.lookup.getMessageBoxes().get(0)));
                    }
                }

                // Likewise, the first response adds no rows. Later loads add the rows from this
                // response only, then message box 1 after them.
                if (!this.getFullListOnSearchScreen) {
                    setGetFullListOnSearchScreen(true);
                } else {
                    if (lookup.getRows() != null)
                        for (Row row : lookup.getRows()) {
                            if (row.getMessageBox() != null)
                                row.getMessageBox().setIdentityNo(identityNo);
                            items.add(new ListItemEntity(ListItemEntity.ItemType.ROW, row));
                        }

                    if (this.lookup.getMessageBoxes() != null && this.lookup.getMessageBoxes().get(1) != null) {
                        this.lookup.getMessageBoxes().get(1).setIdentityNo(this.identityNo);
                        items.add(new ListItemEntity(ListItemEntity.ItemType.MESSAGEBOX, this.lookup.getMessageBoxes().get(1)));
                    }

                    // message box 2 is passed on as the footer
                    if (this.lookup.getMessageBoxes() != null && this.lookup.getMessageBoxes().get(2) != null) {
                        this.lookup.getMessageBoxes().get(2).setIdentityNo(this.identityNo);
                        footerItem = new ListItemEntity(ListItemEntity.ItemType.MESSAGEBOX, this.lookup.getMessageBoxes().get(2));
                    }
                }

                // Shows or hides the filter button according to the merged lookup.
                filterButton.setVisible(this.lookup.isHasFilterCriteria());
                // isRefreshRequest tells setData whether these items replace the list or are
                // appended to it.
                setData(this.isRefreshRequest, items, footerItem);

                break;
            default:
                break;
        }
    }

    // Marks this screen for reload on its next onCreateView and passes the request up the delegate
    // chain, but only when this fragment allows the flag to change.
    @Override
    public void shouldRefreshPreviousScreenAfterForm() {
        if (isShouldChangeRefreshPreviousScreen()) {
            setRefreshPreviousScreen(true);
            if (this.getCallRefreshPreviousScreenDelegate() != null)
                this.getCallRefreshPreviousScreenDelegate().shouldRefreshPreviousScreenAfterForm();
        }
    }
}
