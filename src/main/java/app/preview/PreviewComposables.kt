package app.preview

import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import d0.i_2
import compose.lambda.c_2

/**
 * The previews nest: dialogPreview shows loadingPreview, which draws showPlaceholderBox, whose
 * content is progressPreview.
 */
object PreviewComposables {

    // Each lambda skips its content when nothing changed and the composer allows skipping
    val loadingPreview: (i_2, Int) -> Unit = c_2.c(-985532571, false) { c: i_2, changed: Int ->
        if (((changed and 0xb) xor 2) == 0 && c.u()) {
            c.B()
        } else {
            showPlaceholderBox(c, 0)
        }
    } as (i_2, Int) -> Unit

    val dialogPreview: (i_2, Int) -> Unit = c_2.c(-985533424, false) { c: i_2, changed: Int ->
        if (((changed and 0xb) xor 2) == 0 && c.u()) {
            c.B()
        } else {
            // Both DialogProperties flags are false, so the dialog can't be dismissed by back
            // press or an outside tap. The dismiss callback is empty.
            Dialog({}, DialogProperties(false, false), loadingPreview, c, 390, 0)
        }
    } as (i_2, Int) -> Unit

    val progressPreview: (i_2, Int) -> Unit = c_2.c(-985532905, false) { c: i_2, changed: Int ->
        if (((changed and 0xb) xor 2) == 0 && c.u()) {
            c.B()
        } else {
            c.e(1698053390)
            showLoadingImage(c, 0)
            c.K()
        }
    } as (i_2, Int) -> Unit

}
