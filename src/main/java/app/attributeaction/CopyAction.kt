/*
 * Copies a text taken from the native function parameters attribute to the clipboard, then offers
 * a snackbar action that shows the same text in a dialog where it can be selected.
 */
package app.attributeaction

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.util.StringUtils
import com.blankj.utilcode.util.RegexUtils
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.extensions.split
import com.solsatix.beno.client.android.utils.extensions.tryCatch
import com.solsatix.beno.model.Attribute

class CopyAction(baseActivity: BaseActivity, attributeMap: Map<String, Attribute>) :
AttributeAction(baseActivity, attributeMap) {

    // region Interface methods
    override fun execute() {
        val activity = activityRef.get() ?: return
        val nfp = Attribute.getByTypeId(attributeMap, "nativeFunctionParams")
        // Without a nativeFunctionParams attribute nothing is copied; only an error snackbar is
        // shown.
        if (nfp == null)     {
            UIUtils.SnackBar(
                activity,
                activity.getString(
                    (R.string.X1019),
                    activity.getString(R.string.X1977))
            )
                .show()
        }
        else {
            val params = nfp.value.split(";", "=")

            // A missing copyText entry copies an empty string rather than failing.
            var text = params["copyText"] ?: ""
            val decodedText = StringUtils.urlDecode(text)
            // The decoded form replaces the stored text only when it is a URL; any other text is
            // copied exactly as stored, encoded or not.
            if (RegexUtils.isURL(decodedText)) {
                text = decodedText
            }
            UIUtils.setClipboardText(text)

            UIUtils.SnackBar(activity, R.string.X4014)
                .setAction(R.string.X4015) { _: View? -> showTextDialog(text) }
                .show()
        }
    }
    // endregion

    // region Private methods
    private fun showTextDialog(text: String) {

        val activity = activityRef.get() ?: return

        val dialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setMessage(text)
            .setCancelable(true)
            .show()

        // The message view is looked up by the standard android.R.id.message id inside the shown
        // dialog, and made selectable so part of the text can be copied.
        tryCatch {
            val textView = dialog?.window?.decorView?.findViewById<TextView?>(android.R.id.message)
            textView?.let {
                it.setTextIsSelectable(true)
                it.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            }
        }
    }
    // endregion
}
