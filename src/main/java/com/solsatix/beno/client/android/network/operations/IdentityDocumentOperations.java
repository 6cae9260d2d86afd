/*
 * Requests one identity document, named by its author id and document id, from the service given
 * in info, and reports the reply to the RequestCallBack with request code 0.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;

public class IdentityDocumentOperations {
    public static void GetIdentityDocument( RequestCallBack requestCallBack, ServiceInfo info, String authorId, String identityDocumentId) {
        String serviceBody = new XMLBuilder(info)
                .add(XML.AUTHOR_ID,authorId)
                .add(XML.IDENTITY_DOCUMENT_ID,identityDocumentId)
                .build();
        BaseOperation.SendRequest(requestCallBack, 0, info, serviceBody);
    }
}
