/*
 * Runs optional steps after login, chained through network callbacks. checkNationalIdService does
 * nothing unless the national id flag is on. Otherwise it asks the server whether a national id is
 * required. If it is, it posts a sticky event carrying a prefilled SignUpInfo; if not, it moves on
 * to checkNotificationService. That step, gated by the notification flag, fetches the
 * organization's notification service and either posts a sticky event to show it or reports
 * through the callback that there is none. Posting sticky events lets a subscriber that registers
 * later still receive them.
 */
package com.solsatix.beno.client.android.utils.config

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.network.operations.OrganizationOperations
import com.solsatix.beno.client.android.network.operations.SignUpOperations
import com.solsatix.beno.client.android.network.response.GetOrganizationNotificationResponse
import com.solsatix.beno.client.android.network.response.IsTCKNRequiredResponse
import com.solsatix.beno.client.android.utils.Logout
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.model.SignUpInfo
import com.solsatix.beno.model.eventbus.Event
import org.greenrobot.eventbus.EventBus

object CheckOptionalProcessAfterLogin {

    @JvmStatic
    fun checkNationalIdService() {
        if (!AppConfig.isNationalIdAvailable()) {
            return
        }
        LogUtils.i("checkNationalIdServices")

        SignUpOperations.IsTCKNRequired(AppConfig.appValues.values.sessionId) { info ->
            when {
                info.isSuccessful() -> {
                    // A null response ends the callback with no event and no further step.
                    val response = info.response as IsTCKNRequiredResponse? ?: return@IsTCKNRequired

                    if (response.nIdRequired) {
                        val signupInfo = SignUpInfo().apply {
                            nationalId = response.nId
                            name = response.firstName
                            surname = response.lastName
                            birthDate = response.birthDate
                        }
                        EventBus.getDefault().postSticky(
                            Event(
                                Event.EventType.SHOW_UPDATE_NID,
                                "",
                                args = bundleOf("signupInfo" to signupInfo),
                            )
                        )
                    } else {
                        // The non-null assertion requires AppOrganizationID to pass
                        // getValidAppOrganizationId. The app link is opened only when the callback
                        // reports that there is no notification service.
                        checkNotificationService(organizationId = AppConfig.getValidAppOrganizationId()!!) {
                            if (it) UIUtils.callAppLink()
                        }
                    }
                }
                !info.isSuccessful() -> {
                    // When the check fails, the user is logged out before the error is logged.
                    Logout.logoutUser(null)
                    LogUtils.e(info.errorModel?.message, info.errorModel?.code, info.errorModel?.exception)
                }
            }
        }
    }

    @JvmStatic
    fun checkNotificationService(organizationId: String, callback: (success: Boolean) -> Unit) {
        // The callback is never invoked when the process is inactive, when the call fails, or when
        // the response or its notification service is null.
        if (!AppConfig.isNotificationProcessActive()) {
            return
        }
        LogUtils.i("checkNotificationService")

        OrganizationOperations.GetOrganizationNotification(organizationId) { info ->
            when {
                info.isSuccessful() -> {
                    val response = info.response as GetOrganizationNotificationResponse? ?: return@GetOrganizationNotification
                    val data = response.notificationService ?: return@GetOrganizationNotification

                    if (data.serviceId != null) {
                        EventBus.getDefault().postSticky(
                            Event(
                                Event.EventType.SHOW_ORGANIZATION_NOTIFICATION,
                                "",
                                args = bundleOf("notificationService" to data),
                            )
                        )
                    }
                    // Passes true only when there is no service id, meaning nothing was shown. For
                    // example, a null serviceId makes checkNationalIdService open the app link.
                    callback(data.serviceId == null)
                }
                !info.isSuccessful() -> {
                    LogUtils.e(info.errorModel?.message, info.errorModel?.code, info.errorModel?.exception)
                }
            }
        }

    }
}
