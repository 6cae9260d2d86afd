package args

import android.app.ActivityOptions
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Builds the Bundles that fragments and activities are started with.
 */
object ArgsUtils {

    /** Puts each pair into a new Bundle, keyed by its first value. */
    @JvmStatic
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** An empty Bundle, for screens opened without parameters. */
    @JvmStatic
    fun defaultArgs(): Bundle = Bundle()

    /** Options for Context.startActivity with no transition set. */
    @JvmStatic
    fun activityOptions(): Bundle? = ActivityOptions.makeBasic().toBundle()
}
