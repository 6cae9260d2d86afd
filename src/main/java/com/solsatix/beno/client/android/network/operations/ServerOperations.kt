/*
 * Fetches a JSON body from the remote server host on the IO dispatcher and turns one integer from
 * it into a CardBrand. The integer is the value under "corbonecrm" if present, otherwise the value
 * under "other", otherwise -1.
 */
package com.solsatix.beno.client.android.network.operations

import app.util.CardBrand
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.network.retrofit.ServerEndPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerOperations(private val serverEndPoints: ServerEndPoints) {
    suspend fun checkServer() : CardBrand {
        return withContext(Dispatchers.IO) {
            serverEndPoints.checkRemoteServerHost().let {
                CardBrand.fromCode(
                    try {
                        val jsonString = it.string()
                        LogUtils.i("Aws Json body:\n $jsonString")
                        JsonUtils.getInt(jsonString, "corbonecrm", JsonUtils.getInt(jsonString, "other", -1))
                    } catch (e : Throwable) {
                        -1
                    })
            }
        }

    }
}
