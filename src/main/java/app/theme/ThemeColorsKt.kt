/*
 * Adds brand colour getters to the Material colour set. Each returns a fixed value that does not
 * depend on the palette it is called on. Most parse a hex string through the platform colour
 * parser on every call, while two use packed ARGB literals.
 */
package app.theme

import android.graphics.Color
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as ComposeColor

@Composable
fun Colors.getBrandBlue(): ComposeColor {
    val colorName = "#00A3E0"
    return ComposeColor(Color.parseColor(colorName))
}

@Composable
fun Colors.getGreyText(): ComposeColor {
    val colorName = "#808D99"
    return ComposeColor(Color.parseColor(colorName))
}

@Composable
fun Colors.getNavy(): ComposeColor {
    val colorName = "#20335E"
    return ComposeColor(Color.parseColor(colorName))
}

@Composable
fun Colors.getSkyBlue(): ComposeColor {
    val colorName = "#29A4DB"
    return ComposeColor(Color.parseColor(colorName))
}

@Composable
fun Colors.getWhite(): ComposeColor {
    val colorName = "#FFFFFF"
    return ComposeColor(Color.parseColor(colorName))
}

@Composable
fun Colors.getLightGrey(): ComposeColor {
    // Packed as 0xAARRGGBB, so the leading FF makes the colour fully opaque.
    return ComposeColor(0xFFCFD8DC)
}

@Composable
fun Colors.getMidGrey(): ComposeColor {
    return ComposeColor(0xFFBBDEFB)
}
