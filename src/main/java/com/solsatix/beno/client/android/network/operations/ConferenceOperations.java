/*
 * Sends two conference requests through BaseOperation.SendRequest with request code 0. One is a
 * notification from one identity to a list of others; the other is a participant update keyed by
 * room name, identity and type. Both add a fixed APP_ID literal instead of taking one from the
 * caller.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;

public class ConferenceOperations {

    public static void SendNotification(RequestCallBack callBack, ServiceInfo serviceInfo, String identityNo, String type, String toIdentityNoList){
        String soapBody = new XMLBuilder(serviceInfo)
                .add(XML.IDENTITY_NO,identityNo)
                .add(XML.TYPE,type)
                .add(XML.APP_ID,"YOUR_APP_ID")
                .add(XML.EXTRA_ACTION_PARAMS,toIdentityNoList)
                .build();
        BaseOperation.SendRequest(callBack, 0, serviceInfo, soapBody);
    }

    public static void UpdateConferenceParticipant(RequestCallBack callBack, ServiceInfo serviceInfo, String roomName, String identityNo, String type){
        String soapBody = new XMLBuilder(serviceInfo)
                .add(XML.ROOMNAME,roomName)
                .add(XML.IDENTITY_NO,identityNo)
                .add(XML.TYPE,type)
                .add(XML.APP_ID,"YOUR_APP_ID")
                .build();
        BaseOperation.SendRequest(callBack, 0, serviceInfo, soapBody);
    }
}
