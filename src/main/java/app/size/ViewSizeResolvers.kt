package app.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import coil.size.PixelSize
import coil.size.Size
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** A collection of helper functions that resolve the size of a [View]. */
object ViewSizeResolvers {

    /** Resolve the size of the [ViewSizeResolver]'s view synchronously. */
    @JvmStatic
    fun <T : View> getSize(resolver: ViewSizeResolver<T>): PixelSize? {
        return computeSize(resolver)
    }

    /**
     * Remove [listener] from [observer] if it is alive, otherwise from the view's current
     * [ViewTreeObserver].
     */
    @JvmStatic
    fun <T : View> removePreDrawListener(
        resolver: ViewSizeResolver<T>,
        observer: ViewTreeObserver,
        listener: ViewTreeObserver.OnPreDrawListener
    ) {
        removeListener(resolver, observer, listener)
    }

    /**
     * Calculate a dimension of the view using, in order:
     *
     * 1. Its layout params dimension
     * 2. Its current dimension
     * 3. The display size if its layout params are WRAP_CONTENT
     */
    private fun <T : View> getDimension(
        resolver: ViewSizeResolver<T>,
        layoutDimen: Int,
        measuredDimen: Int,
        padding: Int,
        isWidth: Boolean
    ): Int {
        // Subtract the padding from the layout dimension.
        val layoutSize = layoutDimen - padding
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, so only fixed sizes pass here;
        // e.g. 200 with 16 + 16 padding gives 168.
        if (layoutSize > 0) {
            return layoutSize
        }

        // Subtract the padding from the current dimension.
        val measuredSize = measuredDimen - padding
        // Before layout the view's width and height are 0, so this falls through until the view is
        // measured.
        if (measuredSize > 0) {
            return measuredSize
        }

        // The view wraps its content. Use the display size as a constraint.
        if (layoutDimen == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Padding is not subtracted from the display size; it only bounds a wrapping view.
            val displayMetrics = resolver.view.context.resources.displayMetrics
            return if (isWidth) displayMetrics.widthPixels else displayMetrics.heightPixels
        }

        // The size can't be resolved yet.
        return -1
    }

    private fun <T : View> getWidth(resolver: ViewSizeResolver<T>): Int {
        // Missing layout params count as -1, the same as MATCH_PARENT, so there is no display-size
        // fallback.
        val lp = resolver.view.layoutParams
        return getDimension(
            resolver = resolver,
            layoutDimen = lp?.width ?: -1,
            measuredDimen = resolver.view.width,
            padding = if (resolver.isSubtractPadding()) resolver.view.paddingLeft + resolver.view.paddingRight else 0,
            isWidth = true
        )
    }

    private fun <T : View> getHeight(resolver: ViewSizeResolver<T>): Int {
        val lp = resolver.view.layoutParams
        return getDimension(
            resolver = resolver,
            layoutDimen = lp?.height ?: -1,
            measuredDimen = resolver.view.height,
            padding = if (resolver.isSubtractPadding()) resolver.view.paddingTop + resolver.view.paddingBottom else 0,
            isWidth = false
        )
    }

    private fun <T : View> computeSize(resolver: ViewSizeResolver<T>): PixelSize? {
        val widthPx = getWidth(resolver)
        // Height is not read when width is unresolved; any non-positive dimension means the size
        // is not ready.
        if (widthPx <= 0) return null
        val heightPx = getHeight(resolver)
        if (heightPx <= 0) return null
        return PixelSize(widthPx, heightPx)
    }

    private fun <T : View> removeListener(
        resolver: ViewSizeResolver<T>,
        observer: ViewTreeObserver,
        listener: ViewTreeObserver.OnPreDrawListener
    ) {
        // A dead observer throws if used, so the view's current observer is used instead.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    /**
     * Suspends until both dimensions are positive; cancelling removes the pre-draw listener.
     */
    suspend fun <T : View> awaitSize(resolver: ViewSizeResolver<T>): Size {
        // Fast path: the view is already laid out.
        val size = computeSize(resolver)
        if (size != null) {
            return size
        }

        // Slow path: wait for the view to be drawn.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = resolver.view.viewTreeObserver
            // The resumed flag ensures the continuation is resumed at most once.
            val listener = object : ViewTreeObserver.OnPreDrawListener {
                private var resumed = false

                override fun onPreDraw(): Boolean {
                    val size = getSize(resolver)
                    if (size != null) {
                        // Removed before resuming so the listener does not outlive the wait.
                        removePreDrawListener(resolver, viewTreeObserver, this)

                        if (!resumed) {
                            resumed = true
                            continuation.resume(size)
                        }
                    }

                    // Allow the draw to continue.
                    return true
                }
            }

            // Registered on the observer captured here; removal falls back to the view's current
            // observer if this one has died.
            viewTreeObserver.addOnPreDrawListener(listener)

            // Remove the pre-draw listener when the coroutine is cancelled.
            continuation.invokeOnCancellation { removePreDrawListener(resolver, viewTreeObserver, listener) }
        }
    }
}
