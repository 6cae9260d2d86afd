/*
 * Contract for fetching a knoad detail by identity, service, extra action params and design,
 * message box and parent ids, delivering the ResponseInfo to a callback.
 */
package app.evlero

import com.solsatix.beno.client.android.base.ResourceProvider
import com.solsatix.beno.client.android.network.ResponseInfo

interface EyeTrackingInteractor : ResourceProvider {
    fun fetchKnoadDetail(
        identityNo: String,
        serviceId: String,
        eap: String,
        knoadDesignId: String,
        knoadDesignOrg: String,
        messageBoxId: String,
        messageBoxOrgId: String,
        parentKnoadId: String,
        callback: (ResponseInfo) -> Unit
    )
}
