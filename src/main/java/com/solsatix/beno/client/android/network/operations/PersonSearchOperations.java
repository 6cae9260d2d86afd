/*
 * Builds requests to look up people: an identity list, a personal identity with connection data,
 * contacts, a full-name search and a single person. Some methods add named XML fields, while
 * GetContacts and SearchContacts add a map of element names to values. The request id given to
 * BaseOperation.SendRequest is 0, except in GetContacts, which passes its offset, and GetPerson,
 * which passes requestId.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.utils.Enums;

import java.util.HashMap;
import java.util.Map;

/**
 * Kişi arama ve listeleme işlemlerini yöneten sınıf
 */
public class PersonSearchOperations {

    public static final int GET_INVITATIONS = 101;

    /**
     * Kimlik listesini getirir
     */
    public static void GetIdentityList(
            RequestCallBack requestCallBack,
            ServiceInfo serviceInfo,
            String firmId,
            String serviceId) {

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // firmId is sent under IDENTITY_NO, alongside the service id.
        builder
                .add(XML.IDENTITY_NO,          firmId)
                .add(XML.SERVICE_ID,           serviceId);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Kullanıcının kişisel bilgilerini ve organizasyon bağlantılarını getirir.
     */
    public static void GetPersonalIdentity(
            RequestCallBack requestCallBack,
            ServiceInfo serviceInfo,
            String myOrganizationId,
            String badgeOrganizationId,
            String identityNo,
            Enums.ConnectionType connectionType) {

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // connectionType must not be null; its id goes under ACTION_TYPE.
        builder
                .add(XML.MY_ORGANIZATION_ID,                    myOrganizationId,   true)
                .add(XML.IDENTITY_NO,                           identityNo)
                .add(XML.BADGE_ORGANIZATION_ID,                 badgeOrganizationId)
                .add(XML.ACTION_TYPE,                           connectionType.id);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Rehberdeki kişilerin detay bilgilerini getirir.
     */
    public static void GetContacts(
            RequestCallBack requestCallBack,
            ServiceInfo serviceInfo,
            int offset,
            String res,
            Map<String, String> params) {

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        builder
                .add(XML.IDENTITY_NO,      res)
                .add                      (params);

        // offset is not written into the body here; it is passed as SendRequest's request id
        // argument.
        BaseOperation.SendRequest(requestCallBack, offset, serviceInfo, builder.build());
    }

    /**
     * Tam ada göre kişi araması yapar.
     */
    public static void SearchContacts(
            RequestCallBack requestCallBack,
            ServiceInfo serviceInfo,
            int offset,
            String searchText) {

        // The page size is fixed at 20 and the offset is carried inside the body. For example,
        // offset 40 sends Offset "40" and Limit "20". A HashMap doesn't keep insertion order, so
        // the order of these elements in the body follows the map's iteration order.
        final Map<String, String> params = new HashMap<>();
        params.put("Offset",                 String.valueOf(offset));
        params.put("Limit",                  String.valueOf(20));
        params.put("IncludeContacts",        "E");
        params.put("IdentityType",          "P");
        params.put("FullName",              searchText);


        XMLBuilder builder = new XMLBuilder(serviceInfo);
        builder.add(params);

        // The request id argument stays 0 because the offset already travels in the body.
        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Belirli kimlik ve işlem tipine göre kişi bilgisini getirir.
     */
    public static void GetPerson(RequestCallBack requestCallBack,
                                 ServiceInfo serviceInfo,
                                 int requestId,
                                 String firmId,
                                 Enums.ActionType actionType, Object... tags) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        builder
                .add(XML.MY_ORGANIZATION_ID, "beno")
                .add(XML.IDENTITY_NO, firmId)
                .add(XML.ACTION_TYPE, actionType.id)
                .add(XML.ADDITIONAL_INFO_OBJECT_TYPE, Enums.ObjectType.GETPERSON.ID);

        // requestId and the tags are passed to SendRequest unchanged.
        BaseOperation.SendRequest(requestCallBack, requestId, serviceInfo, builder.build(), tags);

    }
}
