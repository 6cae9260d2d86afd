/*
 * Fetches knoad details through KnoadOperations and keeps successful responses in an in-memory map
 * for the life of the instance. A request whose inputs hash to a cached key gets the stored
 * response synchronously. Otherwise the network call runs and its response is passed on.
 */
package app.evlero

import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.client.android.network.operations.KnoadOperations
import com.solsatix.beno.utils.Enums

import app.util.ScreenSize

class EyeTrackingInteractorImpl : EyeTrackingInteractor {
    val responseCache = mutableMapOf<Int, ResponseInfo>()

    override fun fetchKnoadDetail(
        identityNo: String,
        serviceId: String,
        eap: String,
        knoadDesignId: String,
        knoadDesignOrg: String,
        messageBoxId: String,
        messageBoxOrgId: String,
        parentKnoadId: String,
        callback: (ResponseInfo) -> Unit
    ) {
        val knoadParams = mapOf(
            Enums.KnoadParamKey.KNOAD_DESIGN_ID to knoadDesignId,
            Enums.KnoadParamKey.KNOAD_DESIGN_ORGANIZATION_ID to knoadDesignOrg,
            Enums.KnoadParamKey.MESSAGEBOX_ID to messageBoxId,
            Enums.KnoadParamKey.MESSAGEBOX_ORGANIZATION_ID to messageBoxOrgId,
            Enums.KnoadParamKey.PARENT_KNOAD_ID to parentKnoadId,
        )

        // The key is the hash of the five params joined by commas, with identity, service id and
        // eap appended directly after them.
        val dependencyCash =
            (knoadParams.values.joinToString(",") + identityNo + serviceId + eap)
                .hashCode()

        val cashedResp = responseCache[dependencyCash]
        if (null == cashedResp) {
            KnoadOperations.GetKnoadDetailWithKnoadParamsKt(
                identityNo,
                serviceId, ScreenSize.widthPx(),
                eap,
                knoadParams,
            ) {
                // Failures are not stored, so the next identical request retries. If two requests
                // race, the entry stored first is kept.
                if (it.isSuccessful && !responseCache.contains(dependencyCash)) {
                    responseCache[dependencyCash] = it
                }
                callback(it)
            }
        } else callback(cashedResp)
    }

}
