/*
 * Holds two lazily built Retrofit clients with the same base URL and TikXml setup: a general one
 * used by RequestHelper and an upload one. Both use one-minute connect, read and write timeouts,
 * ignore unmapped XML and convert Dates with DateConverter. They differ in their interceptor, and
 * only the general one retries connection failures.
 */
package com.solsatix.beno.client.android.network.retrofit;

import app.converter.DateConverter;

import com.tickaroo.tikxml.TikXml;
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import session.AppSession;

public class RetrofitInstance {

    private static Retrofit retrofitUpload;
    private static Retrofit retrofit;

    private RetrofitInstance() {
    }

    public static Retrofit getInstance() {
        // Built on the first call only, so the base URL is read from settings once, and a later
        // change to it does not reach this instance.
        if (retrofit == null) {

            final OkHttpClient.Builder okClient =
                    new OkHttpClient.Builder()
                            .retryOnConnectionFailure(true)
                            .connectTimeout(1, TimeUnit.MINUTES)
                            .readTimeout(1,TimeUnit.MINUTES)
                            .writeTimeout(1,TimeUnit.MINUTES)
                            .addInterceptor(new EncodingDecodingInterceptor());


            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // exceptionOnUnreadXml(false) makes type adapters such as VerifyTCKNResponse's skip
            // unknown attributes, elements and text instead of throwing.
            final TikXmlConverterFactory factory = TikXmlConverterFactory.create(new TikXml.Builder()
                    .exceptionOnUnreadXml(false)
                    .addTypeConverter(Date.class, new DateConverter())
                    .build());


            retrofit =
                    retrofitBuilder
                            .baseUrl(AppSession.getInstance().getSettings().getBaseUrl())
                            .client(okClient.build())
                            .addConverterFactory(factory)
                            .build();
        }

        return retrofit;
    }

    public static Retrofit getUploadInstance() {
        // Follows the same lazy rule as getInstance, using UploadEncodingDecodingInterceptor and
        // no retryOnConnectionFailure.
        if (retrofitUpload == null) {

            final OkHttpClient.Builder okClient =
                    new OkHttpClient.Builder()
                            .connectTimeout(1, TimeUnit.MINUTES)
                            .readTimeout(1,TimeUnit.MINUTES)
                            .writeTimeout(1,TimeUnit.MINUTES)
                            .addInterceptor(new UploadEncodingDecodingInterceptor());


            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            final TikXmlConverterFactory factory = TikXmlConverterFactory.create(new TikXml.Builder()
                    .exceptionOnUnreadXml(false)
                    .addTypeConverter(Date.class, new DateConverter())
                    .build());


            retrofitUpload =
                    retrofitBuilder
                            .baseUrl(AppSession.getInstance().getSettings().getBaseUrl())
                            .client(okClient.build())
                            .addConverterFactory(factory)
                            .build();
        }

        return retrofitUpload;
    }
}
