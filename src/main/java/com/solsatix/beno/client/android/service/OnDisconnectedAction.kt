/*
 * Handles a call disconnect by rewriting the shared call state and then closing the service's web
 * socket. With an exception the state becomes Incoming carrying that error, and without one it
 * becomes Busy with the error cleared. In both cases call end processing follows.
 */
package com.solsatix.beno.client.android.service

import app.call.CallState
import com.twilio.voice.Call
import com.twilio.voice.CallException

internal class OnDisconnectedAction(
    private val service: TwilioService,
    private val exception: CallException?,
    private val call: Call
) {
    fun run() {
        val state = service.callStateFlow.value

        // In these three states the flow is left untouched and no end processing runs here.
        if (state.callState != CallState.Failed && state.callState != CallState.Held && state.callState != CallState.Dialing) {
            exception?.let {
                TwilioService.getCallStateFlow(service).value = state.copy(
                    callState = CallState.Incoming,
                    callerPhone = call.from ?: call.to ?: TwilioService.getPhoneNumber(service),
                    callerName = TwilioService.getContactName(service),
                    error = it
                )
                TwilioService.processCallEnd(service)
            } ?: run {
                TwilioService.getCallStateFlow(service).value = state.copy(
                    callState = CallState.Busy,
                    callerPhone = call.from ?: call.to ?: TwilioService.getPhoneNumber(service),
                    callerName = TwilioService.getContactName(service),
                    error = null
                )
                // Both branches call processCallEnd.
                TwilioService.processCallEnd(service)
            }
        }
        
        // This runs whatever the state, and a null socket is skipped. 1001 is the WebSocket
        // going-away close code.
        TwilioService.getWebSocket(service)?.close(1001, "onDisconnected function has ran")
    }
}
