/*
 * Routes an incoming deep link by scheme. Payment-return links hand their outcome to a
 * PaymentController taken out of the session. Any other link is first resolved through a
 * short-link lookup and then parsed into a DeepLinkResult. That result is posted as a sticky
 * EventBus event.
 */
package app.deeplink

import android.net.Uri
import androidx.core.os.bundleOf
import app.payment.PaymentController
import session.AppSession
import app.util.CommonUtils2
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.model.eventbus.Event
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class DeepLinkHandler(private val uri: Uri) {

    fun handle() {
        if (uri.scheme.startsWith("sampleapp")) {
            if(uri.host!!.equals("SuccessPaymentFromOutside", ignoreCase = true)){
                // The controller is removed rather than read, so a repeated payment link finds
                // nothing and does nothing.
                if(AppSession.getInstance().getSessionData().containsKey("paymentController")){
                    val paymentController: PaymentController =  AppSession.getInstance().getSessionData().remove("paymentController") as PaymentController
                    paymentController.finishWithEap()
                }
            }
            else if(uri.host!!.equals("ErrorPaymentFromOutside", ignoreCase = true)){
                val message = uri.getQueryParameter("message")
                if(AppSession.getInstance().getSessionData().containsKey("paymentController")){
                    val paymentController: PaymentController =  AppSession.getInstance().getSessionData().remove("paymentController") as PaymentController
                    paymentController.showError(message)
                }
            }


        }
        else{
            // This runs on the calling thread and blocks it until the redirect lookup finishes or
            // fails.
            val deepLinkResult = parseDeepLink(resolveRedirect(uri))
            val event = Event(
                Event.EventType.SHOW_DEEP_LINK_KNOAD, "",
                bundleOf("deepLinkInfo" to deepLinkResult)
            )
            // Sticky posting keeps the event available to subscribers that register after it was
            // sent.
            EventBus.getDefault().postSticky(event)
            LogUtils.i(tag, "Event pushed")
        }

    }

    // Blocks until the short link has been resolved to its target URI
    private fun resolveRedirect(uri: Uri): Uri {
        // The short code is the link's last path segment. A link without one sends an empty
        // shortCode.
        val url = "https://links.example/get?shortCode=${uri.lastPathSegment ?: ""}"
        val result: Ref.ObjectRef<Uri?> = Ref.ObjectRef()
        LogUtils.i("GET Redirect URL from $url")
        val request: Request = Request.Builder()
            .url(url)
            .get()
            .build()

        val latch = CountDownLatch(1)
        OkHttpClient().newCall(request).enqueue(DeepLinkCallback(latch, result))
        // This waits with no timeout. It relies on DeepLinkCallback counting down on every
        // completion.
        latch.await()
        // If the lookup failed or returned nothing usable, the original link is parsed instead.
        return result.element ?: uri
    }

    private fun parseDeepLink(uri: Uri): DeepLinkResult {
        val lastPathSegment = uri.lastPathSegment ?: ""
        // The last path segment picks the action. For example, ".../MailKnoad.html" maps to KNOAD,
        // and anything unmatched maps to NONE.
        when (DeepLinkResult.DeepLinkAction.fromString(lastPathSegment)) {
            DeepLinkResult.DeepLinkAction.KNOAD -> {
                return parseKnoadLink(uri)
            }
            DeepLinkResult.DeepLinkAction.NONE -> {
                LogUtils.e(tag, "DeepLink Action: $lastPathSegment not implemented yet")
                return DeepLinkResult.ErrorResult("")
            }

        }
    }

    private fun parseKnoadLink(uri: Uri): DeepLinkResult {
        val referrerId = uri.getQueryParameter("referrerId")
        val organizationId = uri.getQueryParameter("organizationId")
        val knoadId = uri.getQueryParameter("knoadId")
        // All three query parameters are required. If any is missing, the whole link is rejected
        // with a formatted error message.
        if (referrerId == null || organizationId == null || knoadId == null) {
            LogUtils.e(tag, "Hatalı URL", uri)
            return DeepLinkResult.ErrorResult(CommonUtils2.getStringFormat(R.string.X1019,
                CommonUtils2.getString2(R.string.X4018)
            ))
        } else {
            val currentUserId = AppSession.getInstance().getValues().getUserId()
            // A link referred by one user cannot be used by a different signed-in user. The IDs
            // must match exactly.
            if (referrerId != currentUserId) {
                LogUtils.e(tag, "Linkteki referrerId ile giriş yapılan kullanıcı id farklı ", referrerId, currentUserId)
                return DeepLinkResult.ErrorResult(CommonUtils2.getString2(R.string.X4019))
            }
            return DeepLinkResult.KnoadResult(DeepLinkResult.DeepLinkAction.KNOAD, knoadId, organizationId, referrerId)
        }
    }

    companion object {
        private const val tag = "DeepLinkHandler"
    }

}
