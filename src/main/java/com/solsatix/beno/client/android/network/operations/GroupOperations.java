/*
 * Builds XML request bodies for group services (groups, members, events, wall posts, notification
 * settings) and sends them. Each method starts an XMLBuilder from a ServiceInfo, adds its fields
 * in order and calls build(). The body then goes either to BaseOperation.SendRequest, which
 * reports to a RequestCallBack, or to a BaseOperationKt whose sendRequest or uploadChatFileRequest
 * takes a Kotlin Function1 callback. Every request here uses request code 0, so replies are told
 * apart by ServiceInfo. The class keeps no state, and some methods first check that a BaseFragment
 * is still running and drop the request when it is not.
 */
package com.solsatix.beno.client.android.network.operations;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseInfo;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.utils.FragmentUtils;
import com.solsatix.beno.model.GroupEvent;
import com.solsatix.beno.model.GroupInfo;
import com.solsatix.beno.model.KnoadFile;
import com.solsatix.beno.model.KnoadUnitType;
import com.solsatix.beno.utils.Enums;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.util.DateUtils;

public class GroupOperations {

    /**
     * Both dates are formatted with the YYYY_MM_DD_T_HH_MM_SSZ pattern before being added. The two
     * form fields are appended only when the event carries a form, so an event without one sends
     * just group, title, description and the two dates.
     */
    public static void AddGroupEvent(RequestCallBack callBack, ServiceInfo info, GroupEvent groupEvent) {
        XMLBuilder xmlBuilder = new XMLBuilder(info)
                .add(XML.GROUP_ID,groupEvent.getGroupId())
                .add(XML.TITLE,groupEvent.getTitle())
                .add(XML.DESCRIPTION,groupEvent.getDescription())
                .add(XML.START_DATE, DateUtils.formatDateWith(DateUtils.DateFormat.YYYY_MM_DD_T_HH_MM_SSZ, groupEvent.getStartDate()))
                .add(XML.END_DATE, DateUtils.formatDateWith(DateUtils.DateFormat.YYYY_MM_DD_T_HH_MM_SSZ, groupEvent.getEndDate()));
        if (groupEvent.getForm()!=null){
            xmlBuilder.add(XML.FORM_ORGANIZATION_ID,groupEvent.getForm().getOrganizationId());
            xmlBuilder.add(XML.FORM_ID, groupEvent.getForm().getId());
        }
        String serviceBody = xmlBuilder.build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    /**
     * If FragmentUtils.isRunning reports the fragment stopped, the method logs and returns without
     * sending, and callBack is never called. The boolean status is added as a boolean, not
     * converted to text first.
     */
    public static void ChangeNotificationStatus(  BaseFragment fragment, RequestCallBack callBack, ServiceInfo info, String groupId, String identityNo, boolean status) {
        if (!FragmentUtils.isRunning(fragment)) {
            Log.e("Request", "Cancel");
            return;
        }
        String serviceBody = new XMLBuilder(info)
                .add(XML.GROUP_ID, groupId, true)
                .add(XML.IDENTITY_NO, identityNo, true)
                .add(XML.NOTIFY, status)
                .build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    /**
     * Sends only the group id; the reply comes back through the Kotlin callback given to
     * BaseOperationKt.sendRequest rather than through a RequestCallBack.
     */
    public static void CloseGroup(Function1<ResponseInfo, Unit> callBack, ServiceInfo info, String groupId) {
        XMLBuilder xmlBuilder = new XMLBuilder(info)
                .add(XML.GROUP_ID, groupId, true);

        new BaseOperationKt(0, info, xmlBuilder.build()).sendRequest(callBack);
    }

    /**
     * String-based overload: every value, including needsAcceptance and groupPrivacy, is passed
     * through as given and each add carries the true flag. It is the only edit call here that
     * sends MY_ORGANIZATION_ID.
     */
    public static void EditGroup(RequestCallBack callBack, ServiceInfo info,
                                 String myOrganizationId, String groupId, String groupName,
                                 String groupProfile, String needsAcceptance, String groupPrivacy) {
        String serviceBody =
                new XMLBuilder(info)
                        .add(XML.MY_ORGANIZATION_ID, myOrganizationId, true)
                        .add(XML.GROUP_ID, groupId, true)
                        .add(XML.GROUP_NAME, groupName, true)
                        .add(XML.GROUP_PROFILE, groupProfile, true)
                        .add(XML.NEEDS_ACCEPTANCE, needsAcceptance, true)
                        .add(XML.GROUP_PRIVACY, groupPrivacy, true)
                        .build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    /**
     * Same body as AddGroupEvent with GROUP_EVENT_ID placed first to name the event being changed;
     * when an event field is added to one method, the other needs it too.
     */
    public static void EditGroupEvent(RequestCallBack callBack, ServiceInfo info, GroupEvent groupEvent) {
        XMLBuilder xmlBuilder = new XMLBuilder(info)
                .add(XML.GROUP_EVENT_ID,groupEvent.getEventId())
                .add(XML.GROUP_ID,groupEvent.getGroupId())
                .add(XML.TITLE,groupEvent.getTitle())
                .add(XML.DESCRIPTION,groupEvent.getDescription())
                .add(XML.START_DATE, DateUtils.formatDateWith(DateUtils.DateFormat.YYYY_MM_DD_T_HH_MM_SSZ, groupEvent.getStartDate()))
                .add(XML.END_DATE, DateUtils.formatDateWith(DateUtils.DateFormat.YYYY_MM_DD_T_HH_MM_SSZ, groupEvent.getEndDate()));
        if (groupEvent.getForm()!=null){
            xmlBuilder.add(XML.FORM_ORGANIZATION_ID,groupEvent.getForm().getOrganizationId());
            xmlBuilder.add(XML.FORM_ID, groupEvent.getForm().getId());
        }
        String serviceBody = xmlBuilder.build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    /**
     * After the fragment check, asks for the calendar view of groupId and tags the request with
     * the Android platform type id.
     */
    public static void GetGroupCalendarView(BaseFragment fragment ,RequestCallBack callBack, ServiceInfo info, String groupId) {
        if (!FragmentUtils.isRunning(fragment)) {
            Log.e("Request", "Cancel");
            return;
        }
        String serviceBody = new XMLBuilder(info).add(XML.GROUP_ID, groupId).add(XML.PLATFORM_TYPE,Enums.PlatformType.ANDROID.ID).build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    /**
     * Lists groups for the given identity number through the Kotlin callback path.
     */
    public static void GetGroups(Function1<ResponseInfo, Unit> callBack, ServiceInfo info, String identityNo) {
        XMLBuilder xmlBuilder = new XMLBuilder(info)
                .add(XML.IDENTITY_NO,identityNo);
        new BaseOperationKt(0, info, xmlBuilder.build()).sendRequest(callBack);
    }

    /**
     * Same cancel rule as the other fragment-guarded calls, but logs through LogUtils with the
     * ServiceInfo included, so the cancelled service shows in the log.
     */
    public static void GetGroupDetail(BaseFragment fragment, RequestCallBack callBack, ServiceInfo info, String groupId) {
        if (!FragmentUtils.isRunning(fragment)) {
            LogUtils.e("Request", info, "Cancel");
            return;
        }
        String serviceBody = new XMLBuilder(info).add(XML.GROUP_ID,groupId).build();
        BaseOperation.SendRequest(callBack, 0, info ,serviceBody);
    }

    /**
     * No fragment check here: the method sends the request every time it is called.
     */
    public static void GetGroupEvents(RequestCallBack callBack, ServiceInfo info, String groupId) {
        String serviceBody = new XMLBuilder(info).add(XML.GROUP_ID,groupId).build();
        BaseOperation.SendRequest(callBack, 0, info ,serviceBody);
    }

    /**
     * Fetches one page of members. The page size is fixed at 20 and offset says where the page
     * starts, so the third page uses offset 40. SearchString, Limit, Offset and MemberType are raw
     * element names passed in a map rather than XML constants.
     */
    public static void GetGroupMembers(RequestCallBack callBack, ServiceInfo info, String groupId, String userName, int offset, Enums.GroupMemberType memberStatus) {
        // HashMap has no fixed iteration order, so the order in which these four keys reach the
        // body depends on how XMLBuilder.add(Map) walks them.
        HashMap<String, String> map = new HashMap<>();
        map.put("SearchString", userName);
        map.put("Limit", String.valueOf(20));
        map.put("Offset", String.valueOf(offset));
        map.put("MemberType", memberStatus.id);
        String serviceBody = new XMLBuilder(info).add(XML.GROUP_ID, groupId).add(map).build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    /**
     * Loads wall posts in batches of 20; nextWallPostKey marks where the next batch begins.
     * OUTSIDE_APP goes through addIfNotNull, unlike the other fields.
     */
    public static void GetWallPosts(BaseFragment fragment, RequestCallBack callBack, ServiceInfo info, String groupId, String identityNo, String outsideApp, String nextWallPostKey) {
        String serviceBody = new XMLBuilder(info)
                .add(XML.GROUP_ID, groupId, true)
                .add(XML.IDENTITY_NO, identityNo, true)
                .add(XML.COUNT, 20)
                .add(XML.NEXT_WALL_POST_KEY, nextWallPostKey, true)
                .addIfNotNull(XML.OUTSIDE_APP, outsideApp)
                .build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    /**
     * JoinGroup and LeaveGroup build identical bodies holding only the group id, so the
     * ServiceInfo passed in is what separates the two actions.
     */
    public static void JoinGroup(RequestCallBack callBack, ServiceInfo info, String groupId) {
        String serviceBody = new XMLBuilder(info).add(XML.GROUP_ID,groupId).build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    public static void LeaveGroup(RequestCallBack callBack, ServiceInfo info, String groupId) {
        String serviceBody = new XMLBuilder(info).add(XML.GROUP_ID,groupId).build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    /**
     * Sends organizationId together with name, profile, privacy and needs-acceptance value read
     * from groupInfo. Unlike the GroupInfo EditGroup overload, it sends no group id and its adds
     * carry no true flag.
     */
    public static void OpenGroups(Function1<ResponseInfo, Unit> callBack, ServiceInfo info, String organizationId, GroupInfo groupInfo) {
        XMLBuilder xmlBuilder = new XMLBuilder(info)
                .add(XML.ORGANIZATION_ID, organizationId)
                .add(XML.GROUP_NAME, groupInfo.getGroupName())
                .add(XML.GROUP_PROFILE, groupInfo.getGroupProfile())
                .add(XML.GROUP_PRIVACY, groupInfo.getGroupPrivacy())
                .add(XML.NEEDS_ACCEPTANCE, groupInfo.getNeedsAcceptanceValue());
        new BaseOperationKt(0, info, xmlBuilder.build()).sendRequest(callBack);
    }

    /**
     * The caller's map is the only content added after the ServiceInfo, so the map alone decides
     * every search field.
     */
    public static void SearchGroups(Function1<ResponseInfo, Unit> callBack, ServiceInfo info, Map<String, String> map) {
        XMLBuilder xmlBuilder = new XMLBuilder(info).add(map);
        new BaseOperationKt(0, info, xmlBuilder.build()).sendRequest(callBack);
    }

    /**
     * After the fragment check, adds the fixed group, identity and optional OUTSIDE_APP fields,
     * then appends the caller's filter map last.
     */
    public static void SearchWallPosts(BaseFragment fragment, RequestCallBack callBack, ServiceInfo info, String groupId, String identityNo, String outsideApp, Map<String, String> filters) {
        if (!FragmentUtils.isRunning(fragment)) {
            Log.e("Request", "Cancel");
            return;
        }
        String serviceBody = new XMLBuilder(info)
                .add(XML.GROUP_ID, groupId, true)
                .add(XML.IDENTITY_NO, identityNo, true)
                .addIfNotNull(XML.OUTSIDE_APP, outsideApp)
                .add(filters)
                .build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    /**
     * When knoadFile is non-null, knoadUnitType must be non-null as well, since its id and
     * organization id are read, and text is then ignored. When knoadFile is null, only text is
     * sent and knoadUnitType is not touched.
     */
    public static void SendWallPost( RequestCallBack callBack, ServiceInfo info, String groupId, String identityNo, String outsideApp, String text, KnoadFile knoadFile, KnoadUnitType knoadUnitType) {
        XMLBuilder xmlBuilder = new XMLBuilder(info)
                .add(XML.GROUP_ID, groupId, true)
                .add(XML.IDENTITY_NO, identityNo, true)
                .addIfNotNull(XML.OUTSIDE_APP, outsideApp);

        // A post carries either an attached file or plain text
        if (knoadFile != null) {
            xmlBuilder
                    .add(XML.KNOAD_UNIT_TYPE_ID, knoadUnitType.getId())
                    .add(XML.KNOAD_UNIT_TYPE_ORGANIZATION_ID, knoadUnitType.getOrganizationId())
                    .add(XML.KNOAD_FILE_ID, knoadFile.getId())
                    .add(XML.KNOAD_FILE_IDENTITYNO, knoadFile.getIdentityNo());
        } else {
            xmlBuilder.add(XML.WALL_POST, text);
        }

        String serviceBody = xmlBuilder.build();
        BaseOperation.SendRequest(callBack, 0, info, serviceBody);
    }

    /**
     * Uses the fixed SEND_WALL_POST_W_MEDIA service instead of one from the caller. The XML names
     * the file extension and media type, while the raw bytes in file are handed separately to
     * uploadChatFileRequest.
     */
    public static void SendWallPostWithMedia(String groupId, String identityNo, String outsideApp, String title, String extension, Enums.KnoadUnitMediaType mediaType, byte[] file, Function1<ResponseInfo, Unit> callBack) {
        ServiceInfo info = ServiceInfo.SEND_WALL_POST_W_MEDIA;
        // The final add takes a literal File element string rather than a key and value pair.
        XMLBuilder xmlBuilder = new XMLBuilder(info)
                .add(XML.GROUP_ID, groupId, true)
                .add(XML.IDENTITY_NO, identityNo, true)
                .add(XML.KNOAD_FILE_EXTENSION, extension)
                .add(XML.KNOAD_UNIT_TYPE_ID,mediaType.id)
                .addIfNotNull(XML.OUTSIDE_APP, outsideApp)
                .addIfNotNull(XML.FILE_TITLE, title)
                .add("<File href=\"f%1$s@apache.org\"/>");

        new BaseOperationKt(0, info, xmlBuilder.build()).uploadChatFileRequest(callBack, file);
    }

    /**
     * GroupInfo overload of EditGroup: reads id, name, profile, needs-acceptance value and privacy
     * from groupInfo, sends no MY_ORGANIZATION_ID, and replies through the Kotlin callback.
     */
    public static void EditGroup(Function1<ResponseInfo, Unit> callBack, ServiceInfo info, GroupInfo groupInfo) {
        XMLBuilder xmlBuilder = new XMLBuilder(info)
                .add(XML.GROUP_ID, groupInfo.getGroupId(), true)
                .add(XML.GROUP_NAME, groupInfo.getGroupName(), true)
                .add(XML.GROUP_PROFILE, groupInfo.getGroupProfile(), true)
                .add(XML.NEEDS_ACCEPTANCE, groupInfo.getNeedsAcceptanceValue(), true)
                .add(XML.GROUP_PRIVACY, groupInfo.getGroupPrivacy(), true);
        new BaseOperationKt(0, info, xmlBuilder.build()).sendRequest(callBack);
    }
}
