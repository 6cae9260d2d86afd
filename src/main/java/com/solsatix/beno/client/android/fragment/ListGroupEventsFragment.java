/*
 * Lists the events of one group and opens EditEventFragment to view an event or add a new one. The
 * group id, owner and other state arrive in the arguments and are read in onCreate. The list is
 * filled from the group-events service: onRefresh sends the request, and serviceRequestOnSuccess
 * hands the reply to the base list's setData. The add-new menu item is shown only when the group
 * owner's identity number equals the current user id, ignoring case.
 */
package com.solsatix.beno.client.android.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.EditEventFragmentBase;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.GroupOperations;
import com.solsatix.beno.client.android.network.response.GetGroupEventsResponse;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.model.GroupEvent;
import com.solsatix.beno.model.IdentityInfoBasic;
import com.solsatix.beno.model.eventbus.Event;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.DateUtils;

public class ListGroupEventsFragment extends BaseListFragment {
    private List<GroupEvent> events;
    private String groupId;
    private IdentityInfoBasic groupOwner;
    private boolean isMyGroup;
    private GroupEvent selectedEvent;

    public ListGroupEventsFragment() {
    }

    /**
     * Called from onCreate. Values missing from the arguments leave the fields null and isMyGroup
     * false.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            events = (List<GroupEvent>) getArguments().getSerializable("events");
            groupId = getArguments().getString("groupId");
            groupOwner = (IdentityInfoBasic) getArguments().getSerializable("groupOwner");
            isMyGroup = getArguments().getBoolean("isMyGroup");
            selectedEvent = (GroupEvent) getArguments().getSerializable("selectedEvent");
        }
    }

    public static ListGroupEventsFragment newInstance(Bundle bundle) {
        ListGroupEventsFragment fragment = new ListGroupEventsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * events is cast to Serializable, so it must be a serializable List implementation.
     */
    public static ListGroupEventsFragment newInstance(List events, String groupId, IdentityInfoBasic groupOwner, boolean isMyGroup, GroupEvent selectedEvent) {
        ListGroupEventsFragment fragment = new ListGroupEventsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("events", (Serializable) events);
        bundle.putString("groupId", groupId);
        bundle.putSerializable("groupOwner", groupOwner);
        bundle.putBoolean("isMyGroup", isMyGroup);
        bundle.putSerializable("selectedEvent", selectedEvent);
        fragment.setArguments(bundle);
        return fragment;
    }

    public List<GroupEvent> getEvents() {
        return events;
    }

    public String getGroupId() {
        return groupId;
    }

    public IdentityInfoBasic getGroupOwner() {
        return groupOwner;
    }

    public GroupEvent getSelectedEvent() {
        return selectedEvent;
    }

    public boolean isMyGroup() {
        return isMyGroup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    /**
     * Subscribed to events on the main thread, but ignores all of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event event) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu_items, menu);
        // getGroupOwner() must be non-null here, because its identity number is compared with the
        // current user id.
        MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_group_add_new, getGroupOwner().getIdentityNo().equalsIgnoreCase(getBenoValues().getUserId()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.toolbar_menu_item_group_add_new) {
            // There is no "event" key, so the pushed editor gets only the group id and owner,
            // unlike a row tap.
            Bundle bundle = new Bundle();
            bundle.putString("groupId", groupId);
            bundle.putSerializable("owner", groupOwner);
            EditEventFragment fragment = EditEventFragmentBase.newInstance(bundle);
            getBaseActivity().pushFragment(fragment);
        }

        // Every item, including the add-new item, is also passed to the base class.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // The loader stays up until the reply is handled.
        getBaseActivity().showLoadingProgressDialog();
        GroupOperations.GetGroupEvents(this, ServiceInfo.GET_GROUP_EVENTS, groupId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);

        hideSearchView();
        setToolbarHeader(getString(R.string.X2103));

        // Starts with no data; rows arrive through setData after the service reply.
        BaseQuickAdapter adapter = new BaseQuickAdapter<GroupEvent, BaseViewHolder>(R.layout.item_generic, null) {
            @Override
            protected void convert(BaseViewHolder holder, GroupEvent item) {
                holder.setText(R.id.generic_title, item.getTitle());
                holder.setVisible(R.id.generic_title, true);

                DateUtils.DateFormat format = DateUtils.DateFormat.DD_MM_YYYY_HH_MM;
                // The description reads "[start] - [end]", with both dates formatted by the
                // DD_MM_YYYY_HH_MM pattern, and is drawn in red.
                String startDateStr = "[" + DateUtils.formatDateWith(format, item.getStartDate()) + "]";
                String endDateStr = "[" + DateUtils.formatDateWith(format, item.getEndDate()) + "]";
                holder.setText(R.id.generic_desc, startDateStr + " - " + endDateStr);
                holder.setTextColor(R.id.generic_desc, Color.RED);
                holder.setVisible(R.id.generic_desc, true);
            }
        };

        adapter.setOnItemClickListener((baseQuickAdapter, view1, position) -> {
            Bundle bundle = new Bundle();
            // Stored in the field as well as passed on, so getSelectedEvent returns the last
            // tapped row.
            selectedEvent = (GroupEvent) adapter.getItem(position);
            bundle.putSerializable("event", selectedEvent);
            bundle.putString("groupId", groupId);
            bundle.putSerializable("owner", groupOwner);

            EditEventFragment fragment = EditEventFragmentBase.newInstance(bundle);
            getBaseActivity().pushFragment(fragment);
        });

        setAdapter(adapter);

        // Fetches only while the inherited fragmentFirstRun flag is set.
        if (fragmentFirstRun)
            onRefresh();
    }

    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel responseModel, Object... extraData) {
        super.serviceRequestOnSuccess(requestCode, serviceInfo, responseModel, extraData);

        // The cast assumes GET_GROUP_EVENTS is the only request this fragment makes, which holds
        // for the request in onRefresh.
        List<GroupEvent> items = ((GetGroupEventsResponse) responseModel).getGroupEvents();

        // Passes the base class's isRefreshRequest flag along with the items; a null list is
        // skipped, so the current rows stay.
        if (items != null)
            setData(isRefreshRequest, items);
    }
}
