/*
 * Lays out the accept and reject call buttons spaced evenly across the full width. The green call
 * icon comes first and the red end-call icon second, and each forwards its tap to the matching
 * callback.
 */
package calls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.solsatix.beno.client.android.corbonecrm.R

/**
 * Botões de ação (aceitar e rejeitar chamada)
 */
@Composable
fun CallActionButtons(
    acceptCallButtonOnClick: () -> Unit,
    rejectCallButtonOnClick: () -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        // Neither button is given a label, so CallButton uses its default empty text below each
        // icon.
        CallButton(
            icon = painterResource(id = R.drawable.ic_call),
            activeColor = Color.Green,
            onClick = acceptCallButtonOnClick
        )

        CallButton(
            icon = painterResource(id = R.drawable.ic_call_end),
            activeColor = Color.Red,
            onClick = rejectCallButtonOnClick
        )
    }
}
