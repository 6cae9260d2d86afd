/*
 * Starts the system image-capture screen from the held activity, or does nothing once that
 * activity is gone.
 */
package app.attributeaction

import android.content.Intent
import android.provider.MediaStore
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.model.Attribute

/** Opens the camera app. */
class CameraAction(baseActivity: BaseActivity, attributeMap: Map<String, Attribute>) :
AttributeAction(baseActivity, attributeMap) {

    override fun execute() {
        // startActivity asks for no result, so nothing here receives the captured image.
        activityRef.get()?.startActivity(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }
}
