/*
 * Builds the request bodies for sign-in, sign-out, login history, password change, demo data and
 * password reset, and passes each one to the shared sending path. Most methods fill an XMLBuilder
 * for the given ServiceInfo and pass builder.build() to BaseOperation.SendRequest, with request id
 * 0 and the caller's RequestCallBack. ResetPassword instead sends through BaseOperationKt and
 * hands the ResponseInfo to a Kotlin Function1. No state is kept between calls, so the methods can
 * be called in any order.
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
 * Kullanıcı giriş (login) operasyonlarını içeren sınıf
 */
public class LoginOperations {

    /**
     * Kullanıcı adı ve şifreyle sisteme giriş yapar.
     */
    public static void Login(RequestCallBack requestCallBack, ServiceInfo serviceInfo, String userName, String password, String appId, String bindData, String OType) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The parameter names don't match the fields they fill: bindData is sent under AGENT and
        // OType under TOKEN_ID. The OS type is always the Android enum id, turned into a string.
        builder.add(XML.USER_NAME, userName)
                .add(XML.PASSWORD, password)
                .add(XML.APP_ID, appId)
                .add(XML.AGENT, bindData)
                .add(XML.TOKEN_ID, OType)
                .add(XML.OS_TYPE, String.valueOf(Enums.OsType.ANDROID.ID));
        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Sistemden çıkış yapar.
     */
    public static void Logout(RequestCallBack requestCallBack, ServiceInfo serviceInfo) {
        // No fields are added, so the body is an empty string and serviceInfo alone tells the
        // sending path which service to call.
        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, "");
    }

    /**
     * Kullanıcının giriş geçmişini getirir.
     */
    public static void GetLoginHistory(RequestCallBack requestCallBack, ServiceInfo serviceInfo) {
        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, "");
    }

    /**
     * Şifre değişikliği işlemini gerçekleştirir.
     */
    public static void ChangePassword(RequestCallBack requestCallBack, ServiceInfo serviceInfo,
                                      String identityNo, String oldPass, String newPass) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        builder.add(XML.IDENTITY_NO, identityNo)
                .add(XML.OLD_PASSWORD, oldPass)
                .add(XML.NEW_PASSWORD, newPass);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Demo verisini getirir.
     */
    public static void GetDemoInfo(RequestCallBack requestCallBack, ServiceInfo serviceInfo) {
        // Unlike Logout and GetLoginHistory, this passes null as the body rather than an empty
        // string.
        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, null);
    }

    /**
     * Şifre sıfırlama işlemini gerçekleştirir.
     */
    public static void ResetPassword(Function1<ResponseInfo, Unit> requestCallBack,
                                     ServiceInfo serviceInfo,
                                     String account,
                                     String appId) {

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        builder
                .add(XML.ACCOUNT, account)
                .add(XML.APP_ID, appId);

        // BaseOperationKt takes the request id, service and body in its constructor, and
        // sendRequest hands the result to the Kotlin lambda instead of a RequestCallBack.
        new BaseOperationKt(0, serviceInfo, builder.build())
                .sendRequest(requestCallBack);
    }
}
