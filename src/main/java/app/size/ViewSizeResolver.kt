package app.size

import android.view.View

/** Calculates the target size from [view]'s size. */
interface ViewSizeResolver<T : View> : SizeResolver {

    /** The view to calculate the size from. */
    val view: T

    /** Whether to subtract the view's padding when calculating the size. */
    fun isSubtractPadding(): Boolean

    companion object {
        /** Create a [ViewSizeResolver] for [view]. */
        fun <T : View> create(view: T, subtractPadding: Boolean = true): ViewSizeResolver<T> {
            // Padding is subtracted by default, so the size covers only the content area.
            return RealViewSizeResolver(view, subtractPadding)
        }
    }
}
