package app.size

import coil.size.Size

/** A [SizeResolver] backed by a [Size] instance. */
data class RealSizeResolver(private val size: Size) : SizeResolver {

    /**
     * Returns the same fixed size on every call without suspending.
     */
    override suspend fun size(): Size = size
}
