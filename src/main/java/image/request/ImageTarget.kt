/*
 * Sealed base for image targets: the start, success, error and drawable-change callbacks all
 * default to no-ops, and no view is reported unless overridden.
 */
package image.request

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil.request.ErrorResult
import coil.request.SuccessResult
import coil.target.ViewTarget

sealed class ImageTarget {

    open fun onStart() {}

    open suspend fun onSuccess(result: SuccessResult) {}

    open suspend fun onError(error: ErrorResult) {}

    open fun getView(): ViewTarget<*>? = null

    open fun onDrawableChanged(drawable: Drawable?, bitmap: Bitmap?) {
        // no-op
    }
}
