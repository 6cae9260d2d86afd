/*
 * Tracks whether the password in a TextInputLayout is hidden by watching touches on its toggle
 * button, and reports each change to a callback along with the field's current text. The state
 * starts from the value given to the constructor and flips on every finger release over the
 * button.
 */
package com.solsatix.beno.client.android.interfaces;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutPasswordToggleListener {

    private boolean isHidePassword = true;
    private PasswordToggleChangedListener passwordToggleChangedListener;

    public TextInputLayoutPasswordToggleListener(TextInputLayout textInputLayout, PasswordToggleChangedListener passwordToggleChangedListener) {
        // Defaults the starting state to hidden.
        this(textInputLayout, passwordToggleChangedListener, true);
    }

    public boolean isHidePassword() {
        return isHidePassword;
    }

    @SuppressLint("ClickableViewAccessibility")
    public TextInputLayoutPasswordToggleListener(final TextInputLayout textInputLayout, final PasswordToggleChangedListener passwordToggleChangedListener, boolean isHide) {
        this.isHidePassword = isHide;
        this.passwordToggleChangedListener = passwordToggleChangedListener;

        View passwordButton = TextInputLayoutUtils.FindTogglePasswordButton(textInputLayout);
        // If no toggle button is found, no listener is attached and the state never changes.
        if(passwordButton != null) {
            passwordButton.setOnTouchListener((view, motionEvent) -> {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    TextInputLayoutPasswordToggleListener.this.isHidePassword = !TextInputLayoutPasswordToggleListener.this.isHidePassword;
                    if(TextInputLayoutPasswordToggleListener.this.passwordToggleChangedListener != null) {
                        TextInputLayoutPasswordToggleListener.this.passwordToggleChangedListener.toggled(TextInputLayoutPasswordToggleListener.this.isHidePassword, textInputLayout.getEditText().getText().toString());
                    }
                }
                // Returning false leaves the touch unconsumed, so the button still runs its own
                // toggle handling.
                return false;
            });
        }
    }

    public interface PasswordToggleChangedListener {

        void toggled(boolean isHidePassword, String password);
    }
}
