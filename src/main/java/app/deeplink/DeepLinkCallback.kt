/*
 * Turns an asynchronous OkHttp call into a blocking one for the caller that waits on the latch. A
 * successful response with non-blank body text is parsed into a Uri and stored in the shared
 * reference. The latch is counted down on both the failure path and the response path, so the
 * waiting thread is released either way.
 */
package app.deeplink

import android.net.Uri
import app.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.CountDownLatch

class DeepLinkCallback(
    private val latch: CountDownLatch,
    private val result: Ref.ObjectRef<Uri?>
) : Callback {
    /**
     * No result is stored here, so the caller's reference stays null and it falls back to its own
     * value.
     */
    override fun onFailure(call: Call, e: IOException) {
        LogUtils.e("Deep", e.javaClass.simpleName, e.message, "Default IP Selected")
        e.printStackTrace()
        latch.countDown()
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        try {
            if (response.isSuccessful && response.body != null) {
                val responseUrl = response.body!!.string()
                LogUtils.i("GET Response URL for AppLink", responseUrl)
                // Returning here still runs the finally block, so the response is closed and the
                // latch released, with the reference left unset.
                if (!StringUtils.isNotEmptyOrNullText(responseUrl)) return
                result.element = Uri.parse(responseUrl.toString())
            }
        } finally {
            response.close()
            latch.countDown()
        }
    }
}
