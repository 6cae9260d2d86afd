/*
 * Pairs a request id with its target view as a disposable handle.
 */
package app.request

import app.view.drawable.DrawableView
import java.util.UUID

internal class RequestInfo(private val requestId: UUID, private val target: DrawableView<*>) : RequestDisposable {
}
