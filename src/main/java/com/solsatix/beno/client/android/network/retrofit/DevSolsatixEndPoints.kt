/*
 * Retrofit definition of a suspending GET that fetches the employee list into
 * SolsatixGetEmployeesResponse.
 */
package com.solsatix.beno.client.android.network.retrofit

import com.solsatix.beno.client.android.network.response.SolsatixGetEmployeesResponse

import retrofit2.http.GET
import retrofit2.http.Header

interface DevSolsatixEndPoints {
    /**
     * The path and the lang query are fixed in the annotation, so only the Authorization header
     * changes per call.
     */
    @GET("/dataPublisher/v1/genericDataV3/SolsatixGetEmployees/8c2edeb9-bd49-4db4-a44f-028885e0ee3c?lang=tr_TR")
    suspend fun solsatixGetEmployees(
        @Header("Authorization") token: String,
    ): SolsatixGetEmployeesResponse
}
