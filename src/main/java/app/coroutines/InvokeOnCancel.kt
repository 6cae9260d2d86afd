@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlinx.coroutines.CancelHandler

/**
 * Handler that passes the cause it receives on to [handler].
 *
 * @param handler the callback function to invoke.
 */
internal class InvokeOnCancel(private val handler: (Throwable?) -> Unit) : CancelHandler() {

    /**
     * Forwards [cause] to [z].
     *
     * @param cause the exception passed to the handler (nullable).
     */
    override fun invoke(cause: Throwable?) {
        // Both overrides end in the same handler call, so the handler receives exactly the cause
        // given, including null.
        z(cause)
    }

    /**
     * Invokes [handler] with [cause].
     *
     * @param cause the exception passed to the handler (nullable).
     */
    fun z(cause: Throwable?) {
        handler(cause)
    }
}
