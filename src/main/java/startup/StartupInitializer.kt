package startup

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * Initialises the utility library at process start, so Utils.getApp() has the application.
 */
object StartupInitializer {

    @JvmStatic
    fun init(application: Application) {
        Utils.init(application)
    }
}
