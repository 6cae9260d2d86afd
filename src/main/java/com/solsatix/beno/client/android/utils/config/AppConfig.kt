/*
 * Central feature switches: fixed flags, checks against the fixed application id, and values read
 * from AppSession parameters. Boolean checks accept only a non-empty value equal to "true",
 * ignoring case. Some checks cache their first result in private nullable fields for the life of
 * the object, and others read the parameter again on each call. URL and id getters filter the raw
 * parameter and return null, or a fixed default, when it fails validation.
 */
package com.solsatix.beno.client.android.utils.config

import session.AppSession
import com.blankj.utilcode.util.RegexUtils

object AppConfig {

    val appValues: AppSession get() = AppSession.getInstance()

    /**
     * Each constant holds the id string that the signup checks below compare with appId.
     */
    enum class APP(val ID: String) { ITUMD("medcenter"), BENO("coreapp"), BENO_BANK("finance"), SOLSATIX("staffhub"), WOTIZEN("civicapp"), PHARMABOLT("skincare"), PROPLINE("salesdesk") }
    /**
     * With this value only PROPLINE matches, so both signup checks below return false.
     */
    const val appId = "salesdesk"

    @JvmStatic
    fun dontShowConnectingServicesText() = true
    @JvmStatic
    fun dontShowProgressbar() = true

    // #region signup
    @JvmStatic
    fun hideLogonAndDemoButtonOnOldLoginChooser() = appId == APP.ITUMD.ID || appId == APP.BENO_BANK.ID
    @JvmStatic
    fun showOldLoginScreen() = appId == APP.BENO.ID
    // #endregion

    // #region availabilities
    private var isNationalIdAvailable: Boolean? = null
    @JvmStatic
    fun isNationalIdAvailable(): Boolean {
        // Null means not yet computed. Once a value is set, later changes to the parameter are not
        // seen, and a missing parameter is cached as false.
        if (isNationalIdAvailable == null) {
            val tckn = appValues.getParameter("TCKN")
            // For example, "TRUE" gives true, while "yes" or an empty value gives false.
            isNationalIdAvailable = tckn != null && tckn.value?.isNotEmpty() == true && tckn.value.equals("true", ignoreCase = true)
        }
        return isNationalIdAvailable!!
    }

    private var isNotificationProcessActive: Boolean? = null
    @JvmStatic
    fun isNotificationProcessActive(): Boolean {
        // Uses the same caching as the national id check, including caching false when the
        // parameter is missing.
        if (isNotificationProcessActive == null) {
            val parameter = appValues.getParameter("NotificationProcess")
            isNotificationProcessActive = parameter != null && parameter.value?.isNotEmpty() == true && parameter.value.equals("true", ignoreCase = true)
        }
        return isNotificationProcessActive!!
    }

    private var checkNotificationService: Boolean? = null
    @JvmStatic
    fun checkNotificationService(): Boolean {
        if (checkNotificationService == null) {
            // Nothing is cached while the parameter is missing
            val parameter = appValues.getParameter("CheckNotificationService") ?: return false
            checkNotificationService = parameter.value?.isNotEmpty() == true && parameter.value.equals("true", ignoreCase = true)
        }
        return checkNotificationService!!
    }

    @JvmStatic
    fun showCampaignCodeOnLogon(): Boolean {
        // Not cached, so each call reads the current parameter value.
        val parameter = appValues.getParameter("ShortCodeProcess") ?: return false
        return parameter.value?.isNotEmpty() == true && parameter.value.equals("true", ignoreCase = true)
    }
    // #endregion

    @JvmStatic
    fun getConferenceURL() = appValues.getParameter("CRBN_ConferenceURL")?.value?.takeIf { it.isNotEmpty() && RegexUtils.isURL(it) } ?: "https://meet.jit.si"

    @JvmStatic
    fun getValidAppOrganizationId() = appValues.getParameter("AppOrganizationID")?.value?.takeIf { it.isNotEmpty() && !it.contains("@") }

    @JvmStatic
    fun getValidQrCodeGeneratorUrl() = appValues.getParameter("CRBN_QRTemplate")?.value?.takeIf { it.isNotEmpty() && RegexUtils.isURL(it) }

    // #region device info
    private var deviceInfo: String? = null
    @JvmStatic
    fun getDeviceInfo(): String {
        // Device details are gathered once and reused on later calls.
        if (deviceInfo == null) {
            deviceInfo = DeviceInfo.getDeviceInfo()
        }
        return deviceInfo!!
    }
    // #endregion

    // #region payment system settings
    @JvmStatic
    fun getPaymentSystemLogoUrl() = appValues.getParameter("CRBN_PaymentSystemLogo")?.value?.takeIf { it.isNotEmpty() && RegexUtils.isURL(it) }

    @JvmStatic
    fun getPaymentResponseUrl() = appValues.getParameter("CRBN_PaymentResponseBaseUrl")?.value?.takeIf { it.isNotEmpty() && RegexUtils.isURL(it) }
    // #endregion
}
