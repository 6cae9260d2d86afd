/*
 * Builds the pieces an image request needs: an error result on failure and decoding options
 * otherwise, including which bitmap config the request may keep. createOptions consults
 * isConfigAllowed and isRequestAllowed, and the latter reuses isConfigSupported plus a size check.
 */
package image.request

import android.graphics.Bitmap
import android.os.Build
import androidx.core.view.ViewCompat
import coil.request.NullRequestDataException
import coil.size.Size
import image.request.g_2
import app.request.b_2
import app.request.f_2
import app.request.j_2
import app.view.drawable.c_2
import app.imageloader.a_2
import app.imageloader.i_2
import app.imageloader.m_2
import z3.l_2

internal class RequestFactory(
    private val sizeResolver: m_2?
) {

    private val sizeValidator: g_2 = g_2.a()

    fun createErrorResult(request: j_2, throwable: Throwable): f_2 {
        // A NullRequestDataException takes its drawable from t(), any other failure from s().
        val drawable = if (throwable is NullRequestDataException) {
            request.t()
        } else {
            request.s()
        }
        return f_2(drawable, request, throwable)
    }

    /**
     * Returns true at once when a_2.d rejects the config; otherwise h() must hold, and an attached
     * c_2 view without hardware acceleration also refuses it.
     */
    fun isConfigSupported(request: j_2, requestedConfig: Bitmap.Config): Boolean {
        if (!a_2.d(requestedConfig)) {
            return true
        }

        if (!request.h()) {
            return false
        }

        val target = request.I()
        if (target is c_2) {
            val view = target.getView()
            if (ViewCompat.isAttachedToWindow(view) && !view.isHardwareAccelerated) {
                return false
            }
        }
        return true
    }

    fun createOptions(request: j_2, size: Size, allowInexact: Boolean): l_2 {
        // For example, a request with a non-empty J() that asks for RGB_565 fails isConfigAllowed
        // and decodes as ARGB_8888.
        val config = if (isConfigAllowed(request) && isRequestAllowed(request, size)) {
            request.j()
        } else {
            Bitmap.Config.ARGB_8888
        }

        val precision = if (allowInexact) request.A() else b_2.DISABLED

        // True only when i() holds, J() is empty and the chosen config is not ALPHA_8.
        val allowRgb565 = request.i() && request.J().isEmpty() &&
            config != Bitmap.Config.ALPHA_8

        return l_2(
            request.l(),
            config,
            request.k(),
            request.G(),
            i_2.b(request),
            allowRgb565,
            request.F(),
            request.v(),
            request.B(),
            request.z(),
            request.q(),
            precision
        )
    }

    private fun isRequestAllowed(request: j_2, size: Size): Boolean {
        return isConfigSupported(request, request.j()) && sizeValidator.a(size, sizeResolver)
    }

    private fun isConfigAllowed(request: j_2): Boolean {
        return request.J().isEmpty() || allowedConfigs.contains(request.j())
    }

    companion object {

        /**
         * RGBA_F16 is accepted only from API 26 (Android O) upward.
         */
        @JvmField
        val allowedConfigs: Array<Bitmap.Config> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
            } else {
                arrayOf(Bitmap.Config.ARGB_8888)
            }
    }
}
