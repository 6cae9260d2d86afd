/*
 * Supplies the whole display's pixel width and height as the target size, read afresh on every
 * call.
 */
package app.size

import android.content.Context
import coil.size.PixelSize
import coil.size.Size

data class DisplaySizeResolver(
    private val context: Context
) : SizeResolver {

    override suspend fun size(): Size {
        val displayMetrics = context.resources.displayMetrics
        return PixelSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
}
