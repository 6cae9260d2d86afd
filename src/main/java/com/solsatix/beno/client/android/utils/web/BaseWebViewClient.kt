/*
 * Routes every link the WebView tries to follow through handleUri, which strips the local asset
 * prefix, maps the URL to a UrlActionType by prefix or substring, and hands it to UrlActionFactory
 * to open. Both shouldOverrideUrlLoading overloads lead into that one routing path. The boolean
 * result tells the WebView whether to skip loading the URL itself. Load and SSL errors are only
 * logged or shown to the user.
 */
package com.solsatix.beno.client.android.utils.web

import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.urlaction.UrlActionFactory
import app.urlaction.UrlActionType
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.client.android.utils.UIUtils
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * The activity is held through a WeakReference, so this client does not keep it alive, and
 * isLookup is passed unchanged to every action the factory builds.
 */
class BaseWebViewClient(
        private val referenceActivitiy: WeakReference<BaseActivity>,
        private val isLookup: Boolean,
) : WebViewClient() {


    /**
     * Maps the URL to an action type, opens it and returns whether the WebView
     * should not load the URL itself.
     */
    private fun handleUri(view: WebView?, uri: Uri?): Boolean {
        // Stays false unless a branch sets it, so the WebView keeps loading the URL after the
        // action opens.
        var returnValue = false
        if (view != null && uri != null) {
            val uriString = uri.toString()

            val pattern = Pattern.quote("file:///android_asset/")
            val urlClean = uriString.replace(pattern.toRegex(), "")

            val action =
                    when {
                        urlClean.startsWith("https://website.example/successForm.html") -> {
                            UrlActionType.SUCCESS_FORM
                        }

                        urlClean.startsWith("appaction://ResultKnoad?") -> {
                            returnValue = true
                            UrlActionType.RESULT_KNOAD
                        }

                        urlClean.startsWith("appaction://ResultReservation?") -> {
                            UrlActionType.RESULT_RESERVATION
                        }

                        urlClean.startsWith("appaction://ShowReport?") -> {
                            UrlActionType.SHOW_REPORT
                        }

                        urlClean.startsWith("appaction://ShowForm?") -> {
                            UrlActionType.SHOW_FORM
                        }

                        urlClean.startsWith("appaction://ResultService?") -> {
                            returnValue = true
                            UrlActionType.RESULT_SERVICE
                        }

                        // Any other appaction scheme is blocked from loading in the WebView and
                        // opened as a normal URL action.
                        urlClean.startsWith("appaction://") -> {
                            returnValue = true
                            UrlActionType.NORMAL_URL
                        }

                        // These substring checks are case-sensitive and run in order, so a URL
                        // containing both "outpayment" and "pdf" becomes NORMAL_URL.
                        urlClean.contains("outpayment", false) -> {
                            UrlActionType.NORMAL_URL
                        }

                        urlClean.contains("pdf") -> {
                            UrlActionType.FILE_PDF
                        }

                        urlClean.contains("paylink", false) -> {
                            UrlActionType.NORMAL_URL
                        }

                        else -> {
                            // Anything unmatched is opened externally and kept out of the WebView.
                            returnValue = true
                            UrlActionType.EXTERNAL_URL
                        }
                    }

            val mAction = UrlActionFactory(
                    referenceActivitiy,
                    WeakReference(view),
                    urlClean,
                    isLookup).create(action)
            // The action opens for every matched URL, including those the WebView then loads
            // itself.
            mAction.open()
        }
        return returnValue
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        val errorMessage = String.format("errCode = %s\ndesc = %s\nurl = %s\n", errorCode, description, failingUrl)
        LogUtils.w(errorMessage)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e1: SslError?) {
        // The default handling cancels the load, so the page stops and the user only sees the
        // snackbar.
        super.onReceivedSslError(view, handler, e1)
        UIUtils.SnackBar(referenceActivitiy.get(), "Website SSL ERROR").show()

    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val uri = Uri.parse(url)
        // Both overloads feed into handleUri, so the routing rules stay in one place.
        return handleUri(view, uri)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url
        return handleUri(view, uri)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e1: WebResourceError?) {
        // Logs the code, description, URL and HTTP method of the failed request.
        super.onReceivedError(view, request, e1)
        val errCode = e1?.errorCode
        val desc = e1?.description
        val failingUrl = request?.url
        val method = request?.method
        val msg = "webviewConsole " + "WebView onReceivedError $errCode $desc  $failingUrl  $method"
        LogUtils.e(msg)
    }
}
