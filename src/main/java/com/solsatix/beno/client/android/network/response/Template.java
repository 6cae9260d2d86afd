/*
 * Builds a request XML string from the service info and hands it, with the callback and request
 * tag, to BaseOperation.SendRequest.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.BaseOperation;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;

public class Template {
    public static void TemplateOperation(RequestCallBack callback, ServiceInfo serviceInfo, final int requestTag) {
        // Both add calls pass the same XML.PK key and the same value and differ only in the extra
        // true argument.
        String requestXML = new XMLBuilder(serviceInfo)
                .add(XML.PK, "beno")
                .add(XML.PK, "beno", true)
                .build();
        // requestTag is not used here except to be passed on to SendRequest with the built XML.
        BaseOperation.SendRequest(callback, requestTag, serviceInfo, requestXML);
    }
}
