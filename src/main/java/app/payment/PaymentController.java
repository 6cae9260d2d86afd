/*
 * Runs a card payment for an organization service, from choosing a payment type or card through
 * 3DS to the detail screen. startPayment picks one of three flows: a payment link opened outside
 * the app, a payment-type list (installment mode), or cash payment straight from the saved cards.
 * Every network call passes this object as its callback, so each result comes back through
 * serviceRequestOnSuccess or serviceRequestOnFailure, which switch on the ServiceInfo and open the
 * next dialog or send the next request. The fields eap, organizationService, paymentType,
 * transactionId and installment carry state across these asynchronous steps, and the chained
 * setters fill them before startPayment. A 3DS answer parks the controller in session data and
 * opens a web view, and handle3DsResult then confirms the stored transaction; both 3DS and non-3DS
 * success end in finishPayment.
 */
package app.payment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.BenoWebViewFragment;
import com.solsatix.beno.client.android.fragment.DialogInstallmentValues;
import com.solsatix.beno.client.android.fragment.DialogList;
import com.solsatix.beno.client.android.fragment.DialogListCreditCards;
import com.solsatix.beno.client.android.fragment.DialogNewCreditCard;
import com.solsatix.beno.client.android.fragment.base.KnoadDetailFragmentBase;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.OrderOperations;
import com.solsatix.beno.client.android.network.operations.ParameterOperations;
import com.solsatix.beno.client.android.network.response.BaseCreditCardListResponse;
import com.solsatix.beno.client.android.network.response.CreatePaymentLinkResponse;
import com.solsatix.beno.client.android.network.response.GetParametersResponse;
import com.solsatix.beno.client.android.network.response.ServicePaymentTransactionResponse;
import com.solsatix.beno.client.android.network.response.UpdateServicePaymentTransactionFor3DSResponse;
import com.solsatix.beno.client.android.utils.IntentHelper;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.model.CreditCard;
import com.solsatix.beno.model.InstallmentValue;
import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.Parameter;
import com.solsatix.beno.utils.CollectionUtils;
import com.solsatix.beno.utils.Enums;
import com.solsatix.beno.utils.FileTypes;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import app.util.StringUtils;

import session.AppSession;

public class PaymentController implements RequestCallBack, Serializable {

    //region VARIABLES
    private WeakReference<BaseFragment> activityRef;
    /**
     * When true, startPayment shows the payment-type list first; onPaymentTypeSelected also turns
     * it on for the installments type.
     */
    private boolean installmentMode;
    /**
     * Extra action parameters, sent with every payment request and joined in front of the server's
     * extra params in finishPayment.
     */
    private String eap;
    private OrganizationService organizationService;
    private Enums.PaymentType paymentType;
    /**
     * Server transaction id, set by the installment dialog or by the SERVICE_PAYMENT_TRANSACTION
     * response, and sent back by handle3DsResult and CreatePaymentLink.
     */
    private String transactionId;
    private InstallmentValue installment;
    /**
     * Set once the card list comes back empty; after that, closing the new-card dialog refreshes
     * the web view instead of reloading cards.
     */
    private boolean noCreditCards;
    private boolean paymentLinkMode;
    //endregion

    //region CONSTRUCTOR
    public PaymentController(BaseFragment fragment) {
        this.activityRef = new WeakReference<>(fragment);
        this.installmentMode = false;
        this.noCreditCards = false;
    }
    //endregion

    private static void dismissDialog(DialogInterface di, int i) {
        di.dismiss();
    }

    //region METHODS
    private void onPaymentTypeSelected(Parameter paymentTypeSelected) {
        // A null selection does nothing. Otherwise the parameter value maps to a payment type;
        // only the installments type sets installmentMode, and other types leave it unchanged
        // before cards load.
        if (paymentTypeSelected == null) return;
        paymentType = Enums.PaymentType.fromId(paymentTypeSelected.getValue());
        if (paymentType == Enums.PaymentType.CREDITCARD_INSTALLMENTS) {
            this.installmentMode = true;
        }
        loadCreditCards();
    }

    private void loadCreditCards() {
        // Without an organization service, cards are fetched by user id; with one, by identity
        // number plus eap. Both answers share one branch in serviceRequestOnSuccess.
        this.getActiveActivity().showLoadingProgressDialog();
        if (this.organizationService == null) {
            OrderOperations.GetCreditCards(this,
                    ServiceInfo.GET_CREDIT_CARDS,
                    AppSession.getInstance().getUser().getUserId());
        } else {
            OrderOperations.GetIdentityCreditCards(this,
                    ServiceInfo.GET_IDENTITY_CREDIT_CARDS,
                    AppSession.getInstance().getUser().getIdentityNo(),
                    eap);
        }
    }

    private void loadPaymentTypes() {
        BaseFragment activity = this.activityRef.get();
        // If the fragment is gone, no progress dialog shows and no request is sent.
        if (activity == null) return;
        this.activityRef.get().getBaseActivity().showLoadingProgressDialog();
        ParameterOperations.GetParameters(activity,
                this,
                ServiceInfo.GET_PARAMETERS,
                "paymentTypes", null, "*1|*2", "");
    }

    private static void dismissAlertDialog(DialogInterface di, int i) {
        di.dismiss();
    }

    private static boolean isAllowedPaymentType(Parameter p) {
        // Keeps a parameter only when its value maps to a type in SUPPORTED_PAYMENT_TYPES; it
        // filters the GET_PARAMETERS list.
        return FileTypes.SUPPORTED_PAYMENT_TYPES.contains(Enums.PaymentType.fromId(p.getValue()));
    }

    private void finishPayment(String extraParams) {
        // Builds the detail screen's arguments from the design and message-box ids of
        // organizationService, so that field must be set before any flow ends here.
        Bundle bundle = new Bundle();
        HashMap params = new HashMap<>();
        params.put(Enums.KnoadParamKey.KNOAD_DESIGN_ID, organizationService.getDesign().getKnoadDesignId());
        params.put(Enums.KnoadParamKey.KNOAD_DESIGN_ORGANIZATION_ID, organizationService.getDesign().getOrganizationId());
        params.put(Enums.KnoadParamKey.MESSAGEBOX_ID, organizationService.getMessageBox().getMessageBoxId());
        params.put(Enums.KnoadParamKey.MESSAGEBOX_ORGANIZATION_ID, organizationService.getMessageBox().getOrganizationId());
        bundle.putSerializable("knoadParams", params);
        bundle.putString("identityNo", organizationService.getIdentityNo());
        bundle.putString("serviceId", organizationService.getServiceId());
        bundle.putBoolean("paymentOK", true);
        // Example: eap "a=1" and extraParams "b=2" give "a=1;b=2"; a null or empty eap leaves only
        // extraParams.
        String totalEap = StringUtils.isNotEmptyOrNullText(eap) ? eap + ";" + extraParams : extraParams;
        bundle.putString("extraActionParams", totalEap);
        // The fragment stack is cleared and the session flag stored before the push, so the detail
        // fragment is pushed onto an empty stack.
        this.getActiveActivity().popAllFragments();
        AppSession.getInstance().getSessionData().put("paymentAfterRefreshFirstFragment", true);
        this.getActiveActivity().pushFragment(KnoadDetailFragmentBase.newInstance(bundle));
    }

    private void refreshWebView() {
        // Acts only when the session's "ActiveFragment" is a BenoWebViewFragment; a null or other
        // value fails the instanceof check and is ignored.
        BaseFragment activeFragment = (BaseFragment) AppSession.getInstance().getSessionData().get("ActiveFragment");
        if (activeFragment instanceof BenoWebViewFragment) {
            ((BenoWebViewFragment) activeFragment).refreshPage();
        }
    }
    //endregion

    //region UI-PROCESSES
    private void showInstallmentDialog(CreditCard creditCard) {
        DialogInstallmentValues dialog = new DialogInstallmentValues(getActiveActivity());
        // The dialog gets the card, identity and service ids and eap, and its listener returns the
        // chosen installment and a transaction id, which payInstallments sends.
        dialog.setCreditCard(creditCard)
                .setOrganizationId(organizationService.getIdentityNo())
                .setServiceId(organizationService.getServiceId())
                .setEap(eap)
                .setSelectionListener((installmentValue, transactionId) -> {
                    this.payInstallments(creditCard, installmentValue, transactionId);
                })
                .show();
    }

    private void showCreditCardList(List<CreditCard> cardList) {
        // The list dialog reports select, remove and add through onCardAction.
        DialogListCreditCards dialog = new DialogListCreditCards(getActiveActivity(),
                organizationService.getIdentityNo(),
                cardList,
                this::onCardAction);
        dialog.show();
    }

    private void showNewCreditCardDialog() {
        // Adding a card goes to payWithCard, and closing the sheet goes to onNewCardDialogClosed.
        DialogNewCreditCard dialog = new DialogNewCreditCard(getActiveActivity(),
                this::payWithCard,
                this::onNewCardDialogClosed);
        dialog.show();
    }

    private void showPaymentTypeList(List<Parameter> list) {
        DialogList<Parameter> dialogList = new DialogList<>(getActiveActivity());
        // The list cannot be dismissed by tapping outside; cancel only closes it, and tapping an
        // item goes to onPaymentTypeSelected.
        dialogList.setDialogTitle(activityRef.get().getString(R.string.X1273))
                .setCancelable(false)
                .setItems(list)
                .setItemLogo(Parameter::getThumbnailPhoto)
                .setItemTitle(Parameter::getDescription)
                .setCancelClickListener((dialog, which) -> dismissDialog(dialog, which))
                .setItemClickListener(p -> onPaymentTypeSelected(p));
        getActiveActivity().dismissLoadingProgressDialog();
        dialogList.show();
    }
    //endregion

    //region PROCESS
    private void payWithCard(CreditCard creditCard) {
        // The installments type goes through the installment dialog, which leads to
        // payInstallments; any other type pays at once.
        if (this.paymentType == Enums.PaymentType.CREDITCARD_INSTALLMENTS) {
            showInstallmentDialog(creditCard);
        } else {
            this.activityRef.get().getBaseActivity().showLoadingProgressDialog();

            // Sends count 0 and an empty amount, with no transactionId from any earlier attempt.
            this.installment = null;
            this.transactionId = null;
            OrderOperations.ServicePaymentTransaction(this,
                    ServiceInfo.SERVICE_PAYMENT_TRANSACTION,
                    creditCard,
                    organizationService.getIdentityNo(),
                    organizationService.getServiceId(),
                    eap,
                    installment != null ? installment.getInstallment() : 0,
                    installment != null ? installment.getInstallmentKey() : "",
                    this.paymentType.id,
                    this.transactionId);
        }
    }

    private void payInstallments(CreditCard creditCard, InstallmentValue selectedInstallment, String transactionId) {
        getActiveActivity().showLoadingProgressDialog();
        // The chosen installment and transaction id are stored before the request; a successful
        // response then replaces transactionId with the server's value.
        this.transactionId = transactionId;
        this.installment = selectedInstallment;
        OrderOperations.ServicePaymentTransaction(this,
                ServiceInfo.SERVICE_PAYMENT_TRANSACTION,
                creditCard, organizationService.getIdentityNo(),
                organizationService.getServiceId(),
                eap,
                selectedInstallment != null ? selectedInstallment.getInstallment() : 0,
                selectedInstallment != null ? selectedInstallment.getInstallmentKey() : "",
                this.paymentType.id,
                this.transactionId);
    }

    private void onCardAction(CreditCard creditCard, Enums.ActionType action) {
        // SELECT pays with the card, REMOVE only reloads the list from the server, ADD opens the
        // new-card dialog; other action values do nothing.
        switch (action) {
            case SELECT:
                payWithCard(creditCard);
                break;
            case REMOVE:
                loadCreditCards();
                break;
            case ADD:
                showNewCreditCardDialog();
                break;
        }
    }

    private void onNewCardDialogClosed(AlertDialog btSheetDialog) {
        // The sheet is dismissed first; then the card list reloads, unless the list was empty
        // before, in which case the web view refreshes.
        btSheetDialog.dismiss();
        if (!this.noCreditCards) loadCreditCards();
        else refreshWebView();
    }

    private void popWebViewStack() {
        // Pops every fragment of the active web view fragment; used before finishPayment when no
        // 3DS step is needed.
        BaseFragment activeFragment = (BaseFragment) AppSession.getInstance().getSessionData().get("ActiveFragment");
        if (activeFragment instanceof BenoWebViewFragment) {
            ((BenoWebViewFragment) activeFragment).popAllFragments();
        }
    }

    private BaseActivity getActiveActivity() {
        // Prefers the live fragment's activity. If the reference is cleared or the fragment has no
        // activity, it returns the session's "ActiveActivity", cast to BaseActivity.
        if (activityRef.get() != null && activityRef.get().getBaseActivity() != null) {
            return activityRef.get().getBaseActivity();
        } else {
            return (BaseActivity) AppSession.getInstance().getSessionData().get("ActiveActivity");
        }
    }
    //endregion

    //region SETTER
    public PaymentController setEap2(String eap) {
        // Stores the extra action parameters used by all payment requests and by finishPayment.
        this.eap = eap;
        return this;
    }

    public PaymentController setInstallmentMode(boolean installmentMode) {
        this.installmentMode = installmentMode;
        return this;
    }

    public PaymentController setPaymentLinkMode(boolean paymentLinkMode) {
        this.paymentLinkMode = paymentLinkMode;
        return this;
    }

    public PaymentController setOrganizationService(OrganizationService organizationService) {
        this.organizationService = organizationService;
        return this;
    }
    //endregion

    //region ACTIONS
    public void startPayment() {
        // Link mode ignores installment mode and sends the current transactionId, which stays null
        // unless an earlier response set it.
        if (this.paymentLinkMode) {
            OrderOperations.CreatePaymentLink(this,
                    ServiceInfo.CREATE_PAYMENT_LINK,
                    organizationService.getIdentityNo(),
                    transactionId,
                    organizationService.getServiceId(),
                    eap);
        } else {
            if (this.installmentMode) {
                loadPaymentTypes();
            } else {
                // The cash flow fixes the type here because payWithCard reads paymentType.id when
                // it sends the request.
                paymentType = Enums.PaymentType.CREDITCARD_CASH;
                loadCreditCards();
            }
        }
    }

    public void showError(String error) {
        Activity activity = activityRef.get().getBaseActivity();
        // A null error falls back to a string resource; any other text, even empty, is shown as
        // given.
        String message = error == null ? activity.getString(R.string.X1011) : error;
        UIUtils.AlertDialog(activity, message).show();
    }

    public void handle3DsResult() {
        LogUtils.a("Handled3Ds");
        // Sends the transactionId stored from the payment response together with eap; success
        // leads to finishPayment with the returned extras.
        getActiveActivity().showLoadingProgressDialog();
        OrderOperations.UpdateServicePaymentTransactionFor3DS(this,
                ServiceInfo.UPDATE_SERVICE_PAYMENT_TRANSACTION_FOR_3DS,
                organizationService.getIdentityNo(),
                transactionId,
                eap);
    }

    public void finishWithEap() {
        // eap also becomes extraParams, so a non-empty eap "x" gives "x;x" in finishPayment.
        this.finishPayment(eap);
    }
    //endregion

    //region OVERRIDE
    @Override
    public void serviceRequestOnFailure(int requestId, ServiceInfo serviceInfo, ServiceErrorResponse errorMessage, Object... params) {
        BaseActivity activity = this.getActiveActivity();
        activity.dismissLoadingProgressDialog();
        // A null or empty error code shows a generic string resource; otherwise the text is
        // "[code]  message", for example code "E12" with message "Declined" gives "[E12]
        // Declined".
        String message = !StringUtils.isNotEmptyOrNullText(errorMessage.getCode()) ?
                activity.getString(R.string.X1841) :
                String.format("[%s]  %s", errorMessage.getCode(), errorMessage.getMessage());

        // The alert cannot be cancelled by tapping outside; its only button dismisses it.
        new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setMessage(message)
                .setTitle(activity.getString(R.string.X1012))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.X1005), (dialog, which) -> dismissAlertDialog(dialog, which))
                .show();
        // Only a failed payment transaction refreshes the web view; other failures just show the
        // alert.
        if (serviceInfo == ServiceInfo.SERVICE_PAYMENT_TRANSACTION) {
            refreshWebView();
        }
    }

    @Override
    public void serviceRequestOnSuccess(int requestId, ServiceInfo serviceInfo, ResponseModel response, Object... params) {
        // The progress dialog closes before every success branch, including those that open
        // another dialog.
        this.getActiveActivity().dismissLoadingProgressDialog();
        switch (serviceInfo) {
            case GET_PARAMETERS:
                GetParametersResponse parameters = (GetParametersResponse) response;
                List<Parameter> list = CollectionUtils.filter(parameters.getParameters(),
                        param -> isAllowedPaymentType(param));
                showPaymentTypeList(list);
                break;
            case GET_CREDIT_CARDS:
            case GET_IDENTITY_CREDIT_CARDS:
                BaseCreditCardListResponse ccResponse = (BaseCreditCardListResponse) response;
                // A null or empty list sets noCreditCards and opens the new-card dialog instead of
                // the list.
                if (CollectionUtils.isNullOrEmpty(ccResponse.getCreditCardList())) {
                    noCreditCards = true;
                    showNewCreditCardDialog();
                    break;
                }
                showCreditCardList(ccResponse.getCreditCardList());
                break;
            case SERVICE_PAYMENT_TRANSACTION:
                ServicePaymentTransactionResponse paymentResponse = (ServicePaymentTransactionResponse) response;
                // Stored before the branch so handle3DsResult can send it after the 3DS page.
                this.transactionId = paymentResponse.getTransactionID();
                if (StringUtils.isNotEmptyOrNullText(paymentResponse.getUrl3DS())) {
                    //open webview and create fragment
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    // Base64 HTML from the server is preferred and decoded with the platform
                    // default charset; without it, the 3DS URL is loaded as a link.
                    if (StringUtils.isNotEmptyOrNullText(paymentResponse.getHtmlData())) {
                        byte[] decodedBytes = com.blankj.utilcode.util.EncodeUtils.base64Decode(paymentResponse.getHtmlData());
                        bundle.putString("htmlData", new String(decodedBytes));
                    } else {
                        bundle.putString("link", paymentResponse.getUrl3DS());
                    }
                    // The controller is put into session data under "paymentController" before the
                    // web view activity starts.
                    AppSession.getInstance().getSessionData().put("paymentController", this);
                    IntentHelper helper = new IntentHelper(this.getActiveActivity(), FragmentControlActivity.class);
                    helper.setFragment(BenoWebViewFragment.class.getName());
                    helper.setFragmentParameters(bundle);
                    helper.startActivity();
                } else {
                    //open KnoadDetailFragmentBase
                    this.popWebViewStack();
                    this.finishPayment(paymentResponse.getExtraActionParams());
                }
                break;
            case UPDATE_SERVICE_PAYMENT_TRANSACTION_FOR_3DS:
                UpdateServicePaymentTransactionFor3DSResponse ds3Response = (UpdateServicePaymentTransactionFor3DSResponse) response;
                this.finishPayment(ds3Response.getExtraActionParams());
                break;
            case CREATE_PAYMENT_LINK:
                com.solsatix.beno.client.android.network.response.CreatePaymentLinkResponse linkResponse = (CreatePaymentLinkResponse) response;
                String url = linkResponse.getUrl();
                // An empty or null URL does nothing; otherwise the controller and the
                // "paymentFromOutside" flag go into session data, and the URL opens through an
                // ACTION_VIEW intent.
                if (StringUtils.isNotEmptyOrNullText(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("link", url);
                    AppSession.getInstance().getSessionData().put("paymentController", this);
                    AppSession.getInstance().getSessionData().put("paymentFromOutside", true);
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    getActiveActivity().startActivity(intent);
                }
                break;
        }
    }
    //endregion
}
