/*
 * Defines a bitmap memory cache read and filled by key, with a factory that picks its
 * implementation.
 */
package image.request

import android.graphics.Bitmap
import image.request.b_2
import image.request.e_2
import image.request.n_2
import image.request.o_2
import image.request.p_2
import app.imageloader.m_2
import w3.d_2

interface BitmapMemoryCache {

    operator fun get(key: coil.memory.MemoryCache.Key): n_2.a_2?

    operator fun set(key: coil.memory.MemoryCache.Key, bitmap: Bitmap, isSampled: Boolean)

    fun trimMemory(level: Int)

    companion object {

        fun create(
            weakMemoryCache: WeakMemoryCache,
            referenceCounter: d_2,
            maxSize: Int,
            logger: m_2?
        ): BitmapMemoryCache {
            // A positive maxSize selects o_2 whatever the weak cache is; with zero or negative
            // size, a p_2 weak cache is wrapped by e_2, otherwise the shared b_2.b is returned.
            return when {
                maxSize > 0 -> o_2(weakMemoryCache, referenceCounter, maxSize, logger)
                weakMemoryCache is p_2 -> e_2(weakMemoryCache)
                else -> b_2.b
            }
        }
    }
}
