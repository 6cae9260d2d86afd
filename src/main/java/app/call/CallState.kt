/*
 * Closed set of call states, each a singleton object, so a `when` that covers all of them needs no
 * else branch.
 */
package app.call

sealed class CallState{
    object Idle:CallState()
    object Dialing:CallState()
    object Disconnected:CallState()
    object Connected:CallState()
    object Busy:CallState()
    object Incoming:CallState()
    object Held:CallState()
    object Reconnecting:CallState()
    object Ended:CallState()
    object Ringing:CallState()
    object Failed:CallState()

}
