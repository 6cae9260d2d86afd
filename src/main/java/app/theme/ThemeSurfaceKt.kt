/*
 * Wraps content in a Material theme built from the shared typography and corner shapes.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val darkColorPalette = darkColors()

private val lightColorPalette = lightColors()

// The light palette is applied whatever the value of isDark.
@Composable
fun ThemedSurface(
    isDark: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The arguments are passed by position in the order colours, typography, shapes, content, so
    // swapping them would not compile.
    MaterialTheme(
        lightColorPalette,
        getTypography(),
        spacing,
        content
    )
}
