/*
 * Maps a call status string from a web socket message onto the service's shared call state. Each
 * recognised status copies the current state with a new call state, the contact name and a zeroed
 * time. The phone number comes from the active call's destination, or from the service's stored
 * number when there is no active call. Terminal statuses then run call end processing and clear
 * the start time. Ringing records a start time, and in-progress refreshes the notification and
 * starts the timer.
 */
package com.solsatix.beno.client.android.service

import app.call.CallState
import java.util.Date

internal class WebSocketMessageAction(
    private val message: String?,
    private val service: TwilioService
) {
    /**
     * These constants are compared with the raw message by exact, case-sensitive string equality.
     */
    private val CALL_STATUS_RINGING = "ringing" // reconnecting
    private val CALL_STATUS_IN_PROGRESS = "in-progress" // disconnected
    //those below are finished
    private val CALL_STATUS_NO_ANSWER = "no-answer"
    private val CALL_STATUS_BUSY = "busy"
    private val CALL_STATUS_FAILED = "failed"
    private val CALL_STATUS_CANCELED = "cancelled" // dialing


    fun run() {
        // A null or unrecognised message matches no branch and changes nothing.
        when (message) {

            CALL_STATUS_CANCELED -> {
                // Cancelled maps to Dialing, which is one of the states that
                // OnDisconnectedAction's guard leaves untouched.
                TwilioService.getCallStateFlow(service).value =
                    TwilioService.getCallStateFlow(service).value.copy(
                        callState = CallState.Dialing,
                        callerPhone = TwilioService.getActiveCall(service)?.to
                                ?: TwilioService.getPhoneNumber(service),
                        callerName = TwilioService.getContactName(service),
                        time = 0
                    )
                // Like busy, failed and no-answer, this calls processCallEnd and then clears the
                // start time.
                TwilioService.processCallEnd(service)
                TwilioService.setCallStartTime(service, null)
            }

            CALL_STATUS_RINGING -> {
                TwilioService.getCallStateFlow(service).value =
                    TwilioService.getCallStateFlow(service).value.copy(
                        callState = CallState.Reconnecting,
                        callerPhone = TwilioService.getActiveCall(service)?.to
                                ?: TwilioService.getPhoneNumber(service),
                        callerName = TwilioService.getContactName(service),
                        time = 0
                    )
                // The start time is in epoch milliseconds, taken when the ringing status arrives.
                // The in-progress branch does not reset it.
                TwilioService.setCallStartTime(service, Date().time)
            }

            CALL_STATUS_IN_PROGRESS -> {
                TwilioService.getCallStateFlow(service).value =
                    TwilioService.getCallStateFlow(service).value.copy(
                        callState = CallState.Disconnected,
                        callerPhone = TwilioService.getActiveCall(service)?.to
                                ?: TwilioService.getPhoneNumber(service),
                        callerName = TwilioService.getContactName(service),
                        time = 0
                    )
                // Only this branch refreshes the ongoing notification and starts the timer. It
                // neither runs call end processing nor touches the start time.
                TwilioService.updateOngoingNotification(service)
                TwilioService.startTimer(service)
            }

            CALL_STATUS_BUSY -> {
                TwilioService.getCallStateFlow(service).value =
                    TwilioService.getCallStateFlow(service).value.copy(
                        callState = CallState.Failed,
                        callerPhone = TwilioService.getActiveCall(service)?.to
                            ?: TwilioService.getPhoneNumber(service),
                        callerName = TwilioService.getContactName(service),
                        time = 0
                    )
                // Busy sets the Failed call state, which OnDisconnectedAction skips, so a later
                // disconnect callback leaves this state in place.
                TwilioService.processCallEnd(service)
                TwilioService.setCallStartTime(service, null)
            }

            CALL_STATUS_FAILED -> {

                    // Failed and no-answer both produce Held, another state that the disconnect
                    // action does not overwrite.
                    TwilioService.getCallStateFlow(service).value =
                        TwilioService.getCallStateFlow(service).value.copy(
                            callState = CallState.Held,
                            callerPhone =  TwilioService.getActiveCall(service)?.to
                                ?: TwilioService.getPhoneNumber(service),
                            callerName = TwilioService.getContactName(service),
                            time = 0
                        )
                TwilioService.processCallEnd(service)
                TwilioService.setCallStartTime(service, null)
            }

            CALL_STATUS_NO_ANSWER -> {
                TwilioService.getCallStateFlow(service).value =
                    TwilioService.getCallStateFlow(service).value.copy(
                        callState = CallState.Held,
                        callerPhone =  TwilioService.getActiveCall(service)?.to
                            ?: TwilioService.getPhoneNumber(service),
                        callerName = TwilioService.getContactName(service),
                        time = 0
                    )
                TwilioService.processCallEnd(service)
                TwilioService.setCallStartTime(service, null)
            }
        }
    }
}
