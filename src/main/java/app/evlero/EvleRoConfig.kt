/*
 * Holds the eye-closed threshold and delay in static fields and mirrors them to the disk cache.
 * load reads the cached strings, falls back to defaults, and passes them through save so the
 * fields and the cache agree.
 */
package app.evlero

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.LogUtils

class EvleRoConfig {

    companion object Store {
        var threshold: Float = .07f
        var delayMs: Int = 700

        fun load() {
            LogUtils.i("Config Init")

            var thBased = CacheDiskStaticUtils.getString("eyeClosedThreshold")
            if (null == thBased) thBased = "0.07f"

            var delayMsBased = CacheDiskStaticUtils.getString("eyeClosedDelayMs")
            if (null == delayMsBased) delayMsBased = "700"

            // Parsing throws NumberFormatException on a non-numeric cached value. The Float
            // default keeps its f suffix, which Float parsing accepts.
            save(thBased.toFloat(), delayMsBased.toInt())
        }

        fun save(threshold: Float, delayMs: Int) {
            EvleRoConfig.threshold = threshold
            EvleRoConfig.delayMs = delayMs

            CacheDiskStaticUtils.put("eyeClosedDelayMs", delayMs.toString())
            CacheDiskStaticUtils.put("eyeClosedThreshold", threshold.toString())
        }
    }

}
