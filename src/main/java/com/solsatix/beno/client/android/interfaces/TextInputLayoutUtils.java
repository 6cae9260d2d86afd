package com.solsatix.beno.client.android.interfaces;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Finds views inside a TextInputLayout.
 */
public final class TextInputLayoutUtils {

    private TextInputLayoutUtils() {
    }

    /**
     * The password toggle is the layout's end icon; null when the layout has none.
     */
    public static View FindTogglePasswordButton(TextInputLayout textInputLayout) {
        return textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }
}
