/*
 * Draws a single-row audio player with a tinted play button image, a seek slider and a duration
 * label. Every icon, flag, value and handler comes from the view model's AudioPlayerState, so the
 * view model drives the row only by publishing new states.
 */
package app.audioplayer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import app.theme.getBrandBlue

import com.solsatix.beno.client.android.corbonecrm.R

@Composable
fun AudioPlayerScreen(
    modifier: Modifier = Modifier,
    viewModel: AudioPlayerViewModel,
) {
    LocalContext.current.applicationContext
    // The getValue delegate reads a Compose State, so the row recomposes whenever the view model
    // replaces that state; remember keeps the same holder across recompositions.
    val uiState by remember { viewModel.uiState }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The Button role makes accessibility services announce the image as a button, because
        // clickable without a role does not set one.
        Image(
            painter = painterResource(id = uiState.playButtonIconRes),
            contentDescription = stringResource(R.string.cd_button_player),
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .wrapContentWidth()
                .semantics { role = Role.Button }
                .clickable(onClick = uiState.playButtonOnClick),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.getBrandBlue())
        )
        // Weights are split over the space left after the icon, so the slider gets 0.6/0.8 = 75%
        // and the text 25%. Slider's default range is 0..1, so sliderPercent must be a fraction.
        Slider(
            enabled = uiState.sliderEnabled,
            onValueChange = uiState.sliderOnValueChange,
            value = uiState.sliderPercent,
            colors = SliderDefaults.colors(
                activeTrackColor = MaterialTheme.colors.getBrandBlue(),
                thumbColor = MaterialTheme.colors.getBrandBlue(),
                inactiveTrackColor = Color.LightGray
            ),
            modifier = Modifier.weight(0.6f)
        )
        Text(
            text = uiState.durationText,
            modifier = Modifier.weight(0.2f),
            style = MaterialTheme.typography.body1
        )
    }
}
