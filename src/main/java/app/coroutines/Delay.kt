package app.coroutines

import app.coroutines.g1_2
import app.coroutines.n_2
import app.coroutines.x0_2
import kotlin.coroutines.CoroutineContext

/**
 * Interface for delays in coroutines.
 *
 * Defines the contract for scheduling delayed actions and timeouts.
 */
interface Delay {

    /**
     * Schedules [continuation] to be resumed after [timeMillis] milliseconds.
     *
     * @param timeMillis amount of time to delay, in milliseconds.
     * @param continuation continuation to resume after the delay.
     */
    fun scheduleResumeAfterDelay(
        timeMillis: Long,
        continuation: n_2<Unit>
    ): Unit

    /**
     * Schedules the invocation of [block] after [timeMillis] milliseconds, on the specified [context].
     * By default the call is passed on to the delay returned by [x0_2.a].
     *
     * @param timeMillis amount of time to delay, in milliseconds.
     * @param block the block of code to execute after the delay.
     * @param context coroutine context in which to execute [block].
     */
    fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): g1_2 = x0_2.a().invokeOnTimeout(timeMillis, block, context)
}
