/*
 * Sends requests to accept, cancel or recall an invitation, and to edit a person. The three
 * invitation methods build the same body, IDENTITY_NO followed by MY_ORGANIZATION_ID, so only the
 * ServiceInfo passed in decides which action the server takes. EditPerson sends the profile object
 * through XMLBuilder's object overload instead of named fields. Every request goes through
 * BaseOperation.SendRequest with request id 0.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.model.PersonInfoBasic;

/**
 * Kişi işlemlerini yöneten sınıf
 */
public class PersonOperations {

    /**
     * Daveti kabul eder.
     */
    public static void AcceptInvitation(
            RequestCallBack requestCallBack,
            ServiceInfo serviceInfo,
            String identityNo,
            String myOrganizationId) {

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The body is the same in all three invitation methods, so the caller must pass the
        // matching ServiceInfo.
        builder
                .add(XML.IDENTITY_NO,               identityNo)
                .add(XML.MY_ORGANIZATION_ID,        myOrganizationId);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Daveti iptal eder.
     */
    public static void CancelInvitation(
            RequestCallBack requestCallBack,
            ServiceInfo serviceInfo,
            String identityNo,
            String myOrganizationId) {

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        builder
                .add(XML.IDENTITY_NO,               identityNo)
                .add(XML.MY_ORGANIZATION_ID,        myOrganizationId);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Daveti geri çeker.
     */
    public static void RecallInvitation(
            RequestCallBack requestCallBack,
            ServiceInfo serviceInfo,
            String identityNo,
            String myOrganizationId) {

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        builder
                .add(XML.IDENTITY_NO,               identityNo)
                .add(XML.MY_ORGANIZATION_ID,        myOrganizationId);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Kişi bilgilerini günceller
     */
    public static void EditPerson(
            RequestCallBack requestCallBack,
            ServiceInfo serviceInfo,
            PersonInfoBasic personProfileOnlyBasic) {

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The body holds only what XMLBuilder renders from the PersonInfoBasic object; no other
        // field is added.
        builder.add(personProfileOnlyBasic);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }
}
