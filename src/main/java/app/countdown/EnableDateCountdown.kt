/*
 * Shows a countdown to the enable date that the app session stores for the selected kind, capped
 * at a given number of seconds. It reports the start, each tick and the finish through the three
 * listeners. start reads the stored date. A date already past is cleared and no timer runs. When
 * the timer finishes, the stored date is cleared and the session is saved.
 */
package app.countdown

import android.os.CountDownTimer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import session.AppSession
import java.util.Date

class EnableDateCountdown(
    private val startListener: (Long) -> Unit,
    val tickListener: (Long) -> Unit,
    val finishListener: () -> Unit,
    private val selectedDate: EnableDateType,
) {

    /**
     * Reads the session date field that matches selectedDate.
     */
    private fun getEnableDate(): Date = when (selectedDate) {
        EnableDateType.LOGIN -> AppSession.getInstance().values.enableLoginDate
        EnableDateType.FORGOT_PASSWORD -> AppSession.getInstance().values.enableForgotPasswordDate
        EnableDateType.NATIONAL_ID -> AppSession.getInstance().values.enableNationalIdDate
    }

    /**
     * Writes the same field that getEnableDate reads, then saves the session so the change is
     * kept.
     */
    private fun storeEnableDate(date: Date?) {
        when (selectedDate) {
            EnableDateType.LOGIN -> AppSession.getInstance().values.enableLoginDate = date
            EnableDateType.FORGOT_PASSWORD -> AppSession.getInstance().values.enableForgotPasswordDate = date
            EnableDateType.NATIONAL_ID -> AppSession.getInstance().values.enableNationalIdDate = date
        }
        AppSession.getInstance().save()
    }

    private var timer: CountDownTimer? = null

    /**
     * The timer reference stays set after cancelling, so a later start on this instance returns at
     * once.
     */
    fun cancelTimer() {
        timer?.let {
            it.cancel()
        }
    }

    fun start(timeSec: Int) {
        // Only one timer is ever created per instance.
        if (timer != null) return

        val date = getEnableDate()
        // For example, an enable date 90 s ahead gives 90000 ms.
        var intervalMs = TimeUtils.date2Millis(date) - TimeUtils.getNowMills()
        // An expired date is cleared and no listener is called.
        if (intervalMs < 0) {
            storeEnableDate(null)
            return
        }

        // The countdown never runs longer than the given number of seconds
        intervalMs = minOf(intervalMs, (timeSec * 1000).toLong())
        // The value is whole seconds, truncated: with 90000 ms and timeSec 60, this reports 60.
        startListener.invoke(intervalMs / 1000)
        LogUtils.e("Timer created")
        timer = object : CountDownTimer(intervalMs, 1000) {
            override fun onFinish() {
                LogUtils.e("Timer finished")
                finishListener.invoke()
                // Cleared only after finishListener has run.
                storeEnableDate(null)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Truncated, so 59400 ms reports 59.
                val sec = millisUntilFinished / 1000
                tickListener.invoke(sec)

                LogUtils.e("Timer tick " + sec)
            }

        }
        timer?.start()

    }

    enum class EnableDateType {
        LOGIN,
        FORGOT_PASSWORD,
        NATIONAL_ID
    }
}
