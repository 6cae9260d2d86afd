/*
 * Draws the launch screen as three images layered in one Box, each with its own content
 * description string.
 */
package app.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solsatix.beno.client.android.corbonecrm.R

/**
 * The launch screen: the splash background filling the screen, the app logo in the middle and the
 * powered-by mark at the bottom.
 */
@Composable
fun showSplash() {
    // Box draws its children in order, so the background drawn first stays beneath the logo and
    // the powered-by mark.
    Box(modifier = Modifier.fillMaxSize()) {
        // Crop fills the whole screen while keeping the aspect ratio, cutting off edges rather
        // than leaving bars.
        Image(
            painter = painterResource(R.drawable.app_splash_bg),
            contentDescription = stringResource(R.string.cd_image_splash_background),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // With no size modifier, the logo keeps its drawable's own size.
        Image(
            painter = painterResource(R.drawable.app_splash_logo),
            contentDescription = stringResource(R.string.cd_image_splash),
            modifier = Modifier.align(Alignment.Center)
        )
        // align comes before padding, so the padded image sits at the bottom centre and its 24 dp
        // padding lifts it off the edge.
        Image(
            painter = painterResource(R.drawable.powered_by_solsatix),
            contentDescription = stringResource(R.string.cd_image_powered_by_solsatix),
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp)
        )
    }
}
