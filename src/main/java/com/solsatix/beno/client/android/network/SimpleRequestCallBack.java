/*
 * Adapts RequestCallBack so that subclasses only implement onSuccess. Every failure goes to
 * ServiceRequestUtils.ServiceRequestErrorHandler, and every success is forwarded unchanged to
 * onSuccess.
 */
package com.solsatix.beno.client.android.network;

import com.solsatix.beno.client.android.utils.network.ServiceRequestUtils;

/**
 * Sadlece Success olanlari gostermek icin kullanacagimiz RequestCallBack
 * onSuccess(requestCode ,serviceInfo,responseModel,args)
 * Servis dogru sonuc dondurdugunde run edilir
 */

public abstract class SimpleRequestCallBack implements RequestCallBack {

    @Override
    public void serviceRequestOnFailure(int requestCode, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse,Object... args) {
        // Subclasses never see errors. The shared handler receives only the error and args, so
        // requestCode and serviceInfo are dropped on this path.
        ServiceRequestUtils.ServiceRequestErrorHandler(errorResponse,args);
    }

    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel responseModel, Object... args) {
        onSuccess(requestCode,serviceInfo,responseModel,args);
    }

    public abstract void onSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel responseModel,Object... args);
}
