/*
 * Fetches the installment options for one credit card from a remote service and shows them in a
 * list dialog, returning the user's pick through a SelectionListener. The caller fills the request
 * fields through the chained setters and then calls show(), which puts up a loading indicator and
 * sends the request. On success the response's card groups, their installment values and its notes
 * are flattened into one InstallmentsInfo list that is handed to DialogInstallmentList. Choosing a
 * value row passes that value to the listener, together with the transaction id saved from the
 * same response. The activity is held only weakly.
 */
package com.solsatix.beno.client.android.fragment;

import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.SimpleRequestCallBack;
import com.solsatix.beno.client.android.network.operations.OrderOperations;
import com.solsatix.beno.client.android.network.response.CalculateInstallmentsResponse;
import com.solsatix.beno.model.CreditCard;
import com.solsatix.beno.model.InstallmentValue;
import com.solsatix.beno.model.InstallmentsInfo;
import com.solsatix.beno.utils.CollectionUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DialogInstallmentValues {
    private CreditCard creditCard;
    private String eap;
    private String exchangeTypeDesc;
    private String organizationId;
    private String serviceId;
    private SelectionListener selectionListener;
    private String transactionId;
    private WeakReference<BaseActivity> weakReference;

    public DialogInstallmentValues(BaseActivity baseActivity) {
        this.weakReference = new WeakReference(baseActivity);
    }

    /**
     * The request reads organizationId, serviceId, eap and creditCard from the fields at call
     * time, so the setters have to run before show().
     */
    private void callInstalmentsValuesService() {
        OrderOperations.CalculateInstallments(new SimpleRequestCallBack() {
            @Override
            public void onSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel responseModel, Object... objArr) {
                // If the activity is gone, the callback returns before building any rows, and the
                // loading indicator is not dismissed.
                BaseActivity baseActivity = weakReference.get();
                if (baseActivity == null) {
                    return;
                }
                CalculateInstallmentsResponse calculateInstallmentsResponse = (CalculateInstallmentsResponse) responseModel;
                // Kept in a field because the item click in prepareDialog sends it to the listener
                // along with the chosen value.
                transactionId = calculateInstallmentsResponse.getTransactionID();
                ArrayList arrayList = new ArrayList();
                String currency = calculateInstallmentsResponse.getInstallmentMethod().getCurrencyCode();
                // The list order is one header row per group, holding the group with the flag
                // false, then that group's value rows with the flag true. All note rows come after
                // every group.
                CollectionUtils.forEachNonNull(calculateInstallmentsResponse.getInstallmentMethod().getCreditCardGroups(), creditCardGroup -> {
                    arrayList.add(new InstallmentsInfo(null, creditCardGroup.getName(), creditCardGroup.getLogo(), false, creditCardGroup));
                    CollectionUtils.forEachNonNull(creditCardGroup.getInstallmentValues(), installmentValue -> {
                        // Each value is changed in place, so the object the listener later
                        // receives carries the exchange type text and its group's name.
                        installmentValue.setExchangeTypeDesc(exchangeTypeDesc);
                        installmentValue.setCreditCardGroupName(creditCardGroup.getName());
                        // Installment counts of 0 or 1 show one fixed string. Any other count uses
                        // the English-locale format; for example, count 3, amount 33.333 and
                        // currency "USD" give "3 <label> x 33.33USD".
                        String string = (installmentValue.getInstallment() == 1 || installmentValue.getInstallment() == 0) ? baseActivity.getString(R.string.X3017) : String.format(Locale.ENGLISH, "%d %s x %.2f%s", Integer.valueOf(installmentValue.getInstallment()), baseActivity.getString(R.string.X1473), Double.valueOf(installmentValue.getAmount()), currency);
                        // The total line uses the device's default locale, so unlike the
                        // per-installment text its decimal separator may be a comma.
                        arrayList.add(new InstallmentsInfo(string, String.format(Locale.getDefault(), "%s : %.2f%s", baseActivity.getString(R.string.X1234), Double.valueOf(installmentValue.getTotalAmount()), currency), null, true, installmentValue));
                    });
                });
                CollectionUtils.forEachNonNull(calculateInstallmentsResponse.getNotes(), installmentMethodNote -> {
                    arrayList.add(new InstallmentsInfo(installmentMethodNote.getNote(), null, null, false, installmentMethodNote));
                });
                baseActivity.dismissLoadingProgressDialog();
                prepareDialog(arrayList);
            }
        }, ServiceInfo.CALCULATE_INSTALLMENTS, this.organizationId, this.serviceId, this.eap, this.creditCard);
    }

    private void prepareDialog(List<InstallmentsInfo> list) {
        BaseActivity baseActivity = this.weakReference.get();
        new DialogInstallmentList(baseActivity).setCancelable(false).setDialogTitle(this.weakReference.get().getString(R.string.X1274)).setItems(list).setCancelClickListener((dialogInterface, i) -> {
            dialogInterface.dismiss();
        }).setItemClickListener(installmentsInfo -> {
            // Only rows whose object is an InstallmentValue reach the listener; clicks on group
            // header and note rows do nothing here.
            if (installmentsInfo.getObj() instanceof InstallmentValue) {
                this.selectionListener.selected((InstallmentValue) installmentsInfo.getObj(), this.transactionId);
            }
        }).show();
    }

    public BaseActivity getActivity() {
        return this.weakReference.get();
    }

    public DialogInstallmentValues setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
        return this;
    }

    public DialogInstallmentValues setEap(String str) {
        this.eap = str;
        return this;
    }

    public DialogInstallmentValues setExchangeTypeDesc(String str) {
        this.exchangeTypeDesc = str;
        return this;
    }

    public DialogInstallmentValues setOrganizationId(String str) {
        this.organizationId = str;
        return this;
    }

    public DialogInstallmentValues setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    public DialogInstallmentValues setServiceId(String str) {
        this.serviceId = str;
        return this;
    }

    public void show() {
        this.weakReference.get().showLoadingProgressDialog();
        callInstalmentsValuesService();
    }

    public interface SelectionListener extends Serializable {
        void selected(InstallmentValue installmentValue, String str);
    }
}
