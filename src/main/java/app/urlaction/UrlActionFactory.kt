/*
 * Chooses and builds the UrlAction for a given UrlActionType. The factory holds weak references to
 * the activity and WebView, the raw URL and the lookup flag, and passes each action only what it
 * needs. Each nested action reads its own query parameters and either pushes a fragment, starts an
 * activity or loads the WebView. Every action that needs the activity or WebView does nothing when
 * that reference has been cleared, except ReturnResultAction.
 */
package app.urlaction

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.solsatix.beno.client.android.activity.FragmentControlActivity
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.client.android.fragment.DocumentViewFragment
import com.solsatix.beno.client.android.fragment.base.BenoWebViewBase
import com.solsatix.beno.client.android.fragment.base.KnoadDetailFragmentBase
import com.solsatix.beno.client.android.utils.IntentHelper
import java.lang.ref.WeakReference

class UrlActionFactory(
    private val activityRef: WeakReference<BaseActivity>,
    private val webViewRef: WeakReference<WebView>,
    private val url: String,
    private val lookUp: Boolean
) {
    /**
     * The when covers every enum constant, so adding a type needs a new branch here. lookUp
     * reaches only FormAction.
     */
    fun create(type: UrlActionType): UrlAction = when (type) {
        UrlActionType.SUCCESS_FORM -> ReturnResultAction(activityRef)
        UrlActionType.NORMAL_URL -> WebViewUrlAction(webViewRef, url)
        UrlActionType.RESULT_KNOAD -> KnoadUrlAction(activityRef, url)
        UrlActionType.RESULT_RESERVATION -> KnoadDetailAction(activityRef, url)
        UrlActionType.SHOW_REPORT -> ReportAction(activityRef, url)
        UrlActionType.SHOW_FORM -> FormAction(activityRef, url, lookUp)
        UrlActionType.FILE_PDF -> FileAction(activityRef, url)
        UrlActionType.RESULT_SERVICE -> ServiceResultUrlAction(activityRef, url)
        UrlActionType.EXTERNAL_URL -> ExternalUrlAction(activityRef, url)
    }

    class ExternalUrlAction(
        private val activityRef: WeakReference<BaseActivity>,
        private val url: String
    ) : UrlAction {
        /**
         * Fires an ACTION_VIEW intent so the system picks an app to handle the URL.
         */
        override fun open() {
            val activity: Activity? = activityRef.get()
            activity?.let {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                it.startActivity(browserIntent)
            }
        }
    }


    class WebViewUrlAction(
        private val webViewRef: WeakReference<WebView>,
        private val url: String
    ) : UrlAction {
        /**
         * Loads the URL in the existing WebView rather than opening a new screen.
         */
        override fun open() {
            webViewRef.get()?.loadUrl(url)
        }
    }

    class ReturnResultAction(
        private val activityRef: WeakReference<BaseActivity>
    ) : UrlAction {

        /**
         * The activity may be null here; it is passed to IntentHelper unchecked.
         */
        override fun open() {
            IntentHelper(activityRef.get()).returnFragmentResult(BaseActivity.REFRESH_PREVIOUS_SCREEN, false)
        }
    }

    class KnoadDetailAction(
        private val activityRef: WeakReference<BaseActivity>,
        private val url: String
    ) : UrlAction {

        /**
         * Here p1 is the identity number and p2 the knoad id, unlike KnoadUrlAction, where p1 is
         * an organization id. Missing values become empty strings.
         */
        override fun open() {
            val uri = Uri.parse(url)
            val identityNo = uri.getQueryParameter("p1") ?: ""
            val knoadId = uri.getQueryParameter("p2") ?: ""

            val bundle = bundleOf(
                "identityNo" to identityNo,
                "knoadId" to knoadId
            )
            activityRef.get()?.pushFragment(KnoadDetailFragmentBase.newInstance(bundle))
        }
    }

    class ReportAction(
        private val activityRef: WeakReference<BaseActivity>,
        private val url: String
    ) : UrlAction {

        /**
         * Uses the same web view fragment as FormAction. The reportId key, rather than formId,
         * tells the two apart.
         */
        override fun open() {
            val uri = Uri.parse(url)
            val identityNo = uri.getQueryParameter("identityNo") ?: ""
            val reportId = uri.getQueryParameter("reportId") ?: ""
            val rowId = uri.getQueryParameter("rowId") ?: ""

            val bundle = bundleOf(
                "identityNo" to identityNo,
                "reportId" to reportId,
                "rowId" to rowId
            )
            activityRef.get()?.pushFragment(BenoWebViewBase.newInstance(bundle))
        }
    }

    class FormAction(
        private val activityRef: WeakReference<BaseActivity>,
        private val url: String,
        private val lookUp: Boolean
    ) : UrlAction {

        /**
         * The lookup flag from the factory travels with the bundle as "lookup".
         */
        override fun open() {
            val uri = Uri.parse(url)
            val identityNo = uri.getQueryParameter("identityNo") ?: ""
            val formId = uri.getQueryParameter("formId") ?: ""
            val rowId = uri.getQueryParameter("rowId") ?: ""
            val bundle = bundleOf(
                "identityNo" to identityNo,
                "formId" to formId,
                "rowId" to rowId,
                "lookup" to lookUp
            )

            activityRef.get()?.pushFragment(BenoWebViewBase.newInstance(bundle))
        }
    }

    class FileAction(
        private val activityRef: WeakReference<BaseActivity>,
        private val url: String
    ) : UrlAction {
        /**
         * The whole URL is passed unparsed as "link" to a DocumentViewFragment hosted in
         * FragmentControlActivity.
         */
        override fun open() {
            activityRef.get()?.let { activity ->
                val parameter = bundleOf("link" to url)
                val intent = IntentHelper(activity, FragmentControlActivity::class.java).apply {
                    setFragment(DocumentViewFragment::class.java.name)
                    setFragmentParameters(parameter)
                }
                intent.startActivity()
            }
        }
    }
}
