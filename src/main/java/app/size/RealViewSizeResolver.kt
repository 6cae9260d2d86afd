package app.size

import android.view.View
import coil.size.Size

/** A [ViewSizeResolver] that resolves the size of [view]. */
data class RealViewSizeResolver<T : View>(
    override val view: T,
    private val subtractPadding: Boolean
) : ViewSizeResolver<T> {

    override fun isSubtractPadding() = subtractPadding

    /**
     * Returns at once if the view is laid out, else waits for a pre-draw.
     */
    override suspend fun size(): Size = ViewSizeResolvers.awaitSize(this)
}
