@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.DisposableHandle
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
        continuation: CancellableContinuation<Unit>
    ): Unit

    /**
     * Schedules the invocation of [block] after [timeMillis] milliseconds, on the specified [context].
     * By default the call is passed on to [DefaultDelay].
     *
     * @param timeMillis amount of time to delay, in milliseconds.
     * @param block the block of code to execute after the delay.
     * @param context coroutine context in which to execute [block].
     */
    fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): DisposableHandle = DefaultDelay.invokeOnTimeout(timeMillis, block, context)
}
