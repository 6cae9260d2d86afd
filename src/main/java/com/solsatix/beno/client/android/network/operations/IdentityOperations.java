/*
 * Builds and sends identity requests: reading and writing three privacy settings, and removing or
 * inviting a contact. The privacy calls fix their own ServiceInfo and answer through a Kotlin
 * Function1 via BaseOperationKt. The contact calls take ServiceInfo from the caller and answer
 * through a RequestCallBack with request code 0.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseInfo;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class IdentityOperations {
    /**
     * No fields are added, so the body holds only what XMLBuilder writes for GET_PRIVACY_SETTINGS
     * itself.
     */
    public static void GetPrivacySettings(Function1<ResponseInfo, Unit> callback) {
        ServiceInfo info = ServiceInfo.GET_PRIVACY_SETTINGS;
        XMLBuilder xmlBuilder = new XMLBuilder(info);
        new BaseOperationKt(0, info, xmlBuilder.build()).sendRequest(callback);
    }

    /**
     * The three privacy values are passed through unchanged, so the caller must supply them in the
     * form the service expects.
     */
    public static void SetPrivacySettings(String profilePrivacy, String contactPrivacy, String geoLocationPrivacy, Function1<ResponseInfo, Unit> callback) {
        ServiceInfo info = ServiceInfo.SET_PRIVACY_SETTINGS;
        XMLBuilder xmlBuilder = new XMLBuilder(info)
                .add(XML.PROFILE_PRIVACY, profilePrivacy)
                .add(XML.CONTACT_PRIVACY,contactPrivacy)
                .add(XML.GEO_LOCATION_PRIVACY,geoLocationPrivacy);
        new BaseOperationKt(0, info, xmlBuilder.build()).sendRequest(callback);
    }

    /**
     * RemoveContact and inviteContact build identical bodies from the same four fields; only the
     * ServiceInfo the caller passes tells them apart.
     */
    public static void RemoveContact(RequestCallBack callBack, ServiceInfo info, String identityNo, String myOrganizationId, String badgeOrganizationId, String badgeId) {
        String serviceBody = new XMLBuilder(info)
                .add(XML.IDENTITY_NO, identityNo)
                .add(XML.MY_ORGANIZATION_ID, myOrganizationId)
                .add(XML.BADGE_ORGANIZATION_ID, badgeOrganizationId)
                .add(XML.BADGE_ID, badgeId)
                .build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    public static void inviteContact(RequestCallBack callBack, ServiceInfo info, String identityNo, String myOrganizationId, String badgeOrganizationId, String badgeId) {
        String serviceBody = new XMLBuilder(info)
                .add(XML.IDENTITY_NO, identityNo)
                .add(XML.MY_ORGANIZATION_ID, myOrganizationId)
                .add(XML.BADGE_ORGANIZATION_ID, badgeOrganizationId)
                .add(XML.BADGE_ID, badgeId)
                .build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

}
