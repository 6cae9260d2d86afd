package com.solsatix.beno.client.android.interfaces;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Groups a card number into blocks of four digits as it is typed and shows it on the card preview.
 */
public class CreditCardFormatTextWatcher implements TextWatcher {

    private final EditText editText;
    private final TextView cardNoText;
    private boolean formatting = false;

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
        // The text set below fires this watcher again; the flag stops that second pass.
        if (formatting) return;

        String digits = editable.toString().replaceAll("\\D", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) grouped.append(' ');
            grouped.append(digits.charAt(i));
        }

        if (!grouped.toString().equals(editable.toString())) {
            formatting = true;
            editText.setText(grouped);
            editText.setSelection(grouped.length());
            formatting = false;
        }
        cardNoText.setText(grouped);
    }
}
