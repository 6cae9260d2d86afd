package app.mediapicker

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.imagepreview.ImagePreview
import media.picker.MediaType
import app.videopreview.VideoPreview
import com.solsatix.beno.client.android.corbonecrm.R

/**
 * Shows the preview of media and, optionally, a "Done" and a "Close" button.
 *
 * @param uri The URI of the selected media.
 * @param mediaPickerType The media type (image or video).
 * @param areButtonsShown Whether the bottom buttons are shown.
 * @param onDone Called when the user clicks on the "Done" button.
 * @param onClose Called when the user clicks on the "Close" button.
 */
@Composable
fun MediaPreview(
    uri: Uri,
    mediaPickerType: MediaType,
    areButtonsShown: Boolean = false,
    onDone: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    // Modifier.weight is only available inside this ColumnScope, and it splits the column's height
    // between its children.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Display the media
        if (mediaPickerType == MediaType.IMAGE_FROM_GALLERY) {
            // Weight 5f against the buttons' 1f gives the preview five sixths of the height. For
            // example, on a 1200 px column the preview gets 1000 px and the buttons 200 px.
            ImagePreview(Modifier.weight(5f), uri)
        } else if (mediaPickerType == MediaType.VIDEO_FROM_GALLERY) {
            // The Spacer in the fallback branch keeps the same 5f weight, so the buttons stay in
            // the bottom sixth for any media type.
            VideoPreview(Modifier.weight(5f), uri)
        } else {
            // Unsupported type: keep the area empty
            Spacer(Modifier.weight(5f))
        }

        // Bottom actions
        ActionButtons(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(16.dp),
            areButtonsShown,
            onDone,
            onClose,
        )
    }
}

/** Two buttons on the bottom of the screen to allow the user to select done or quit. */
@Composable
private fun ActionButtons(
    modifier: Modifier = Modifier,
    areButtonsShown: Boolean,
    onDone: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    // When hidden, nothing is emitted, so the weight(1f) passed in never applies. The preview is
    // then the only weighted child and takes the full height.
    if (areButtonsShown) {
        // SpaceEvenly leaves equal gaps around both 64 dp buttons at any screen width.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // CLOSE
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.X1006),
                modifier = Modifier
                    .clip(CircleShape)
                    .size(64.dp)
                    .border(2.dp, Color.White, CircleShape)
                    .padding(16.dp)
                    .clickable(onClick = onClose)
            )

            // DONE
            Image(
                painter = painterResource(R.drawable.ic_done),
                contentDescription = stringResource(R.string.X1005),
                modifier = Modifier
                    .clip(CircleShape)
                    .size(64.dp)
                    .border(2.dp, Color.White, CircleShape)
                    .padding(16.dp)
                    .clickable(onClick = onDone)
            )
        }
    }
}
