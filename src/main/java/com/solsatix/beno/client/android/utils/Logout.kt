/*
 * Runs the sign-out flow. showExitDialog asks for confirmation and sends the logout request
 * through LoginOperations; whether that request succeeds or fails, it hands over to logoutUser.
 * logoutUser tells TwilioService to unregister, stops LocationService and restarts the app's
 * launch activity in a fresh task. It finally wipes the stored session values through clearData,
 * which persists the emptied state with save().
 */
package com.solsatix.beno.client.android.utils

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceErrorResponse
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.LoginOperations
import com.solsatix.beno.client.android.service.LocationService
import com.solsatix.beno.client.android.service.TwilioService
import session.AppSession.getInstance

object Logout {
    @JvmStatic
    fun showExitDialog(activity: BaseActivity) {
        // Both outcomes dismiss the progress dialog and log out locally, so a failed server call
        // never keeps the user signed in on the device.
        val requestCallBack = object : RequestCallBack {
            override fun serviceRequestOnFailure(
                requestCode: Int,
                serviceInfo: ServiceInfo,
                errorResponseModel: ServiceErrorResponse,
                vararg responseParameters: Any
            ) {
                activity.dismissLoadingProgressDialog()
                logoutUser(activity)
            }

            override fun serviceRequestOnSuccess(
                requestCode: Int,
                serviceInfo: ServiceInfo,
                response: ResponseModel,
                vararg responseParameters: Any
            ) {
                activity.dismissLoadingProgressDialog()
                logoutUser(activity)
            }
        }
        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setCancelable(true)
            .setMessage(activity.resources.getString(R.string.X1017))
            .setNegativeButton(
                R.string.X1006
            ) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setPositiveButton(
                R.string.X1005
            ) { _, _ ->
                activity.showLoadingProgressDialog()
                // The progress dialog shown just before this call is dismissed by either callback
                // in requestCallBack.
                LoginOperations.Logout(requestCallBack, ServiceInfo.LOGOUT)
            }
            .show()
    }

    private fun clearData() {
        // Resets identity and session fields to empty strings and flags to false, clears
        // sessionData and saves, so the reset survives an app restart.
        val benoValues = getInstance().benoValues
        benoValues.identityNo = ""
        benoValues.sessionId = ""
        benoValues.appId = ""
        benoValues.masterClientOf = ""
        benoValues.myOrganizationIdentityNo = ""
        benoValues.setMultipleFirms(false)
        benoValues.accountName = ""
        benoValues.setWriter(false)
        benoValues.masterClientOf = ""
        benoValues.clientOrganizationIdentityNo = ""
        benoValues.personalKnoadDesignOrganizationId = ""
        benoValues.personalKnoadDesignId = ""
        benoValues.personalMessageBoxId = ""
        getInstance().sessionData.clear()
        getInstance().save()
    }

    @JvmStatic
    fun logoutUser(baseActivity: BaseActivity?) {
        // Falls back to the application context when no activity is passed, which is why the
        // launch intent carries FLAG_ACTIVITY_NEW_TASK.
        val context: Context = baseActivity?.applicationContext ?: Utils.getApp().applicationContext
        val serviceIntent = Intent(context, TwilioService::class.java).apply {
            action = "ACTION_UNREGISTER_SERVICE"
        }
        context.startService(serviceIntent)
        context.stopService(Intent(context, LocationService::class.java))
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        launchIntent?.let {
            // CLEAR_TASK combined with NEW_TASK removes the existing activities of the task, so
            // back navigation cannot return to signed-in screens.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            if (baseActivity != null) {
                baseActivity.startActivity(it)
                baseActivity.dismissLoadingProgressDialog()
                baseActivity.finish()
            } else {
                // Without an activity, the launch starts from the context and ActivityUtils closes
                // the activities still open.
                context.startActivity(it)
                ActivityUtils.finishAllActivities()
            }
        }
        // Runs even when no launch intent is found, so the data is cleared in every case.
        clearData()
    }
}
