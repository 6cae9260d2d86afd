/*
 * Wraps runtime permission handling. isPermissionGranted checks permissions directly with
 * ContextCompat, while requestPermissions asks for them through Dexter and turns the result into
 * optional granted or denied callbacks plus user feedback. The companion object holds the
 * permission groups that callers pass in, several of which depend on the running SDK level.
 */
package com.solsatix.beno.client.android.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.solsatix.beno.utils.CollectionUtils
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterBuilder
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class PermissionUtil(val context: Context) {

    /**
     * Declared as a getter, so each access creates a fresh Dexter builder for this context instead
     * of reusing one.
     */
    private val dexter: DexterBuilder.Permission get() = Dexter.withContext(context)

    /**
     * Returns false at the first permission that is not granted; with no arguments the loop never
     * runs and the result is true.
     */
    fun isPermissionGranted(vararg permission: String): Boolean {
        for (s in permission) {
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun requestPermissions(
        permissions: Array<String>,
        onPermissionGranted: (() -> Unit)? = null,
        onPermissionDenied: (() -> Unit)? = null,
    ) {
        // onSameThread makes Dexter deliver the listener callbacks on the thread that called
        // check.
        dexter.withPermissions(*permissions).withListener(object : MultiplePermissionsListener {
            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>,
                token: PermissionToken
            ) {
                // Goes straight on to the system prompt without showing any rationale to the user.
                token.continuePermissionRequest()
            }

            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // Branches are checked in order: a full grant first, then a permanent denial,
                // which also opens the app settings dialog, then an ordinary denial shown as a
                // toast. If none of these apply, neither callback runs.
                if (report.areAllPermissionsGranted()) {
                    onPermissionGranted?.invoke()
                } else if (report.isAnyPermissionPermanentlyDenied) {
                    onPermissionDenied?.invoke()
                    UIUtils.ShowAppSettingsDialog { dialog, _ ->
                        dialog.dismiss()
                    }
                } else if (CollectionUtils.isNotEmpty(report.deniedPermissionResponses)) {
                    onPermissionDenied?.invoke()
                    Toast.makeText(context, "Permission Denied!", Toast.LENGTH_SHORT).show()
                }
            }
        }).onSameThread().check()
    }


    companion object {
        val MIC_PERMISSION = arrayOf(Manifest.permission.RECORD_AUDIO)
        val CAM_PERMISSION = arrayOf(Manifest.permission.CAMERA)

        @SuppressLint("InlinedApi")
        val CAM_AND_STORAGE_PERMISSIONS = if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }

        @SuppressLint("InlinedApi")
        val MIC_AND_STORAGE_PERMISSIONS = if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
        }

        /**
         * Above API 30, that is from API 31 on, BLUETOOTH_CONNECT is requested along with
         * RECORD_AUDIO.
         */
        val TWILIO_CALL_PERMISSIONS = if (Build.VERSION.SDK_INT > 30) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        }

        @SuppressLint("InlinedApi")
        val STORAGE_PERMISSIONS = if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE

            )
        }

        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
