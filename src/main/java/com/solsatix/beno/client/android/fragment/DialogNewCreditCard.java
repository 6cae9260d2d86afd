/*
 * Builds and runs a modal dialog in which the user types a new credit card's holder, number,
 * expiry and CVV while a card preview mirrors what is typed. The constructor keeps the activity
 * weakly, creates a CreditCardController around this dialog, and inflates and wires the views in
 * prepareDialog; show must be called afterwards to display it. Text watchers copy field text to
 * the preview, find the brand from the card number and cap the number and CVV lengths. Focus
 * changes clear field errors, flip the preview to its back for the CVV and open a number picker
 * for the expiry. Save asks the controller to validate the fields, builds a CreditCard, hands it
 * to the listener and dismisses the dialog.
 */
package com.solsatix.beno.client.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.corbonecrm.R.id;
import com.solsatix.beno.client.android.interfaces.CreditCardFormatTextWatcher;
import com.solsatix.beno.client.android.interfaces.SampleTextChangedListener;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.config.AppConfig;
import com.solsatix.beno.client.android.utils.extensions.ViewKt;
import com.solsatix.beno.model.CreditCard;
import com.solsatix.beno.utils.Enums;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Locale;

import app.organization.handler.CreditCardController;
import app.numberpicker.NumberPickerDialog;
import app.util.CardValidator;
import app.util.StringUtils;

@SuppressWarnings("ConstantConditions")
public class DialogNewCreditCard implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Receives the card built from the form, only after the controller's validation passes, and is
     * called before the dialog is dismissed.
     */
    public interface NewCardListener extends Serializable {
        void cardCreated(CreditCard creditCard);
    }

    /**
     * When given, it replaces the plain dismiss on the cancel path and receives the dialog to
     * close; the save path dismisses directly and never calls it.
     */
    public interface NewCardDismissListener extends Serializable {
        void dismiss(AlertDialog dialog);
    }

    /**
     * Held weakly so this dialog does not keep the activity reachable; every access goes through
     * get().
     */
    private WeakReference<BaseActivity> weakReference;
    private TextInputLayout cardNoLayout;
    private TextInputLayout holderLayout;
    private TextInputLayout cvvLayout;
    private TextInputLayout expDateLayout;
    private AlertDialog dialog;
    private RelativeLayout cardLayout;
    private SwitchMaterial d3Switch;
    private SwitchMaterial saveSwitch;
    private CreditCardController controller;
    private View rootView;
    private NewCardListener newCardListener;
    private NewCardDismissListener dismissListener;
    /**
     * Set by the card number watcher through CardValidator.reportBrandLength; it starts as NONE
     * and decides whether the CVV field allows 4 digits (AMEX) or 3.
     */
    private Enums.CardType type = Enums.CardType.NONE;

    public DialogNewCreditCard(BaseActivity activity,
                               NewCardListener newCardListener,
                               NewCardDismissListener dismissListener) {
        weakReference = new WeakReference<BaseActivity>(activity);
        this.newCardListener = newCardListener;
        this.dismissListener = dismissListener;
        // The controller is given this dialog, whose public getters below expose the four input
        // layouts.
        controller = new CreditCardController(this);
        // prepareDialog creates dialog; it stays null when no layout inflater can be obtained.
        prepareDialog();
    }

    /**
     * Cancel path: hands the dialog to dismissListener when one was given, otherwise dismisses it
     * directly.
     */
    private void closeDialog() {
        if (dismissListener == null) {
            dialog.dismiss();
        } else {
            dismissListener.dismiss(dialog);
        }
    }

    /**
     * Inflates the layout with no parent, looks up the form and preview views, attaches watchers
     * and listeners, and builds a non-cancelable AlertDialog around the root view.
     */
    private void prepareDialog() {
        Activity activity = weakReference.get();
        LayoutInflater dialogLayoutInflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (dialogLayoutInflater != null) {
            rootView = dialogLayoutInflater.inflate(R.layout.dialog_new_credit_card, null, false);

            cardLayout =
                    (RelativeLayout) rootView.findViewById(id.dialog_newcreditcard_creditcard);

            rootView.findViewById(id.dialog_newcreditcard_textview_title)
                    .setVisibility(View.GONE);

            holderLayout = rootView
                    .findViewById(id.dialog_newcreditcard_textinputlayout_holder);
            cardNoLayout = rootView
                    .findViewById(id.dialog_newcreditcard_textinputlayout_cardno);
            expDateLayout = rootView
                    .findViewById(id.dialog_newcreditcard_textinputlayout_expdate);
            cvvLayout = rootView.findViewById(id.dialog_newcreditcard_textinputlayout_cvv);
            d3Switch = rootView.findViewById(id.dialog_newcreditcard_switch_3d);
            saveSwitch = rootView.findViewById(id.dialog_newcreditcard_switch_save);
            // Toggling the save switch hides the soft keyboard.
            saveSwitch.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> UIUtils
                            .setKeyboardVisibility(buttonView.getContext(), buttonView, false));

            TextView cardHolderText = cardLayout
                    .findViewById(id.creditcart_textview_holder);

            TextView cardNoText = cardLayout
                    .findViewById(id.creditcart_textview_cardno);

            TextView cvvCodeText = cardLayout
                    .findViewById(id.creditcart_textview_cvv_code);

            //prepare 3d switch
            d3Switch.setChecked(true);
            // Left checked and disabled, so the user cannot change it and validateCardInfo always
            // reads true for secure3d.
            d3Switch.setEnabled(false);

            // Saving the card is on by default, but the user can turn it off.
            saveSwitch.setChecked(true);

            //Prepare Fields
            holderLayout.getEditText().addTextChangedListener(new SampleTextChangedListener(
                    0, (text, length) ->
                    cardHolderText.setText(
                            length == 0 ? weakReference.get().getString(R.string.card_label_holder)
                                    : text)));
            // The holder watcher above copies the typed name onto the preview and falls back to
            // the holder label when the field is empty.
            holderLayout.getEditText().setOnFocusChangeListener(this);

            // Formats the card number as it is typed and mirrors it on the preview's number text.
            cardNoLayout.getEditText().addTextChangedListener(
                    new CreditCardFormatTextWatcher(cardNoLayout.getEditText(), cardNoText));
            // A second watcher on the same field: CardValidator reports a brand and its maximum
            // length, which are stored in type and applied as a LengthFilter so no more digits can
            // be typed.
            cardNoLayout.getEditText().addTextChangedListener(
                    new SampleTextChangedListener(4, (text, length) -> CardValidator
                            .reportBrandLength(text, (t_o_p_type, maxLength) -> {
                                // Kept for the CVV watcher, which reads it on every CVV change to
                                // choose 3 or 4 digits.
                                type = t_o_p_type;
                                // setFilters replaces the field's whole filter array, so only this
                                // length limit applies after each report.
                                InputFilter[] inputFilters = {
                                        new InputFilter.LengthFilter(maxLength)
                                };
                                cardNoLayout.getEditText()
                                        .setFilters(inputFilters);
                            })));
            cardNoLayout.getEditText().setOnFocusChangeListener(this);

            // Both the layout and its EditText listen, and onFocusChange handles both ids the same
            // way.
            expDateLayout.setOnFocusChangeListener(this);
            expDateLayout.getEditText().setOnFocusChangeListener(this);

            cvvLayout.getEditText().addTextChangedListener(new SampleTextChangedListener(
                    0, (text, length) -> {
                cvvCodeText.setText(
                        length == 0 ? weakReference.get().getString(R.string.card_label_cvv_code)
                                : text);
                // The CVV may have 4 digits for AMEX and 3 otherwise. Once that many are typed,
                // the CVV field gives up focus and the keyboard hides.
                int mnLength = type == Enums.CardType.AMEX ? 4 : 3;
                // The limit is reapplied on every CVV change, so a brand change made after the CVV
                // was typed takes effect at the next CVV edit. For example, with type AMEX the
                // third digit keeps focus and the fourth clears it.
                InputFilter[] inputFilters = {
                        new InputFilter.LengthFilter(mnLength)
                };
                cvvLayout.getEditText().setFilters(inputFilters);
                if (length >= mnLength) {
                    cvvLayout.getEditText().clearFocus();
                    UIUtils.setKeyboardVisibility(cvvLayout.getContext(), cvvLayout, false);
                }
            }));
            // Both the layout and its EditText listen; onFocusChange treats both ids as the CVV
            // field.
            cvvLayout.setOnFocusChangeListener(this);
            cvvLayout.getEditText().setOnFocusChangeListener(this);

            // The payment system logo is looked up and loaded only when a non-empty URL is
            // configured.
            String url = AppConfig.getPaymentSystemLogoUrl();
            if (StringUtils.isNotEmptyOrNullText(url)) {
                ImageView paymentCorpLogo = rootView
                        .findViewById(id.dialog_newcreditcard_imageview_paymentcorp_logo);
                paymentCorpLogo.setOnClickListener(this);
                ViewKt.loadUrl(paymentCorpLogo, url);
            }

            rootView.findViewById(id.dialog_newcreditcard_button_cancel)
                    .setOnClickListener(this);
            rootView.findViewById(id.dialog_newcreditcard_button_save).setOnClickListener(this);
            // setCancelable(false) blocks back presses and outside touches, so only the cancel
            // button (through closeDialog) or a successful save closes it here.
            dialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setView(rootView)
                    .setCancelable(false)
                    .create();
        } else {
            // Without an inflater no dialog is built, and a long toast with a fixed message is
            // shown instead.
            Toast.makeText(activity, "Hata Oluştu", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Flips the preview to its back: the front is hidden when the first 500 ms half ends and the
     * back is shown when the second half starts, so the swap happens while the card is edge-on.
     */
    private void showBackCard() {
        YoYo.with(Techniques.FlipOutY).duration(500).onEnd(animator -> {
            cardLayout.findViewById(id.creditcart_layout_front).setVisibility(View.GONE);
            YoYo.with(Techniques.FlipInY).duration(500).onStart(animator1 ->
                    cardLayout.findViewById(id.creditcart_layout_back).setVisibility(View.VISIBLE))
                    .playOn(cardLayout);
        }).playOn(cardLayout);
    }

    /**
     * true turns the preview to its back (the CVV side) and false to its front; it is called with
     * the CVV field's focus state, so the card turns each time focus enters or leaves.
     */
    private void showCreditCard(boolean isShowCvvCard) {
        if (isShowCvvCard) {
            showBackCard();
        } else {
            showFrontCard();
        }
    }

    /**
     * Mirror of showBackCard: the back is hidden after the flip-out and the front is shown as the
     * flip-in starts.
     */
    private void showFrontCard() {
        YoYo.with(Techniques.FlipOutY).duration(500).onEnd(animator -> {
            cardLayout.findViewById(id.creditcart_layout_back).setVisibility(View.GONE);
            YoYo.with(Techniques.FlipInY).duration(500).onStart(animator1 ->
                    cardLayout.findViewById(id.creditcart_layout_front).setVisibility(View.VISIBLE))
                    .playOn(cardLayout);
        }).playOn(cardLayout);
    }

    /**
     * Does nothing unless controller.validateFields() returns true, so the split below expects the
     * expiry text to be in the MM/YY form that the picker writes. For example, "07/27" gives month
     * "07" and year "2027".
     */
    private void validateCardInfo() {
        if (controller.validateFields()) {
            String[] expDateArray = UIUtils.GetText(expDateLayout).split("/");
            boolean secure3D = d3Switch.isChecked();
            boolean save = saveSwitch.isChecked();
            CreditCard creditCard = new CreditCard();
            creditCard.setHolder(UIUtils.GetText(holderLayout));
            // Strips the grouping spaces, so "1234 5678 9012 3456" is stored as
            // "1234567890123456".
            creditCard.setCardNo(UIUtils.GetText(cardNoLayout).replace(" ", ""));
            creditCard.setCvc2(UIUtils.GetText(cvvLayout));
            creditCard.setExpMonth(expDateArray[0]);
            creditCard.setSaveCard(save);
            // Prefixes the century, so the part after the slash must be a two-digit year.
            creditCard.setExpYear("20" + expDateArray[1]);
            creditCard.setSecure3d(secure3D);
            // Hides the keyboard for the focused view before handing off the card.
            UIUtils.setKeyboardVisibility(dialog.getContext(), dialog.getCurrentFocus(), false);
            newCardListener.cardCreated(creditCard);
            // Dismisses directly and bypasses dismissListener, which only the cancel path uses.
            dialog.dismiss();
        }

    }

    // getters

    public BaseActivity getActivity() {
        return weakReference.get();
    }

    public TextInputLayout getCardNoLayout() {
        return cardNoLayout;
    }

    public TextInputLayout getCvvLayout() {
        return cvvLayout;
    }

    public TextInputLayout getExpDateLayout() {
        return expDateLayout;
    }

    public TextInputLayout getHolderLayout() {
        return holderLayout;
    }

    @Override
    public void onClick(View v) {
        // Only the save and cancel buttons have cases here, and any other click falls through
        // without effect.
        switch (v.getId()) {
            case id.dialog_newcreditcard_button_cancel:
                closeDialog();
                // Hides the keyboard for the activity after the dialog has been closed.
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            case id.dialog_newcreditcard_button_save: {
                validateCardInfo();
                break;
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus on any field turns off that field's error display so the user can retype.
        switch (v.getId()) {
            case id.dialog_newcreditcard_edittext_cardno: {
                if (hasFocus) {
                    cardNoLayout.setErrorEnabled(false);
                }

                break;
            }
            // Both ids land here: gaining focus clears the error and opens the keyboard, and the
            // preview flips to its back on focus and to its front when focus is lost.
            case id.dialog_newcreditcard_textinputlayout_cvv:
            case id.dialog_newcreditcard_edittext_cvv: {
                if (hasFocus) {
                    cvvLayout.setErrorEnabled(false);
                    weakReference.get().showKeyboard();
                }
                showCreditCard(hasFocus);

                break;
            }
            case id.dialog_newcreditcard_textinputlayout_expdate:
            case id.dialog_newcreditcard_edittext_expdate: {
                if (hasFocus) {
                    expDateLayout.setErrorEnabled(false);
                    // Focus is dropped at once and the expiry comes only from the picker.
                    expDateLayout.clearFocus();
                    // The picker's result holds the month first and the year second, and the month
                    // is zero-padded. For example, 7 and 27 give "07/27", which is written to both
                    // the field and the preview.
                    NumberPickerDialog.show(weakReference, result -> {
                        String expArg = String.format(Locale.ENGLISH, "%02d/%s",
                                result.get(0),
                                result.get(1));
                        expDateLayout.getEditText().setText(expArg);
                        TextView cardExpDateText = cardLayout
                                .findViewById(id.creditcart_textview_expired_text);
                        cardExpDateText.setText(expArg);
                        // Moving focus to the CVV runs that field's focus handling, which flips
                        // the preview to its back.
                        cvvLayout.getEditText().requestFocus();
                    });
                }
                break;
            }
            case id.dialog_newcreditcard_edittext_holder: {
                if (hasFocus) {
                    holderLayout.setErrorEnabled(false);
                }

                break;
            }
        }
    }

    /**
     * The resize mode lets the window shrink when the soft keyboard appears.
     */
    public void show() {
        dialog.show();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
