/*
 * Builds request bodies for general app calls and sends most of them through
 * BaseOperation.SendRequest with request code 0, so replies reach the given callback
 * asynchronously. GetServerTokenSync works differently: it makes the token call synchronously on
 * the calling thread and skips RequestHelper.enqueue. It turns each failure into a
 * RequestException whose type and side separate transport, HTTP status, fault and missing-body
 * cases. ScriptRunnerService has two overloads: one sends a beacon id, the other sends
 * caller-built XML plus a return-data flag.
 */
package com.solsatix.beno.client.android.network.operations;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.RequestException;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.Side;
import com.solsatix.beno.client.android.network.response.FaultResponse;
import com.solsatix.beno.client.android.network.retrofit.BenoEndPoints;
import com.solsatix.beno.client.android.network.retrofit.RequestHelper;
import com.solsatix.beno.client.android.network.retrofit.RetrofitInstance;
import com.solsatix.beno.client.android.network.soap.SoapResponseEnvelope;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.model.security.SecurityToken;
import com.solsatix.beno.utils.Enums;

import java.util.logging.Logger;

import retrofit2.Response;

import session.AppSession;

public class BenoOperations {
     private static final Logger log = Logger.getLogger(BenoOperations.class.getName());

    public static void ContactUs(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationId, String subject, String message) {
        String soapBody = new XMLBuilder(serviceInfo)
                .add(XML.ORGANIZATION_ID, organizationId)
                .add(XML.SUBJECT, subject)
                .add(XML.MESSAGE, message)
                .build();
        BaseOperation.SendRequest(callBack, 0, serviceInfo, soapBody);
    }

    public static void GetEnvironmentParameters(RequestCallBack callBack, ServiceInfo serviceInfo, String appId) {
        String soapBody = new XMLBuilder(serviceInfo)
                .add(XML.PLATFORM_TYPE,String.valueOf(Enums.PlatformType.ANDROID.ID))
                .add(XML.APP_ID,appId)
                .build();
        BaseOperation.SendRequest(callBack, 0, serviceInfo,soapBody);
    }

    public static void GetPreferences(RequestCallBack callBack, ServiceInfo serviceInfo,String organizationId) {
        String soapBody = new XMLBuilder(serviceInfo)
                .add(XML.MY_ORGANIZATION_ID,organizationId)
                .build();
        BaseOperation.SendRequest(callBack, 0, serviceInfo,soapBody);
    }

    /**
     * Blocks until the HTTP call returns, so it must not run on Android's main thread, where a
     * network call throws NetworkOnMainThreadException.
     */
    public static SecurityToken GetServerTokenSync() throws RequestException {

        // The helper gets a service name only, with no SOAP body. It is used just for its headers
        // and prepared XML and is never enqueued.
        final RequestHelper requestHelper = RequestHelper.builder().serviceName(ServiceInfo.GET_SERVER_TOKEN.toString()).build();
        Response<SoapResponseEnvelope> response;
        try {
            // Posts to the service path held in AppSession settings. Any throwable here, including
            // an IOException from the network, becomes TOKEN_ERROR with Side.UNKNOWN.
            response = RetrofitInstance.getInstance().create(BenoEndPoints.class).sendData(AppSession.getInstance().getSettings().getServicePath(), requestHelper.getHeaders(),requestHelper.prepareXmlBody()).execute();
        } catch (Throwable e) {
            e.printStackTrace();
            throw new RequestException(ServiceErrorResponse.TYPE.TOKEN_ERROR, Side.UNKNOWN,"Token Request Error "+e.getMessage());
        }

        if(response == null) throw new RequestException(ServiceErrorResponse.TYPE.TOKEN_ERROR, Side.SERVER,"Token Response Null");
        // An HTTP error status is reported as ENCRYPT with the code in the message, for example
        // "Token Request Not Successful Network ErrorCode :500".
        if(!response.isSuccessful())throw new RequestException(ServiceErrorResponse.TYPE.ENCRYPT, Side.SERVER,"Token Request Not Successful Network ErrorCode :"+response.code());
         try {
            // A fault payload is logged and rethrown as ENCRYPT. The attached error response
            // carries the fault's ack, description and code.
            if(response.body().getBody().getResult().getData() instanceof FaultResponse){
                ResponseModel faultResponse = (FaultResponse) response.body().getBody().getResult().getData();
                ServiceErrorResponse errorResponse = ServiceErrorResponse.builder().type(ServiceErrorResponse.TYPE.SERVICE_ERROR).title(faultResponse.getAck()).exception(faultResponse.getErrorDescription()).code(faultResponse.getErrorCode()).build();
                LogUtils.e(errorResponse.toString());
                throw new RequestException(ServiceErrorResponse.TYPE.ENCRYPT, Side.SERVER,"Response Has Fault").addErrorResponse(errorResponse);
             }
            // The token is read from the envelope header, not from the body data.
            return response.body().getHeader().getToken();
         }catch (NullPointerException n){
             throw new RequestException(ServiceErrorResponse.TYPE.TOKEN_ERROR, Side.SERVER,"Token ResponseBody Null");
         }
    }

     /**
      * Each argument goes under an element key other than its own name: identityNo under
      * EXTRA_ACTION_PARAMS, anonymous under RUN_SCRIPT, and launchCount, as a string, under
      * PLATFORM_WIDTH. Renaming any of these keys changes what the request carries.
      */
     public static void GetUITabs(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationId, String identityNo, boolean anonymous, int launchCount) {
         String soapBody = new XMLBuilder(serviceInfo)
                 .add(XML.MY_ORGANIZATION_ID,organizationId)
                 .add(XML.EXTRA_ACTION_PARAMS,identityNo)
                 .add(XML.RUN_SCRIPT,anonymous)
                 .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID)
                 .add(XML.PLATFORM_WIDTH,String.valueOf(launchCount))
                 .build();
         BaseOperation.SendRequest(callBack, 0, serviceInfo, soapBody);
    }

     public static void ScriptRunnerService(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationId, String serviceId, String beaconKnoadId) {
         String soapBody = new XMLBuilder(serviceInfo)
                 .add(XML.ORGANIZATION_ID,organizationId)
                 .add(XML.SERVICE_ID,serviceId)
                 .add(XML.EXTRA_ACTION_PARAMS,beaconKnoadId)
                 .build();
         BaseOperation.SendRequest(callBack, 0, serviceInfo, soapBody);
     }

     public static void SendInfoEmail(RequestCallBack callBack,ServiceInfo serviceInfo, String subject, String body){
         String soapBody = new XMLBuilder(serviceInfo)
                 .add(XML.SUBJECT,subject)
                 .add(XML.BODY,body)
                 .build();
         BaseOperation.SendRequest(callBack, 0, serviceInfo, soapBody);
     }

     /**
      * This overload puts caller-built XML in EXTRA_ACTION_PARAMS, where the other puts a beacon
      * id. The trailing boolean is sent as RETURN_DATA.
      */
     public static void ScriptRunnerService(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationId, String serviceId, String xmlParams, boolean b) {
        String soapBody = new XMLBuilder(serviceInfo)
                 .add(XML.ORGANIZATION_ID,organizationId)
                 .add(XML.SERVICE_ID,serviceId)
                 .add(XML.EXTRA_ACTION_PARAMS,xmlParams)
                 .add(XML.RETURN_DATA,b)
                 .build();
         BaseOperation.SendRequest(callBack, 0, serviceInfo, soapBody);
     }
}
