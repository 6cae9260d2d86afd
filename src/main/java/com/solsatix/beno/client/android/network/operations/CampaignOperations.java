package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.ResponseInfo;
import com.solsatix.beno.client.android.network.ServiceInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Kampanya işlemleri.
 */
public class CampaignOperations {

    /**
     * Fetches the coupons that can be used with the current shopping cart.
     */
    public static void getShoppingCoupons(Function1<ResponseInfo, Unit> block) {

        ServiceInfo serviceInfo = ServiceInfo.GET_SHOPPING_COUPONS;

        new BaseOperationKt(0, serviceInfo, "").sendRequest(block);
    }
}
