/*
 * Lists the organizations the user belongs to and lets the user pick one. onViewCreated sets the
 * toolbar and adapter and, on first run, calls onRefresh, which reaches getData: with no
 * organizations held it requests GET_USER_FIRMS, otherwise it rebuilds the list from the held
 * ones. A non-empty response is stored in the inherited organizations field and rendered by
 * setListElements, which also records whether the user has more than one firm and rebuilds the
 * drawer; an empty response starts TabHostActivity instead. Tapping a row stores the chosen
 * organization in the session and hands it to OrganizationChooser.
 */
package com.solsatix.beno.client.android.fragment;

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
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.adapter.BundleHelper;
import com.solsatix.beno.client.android.adapter.ItemListBuilder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ListUsersFirmsBase;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.OrganizationOperations;
import com.solsatix.beno.client.android.network.response.GetUserFirmsResponse;
import com.solsatix.beno.client.android.utils.IntentHelper;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.OrganizationChooser;
import com.solsatix.beno.model.OrganizationInfoBasic;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.CollectionUtils;
import com.solsatix.beno.utils.Enums;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import session.AppSession;

public class ListUserFirmsFragment extends ListUsersFirmsBase implements BaseItemOnClickListener {

    /**
     * SET TOOLBAR ICON AND HEADER
     */
    private void gatherViews() {
        setNavigationIcon(BaseFragment.NavigationIcon.EXIT);
        setToolbarHeader(getString(R.string.X1293));
    }

    /**
     * REST COMMAND GET ITEMS
     */
    private void getData() {
        // Once organizations are held, both refresh and load-more rebuild the list from memory
        // instead of sending a new request.
        if (organizations == null)
            OrganizationOperations.GetUserFirms(this, ServiceInfo.GET_USER_FIRMS);
        else {
            setListElements();
        }
    }

    /**
     * SET LIST ELEMENTS
     */
    private void setListElements() {
        // Sorts the held list in place by the natural ordering of OrganizationInfoBasic, so the
        // field itself is reordered.
        Collections.sort(organizations);
        List<ListItemEntity> listItems = new ArrayList<>();
        for (OrganizationInfoBasic orgInfo : organizations) {
            listItems.add(new ListItemEntity(ListItemEntity.ItemType.ORGANIZATION_INFO_BASIC, orgInfo));
        }
        // For example, 1 organization stores false and 3 store true; the drawer is rebuilt
        // afterwards so it reads the updated flag.
        AppSession.getInstance().getValues().setMultipleFirms(organizations.size() > 1);
        getBaseActivity().getSlidingMenu().rebuildDrawerItems();
        setData(isRefreshRequest, listItems);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event e) {
        switch (e.getEventType()){
            case ADAPTER_ONREFRESH:
                clearDestroyableObjects();
                break;
            case ADD_DESTROYABLE_OBJECT:
                if(e.getObjects() != null) {
                    java.util.Collections.addAll(destroyableObjects, e.getObjects());
                }
                break;
        }
    }

    /**
     * RECYCLERVIEW ONCLICK LISTENER
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMessageEvent(ClickEventBus clickEventBus) {
        if(clickEventBus.isChild()){
            onListItemChildClick((BaseQuickAdapter) clickEventBus.getAdapter(), clickEventBus.getIntent(), clickEventBus.getView(), clickEventBus.getPosition(), clickEventBus.isLongPressed());
        }else {
            onListItemClick((BaseQuickAdapter) clickEventBus.getAdapter(), clickEventBus.getIntent(), clickEventBus.getView(), clickEventBus.getPosition(), clickEventBus.isLongPressed());
        }
    }

    /**
     * TOOLBAR MENU ITEMS
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu_items, menu);
        // The personal-mode item is shown only when the session is not already in personal mode.
        if (!AppSession.getInstance().getValues().isPersonalMode()) {
            MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_userFirmsPersonal, true);
        }
    }

    /**
     * BUILD FRAGMENT LAYOUT AND SET TOOLBAR
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Declares that this fragment contributes toolbar items, so onCreateOptionsMenu is called
        // for it.
        setHasOptionsMenu(true);
        return super.onCreateView(R.layout.base_fragment_list, layoutInflater, viewGroup, bundle);
    }

    /**
     * CHILD VIEWS CLICK EVENT
     */
    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View clickedView, int position, boolean isLongPressed) {
        LogUtils.e("onClick");
    }

    /**
     * LIST ITEM CLICK EVENT
     */
    @Override
    public void onListItemClick(final BaseQuickAdapter adapter, final Intent intent, View clickedView, int position, boolean isLongPressed) {
        // Every row is built from an OrganizationInfoBasic in setListElements, which is what the
        // cast below relies on.
        ListItemEntity listItem = (ListItemEntity) intent.getSerializableExtra("ITEM_DATA");
        OrganizationInfoBasic orgInfo = (OrganizationInfoBasic) listItem.getData();
        // The session holds the chosen identity number and organization object before the chooser
        // runs.
        AppSession.getInstance().getValues().setMyOrganizationIdentityNo(orgInfo.getIdentityNo());
        AppSession.getInstance().getSessionData().put("myOrganization", orgInfo);
        OrganizationChooser orgChooser = new OrganizationChooser(getBaseActivity(), orgInfo.getIdentityNo());
        orgChooser.selectOrganization(ServiceInfo.GET_ORGANIZATION);
    }

    @Override
    public void onLoadMoreRequested() {
        // With organizations already held, load-more shows the same list again rather than
        // fetching another page.
        super.onLoadMoreRequested();
        getData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // This is the personal-mode item shown in onCreateOptionsMenu; true is returned for any
        // item.
        if (menuItem.getItemId() == R.id.toolbar_menu_item_userFirmsPersonal) {
            new OrganizationChooser(getBaseActivity(), "").selectOrganization(ServiceInfo.GET_BADGES_FOR_ORGANIZATION);
        }
        return true;
    }

    /**
     * SET UP TOOLBAR AND ADAPTER AFTER VIEW CREATION
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().showLoadingProgressDialog();
        gatherViews();
        ItemListBuilder detailsBuilder = new ItemListBuilder(null);
        BundleHelper bundle = new BundleHelper(new Bundle());
        // Options are keyed by item type, so they apply to the organization rows built in
        // setListElements.
        bundle.putSerializable(ListItemEntity.ItemType.ORGANIZATION_INFO_BASIC, "listType", Enums.ListType.VOID_LIST);
        bundle.putBoolean(ListItemEntity.ItemType.ORGANIZATION_INFO_BASIC, "hideLocationComments", true);
        // A new adapter replaces any previous one each time the view is created.
        adapter = new MultipleInfoAdapter(this, null, bundle.getBundle());
        ((MultipleInfoAdapter) adapter).inflateEmptyListView(getBaseActivity().getLayoutInflater(), recyclerView);
        setAdapter(adapter);
        // The load starts only when the inherited fragmentFirstRun flag is set.
        if(fragmentFirstRun)
            onRefresh();
    }

    /**
     * PULL REFRESH EVENT
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
    }

    /**
     * REST RESPONSE SUCCESS
     */
    @Override
    public void serviceRequestOnSuccess(int transactionId, ServiceInfo command, ResponseModel responseModel, Object... object) {
        super.serviceRequestOnSuccess(transactionId, command, responseModel, object);
        switch (command) {
            case GET_USER_FIRMS: {
                final GetUserFirmsResponse res = (GetUserFirmsResponse) responseModel;
                // This local hides the field; the field is assigned only when the list is not
                // empty, so an empty response leaves the held organizations unchanged.
                List<OrganizationInfoBasic> organizations = res.getOrganizationInfoBasicList();
                if(CollectionUtils.isNotEmpty(organizations)){
                    this.organizations = organizations;
                    setListElements();
                }
                else {
                    new IntentHelper(getBaseActivity(), TabHostActivity.class).startActivity(true,false,false);
                }
                break;
            }
        }
    }

    /**
     * REST RESPONSE FAILURE
     */
    @Override
    public void serviceRequestOnFailure(int transactionId, ServiceInfo command, ServiceErrorResponse errorResponse, Object... object) {
        // Adds no handling of its own; failures are left to the base class.
        super.serviceRequestOnFailure(transactionId, command, errorResponse, object);
    }

}
