/*
 * Fragment screen for creating or editing a group event, using the event held by
 * EditEventFragmentBase or a new event for the group in add mode. Each date button opens a date
 * picker followed by a 24-hour time picker and writes the chosen moment straight into the event.
 * The toolbar save item copies the text fields into the event, runs checkFields, then calls the
 * add or the edit group event service depending on whether the event has an id. When either
 * service succeeds, the fragment is popped.
 */
package com.solsatix.beno.client.android.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.corbonecrm.R.id;
import com.solsatix.beno.client.android.fragment.base.EditEventFragmentBase;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.GroupOperations;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.model.GroupEvent;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import app.util.DateUtils;
import app.util.StringUtils;

public class EditEventFragment extends EditEventFragmentBase implements View.OnClickListener {
    private EditText titleText;
    private EditText descText;
    private Button startDateButton;
    private Button endDateButton;
    private Button formButton;
    private LinearLayout formLayout;

    /**
     * Checks run in order and stop at the first failure, which shows one alert built from the
     * X1019 format and a field label; an end before the start uses X3002 with both labels instead.
     * Equal start and end dates pass, because before is strict.
     */
    private boolean checkFields() {
        if (StringUtils.isEmptyOrNullText(getEvent().getTitle())) {
            UIUtils.AlertDialog(getBaseActivity(), String.format(getBaseActivity().getString(R.string.X1019), getBaseActivity().getString(R.string.X2099))).show();
            return false;
        }
        else if (StringUtils.isEmptyOrNullText(getEvent().getDescription())) {
            UIUtils.AlertDialog(getBaseActivity(), String.format(getBaseActivity().getString(R.string.X1019), getBaseActivity().getString(R.string.X1723))).show();
            return false;
        }
        else if (getEvent().getStartDate() == null) {
            UIUtils.AlertDialog(getBaseActivity(), String.format(getBaseActivity().getString(R.string.X1019), getBaseActivity().getString(R.string.X1344))).show();
            return false;
        }
        else if (getEvent().getEndDate() == null) {
            UIUtils.AlertDialog(getBaseActivity(), String.format(getBaseActivity().getString(R.string.X1019), getBaseActivity().getString(R.string.X1345))).show();
            return false;
        }
        else if (getEvent().getEndDate().before(getEvent().getStartDate())) {
            UIUtils.AlertDialog(getBaseActivity(), String.format(getBaseActivity().getString(R.string.X3002), getBaseActivity().getString(R.string.X1345), getBaseActivity().getString(R.string.X1344))).show();
            return false;
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setToolbarHeader(getString(R.string.X2102));

        // Views are looked up through the activity rather than the fragment's own view, which
        // works once the activity is created.
        titleText = (EditText) getBaseActivity().findViewById(id.editEventTitle);
        descText = (EditText) getBaseActivity().findViewById(id.editEventDescription);
        startDateButton = (Button) getBaseActivity().findViewById(id.editEventStartDate);
        endDateButton = (Button) getBaseActivity().findViewById(id.editEventEndDate);
        formButton = (Button) getBaseActivity().findViewById(id.editEventForm);
        formLayout = (LinearLayout) getBaseActivity().findViewById(id.editEventFormLayout);
        // The form section is shown only when the main user code equals the owner's identity
        // number, ignoring case; a null main user code hides it.
        if (getBenoValues().getMainUserCode() != null && getBenoValues().getMainUserCode().equalsIgnoreCase(getOwner().getIdentityNo())) {
            formLayout.setVisibility(View.VISIBLE);
        } else {
            formLayout.setVisibility(View.GONE);
        }

        // A null event means add mode; otherwise the existing event's text and form title fill the
        // fields.
        if (getEvent() != null) { //edit mode
            titleText.setText(getEvent().getTitle());
            descText.setText(getEvent().getDescription());
            if (getEvent().getForm() != null) {
                formButton.setText(getEvent().getForm().getTitle());
            }
        } else { //add mode
            // A new event starts and ends at the current moment, which passes the order check in
            // checkFields.
            GroupEvent curEvent = new GroupEvent();
            curEvent.setGroupId(getGroupId());
            curEvent.setStartDate(Calendar.getInstance().getTime());
            curEvent.setEndDate(Calendar.getInstance().getTime());
            setEvent(curEvent);
        }

        // Runs in both modes, so the buttons always show the event's current dates.
        startDateButton.setText(DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY_HH_MM, getEvent().getStartDate()));
        endDateButton.setText(DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY_HH_MM, getEvent().getEndDate()));

        startDateButton.setOnClickListener(this);
        endDateButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The start is not compared with the end here; checkFields catches an end before the
            // start when the event is saved.
            case id.editEventStartDate:
                final Calendar startDate = new GregorianCalendar();
                startDate.setTime(getEvent().getStartDate());

                new DatePickerDialog(getBaseActivity(), R.style.PickerDialogTheme, (view, year, monthOfYear, dayOfMonth) -> new TimePickerDialog(getBaseActivity(), (view1, hourOfDay, minute) -> {
                    Calendar selectedCalendar = Calendar.getInstance();
                    // Calendar.set keeps the seconds and milliseconds of the current time, so the
                    // stored date carries them.
                    selectedCalendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute);
                    Date selectedDate = selectedCalendar.getTime();

                    getEvent().setStartDate(selectedDate);
                    startDateButton.setText(DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY_HH_MM, getEvent().getStartDate()));
                }, startDate.get(Calendar.HOUR_OF_DAY), startDate.get(Calendar.MINUTE), true).show(), startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case id.editEventEndDate:
                final Calendar endDate = new GregorianCalendar();
                endDate.setTime(getEvent().getEndDate());

                new DatePickerDialog(getBaseActivity(), R.style.PickerDialogTheme, (view, year, monthOfYear, dayOfMonth) -> new TimePickerDialog(getBaseActivity(), (view1, hourOfDay, minute) -> {
                    Calendar selectedCalendar = Calendar.getInstance();
                    selectedCalendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute);
                    Date selectedDate = selectedCalendar.getTime();

                    // An end before the current start is refused with the same alert as
                    // checkFields, and the old end date is kept.
                    if (selectedDate.before(getEvent().getStartDate())) {
                        UIUtils.AlertDialog(getBaseActivity(), String.format(getBaseActivity().getString(R.string.X3002), getBaseActivity().getString(R.string.X1345), getBaseActivity().getString(R.string.X1344))).show();
                    } else {
                        getEvent().setEndDate(selectedDate);
                        endDateButton.setText(DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY_HH_MM, getEvent().getEndDate()));
                    }
                }, endDate.get(Calendar.HOUR_OF_DAY), endDate.get(Calendar.MINUTE), true).show(), endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this the toolbar save item would never reach onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.toolbar_menu_items, menu);
        // The save item is shown only when the owner's identity number equals the user code,
        // ignoring case.
        MenuItemUtils.FindAndShowMenuItem(getContext(), menu, id.toolbar_menu_item_save, getOwner().getIdentityNo().equalsIgnoreCase(getBenoValues().getUserCode()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the views are found later through the activity in
        // onActivityCreated.
        return inflater.inflate(R.layout.fragment_edit_event, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == id.toolbar_menu_item_save) {
            // The text fields are copied into the event before checking, so checkFields sees what
            // is on screen.
            getEvent().setTitle(titleText.getText().toString());
            getEvent().setDescription(descText.getText().toString());

            if (checkFields()) {
                getBaseActivity().showLoadingProgressDialog();
                // A null or empty event id marks a new event, which is added; any other event is
                // edited.
                if (StringUtils.isEmptyOrNullText(getEvent().getEventId())) {
                    GroupOperations.AddGroupEvent(this, ServiceInfo.ADD_GROUP_EVENT, getEvent());
                } else {
                    GroupOperations.EditGroupEvent(this, ServiceInfo.EDIT_GROUP_EVENT, getEvent());
                }
            }
        }

        // super is called for every item, including save.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void serviceRequestOnSuccess(int resultCode, ServiceInfo serviceInfo, ResponseModel responseModel, Object... obj) {
        // Only the add and edit group event services pop the fragment; any other service gets only
        // the base handling.
        super.serviceRequestOnSuccess(resultCode, serviceInfo, responseModel, obj);
        switch (serviceInfo) {
            case ADD_GROUP_EVENT:
            case EDIT_GROUP_EVENT:
                getBaseActivity().popFragment();
                break;
        }
    }
}
