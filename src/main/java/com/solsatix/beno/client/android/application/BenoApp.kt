/*
 * Sets up the application process at start. It initialises the session, analytics and startup
 * code, and registers notification channels for general, call and location notices. It then resets
 * the stored session state and a disk cache. AppSession is initialised in initServices before
 * clearCaches or the Firebase token callback call AppSession.getInstance(). The companion holds
 * the sounds and vibration patterns the channels use and exposes the default ones. Channels are
 * created only on Android 8.0 and later, where the platform uses them.
 */
package com.solsatix.beno.client.android.application

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import app.inject.BenoAppBase
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.corbonecrm.BuildConfig
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.utils.network.Analytics
import com.google.firebase.messaging.FirebaseMessaging
import session.AppSession
import startup.StartupInitializer

class BenoApp : BenoAppBase() {

    companion object {
        /**
         * Patterns alternate wait and vibrate times in milliseconds, starting with a wait: 0 ms
         * wait, then 500 on, 200 off, 400 on, 300 off, repeated, for 18 values in all.
         */
        private val defaultVibrationPattern = longArrayOf(
            0, 500, 200, 400, 300, 500, 200, 400, 300,
            500, 200, 400, 300, 500, 200, 400, 300, 500
        )
        private val defaultSoundUri =
            Uri.parse(
                "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${com.solsatix.beno.client.android.corbonecrm.BuildConfig.APPLICATION_ID}/${com.solsatix.beno.client.android.corbonecrm.R.raw.millitary_command}"
            )

        fun getDefaultSoundUri(): Uri = defaultSoundUri
        fun getDefaultVibrationPattern(): LongArray = defaultVibrationPattern

        /**
         * Runs only after a token fetch succeeds. It stores the token in the session values and
         * calls save() straight away.
         */
        private fun onFirebaseToken(token: String) {
            LogUtils.w("FirebaseNotification", "Device Firebase ID: $token")
            val appSessionManager = AppSession.getInstance()
            appSessionManager.values.setFcmId(token)
            appSessionManager.save()
        }

        /**
         * Incoming call pattern: 0 ms wait, 400 on, 100 off, 400 on, 300 off.
         */
        private val callVibrationPattern = longArrayOf(0, 400, 100, 400, 300)

        private val ringtoneUri = Uri.parse(
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${BuildConfig.APPLICATION_ID}/${R.raw.tech}"
        )
    }

    private fun clearCaches() {
        val session = AppSession.getInstance()
        // Runs on every process start after initServices, so the session is marked not initialised
        // and its sessionData emptied before any activity is created. save() then writes this
        // reset state.
        session.values.setInitialized(false)
        session.sessionData.clear()
        session.save()
        // Empties the disk cache named cachePdf.
        CacheDiskUtils.getInstance("cachePdf").clear()
    }

    private fun initServices() {
        // Disable console logs
        LogUtils.getConfig().setConsoleSwitch(false)

        // Session + Analytics
        AppSession.init(this)
        Analytics.newInstance(this)

        StartupInitializer.init(this)

        // Notification channels
        createNotificationChannels()
        createCallChannels()
        createLocationChannel()
    }

    override fun onCreate() {
        super.onCreate()
        // Init SDKs/services
        initServices()
        // Clear caches
        clearCaches()
    }

    private fun createLocationChannel() {
        // Channels exist from API 26, and the bubble setting needs API 29, so it has its own
        // guard.
        val apiLevel = Build.VERSION.SDK_INT
        if (apiLevel >= Build.VERSION_CODES.O) {
            // Low importance with no vibration, lights or badge keeps the tracking notice quiet.
            val locationServiceChannel = NotificationChannel(
                "LocationTrackingChannelID",
                applicationContext.getString(R.string.X2261),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                if (apiLevel >= Build.VERSION_CODES.Q) {
                    setAllowBubbles(false)
                }
                enableVibration(false)
                enableLights(false)
                setShowBadge(false)
            }
            // Creating a channel whose id already exists does not change the sound, vibration or
            // importance it first got, so edits to these settings only reach devices where the
            // channel is new or was deleted.
            getSystemService(NotificationManager::class.java)
                ?.createNotificationChannel(locationServiceChannel)
        }
    }

    private fun createNotificationChannels() {
        // The token fetch is asynchronous and independent of the SDK check below; a failed fetch
        // stores nothing.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> onFirebaseToken(token) }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A default-importance channel with platform defaults, and a high-importance one that
            // requests Do Not Disturb bypass and plays the custom sound with the default pattern.
            val channels = listOf(
                NotificationChannel(
                    "PropAIdefault_priority_notification",
                    applicationContext.getString(R.string.notification),
                    NotificationManager.IMPORTANCE_DEFAULT
                ),
                NotificationChannel(
                    "PropAIhigh_priority_notification",
                    applicationContext.getString(R.string.notification_high_priority),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    // Alarm usage plays the channel sound on the alarm stream rather than the
                    // notification stream.
                    val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build()
                    setBypassDnd(true)
                    enableLights(true)
                    enableVibration(true)
                    vibrationPattern = defaultVibrationPattern
                    setSound(defaultSoundUri, audioAttributes)
                }
            )

            getSystemService(NotificationManager::class.java)?.createNotificationChannels(channels)
        }
    }

    private fun createCallChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The ongoing call channel is low importance, without vibration or lights. The
            // incoming call channel is high importance, with the ringtone and the shorter call
            // pattern.
            val channels = listOf(
                NotificationChannel(
                    "OngoingCallNotificationChannelID",
                    applicationContext.getString(R.string.X2234),
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    enableVibration(false)
                    enableLights(false)
                },
                NotificationChannel(
                    "IncomingCallNotificationChannelID",
                    applicationContext.getString(R.string.X2235),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build()
                    setBypassDnd(true)
                    enableLights(true)
                    enableVibration(true)
                    vibrationPattern = callVibrationPattern
                    setSound(ringtoneUri, audioAttributes)
                }
            )

            // Registers both call channels together, and only on API 26 and later.
            getSystemService(NotificationManager::class.java)?.createNotificationChannels(channels)
        }
    }
}
