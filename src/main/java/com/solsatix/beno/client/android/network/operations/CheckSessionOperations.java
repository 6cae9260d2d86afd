/*
 * Sends the session check and the session fetch with no SOAP body, passing null to
 * BaseOperation.SendRequest. Only CheckSession lets the caller choose the request code; GetSession
 * fixes it at 0.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ServiceInfo;

public class CheckSessionOperations {

    public static void CheckSession(RequestCallBack callBack, ServiceInfo serviceInfo,int requestCode) {
        BaseOperation.SendRequest(callBack, requestCode, serviceInfo,null);
    }

    public static void GetSession(RequestCallBack callBack, ServiceInfo serviceInfo){
        BaseOperation.SendRequest(callBack, 0, serviceInfo,null);
    }

}
