package com.solsatix.beno.client.android.interfaces;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Formats a phone number as it is typed into the mask "(XXX) XXX XX XX". Only the first ten
 * digits are kept; every other character is dropped.
 */
public class PhoneNumberMaskTextWatcher implements TextWatcher {

    private final WeakReference<EditText> editTextReference;
    private boolean formatting = false;

    public PhoneNumberMaskTextWatcher(WeakReference<EditText> editTextReference) {
        this.editTextReference = editTextReference;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = editTextReference.get();
        // The text set below fires this watcher again; the flag stops that second pass.
        if (editText == null || formatting) return;

        String digits = editable.toString().replaceAll("\\D", "");
        if (digits.length() > 10) digits = digits.substring(0, 10);

        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 0) masked.append('(');
            else if (i == 3) masked.append(") ");
            else if (i == 6 || i == 8) masked.append(' ');
            masked.append(digits.charAt(i));
        }

        if (!masked.toString().equals(editable.toString())) {
            formatting = true;
            editText.setText(masked);
            editText.setSelection(masked.length());
            formatting = false;
        }
    }
}
