/*
 * Draws a 90dp circle with a 12dp shadow, filled with the given color, and shows the name's
 * initials in white. When onClick is null, a tap still registers but runs an action that does
 * nothing.
 */
package calls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun AvatarLabel(
    name: String,
    color: Color = Color.DarkGray,
    onClick: (() -> Unit)? = null
) {
    // Iniciais da primeira e da última palavra do nome
    val initials = run {
        val buffer = StringBuilder()
        if (name.isNotBlank()) {
            // Only the first and last words are used, so "ana maria silva" gives "AS" and a single
            // word such as "ana" gives just "A".
            val list = name.trim().split(" ")
            buffer.append(list.first().first().toString().uppercase())
            if (list.size > 1) {
                buffer.append(list.last().first().toString().uppercase())
            }
        } else {
            // A blank name falls back to a single space, so the circle shows no visible letters.
            buffer.append(' ')
        }
        buffer.toString()
    }

    Box(
        modifier = Modifier
            .size(90.dp)
            .shadow(
                elevation = 12.dp,
                shape = CircleShape
            )
            .background(
                color = color,
                shape = CircleShape
            )
            .clickable(
                onClick = onClick ?: NoOpClickAction
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = initials,
            style = MaterialTheme.typography
                .h5
                .copy(
                    color = Color.White
                )
        )
    }
}
