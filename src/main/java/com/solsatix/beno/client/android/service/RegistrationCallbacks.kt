/*
 * Receives Twilio Voice registration and unregistration results for an FCM token and only logs
 * them, keeping and changing no state.
 */
package com.solsatix.beno.client.android.service

import com.blankj.utilcode.util.LogUtils
import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener
import com.twilio.voice.UnregistrationListener

internal class RegistrationCallbacks : RegistrationListener, UnregistrationListener {
         override fun onRegistered(accessToken: String, fcmToken: String) {
             LogUtils.i("TwilioService successfully registered FCM: $fcmToken")
         }

         /**
          * The failure is logged at info level with the exception message, and nothing is retried.
          */
         override fun onError(
            error: RegistrationException,
            accessToken: String,
            fcmToken: String
         ) {
             LogUtils.i("TwilioService error while register FCM: ${error.message}")
         }

         /**
          * Both tokens may be null here, so the log line can read null.
          */
         override fun onUnregistered(accessToken: String?, fcmToken: String?) {
             LogUtils.i("TwilioService unregistered FCM: $fcmToken")
         }
     }
