/*
 * OkHttp interceptor that passes each outgoing body through ResponseCryptHelper before sending,
 * and swaps a successful reply's body for the helper's decoded stream. A non-2xx reply, a missing
 * body or an I/O failure becomes an exception instead of a response. intercept checks the plain
 * body text against NetworkCommons.RepeatServiceList. Matching services get up to TRY_COUNT
 * attempts, and all others get one.
 */
package com.solsatix.beno.client.android.network.retrofit;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.network.RequestException;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.Side;
import com.solsatix.beno.client.android.network.utils.CommonUtils;
import com.solsatix.beno.client.android.network.utils.constants.NetworkCommons;
import com.solsatix.beno.client.android.network.utils.security.ResponseCryptHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Okio;

public class EncodingDecodingInterceptor implements Interceptor {

    private final int TRY_COUNT = 3;

    /**
     * Returns only successful responses with the replaced body; failures leave by exception. The
     * rebuilt request is a POST whatever the original method was.
     */
    private Response sendRequest(Chain chain) throws RequestException {

        ResponseCryptHelper encodeDecode = new ResponseCryptHelper();
        Request request = chain.request();
        RequestBody encryptedBody = encodeDecode.encryptRequestBody(request.body());
        Request newRequest = request.newBuilder().post(encryptedBody).build();

        Response response;

        try {
            response = chain.proceed(newRequest);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RequestException(ServiceErrorResponse.TYPE.INTERCEPTOR,
                    Side.CLIENT, "Interceptor Send Request Error " + e.getMessage());
        }

        if (response.isSuccessful() && response.body() != null) {
            ResponseBody responseBody = response.body();
            InputStream decodedStream = encodeDecode.decodeResponse(responseBody);
            // A length of -1 marks the length as unknown, since the decoded size is not known
            // until the stream is read.
            final ResponseBody newResponseBody =
                    ResponseBody.create(
                            responseBody.contentType(),
                            -1L,
                            Okio.buffer(Okio.source(decodedStream))
                    );
            return response.newBuilder().body(newResponseBody).build();
        } else {
            // Closing the failed response releases its connection before the exception replaces
            // it.
            response.close();
            throw new RequestException(ServiceErrorResponse.TYPE.INTERCEPTOR, Side.SERVER, "RESPONSE NOT SUCCESS. HTTP CODE :" + response.code());
        }
    }

    private Response sendRequestRepeatedly(Chain chain) throws IOException {

        Response response = null;

        Throwable throwable = null;
        // sendRequest either returns a success or throws, so response becomes non-null only on
        // success and the loop then stops. Each failure keeps its throwable, and i is logged from
        // 0, so three failures log 0, 1 and 2.
        for (int i = 0; i < TRY_COUNT; i++) {
            try {
                response = sendRequest(chain);
            } catch (Throwable t) {
                throwable = t;
            }
            if (response == null || !response.isSuccessful()) {
                LogUtils.e(String.format(Locale.ENGLISH, "REQUEST ERROR TRYING AGAIN: %d \n %s", i, throwable.getMessage()));
            } else {
                break;
            }
        }
        // After every attempt fails, the last error decides what is thrown. An
        // UnknownHostException becomes a SERVICE_ERROR RequestException, and a RequestException is
        // rethrown as is. Anything else becomes a plain IOException that carries only its message.
        if (response == null) {
            LogUtils.e(String.format(Locale.ENGLISH, "NETWORK RESPONSE IS EMPTY AFTER %d TIME TRYING \n %s", TRY_COUNT, throwable.getMessage()));
            throwable.printStackTrace();

            if (throwable instanceof UnknownHostException) {
                throw new RequestException(ServiceErrorResponse.TYPE.SERVICE_ERROR, Side.SERVER, throwable.getMessage());
            } else if (throwable instanceof RequestException) {
                RequestException requestException = (RequestException) throwable;
                requestException.print();
                throw requestException;
            } else {
                throwable.printStackTrace();
                throw new IOException(throwable.getMessage());
            }
        }
        return response;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {

        // Example: a body containing <crbn:Foo xmlns:crbn matches an entry whose serviceName is
        // Foo. A null body never repeats.
        String body = CommonUtils.RequestBodyToString(chain.request().body());

        boolean isRepeatService = false;

        if (body != null) {
            for (ServiceInfo serviceInfo : NetworkCommons.RepeatServiceList) {
                if (body.contains("<crbn:" + serviceInfo.serviceName + " xmlns:crbn")) {
                    isRepeatService = true;
                    break;
                }
            }
        }

        return isRepeatService ? sendRequestRepeatedly(chain) : sendRequest(chain);
    }
}
