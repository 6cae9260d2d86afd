/*
 * Start commands drive the service: the register and unregister actions use the session's Twilio
 * token and FCM id, and the call action copies the intent extras into fields and then places the
 * call. placeCall publishes a connected state, goes to the foreground, starts audio routing and
 * connects. Call-listener events and status messages are handed to separate action classes, which
 * read and change this service through the companion accessors. Bound clients get the instance
 * through LocalBinder and drive mute, speaker, hold, transfer and hang-up. processCallEnd is the
 * shared teardown, and it also runs the end-of-call services taken from the extras.
 */
package com.solsatix.beno.client.android.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.lifecycleScope
import app.call.CallState
import app.call.TwilioCallState
import app.call.transfer.CallParticipant
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.activity.SplashScreenActivity
import com.solsatix.beno.client.android.activity.TabHostActivity
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.KnoadDetailFragment
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.SimpleRequestCallBack
import com.solsatix.beno.client.android.network.operations.BenoOperations
import com.solsatix.beno.client.android.network.operations.DevSolsatixOperations
import com.solsatix.beno.client.android.network.operations.TwilioOperations
import com.solsatix.beno.client.android.utils.PermissionUtil
import com.solsatix.beno.client.android.utils.extensions.toHourMinuteSecondString
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import com.twilio.voice.cloud.VoiceCloud
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import session.AppSession

/**
 * The voice call service. It registers this device for calls with the Twilio credentials kept in
 * the settings, places the calls the organization services ask for, and publishes every change of
 * the call as a [TwilioCallState] for the call screen, which binds to it.
 *
 * Registration and calls go through [VoiceCloud], which stands in for the Twilio cloud here.
 */
class TwilioService : TwilioServiceBase() {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    /**
     * Hold and transfer go through this with a basic-auth header built by authHeader.
     */
    @Inject
    lateinit var twilioOperations: TwilioOperations

    @Inject
    lateinit var devSolsatixOperations: DevSolsatixOperations

    @Inject
    lateinit var permissionUtil: PermissionUtil

    /**
     * Every update copies the current value, so any field a copy does not name keeps its last
     * value; placeCall, for example, leaves mute and audioDevice as they were.
     */
    val callStateFlow = MutableStateFlow(TwilioCallState())

    private val binder = LocalBinder()
    private val registrationCallbacks = RegistrationCallbacks()
    /**
     * Created on first use, with the application context rather than the service.
     */
    private val audioSwitch by lazy { AudioSwitch(applicationContext) }

    /**
     * Set from connect's return value, on ringing, on connect and on accept. Cleared on failure,
     * on disconnect and in processCallEnd; endCall, hold and transfer depend on whether it is set.
     */
    private var activeCall: Call? = null
    /** The invite of an incoming call; incoming invites come with push messages. */
    private var callInvite: CallInvite? = null
    /** The call-status socket of the call; [VoiceCloud] carries the statuses here. */
    private var webSocket: WebSocket? = null
    /**
     * Set from outside through setCallStartTime; while it is null the timer counts from its own
     * start.
     */
    private var callStartTime: Long? = null
    private var timerJob: Job? = null

    /**
     * The fields below are filled from the extras of ACTION_CALL. A missing extra becomes "", and
     * the isEmpty checks later read that as "no service".
     */
    private var phoneNumber = ""
    private var contactName = ""
    private var callerName = ""
    private var serviceID = ""
    private var serviceOrgID = ""
    private var subOrganizationID = ""
    private var endOfCallServiceID = ""
    private var endOfCallAutoServiceID = ""
    private var extraActionParams = ""
    private var intercall = false

    /**
     * Same-process clients get the service object itself, not a proxy.
     */
    inner class LocalBinder : Binder() {
        val service: TwilioService
            get() = this@TwilioService
    }

    /**
     * Both failure and disconnect run OnDisconnectedAction before clearing activeCall, so
     * getActiveCall still returns the call while the action runs.
     */
    private val callListener = object : Call.Listener {
        override fun onConnectFailure(call: Call, callException: CallException) {
            OnDisconnectedAction(this@TwilioService, callException, call).run()
            activeCall = null
        }

        override fun onRinging(call: Call) {
            activeCall = call
        }

        override fun onConnected(call: Call) {
            activeCall = call
        }

        // Reconnection is only logged; the published call state does not change.
        override fun onReconnecting(call: Call, callException: CallException) {
            LogUtils.i("TwilioService reconnecting: ${callException.message}")
        }

        override fun onReconnected(call: Call) {
            LogUtils.i("TwilioService reconnected")
        }

        override fun onDisconnected(call: Call, callException: CallException?) {
            OnDisconnectedAction(this@TwilioService, callException, call).run()
            activeCall = null
        }
    }

    /**
     * Returns the same flow, typed as a read-only Flow.
     */
    fun callStateFlow(): Flow<TwilioCallState> = callStateFlow

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    /**
     * A null intent or an unknown action does nothing here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            "ACTION_REGISTER_SERVICE" -> register()
            "ACTION_UNREGISTER_SERVICE" -> unregister()
            "ACTION_CALL" -> {
                phoneNumber = intent.getStringExtra("phone") ?: ""
                contactName = intent.getStringExtra("name") ?: ""
                callerName = intent.getStringExtra("callerName") ?: ""
                serviceID = intent.getStringExtra("serviceID") ?: ""
                serviceOrgID = intent.getStringExtra("serviceOrgID") ?: ""
                subOrganizationID = intent.getStringExtra("subOrganizationID") ?: ""
                endOfCallServiceID = intent.getStringExtra("endOfCallServiceID") ?: ""
                endOfCallAutoServiceID = intent.getStringExtra("endOfCallAutoServiceID") ?: ""
                extraActionParams = intent.getStringExtra("extraActionParams") ?: ""
                // Sent to the call as the text "true" or "false" in the connect params.
                intercall = intent.getBooleanExtra("intercall", false)
                placeCall()
            }
        }
        // The system does not recreate the service after killing it, so a lost call is not
        // restarted with a null intent.
        return START_NOT_STICKY
    }

    /**
     * Hangs up both the call and VoiceCloud before stopping the timer, the status socket (code
     * 1001, "going away") and audio routing.
     */
    override fun onDestroy() {
        activeCall?.disconnect()
        VoiceCloud.disconnect()
        timerJob?.cancel()
        webSocket?.close(1001, "TwilioService destroyed")
        audioSwitch.stop()
        super.onDestroy()
    }

    private fun register() {
        val settings = AppSession.getInstance().settings
        // Without a token, registration is skipped silently and the service keeps running.
        val accessToken = settings.twilioToken ?: return
        VoiceCloud.register(accessToken, Voice.RegistrationChannel.FCM, settings.fcmId ?: "", registrationCallbacks)
    }

    private fun unregister() {
        val settings = AppSession.getInstance().settings
        val accessToken = settings.twilioToken
        if (accessToken != null) {
            VoiceCloud.unregister(accessToken, Voice.RegistrationChannel.FCM, settings.fcmId ?: "", registrationCallbacks)
        }
        // Stops the service even when there was no token to unregister with.
        stopSelf()
    }

    private fun authHeader(): String {
        val settings = AppSession.getInstance().settings
        // Missing SID or auth token values become empty strings, so a header is always produced.
        return Credentials.basic(settings.twilioAccountSid ?: "", settings.twilioAuthToken ?: "")
    }

    fun placeCall() {
        // Without a token, nothing happens: no state change, no foreground notification and no
        // audio routing.
        val accessToken = AppSession.getInstance().settings.twilioToken ?: return

        // Published as Connected before the connection exists, with the timer at 0 and hold and
        // error reset.
        callStateFlow.value = callStateFlow.value.copy(
            callState = CallState.Connected,
            callerPhone = phoneNumber,
            callerName = contactName,
            time = 0,
            hold = false,
            error = null
        )
        // Goes foreground before connecting, so the call keeps running when the app leaves the
        // screen.
        ServiceCompat.startForeground(this, ONGOING_NOTIFICATION_ID, buildOngoingNotification(), 0)

        // Each change of the selected device is published as the state's audioDevice.
        audioSwitch.start { _, selectedDevice ->
            callStateFlow.value = callStateFlow.value.copy(audioDevice = selectedDevice)
        }
        audioSwitch.activate()

        val params = hashMapOf(
            "To" to phoneNumber,
            "callerName" to callerName,
            "intercall" to intercall.toString()
        )
        val connectOptions = ConnectOptions.Builder(accessToken).params(params).build()
        // Each status VoiceCloud reports is handed, with this service, to a new
        // WebSocketMessageAction.
        activeCall = VoiceCloud.connect(this, connectOptions, callListener) { status ->
            WebSocketMessageAction(status, this).run()
        }
    }

    fun endCall() {
        VoiceCloud.disconnect()
        // disconnect() returns Unit, so processCallEnd runs here only when there is no active
        // call. Otherwise the teardown is left to the listener's disconnect path.
        activeCall?.disconnect() ?: processCallEnd()
    }

    fun acceptCall() {
        callInvite?.let {
            activeCall = it.accept(this, callListener)
            // Cleared so a second accept cannot accept the same invite again.
            callInvite = null
        }
    }

    fun rejectCall() {
        callInvite?.reject(this)
        callInvite = null
    }

    fun toggleMute() {
        // The published flag flips even when there is no call to mute.
        val mute = !callStateFlow.value.mute
        activeCall?.mute(mute)
        callStateFlow.value = callStateFlow.value.copy(mute = mute)
    }

    fun toggleSpeaker() {
        // From an earpiece, it looks for a Speakerphone; from Speakerphone, it looks for the first
        // other device. If no such device is available, it returns and nothing changes.
        val speaker = callStateFlow.value.audioDevice !is AudioDevice.Speakerphone
        val device = audioSwitch.availableAudioDevices.firstOrNull {
            if (speaker) it is AudioDevice.Speakerphone else it !is AudioDevice.Speakerphone
        } ?: return
        audioSwitch.selectDevice(device)
        // Publishes the device the switch reports as selected, not the one requested.
        callStateFlow.value = callStateFlow.value.copy(audioDevice = audioSwitch.selectedAudioDevice)
    }

    suspend fun holdCall() {
        // The call's SID is sent as the friendly name; without an active call, nothing is sent.
        val friendlyName = activeCall?.sid ?: return
        try {
            val hold = twilioOperations.holdCall(
                authHeader = authHeader(),
                twilioAccountSid = AppSession.getInstance().settings.twilioAccountSid ?: "",
                friendlyName = friendlyName,
                toHold = !callStateFlow.value.hold
            )
            // Stores the hold value the server returns, which need not be the value requested. On
            // failure, hold stays unchanged.
            callStateFlow.value = callStateFlow.value.copy(hold = hold)
        } catch (e: Exception) {
            LogUtils.e("TwilioService hold failed: ${e.message}")
        }
    }

    suspend fun transferCall(participant: CallParticipant) {
        val friendlyName = activeCall?.sid ?: return
        val settings = AppSession.getInstance().settings
        try {
            // The published state is not changed here; a failed transfer is only logged.
            twilioOperations.transferCall(
                authHeader = authHeader(),
                twilioAccountSid = settings.twilioAccountSid ?: "",
                friendlyName = friendlyName,
                twilioIdentity = settings.twilioIdentity ?: "",
                toParticipantId = participant.id,
                accountName = settings.accountName ?: ""
            )
        } catch (e: Exception) {
            LogUtils.e("TwilioService transfer failed: ${e.message}")
        }
    }

    suspend fun getTransferList(): List<CallParticipant> {
        return try {
            devSolsatixOperations.getEmployees(authHeader())
        } catch (e: Exception) {
            LogUtils.e("TwilioService transfer list failed: ${e.message}")
            // Callers get the same empty list for a failure as for no employees.
            emptyList()
        }
    }

    /** Opens the organization service of the call on the tab host. */
    fun requestServiceInfo() {
        pushServiceFragment(serviceID)
    }

    private fun pushServiceFragment(serviceId: String) {
        // An empty id means no service was set for this purpose, so no screen opens.
        if (serviceId.isEmpty()) return
        val params = Bundle().apply {
            putString("identityNo", serviceOrgID)
            putString("serviceId", serviceId)
            putString("extraActionParams", extraActionParams)
        }
        val intent = Intent(this, TabHostActivity::class.java).apply {
            action = "PUSH_FRAGMENT"
            putExtra("FRAGMENT_NAME", KnoadDetailFragment::class.java.name)
            putExtra("FRAGMENT_PARAMS", params)
            // NEW_TASK is required to start an activity from a service context. SINGLE_TOP lets a
            // TabHostActivity already on top take the intent instead of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    private fun startTimer() {
        // Cancels the previous timer so that only one loop ticks.
        timerJob?.cancel()
        val timerStart = System.currentTimeMillis()
        timerJob = lifecycleScope.launch {
            while (true) {
                delay(1000)
                // Integer division truncates, so 2,999 ms elapsed shows as 2 seconds.
                val elapsed = System.currentTimeMillis() - (callStartTime ?: timerStart)
                callStateFlow.value = callStateFlow.value.copy(time = (elapsed / 1000).toInt())
                // Re-posts the notification each second so its text follows the published time.
                updateOngoingNotification()
            }
        }
    }

    /**
     * Ends the call's local work: timer, audio and the foreground notification. The services set
     * for the end of the call then run: the automatic one on the server, the other on screen.
     */
    private fun processCallEnd() {
        // The timer is cancelled before the notification is removed, so no later tick posts it
        // again.
        timerJob?.cancel()
        timerJob = null
        activeCall = null
        audioSwitch.deactivate()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)

        if (endOfCallAutoServiceID.isNotEmpty()) {
            BenoOperations.ScriptRunnerService(
                object : SimpleRequestCallBack() {
                    // The success callback is empty, so the result of the automatic service is not
                    // used.
                    override fun onSuccess(requestCode: Int, serviceInfo: ServiceInfo, responseModel: ResponseModel, vararg args: Any) {}
                },
                ServiceInfo.SCRIPT_RUNNER_SERVICE,
                serviceOrgID,
                endOfCallAutoServiceID,
                extraActionParams
            )
        }
        // Opens on screen only when an end-of-call service id was given.
        pushServiceFragment(endOfCallServiceID)
    }

    private fun buildOngoingNotification() =
        NotificationCompat.Builder(this, ONGOING_CALL_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_call)
            .setContentTitle(contactName.ifEmpty { phoneNumber })
            .setContentText(callStateFlow.value.time.toHourMinuteSecondString())
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    Intent(this, SplashScreenActivity::class.java).setAction("ACTION_PUSH_TWILIO"),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            .build()

    private fun updateOngoingNotification() {
        // Using the same id as startForeground replaces the foreground notification instead of
        // adding a new one.
        getSystemService(NotificationManager::class.java)?.notify(ONGOING_NOTIFICATION_ID, buildOngoingNotification())
    }

    /**
     * Accessors for the call actions of this package, which read and change the call through them.
     */
    companion object {
        private const val ONGOING_CALL_CHANNEL_ID = "OngoingCallNotificationChannelID"
        /**
         * Shared by startForeground and notify, so updates and removal act on one notification.
         */
        private const val ONGOING_NOTIFICATION_ID = 2234

        /**
         * These let code outside the class read and drive the service's private state.
         */
        fun getCallStateFlow(service: TwilioService) = service.callStateFlow
        fun getPhoneNumber(service: TwilioService) = service.phoneNumber
        fun getContactName(service: TwilioService) = service.contactName
        fun getActiveCall(service: TwilioService) = service.activeCall
        fun getWebSocket(service: TwilioService) = service.webSocket
        /**
         * Passing null makes the timer fall back to the moment startTimer was called.
         */
        fun setCallStartTime(service: TwilioService, time: Long?) {
            service.callStartTime = time
        }
        fun processCallEnd(service: TwilioService) = service.processCallEnd()
        fun updateOngoingNotification(service: TwilioService) = service.updateOngoingNotification()
        fun startTimer(service: TwilioService) = service.startTimer()
    }
}
