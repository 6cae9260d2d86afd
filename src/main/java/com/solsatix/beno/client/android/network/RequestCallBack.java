/*
 * Callback for a service request's outcome, given the request code, service info and extra data,
 * with either a ResponseModel or a ServiceErrorResponse.
 */
package com.solsatix.beno.client.android.network;

public interface RequestCallBack {

    void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel responseModel,
                                 Object... data);
    void serviceRequestOnFailure(int requestCode, ServiceInfo serviceInfo,
                                 ServiceErrorResponse errorResponse, Object... data);
}
