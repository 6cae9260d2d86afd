/*
 * Immutable snapshot of a Twilio voice call that starts idle, unmuted and not held, with GDPR
 * accepted and no audio device or error.
 */
package app.call

import com.twilio.audioswitch.AudioDevice
import com.twilio.voice.CallException

data class TwilioCallState(
    val callState: CallState = CallState.Idle,
    val callerPhone: String = "",
    val callerName: String = "",
    val time: Int = 0,
    val mute: Boolean = false,
    val hold: Boolean = false,
    val gdprAccepted: Boolean = true,
    val audioDevice: AudioDevice? = null,
    val error:CallException? = null
    )
