/*
 * Checks whether the activity's device has a connected active network, then stores the result in
 * the session and saves it. When there is no connection, it shows a non-cancelable dialog whose
 * only button exits the process.
 */
package com.solsatix.beno.client.android.utils.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solsatix.beno.client.android.corbonecrm.R;

import session.AppSession;

/**
 * Cihazin mobil veya wifi conenctivity durumunu ele alan metod
 */

public class NetworkUtils {

    public static boolean CheckConnected(Activity activity){

        ConnectivityManager connectivityManager = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager the result is false and is saved, and no dialog is shown.
        if(connectivityManager == null){
            AppSession.getInstance().getValues().setConnected(false);
            AppSession.getInstance().save();
            return false;
        }

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if(!isConnected){
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
            builder.setMessage(activity.getString(R.string.X1004))
                    .setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.X1005), (dialog, id) -> System.exit(0));
            AlertDialog alert = builder.create();
            // Posted to the UI thread so the method can be called from any thread, and skipped if
            // the activity is finishing; the session is updated in either case.
            activity.runOnUiThread(()->{
                if(!activity.isFinishing())
                    alert.show();
            });
        }

        AppSession.getInstance().getValues().setConnected(isConnected);
        AppSession.getInstance().save();
        return isConnected;
    }
}
