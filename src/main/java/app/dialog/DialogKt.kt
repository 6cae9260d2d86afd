/*
 * Appends a callback to the dialog's dismissListeners and installs one dismiss listener that runs
 * every stored callback in list order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog

import com.afollestad.materialdialogs.MaterialDialog

fun List<(MaterialDialog) -> Unit>.invokeAll(dialog: MaterialDialog) {
    for (callback in this) {
        callback(dialog)
    }
}

fun MaterialDialog.onDismiss(callback: (MaterialDialog) -> Unit): MaterialDialog = apply {
    dismissListeners.add(callback)
    setOnDismissListener { dismissListeners.invokeAll(this) }
}
