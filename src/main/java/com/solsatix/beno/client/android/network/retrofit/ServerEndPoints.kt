/*
 * A relative GET against the Retrofit base URL that returns the raw body unparsed.
 */
package com.solsatix.beno.client.android.network.retrofit

import okhttp3.ResponseBody

import retrofit2.http.GET

interface ServerEndPoints {
    @GET("cit2011")
    suspend fun checkRemoteServerHost(
    ): ResponseBody
}
