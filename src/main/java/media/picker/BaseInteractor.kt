/*
 * Pairs an intent with its result launcher so that launch() starts that intent through it.
 */
package media.picker

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

abstract class BaseInteractor {
    abstract val intent: Intent
    abstract val launcher: ActivityResultLauncher<Intent>

    open fun launch() {
        launcher.launch(intent)
    }
}
