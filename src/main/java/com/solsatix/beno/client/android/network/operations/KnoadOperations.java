/*
 * Builds and sends requests for knoad content: detail views, feed details, files, unit types,
 * menus, message boxes and previews. Several bodies draw session values from AppSession, such as
 * the my-organization id, organization id and referrer id. The detail calls pass each body to
 * Analytics.logRequest after handing it to BaseOperation. requestCode and extras, where taken, are
 * forwarded to BaseOperation.SendRequest with the body; the Kt variant answers through a Kotlin
 * Function1 instead. A private GetMessageBox overload wraps a callback so that a reply which is
 * not OK triggers a resend.
 */
package com.solsatix.beno.client.android.network.operations;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseInfo;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.utils.FragmentUtils;
import com.solsatix.beno.client.android.utils.network.Analytics;
import com.solsatix.beno.model.IdentityDocument;
import com.solsatix.beno.model.KnoadUnitType;
import com.solsatix.beno.utils.Enums;
import com.solsatix.beno.utils.KnoadParamsHelper;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.util.StringUtils;

import session.AppSession;

public class KnoadOperations {

    /**
     * MY_ORGANIZATION_ID is the session's my-organization id, falling back to its organization id
     * when that is empty or null. For example, an empty my-organization id with organization id
     * "x" sends "x". extraActionParams is HTML-encoded with EncodeUtils before it is added.
     */
    public static void GetKnoadDetail(BaseFragment fragment, RequestCallBack callBack, ServiceInfo info, int requestCode,
                                      String organizationId, String knoadId, String extraActionParams, int platformWidth,
                                      String responseType, Object... extras) {
        String myOrgID = AppSession.getInstance().getValues().getMyOrganizationId();
        if (StringUtils.isEmptyOrNullText(myOrgID)) {
            myOrgID = AppSession.getInstance().getValues().getOrganizationId();
        }
        String serviceBody = new XMLBuilder(info)
                .add(XML.MY_ORGANIZATION_ID, myOrgID)
                .add(XML.ORGANIZATION_ID, organizationId)
                .add(XML.KNOAD_ID, knoadId)
                .add(XML.PLATFORM_WIDTH, String.valueOf(platformWidth))
                .add(XML.REFERRER_ID, AppSession.getInstance().getValues().getReferrerId(), true)
                .add(XML.TYPE, responseType, true)
                .add(XML.EXTRA_ACTION_PARAMS, EncodeUtils.htmlEncode(extraActionParams), true)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID)
                .build();
        BaseOperation.SendRequest(callBack, requestCode, info, serviceBody, extras);

        // Logging happens after SendRequest, with the same string, so the logged body is exactly
        // the one sent.
        Analytics.getInstance().logRequest(info, serviceBody);
    }

    /**
     * Same body as GetKnoadDetail, except that MY_ORGANIZATION_ID is sent as an empty string
     * instead of being read from the session.
     */
    public static void GetKnoadDetailFeed(BaseFragment fragment, RequestCallBack callBack, ServiceInfo info, int requestCode,
                                          String organizationId, String knoadId, String extraActionParams,
                                          int platformWidth, String responseType, Object... extras) {

        String serviceBody = new XMLBuilder(info)
                .add(XML.MY_ORGANIZATION_ID, "")
                .add(XML.ORGANIZATION_ID, organizationId)
                .add(XML.KNOAD_ID, knoadId)
                .add(XML.PLATFORM_WIDTH, String.valueOf(platformWidth))
                .add(XML.REFERRER_ID, AppSession.getInstance().getValues().getReferrerId(), true)
                .add(XML.TYPE, responseType, true)
                .add(XML.EXTRA_ACTION_PARAMS, EncodeUtils.htmlEncode(extraActionParams), true)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID)
                .build();
        BaseOperation.SendRequest(callBack, requestCode, info, serviceBody, extras);

        Analytics.getInstance().logRequest(info, serviceBody);
    }

    /**
     * After the fragment check, asks for one file by id; a stopped fragment means nothing is sent
     * and the callback is not called.
     */
    public static void GetKnoadFile(BaseFragment fragment, RequestCallBack callBack, ServiceInfo info, String knoadFileId) {
        if (!FragmentUtils.isRunning(fragment)) {
            Log.e("Request", "Cancel");
            return;
        }

        String serviceBody = new XMLBuilder(info)
                .add(XML.KNOAD_FILE_ID, knoadFileId)
                .build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    /**
     * Lists unit types for upload: the organization is the fixed literal "beno" rather than a
     * session value, and IS_KNOAD and ACTIVE are both sent as true.
     */
    public static void GetKnoadUnitTypesForUpload( BaseFragment fragment, RequestCallBack callBack, ServiceInfo info) {
        if (!FragmentUtils.isRunning(fragment)) {
            Log.e("Request", "Cancel");
            return;
        }

        String serviceBody = new XMLBuilder(info)
                .add(XML.MY_ORGANIZATION_ID, "beno")
                .add(XML.IS_KNOAD, true)
                .add(XML.ACTIVE, true)
                .build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }


    /**
     * A referrer id of "0" is replaced by an empty string, so "0" is never sent in REFERRER_ID; a
     * null referrer id is passed on unchanged.
     */
    public static void GetMenuKnoadUnitTypes(RequestCallBack callBack, ServiceInfo info) {

        String referrerId = AppSession.getInstance().getValues().getReferrerId();
        if (referrerId != null && referrerId.equals("0")) {
            referrerId = "";
        }


        String serviceBody = new XMLBuilder(info)
                .add(XML.MY_ORGANIZATION_ID, AppSession.getInstance().getValues().getMyOrganizationId(), true)
                .add(XML.REFERRER_ID, referrerId, true)
                .build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    /**
     * Sends serviceBody through a wrapping RequestCallBack. Transport failures go straight to
     * callBack. A reply that is not responseOk is resent with the same body, and once the counter
     * has reached 3 the caller gets a failure built from an empty ServiceErrorResponse instead. A
     * null callBack is allowed, since every forward is guarded.
     */
    private static void GetMessageBox(RequestCallBack callBack, int requestCode, ServiceInfo info,
                                      String serviceBody, Object... extras) {

        BaseOperation.SendRequest(new RequestCallBack() {

            // Counts resends made from this wrapper instance, starting at 0.
            private int tryCount = 0;

            @Override
            public void serviceRequestOnFailure(int requestCode, ServiceInfo info, ServiceErrorResponse error, Object... extras) {
                if (callBack != null) {
                    callBack.serviceRequestOnFailure(requestCode, info, error, extras);
                }
            }

            @Override
            public void serviceRequestOnSuccess(int requestCode, ServiceInfo info, ResponseModel response, Object... extras) {

                if (response.responseOk()) {

                    if (callBack != null) {
                        callBack.serviceRequestOnSuccess(requestCode, info, response, extras);
                    }
                } else {

                    // Resend the request up to three times before reporting a failure
                    if (tryCount < 3) {
                        tryCount++;
                        LogUtils.e("GetMessageBox Request Send Again :" + tryCount);
                        // Calls this same method again, so the resend goes out wrapped in a new
                        // RequestCallBack with the identical body, request code and extras.
                        GetMessageBox(callBack, requestCode, info, serviceBody, extras);
                    } else {
                        if (callBack != null) {

                            callBack.serviceRequestOnFailure(requestCode, info, ServiceErrorResponse.builder().build(), extras);
                        }
                    }

                }
            }
        }, requestCode, info, serviceBody, extras);
    }

    /**
     * Public message-box request, guarded by the fragment check. A null extraActionParams becomes
     * an empty string before TextUtils.htmlEncode, EXECUTE_SCRIPTS is the text "true" on every
     * call, and PLATFORM_WIDTH is added as an int. It sends through BaseOperation directly rather
     * than through the private overload.
     */
    public static void GetMessageBox(BaseFragment fragment, RequestCallBack callBack, ServiceInfo info, int requestCode,
                                     String messageBoxId, String messageBoxOrgId, String identityNo,
                                     int platformWidth, String rowId, String parentRowId, String extraActionParams, Object... extras) {
        if (!FragmentUtils.isRunning(fragment)) {
            Log.e("Request", "Cancel");
            return;
        }

        String serviceBody = new XMLBuilder(info)
                .add(XML.MY_ORGANIZATION_ID, AppSession.getInstance().getValues().getMyOrganizationId())
                .add(XML.IDENTITY_NO, identityNo, true)
                .add(XML.MESSAGEBOX_ID, messageBoxId)
                .add(XML.MESSAGEBOX_ORGANIZATION_ID, messageBoxOrgId)
                .add(XML.PLATFORM_WIDTH, platformWidth)
                .add(XML.ROW_ID, rowId, true)
                .add(XML.PARENT_ROW_ID, parentRowId, true)
                .add(XML.EXTRA_ACTION_PARAMS, TextUtils.htmlEncode(extraActionParams == null ? "" : extraActionParams), true)
                .add(XML.EXECUTE_SCRIPTS, Boolean.toString(true))
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID)
                .build();
        BaseOperation.SendRequest(callBack, requestCode, info, serviceBody, extras);
    }

    public static void SaveKnoadForPublish(RequestCallBack callBack, ServiceInfo info) {
        throw new UnsupportedOperationException("SaveKnoadForPublish not implemented yet");
    }

    /**
     * Preview body built from a KnoadUnitType: the caller's myOrganizationId fills
     * ORGANIZATION_ID, and getKnoadDesign() and getMessageBox() must both be non-null because
     * their ids are read. afterPublishCampaignId is passed through unchanged.
     */
    public static void GetKnoadDetailPreview(RequestCallBack callBack, ServiceInfo info, int requestCode, String myOrganizationId, int platformWidth, String afterPublishCampaignId, KnoadUnitType knoadUnitType) {
        String serviceBody = new XMLBuilder(info)
                .add(XML.ORGANIZATION_ID, myOrganizationId)
                .add(XML.KNOAD_DESIGN_ID, knoadUnitType.getKnoadDesign().getId())
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID)
                .add(XML.KNOAD_DESIGN_ORGANIZATION_ID, knoadUnitType.getKnoadDesign().getOrganizationId())
                .add(XML.MESSAGEBOX_ID, knoadUnitType.getMessageBox().getMessageBoxId())
                .add(XML.MESSAGEBOX_ORGANIZATION_ID, knoadUnitType.getMessageBox().getOrganizationId())
                .add(XML.PLATFORM_WIDTH, platformWidth)
                .add(XML.CAMPAIGN_ID, afterPublishCampaignId)
                .build();

        BaseOperation.SendRequest(callBack, requestCode, info, serviceBody);
    }

    /**
     * Same fields as the KnoadUnitType overload, read from an IdentityDocument instead; the two
     * bodies need to stay matching.
     */
    public static void GetKnoadDetailPreview(RequestCallBack callBack, ServiceInfo info, int requestCode, String myOrganizationId, int platformWidth, String afterPublishCampaignId, IdentityDocument identityDocument) {
        String serviceBody = new XMLBuilder(info)
                .add(XML.ORGANIZATION_ID, myOrganizationId)
                .add(XML.KNOAD_DESIGN_ID, identityDocument.getKnoadDesign().getId())
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID)
                .add(XML.KNOAD_DESIGN_ORGANIZATION_ID, identityDocument.getKnoadDesign().getOrganizationId())
                .add(XML.MESSAGEBOX_ID, identityDocument.getMessageBox().getMessageBoxId())
                .add(XML.MESSAGEBOX_ORGANIZATION_ID, identityDocument.getMessageBox().getOrganizationId())
                .add(XML.PLATFORM_WIDTH, platformWidth)
                .add(XML.CAMPAIGN_ID, afterPublishCampaignId)
                .build();

        BaseOperation.SendRequest(callBack, requestCode, info, serviceBody);
    }


    /**
     * Builds the shared body, sends it with request code 0 and then logs the same string to
     * Analytics.
     */
    public static void GetKnoadDetailWithKnoadParams(
            RequestCallBack callBack,
            ServiceInfo info,
            String organizationId,
            String knoadId,
            int platformWidth,
            String extraActionParams,
            Map<Enums.KnoadParamKey, String> knoadParamMap
    ) {

        String XMLMSG = getKnoadDetailWithKnoadParamsBody(info, organizationId, knoadId, platformWidth, extraActionParams, knoadParamMap);

        BaseOperation.SendRequest(callBack, 0, info, XMLMSG);

        Analytics.getInstance().logRequest(info, XMLMSG);
    }

    /**
     * Kotlin-callback counterpart of GetKnoadDetailWithKnoadParams: the ServiceInfo is fixed to
     * GET_KNOAD_DETAIL, and the body comes from the same builder, so both variants send identical
     * XML.
     */
    public static void GetKnoadDetailWithKnoadParamsKt(String organizationId,
                                                       String knoadId,
                                                       int platformWidth,
                                                       String extraActionParams,
                                                       Map<Enums.KnoadParamKey, String> knoadParamMap,
                                                       Function1<ResponseInfo, Unit> callBack) {
        ServiceInfo info = ServiceInfo.GET_KNOAD_DETAIL;
        String msg = getKnoadDetailWithKnoadParamsBody(info, organizationId, knoadId, platformWidth, extraActionParams, knoadParamMap);

        new BaseOperationKt(0, info, msg).sendRequest(callBack);
        Analytics.getInstance().logRequest(info, msg);
    }

    /**
     * Reads the design, message box, parent, row, record row and filled-out form ids from
     * knoadParamMap through KnoadParamsHelper. The knoadId argument goes under ACTION_SERVICE_ID,
     * not KNOAD_ID.
     */
    private static String getKnoadDetailWithKnoadParamsBody(ServiceInfo info,
                                                            String organizationId,
                                                            String knoadId,
                                                            int platformWidth,
                                                            String extraActionParams,
                                                            Map<Enums.KnoadParamKey, String> knoadParamMap) {
        KnoadParamsHelper knoadParamsHelper = new KnoadParamsHelper(knoadParamMap);

        // A parent knoad id of "0" is sent as empty: "0" sends "", while "12" sends "12".
        // getParentKnoadId must not return null, since equals is called on its result.
        return new XMLBuilder(info)
                        .add(XML.ORGANIZATION_ID, organizationId)
                        .add(XML.ACTION_SERVICE_ID, knoadId, true)
                        .add(XML.KNOAD_DESIGN_ID, knoadParamsHelper.getKnoadDesignId())
                        .add(XML.KNOAD_DESIGN_ORGANIZATION_ID, knoadParamsHelper.getKnoadDesignOrganizationId())
                        .add(XML.MESSAGEBOX_ID, knoadParamsHelper.getMessageBoxId())
                        .add(XML.MESSAGEBOX_ORGANIZATION_ID, knoadParamsHelper.getMessageBoxOrganizationId())
                        .add(XML.PLATFORM_WIDTH, platformWidth)
                        .add(XML.PARENT_KNOAD_ID, knoadParamsHelper.getParentKnoadId().equals("0") ? "" : knoadParamsHelper.getParentKnoadId(), true)
                        .add(XML.ROW_ID, knoadParamsHelper.getRowId())
                        .add(XML.RECORD_ROW_ID, knoadParamsHelper.getRecordRowId(), true)
                        .add(XML.FILLED_OUT_FORM_ID, knoadParamsHelper.getFilledOutFormId())
                        .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID)
                        .add(XML.EXTRA_ACTION_PARAMS, EncodeUtils.htmlEncode(extraActionParams), true)
                        .build();
    }

}
