package image.request

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.request.f_2
import app.request.n_2
import app.view.drawable.b_2

/**
 * Every callback defaults to a no-op, so subclasses override only what they need.
 */
sealed class ImageTarget {

    open fun onStart() {}

    open suspend fun onSuccess(result: n_2) {}

    open suspend fun onError(error: f_2) {}

    open fun getView(): b_2? = null

    open fun onDrawableChanged(drawable: Drawable?, bitmap: Bitmap?) {
        // no-op
    }
}
