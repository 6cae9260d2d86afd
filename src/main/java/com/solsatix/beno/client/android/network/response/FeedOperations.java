/*
 * Builds and sends feed requests. Each static method puts its arguments into an XMLBuilder seeded
 * with the given ServiceInfo, adding the current organization and referrer id from AppSession
 * where needed, then hands the built body and callback to BaseOperation.SendRequest. RemoveFeed,
 * RemoveIdentityFeedSetting, AddOrganizationToBlackList and LikeFeed first check
 * FragmentUtils.isRunning. When the fragment is not running they log a cancel line and return
 * without sending, so their callback is never reached. The class holds no state, and session
 * values are read again on every call.
 */
package com.solsatix.beno.client.android.network.response;

import android.util.Log;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.BaseOperation;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.utils.FragmentUtils;
import com.solsatix.beno.model.IdentityInfoBasic;
import com.solsatix.beno.model.KnoadUnitType;
import com.solsatix.beno.model.OrganizationInfoBasic;
import com.solsatix.beno.utils.Enums;

import java.util.Map;

import app.util.StringUtils;

import session.AppSession;

public class FeedOperations {

    public static void GetFeeds(BaseFragment fragment, RequestCallBack callBack, ServiceInfo serviceInfo, String masterFeedId, String nextFeedId, String typeFeed, Object... extras)
    {
        // The "myOrganization" session entry must be null or an OrganizationInfoBasic, or this
        // cast throws ClassCastException. When it is null, the organization number sent is the
        // empty string.
        IdentityInfoBasic myOrganizationInfo = (OrganizationInfoBasic) AppSession.getInstance().getSessionData().get("myOrganization");
        String myOrganizationNo = myOrganizationInfo != null ? myOrganizationInfo.getIdentityNo() : "";

        // A referrer id of "0" is treated as absent
        String referrerId = "";
        // The session value is read up to three times here. Only one that passes
        // StringUtils.isNotEmptyOrNullText is copied; otherwise referrerId keeps its empty-string
        // default.
        if (StringUtils.isNotEmptyOrNullText(AppSession.getInstance().getValues().getReferrerId()) && !AppSession.getInstance().getValues().getReferrerId().equals("0")) {
            referrerId = AppSession.getInstance().getValues().getReferrerId();
        }

        // The count is fixed at 20 on every call. masterFeedId, nextFeedId and referrerId go
        // through the three-argument add with true, unlike the fields before them.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.MY_ORGANIZATION_ID, myOrganizationNo)
                .add(XML.TYPE, typeFeed)
                .add(XML.COUNT, 20)
                .add(XML.MASTER_FEED_ID, masterFeedId, true)
                .add(XML.NEXT_FEED_ID, nextFeedId, true)
                .add(XML.REFERRER_ID, referrerId, true);

        // The varargs extras are forwarded to SendRequest as given. The 0 is the same second
        // argument that every method in this class passes.
        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build(), extras);
    }

    public static void GetIdentityFeedsWithId(BaseFragment fragment, RequestCallBack callBack, ServiceInfo serviceInfo, String id, Map<String, String> feedItemRowUnits, int width)
    {

        // Same session lookup and cast rule as in GetFeeds, but no referrer id is sent by this
        // request.
        IdentityInfoBasic myOrganizationInfo = (OrganizationInfoBasic) AppSession.getInstance().getSessionData().get("myOrganization");
        String myOrganizationNo = myOrganizationInfo != null ? myOrganizationInfo.getIdentityNo() : "";

        // The feedItemRowUnits map is passed whole to the map overload of add, between the width
        // and the platform type. The platform type is always Enums.PlatformType.ANDROID.ID.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.MY_ORGANIZATION_ID, myOrganizationNo)
                .add(XML.ID, id)
                .add(XML.PLATFORM_WIDTH, width)
                .add(feedItemRowUnits)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetFeed(RequestCallBack callBack, ServiceInfo serviceInfo, String feedId)
    {
        // Only the feed id goes into the body; this request reads no session data and has no
        // fragment check.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.FEED_ID, feedId);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void RemoveFeed(BaseFragment fragment, RequestCallBack callBack, ServiceInfo serviceInfo, String listType, String id, Object... extras)
    {
        // If the fragment is no longer running, the request is dropped. An error-level log names
        // the service, and the method returns before any XML is built, so callBack is not invoked
        // on this path.
        if (!FragmentUtils.isRunning(fragment))
        {
            Log.e("Request", serviceInfo.serviceName + " Request Cancel");

            return;
        }

        // TYPE is always the INBOX list type id. Unlike GetFeeds, the referrer id is added exactly
        // as read from the session, with no "0" check and no true flag.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.FEED_ID, id)
                .add(XML.TYPE, Enums.FeedListType.INBOX.id)
                .add(XML.REFERRER_ID, AppSession.getInstance().getValues().getReferrerId());

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build(), extras);
    }

    public static void RemoveIdentityFeedSetting(BaseFragment fragment, RequestCallBack callBack, ServiceInfo serviceInfo, String organizationId, String feedSettingId)
    {
        // Same running-fragment guard as RemoveFeed: nothing is sent for a stopped fragment.
        if (!FragmentUtils.isRunning(fragment))
        {
            Log.e("Request", serviceInfo.serviceName + " Request Cancel");

            return;
        }

        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.ORGANIZATION_ID, organizationId)
                .add(XML.FEED_SETTING_ID, feedSettingId);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void SetAllFeedRead(RequestCallBack callBack, ServiceInfo serviceInfo, String feedId)
    {
        // The feed id is sent under the ID tag, not FEED_ID as in GetFeed.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.ID, feedId);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void AddOrganizationToBlackList(BaseFragment fragment, RequestCallBack callBack, ServiceInfo serviceInfo, String identityNo)
    {
        if (!FragmentUtils.isRunning(fragment))
        {
            Log.e("Request", serviceInfo.serviceName + " Request Cancel");

            return;
        }

        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.IDENTITY_NO, identityNo);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetIdentityFeedSummary(RequestCallBack callBack, ServiceInfo serviceInfo)
    {
        IdentityInfoBasic myOrganizationInfoBasic = (OrganizationInfoBasic) AppSession.getInstance().getSessionData().get("myOrganization");

        String myOrganizationId = "";
        String badgeOrganizationId = "";
        // Exactly one of the two ids is filled. With an organization in the session whose identity
        // number is "42", MY_ORGANIZATION_ID is "42" and BADGE_ORGANIZATION_ID is "". Without one,
        // only the value from getClientOrganizationId is sent, as the badge id.
        if (myOrganizationInfoBasic != null) {
            myOrganizationId = myOrganizationInfoBasic.getIdentityNo();
        } else {
            badgeOrganizationId = AppSession.getInstance().getValues().getClientOrganizationId();
        }

        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.MY_ORGANIZATION_ID, myOrganizationId)
                .add(XML.BADGE_ORGANIZATION_ID, badgeOrganizationId);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetIdentityFeedsCount(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationId)
    {
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.ORGANIZATION_ID, organizationId);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetIdentityFeedsWithKnoadUnitType(BaseFragment fragment, RequestCallBack callBack, ServiceInfo serviceInfo, String type, KnoadUnitType knoadUnitType, Map<String, String> feedItemRowUnits, int width)
    {
        // Same organization lookup and cast rule as GetFeeds, and the referrer id below follows
        // the same filtering.
        IdentityInfoBasic myOrganizationInfo = (OrganizationInfoBasic) AppSession.getInstance().getSessionData().get("myOrganization");
        String myOrganizationNo = myOrganizationInfo != null ? myOrganizationInfo.getIdentityNo() : "";

        // A referrer id of "0" is treated as absent
        String referrerId = "";
        if (StringUtils.isNotEmptyOrNullText(AppSession.getInstance().getValues().getReferrerId()) && !AppSession.getInstance().getValues().getReferrerId().equals("0")) {
            referrerId = AppSession.getInstance().getValues().getReferrerId();
        }

        // knoadUnitType must be non-null, since both its type id and its organization id are read
        // while the body is built.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.MY_ORGANIZATION_ID, myOrganizationNo)
                .add(XML.TYPE, type)
                .add(XML.KNOAD_UNIT_TYPE_ID, knoadUnitType.getKnoadUnitTypeId())
                .add(XML.KNOAD_UNIT_TYPE_ORGANIZATION_ID, knoadUnitType.getOrganizationId())
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID)
                .add(XML.REFERRER_ID, referrerId, true)
                .add(feedItemRowUnits)
                .add(XML.PLATFORM_WIDTH, width);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void LikeFeed(BaseFragment fragment, RequestCallBack callBack, String feedId, boolean like) {
        // The service is chosen before the guard, so the cancel log names FEED_LIKE or FEED_UNLIKE
        // to match the requested action.
        ServiceInfo serviceInfo = like ? ServiceInfo.FEED_LIKE : ServiceInfo.FEED_UNLIKE;

        if (!FragmentUtils.isRunning(fragment)) {
            Log.e("Request", serviceInfo.serviceName + " Request Cancel");

            return;
        }

        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.FEED_ID, feedId);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }
}
