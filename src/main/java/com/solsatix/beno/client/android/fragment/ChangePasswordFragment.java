/*
 * Lets the user change their password. onActivityCreated sets up the toolbar and finds the three
 * input layouts, and onClick validates them and calls LoginOperations.ChangePassword with the
 * current session user's ID. serviceRequestOnSuccess then shows a confirmation dialog that
 * finishes the activity. The input layouts are set only once onActivityCreated has run, and
 * onClick and onPause both rely on them.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.LoginOperations;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.google.android.material.textfield.TextInputLayout;

import app.util.StringUtils;

import session.AppSession;

/**
 * ChangePasswordFragment extends BaseFragment and implements View.OnClickListener for adding more use-cases
 */
public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Found in onActivityCreated; each wraps the EditText that onClick reads.
     */
    private TextInputLayout newPass1InputLayout;
    private TextInputLayout newPass2InputLayout;
    private TextInputLayout oldPassInputLayout;

    public static ChangePasswordFragment newInstance(Bundle arguments) {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Overriden to set the navigation icon and title of the toolbar as well as text input layouts and listeners
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setToolbarHeader(getString(R.string.X1049));
        setNavigationIcon(NavigationIcon.BACK);

        oldPassInputLayout = getBaseActivity().findViewById(R.id.change_password_textinputlayout_old_password);
        newPass1InputLayout = getBaseActivity().findViewById(R.id.change_password_textinputlayout_new_password1);
        newPass2InputLayout = getBaseActivity().findViewById(R.id.change_password_textinputlayout_new_password2);

        // This fragment handles the button's clicks in onClick.
        Button buttonChangePassword = getBaseActivity().findViewById(R.id.change_password_button_change_password);
        buttonChangePassword.setOnClickListener(this);

        // Paste is turned off only for the two new-password fields, not for the old password.
        UIUtils.DisablePaste(newPass1InputLayout.getEditText());
        UIUtils.DisablePaste(newPass2InputLayout.getEditText());
    }

    /**
     * Checks that all password fields are filled and that both new passwords match
     * Sends the change request if they do
     */
    @Override
    public void onClick(View v) {
        // Errors from an earlier click are cleared before each new check.
        oldPassInputLayout.setErrorEnabled(false);
        newPass1InputLayout.setErrorEnabled(false);
        newPass2InputLayout.setErrorEnabled(false);
        boolean hasError = false;
        String oldPass = oldPassInputLayout.getEditText().getText().toString();
        String newPass1 = newPass1InputLayout.getEditText().getText().toString();
        String newPass2 = newPass2InputLayout.getEditText().getText().toString();
        // All three fields are checked without stopping early, so every empty field shows its own
        // error, built from the X1019 format string and a field-specific string.
        if (StringUtils.isEmptyOrNullText(oldPass)) {
            hasError = true;
            oldPassInputLayout.setError(String.format(getString(R.string.X1019), getString(R.string.X1045)));
        }
        if (StringUtils.isEmptyOrNullText(newPass1)) {
            hasError = true;
            newPass1InputLayout.setError(String.format(getString(R.string.X1019), getString(R.string.X1046)));
        }
        if (StringUtils.isEmptyOrNullText(newPass2)) {
            hasError = true;
            newPass2InputLayout.setError(String.format(getString(R.string.X1019), getString(R.string.X1047)));
        }
        if (!hasError) {
            // The match check runs only when all fields are filled; a mismatch, such as abc
            // against abd, puts an error on the second field and sends no request.
            if (!newPass1.equals(newPass2))
                newPass2InputLayout.setError(getString(R.string.X1039));
            else {
                // The request carries the logged-in user's ID from AppSession together with the
                // old password and the first new password; the reply comes to
                // serviceRequestOnSuccess or serviceRequestOnFailure.
                LoginOperations.ChangePassword(this, ServiceInfo.CHANGE_PASSWORD, AppSession.getInstance().getUser().
                        getUserId(), oldPass, newPass1);
            }
        }
    }

    /**
     * Overriden to set options menu if exists
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The options menu is enabled before the layout is inflated.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_change_password, null);
    }

    /**
     * Hides keyboard when the fragment is paused
     */
    @Override
    public void onPause() {
        // The first new-password layout is the view used to hide the keyboard, and this happens
        // before the base pause.
        UIUtils.setKeyboardVisibility(getBaseActivity(), newPass1InputLayout, false);
        super.onPause();
    }

    @Override
    public void serviceRequestOnFailure(int requestCode, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse,
                                        Object... args) {
        // Failures get only the base handling; no dialog is shown here.
        super.serviceRequestOnFailure(requestCode, serviceInfo, errorResponse, args);
    }

    /**
     * Shows the password change succeeded message
     * Finishes the activity when the message is confirmed
     */
    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel response,
                                        Object... args) {
        super.serviceRequestOnSuccess(requestCode, serviceInfo, response, args);

        // The dialog can be dismissed without finishing anything; only its positive button
        // finishes the activity, which closes the whole screen and not just this fragment.
        new AlertDialog.Builder(getBaseActivity(), R.style.AlertDialogTheme).
                setMessage(R.string.X1048).
                setCancelable(true).
                setPositiveButton(getString(R.string.X1005), (dialog, id) -> getBaseActivity().finish()).show();
    }
}
