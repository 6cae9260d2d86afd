package app.coroutines

import app.coroutines.a1_2
import app.coroutines.a2_2
import app.coroutines.d2_2
import app.coroutines.q0_2
import app.coroutines.y2_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Helper to create a [TimeoutCancellationException] with a formatted message.
 *
 * @param timeMillis The timeout time in milliseconds.
 * @param coroutine The coroutine being cancelled.
 */
fun timeoutException(timeMillis: Long, coroutine: a2_2): TimeoutCancellationException {
    // The message carries the limit, e.g. 500 gives "Timed out waiting for 500 ms".
    return TimeoutCancellationException("Timed out waiting for $timeMillis ms", coroutine)
}

/**
 * Schedules the timeout for [coroutine], then hands [block] over with [coroutine]
 * as both receiver and completion.
 */
private fun <U, T : U> startTimeout(coroutine: y2_2<U, T>, block: suspend q0_2.() -> T): Any? {
    // Schedules the timeout on the Delay found for the caller's context
    d2_2.k(
        coroutine,
        a1_2.c(coroutine.c.context).invokeOnTimeout(
            coroutine.d,
            coroutine,
            coroutine.context
        )
    )
    return gm.b_2.c(coroutine, coroutine, block)
}

/**
 * Executes the given [block] with a timeout of [timeMillis] milliseconds.
 *
 * @param timeMillis The timeout in milliseconds.
 * @param block The suspending block to execute.
 * @return The result of the block.
 * @throws TimeoutCancellationException at once if [timeMillis] is not positive.
 */
suspend fun <T> withTimeout(timeMillis: Long, block: suspend q0_2.() -> T): T {
    // A zero or negative timeout throws before anything is scheduled, so block never starts.
    if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
    // startTimeout's result is returned as is: COROUTINE_SUSPENDED suspends the caller, and any
    // other value completes without suspending.
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        startTimeout(y2_2(timeMillis, uCont), block)
    }
}
