// Stand-in for the Twilio Voice cloud (Voice.register/unregister/connect and the call-status socket): no Twilio server or native media engine runs here, so registration is answered at once and a placed call is walked through "ringing" and "in-progress" on the main looper, without a Call object.
package com.twilio.voice.cloud

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.twilio.voice.Call
import com.twilio.voice.ConnectOptions
import com.twilio.voice.RegistrationListener
import com.twilio.voice.UnregistrationListener
import com.twilio.voice.Voice

object VoiceCloud {

    private val handler = Handler(Looper.getMainLooper())

    /** Takes the place of Voice.register: reports the registration as done. */
    fun register(accessToken: String, channel: Voice.RegistrationChannel, fcmToken: String, listener: RegistrationListener) {
        handler.post { listener.onRegistered(accessToken, fcmToken) }
    }

    /** Takes the place of Voice.unregister: reports the unregistration as done. */
    fun unregister(accessToken: String, channel: Voice.RegistrationChannel, fcmToken: String, listener: UnregistrationListener) {
        handler.post { listener.onUnregistered(accessToken, fcmToken) }
    }

    /**
     * Takes the place of Voice.connect and of the call's status socket. No Call can be made without
     * the native engine, so it returns null; the statuses the socket would carry go to onStatus.
     */
    fun connect(context: Context, options: ConnectOptions, listener: Call.Listener, onStatus: (String) -> Unit): Call? {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ onStatus("ringing") }, 1000)
        handler.postDelayed({ onStatus("in-progress") }, 3000)
        return null
    }

    /** Takes the place of Call.disconnect for a call placed through [connect]: no more statuses follow. */
    fun disconnect() {
        handler.removeCallbacksAndMessages(null)
    }
}
