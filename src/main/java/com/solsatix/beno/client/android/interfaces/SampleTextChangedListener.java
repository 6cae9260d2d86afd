/*
 * Wraps a callback as a TextWatcher where only afterTextChanged does work: it reads the whole text
 * and calls back once the text reaches minLength characters.
 */
package com.solsatix.beno.client.android.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports the text and its length after each change, once the text is at least minLength long.
 */
public class SampleTextChangedListener implements TextWatcher {

    public interface OnTextChanged {
        void onTextChanged(String text, int length);
    }

    private final int minLength;
    private final OnTextChanged onTextChanged;

    public SampleTextChangedListener(int minLength, OnTextChanged onTextChanged) {
        this.minLength = minLength;
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        // With minLength 3, typing "ab" calls nothing and "abc" calls back with ("abc", 3); a
        // minLength of 0 or less reports every change, even an emptied field.
        if (text.length() >= minLength) {
            onTextChanged.onTextChanged(text, text.length());
        }
    }
}
