package app.util

import com.blankj.utilcode.util.ScreenUtils

object ScreenSize {
    /**
     * Read once when the object is first used; later size changes are not picked up.
     */
    private val screenWidth = ScreenUtils.getAppScreenWidth().toFloat()
    private val screenHeight = ScreenUtils.getAppScreenHeight().toFloat()

    /**
     * Calculate screen height
     * @param heightPercent The available range is from 0.0 to 1.0
     */
    @JvmStatic
    fun heightPx(heightPercent: Float? = null): Int {
        // Truncates, e.g. 0.5 of 1081 px gives 540.
        return getHeight(heightPercent).toInt()
    }

    @JvmStatic
    fun getHeight(heightPercent: Float?): Float {
        return when {
            heightPercent == null -> screenHeight
            // Fractions at or above 1 clamp to the full size.
            heightPercent >= 1.0f -> screenHeight
            else -> screenHeight * heightPercent
        }
    }

    /**
     * Calculate screen width
     * @param widthPercent The available range is from 0.0 to 1.0
     */
    @JvmStatic
    fun widthPx(widthPercent: Float? = null): Int {
        return getWidth(widthPercent).toInt()
    }

    @JvmStatic
    fun getWidth(widthPercent: Float?): Float {
        return when {
            widthPercent == null -> screenWidth
            widthPercent >= 1.0f -> screenWidth
            else -> screenWidth * widthPercent
        }
    }


}
