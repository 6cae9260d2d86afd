/*
 * Builds a request helper from the service name and the SOAP body fixed at construction, enqueues
 * it, and turns the helper's success or failure callback into a ResponseInfo that block receives
 * on the main thread. Both send methods share that listener; the upload one also attaches the file
 * bytes.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.ResponseInfo;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.retrofit.RequestHelper;
import com.solsatix.beno.client.android.network.retrofit.UploadChatFileRequestHelper;
import com.solsatix.beno.client.android.network.soap.SoapResponseEnvelope;

import app.util.ThreadManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

/**
 * Sends one request like BaseOperation, but hands its outcome to a function as a ResponseInfo, on
 * the main thread.
 */
public class BaseOperationKt {

    private final ServiceInfo serviceInfo;
    private final String soapBody;

    public BaseOperationKt(int requestCode, ServiceInfo serviceInfo, String soapBody) {
        this.serviceInfo = serviceInfo;
        this.soapBody = soapBody;
    }

    public void sendRequest(Function1<ResponseInfo, Unit> block) {
        RequestHelper.builder()
                .serviceName(serviceInfo.toString())
                .soapBody(soapBody)
                .build()
                .enqueue(listener(block));
    }

    public void uploadChatFileRequest(Function1<ResponseInfo, Unit> block, byte[] file) {
        UploadChatFileRequestHelper.builder()
                .serviceName(serviceInfo.toString())
                .soapBody(soapBody)
                .fileContent(file)
                .build()
                .enqueue(listener(block));
    }

    /**
     * A new listener per call captures its own block, so two sends from one instance report
     * separately.
     */
    private RequestHelper.RequestHelperListener listener(Function1<ResponseInfo, Unit> block) {
        return new RequestHelper.RequestHelperListener() {
            @Override
            public void onSuccess(Response<SoapResponseEnvelope> response) {
                // As in BaseOperation, a response that cannot be read as a ResponseModel becomes a
                // failure.
                try {
                    // A null anywhere in the body, envelope body or result chain throws and is
                    // caught below as a failure; a null data at the end still counts as success,
                    // with a null response.
                    final ResponseModel responseModel = response.body().getBody().getResult().getData();
                    deliver(block, new ResponseInfo(serviceInfo, true, responseModel, null));
                } catch (Throwable e) {
                    e.printStackTrace();
                    // The caught exception stays on the error model, with its localized message as
                    // the title.
                    deliver(block, new ResponseInfo(serviceInfo, false, null, ServiceErrorResponse.builder().title(e.getLocalizedMessage()).message("NOT CAST TO RESPONSEMODEL").throwable(e).build()));
                }
            }

            @Override
            public void onFailure(ServiceErrorResponse errorResponse) {
                // Errors reported by the helper are passed on as they are.
                deliver(block, new ResponseInfo(serviceInfo, false, null, errorResponse));
            }
        };
    }

    private static void deliver(Function1<ResponseInfo, Unit> block, ResponseInfo responseInfo) {
        // Every outcome goes through runOnMain, so block may update views directly.
        ThreadManager.getInstance().runOnMain(() -> block.invoke(responseInfo));
    }
}
