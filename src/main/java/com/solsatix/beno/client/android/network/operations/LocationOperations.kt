package com.solsatix.beno.client.android.network.operations

import android.content.Intent
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.utils.XMLBuilder
import com.solsatix.beno.client.android.network.utils.constants.XML
import com.solsatix.beno.client.android.service.LocationService

object LocationOperations {

    /**
     * Starts or stops the location service and tells the server whether location tracking is on.
     * The server's answer is not awaited.
     */
    @JvmStatic
    fun updateLocationServiceStatus(active: Boolean) {
        val context = Utils.getApp()
        val serviceIntent = Intent(context, LocationService::class.java)
        if (active) ContextCompat.startForegroundService(context, serviceIntent)
        else context.stopService(serviceIntent)

        val serviceInfo = ServiceInfo.UPDATE_LOCATION_SERVICE_STATUS
        BaseOperationKt(0, serviceInfo, XMLBuilder(serviceInfo).add(XML.ACTIVE, active).build()).sendRequest { }
    }
}
