/*
 * Loads an image with Coil and draws it through Compose's Image, with no content description.
 */
package app.imagepreview

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.imageLoader
import coil.compose.rememberImagePainter

/** Shows the image at [uri], fitted into [modifier]'s bounds. */
@Composable
fun ImagePreview(modifier: Modifier, uri: Uri) {
    // rememberImagePainter keeps one painter across recompositions, using the context's shared
    // imageLoader. Fit keeps the whole image visible and leaves empty bands when aspect ratios
    // differ.
    Image(
        painter = rememberImagePainter(uri, LocalContext.current.imageLoader),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}
