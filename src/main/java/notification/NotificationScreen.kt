/*
 * Draws a full-size box inside ThemedSurface and centres the splash logo in it, using a string
 * resource as the logo's accessibility description.
 */
package notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.ThemedSurface
import com.solsatix.beno.client.android.corbonecrm.R

/**
 * The full-screen notification shown over the lock screen: the app logo on the themed surface.
 */
@Composable
fun NotificationScreen(viewModel: NotificationViewModel) {
    ThemedSurface {
        // fillMaxSize lets the box span the whole surface, so Alignment.Center puts the logo in
        // the middle of the screen rather than at a corner.
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(R.drawable.app_splash_logo),
                contentDescription = stringResource(R.string.cd_image_splash),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
