/*
 * A coil bitmap transform in which cacheKey identifies the output, and transform may return null.
 */
package transform

import android.graphics.Bitmap

import coil.size.Size

import coil.bitmap.BitmapPool

interface BitmapTransformer {
	val cacheKey: String
	suspend fun transform(input: BitmapPool, bitmap: Bitmap, size: Size): Bitmap?
}
