/*
 * Looks up one action button of a MaterialDialog by its WhichButton index, throwing
 * IllegalStateException when no buttons layout is attached.
 */
package app.dialogs

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton

fun MaterialDialog.getActionButton(which: WhichButton): DialogActionButton {
  return view.buttonsLayout?.actionButtons?.get(which.index)
    ?: error("The dialog does not have an attached buttons layout.")
}
