package com.solsatix.beno.client.android.service;

import com.solsatix.beno.client.android.network.operations.DevSolsatixOperations;
import com.solsatix.beno.client.android.network.operations.TwilioOperations;
import com.solsatix.beno.client.android.utils.PermissionUtil;

import okhttp3.OkHttpClient;

/**
 * Each static method writes one TwilioService field directly, so those fields must stay
 * non-private within this package. No method checks its argument for null, and calling one again
 * replaces the earlier value. The injectors share nothing and can run in any order.
 */
public final class TwilioServiceMembersInjector {

    /**
     * Inject twilio operations.
     *
     * @param instance the instance
     * @param utilTwilioOperations the util twilio operations
     */
    public static void injectTwilioOperations(TwilioService instance, TwilioOperations utilTwilioOperations) {
        instance.twilioOperations = utilTwilioOperations;
    }

    /**
     * Inject ok http client.
     *
     * @param instance the instance
     * @param okHttpClient the ok http client
     */
    public static void injectOkHttpClient(TwilioService instance, OkHttpClient okHttpClient) {
        instance.okHttpClient = okHttpClient;
    }

    /**
     * Inject permission util.
     *
     * @param instance the instance
     * @param permissionUtil the permission util
     */
    public static void injectPermissionUtil(TwilioService instance, PermissionUtil permissionUtil) {
        instance.permissionUtil = permissionUtil;
    }

    /**
     * Inject dev solsatix operations.
     *
     * @param instance the instance
     * @param devSolsatixOperations the dev solsatix operations
     */
    public static void injectDevSolsatixOperations(TwilioService instance, DevSolsatixOperations devSolsatixOperations) {
        instance.devSolsatixOperations = devSolsatixOperations;
    }

}
