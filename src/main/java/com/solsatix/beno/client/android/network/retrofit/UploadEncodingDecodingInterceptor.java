/*
 * Decodes the replies to upload calls made by UploadChatFileRequestHelper. For each request it
 * takes the ResponseCryptHelper stored under "uploadCrypto" and removes it from the session. With
 * no helper it throws a RequestException. Otherwise it sends the request and swaps the response
 * body for a decoded stream.
 */
package com.solsatix.beno.client.android.network.retrofit;

import com.solsatix.beno.client.android.network.RequestException;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.Side;
import com.solsatix.beno.client.android.network.utils.security.ResponseCryptHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Okio;

import session.AppSession;

public class UploadEncodingDecodingInterceptor implements Interceptor  {

    private static final Logger log = Logger.getLogger(com.solsatix.beno.client.android.network.retrofit.UploadEncodingDecodingInterceptor.class.getName());

    @Override
    public final Response intercept(Chain chain) throws IOException {

        // Removed at once, so a second request through this chain without a new enqueue finds
        // nothing and fails.
        ResponseCryptHelper responseCryptHelper = (ResponseCryptHelper) AppSession.getInstance().getSessionData().get("uploadCrypto");
        AppSession.getInstance().getSessionData().remove("uploadCrypto");

        if( responseCryptHelper == null ) {
            // Thrown before proceed, so the request is never sent.
            throw new RequestException(ServiceErrorResponse.TYPE.ENCRYPT, Side.CLIENT, "Crypt Helper Not Ready");
        }

        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();

        // The body is decoded here, so the converter downstream sees plain XML. Content type is
        // copied from the encoded body; the decoded length is left unknown.
        InputStream inputStream = responseCryptHelper.decodeResponse(responseBody);

        // newBuilder keeps the status and headers, so the callback still sees the server's status
        // code and Set-Cookie values.
        return response.newBuilder().body(
                ResponseBody.create(responseBody.contentType(), -1L, Okio.buffer(Okio.source(inputStream)) )
        ).build();
    }


}
