/*
 * Sends one SOAP request asynchronously and routes the outcome back to a RequestCallBack.
 * SendRequest and UploadFileRequest differ only in the helper they build; the upload helper also
 * carries a KnoadFile. Both register a listener that forwards to the shared static onFailure and
 * onSuccess. Those skip everything when callBack is null, unwrap the envelope data on success, and
 * post the callback through ThreadManager.runOnMain. The caller's requestCode, serviceInfo and
 * extra objects travel with it unchanged.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.retrofit.RequestHelper;
import com.solsatix.beno.client.android.network.retrofit.UploadRequestHelper;
import com.solsatix.beno.client.android.network.soap.SoapResponseEnvelope;
import com.solsatix.beno.model.KnoadFile;

import retrofit2.Response;

import app.util.ThreadManager;

public class BaseOperation {

    /**
     * soapBody may be null, as CheckSessionOperations passes. requestCode and objs are not given
     * to the builder; they only ride along so the caller can match replies to requests.
     */
    public static void SendRequest(RequestCallBack callBack , int requestCode, ServiceInfo serviceInfo,String soapBody, Object... objs){
         RequestHelper
                .builder()
                .serviceName(serviceInfo.toString())
                .soapBody(soapBody)
                .build()
                .enqueue(new RequestHelper.RequestHelperListener() {

                    @Override
                    public void onFailure(ServiceErrorResponse errorResponse) {
                        BaseOperation.onFailure(errorResponse,callBack,requestCode,serviceInfo,objs);
                    }

                    @Override
                    public void onSuccess(Response<SoapResponseEnvelope> response) {
                        BaseOperation.onSuccess(response,callBack,requestCode,serviceInfo,objs);
                    }
                });
    }


    /**
     * Also uses RequestHelper.RequestHelperListener, so upload replies go through the same success
     * and failure handling as plain requests.
     */
    public static void UploadFileRequest(RequestCallBack callBack , int requestCode, ServiceInfo serviceInfo,String soapBody, KnoadFile knoadFile , Object... objs){
        UploadRequestHelper
                .builder()
                .serviceName(serviceInfo.toString())
                .soapBody(soapBody)
                .knoadFile(knoadFile)
                .build()
                .enqueue(new RequestHelper.RequestHelperListener() {

                    @Override
                    public void onFailure(ServiceErrorResponse errorResponse) {
                        BaseOperation.onFailure(errorResponse,callBack,requestCode,serviceInfo,objs);
                    }

                    @Override
                    public void onSuccess(Response<SoapResponseEnvelope> response) {
                        BaseOperation.onSuccess(response,callBack,requestCode,serviceInfo,objs);
                    }
                });
    }

    public static void onFailure(ServiceErrorResponse errorResponse , RequestCallBack callBack , int requestCode, ServiceInfo serviceInfo,Object... objs){
        // With a null callBack the error is dropped without logging.
        if(callBack == null)return;
        ThreadManager.getInstance().runOnMain(() -> callBack.serviceRequestOnFailure(requestCode, serviceInfo, errorResponse, objs));
    }

    public static void onSuccess(Response<SoapResponseEnvelope> response,RequestCallBack callBack , int requestCode, ServiceInfo serviceInfo,Object... objs){
        if(callBack == null)return;
        try {
            // A null body, result or envelope part throws here, as does anything thrown inside
            // getData. Any such throwable is turned into a failure callback below. This method
            // does not check which ResponseModel subtype it got.
            final ResponseModel responseModel = response.body().getBody().getResult().getData();
            ThreadManager.getInstance().runOnMain(() -> callBack.serviceRequestOnSuccess(requestCode, serviceInfo, responseModel, objs));
        } catch (Throwable e) {
            // The title is the exception's localized message, which may be null. The fixed message
            // marks an unwrap failure, not a server reply.
            final ServiceErrorResponse serviceErrorResponse = ServiceErrorResponse.builder().title(e.getLocalizedMessage()).message("NOT CAST TO RESPONSEMODEL").throwable(e).build();
            e.printStackTrace();
            ThreadManager.getInstance().runOnMain(() -> callBack.serviceRequestOnFailure(requestCode, serviceInfo, serviceErrorResponse, objs));
        }
    }

}
