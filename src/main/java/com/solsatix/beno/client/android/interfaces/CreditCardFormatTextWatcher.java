package com.solsatix.beno.client.android.interfaces;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Shows the card number typed into the field on the card preview, grouped into blocks of four digits.
 * The field keeps the digits as typed: its length filter (the brand's digit count, set in
 * DialogNewCreditCard) counts digits only.
 */
public class CreditCardFormatTextWatcher implements TextWatcher {

    private final EditText editText;
    private final TextView cardNoText;

    public CreditCardFormatTextWatcher(EditText editText, TextView cardNoText) {
        this.editText = editText;
        this.cardNoText = cardNoText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String digits = editable.toString().replaceAll("\\D", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) grouped.append(' ');
            grouped.append(digits.charAt(i));
        }
        cardNoText.setText(grouped);
    }
}
