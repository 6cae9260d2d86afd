/*
 * Shows a group's members as a list fetched from a service, and opens a view-only account screen
 * when a top-level row is clicked. onCreateView sets up the adapter and toolbar on first run, then
 * calls onRefresh. onRefresh shows a progress dialog and requests members using the groupId and
 * offset held by the base class. serviceRequestOnSuccess dismisses the dialog, converts the
 * returned people into PERSON list items and hands them to setData. Row clicks arrive as EventBus
 * posts delivered on the main thread.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ListGroupMembersFragmentBase;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.GroupOperations;
import com.solsatix.beno.client.android.network.response.GetGroupMembersResponse;
import com.solsatix.beno.model.PersonInfoBasic;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.Enums;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import converter.ListItemConverter;

public class ListGroupMembersFragment extends ListGroupMembersFragmentBase {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMessageEvent(ClickEventBus bus) {
        // Clicks flagged as coming from a child view are dropped, so only clicks on the row itself
        // navigate.
        if (bus.isChild()) {
            return;
        }

        // When the base class's listDetailDisabled flag is set, rows stay clickable but nothing
        // opens.
        if (listDetailDisabled) {
            return;
        }

        // The clicked row's entity travels in the click intent under "ITEM_DATA", and its data
        // must be a PersonInfoBasic or the cast throws ClassCastException.
        ListItemEntity listItemEntity = (ListItemEntity) bus.getIntent().getSerializableExtra("ITEM_DATA");
        PersonInfoBasic personInfoBasic = (PersonInfoBasic) listItemEntity.getData();

        Bundle bundle = new Bundle();
        // The account screen receives the person's identity number together with isOnlyView set to
        // true.
        bundle.putString("identityNo", personInfoBasic.getIdentityNo());
        bundle.putBoolean("isOnlyView", true);
        getBaseActivity().pushFragment(OtherAccountInfoFragmentKt.newInstance(bundle));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event event) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = super.onCreateView(R.layout.base_fragment_list, inflater, container, null);

        // fragmentFirstRun guards one-time setup, so a recreated view keeps the existing adapter
        // and header.
        if (fragmentFirstRun) {
            disablePullToRefresh();
            setToolbarHeader(getString(R.string.X1125));
            setAdapter(new MultipleInfoAdapter(this, null, new Bundle()));
        }

        // This runs on every view creation, so members are fetched again each time the view is
        // built.
        onRefresh();

        return view;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getBaseActivity().showLoadingProgressDialog();
        // This fragment is passed as the callback, so the result comes back through
        // serviceRequestOnSuccess tagged with GET_GROUP_MEMBERS.
        GroupOperations.GetGroupMembers(this, ServiceInfo.GET_GROUP_MEMBERS, groupId, "", offset, Enums.GroupMemberType.GROUP_MEMBERS);
    }

    @Override
    public void serviceRequestOnSuccess(int taskId, ServiceInfo serviceInfo, ResponseModel response, Object... data) {
        super.serviceRequestOnSuccess(taskId, serviceInfo, response, data);

        // The dialog is dismissed for every successful request, before the service type is
        // checked.
        getBaseActivity().dismissLoadingProgressDialog();

        if (serviceInfo == ServiceInfo.GET_GROUP_MEMBERS) {
            // An empty full name makes charAt(0) throw StringIndexOutOfBoundsException, while "Ann
            // Lee" is filed under "A".
            List<PersonInfoBasic> personInfoBasicList = ((GetGroupMembersResponse) response).getPersonList();
            // Items are grouped by the first letter of the person's name
            List<ListItemEntity> list = ListItemConverter.convert(personInfoBasicList, ListItemEntity.ItemType.PERSON,
                    model -> String.valueOf(model.getFullName().charAt(0)));

            setData(isRefreshRequest, list);
        }
    }
}
