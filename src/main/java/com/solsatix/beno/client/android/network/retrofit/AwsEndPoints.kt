/*
 * Retrofit definition of a suspending POST that hands a call over to another agent and expects no
 * body back.
 */
package com.solsatix.beno.client.android.network.retrofit

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AwsEndPoints {
    @POST("/twilioTransfer")
    suspend fun twilioTransfer(
            @Header("Authorization") token: String,
            @Query("toAgent") toAgent: String,
    ): Unit
}
