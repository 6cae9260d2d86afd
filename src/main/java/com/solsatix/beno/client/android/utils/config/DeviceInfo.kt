/*
 * Builds a semicolon-terminated key=value string describing the device, operating system, app
 * version and SIM operator, which AppConfig caches.
 */
package com.solsatix.beno.client.android.utils.config

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils

object DeviceInfo {

    @JvmStatic
    fun getDeviceInfo(): String {
        val sb = StringBuilder()
        sb.append("systemName=Android").append(";")

        // Each optional field is appended only when its source value is non-empty, so missing keys
        // are left out.
        if (DeviceUtils.getManufacturer()?.isNotEmpty() == true) {
            sb.append("manufacturer=${DeviceUtils.getManufacturer()};")
        }
        if (DeviceUtils.getModel()?.isNotEmpty() == true) {
            sb.append("codeName=${DeviceUtils.getModel()};")
        }
        if (DeviceUtils.getSDKVersionName()?.isNotEmpty() == true) {
            sb.append("systemVersion=${DeviceUtils.getSDKVersionName()};")
        }
        sb.append("appVersion=1.5.58;")
        // Joins manufacturer and model with a space and is added when either one is present; for
        // example, manufacturer X and model Y give "marketName=X Y;".
        if (DeviceUtils.getManufacturer()?.isNotEmpty() == true || DeviceUtils.getModel()?.isNotEmpty() == true) {
            sb.append("marketName=${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()};")
        }
        if (DeviceUtils.getModel()?.isNotEmpty() == true) {
            sb.append("model=${DeviceUtils.getModel()};")
        }
        if (PhoneUtils.getSimOperatorName()?.isNotEmpty() == true) {
            sb.append("carrierName=${PhoneUtils.getSimOperatorName()};")
        }
        return sb.toString()
    }
}
