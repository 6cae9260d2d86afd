/*
 * Holds two row-scoped composable lambdas for use as button content, each drawing one localized
 * string in the theme's button typography. They differ only in string, color and weight: the first
 * is brand blue at normal weight, the second is white and bold.
 */
package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.solsatix.beno.client.android.corbonecrm.R
import app.theme.getBrandBlue
import app.theme.getWhite

object TextButtonContent{

    /**
     * Must run inside composition, because stringResource and MaterialTheme read from it. The
     * RowScope receiver lets it fill a Row-based content slot.
     */
    val firstButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.X1006),
            style = MaterialTheme.typography.button.copy(
                color = MaterialTheme.colors.getBrandBlue(),
                fontWeight = FontWeight.Normal
            )
        )
    }

    /**
     * copy keeps the theme's button font size and family, and overrides only color and weight.
     */
    val secondButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.X2255),
            style = MaterialTheme.typography.button.copy(
                color = MaterialTheme.colors.getWhite(),
                fontWeight = FontWeight.Bold
            )
        )
    }
}
