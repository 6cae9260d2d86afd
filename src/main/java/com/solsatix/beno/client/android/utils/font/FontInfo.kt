package com.solsatix.beno.client.android.utils.font

import android.graphics.Typeface

/**
 *  Font data
 * @param family Typeface
 * @param style font style [Typeface.NORMAL],[Typeface.BOLD],[Typeface.ITALIC],[Typeface.BOLD_ITALIC]
 */
data class FontInfo(
    val family: Typeface = Typeface.DEFAULT,
    val style: Int = Typeface.NORMAL,
)
