package app.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.request.ImageRequest
import coil.memory.MemoryCache

/** The result of an image request. */
sealed class ImageResult {

    /**
     * SuccessResult narrows this to a non-null Drawable, so a successful result always carries an
     * image.
     */
    abstract val drawable: Drawable?
    abstract val request: ImageRequest

    /** Metadata related to the request. */
    data class Metadata(
        /** The key the result was stored under in the [MemoryCache]. */
        val memoryCacheKey: MemoryCache.Key?,
        /** Indicates whether the result was sampled. */
        val isSampled: Boolean,
        /** The source of the result. */
        val dataSource: DataSource,
        /** Indicates whether a placeholder memory cache key is present. */
        val isPlaceholderMemoryCacheKeyPresent: Boolean
    )
}
