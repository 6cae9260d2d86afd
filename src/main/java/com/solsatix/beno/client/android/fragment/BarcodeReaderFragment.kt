/*
 * Scans EAN-13 and EAN-8 barcodes with the camera and hands the first non-empty code back to the
 * hosting activity. Ids read from the arguments are bundled with the scanned text into a
 * BasicActionParams stored under "scannerCodeInfo" in the result Intent, and then the activity
 * finishes. onResume registers the handler, sets the formats and starts the camera once camera
 * permission is granted. onPause stops the camera. A toolbar item toggles the flash and appears
 * only when the device reports flashlight support, and an empty scan opens a dialog to retry or
 * leave.
 */
package com.solsatix.beno.client.android.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.action.BasicActionParams
import com.blankj.utilcode.util.FlashlightUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.base.BaseFragment.NavigationIcon
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.utils.MediaUtils
import com.solsatix.beno.client.android.utils.MenuItemUtils
import com.solsatix.beno.client.android.utils.PermissionUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.dm7.barcodescanner.zxing.ZXingScannerView

@AndroidEntryPoint
class BarcodeReaderFragment : Hilt_BarcodeReaderFragment(), ZXingScannerView.ResultHandler {

    /**
     * Created in onCreateView, so the lifecycle calls below that use it all run after it exists.
     */
    private lateinit var scannerView: ZXingScannerView
    private var serviceID: String? = null
    private var serviceOrganizationID: String? = null
    private var extraActionParams: String? = null
    /**
     * Tracks the flash state as this fragment last set it; the torch starts off.
     */
    private var flashActive: Boolean = false
    private var toggleFlashButton: MenuItem? = null
    /**
     * Kept so the flash item's visibility can be set whether the menu is built before or after
     * onResume decides it.
     */
    private var menuItemVisibility: Boolean = false

    @Inject
    lateinit var permissionUtil: PermissionUtil

    /**
     * Only keys that are present overwrite the fields; missing ones stay null and become empty
     * strings in handleResult.
     */
    private fun fillArguments() {
        val arguments = arguments
        arguments?.getString("serviceID")?.let { serviceID = it }
        arguments?.getString("serviceOrganizationID")?.let { serviceOrganizationID = it }
        arguments?.getString("extraActionParams")?.let { extraActionParams = it }
    }

    private fun setMenuItemVisibility(visibility: Boolean) {
        menuItemVisibility = visibility
        toggleFlashButton?.isVisible = menuItemVisibility
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_menu_items, menu)
        // Applies the stored visibility flag, so a decision made before the menu existed still
        // takes effect.
        toggleFlashButton = MenuItemUtils.FindAndShowMenuItem(context, menu, R.id.toolbar_menu_item_toogle_flash, menuItemVisibility)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.toolbar_menu_item_toogle_flash) {
            // The icon shows what the next tap will do: with the flash off it becomes
            // ic_flash_off, setFlash(true) runs, and flashActive turns true.
            val (icon, newFlash) = if (flashActive) {
                R.drawable.ic_flash_on to false
            } else {
                R.drawable.ic_flash_off to true
            }
            MenuItemUtils.ChangeIcon(baseActivity, toggleFlashButton, icon)
            scannerView.setFlash(newFlash)
            flashActive = !flashActive
        }
        return true
    }

    /**
     * The positive button and any dismissal resume scanning, while the negative button finishes
     * the activity.
     */
    private fun showNotDefinedDialog() {
        AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
            .setTitle(R.string.X1012)
            .setMessage(R.string.X4017)
            .setPositiveButton(R.string.X1900) { _, _ -> scannerView.resumeCameraPreview(this) }
            .setNegativeButton(R.string.rs50510) { _, _ ->
                baseActivity.finish()
            }
            .setOnDismissListener { scannerView.resumeCameraPreview(this) }
            .show()
    }

    override fun handleResult(result: Result) {
        LogUtils.w(result.text)
        if (result.text.isNullOrEmpty()) {
            showNotDefinedDialog()
            return
        }
        MediaUtils.PlayBeepSound()
        // The three argument ids come first and the scanned text comes last; missing ids are
        // passed as "".
        val actionParams = BasicActionParams(extraActionParams ?: "", serviceOrganizationID ?: "", serviceID ?: "", result.text)
        val intent = Intent().apply {
            putExtra("scannerCodeInfo", actionParams)
        }
        // The caller reads RESULT_OK together with the "scannerCodeInfo" extra.
        baseActivity.setResult(Activity.RESULT_OK, intent)
        baseActivity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never called, and the flash item would not
        // exist.
        setHasOptionsMenu(true)
        setNavigationIcon(NavigationIcon.BACK)
        setToolbarHeader(getString(R.string.X4016))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The arguments are read here, after onCreate, and before any scan can be handled.
        scannerView = ZXingScannerView(activity)
        fillArguments()
        return scannerView
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while the screen is not in the foreground; onResume starts it again.
        scannerView.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // The handler and formats are set again on every resume, before the camera starts.
        scannerView.setResultHandler(this)
        scannerView.setFormats(listOf(BarcodeFormat.EAN_13, BarcodeFormat.EAN_8))
        // Uses a wider preview aspect-ratio tolerance only on Huawei ROMs.
        if (RomUtils.isHuawei()) {
            scannerView.setAspectTolerance(0.5f)
        }
        // Start the camera once permission is granted, otherwise leave the screen
        permissionUtil.requestPermissions(
            PermissionUtil.CAM_PERMISSION,
            {
                scannerView.startCamera()
            },
            {
                // If permission is denied, this screen is popped instead of showing a dead
                // preview.
                baseActivity.popFragment()
            }
        )
        // This only ever shows the item; nothing here hides it.
        if (FlashlightUtils.isFlashlightEnable()) {
            setMenuItemVisibility(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FlashlightUtils.destroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(parameters: Bundle): BarcodeReaderFragment {
            return BarcodeReaderFragment().apply {
                arguments = parameters
            }
        }
    }
}
