/*
 * Turns one OrganizationService menu entry into an action on the host screen.
 * processOrganizationService reads the entry's service type and attributes and merges extra action
 * parameters. It then dispatches to one opener, which builds a Bundle and pushes or replaces a
 * fragment, starts an activity or service, or calls a backend operation. Callers set the public
 * fields and setters (row ids, knoadId, extraActionParams, replaceFragment) before that call,
 * because the openers read them. Asynchronous replies come back through the RequestCallBack
 * methods, where a script-runner success can show a dialog and then pop the screen or post a
 * refresh event on the EventBus.
 */
package app.organization.handler;

import app.payment.PaymentController;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.attributeaction.ActionFactory;
import app.attributeaction.AttributeAction;
import app.nativeprocess.NativeProcessHelper;
import session.AppSession;
import app.util.CommonUtils2;
import app.util.ShareUtils;
import app.util.StringUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.interfaces.IRefreshPreviousScreen;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.BenoWebViewFragment;
import com.solsatix.beno.client.android.fragment.KnoadDetailFragment;
import com.solsatix.beno.client.android.fragment.ListLookupDataFragment;
import com.solsatix.beno.client.android.fragment.ListOrganizationsFragment;
import com.solsatix.beno.client.android.fragment.OrganizationSearchFragment;
import com.solsatix.beno.client.android.fragment.TwilioFragment;
import com.solsatix.beno.client.android.fragment.base.BenoWebViewBase;
import com.solsatix.beno.client.android.fragment.base.KnoadDetailFragmentBase;
import com.solsatix.beno.client.android.fragment.base.ListContactsFragmentBase;
import com.solsatix.beno.client.android.fragment.base.ListLookupDataBase;
import com.solsatix.beno.client.android.fragment.base.ListProductsBase;
import com.solsatix.beno.client.android.fragment.base.ListServicesBase;
import com.solsatix.beno.client.android.fragment.base.OrganizationViewBase;
import com.solsatix.beno.client.android.fragment.base.ProductDetailFragmentBase;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseInfo;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.BenoOperations;
import com.solsatix.beno.client.android.network.operations.OrganizationOperations;
import com.solsatix.beno.client.android.network.operations.OrganizationSearchOperations;
import com.solsatix.beno.client.android.network.response.GetServiceOrganizationsResponse;
import com.solsatix.beno.client.android.network.response.ScriptRunnerServiceResponse;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.service.TwilioService;
import com.solsatix.beno.client.android.utils.IntentHelper;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.extensions.AttributeKt;
import com.solsatix.beno.client.android.utils.network.ServiceRequestUtils;
import com.solsatix.beno.client.android.utils.web.LinkHandler;
import com.solsatix.beno.model.Attribute;
import com.solsatix.beno.model.InfoForm;
import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.CollectionUtils;
import com.solsatix.beno.utils.Enums;

import kotlin.Unit;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements RequestCallBack so it can pass itself as the callback to ScriptRunnerService and
 * CallOrganizationService. Only a SCRIPT_RUNNER_SERVICE success leads to further work.
 */
public class OrganizationServiceHandler implements RequestCallBack {

    /**
     * Compared against the value of the "nativeProcess" attribute in handleLinkProcess: "1001"
     * routes to handleNativeProcess and "1002" to runNativeFunction. Any other value does nothing.
     */
    private static final String nativeFragmentCode = "1001";
    private static final String nativeFunctionCode = "1002";

    /**
     * Held weakly so the handler does not keep the fragment alive. handleServiceOrganizations,
     * which runs after an asynchronous reply, returns early when the screen is gone.
     */
    private WeakReference<BaseFragment> screenReference;
    private OrganizationService organizationService;

    /**
     * Starts as whatever the caller set. processOrganizationService may overwrite it or append to
     * it from the "extraActionParams" attribute before any opener reads it. It is also the payload
     * of the refresh event.
     */
    public String extraActionParams;
    public String rowId;
    public String knoadId;
    /**
     * When true, navigateTo replaces the current fragment instead of pushing a new one on top.
     */
    public boolean replaceFragment;
    /**
     * Forwarded to the knoad detail screen. In handleScreenClose it also makes the current params
     * be saved to the session before the screen is popped.
     */
    public boolean isOrganizationNotification;
    public BaseFragment.NavigationIcon menuIcon;


    /**
     * In openForm and openLookupData a non-empty lookupParentRowId takes precedence over rowId and
     * parentRowId.
     */
    private String parentRowId;
    private String lookupParentRowId;

    /**
     * Only forwarded by openLookupData in its list mode, and only when the attribute map contains
     * "editRecord".
     */
    private String menuRowId;

    /**
     * Both stay at their defaults when the "refreshPreviousScreen" attribute is absent. The
     * back-delegate is wired only when the value is non-empty and parses to false. For example,
     * "false" wires it, "true" does not, and a missing attribute (null value) does not.
     */
    private boolean refreshPreviousScreen = false;

    private String refreshPreviousScreenValue;

    /**
     * The service may be null, in which case processOrganizationService returns without doing
     * anything.
     */
    public OrganizationServiceHandler(BaseFragment screen, OrganizationService service) {
        this.screenReference = new WeakReference<>(screen);
        this.organizationService = service;
    }

    //region Handler Methods

    private void openServiceList() {
        // Reached only for SERVICE_LIST_0 entries whose getHasChild is true.
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", organizationService.getServiceId());
        bundle.putString("organizationId", organizationService.getServiceOrganizationId());
        navigateTo(ListServicesBase.newInstance(bundle));
    }

    private void openPayment(){
        // Both modes come from attributes. Installments default to true when "hasInstallments" is
        // absent, and payment-link mode defaults to false. parseBoolean accepts only "true"
        // ignoring case, so a value such as "yes" gives false.
        boolean installmentMode;
        boolean paymentLinkMode;
        Attribute attr = Attribute.getByTypeId(organizationService.getAttributeMap(), "hasInstallments");
        if(attr!=null){
            installmentMode = Boolean.parseBoolean(attr.getValue());
        }else {
            installmentMode = true;
        }
        attr = Attribute.getByTypeId(organizationService.getAttributeMap(), "createPaymentLink");

        if(attr!=null){
            paymentLinkMode = Boolean.parseBoolean(attr.getValue());
        }else {
            paymentLinkMode = false;
        }

        // The controller is built on the current screen object taken from the weak reference.
        PaymentController paymentController = new PaymentController(screenReference.get());

        // Params are forwarded only when non-empty and not starting with "@{". For example, "a=1"
        // is passed on and "@{x}" is not.
        if(StringUtils.isNotEmptyOrNullText(extraActionParams) && !extraActionParams.startsWith("@{")){
            paymentController.setEap2(extraActionParams);
        }

        // The setters run before startPayment so the controller has the service and both modes
        // when it starts.
        paymentController
                .setOrganizationService(organizationService)
                .setPaymentLinkMode(paymentLinkMode)
                .setInstallmentMode(installmentMode)
                .startPayment();
    }

    private void openCampaign() {
    }

    /**
     * The service organization id travels under the "identityNo" key here, not "organizationId".
     */
    private void openPersonList() {
        Bundle bundle = new Bundle();
        bundle.putString("identityNo", organizationService.getServiceOrganizationId());
        bundle.putString("serviceId", organizationService.getServiceId());
        navigateTo(ListContactsFragmentBase.newInstance(bundle));
    }

    /**
     * The process name is sent under "processId". knoadId is put even when null, while extra
     * params are added only when non-empty.
     */
    private void openProcess() {
        Bundle bundle = new Bundle();
        bundle.putString("organizationId", organizationService.getServiceOrganizationId());
        bundle.putString("processId", organizationService.getProcessName());
        bundle.putBoolean("initialStep", organizationService.getInitialStep());
        bundle.putString("knoadId", knoadId);
        CommonUtils2.ifNotEmpty(extraActionParams, (it) -> bundle.putString("extraActionParams", it));
        navigateTo(BenoWebViewBase.newInstance(bundle));
    }

    /**
     * Both ids come from the nested product object, not from the service's own organization id.
     */
    private void openProduct() {
        Bundle bundle = new Bundle();
        bundle.putString("productId", organizationService.getProduct().getProductId());
        bundle.putString("organizationId", organizationService.getProduct().getIdentityNo());
        navigateTo(ProductDetailFragmentBase.newInstance(bundle));
    }

    private void openProductList() {
        Bundle bundle = new Bundle();
        bundle.putString("organizationId", organizationService.getServiceOrganizationId());
        bundle.putString("serviceName", organizationService.getServiceName());
        bundle.putString("serviceId", organizationService.getServiceId());
        navigateTo(ListProductsBase.newInstance(bundle));
    }

    /**
     * Asynchronous. The reply arrives in serviceRequestOnSuccess as SCRIPT_RUNNER_SERVICE, or in
     * serviceRequestOnFailure.
     */
    private void runScriptService() {
        BenoOperations.ScriptRunnerService(this, ServiceInfo.SCRIPT_RUNNER_SERVICE, organizationService.getServiceOrganizationId(), organizationService.getServiceId(), extraActionParams);
    }

    private void openReport() {
        Bundle bundle = new Bundle();
        bundle.putString("reportId", organizationService.getReportId());
        bundle.putString("identityNo", organizationService.getServiceOrganizationId());
        bundle.putString("serviceId", organizationService.getServiceId());
        bundle.putString("rowId", rowId);

        // The key is set only when the attribute exists. Otherwise it is absent, and a Bundle
        // boolean read falls back to its default.
        Attribute attr = Attribute.getByTypeId(organizationService.getAttributeMap(), "isDynamicReport");
        if(attr!=null){
            bundle.putBoolean("isDynamicReport", Boolean.parseBoolean(attr.getValue()));
        }
        navigateTo(BenoWebViewBase.newInstance(bundle));
    }

    /**
     * The service organization id is sent twice, as organizationId and identityNo. Row ids and
     * params are added only when non-empty.
     */
    private void openReservation() {
        Bundle bundle = new Bundle();
        bundle.putString("organizationId", organizationService.getServiceOrganizationId());
        bundle.putString("serviceId", organizationService.getServiceId());
        bundle.putString("identityNo", organizationService.getServiceOrganizationId());
        CommonUtils2.ifNotEmpty(rowId, (it1) -> bundle.putString("rowId", it1));
        CommonUtils2.ifNotEmpty(parentRowId, (it2) -> bundle.putString("parentRowId", it2));
        CommonUtils2.ifNotEmpty(extraActionParams, (it3) -> bundle.putString("extraActionParams", it3));

        Attribute attr = Attribute.getByTypeId(organizationService.getAttributeMap(), "isTimeLine");

        // Exactly one of the two keys is set. With an "isTimeLine" attribute its raw string goes
        // under "isTimeline"; without it the boolean "reservation" is true.
        if (attr != null) {
            bundle.putString("isTimeline",attr.getValue());
        } else {
            bundle.putBoolean("reservation", true);
        }


        navigateTo(BenoWebViewBase.newInstance(bundle));
    }

    private void openLink() {
        // The header text carries the link. Without it there is nothing to open. It is
        // HTML-decoded below, so for example "&amp;" becomes "&".
        if (StringUtils.isEmptyOrNullText(organizationService.getHeaderText())) {
            return;
        }

        // Attribute lookups with defaults. Boolean.valueOf yields true only for "true" ignoring
        // case, so a missing flag becomes false.
        String documentTitle = AttributeKt.get(organizationService.getAttributeMap(), "documentTitle", "");
        boolean disableShareButton = Boolean.valueOf(AttributeKt.get(organizationService.getAttributeMap(),"disableButtons","false"));
        boolean isFlipbook =Boolean.valueOf(AttributeKt.get(organizationService.getAttributeMap(),"isFlipBook","false"));
        String link = EncodeUtils.htmlDecode(organizationService.getHeaderText()).toString();


        // LinkHandler receives the decoded link and title, and getLinkDetail starts its handling
        // after both flags are set.
        LinkHandler linkHandler = new LinkHandler(screenReference.get(), link, documentTitle);
        linkHandler.setDisableShareButtons(disableShareButton);
        linkHandler.setFlipBook(isFlipbook);
        linkHandler.getLinkDetail();
    }

    /**
     * Returns silently when the entry has no form. The form title is used as the formId, and
     * identityNo comes from the form's own organization.
     */
    private void openForm() {
        InfoForm infoForm = organizationService.getForm();

        if(infoForm==null) return;

        Bundle bundle = new Bundle();
        bundle.putString("formId", organizationService.getFormTitle());
        bundle.putString("identityNo", infoForm.getOrganizationId());

        // For lookup-table forms, a non-empty lookupParentRowId is sent alone as parentRowId.
        // Otherwise rowId and parentRowId are both copied from the fields, even if null.
        if (infoForm.isLookupTable()) {
            bundle.putBoolean("lookup", true);
            if (StringUtils.isNotEmptyOrNullText(lookupParentRowId)) {
                bundle.putString("parentRowId", lookupParentRowId);
            } else {
                bundle.putString("rowId", rowId);
                bundle.putString("parentRowId", parentRowId);
            }
        }

        if (StringUtils.isNotEmptyOrNullText(extraActionParams)) {
            bundle.putString("extraActionParams", extraActionParams);
        }

        navigateTo(BenoWebViewBase.newInstance(bundle));
    }

    /**
     * Builds a knoad detail screen. Design and message-box ids, plus the optional parent knoad and
     * row id, go into a serializable String map under "knoadParams".
     */
    private void openKnoadDetail() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("menuIcon", menuIcon);
        bundle.putBoolean("isOrganizationNotification",isOrganizationNotification);
        bundle.putString("identityNo", organizationService.getServiceOrganizationId());
        bundle.putString("serviceId", organizationService.getServiceId());

        HashMap params = new HashMap<String, String>();
        params.put(Enums.KnoadParamKey.KNOAD_DESIGN_ID, organizationService.getDesignTitle());
        params.put(Enums.KnoadParamKey.KNOAD_DESIGN_ORGANIZATION_ID, organizationService.getDesign().getOrganizationId());
        params.put(Enums.KnoadParamKey.MESSAGEBOX_ID, organizationService.getMessageBoxTitle());
        params.put(Enums.KnoadParamKey.MESSAGEBOX_ORGANIZATION_ID, organizationService.getMessageBox().getOrganizationId());
        CommonUtils2.ifNotEmpty(knoadId, (it) -> params.put(Enums.KnoadParamKey.PARENT_KNOAD_ID, it));
        CommonUtils2.ifNotEmpty(rowId, (it) -> params.put(Enums.KnoadParamKey.ROW_ID1, it));

        bundle.putSerializable("knoadParams", params);
        CommonUtils2.ifNotEmpty(extraActionParams, (it) -> bundle.putString("extraActionParams", it));

        BaseFragment fragment = KnoadDetailFragmentBase.newInstance(bundle);


        // When the entry asks for no refresh but carries a non-empty value, the new screen gets a
        // weak delegate back to the current screen. The instanceof test guarantees the current
        // screen implements IRefreshPreviousScreen.
        if(StringUtils.isNotEmptyOrNullText(refreshPreviousScreenValue) && !refreshPreviousScreen && screenReference.get() instanceof IRefreshPreviousScreen){
            IRefreshPreviousScreen f;
            if(screenReference.get().getClass()==KnoadDetailFragment.class){
                f = (KnoadDetailFragment)screenReference.get();
            }else
            if(screenReference.get().getClass()==BenoWebViewFragment.class){
                f = (BenoWebViewFragment)screenReference.get();
            }else {
                f=(IRefreshPreviousScreen)screenReference.get();
            }

            fragment.setCallRefreshPreviousScreenDelegate(new WeakReference<IRefreshPreviousScreen>(f));
        }

        navigateTo(fragment);
    }
    /**
     * The decision order is: a "nativeProcess" attribute first, then "isDirectLink", then
     * openLink. If isDirectLink is present but false, or the header is empty, nothing opens. For
     * example, "false" does nothing rather than falling back to openLink.
     */
    private void handleLinkProcess() {
        Attribute linkProcessAttribute = Attribute.getByTypeId(organizationService.getAttributeMap(), "nativeProcess");
        if (linkProcessAttribute != null) {
            String nativeProcess = linkProcessAttribute.getValue();
            // A value matching neither constant falls out of the switch without any action.
            switch (nativeProcess) {
                case nativeFragmentCode:
                    handleNativeProcess(linkProcessAttribute,this.extraActionParams);
                    break;
                case nativeFunctionCode:
                    runNativeFunction(organizationService.getAttributeMap());
                    break;
            }
        } else {
            linkProcessAttribute = Attribute.getByTypeId(organizationService.getAttributeMap(), "isDirectLink");
            if(linkProcessAttribute != null) {
                boolean isDirectLink = Boolean.valueOf(linkProcessAttribute.getValue());
                if(isDirectLink && StringUtils.isNotEmptyOrNullText(organizationService.getHeaderText())) {
                    // Opens the raw header text with no HTML decoding, unlike openLink.
                    ShareUtils.openUrl(screenReference.get().getBaseActivity(), organizationService.getHeaderText());
                }
            } else {
                openLink();
            }
        }
    }

    /**
     * Two modes. When "editRecord" parses to true, a record editor opens with parentRowId as its
     * rowId. Otherwise a configurable lookup list opens.
     */
    private void openLookupData() {
        Bundle bundle = new Bundle();
        bundle.putString("identityNo", organizationService.getServiceOrganizationId());
        bundle.putString("formId", organizationService.getFormTitle());
        Attribute attribute = Attribute.getByTypeId(organizationService.getAttributeMap(), "editRecord");
        if(attribute != null && Boolean.parseBoolean(attribute.getValue())) {
            bundle.putString("formName", organizationService.getFormDescription());
            CommonUtils2.ifNotEmpty(parentRowId, (it) -> bundle.putString("rowId", it));
            navigateTo(ListLookupDataBase.newInstance(bundle));
        } else {
            bundle.putString("serviceId", organizationService.getServiceId());

            // lookupParentRowId wins over rowId. When both are empty, no "rowId" key is written.
            if (StringUtils.isNotEmptyOrNullText(lookupParentRowId)) {
                bundle.putString("rowId", lookupParentRowId);
            } else {
                if (StringUtils.isNotEmptyOrNullText(rowId)) {
                    bundle.putString("rowId", rowId);
                }
            }

            CommonUtils2.ifNotEmpty(extraActionParams, (it) -> bundle.putString("extraActionParams", it));

            if (organizationService.getAttributeMap() != null) {
                Map<String, Attribute> attributeMap = organizationService.getAttributeMap();
                // Reaching this branch with editRecord present means its value was not "true", for
                // example "false". That case marks the list as a menu and passes menuRowId.
                if (Attribute.containsTypeId(attributeMap, "editRecord")) {
                    bundle.putString("menuRowId", menuRowId);
                }
                // Each optional list setting is copied only when its attribute exists, so absent
                // settings leave the target's Bundle defaults in force.
                if ((attribute = Attribute.getByTypeId(attributeMap, "searchable")) != null) {
                    bundle.putBoolean("searchable", Boolean.parseBoolean(attribute.getValue()));
                }
                if ((attribute = Attribute.getByTypeId(attributeMap, "sortField")) != null) {
                    bundle.putString("sortField", attribute.getValue());
                }
                if ((attribute = Attribute.getByTypeId(attributeMap, "sortDirection")) != null) {
                    bundle.putString("sortDirection", attribute.getValue());
                }
                if ((attribute = Attribute.getByTypeId(attributeMap, "getFullListOnSearchScreen")) != null) {
                    bundle.putBoolean("getFullListOnSearchScreen", Boolean.parseBoolean(attribute.getValue()));
                }

                if(Attribute.containsTypeId(attributeMap, "editRecord")){
                    bundle.putBoolean("isMenu", true);
                }

                if ((attribute = Attribute.getByTypeId(attributeMap, "firstOpenShowHeaderFocus")) != null) {
                    bundle.putBoolean("firstOpenShowHeaderFocus", Boolean.parseBoolean(attribute.getValue()));
                }
            }

            BaseFragment fragment = ListLookupDataBase.newInstance(bundle);

            // Same delegate wiring as in openKnoadDetail, except that it is skipped when the
            // current screen is a TwilioFragment. The screen is cast according to its exact class.
            if(StringUtils.isNotEmptyOrNullText(refreshPreviousScreenValue) && !refreshPreviousScreen && screenReference.get().getClass()!=TwilioFragment.class){
                IRefreshPreviousScreen f;
                if(screenReference.get().getClass()==KnoadDetailFragment.class){
                    f = (KnoadDetailFragment)screenReference.get();
                }else
                if(screenReference.get().getClass()==BenoWebViewFragment.class){
                    f = (BenoWebViewFragment)screenReference.get();
                }else {
                    f=(ListLookupDataFragment)screenReference.get();
                }

                fragment.setCallRefreshPreviousScreenDelegate(new WeakReference<IRefreshPreviousScreen>(f));
            }

            navigateTo(fragment);
        }
    }

    /**
     * Does nothing without a host activity. The function name comes from the "nativeFunction"
     * attribute, with "" as the getOrElse fallback. When ActionFactory returns no action, a
     * snackbar message is shown instead.
     */
    private void runNativeFunction(Map<String, Attribute> attributeMap){

        BaseActivity activity = screenReference.get().getBaseActivity();

        if(activity == null){
            return;
        }

        AttributeAction t = ActionFactory.create(activity, Enums.NativeFunction.fromValue(CommonUtils2.getOrElse("",()->getNativeFunction(attributeMap))), attributeMap);

        if(t!=null){
            t.execute();
        }else {
            UIUtils.SnackBar(activity, activity.getString(R.string.X1019,activity.getString(R.string.X1977))).show();
        }

    }

    /**
     * Dereferences the attribute directly. It is called only through CommonUtils2.getOrElse, which
     * supplies "" as the fallback.
     */
    private static String getNativeFunction(Map<String, Attribute> attributeMap) throws Throwable {
        return Attribute.getByTypeId(attributeMap, "nativeFunction").getValue();
    }

    /**
     * Requires non-empty params, which NativeProcessHelper parses into a class name, parameters
     * and a request code. The class-name suffix picks the route: "Activity" starts an activity,
     * and "Fragment" opens a fragment. Any other suffix does nothing.
     */
    private void handleNativeProcess(Attribute linkProcessAttribute,String extraActionParams) {
        BaseFragment currentScreen = screenReference.get();
        if (StringUtils.isEmptyOrNullText(extraActionParams)) {
            UIUtils.AlertDialog(currentScreen.getContext(), currentScreen.getString(R.string.X1019, currentScreen.getString(R.string.X1977))).show();
            return;
        }

        NativeProcessHelper nativeProcessHelper = new NativeProcessHelper(extraActionParams);
        if (nativeProcessHelper.isValid()) {
            if (nativeProcessHelper.getClassName().endsWith("Activity")) {
                startActivityByName(nativeProcessHelper.getClassName(), nativeProcessHelper.getParameters());
            } else if (nativeProcessHelper.getClassName().endsWith("Fragment")) {

                // For TwilioFragment, the call parameters are copied into an ACTION_CALL intent
                // for TwilioService. The fragment is then pushed directly on the activity, so
                // replaceFragment is not consulted.
                if(nativeProcessHelper.getClassName().endsWith("TwilioFragment")){
                    Bundle args = nativeProcessHelper.getParameters();
                    Intent twilioIntent = new Intent(currentScreen.getContext(), TwilioService.class);
                    twilioIntent.setAction("ACTION_CALL");
                    twilioIntent.putExtra("phone",args.getString("phone"));
                    twilioIntent.putExtra("name",args.getString("name"));
                    twilioIntent.putExtra("callerName",args.getString("callerName"));
                    twilioIntent.putExtra("serviceID",args.getString("serviceID"));
                    twilioIntent.putExtra("serviceOrgID",args.getString("serviceOrgID"));
                    twilioIntent.putExtra("subOrganizationID",args.getString("subOrganizationID"));
                    twilioIntent.putExtra("endOfCallServiceID",args.getString("endOfCallServiceID"));
                    twilioIntent.putExtra("endOfCallAutoServiceID",args.getString("endOfCallAutoServiceID"));
                    twilioIntent.putExtra("extraActionParams",args.getString("extraActionParams"));
                    twilioIntent.putExtra("intercall",args.getBoolean("intercall"));
                    currentScreen.getBaseActivity().startService(twilioIntent);

                    TwilioFragment nativeFragment = TwilioFragment.newInstance(args);
                    currentScreen.getBaseActivity().pushFragment(nativeFragment);


                }else {
                    // Other fragments are hosted by FragmentControlActivity by class name. A
                    // non-zero request code starts it for a result.
                    IntentHelper helper = new IntentHelper(currentScreen.getBaseActivity(), FragmentControlActivity.class);
                    helper.setFragment(nativeProcessHelper.getClassName());
                    helper.setFragmentParameters(nativeProcessHelper.getParameters());
                    if (nativeProcessHelper.getRequestCode() != 0) {
                        helper.startActivityForResult(nativeProcessHelper.getRequestCode());
                    } else {
                        helper.startActivity();
                    }
                }
            }
        } else {
            // A parse failure is logged with the helper's error text and shown to the user as an
            // alert.
            LogUtils.e("NativeProcessHelper parse error", nativeProcessHelper.getError());
            UIUtils.AlertDialog(currentScreen.getContext(), currentScreen.getString(R.string.X2224, currentScreen.getString(R.string.X1977))).show();
        }

    }

    private void showNotImplemented() {
        LogUtils.e("Not Implemented Yet");
    }

    /**
     * The organization id comes from the nested organization info, not from the service
     * organization id.
     */
    private void openOrganization() {
        Bundle bundle = new Bundle();
        bundle.putString("organizationId", organizationService.getOrganizationInfo().getIdentityNo());
        navigateTo(OrganizationViewBase.newInstance(bundle));
    }

    /**
     * The progress bar stays visible until handleServiceOrganizations hides it. The lambda returns
     * null to satisfy the callback's Unit return.
     */
    private void loadServiceOrganizations() {
        screenReference.get().progressBarVisibility(true);

        OrganizationSearchOperations.getServiceOrganizations(organizationService.getServiceOrganizationId(), organizationService.getServiceId(),r->{
            handleServiceOrganizations(r);
            return null;
        });

    }

    /**
     * Called with the search reply. getOrElse yields null when the list cannot be read, and a null
     * or empty list opens a search screen using the service name as its keyword. Otherwise the
     * organizations are passed to a list screen.
     */
    private Unit handleServiceOrganizations(ResponseInfo responseInfo) {

        if (screenReference.get() == null) return null;
        screenReference.get().progressBarVisibility(false);

        List list = CommonUtils2.getOrElse(null,((GetServiceOrganizationsResponse)responseInfo.getResponse())::getOrganizationInfoBasicList);
        if (CollectionUtils.isNullOrEmpty(list)) {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", organizationService.getServiceName());
            navigateTo(OrganizationSearchFragment.newInstance(bundle));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("organizationId", organizationService.getServiceOrganizationId());
            bundle.putString("serviceId", organizationService.getServiceId());
            bundle.putString("serviceName", organizationService.getServiceName());
            bundle.putSerializable("organizations", (Serializable) list);
            navigateTo(ListOrganizationsFragment.newInstance(bundle));
        }
        return null;
    }

    //endregion

    public void processOrganizationService() {
        // The order matters. The params merge and the refresh flags are set before the dispatch
        // switch, because openKnoadDetail, openLookupData and the other openers read them.
        if (organizationService == null) {
            return;
        }

        Enums.ServiceType serviceType = Enums.ServiceType.fromValue(organizationService.getServiceType());

        // The server call is made in addition to the type-specific action, not instead of it. Its
        // success reply is not handled by serviceRequestOnSuccess.
        if (organizationService.getCallService()) {
            OrganizationOperations.CallOrganizationService(this, ServiceInfo.ORGANIZATIONAL_SERVICE_CALL, organizationService.getServiceOrganizationId(), organizationService.getServiceId());
        }

        // The attribute map is read here without a null check, so the service must carry a map.
        if (organizationService.getAttributeMap().containsKey("extraActionParams")) {
            String eap = organizationService.getAttributeMap().get("extraActionParams").getValue();
            if (serviceType == Enums.ServiceType.LINK_2) { // link services take the attribute's params as they are, without concatenation
                extraActionParams = eap;
            } else {
                // For other types, the attribute's params are joined onto whatever the caller set,
                // through StringUtils.concatExtraParams.
                extraActionParams = StringUtils.concatExtraParams(extraActionParams, eap);
            }
        }

        // The raw value is kept for the delegate checks, and the screen receives the flag and its
        // inverse. For example, "true" sets refresh true and shouldChange false.
        if (organizationService.getAttributeMap().containsKey("refreshPreviousScreen")) {
            refreshPreviousScreenValue = organizationService.getAttributeMap().get("refreshPreviousScreen").getValue();
            refreshPreviousScreen = Boolean.parseBoolean(refreshPreviousScreenValue);
            screenReference.get().setRefreshPreviousScreen(refreshPreviousScreen);
            screenReference.get().setShouldChangeRefreshPreviousScreen(!refreshPreviousScreen);
        }
        // Types not listed here, and SERVICE_LIST_0 entries without children, produce no
        // navigation.
        switch (serviceType) {
            case SERVICE_LIST_0:
                if (organizationService.getHasChild()) {
                    openServiceList();
                }
                break;
            case LINK_2:
                handleLinkProcess();
                break;
            case CAMPAIGN_LIST_3:
                showNotImplemented();
                break;
            case PRODUCT_LIST_4:
                openProductList();
                break;
            case REPORT_6:
                openReport();
                break;
            case FORM_7:
                openForm();
                break;
            case ORGANIZATION_LIST_8:
                loadServiceOrganizations();
                break;
            case ORGANIZATION_9:
                openOrganization();
                break;
            case PRODUCT_10:
                openProduct();
                break;
            case CAMPAIGN_11:
                openCampaign();
                break;
            case KNOAD_13:
                openKnoadDetail();
                break;
            case PROCESS_15:
                openProcess();
                break;
            case PERSON_LIST_16:
                openPersonList();
                break;
            case LOOKUP_TABLE_17:
                openLookupData();
                break;
            case RESERVATION_18:
                openReservation();
                break;
            case PAYMENT_19:
                openPayment();
                break;
            case REFRESH_KNOAD_20:
                runScriptService();
                break;
        }
    }

    /**
     * These setters only take effect if they are called before processOrganizationService.
     */
    public void setExtraActionParams(String extraActionParams) {
        this.extraActionParams = extraActionParams;
    }

    public void setKnoadId(String knoadId) {
        this.knoadId = knoadId;
    }

    public void setMenuRowId(String menuRowId) {
        this.menuRowId = menuRowId;
    }

    public void setLookupParentRowId(String lookupParentRowId) {
        this.lookupParentRowId = lookupParentRowId;
    }

    public void setParentRowId(String parentRowId) {
        this.parentRowId = parentRowId;
    }
    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    //region Request Callback Methods

    @Override
    public void serviceRequestOnFailure(int requestCode, ServiceInfo serviceInfo, ServiceErrorResponse response, Object... args) {
        // Every failure, whatever the service, is handed to the shared error handler.
        ServiceRequestUtils.ServiceRequestErrorHandler(response);
    }

    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel response, Object... args) {
        // Only script-runner replies are acted on. Other successful services fall through the
        // switch unhandled.
        switch (serviceInfo) {
            case SCRIPT_RUNNER_SERVICE:
                // The "closeScreen" attribute is read when the reply arrives. A non-empty dialog
                // message delays the close-or-refresh step until the positive button is pressed.
                Attribute closeScreenAttribute = Attribute.getByTypeId(organizationService.getAttributeMap(), "closeScreen");
                ScriptRunnerServiceResponse scriptRunnerServiceResponse = (ScriptRunnerServiceResponse) response;
                if (StringUtils.isNotEmptyOrNullText(scriptRunnerServiceResponse.getDialogMessage())) {
                    new AlertDialog.Builder(screenReference.get().getBaseActivity(), R.style.AlertDialogTheme)
                            .setMessage(scriptRunnerServiceResponse.getDialogMessage())
                            .setPositiveButton(R.string.X1005, (dialog, which) -> onScriptDialogConfirmed(closeScreenAttribute, scriptRunnerServiceResponse, dialog, which))
                            .show();
                } else {
                    handleScreenClose(closeScreenAttribute, scriptRunnerServiceResponse.isRefreshKnoad());
                }
                break;
        }
    }
    //endregion

    private void onScriptDialogConfirmed(Attribute closeScreenAttribute, ScriptRunnerServiceResponse response,
                                         DialogInterface dialogInterface, int i) {
        handleScreenClose(closeScreenAttribute, response.isRefreshKnoad());
    }

    /**
     * Publishes the current params on the default EventBus, tagged with the script runner's
     * service name, for subscribers that reload knoad data.
     */
    private void postRefreshKnoadEvent() {
        Bundle args = new Bundle();
        args.putString(XML.EXTRA_ACTION_PARAMS.TAG, extraActionParams);
        Event event = new Event(Event.EventType.ORGANIZATIONSERVICEHANDLER_REFRESHKNOADSERVICE, ServiceInfo.SCRIPT_RUNNER_SERVICE.serviceName, args);
        EventBus.getDefault().post(event);
    }

    /**
     * A closeScreen value of "true" wins over the refresh flag. It pops the screen, first saving
     * the params to the session for notification screens. For example, closeScreen "false" with
     * isRefresh true only posts the refresh event.
     */
    private void handleScreenClose(Attribute attribute, Boolean isRefresh) {
        if (attribute != null && Boolean.valueOf(attribute.getValue())) {
            if(isOrganizationNotification){
                AppSession.getInstance().getSessionData().put("extraActionParamsFromOrganizationNotificationScreen",extraActionParams);
            }
            screenReference.get().getBaseActivity().popFragment();
        } else if (isRefresh) {
            postRefreshKnoadEvent();
        }
    }

    /**
     * Does nothing when the screen has no activity. Otherwise it replaces or pushes the fragment
     * according to replaceFragment.
     */
    private void navigateTo(Fragment fragment) {
        BaseActivity currentBaseActivity = screenReference.get().getBaseActivity();
        if (currentBaseActivity != null) {
            if (replaceFragment) {
                currentBaseActivity.replaceFragment(fragment);
            } else {
                currentBaseActivity.pushFragment(fragment);
            }
        }
    }

    /**
     * Loads the activity class by name and copies every extra as a String via toString, so typed
     * values arrive as text (an int 5 becomes "5"). Any failure is caught and printed, and no
     * activity starts.
     */
    private void startActivityByName(String activityName, Bundle extras) {
        try {
            Intent intent = new Intent(screenReference.get().getContext(), Class.forName(activityName));
            for (String key : extras.keySet()) {
                intent.putExtra(key, extras.get(key).toString());
            }
            screenReference.get().getBaseActivity().startActivity(intent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

}
