/*
 * Two static calls each write their arguments into a SOAP body with XMLBuilder for one ServiceInfo
 * and send it through BaseOperationKt, whose ResponseInfo reaches block on the main thread;
 * neither waits for the answer.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.ResponseInfo;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;

import java.util.Map;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Kurum arama işlemleri.
 */
public class OrganizationSearchOperations {

    /**
     * Searches organizations; every entry of the map is sent as one filter.
     */
    public static void searchOrganizations(Map<String, String> filters, Function1<ResponseInfo, Unit> block) {

        // Organization search goes to the SEARCH_CONTACTS service.
        ServiceInfo serviceInfo = ServiceInfo.SEARCH_CONTACTS;

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The whole filter map is handed to XMLBuilder in one call; nothing here checks its keys
        // or values.
        builder.add(filters);

        new BaseOperationKt(0, serviceInfo, builder.build()).sendRequest(block);
    }

    /**
     * Fetches the organizations that offer the given service of an organization.
     */
    public static void getServiceOrganizations(String organizationId, String serviceId, Function1<ResponseInfo, Unit> block) {

        ServiceInfo serviceInfo = ServiceInfo.GET_SERVICE_ORGANIZATIONS;

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // add returns the builder, so both ids go into the same body.
        builder.add(XML.ORGANIZATION_ID, organizationId)
                .add(XML.SERVICE_ID, serviceId);

        new BaseOperationKt(0, serviceInfo, builder.build()).sendRequest(block);
    }
}
