/*
 * Opens the system content picker filtered to one MIME type and passes the picked Uri, or null, to
 * onSelected. The launcher is registered while the object is built, so it must be created before
 * the caller is started. The intent is built lazily on the first launch().
 */
package media.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class ContentPickerLauncher(
    activityResultCaller: ActivityResultCaller,
    protected val mimeType: String,
    val onSelected: (Uri?) -> Unit
) : BaseInteractor() {
    override val intent by lazy { Intent(Intent.ACTION_GET_CONTENT).apply { type = mimeType } }
    override val launcher =
        activityResultCaller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(this, result)
        }

    companion object {
        private fun handleResult(owner: ContentPickerLauncher, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // A successful result that carries no data Uri still reports null, so onSelected
                // is called once per result.
                result.data?.data?.let { data ->
                    owner.onSelected.invoke(data)
                } ?: owner.onSelected.invoke(null)
            } else {
                owner.onSelected.invoke(null)
            }
        }
    }
}
