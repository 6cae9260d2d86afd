/*
 * Sets the placeholder, loading and error drawables; only the placeholder must be non-null.
 */
package app.view.drawable

import android.graphics.drawable.Drawable

interface DrawableCallback {
    fun setPlaceholder(placeholder: Drawable)

    fun setLoadingDrawable(loadingDrawable: Drawable?)

    fun setErrorDrawable(errorDrawable: Drawable?)
}
