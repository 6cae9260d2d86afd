/*
 * Presents a subject and message form and sends it through BenoOperations. onCreateView inflates
 * the layout, and onActivityCreated looks up the fields through the activity and wires the send
 * button, which validates both fields, shows a loading dialog and starts the request with this
 * fragment as the callback target. serviceRequestOnSuccess dismisses the loading dialog, and for
 * the two email-type services it shows a confirmation and clears the form, but only while the
 * session marks a SupportFragment as the active fragment. Confirming pops the fragment.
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
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.BenoOperations;
import com.google.android.material.textfield.TextInputLayout;

import app.util.StringUtils;

import session.AppSession;

public class SupportFragment extends BaseFragment {
    public static SupportFragment newInstance(Bundle args) {
        SupportFragment fragment = new SupportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both are null until onActivityCreated runs; validation and the success handler depend on
     * them.
     */
    private TextInputLayout subjectLayout;
    private TextInputLayout messageLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        return inflater.inflate(com.solsatix.beno.client.android.corbonecrm.R.layout.fragment_support, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setToolbarHeader(getString(com.solsatix.beno.client.android.corbonecrm.R.string.X1050));
        setNavigationIcon(NavigationIcon.BACK);

        // The lookup goes through the activity's view hierarchy, which by this point contains the
        // inflated fragment layout.
        subjectLayout = (TextInputLayout) getBaseActivity().findViewById(com.solsatix.beno.client.android.corbonecrm.R.id.fragment_support_textInput_subject);
        messageLayout = (TextInputLayout) getBaseActivity().findViewById(com.solsatix.beno.client.android.corbonecrm.R.id.fragment_support_textInput_message);

        Button send = (Button) getBaseActivity().findViewById(com.solsatix.beno.client.android.corbonecrm.R.id.fragment_support_button_send);
        send.setOnClickListener(v -> {
            if (validateTexts()) {
                getBaseActivity().showLoadingProgressDialog();
                // Passing this routes the response to serviceRequestOnSuccess; both texts are sent
                // exactly as typed.
                BenoOperations.SendInfoEmail(SupportFragment.this, ServiceInfo.SEND_INFO_EMAIL, subjectLayout.getEditText().getText().toString(), messageLayout.getEditText().getText().toString());
            }
        });
    }

    @Override
    public void serviceRequestOnSuccess(int typeRequest, ServiceInfo serviceInfo, ResponseModel response, Object... objects) {
        super.serviceRequestOnSuccess(typeRequest, serviceInfo, response, objects);

        // The loading dialog is dismissed on any successful response, before checking which
        // service answered.
        getBaseActivity().dismissLoadingProgressDialog();

        if (serviceInfo == ServiceInfo.SEND_INFO_EMAIL || serviceInfo == ServiceInfo.CONTACT_US) {
            // Only react when this fragment is the active one
            BaseFragment fragment = (BaseFragment) AppSession.getInstance().getSessionData().get("ActiveFragment");
            // The check compares exact class names, so a subclass registered as the active
            // fragment would not match.
            if (fragment != null && fragment.getClass().getName().equals(SupportFragment.class.getName())) {
                // setCancelable(false) leaves the positive button, which pops this fragment, as
                // the only way to close the dialog.
                new AlertDialog.Builder(getBaseActivity(), R.style.AlertDialogTheme).setTitle(getString(com.solsatix.beno.client.android.corbonecrm.R.string.X1012))
                        .setMessage(getString(com.solsatix.beno.client.android.corbonecrm.R.string.X1077))
                        .setPositiveButton(com.solsatix.beno.client.android.corbonecrm.R.string.X1005, (dialog, which) -> getBaseActivity().popFragment()).setCancelable(false)
                        .show();

                //Erase the form
                subjectLayout.getEditText().setText("");
                // The fields are cleared right after the dialog is shown, not when it is
                // confirmed.
                messageLayout.getEditText().setText("");
            }
        }
    }

    private boolean validateTexts() {
        // Old errors are cleared first so a field that is now filled loses its message.
        subjectLayout.setErrorEnabled(false);
        messageLayout.setErrorEnabled(false);

        String subjectText = subjectLayout.getEditText().getText().toString();
        String messageText = messageLayout.getEditText().getText().toString();
        boolean result = true;

        // Both fields are checked with no early return, so both errors can show at once and the
        // result is true only if both are filled.
        if (StringUtils.isEmptyOrNullText(subjectText)) {
            result = false;
            // The error text uses X1019 as a format string, with X1018 as its argument here and
            // rs60742 for the message field.
            subjectLayout.setError(String.format(getString(com.solsatix.beno.client.android.corbonecrm.R.string.X1019), getString(com.solsatix.beno.client.android.corbonecrm.R.string.X1018)));
        }

        if (StringUtils.isEmptyOrNullText(messageText)) {
            result = false;
            messageLayout.setError(String.format(getString(com.solsatix.beno.client.android.corbonecrm.R.string.X1019), getString(com.solsatix.beno.client.android.corbonecrm.R.string.rs60742)));
        }

        return result;
    }

}
