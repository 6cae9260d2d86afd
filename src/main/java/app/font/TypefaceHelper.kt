/*
 * Derives a new typeface from a base one with a numeric weight and an italic flag.
 */
package app.font

import android.graphics.Typeface

object TypefaceHelper {
    fun createTypeface(
        typeface: Typeface,
        fontWeight: Int,
        italic: Boolean
    ): Typeface {
        return Typeface.create(typeface, fontWeight, italic)
    }
}
