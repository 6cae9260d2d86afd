/*
 * Scans QR codes with a ZXing camera view and hands the decoded data back to the host activity.
 * onCreateView builds the scanner view and reads the string arguments, and onResume builds a fresh
 * QrParamsHolder from them, limits decoding to QR codes, and starts the camera only once camera
 * permission is granted; if it is refused, the fragment is popped. The scanner calls handleResult
 * for each decode: text the holder recognises is parsed and returned with RESULT_OK, and any other
 * text opens a dialog built by the holder. A flash toggle in the toolbar appears only when the
 * device reports a flashlight.
 */
package com.solsatix.beno.client.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.qr.QrParamsHolder;

import com.blankj.utilcode.util.FlashlightUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.utils.MediaUtils;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.PermissionUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import dagger.hilt.android.AndroidEntryPoint;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import java.util.Collections;

import javax.inject.Inject;

import app.util.CommonUtils2;

@AndroidEntryPoint
public class QrReaderFragment extends Hilt_QrReaderFragment implements ZXingScannerView.ResultHandler {
    /**
     * Expects the optional string keys "serviceID", "extraActionParams" and
     * "serviceOrganizationID", which fillArguments reads when the view is created.
     */
    public static QrReaderFragment newInstance(Bundle args) {
        QrReaderFragment fragment = new QrReaderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by the flash menu item only; it picks both the next icon and the next setFlash value.
     */
    private boolean flashActive;
    private ZXingScannerView scannerView;
    /**
     * Built in onResume and read in handleResult, so results are handled only after onResume has
     * run.
     */
    private QrParamsHolder controller;
    private MenuItem toggleFlashButton;
    /**
     * Kept so the flash item can be shown however onResume and onCreateOptionsMenu are ordered:
     * whichever runs second applies the stored value.
     */
    private boolean menuItemVisibility;

    private String serviceID;
    private String extraActionParams;
    private String serviceOrganizationID;

    @Inject
    PermissionUtil permissionUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        setNavigationIcon(NavigationIcon.BACK);
        setToolbarHeader(getString(R.string.X1160));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.toolbar_menu_items, menu);
        toggleFlashButton =
                MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_toogle_flash, menuItemVisibility);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The scanner view is also the whole fragment view; onPause and onResume use it and expect
        // this method to have run first.
        scannerView = new ZXingScannerView(getActivity());

        // retrieve the arguments
        fillArguments();

        return scannerView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        FlashlightUtils.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The camera is released on every pause and started again only through the permission
        // callback in onResume.
        scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Initialize the controller
        controller = new QrParamsHolder(this);

        // serviceID becomes the holder's session id, and the other two values go into its QR data
        // object, each passed through CommonUtils2.ifNotEmpty.
        CommonUtils2.ifNotEmpty(serviceID, controller::setSessionId);
        CommonUtils2.ifNotEmpty(extraActionParams, s -> controller.getQrData().setExtraActionParams(s));
        CommonUtils2.ifNotEmpty(serviceOrganizationID, s -> controller.getQrData().setServiceOrganizationId(s));

        // set handlers
        scannerView.setResultHandler(this);

        scannerView.setFormats(Collections.singletonList(BarcodeFormat.QR_CODE));

        // Looser aspect tolerance on Huawei devices
        if (RomUtils.isHuawei()) {
            scannerView.setAspectTolerance(.5f);
        }

        // We check permission and open the camera here
        permissionUtil.requestPermissions(PermissionUtil.Companion.getCAM_PERMISSION(),
                () -> {
                    // Start camera on resume
                    scannerView.startCamera();
                    return null;
                }, () -> {
                    getBaseActivity().popFragment();
                    return null;
                });

        // Only ever turns the flash item on; nothing here hides it again.
        if (FlashlightUtils.isFlashlightEnable()) {
            setMenuItemVisibility(true);
        }
    }

    /**
     * Stores the value for a menu not yet built and applies it at once if the item already exists.
     */
    private void setMenuItemVisibility(boolean visibility) {
        menuItemVisibility = visibility;
        if (toggleFlashButton != null) {
            toggleFlashButton.setVisible(visibility);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Example: with flashActive false, a tap sets the ic_flash_off icon, turns the flash on
        // and leaves flashActive true; the next tap reverses all three.
        if (itemId == R.id.toolbar_menu_item_toogle_flash) {
            // Switch flash on/off
            if (!flashActive) {
                MenuItemUtils.ChangeIcon(getBaseActivity(), toggleFlashButton, R.drawable.ic_flash_off);
                scannerView.setFlash(true);
            } else {
                MenuItemUtils.ChangeIcon(getBaseActivity(), toggleFlashButton, R.drawable.ic_flash_on);
                scannerView.setFlash(false);
            }

            flashActive = !flashActive;
        }
        // Returns true for every item, so each selection counts as handled here.
        return true;
    }

    // Get arguments
    private void fillArguments() {
        // Without arguments all three fields stay null.
        if (getArguments() != null) {
            serviceID = getArguments().getString("serviceID");
            extraActionParams = getArguments().getString("extraActionParams");
            serviceOrganizationID = getArguments().getString("serviceOrganizationID");
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        // Play sound
        MediaUtils.PlayBeepSound();

        LogUtils.w(rawResult.getText());

        // The holder decides from the raw text whether it names an operation it knows.
        if (controller.containsOperation(rawResult.getText())) {
            // Build intent in case of valid result
            controller.parseParams(rawResult.getText());
            Intent i = new Intent();
            // The parsed data goes back under "scannerCodeInfo", and finish then closes the host
            // activity so the caller receives it.
            i.putExtra("scannerCodeInfo", controller.getQrData());
            getBaseActivity().setResult(Activity.RESULT_OK, i);
            getBaseActivity().finish();
        } else {
            // Otherwise build and show the dialog
            controller.buildDialog(scannerView).show();
        }
    }

}
