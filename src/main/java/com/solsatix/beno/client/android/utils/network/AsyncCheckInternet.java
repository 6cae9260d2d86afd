/*
 * Runs a ping-based reachability check off the main thread and writes the result into the
 * session's connected flag. When the check succeeds, it also dismisses the held activity's
 * no-connection dialog.
 */
package com.solsatix.beno.client.android.utils.network;

import android.os.AsyncTask;

import com.solsatix.beno.client.android.base.BaseActivity;

import java.lang.ref.WeakReference;

import session.AppSession;

/**
 * Internet ping icin gerekli olan asenkron yapi
 */
public class AsyncCheckInternet extends AsyncTask<String, Void, Boolean> {

    /**
     * Held weakly so the task does not keep a closed activity alive; onPostExecute skips the
     * dialog when the reference is cleared or the activity is finishing.
     */
    private WeakReference<BaseActivity> weakReference;

    public AsyncCheckInternet(BaseActivity baseActivity) {
        this.weakReference = new WeakReference<>(baseActivity);
    }

    @Override
    protected void onPreExecute() { }

    @Override
    protected Boolean doInBackground(String... params) {
        return checkCmdPing();
    }

    @Override
    protected void onPostExecute(Boolean connected) {
        AppSession.getInstance().getValues().setConnected(connected);
        if(connected) {
            BaseActivity baseActivity = weakReference.get();
            if (baseActivity != null && !baseActivity.isFinishing()) {
                baseActivity.dismissNoConnectionProgressDialog();
            }
        }
    }

    private boolean checkCmdPing() {
        return com.blankj.utilcode.util.NetworkUtils.isAvailableByPing("8.8.8.8");
    }
}
