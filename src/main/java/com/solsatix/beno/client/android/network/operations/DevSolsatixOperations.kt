/*
 * Fetches employees through the endpoint interface on the IO dispatcher and returns only its
 * records list, so getEmployees can be called from a coroutine on the main thread.
 */
package com.solsatix.beno.client.android.network.operations

import com.solsatix.beno.client.android.network.retrofit.DevSolsatixEndPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.call.transfer.CallParticipant

class DevSolsatixOperations(private val devSolsatixEndPoints: DevSolsatixEndPoints) {
    /**
     * The employees a call can be transferred to.
     */
    suspend fun getEmployees(token: String): List<CallParticipant> {
        return withContext(Dispatchers.IO) {
            devSolsatixEndPoints.solsatixGetEmployees(token).records
        }
    }
}
