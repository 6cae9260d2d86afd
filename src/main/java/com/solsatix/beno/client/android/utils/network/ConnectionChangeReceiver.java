/*
 * Listens for connectivity-change broadcasts on behalf of one weakly held activity and mirrors the
 * active network's state into the session's connected flag. It shows the activity's no-connection
 * dialog while offline and dismisses it once a connected network appears.
 */
package com.solsatix.beno.client.android.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solsatix.beno.client.android.base.BaseActivity;

import java.lang.ref.WeakReference;

import session.AppSession;

public class ConnectionChangeReceiver extends BroadcastReceiver {

    private WeakReference<BaseActivity> weakReference;

    public ConnectionChangeReceiver(BaseActivity baseActivity) {
        this.weakReference = new WeakReference<>(baseActivity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if(this.weakReference == null)
            return;

        final BaseActivity baseActivity = weakReference.get();

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // The flag is cleared first, so a null active network leaves the session marked
            // disconnected and leads to the dialog being shown below.
            AppSession.getInstance().getValues().setConnected(false);
            ConnectivityManager connectivityManager = (ConnectivityManager)baseActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                AppSession.getInstance().getValues().setConnected(info.isConnected());
                if (info.isConnected()) {
                    baseActivity.dismissNoConnectionProgressDialog();
                }
            }

            // Decided from the flag just written, so a network that exists but is not yet
            // connected also shows the dialog.
            if (!AppSession.getInstance().getValues().isConnected()) {
                baseActivity.showNoConnectionProgressDialog();
            }else{
                AppSession.getInstance().getValues().setConnected(true);
            }
        }
    }

    /**
     * PING işlemini yapan metod
     */
    private void checkConnection(){
        if(this.weakReference == null)
            return;
        BaseActivity baseActivity = weakReference.get();
        AsyncCheckInternet asyncCheckInternet = new AsyncCheckInternet(baseActivity);
        asyncCheckInternet.execute();
    }
}
