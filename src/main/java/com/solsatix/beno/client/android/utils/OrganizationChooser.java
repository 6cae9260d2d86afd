/*
 * Picks the organization a signed-in user works in by chaining service requests. Each step is
 * handled in the success callback, which either starts the next request or opens a screen. A full
 * chain runs person, then user firms, then owned badges, then organizations for a badge, then the
 * organization environment. A list step opens a pick-list screen when it has several entries, goes
 * on when it has exactly one, and falls back to the tab host when it has none. The environment
 * response is written into AppSession, and the tab host intent is built from it. That intent is
 * handed to one more person request, whose success starts the activity.
 */
package com.solsatix.beno.client.android.utils;

import app.database.dao.BenoValuesEntity;

import android.net.Uri;
import android.os.Bundle;

import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.fragment.ListBadgeFragment;
import com.solsatix.beno.client.android.fragment.ListOrganizationsFragment;
import com.solsatix.beno.client.android.fragment.ListUserFirmsFragment;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.BadgeOperations;
import com.solsatix.beno.client.android.network.operations.OrganizationOperations;
import com.solsatix.beno.client.android.network.operations.PersonSearchOperations;
import com.solsatix.beno.client.android.network.response.GetBadgesForOrganizationResponse;
import com.solsatix.beno.client.android.network.response.GetOrganizationEnvironmentResponse;
import com.solsatix.beno.client.android.network.response.GetOrganizationsForBadgesResponse;
import com.solsatix.beno.client.android.network.response.GetPersonResponse;
import com.solsatix.beno.client.android.network.response.GetUserFirmsResponse;
import com.solsatix.beno.client.android.utils.config.AppConfig;
import com.solsatix.beno.client.android.utils.config.CheckOptionalProcessAfterLogin;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;
import com.solsatix.beno.client.android.utils.network.Analytics;
import com.solsatix.beno.client.android.utils.network.ServiceRequestUtils;
import com.solsatix.beno.model.Badge;
import com.solsatix.beno.model.Knoad;
import com.solsatix.beno.model.OrganizationEnvironment;
import com.solsatix.beno.model.OrganizationInfoBasic;
import com.solsatix.beno.model.PersonInfoBasic;
import com.solsatix.beno.utils.CollectionUtils;
import com.solsatix.beno.utils.Enums;

import kotlin.Unit;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.SerializationUtils;

import app.deeplink.DeepLinkHandler;
import app.util.StringUtils;

import session.AppSession;

public class OrganizationChooser implements RequestCallBack
{

    /**
     * Organization loaded when selectOrganization is called with GET_ORGANIZATION; the
     * single-organization branch of the badge flow uses its own local id instead.
     */
    public String organizationId;
    /**
     * Held weakly so a pending request does not keep a closed activity in memory; every entry
     * point checks it for null or finishing before doing work.
     */
    private WeakReference<BaseActivity> weakReference;
    /**
     * When true, device info is sent with the environment request; otherwise an empty string is
     * sent.
     */
    private boolean loginWithSession = false;
    /**
     * Must be set through setBadge before selectOrganization is called with
     * GET_ORGANIZATIONS_FOR_BADGE, which reads its id and type id.
     */
    private Badge badge;

    public OrganizationChooser(BaseActivity activity, String organizationId)
    {
        this.weakReference = new WeakReference<>(activity);
        this.organizationId = organizationId;
    }

    /**
     * Takes the pending deep link out of session data before handling it, so the same link is not
     * handled again on a later call.
     */
    private void checkDeepLink() {
        Map<String,Object> params = AppSession.getInstance().getSessionData();
        if ( params.containsKey("deepLinkUrl") ) {
            Uri uri = Uri.parse( (String) params.remove("deepLinkUrl") );
            new DeepLinkHandler( uri ).handle();
        }
    }

    /**
     * When the config says no progress bar is shown, the dialog is dismissed whatever visible is.
     * The reference is read without a null check, so callers confirm the activity is alive first.
     */
    private void progressBarVisibility(boolean visible)
    {
        if (AppConfig.dontShowProgressbar())
        {
            this.weakReference.get().dismissLoadingProgressDialog();
            return;
        }
        if (visible)
            this.weakReference.get().showLoadingProgressDialog();
        else
            this.weakReference.get().dismissLoadingProgressDialog();
    }

    public Badge getBadge()
    {
        return badge;
    }

    public String getOrganizationId()
    {
        return organizationId;
    }

    /**
     * Starts the chain at the step named by serviceInfo; the response arrives in
     * serviceRequestOnSuccess or serviceRequestOnFailure on this object.
     */
    public void selectOrganization(ServiceInfo serviceInfo)
    {
        BaseActivity activity = this.weakReference.get();
        if (activity == null || activity.isFinishing())
            return;

        progressBarVisibility(true);

        switch (serviceInfo){
            case GET_PERSON:
                PersonSearchOperations.GetPerson(this, ServiceInfo.GET_PERSON, 0, AppSession.getInstance().getValues().getUserId(),
                        Enums.ActionType.VOID);
                break;
            case GET_USER_FIRMS:
                OrganizationOperations.GetUserFirms(this, ServiceInfo.GET_USER_FIRMS);
                break;
            case GET_BADGES_FOR_ORGANIZATION:
                BadgeOperations.GetBadgesForOrganization(this, ServiceInfo.GET_BADGES_FOR_ORGANIZATION, "");
                break;
            case GET_ORGANIZATIONS_FOR_BADGE:
                OrganizationOperations.GetOrganizationsForBadge(this, ServiceInfo.GET_ORGANIZATIONS_FOR_BADGE, AppSession.getInstance().getValues().getMyOrganizationIdentityNo(), this.badge.getId(), this.badge.getTypeId(), Enums.ActionType.VOID);
                break;
            case GET_ORGANIZATION:
                // Stays empty unless loginWithSession is set, in which case the configured device
                // info is sent.
                String deviceInfo = "";
                activity.showLoadingProgressDialog();
                if (loginWithSession)
                    deviceInfo = com.solsatix.beno.client.android.utils.config.AppConfig.getDeviceInfo();
                // Without a national id, the notification service check runs alongside the request
                // and opens the app link only when it reports true; the lambda returns
                // Unit.INSTANCE because it implements a Kotlin function type.
                if (!AppConfig.isNationalIdAvailable())
                {
                    CheckOptionalProcessAfterLogin.checkNotificationService(organizationId, response -> {
                        if (response)
                            UIUtils.callAppLink();
                        return Unit.INSTANCE;
                    });
                }
                    // The environment request is sent whether or not the notification check ran.
                    OrganizationOperations.GetOrganizationEnvironment(this, ServiceInfo.GET_ORGANIZATION_ENVIRONMENT, this.organizationId, MessageBoxUtil.getWidth(activity.getBaseContext()), deviceInfo);
                break;
            // Any other step starts no request, so the dialog shown above is hidden again.
            default:
                progressBarVisibility(false);
        }
    }

    @Override
    public void serviceRequestOnFailure( int requestCode, ServiceInfo info, ServiceErrorResponse errorObject, Object... extras )
    {
        BaseActivity activity = this.weakReference.get();
        if ( activity == null || activity.isFinishing() )
            return;

        // Hidden before the shared error handler runs, so an error message is not shown over a
        // spinning dialog.
        progressBarVisibility(false);
        ServiceRequestUtils.ServiceRequestErrorHandler( errorObject );

        switch (info){
            // A failed firm lookup is not a dead end: the chain goes on to owned badges, as it
            // does when the firm list comes back empty.
            case GET_USER_FIRMS:
                BadgeOperations.GetBadgesForOrganization(this, ServiceInfo.GET_BADGES_FOR_ORGANIZATION, "");
                break;
            default:
                break;
        }

    }

    @Override
    public void serviceRequestOnSuccess( int requestCode, ServiceInfo info, ResponseModel responseModel, Object... extras )
    {

        BaseActivity activity = this.weakReference.get();
        if ( activity == null || activity.isFinishing() )
            return;

        IntentHelper intentHelper;
        switch (info){
            // Stores the person in the session and analytics. The environment branch passes its
            // IntentHelper as GetPerson's last argument; when one arrives here as the first extra,
            // that screen is started. Without it, the chain goes on to user firms.
            case GET_PERSON:
                PersonInfoBasic personInfoBasic = ((GetPersonResponse) responseModel).getPersonInfoBasic();
                AppSession.getInstance().getValues().setPersonId(personInfoBasic.getIdentityNo());
                AppSession.getInstance().getValues().setPersonFullName(personInfoBasic.getFullName());
                AppSession.getInstance().getValues().setOrganizationId(personInfoBasic.getOrganizationId());
                AppSession.getInstance().save();
                Analytics.getInstance().setUserInfo(personInfoBasic);

                if(extras.length > 0 && extras[0] instanceof IntentHelper){
                    intentHelper = (IntentHelper) extras[0];
                    intentHelper.startActivity(true, true, false);
                }else {
                    progressBarVisibility(true);
                    OrganizationOperations.GetUserFirms(this, ServiceInfo.GET_USER_FIRMS);
                }
                break;
            case GET_USER_FIRMS:
                List<OrganizationInfoBasic> userFirms = ((GetUserFirmsResponse) responseModel).getOrganizationInfoBasicList();

                // With no firms, the user is routed through badges instead; break skips the firm
                // list screen.
                if(CollectionUtils.isNullOrEmpty( userFirms )){
                    progressBarVisibility(true);
                    BadgeOperations.GetBadgesForOrganization(this, ServiceInfo.GET_BADGES_FOR_ORGANIZATION, "");
                    break;
                }
                Bundle bundle = new Bundle();
                // One or more firms always open the firm list screen, even a single firm, unlike
                // the badge and organization steps.
                bundle.putSerializable("organizations", (Serializable) userFirms);
                intentHelper = new IntentHelper(activity, FragmentControlActivity.class);
                intentHelper.setFragment(ListUserFirmsFragment.class.getName());
                intentHelper.setFragmentParameters(bundle);
                intentHelper.startActivity(true, true, false);
                break;
            // Zero badges open the tab host directly. Exactly one badge asks for its organizations
            // without an organization identity no. Two or more open the badge list in
            // SELECT_ORGANIZATION mode.
            case GET_BADGES_FOR_ORGANIZATION:
                List<Badge> userBadges = ((GetBadgesForOrganizationResponse) responseModel).getOwnedBadges();
                if(CollectionUtils.isNullOrEmpty( userBadges )){
                    intentHelper = new IntentHelper(activity, TabHostActivity.class);
                    intentHelper.startActivity(true, true, false);
                }else if( userBadges.size() == 1){
                    progressBarVisibility(true);

                    Badge firstBadge = userBadges.get(0);
                    OrganizationOperations.GetOrganizationsForBadge(this, ServiceInfo.GET_ORGANIZATIONS_FOR_BADGE,
                            "", firstBadge.getId(), firstBadge.getTypeId(), Enums.ActionType.VOID);
                }else{
                    bundle = new Bundle();
                    bundle.putSerializable("operationType", Enums.OperationType.SELECT_ORGANIZATION );
                    bundle.putSerializable("items", (Serializable) userBadges);
                    intentHelper = new IntentHelper(activity, FragmentControlActivity.class);
                    intentHelper.setFragment(ListBadgeFragment.class.getName());
                    intentHelper.setFragmentParameters(bundle);
                    intentHelper.startActivity(true, true, false);
                }
                break;
            // Zero organizations open the tab host. Exactly one loads its environment right away.
            // Two or more open the organization list with select set to true.
            case GET_ORGANIZATIONS_FOR_BADGE:
                String deviceInfo = "";
                List<OrganizationInfoBasic> organizationInfoBasicList = ((GetOrganizationsForBadgesResponse) responseModel).getOrganizationInfoBasicList();
                if(CollectionUtils.isNullOrEmpty( organizationInfoBasicList )){
                    intentHelper = new IntentHelper(activity, TabHostActivity.class);
                    intentHelper.startActivity(true, true, false);
                }else if(organizationInfoBasicList.size() == 1){
                    progressBarVisibility(true);
                    String organizationId = organizationInfoBasicList.get(0).getIdentityNo();
                    if (loginWithSession)
                        deviceInfo = AppConfig.getDeviceInfo();
                    OrganizationOperations.GetOrganizationEnvironment(this, ServiceInfo.GET_ORGANIZATION_ENVIRONMENT, organizationId, MessageBoxUtil.getWidth(activity), deviceInfo);
                }else{
                    bundle = new Bundle();
                    bundle.putSerializable("organizations", (Serializable) organizationInfoBasicList);
                    bundle.putBoolean("select", true);
                    intentHelper = new IntentHelper(activity, FragmentControlActivity.class);
                    intentHelper.setFragment(ListOrganizationsFragment.class.getName());
                    intentHelper.setFragmentParameters(bundle);
                    intentHelper.startActivity(true, true, false);
                }

                break;
            case GET_ORGANIZATION_ENVIRONMENT:
                OrganizationEnvironment organizationEnvironment = ((GetOrganizationEnvironmentResponse) responseModel).getOrganizationEnvironment();
                AppSession appSession = AppSession.getInstance();
                BenoValuesEntity benoValues = appSession.getValues();
                appSession.getSessionData();
                benoValues.setOrganizationId(organizationEnvironment.getOrganization().getIdentityNo());
                appSession.getSessionData().put("totalUnreadMessageCount", organizationEnvironment.getTotalUnreadMessageCount());
                // The target slot depends on whether the session already has my-organization
                // identity text. For example, if it is set, the loaded organization becomes my
                // organization and its detail is stored as myOrganizationDetail. If it is empty or
                // null, the organization is stored as the client organization.
                if(StringUtils.isNotEmptyOrNullText(benoValues.getMyOrganizationIdentityNo())){
                    appSession.getValues().setMyOrganizationId(organizationEnvironment.getOrganization().getIdentityNo());
                    appSession.getSessionData().put("myOrganizationDetail", organizationEnvironment.getOrganization());
                }else{
                    appSession.getValues().setClientOrganizationId(organizationEnvironment.getOrganization().getIdentityNo());
                    appSession.getSessionData().put("clientOrganization", organizationEnvironment.getOrganization());

                }
                benoValues.setEnvironmentType(organizationEnvironment.getEnvironmentType());
                benoValues.setOrganizationLogo(organizationEnvironment.getOrganizationLogo());
                benoValues.setPrimaryColor(organizationEnvironment.getPrimaryColor());
                benoValues.setSecondaryColor(organizationEnvironment.getSecondaryColor());
                benoValues.setFeatureFlags(organizationEnvironment.getFeatureFlags());
                // Persists organization id, environment type, logo, colors and feature flags
                // before any screen is opened.
                appSession.save();
                Analytics.getInstance().setOrganization(organizationEnvironment.getOrganization().getFullName());

                intentHelper = new IntentHelper(activity, TabHostActivity.class);
                // Each extra is added only when the environment supplies it: profile row id and
                // tabs only when non-empty, and the voice token, identity, account sid and auth
                // token only when non-null.
                if(StringUtils.isNotEmptyOrNullText(organizationEnvironment.getProfileLookupRowId()))
                    intentHelper.getIntent().putExtra("ProfileLookupRowID", organizationEnvironment.getProfileLookupRowId());
                if(CollectionUtils.isNotEmpty(organizationEnvironment.getTabs()))
                    intentHelper.getIntent().putExtra("Tabs", (Serializable) organizationEnvironment.getTabs());
                if(organizationEnvironment.getTwilioVoiceToken() != null)
                    intentHelper.getIntent().putExtra("TwilioVoiceToken", organizationEnvironment.getTwilioVoiceToken());
                if(organizationEnvironment.getTwilioVoiceIdentity() != null)
                    intentHelper.getIntent().putExtra("TwilioVoiceIdentity", organizationEnvironment.getTwilioVoiceIdentity());
                if(organizationEnvironment.getTwilioAccountSid() != null)
                    intentHelper.getIntent().putExtra("TwilioAccountSid", organizationEnvironment.getTwilioAccountSid());
                if(organizationEnvironment.getTwilioAuthToken() != null)
                    intentHelper.getIntent().putExtra("TwilioAuthToken", organizationEnvironment.getTwilioAuthToken());
                if(organizationEnvironment.getOrganizationKnoad() != null){
                    // The knoad is deep-copied through serialization, so attaching the
                    // organization info changes only the copy put in the intent, not the response
                    // object.
                    Knoad organizationKnoad = SerializationUtils.clone(organizationEnvironment.getOrganizationKnoad());
                    organizationKnoad.setOrganizationInfo(organizationEnvironment.getOrganization());
                    intentHelper.getIntent().putExtra("OrganizationKnoad", organizationKnoad);
                }
                if(organizationEnvironment.getProfileKnoad() != null){
                    Knoad profileKnoad = SerializationUtils.clone(organizationEnvironment.getProfileKnoad());
                    profileKnoad.setOrganizationInfo(organizationEnvironment.getOrganization());
                    intentHelper.getIntent().putExtra("ProfileKnoad", profileKnoad);
                }

                // The tab host is not opened here; a fresh person request carries the intent, and
                // its GET_PERSON success starts it.
                activity.dismissLoadingProgressDialog();
                PersonSearchOperations.GetPerson(this, ServiceInfo.GET_PERSON, 0, AppSession.getInstance().getValues().getUserId(),
                        Enums.ActionType.VOID, intentHelper);
                break;
        }
        // Runs after every success branch, including those that showed the dialog just above for a
        // follow-up request.
        progressBarVisibility(false);
    }

    public void setBadge(Badge badge)
    {
        this.badge = badge;
    }

    public void setLoginWithSession(boolean loginWithSession)
    {
        this.loginWithSession = loginWithSession;
    }

    public void setOrganizationId(String organizationId)
    {
        this.organizationId = organizationId;
    }
}
