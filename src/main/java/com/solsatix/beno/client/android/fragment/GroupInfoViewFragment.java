/*
 * Shows one group's details screen and lets the user act on it. onCreateView inflates the layout
 * and turns on the options menu. onActivityCreated then resolves identityNo and groupId and fills
 * the views from the shared group object. Taps on the four cards each push another screen with a
 * fresh Bundle. The join/leave and notification menu items call GroupOperations, and the server's
 * answer comes back through serviceRequestOnSuccess. The group object is read and changed in
 * several places, so it must be non-null from onActivityCreated on.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.BenoWebViewBase;
import com.solsatix.beno.client.android.fragment.base.GroupInfoViewFragmentBase;
import com.solsatix.beno.client.android.fragment.base.ListGroupMembersFragmentBase;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.GroupOperations;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;

import java.util.Locale;

import app.util.DateUtils;
import app.util.StringUtils;

public class GroupInfoViewFragment extends GroupInfoViewFragmentBase implements View.OnClickListener {

    /**
     * Finds every view through the host activity rather than the fragment's own root, so it only
     * works once the inflated layout is attached; that is why it is called from onActivityCreated.
     * The member count uses the default locale, and the creation date is formatted as
     * day-month-year hours:minutes after a fixed label.
     */
    private void gatherViews() {
        setToolbarHeader(group.getGroupName());
        // All four cards share this fragment as their listener, and onClick tells them apart by
        // view id.
        getBaseActivity().findViewById(R.id.ownerCardView).setOnClickListener(this);
        getBaseActivity().findViewById(R.id.calendarCardView).setOnClickListener(this);
        getBaseActivity().findViewById(R.id.eventCardView).setOnClickListener(this);
        getBaseActivity().findViewById(R.id.memberCardView).setOnClickListener(this);


        // The thumbnail is only requested when its text is non-empty; otherwise the image view
        // keeps what the layout gives it.
        if (StringUtils.isNotEmptyOrNullText(group.getGroupThumbnail())) {
            final ImageView imageView = getBaseActivity().findViewById(R.id.profileImage);
            // Passing the fragment to with() ties the image load to this fragment's lifecycle.
            GlideApp.with(this)
                    .load(group.getGroupThumbnail())
                    .into(imageView);
        }

        ((TextView) getBaseActivity().findViewById(R.id.groupNameTextView))
                .setText(group.getGroupName());
        ((TextView) getBaseActivity().findViewById(R.id.openingTimeTextView))
                .setText(String.format("%s : %s", getBaseActivity().getString(R.string.X1121),
                        DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY_HH_MM, group.getCreationDate())));

        ((TextView) getBaseActivity().findViewById(R.id.memberNumberTextView))
                .setText(String.format(Locale.getDefault(), "%d %s", group.getNumberOfMembers(), getBaseActivity().getString(R.string.X1120)));

        ((TextView) getBaseActivity().findViewById(R.id.profileInfoTextView))
                .setText(group.getGroupProfile());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // identityNo is needed later as the user parameter of the notification-status request.
        identityNo = getBenoValues().getIdentityNo();

        // groupId may already hold a value; only when it is null or empty does it fall back to the
        // group's own id, so both menu actions and card taps have an id to send.
        if (StringUtils.isEmptyOrNullText(groupId)) {
            groupId = group.getGroupId();
        }

        // Runs last, after groupId is settled, although the views themselves only read from group.
        gatherViews();
    }

    @Override
    public void onClick(View v) {
        // Each branch replaces the shared args field with a new Bundle before pushing, so no keys
        // carry over between taps; ids not listed here are ignored.
        switch (v.getId()) {

            case R.id.calendarCardView:
                args = new Bundle();
                args.putString("groupId", groupId);
                getBaseActivity().pushFragment(BenoWebViewBase.newInstance(args));
                break;

            case R.id.eventCardView:
                args = new Bundle();
                args.putString("groupId", groupId);
                // The owner object travels as a Serializable so the events screen gets the whole
                // owner, not just an id.
                args.putSerializable("groupOwner", group.getOwner());
                getBaseActivity().pushFragment(ListGroupEventsFragment.newInstance(args));
                break;

            case R.id.ownerCardView:
                args = new Bundle();
                // Opens the owner's account by identity number in view-only mode.
                args.putString("identityNo", group.getOwner().getIdentityNo());
                args.putBoolean("isOnlyView", true);
                getBaseActivity().pushFragment(OtherAccountInfoFragmentKt.newInstance(args));
                break;

            case R.id.memberCardView:
                args = new Bundle();
                args.putString("groupId", groupId);
                // The members list is always opened with needsAcceptance set to true.
                args.putBoolean("needsAcceptance", true);
                getBaseActivity().pushFragment(ListGroupMembersFragmentBase.newInstance(args));
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu_items, menu);

        // The bell icon is only changed for members. When notify is true it shows the "off" bell,
        // the action the next tap will take.
        if (group.isMember()) {
            MenuItemUtils.ChangeIcon(getContext(), menu,
                    R.id.toolbar_menu_item_notification,
                    group.isNotify() ? R.drawable.ic_notification_bell_off_48dp : R.drawable.ic_notification_bell_on_48dp);
        }

        // Unlike the bell, the join/leave icon is set for every user: leave for members, join
        // otherwise.
        MenuItemUtils.ChangeIcon(getContext(), menu,
                R.id.toolbar_menu_item_join_or_leave,
                group.isMember() ? R.drawable.icon_toolbar_leave : R.drawable.ic_join_group);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Without this call neither onCreateOptionsMenu nor onOptionsItemSelected runs for this
        // fragment.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_group_info, null);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returns true for every item, known or not, so no selection is passed on to other
        // handlers.
        switch (item.getItemId()) {
            case R.id.toolbar_menu_item_join_or_leave:
                if (group.isMember()) {
                    // Leaving needs the user to confirm in a dialog; joining is sent at once.
                    UIUtils.ShowAreYouSureDialog(getBaseActivity(), getString(R.string.X1836), (dialog, which) -> {
                        GroupOperations.LeaveGroup(this, ServiceInfo.LEAVE_GROUP, groupId);
                    });
                } else {
                    GroupOperations.JoinGroup(this, ServiceInfo.JOIN_GROUP, group.getGroupId());
                }
                return true;

            case R.id.toolbar_menu_item_notification:
                // The flag and icon change on the spot, before the request goes out, and the
                // request carries the new value. Example: notify false becomes true, the icon
                // switches to bell-off, and true is sent.
                group.setNotify(!group.isNotify());
                MenuItemUtils.ChangeIcon(getContext(), item,
                        group.isNotify() ? R.drawable.ic_notification_bell_off_48dp : R.drawable.ic_notification_bell_on_48dp);
                GroupOperations.ChangeNotificationStatus(
                        this, this, ServiceInfo.CHANGE_NOTIFICATION_STATUS, groupId, identityNo, group.isNotify());
                return true;

            default:
                return true;
        }
    }

    @Override
    public void serviceRequestOnSuccess(int tId, @NonNull ServiceInfo serviceInfo, ResponseModel response, Object... objects) {
        // The base class handles the response first; then only the three group operations get
        // their own reaction here.
        super.serviceRequestOnSuccess(tId, serviceInfo, response, objects);

        switch (serviceInfo) {
            case LEAVE_GROUP:
            case JOIN_GROUP:
                UIUtils.SnackBar(getBaseActivity(), getString(R.string.X1077)).show();
                // After a join or leave succeeds, a message is shown and the screen is popped, so
                // the caller sees the changed membership.
                getBaseActivity().popFragment();
                break;

            case CHANGE_NOTIFICATION_STATUS:
                UIUtils.SnackBar(getBaseActivity(), getString(R.string.notification_settings_changed)).show();
                break;
        }
    }
}
