/*
 * Embeds a platform VideoView in Compose and starts playback as soon as the view is created.
 */
package app.videopreview

import android.net.Uri
import android.widget.VideoView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** Plays the video at [uri] inside [modifier]'s bounds. */
@Composable
fun VideoPreview(modifier: Modifier, uri: Uri) {
    // factory runs once, when the view is first created. With no update block, a later uri is not
    // loaded into the existing view, and no MediaController is attached.
    AndroidView(
        factory = { context ->
            VideoView(context).apply {
                setVideoURI(uri)
                start()
            }
        },
        modifier = modifier
    )
}
