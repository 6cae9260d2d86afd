package media.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Records a video with the camera app and reports the Uri the camera returns.
 */
class CaptureVideoSelector(
    activityResultCaller: ActivityResultCaller,
    val onSelected: (Uri?) -> Unit
) : BaseInteractor() {
    override val intent by lazy { Intent(MediaStore.ACTION_VIDEO_CAPTURE) }
    /**
     * Registered during construction, so build before the caller starts.
     */
    override val launcher =
        activityResultCaller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(this, result)
        }

    companion object {
        private fun handleResult(owner: CaptureVideoSelector, result: ActivityResult) {
            // Every result invokes onSelected once; a cancelled recording or one without a Uri
            // reports null.
            if (result.resultCode == Activity.RESULT_OK) {
                owner.onSelected.invoke(result.data?.data)
            } else {
                owner.onSelected.invoke(null)
            }
        }
    }
}
