/*
 * Wraps an Intent under construction and the BaseActivity that will launch it or return it as a
 * result. Setters chain by returning this, and one launch or result method then fires the intent,
 * optionally closing the activity's loading dialog and finishing it. The activity is held through
 * a WeakReference, so it must still be alive when a launch method runs. startActivityForResult and
 * returnFragmentResult clear that reference, so a helper serves one such call.
 */
package com.solsatix.beno.client.android.utils;

import android.content.Intent;
import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseActivity;

import java.lang.ref.WeakReference;

import app.call.AnimType;

public class IntentHelper {
    private AnimType anim = AnimType.RIGHT_TO_LEFT;
    private Intent intent;
    private WeakReference<BaseActivity> weakReference;
    /**
     * Read by every launch method; the three-argument startActivity overwrites it with its own
     * argument first.
     */
    private boolean dismissDialog;

    public IntentHelper(BaseActivity context) {
        this.weakReference = new WeakReference<>(context);
        this.intent = new Intent();
    }

    public IntentHelper(BaseActivity context, Class owner) {
        this.weakReference = new WeakReference<>(context);
        // This form targets the given class explicitly, while the one-argument constructor leaves
        // the intent empty.
        this.intent = new Intent(context, owner);
    }

    public void startActivityForResult(int requestCode) {
        weakReference.get().startActivityForResult(intent, requestCode);
        if (dismissDialog) {
            weakReference.get().dismissLoadingProgressDialog();
        }
        // After clearing, get() yields null, so later calls on this helper can no longer reach the
        // activity.
        weakReference.clear();
    }

    /**
     * The first argument becomes the activity's result code with the built intent as data, and the
     * reference is kept, so the helper can be reused.
     */
    public void setResult(int requestCode, boolean finish) {
        BaseActivity baseActivity = weakReference.get();
        baseActivity.setResult(requestCode, intent);
        if (dismissDialog) {
            baseActivity.dismissLoadingProgressDialog();
        }
        if (finish) {
            baseActivity.finish();
        }
    }

    public void returnFragmentResult(int requestCode, boolean finish) {
        weakReference.get().returnFragmentResult(requestCode, intent);
        if (dismissDialog) {
            weakReference.get().dismissLoadingProgressDialog();
        }
        if (finish) {
            weakReference.get().finish();
        }
        weakReference.clear();
    }

    public void startActivity(boolean finish, boolean dismissDialog, boolean overwritePreviousActivity) {
        this.dismissDialog = dismissDialog;
        // Only FLAG_ACTIVITY_NEW_TASK is added; other flags are left as they are.
        if (overwritePreviousActivity)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        weakReference.get().startActivity(intent);
        if (this.dismissDialog) {
            weakReference.get().dismissLoadingProgressDialog();
        }
        if (finish) {
            weakReference.get().finish();
        }
    }


    public void startActivity() {
        // Passes false for dismissDialog, so a value set earlier with setDismissDialog is replaced
        // and no dialog is closed.
        startActivity(false, false, false);
    }


    public Intent getIntent() {
        return intent;
    }

    public IntentHelper setDismissDialog(boolean dismissDialog) {
        this.dismissDialog = dismissDialog;
        return this;
    }

    public IntentHelper setFragment(String fragment) {
        // The name goes under the "Fragment" extra key, and setFragmentParameters puts its bundle
        // under "Parameters".
        intent.putExtra("Fragment", fragment); //Optional parameters
        return this;
    }

    public IntentHelper setFragmentParameters(Bundle parameterBundle) {
        intent.putExtra("Parameters", parameterBundle); //Optional parameters
        return this;
    }


}
