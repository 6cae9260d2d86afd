package com.solsatix.beno.client.android.utils.web;

import app.payment.PaymentController;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.BenoWebViewFragment;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.config.AppConfig;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.util.StringUtils;

import session.AppSession;

public class BaseWebChromeClient extends WebChromeClient {

    /**
     * Only ever set to true here, so the payment handling in onProgressChanged runs at most once
     * for the life of this client.
     */
    private boolean paymentCheckInProgress = false;
    /**
     * Stays empty when AppConfig returns null, and the emptiness check in onProgressChanged then
     * skips the callback-URL branch.
     */
    private String paymentCallbackUrl = "";
    private WeakReference<BaseActivity> weakReferenceActivity;
    private WeakReference<BenoWebViewFragment> benoWebViewFragmentWeakReference;
    /**
     * Tracks the dialog so show and remove are each called once per load: progress 10, 40 and 80
     * show it once, and 100 removes it once.
     */
    private boolean progressBarIsShowing = false;

    public BaseWebChromeClient(BaseActivity context, BenoWebViewFragment benoWebViewFragment) {
        this.weakReferenceActivity = new WeakReference<>(context);
        this.benoWebViewFragmentWeakReference = new WeakReference<>(benoWebViewFragment);
        String cb = AppConfig.getPaymentResponseUrl();
        if (cb != null)
            paymentCallbackUrl = cb;
    }

    @Override
    public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
        LogUtils.e(String.format(Locale.getDefault(), "onConsoleMessage %s %s %s line:%d",
                consoleMessage.messageLevel(), consoleMessage.message(),
                consoleMessage.sourceId(), consoleMessage.lineNumber()));
        // Returning true tells WebView the message was handled here.
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning true takes the alert over from WebView, and the page's script waits until the
        // JsResult given to the dialog is confirmed or cancelled.
        UIUtils.AlertDialogJS(weakReferenceActivity.get(), message, result).show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        UIUtils.AlertDialogConfirmJS(weakReferenceActivity.get(), message, result).show();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only state changes call into the activity, so repeated progress values within one load
        // do not stack dialogs.
        if (newProgress != 100 && !progressBarIsShowing) {
            progressBarIsShowing = true;
            weakReferenceActivity.get().showLoadingProgressDialog();
        } else if (newProgress == 100 && progressBarIsShowing) {
            progressBarIsShowing = false;
            weakReferenceActivity.get().removeLoadingProgressDialog();
        }
        // Payment outcomes are read only once a page has fully loaded, so the final redirect URL
        // is the one matched.
        if (newProgress == 100 && !paymentCheckInProgress) {
            if (StringUtils.isNotEmptyOrNullText(paymentCallbackUrl) &&
                    view.getUrl().startsWith(paymentCallbackUrl)) {
                paymentCheckInProgress = true;
                view.getSettings().setBuiltInZoomControls(true);
                // remove consumes the controller, so a second match cannot handle the same payment
                // again; a key mapped to null shows the alert instead.
                if (AppSession.getInstance().getSessionData().containsKey("paymentController")) {
                    PaymentController paymentController = (PaymentController) AppSession.getInstance().getSessionData()
                            .remove("paymentController");
                    if (paymentController != null) {
                        paymentController.handle3DsResult();
                    } else {
                        Activity activity = weakReferenceActivity.get();
                        UIUtils.AlertDialog(activity,
                                activity.getString(R.string.X1011)).show();
                    }
                    // Both outcomes, handled or alerted, end by clearing the page and leaving this
                    // fragment.
                    view.loadUrl("");
                    weakReferenceActivity.get().popFragment();
                }
            } else if (view.getUrl().startsWith("exampleapp://")) {
                paymentCheckInProgress = true;
                view.getSettings().setBuiltInZoomControls(true);
                if (view.getUrl().contains("SuccessPaymentFromOutside")) {
                    if (AppSession.getInstance().getSessionData().containsKey("paymentController")) {
                        PaymentController paymentController = (PaymentController) AppSession.getInstance()
                                .getSessionData().remove("paymentController");
                        paymentController.finishWithEap();
                        view.loadUrl("");
                        weakReferenceActivity.get().popFragment();
                    }
                } else if (view.getUrl().contains("ErrorPaymentFromOutside")) {
                    Activity activity = weakReferenceActivity.get();
                    UIUtils.AlertDialog(activity, activity.getString(R.string.X1011)).show();
                }
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        LogUtils.w("ONRECEIVEDTITLE :" + title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

        // The fragment owns the picker flow and the callback; its return value tells WebView
        // whether a chooser was started.
        return benoWebViewFragmentWeakReference.get().onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

}
