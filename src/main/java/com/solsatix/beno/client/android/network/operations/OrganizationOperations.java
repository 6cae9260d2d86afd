/*
 * Builds requests about organizations: environment data, notifications, one service, the service
 * list, the organization itself, the user's firms, organizations for a badge, and calling a
 * service. Each method fills an XMLBuilder for the ServiceInfo and sends it through
 * BaseOperation.SendRequest with a RequestCallBack. The exception is GetOrganizationNotification,
 * which sets its own ServiceInfo and uses BaseOperationKt with a Function1. The request id
 * argument is 0 in every call except GetOrganizationService, which passes its int identityNo
 * there. No state is shared between the methods.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseInfo;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.utils.Enums;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Organizasyon bilgilerini ve servislerini yöneten sınıf.
 * Organizasyon detayları, servisleri ve bildirimleri içerir.
 */
public class OrganizationOperations {

    /**
     * Organizasyonun ortam bilgilerini getirir.
     */
    public static void GetOrganizationEnvironment(RequestCallBack requestCallBack,
                                                  ServiceInfo serviceInfo,
                                                  String firmId,
                                                  int platformWidth,
                                                  String TypeId) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The platform width is turned into a string, and the platform type is always the Android
        // id. TypeId goes under AGENT with the extra true argument of add.
        builder.add(XML.ORGANIZATION_ID, firmId)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID)
                .add(XML.PLATFORM_WIDTH, String.valueOf(platformWidth))
                .add(XML.AGENT, TypeId, true);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Organizasyon bildirimlerini getirir.
     */
    public static void GetOrganizationNotification(String firmId, Function1<ResponseInfo, Unit> block) {
        // The ServiceInfo is fixed, so the caller passes only the firm id and the callback.
        ServiceInfo serviceInfo = ServiceInfo.GET_ORGANIZATION_NOTIFICATION;

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        builder.add(XML.ORGANIZATION_ID, firmId);

        new BaseOperationKt(0, serviceInfo, builder.build()).sendRequest(block);
    }

    /**
     * Organizasyonun tek bir servisini getirir.
     */
    public static void GetOrganizationService(RequestCallBack requestCallBack,
                                              ServiceInfo serviceInfo,
                                              int identityNo,
                                              String firmId,
                                              String serviceId,
                                              String extraActionParams,
                                              Object... tags) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // firmId goes under MY_ORGANIZATION_ID here, while GetOrganizationServices and
        // CallOrganizationService send it under IDENTITY_NO.
        builder.add(XML.MY_ORGANIZATION_ID, firmId)
                .add(XML.EXTRA_ACTION_PARAMS, extraActionParams)
                .add(XML.SERVICE_ID, serviceId);

        // The int identityNo is not put into the body; it is passed as SendRequest's request id
        // argument, and the tags are passed on with it.
        BaseOperation.SendRequest(requestCallBack, identityNo, serviceInfo, builder.build(), tags);
    }

    /**
     * Organizasyonun servislerini listeler.
     */
    public static void GetOrganizationServices(RequestCallBack requestCallBack,
                                               ServiceInfo serviceInfo,
                                               String firmId,
                                               String badgeOrgId,
                                               boolean isAll) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The parameter names don't match the fields: firmId goes under IDENTITY_NO and badgeOrgId
        // under SERVICE_ID. isAll is sent as the text "true" or "false".
        builder.add(XML.IDENTITY_NO, firmId)
                .add(XML.SERVICE_ID, badgeOrgId)
                .add(XML.ALL, String.valueOf(isAll));

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Organizasyon bilgisini getirir.
     */
    public static void GetOrganization(RequestCallBack requestCallBack,
                                       ServiceInfo serviceInfo,
                                       String firmId) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // MY_ORGANIZATION_ID is always sent as an empty string. The service list is always
        // requested and definitions never are.
        builder.add(XML.MY_ORGANIZATION_ID, "")
                .add(XML.IDENTITY_NO, firmId)
                .add(XML.GET_SERVICE_LIST, true)
                .add(XML.GET_DEFINITION, false);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());

    }

    /**
     * Kullanıcının firma listesini getirir.
     */
    public static void GetUserFirms(RequestCallBack requestCallBack, ServiceInfo serviceInfo) {
        // The firm list is requested with an empty body, so no user or firm id is added here.
        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, "");
    }

    /**
     * Rozet bazlı organizasyonları filtreler.
     */
    public static void GetOrganizationsForBadge(RequestCallBack requestCallBack,
                                                ServiceInfo serviceInfo,
                                                String organizationId,
                                                String badgeId,
                                                String badgeOrgId,
                                                Enums.ActionType actionType) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // actionType must not be null, because its id is read to fill ACTION_TYPE.
        builder.add(XML.MY_ORGANIZATION_ID, organizationId, true)
                .add(XML.BADGE_ID, badgeId)
                .add(XML.BADGE_ORGANIZATION_ID, badgeOrgId)
                .add(XML.ACTION_TYPE, actionType.id);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Organizasyonda hizmet çağırır.
     */
    public static void CallOrganizationService(RequestCallBack requestCallBack,
                                               ServiceInfo serviceInfo,
                                               String firmId,
                                               String serviceId) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // firmId goes under IDENTITY_NO, and only these two fields are sent.
        builder.add(XML.IDENTITY_NO, firmId)
                .add(XML.SERVICE_ID, serviceId);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }
}
