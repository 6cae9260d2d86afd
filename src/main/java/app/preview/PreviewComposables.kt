/*
 * Holds three composable lambdas that form a chain: a dialog shows the placeholder box, whose card
 * draws the loading image.
 */
package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object PreviewComposables {

    val loadingPreview: @Composable () -> Unit = {
        showPlaceholderBox()
    }

    /**
     * The empty dismiss callback and both flags set to false mean neither back press nor an
     * outside tap closes the dialog.
     */
    val dialogPreview: @Composable () -> Unit = {
        Dialog({}, DialogProperties(false, false), loadingPreview)
    }

    val progressPreview: @Composable () -> Unit = {
        showLoadingImage()
    }
}
