/*
 * Shows a combined feed summary list. onCreateView installs a MultipleInfoAdapter and calls
 * onRefresh, which shows a loading dialog and requests GET_IDENTITY_FEEDS_SUMMARY;
 * serviceRequestOnSuccess turns the response's services and summary items into list entries and
 * dismisses the dialog. Row taps reach the fragment as ClickEventBus events and are routed to
 * onListItemClick, which opens a wall-post or feeds fragment depending on the tapped item. The
 * toolbar offers a message action, which asks whether to pick contacts or groups, and a privacy
 * screen. Event subscribers also maintain the inherited destroyableObjects collection.
 */
package com.solsatix.beno.client.android.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ListContactsFragmentBase;
import com.solsatix.beno.client.android.fragment.base.ListFeedsFragmentBase;
import com.solsatix.beno.client.android.fragment.base.ListSummaryItemsBase;
import com.solsatix.beno.client.android.fragment.base.ListWallPostsFragmentBase;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.response.FeedOperations;
import com.solsatix.beno.client.android.network.response.GetIdentityFeedsSummaryResponse;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.model.GroupInfoBasic;
import com.solsatix.beno.model.PersonInfoBasic;
import com.solsatix.beno.model.SummaryItem;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.model.eventbus.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.CommonUtils2;
import app.util.StringUtils;

import session.AppSession;

public class ListSummaryItemsFragment extends ListSummaryItemsBase implements BaseItemOnClickListener {

    /**
     * CHOOSE CONTACTS OR GROUPS TO SEND A MESSAGE TO
     */
    private void showDialogFriendsGroupMessage() {
        // The order of entries matters: the click handler opens contacts for index 0 and groups
        // for any other index.
        final String[] selectMenu = new String[]{getString(R.string.X2116), getString(R.string.X2117)};
        AlertDialog.Builder dialog = new AlertDialog.Builder(getBaseActivity(), R.style.AlertDialogTheme);
        dialog.setTitle(R.string.send_message).setItems(selectMenu, (dialog1, which) -> {
            Bundle bundle = new Bundle();
            // Both target lists receive the identity number of the current session.
            bundle.putString("identityNo", AppSession.getInstance().getValues().getIdentityNo());
            getBaseActivity().pushFragment(which == 0 ? ListContactsFragmentBase.newInstance(bundle) : ListGroupsFragment.newInstance(bundle));
        }).setNegativeButton("Cancel", (DialogInterface dialog12, int which) -> dialog12.dismiss()).setCancelable(true);
        dialog.show();
    }

    /**
     * ADAPTER_ONREFRESH clears the tracked objects and ADD_DESTROYABLE_OBJECT appends the event's
     * objects; other event types are ignored and a null object array is skipped.
     */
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
        // isChild separates a tap on a sub-view of a row from a tap on the row itself; the
        // position and long-press flag are passed through unchanged.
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
        // Makes the new-post and privacy items visible; their ids are handled in
        // onOptionsItemSelected.
        MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_newPost, true);
        MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_privacy, true);
    }

    /**
     * BUILD FRAGMENT LAYOUT AND SET TOOLBAR
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Declares that this fragment contributes toolbar items, so onCreateOptionsMenu is called
        // for it.
        setHasOptionsMenu(true);
        View view = super.onCreateView(R.layout.base_fragment_list, layoutInflater, viewGroup, bundle);
        hideSearchView();
        setToolbarHeader(getString(R.string.X1156));
        // The dialog is shown again in onRefresh and dismissed in serviceRequestOnSuccess.
        getBaseActivity().showLoadingProgressDialog();
        // The adapter is set before onRefresh so the response has an adapter for setData to fill.
        setAdapter(new MultipleInfoAdapter(this, null, new Bundle()));
        // The summary is loaded on every view creation.
        onRefresh();

        return view;
    }

    /**
     * LIST ITEM CLICK EVENT
     */
    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View clickedView, int position, boolean isLongPressed) {
        // Rows without an ITEM_DATA entity are ignored.
        ListItemEntity listItem = (ListItemEntity) intent.getSerializableExtra("ITEM_DATA");
        if (listItem == null) {
            return;
        }

        //SET BUNDLE
        SummaryItem summaryItem = (SummaryItem) listItem.getData();
        // For posts a person takes precedence over a group; if neither is set, nothing is opened.
        if(summaryItem.isPost()){
            Bundle sendBundle = new Bundle();
            if(summaryItem.getPerson()!=null){
                PersonInfoBasic personInfoBasic = summaryItem.getPerson();
                sendBundle.putString("title", personInfoBasic.getFullName());
                sendBundle.putString("identityNo", personInfoBasic.getIdentityNo());
                sendBundle.putBoolean("notify", personInfoBasic.isNotify());
                getBaseActivity().pushFragment(ListWallPostsFragmentBase.newInstance(sendBundle));
            }else if(summaryItem.getGroup()!=null){
                GroupInfoBasic groupInfoBasic = summaryItem.getGroup();
                sendBundle.putString("groupId", groupInfoBasic.getGroupId());
                sendBundle.putBoolean("notify", groupInfoBasic.isNotify());
                // Requires the group to have an owner, since its identity number is read directly.
                sendBundle.putString("owner", groupInfoBasic.getOwner().getIdentityNo());
                sendBundle.putString("title", groupInfoBasic.getGroupName());
                getBaseActivity().pushFragment(ListWallPostsFragmentBase.newInstance(sendBundle));
            }
        }else {
            // For other items the organization's identity number is preferred over the person's;
            // for example, an item with both opens the organization's feeds, and an item with
            // neither leaves the empty string, so nothing opens.
            String identityNo = "";
            if (summaryItem.getOrganization() != null)
                identityNo = summaryItem.getOrganization().getIdentityNo();
            else if (summaryItem.getPerson() != null)
                identityNo = summaryItem.getPerson().getIdentityNo();

            if (StringUtils.isNotEmptyOrNullText(identityNo)) {
                Bundle sendBundle = new Bundle();
                sendBundle.putString("identityNo", identityNo);
                getBaseActivity().pushFragment(ListFeedsFragmentBase.newInstance(sendBundle));
            }
        }
    }

    /**
     * MENU ITEMS CLICK EVENT
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.toolbar_menu_item_newPost) {
            showDialogFriendsGroupMessage();
        } else if (id == R.id.toolbar_menu_item_privacy) {
            getBaseActivity().pushFragment(PrivacyFragment.newInstance(new Bundle()));
        }
        // Returns true for every item, so unhandled items are also reported as consumed.
        return true;
    }

    /**
     * PULL REFRESH EVENT
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        getBaseActivity().showLoadingProgressDialog();
        // The response arrives in serviceRequestOnSuccess under the same ServiceInfo value.
        FeedOperations.GetIdentityFeedSummary(this, ServiceInfo.GET_IDENTITY_FEEDS_SUMMARY);
    }

    /**
     * REST RESPONSE EVENT
     */
    @Override
    public void serviceRequestOnSuccess(int transactionId, ServiceInfo command, ResponseModel responseModel, Object... object) {
        super.serviceRequestOnSuccess(transactionId, command, responseModel, object);
        switch (command) {
            case GET_IDENTITY_FEEDS_SUMMARY:
                final GetIdentityFeedsSummaryResponse res = (GetIdentityFeedsSummaryResponse) responseModel;
                List<ListItemEntity> listData = new ArrayList<>();
                // Services are added before summary items, so 2 services and 3 summary items give
                // 5 entries with the services at positions 0 and 1.
                CommonUtils2.forEachItem(res.getServices(), item -> listData.add(new ListItemEntity(ListItemEntity.ItemType.ORGANIZATION_SERVICE, item)));
                CommonUtils2.forEachItem(res.getSummaryItems(), item -> listData.add(new ListItemEntity(ListItemEntity.ItemType.SUMMARY_ITEM, item)));
                // The inherited isRefreshRequest flag is passed along with the built list.
                setData(isRefreshRequest, listData);
                break;
        }
        // Runs for every successful command, not only the summary request.
        getBaseActivity().dismissLoadingProgressDialog();
    }

    /**
     * Taps on sub-views of a row have no effect here.
     */
    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View clickedView, int position, boolean isLongPressed) {

    }

}
