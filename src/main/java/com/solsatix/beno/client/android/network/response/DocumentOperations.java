package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.BaseOperation;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;

/**
 * Request body for fetching one document (terms, consent texts) by its id.
 */
public class DocumentOperations {
    /**
     * The extras come back unchanged as the callback's parameters under request code 0.
     */
    public static void GetDocument(RequestCallBack requestCallBack, ServiceInfo info, String documentId, Object... extras) {
        String serviceBody = new XMLBuilder(info)
                .add(XML.DOCUMENT_ID, documentId)
                .build();
        BaseOperation.SendRequest(requestCallBack, 0, info, serviceBody, extras);
    }
}
