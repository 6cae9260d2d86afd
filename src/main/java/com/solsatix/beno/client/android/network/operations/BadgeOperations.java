/*
 * Builds SOAP bodies for the two badge queries with XMLBuilder and hands them to
 * BaseOperation.SendRequest, so replies arrive through the caller's RequestCallBack. The
 * serviceInfo argument both seeds the builder and names the sent operation, so callers pass the
 * matching constant, such as GET_BADGES for GetBadges.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;

public class BadgeOperations {

    public static void GetBadges(RequestCallBack callBack, ServiceInfo serviceInfo, String identityNo, int masterTypeId){
        String soapBody = new XMLBuilder(serviceInfo)
                .add(XML.IDENTITY_NO,identityNo)
                .add(XML.MASTER_TYPE_ID,masterTypeId)
                .build();
        // The request code is fixed at 0, so a callback that handles both badge calls tells them
        // apart by serviceInfo.
        BaseOperation.SendRequest(callBack, 0, serviceInfo, soapBody);
    }

    public static void GetBadgesForOrganization(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationId){
        String soapBody = new XMLBuilder(serviceInfo)
                .add(XML.MY_ORGANIZATION_ID,organizationId)
                .build();
        BaseOperation.SendRequest(callBack, 0, serviceInfo, soapBody);
    }
}
