/*
 * Handles failed service calls in one place. It takes the activity stored in the session under
 * ActiveActivity, closes its loading dialog, logs the error and then acts on the error type.
 * Service errors are dispatched on their code to dialogs, a password-change screen, or a restart
 * of the app's launch activity with or without extras. Every other error type is reported to
 * Crashlytics and shown in a generic dialog. Only the AP101 case reads the extra parameters, and
 * the non-service branch needs Analytics to have been created.
 */
package com.solsatix.beno.client.android.utils.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import app.util.StringUtils;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ChangePasswordFragment;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.utils.IntentHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import session.AppSession;

public class ServiceRequestUtils {

    /**
     * Returns silently when no active activity is stored or it is finishing, so nothing is logged
     * or shown in that case.
     */
    public static void ServiceRequestErrorHandler(ServiceErrorResponse serviceErrorResponse, Object... parameters){

        BaseActivity baseActivity = (BaseActivity) AppSession.getInstance().getSessionData().get("ActiveActivity");
        if(baseActivity == null)
            return;
        if(baseActivity.isFinishing()) return;

        baseActivity.dismissLoadingProgressDialog();
        LogUtils.e("ERROR MESSAGE", serviceErrorResponse.toString());

        if(serviceErrorResponse.getThrowable() != null){
            LogUtils.e("ServiceRequestErrorHandler", serviceErrorResponse.getThrowable().getMessage());
            serviceErrorResponse.getThrowable().printStackTrace();
        }

        if(serviceErrorResponse.getType() == ServiceErrorResponse.TYPE.SERVICE_ERROR){
            switch (serviceErrorResponse.getCode()) {

                // The dialog first shows the code and message, such as [L101] followed by the
                // server text; the current activity's result is set to OK after the new screen is
                // started.
                case "L101": { // Sifre degistirme ekranina yonlendirir.
                    new AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                            .setTitle(R.string.X1012)
                            .setMessage(String.format("[%s]  %s", serviceErrorResponse.getCode(), serviceErrorResponse.getMessage()))
                            .setNeutralButton(R.string.X1005, (dialog, which) -> {
                                dialog.dismiss();
                                new IntentHelper(baseActivity, FragmentControlActivity.class)
                                        .setFragment(ChangePasswordFragment.class.getName())
                                        .startActivity();
                                baseActivity.setResult(Activity.RESULT_OK);
                            }).show();
                    break;
                }

                case "TN100":
                // Both codes share this branch: the launch intent with CLEAR_TOP brings the launch
                // activity forward, and the current activity then finishes.
                case "CR102": { // Uygulamayi yeniden baslatir.

                    Intent intent = baseActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(baseActivity.getBaseContext().getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    baseActivity.startActivity(intent);
                    baseActivity.finish();
                    break;
                }

                case "CR104":{
                    // Only this exact message text gets a plain dialog with no restart; any other
                    // CR104 message, or an empty one, falls through to the logout restart below.
                    if(StringUtils.isNotEmptyOrNullText(serviceErrorResponse.getMessage()) && serviceErrorResponse.getMessage().equals("Yetkiniz yok.")) {
                        new AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                                .setTitle(R.string.X1012)
                                .setMessage(serviceErrorResponse.getMessage())
                                .setNeutralButton(R.string.X1005, (dialog, which) -> {
                                    dialog.dismiss();
                                }).show();
                        break;
                    }
                    // The Logout extra goes only into the result set on the current activity; the
                    // variable is then reused for the launch intent, which carries no extras.
                    Intent intent = new Intent();
                    intent.putExtra("Logout", true);
                    baseActivity.setResult(Activity.RESULT_OK, intent);
                    intent = baseActivity.getPackageManager().getLaunchIntentForPackage( baseActivity.getPackageName() );
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    baseActivity.startActivity(intent);
                    baseActivity.finish();
                    break;
                }

                case "CR107" :{ // Uygulamayi Register bayragi ile yeniden baslatir.
                    Intent intent = baseActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(baseActivity.getBaseContext().getPackageName());
                    // Here the flag is placed on the launch intent itself, unlike CR104, where it
                    // goes into the activity result.
                    intent.putExtra("Register", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    baseActivity.startActivity(intent);
                    baseActivity.finish();
                    break;
                }

                case "AP101" :{

                    // When the first parameter is present and non-null, it is cast to String and
                    // fills the message's format placeholder; for example, the message "sent to
                    // %s" with x gives "sent to x". Without it, an empty string is used.
                    String email= "";
                    if(parameters != null && parameters.length >= 1 && parameters[0] != null)
                        email= (String) parameters[0];

                    new AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                            .setTitle(R.string.X1012)
                            .setMessage(String.format(serviceErrorResponse.getMessage(), email))
                            .setNeutralButton(R.string.X1005, (dialog, which) -> {
                                dialog.dismiss();
                            }).show();
                    break;
                }

                case "KB102" :{

                    // Shows a fixed string resource instead of the server message, and pops the
                    // activity's current fragment after the dialog is closed.
                    new AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                            .setTitle(R.string.X1012)
                            .setMessage(R.string.X5014)
                            .setNeutralButton(R.string.X1005, (dialog, which) -> {
                                dialog.dismiss();
                                baseActivity.popFragment();
                            }).show();
                    break;
                }

                // Any code not listed above shows the code in brackets before the server message,
                // such as [Z9] followed by the text.
                default: {
                    // Threat all service errors as a specifief dialog
                    new AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                            .setTitle(R.string.X1012)
                            .setMessage(String.format("[%s]  %s", serviceErrorResponse.getCode(), serviceErrorResponse.getMessage()))
                            .setNeutralButton(R.string.X1005, (dialog, which) -> {
                                dialog.dismiss();
                            }).show();
                    break;
                }
            }
        }else {
            String summaryText= baseActivity.getString(R.string.X1003);
            String titleText= baseActivity.getString(R.string.X1450);
            // Non-service errors are logged as breadcrumbs, tagged with title plus type and the
            // full response text, and recorded as a non-fatal exception before the generic dialog
            // opens.
            FirebaseCrashlytics crashReporter= Analytics.getInstance().getCrashlytics();
            crashReporter.log("requestError");
            crashReporter.log("requestError [AXIS]");
            crashReporter.setCustomKey("requestErrorTitle", serviceErrorResponse.getTitle()+serviceErrorResponse.getType());
            crashReporter.setCustomKey("requestError", serviceErrorResponse.toString());
            crashReporter.recordException(new Throwable(serviceErrorResponse.toString()));

            new AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                    .setTitle(titleText)
                    .setMessage(summaryText)
                    .setNeutralButton(R.string.X1005, (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
        }
    }
}
