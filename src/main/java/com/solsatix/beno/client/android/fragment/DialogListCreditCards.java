/*
 * Lists the user's saved credit cards in a DialogList and turns each user action into a
 * CreditCardSelectionListener callback. Tapping a card reports SELECT, and the title add icon
 * reports ADD with a null card. The per-row remove icon asks for confirmation, calls the removal
 * service and reports REMOVE once it succeeds. The dialog is built in the constructor and
 * displayed by show(). The class itself is the network callback for the removal request, and the
 * cancel button refreshes the active web fragment.
 */
package com.solsatix.beno.client.android.fragment;

import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.OrderOperations;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.model.CreditCard;
import com.solsatix.beno.utils.Enums;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

import session.AppSession;

public class DialogListCreditCards implements RequestCallBack {
    private CreditCardSelectionListener creditCardSelectionListener;
    private List<CreditCard> creditCards;
    private DialogList<CreditCard> dialog;
    private String organizationId;
    private WeakReference<BaseActivity> weakReference;

    public interface CreditCardSelectionListener extends Serializable {
        void cardSelected(CreditCard creditCard, Enums.ActionType actionType);
    }

    public DialogListCreditCards(BaseActivity baseActivity, String str, List<CreditCard> list, CreditCardSelectionListener creditCardSelectionListener) {
        this.weakReference = new WeakReference<>(baseActivity);
        this.creditCardSelectionListener = creditCardSelectionListener;
        this.creditCards = list;
        this.organizationId = str;
        prepareDialog();
    }

    private void deleteCreditCard(CreditCard creditCard) {
        UIUtils.ShowAreYouSureDialog(this.weakReference.get(), this.weakReference.get().getString(R.string.X1126), (dialogInterface, i) -> {
            this.weakReference.get().showLoadingProgressDialog();
            // The card is passed as the trailing extra argument, so it comes back as objArr[0] in
            // serviceRequestOnSuccess.
            OrderOperations.RemoveCreditCard(this, ServiceInfo.REMOVE_CREDIT_CARD, creditCard.getIdentityNo(), creditCard.getId(), this.organizationId, creditCard);
        });
    }

    private void prepareDialog() {
        BaseActivity baseActivity = this.weakReference.get();
        this.dialog = new DialogList<CreditCard>(baseActivity).setDialogTitle(baseActivity.getString(R.string.X1871)).setCancelable(false).setItems(this.creditCards).setItemTitle(creditCard -> {
            return creditCard.getMaskedCcNumber();
        }).setItemDesc(creditCard -> {
            // Shows expiry as month/year; for example, "05" and "27" give "05/27".
            return String.format("%s/%s", creditCard.getExpMonth(), creditCard.getExpYear());
        }).setItemLogo(creditCard -> {
            return creditCard.getLogoUrl();
        }).setItemClickListener(creditCard -> {
            this.creditCardSelectionListener.cardSelected(creditCard, Enums.ActionType.SELECT);
        }).setTitleActionClickListener(R.drawable.ic_add, view -> {
            // The list is closed before ADD is reported. The null card tells the listener there is
            // no existing card.
            this.dialog.dismiss();
            this.creditCardSelectionListener.cardSelected(null, Enums.ActionType.ADD);
        }).setItemActionClickListener(R.drawable.ic_decrease, creditCard -> {
            // The list is closed while the confirmation is showing. It is shown again only if the
            // removal request fails.
            this.dialog.dismiss();
            deleteCreditCard(creditCard);
        }).setCancelClickListener((dialogInterface, i) -> {
            dialogInterface.dismiss();
            refreshWebForm();
        });
    }

    private void refreshWebForm() {
        // Reads the fragment stored under "ActiveFragment" in the app session. A page refresh
        // happens only when that fragment is a BenoWebViewFragment.
        BaseFragment baseFragment = (BaseFragment) AppSession.getInstance().getSessionData().get("ActiveFragment");
        if (baseFragment instanceof BenoWebViewFragment) {
            ((BenoWebViewFragment) baseFragment).refreshPage();
        }
    }

    public BaseActivity getActivity() {
        return this.weakReference.get();
    }

    @Override
    public void serviceRequestOnFailure(int i, ServiceInfo serviceInfo, ServiceErrorResponse serviceErrorResponse, Object... objArr) {
        this.weakReference.get().dismissLoadingProgressDialog();
        // Shows the error as "[code] message". Its only button reopens the card list so the user
        // can try again.
        UIUtils.AlertDialog(this.weakReference.get(), String.format("[%s] %s", serviceErrorResponse.getCode(), serviceErrorResponse.getMessage())).setCancelable(false).setNegativeButton(R.string.rs50510, (dialogInterface, i2) -> {
            this.dialog.show();
        }).show();
    }

    @Override
    public void serviceRequestOnSuccess(int i, ServiceInfo serviceInfo, ResponseModel responseModel, Object... objArr) {
        this.weakReference.get().dismissLoadingProgressDialog();
        // Only a REMOVE_CREDIT_CARD result triggers the callback. The list is not reopened after a
        // successful removal.
        if (serviceInfo == ServiceInfo.REMOVE_CREDIT_CARD) {
            this.creditCardSelectionListener.cardSelected((CreditCard) objArr[0], Enums.ActionType.REMOVE);
        }
    }

    public void show() {
        this.dialog.show();
    }
}
