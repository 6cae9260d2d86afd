/*
 * A WebView that shows an HTML fragment inside a generated page, whose single style rule applies
 * optional font, colour, background and alignment settings to every element. Callers set the
 * nullable style properties first and then call loadData. It installs a link-handling client and
 * loads the page with the app's asset folder as base URL, so the imported stylesheet can resolve.
 * The inner client passes phone, mail, sms and web links to another app through a view intent, and
 * it stops the WebView from navigating on every link.
 */
package com.solsatix.beno.client.android.utils.messageBox

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import java.lang.ref.WeakReference
import java.util.Locale

class HtmlDataWebView(ctx: Context) : WebView(ctx) {
    var fontFamily: String? = null
    var fontSize: Int? = null
    var fontColor: String? = null
    var bgColor: String? = null
    var textAlign: String? = null

    /**
     * Held weakly; once the context is gone, tapped links open nothing.
     */
    private val weakContext: WeakReference<Context> = WeakReference(ctx)

    /**
     * Null or blank gives "", otherwise a missing leading "#" is added, so "ff0000" becomes
     * "#ff0000" and "#fff" stays as it is.
     */
    private fun prepareColor(mColor: String?): String {
        val color = mColor?.let {
            if (it.isBlank())
                return@let ""
            if (!it.startsWith("#"))
                return@let "#$it"
            return@let it
        }
        return color ?: ""
    }

    /**
     * Null or blank data loads nothing. The style properties are read only at this call, so
     * changing them afterwards needs another call.
     */
    fun loadData(data: String?) {
        data?.let {
            if (it.isBlank())
                return
        } ?: return

        // A new client is installed on each load.
        super.setWebViewClient(ParserWebViewClient(weakContext))

        //font size
        val fontSizeStr = fontSize?.let { "font-size:${it}pt; " } ?: run { "" }
        //font color
        val colContainer = fontColor?.let {
            // Each setting turns into one CSS declaration or into "", so an unset or blank value
            // leaves nothing in the rule; for example, fontSize 12 gives "font-size:12pt; ".
            if (it.isBlank())
                return@let ""
            else
                return@let "color:${prepareColor(it)}; "
        }
        val colour = colContainer ?: run { "" }
        //bg color
        val bgColorContainer = bgColor?.let {
            if (it.isBlank())
                return@let ""
            else
                return@let "background-color:${prepareColor(it)}; "
        }
        val backgroundColor = bgColorContainer ?: run { "" }
        //font family
        val fontFamilyContainer = fontFamily?.let {
            if (it.isBlank())
                return@let ""
            else
                return@let "font-family:$it; "
        }
        val ff = fontFamilyContainer ?: run { "" }
        //text align
        val textAlgContainer = textAlign
            ?.let {
                if (it.isBlank())
                    return@let ""
                else
                    return@let "text-align:$it; "
            }
        val align = textAlgContainer ?: run { "" }

        // trimMargin strips the leading whitespace and "|" from each line. If every setting is
        // unset, the rule body is left empty.
        super.loadDataWithBaseURL(
            "file:///android_asset/",
            """
            |<html>
	            |<head>
		            |<style>
		                |@import "crbn_form_constants.css";
			            |html, * {$fontSizeStr $colour $backgroundColor $ff $align}
		            |</style>
	            |</head>
	            |<body style="margin:0; padding:0">
	                |$data
                |</body>
            |</html>""".trimMargin(),
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * Both the request-based and the string-based callbacks go through the same private helpers.
     */
    inner class ParserWebViewClient(val weakContext: WeakReference<Context>) : WebViewClient() {

        private fun onReceivedError(errorCode: Int?, url: String?, description: String?) {
            LogUtils.e(
                "ParserWebViewClient Error :ErrCode=$errorCode Desc:$description", "Link:$url"
            )
        }

         override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
             // A null request produces the text "null", which matches no prefix, so nothing opens.
             return overrideUrlLoading(request?.url.toString())
         }

         override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
             return overrideUrlLoading(url ?: "")
         }

         override fun onReceivedError(
             view: WebView?,
             request: WebResourceRequest?,
             error: WebResourceError?
         ) {
             onReceivedError(error?.errorCode, request?.url.toString(), error?.description.toString())
         }

         override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
             onReceivedError(errorCode, failingUrl, description)
         }

        /**
         * Prefixes are matched against a lowercased copy, so "TEL:123" counts as a phone link, but
         * the intent is built from the original text.
         */
        private fun overrideUrlLoading(mUrl: String): Boolean {
            if (mUrl.isBlank())
                return true
            val url = mUrl.lowercase(Locale.ENGLISH)
            val AVAILABLE_LINKS = listOf("tel:", "mailto:", "http", "sms:", "www.")
            if (AVAILABLE_LINKS.any { url.startsWith(it) }) //check if it is a phone, mail, sms or web link
            {
                weakContext.get()?.let {
                    val uri = Uri.parse(mUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        // If no app can handle the link, the failure is only logged.
                        it.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.e("ParserWebViewClient No activity for link", "Link:$mUrl")
                    }
                }
            }

            // The WebView never loads the target itself, whether or not an intent was sent.
            return true
        }

    }

}
