/*
 * Stores bitmaps by key together with a size, trims by level and checks cacheability;
 * BitmapMemoryCache.create takes it as its weak cache.
 */
package image.request

import android.graphics.Bitmap
import image.request.n_2

interface WeakMemoryCache {

    fun set(key: coil.memory.MemoryCache.Key, bitmap: Bitmap, isSampled: Boolean, size: Int)

    operator fun get(key: coil.memory.MemoryCache.Key): n_2.a_2?

    fun trimMemory(level: Int)

    fun isCacheable(bitmap: Bitmap): Boolean
}
