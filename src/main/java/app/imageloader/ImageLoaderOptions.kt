/*
 * Holds three image-loader flags, each defaulting to true.
 */
package app.imageloader

data class ImageLoaderOptions(
    val addLastModifiedToFileCacheKey: Boolean = true,
    val launchInterceptorChainOnMainThread: Boolean = true,
    val networkObserverEnabled: Boolean = true,
)
