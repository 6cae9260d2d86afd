/*
 * Declares a sealed main-thread coroutine dispatcher that also implements Delay and requires each
 * subclass to expose an immediate variant of the same type.
 */
package app.mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
sealed class DelayedMainDispatcher : MainCoroutineDispatcher(), Delay {
    abstract override val immediate: DelayedMainDispatcher

    /**
     * Delegates explicitly to the Delay interface's default timeout scheduling.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        return super<Delay>.invokeOnTimeout(timeMillis, block, context)
    }
}
