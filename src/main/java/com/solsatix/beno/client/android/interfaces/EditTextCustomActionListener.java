package com.solsatix.beno.client.android.interfaces;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.solsatix.beno.client.android.base.BaseActivity;

/**
 * Passes the keyboard's send or done action of an edit text to the activity's onClick, as if the
 * edit text had been tapped. Other actions keep their default handling.
 */
public class EditTextCustomActionListener implements TextView.OnEditorActionListener {

    private final BaseActivity activity;

    public EditTextCustomActionListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
            activity.onClick(textView);
            return true;
        }
        return false;
    }
}
