/*
 * Reports whether a button layout that may be null shows anything: a visible button or a visible
 * checkbox prompt.
 */
package dialog

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout

import androidx.core.view.isVisible

fun DialogActionButtonLayout?.hasVisibleContent(): Boolean {
  return when {
    this == null -> false
    visibleButtons.isNotEmpty() -> true
    checkBoxPrompt.isVisible -> true
    else -> false
  }
}
