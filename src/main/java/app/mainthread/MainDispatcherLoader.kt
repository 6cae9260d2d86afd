/*
 * Builds Android Handlers, which may be asynchronous, and a HandlerDispatcher bound to the main
 * looper. It also suspends a coroutine until the next display frame. awaitNextFrame posts a
 * Choreographer frame callback directly when an instance is already cached. Otherwise it first
 * hops onto Dispatchers.Main, where postToDefaultChoreographer fetches and caches the main
 * thread's Choreographer. In both paths, addFrameCallback resumes the continuation with the frame
 * time in nanoseconds.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.EmptyCoroutineContext

object MainDispatcherLoader {

    fun createHandler(looper: Looper, async: Boolean): Handler {
        // Synchronous requests, and devices below API 16, get a plain handler. On API 28 and
        // above, the public createAsync factory is looked up and called reflectively as a static
        // method.
        return if (!async || Build.VERSION.SDK_INT < 16) {
            Handler(looper)
        } else if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                // Hidden constructor that takes the async flag
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent: fall back to a plain handler.
                Handler(looper)
            }
        }
    }

    private fun postToChoreographer(choreographer: Choreographer, continuation: CancellableContinuation<Long>) {
        addFrameCallback(choreographer, continuation)
    }

    private fun postFrameCallback(continuation: CancellableContinuation<Long>) {
        postToDefaultChoreographer(continuation)
    }

    // Suspends until the next frame and returns its frame time in nanoseconds.
    suspend fun awaitNextFrame(): Long = suspendCancellableCoroutine { continuation ->
        val choreographer = choreographer
        // Choreographer.getInstance is bound to the calling thread's looper. The first await
        // therefore fetches the instance on the main thread, and later awaits post straight to the
        // cached instance.
        if (choreographer != null) {
            postToChoreographer(choreographer, continuation)
        } else {
            Dispatchers.Main.dispatch(EmptyCoroutineContext, Runnable { postFrameCallback(continuation) })
        }
    }
    /**
     * Written on the main thread in postToDefaultChoreographer and read from whatever thread calls
     * awaitNextFrame, so it needs volatile visibility.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    // Dispatcher on the main looper, or null when it cannot be created
    @JvmField
    val main: HandlerDispatcher? =
        runCatching<HandlerDispatcher> { createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher() }.getOrNull()

    fun createHandlerDispatcher(
        handler: Handler,
        name: String?
    ): HandlerDispatcher = handler.asCoroutineDispatcher(name)

    private fun addFrameCallback(choreographer: Choreographer, continuation: CancellableContinuation<Long>) {
        choreographer.postFrameCallback { frameTimeNanos: Long ->
            resumeWithFrameTime(continuation, frameTimeNanos)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun resumeWithFrameTime(continuation: CancellableContinuation<Long>, frameTimeNanos: Long) {
        // resumeUndispatched resumes the continuation inline inside the frame callback when its
        // dispatcher is Dispatchers.Main, instead of posting another dispatch.
        with(continuation) { Dispatchers.Main.resumeUndispatched(frameTimeNanos) }
    }

    private fun postToDefaultChoreographer(continuation: CancellableContinuation<Long>) {
        // The fetched instance is stored so later awaits skip the Dispatchers.Main hop.
        val currentChoreographer = choreographer ?: Choreographer.getInstance()!!.also { choreographer = it }
        addFrameCallback(currentChoreographer, continuation)
    }
}
