/*
 * Builds a Compose loading indicator. drawProgress wraps dialogPreview in the Material theme. The
 * dialog shows showPlaceholderBox, a fixed-size rounded card. The card's content is
 * progressPreview, which calls showLoadingImage. That function loads an animated drawable through
 * a Coil loader with a decoder chosen for the device.
 */
package app.preview

import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.ImagePainter
import coil.compose.rememberImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.solsatix.beno.client.android.corbonecrm.R

object ImageLoaderViews {

    /**
     * The loading dialog: dialogPreview inside the material theme, so it draws the whole preview
     * chain.
     */
    @Composable
    fun drawProgress() {
        MaterialTheme(content = PreviewComposables.dialogPreview)
    }
}

@Composable
fun showLoadingImage() {
    val context: Context = LocalContext.current
    val componentBuilder = ComponentRegistry.Builder()

    // The decoder depends on the API level
    if (Build.VERSION.SDK_INT >= 28) {
        // ImageDecoderDecoder uses the platform ImageDecoder, available from API 28; older devices
        // use GifDecoder.
        componentBuilder.add(ImageDecoderDecoder(context))
    } else {
        componentBuilder.add(GifDecoder())
    }
    // A new image loader is built on every composition. Nothing here caches it.
    val imageLoader = ImageLoader.Builder(context).componentRegistry(componentBuilder.build()).build()

    // The request data is a drawable resource, not a URL.
    val model = ImageRequest.Builder(LocalContext.current)
        .data(R.drawable.animation_loading)
        .build()

    // The painter uses the loader built above, so the decoder chosen here handles the animation.
    val painter = rememberImagePainter(model, imageLoader, ImagePainter.ExecuteCallback.Default)

    // The content description comes from a string resource for accessibility services.
    Image(painter, stringResource(R.string.cd_image_loading), Modifier.padding(8.dp))
}

@Composable
fun showPlaceholderBox() {
    val boxWidth = 80.dp
    val boxHeight = 100.dp
    val cornerRadius = 16.dp

    // Adding requiredSize keeps the card at 80 by 100 dp even when the parent's constraints
    // differ.
    Card(
        modifier = Modifier.size(boxWidth, boxHeight).requiredSize(boxWidth, boxHeight),
        shape = RoundedCornerShape(cornerRadius),
        elevation = 8.dp,
        content = PreviewComposables.progressPreview
    )
}
