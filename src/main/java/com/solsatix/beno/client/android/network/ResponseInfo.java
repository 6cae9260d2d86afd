/*
 * An immutable holder built by BaseOperationKt's listener: successful true comes with a response
 * and a null error model, false with a null response and the error, and serviceInfo names the
 * request either way.
 */
package com.solsatix.beno.client.android.network;

/**
 * The outcome of a request sent through BaseOperationKt: the parsed response when it succeeded,
 * otherwise the error.
 */
public class ResponseInfo {

    private final ServiceInfo serviceInfo;
    /**
     * Check this before reading response or errorModel, since BaseOperationKt sets only one of the
     * two.
     */
    private final boolean successful;
    private final ResponseModel response;
    private final ServiceErrorResponse errorModel;

    public ResponseInfo(ServiceInfo serviceInfo, boolean successful, ResponseModel response, ServiceErrorResponse errorModel) {
        this.serviceInfo = serviceInfo;
        this.successful = successful;
        this.response = response;
        this.errorModel = errorModel;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public ResponseModel getResponse() {
        return response;
    }

    public ServiceErrorResponse getErrorModel() {
        return errorModel;
    }
}
