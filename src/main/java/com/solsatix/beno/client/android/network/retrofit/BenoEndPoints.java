/*
 * Declares the single Retrofit call for all SOAP traffic: a POST to a caller-given relative path
 * with per-call headers and a prebuilt body, parsed as a SoapResponseEnvelope.
 */
package com.solsatix.beno.client.android.network.retrofit;

import com.solsatix.beno.client.android.network.soap.SoapResponseEnvelope;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints
 */

public interface BenoEndPoints {

    /**
     * encoded = true inserts the path as given, so a multi-segment path keeps its slashes.
     */
    @POST("{path}")
    Call<SoapResponseEnvelope> sendData(
            @Path(value = "path", encoded = true) String path,
            @HeaderMap Map<String, String> headerMap,
            @Body RequestBody requestBody);
}
