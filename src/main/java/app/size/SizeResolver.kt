package app.size

import coil.size.Size

/** Resolves a target [Size]. */
interface SizeResolver {

    /** Returns the target size. */
    suspend fun size(): Size

    /**
     * Wraps a fixed size, so it never waits on layout.
     */
    companion object {
        /** Create a [SizeResolver] from [size]. */
        fun create(size: Size): SizeResolver = RealSizeResolver(size)
    }
}
