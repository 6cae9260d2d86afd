/*
 * Draws a 150dp-wide column with a circular icon button, sized between 80dp and 120dp, and a text
 * label 8dp beneath it. isActive swaps the two colors: when inactive, the fill is activeColor and
 * the icon is tinted inactiveColor, and when active the fill and tint trade places. When enabled
 * is false, the fill turns gray and taps do not reach onClick. The label is always drawn in
 * activeColor, whatever the state.
 */
package calls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Botão de chamada com texto
 */
@Composable
fun CallButton(
    label: String = "",
    icon: Painter,
    activeColor: Color = Color.DarkGray,
    inactiveColor: Color = Color.White,
    isActive: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = NoOpAction
) {
    Column(
        modifier = Modifier
            .width(150.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Botão circular
        Button(
            modifier = Modifier
                .sizeIn(
                    minWidth = 80.dp,
                    minHeight = 80.dp,
                    maxWidth = 120.dp,
                    maxHeight = 120.dp
                ),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                if (enabled) {
                    // With the defaults, an enabled button that is inactive is dark gray with a
                    // white icon, and once active it turns white with a dark gray icon.
                    if (isActive) inactiveColor else activeColor
                } else {
                    // Gray is also passed as disabledBackgroundColor, so a disabled button is gray
                    // either way.
                    Color.Gray
                },
                disabledBackgroundColor = Color.Gray
            ),
            enabled = enabled,
            onClick = onClick,
            content = {
                Icon(
                    painter = icon,
                    contentDescription = "Call Button",
                    modifier = Modifier
                        .sizeIn(
                            minWidth = 40.dp,
                            minHeight = 40.dp,
                            maxWidth = 60.dp,
                            maxHeight = 60.dp
                        ),
                    tint = if (isActive) activeColor else inactiveColor,
                )
            })

        // Texto abaixo do botão
        Spacer(modifier = Modifier.height(height = 8.dp))
        // With the default empty label, the 8dp spacer above is still laid out.
        Text(
            text = label,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography
                .body1
                .copy(
                    color = activeColor
                )
        )
    }
}
