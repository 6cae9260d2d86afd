/*
 * Drives a call screen from a bound TwilioService. Once the host binds with serviceConnection, the
 * binder is stored and the service's call-state flow is collected in viewModelScope. Each emission
 * is mapped into a complete TwilioScreenState of texts, icons, colours and click lambdas, which
 * the UI reads through state. Clicks go back through performEvent, which launches a coroutine that
 * either calls the service or opens or closes the transfer dialog. Only the transfer dialog's
 * visibility and its cached list carry over from one emission to the next; every other field is
 * rebuilt each time.
 */
package app.call.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.call.CallState
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.service.TwilioService
import com.solsatix.beno.client.android.utils.extensions.toHourMinuteSecondString
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color

/**
 * Nothing is collected until serviceConnection has received a binder, so the UI sees the default
 * TwilioScreenState until then.
 */
class TwilioScreenViewModel : ViewModel() {

    /**
     * Writable only inside this class; the UI gets the read-only state view below.
     */
    private val mutableState = mutableStateOf(TwilioScreenState())
    val state: State<TwilioScreenState> = mutableState

    /**
     * Stays null until the service connects. Every service call goes through safe calls, so an
     * event that arrives without a binder does nothing.
     */
    private var serviceBinder: TwilioService.LocalBinder? = null
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // A binder of any other type fails the safe cast, so it is ignored and no collection
            // starts.
            val binder = iBinder as? TwilioService.LocalBinder
            binder?.let {
                serviceBinder = it
                // Each connection launches its own collector in viewModelScope.
                collectTwilioCallState()
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            serviceBinder = null
        }
    }

    override fun onCleared() {
        serviceBinder = null
        super.onCleared()
    }

    /**
     * Resets only the dialog flag and keeps the cached transferList, so reopening the dialog does
     * not fetch the list again.
     */
    private fun clearTransientState() {
        mutableState.value = mutableState.value.copy(transferDialogVisibility = false)
    }

    private fun collectTwilioCallState() = viewModelScope.launch {

        // If the binder is null when this runs, the whole chain is null and the coroutine ends at
        // once. Otherwise collect suspends for as long as the flow keeps emitting.
        serviceBinder?.service?.callStateFlow()?.collect { twilioCallState ->

            val callState = twilioCallState.callState
            val callerName = twilioCallState.callerName
            val callerPhone = twilioCallState.callerPhone
            // True only for Disconnected and Busy; the value drives timeTextVisibility.
            val isMainScreen =
                callState is CallState.Disconnected || callState is CallState.Busy
            val timerLayoutVisibility = isMainScreen
            val callTime = twilioCallState.time.toHourMinuteSecondString()

            // gdprAccepted true selects emptyString and false selects X2263.
            val securityTextId = if (twilioCallState.gdprAccepted) {
                R.string.emptyString
            } else {
                R.string.X2263
            }

            // This when is used as a value and has no else branch, so CallState must be sealed,
            // and adding a new subtype will stop this from compiling until it is handled here.
            val statusTextId = when (callState) {
                is CallState.Disconnected,
                is CallState.Dialing,
                is CallState.Idle -> R.string.emptyString

                is CallState.Connected -> R.string.X2236
                is CallState.Reconnecting -> R.string.X2237
                is CallState.Ringing -> R.string.X2244
                is CallState.Incoming -> R.string.X1011
                is CallState.Ended -> R.string.X2243
                is CallState.Busy -> R.string.X2242
                is CallState.Failed -> R.string.X2241
                is CallState.Held -> R.string.X2247
            }

            val ringTone = callState is CallState.Ringing

            val holdIcon = if (twilioCallState.hold) {
                R.drawable.ic_pause
            } else {
                R.drawable.ic_pause_off
            }
            val holdCallEnable = callState is CallState.Disconnected

            val muteIcon = if (twilioCallState.mute) {
                R.drawable.ic_mic_off
            } else {
                R.drawable.ic_mic
            }

            val currentAudioDevice = twilioCallState.audioDevice
            // Matches on the exact device name. A null device or any other name gives
            // ic_volume_off.
            val changeAudioDeviceIcon = when (currentAudioDevice?.name) {
                "Speakerphone" -> R.drawable.ic_volume_up
                else -> R.drawable.ic_volume_off
            }

            // The same five states appear in the colour rule below; change both together so the
            // icon and the colour stay matched.
            val callButtonIcon = when {
                callState is CallState.Disconnected
                        || (callState is CallState.Dialing)
                        || (callState is CallState.Connected)
                        || (callState is CallState.Reconnecting)
                        || (callState is CallState.Idle) -> {
                    R.drawable.ic_call_end
                }

                else -> R.drawable.ic_call
            }

            // Red for the five states listed, green for all others, for example Ringing or Ended.
            val callButtonColor = when {
                callState is CallState.Disconnected
                        || (callState is CallState.Dialing)
                        || (callState is CallState.Connected)
                        || (callState is CallState.Reconnecting)
                        || (callState is CallState.Idle) -> {
                    Color.Red
                }

                else -> Color.Green
            }

            // Copied from the current state so that a new emission neither closes an open dialog
            // nor drops the fetched list.
            val isTransferDialogVisible = state.value.transferDialogVisibility
            val transferList = state.value.transferList

            // Replaces the whole state. The lambdas capture this emission's callState, so a click
            // is judged against the state as it was at the last emission.
            mutableState.value = TwilioScreenState(
                // call state
                callerName = callerName,
                callerPhone = callerPhone,
                timeTextVisibility = timerLayoutVisibility,
                timeText = callTime,
                gdprTextRes = securityTextId,
                statusTextRes = statusTextId,
                ringTone = ringTone,
                holdCallEnable = holdCallEnable,

                //hold
                holdButtonIconRes = holdIcon,
                holdButtonTextRes = R.string.X2254,
                holdButtonOnClick = {
                    if (callState is CallState.Disconnected) {
                        // Holding is offered only while callState is Disconnected, the same
                        // condition as holdCallEnable.
                        performEvent(TwilioScreenEvent.Hold)
                    }
                },

                //transfer
                transferButtonIconRes = R.drawable.ic_person_add,
                transferButtonTextRes = R.string.X2255,
                transferButtonOnClick = {
                    if (callState is CallState.Disconnected) {
                        // Follows the same Disconnected rule as hold.
                        performEvent(TwilioScreenEvent.OpenTransfer)
                    }
                },

                //mute
                muteButtonIconRes = muteIcon,
                muteButtonTextRes = R.string.X2248,
                muteButtonOnClick = {
                    performEvent(TwilioScreenEvent.ToggleMute)
                },

                //audio device
                changeAudioDeviceButtonIconRes = changeAudioDeviceIcon,
                changeAudioDeviceButtonTextRes = R.string.X2251,
                changeAudioDeviceButtonOnClick = {
                    performEvent(TwilioScreenEvent.ToggleSpeaker)
                },

                // calling button
                endCallButtonIconRes = callButtonIcon,
                endCallButtonBackgroundColor = callButtonColor,
                endCallButtonOnClick = {
                    when {
                        // Ringing, Idle and Ended fall into neither branch, so a click in those
                        // states does nothing.
                        callState is CallState.Busy
                                || callState is CallState.Dialing
                                || callState is CallState.Failed
                                || callState is CallState.Held
                                || callState is CallState.Incoming
                        -> {
                            performEvent(TwilioScreenEvent.PlaceCall)
                        }

                        callState is CallState.Connected
                                || callState is CallState.Reconnecting
                                || callState is CallState.Disconnected
                        -> {
                            performEvent(TwilioScreenEvent.EndCall)
                        }
                    }
                },

                //accept
                acceptCallButtonOnClick = {
                    if (callState is CallState.Ringing) {
                        // Accept and reject act only while Ringing. Both are guarded by the
                        // captured callState, not by the service's current state.
                        performEvent(TwilioScreenEvent.AcceptCall)
                    }
                },
                //reject
                rejectCallButtonOnClick = {
                    if (callState is CallState.Ringing) {
                        performEvent(TwilioScreenEvent.RejectCall)
                    }
                },

                // info
                nameBubbleOnClick = {
                    if (callState !is CallState.Ringing) {
                        // Works in every state except Ringing.
                        performEvent(TwilioScreenEvent.RequestServiceInfo)
                    }
                },

                //transfer call
                transferDialogVisibility = isTransferDialogVisible,
                transferList = transferList,
                dialogOnTransfer = {
                    performEvent(TwilioScreenEvent.DismissDialog)
                    performEvent(TwilioScreenEvent.Transfer(it))
                },
                dialogOnDismiss = {
                    performEvent(TwilioScreenEvent.DismissDialog)
                }

            )
        }
    }

    /**
     * The list is fetched from the service only while the cached list is empty. With no binder it
     * becomes an empty list, and the dialog still opens. An empty result leaves the cache empty,
     * so the next open fetches again.
     */
    private suspend fun openTransferDialog() {
        if (state.value.transferList.isNotEmpty()) {
            mutableState.value = state.value.copy(transferDialogVisibility = true)
        } else {
            val transferList = serviceBinder?.service?.getTransferList() ?: emptyList()
            mutableState.value = state.value.copy(
                transferList = transferList,
                transferDialogVisibility = true
            )
        }
    }

    /**
     * Each event runs in its own coroutine, so suspending service calls do not block the click
     * handler.
     */
    fun performEvent(event: TwilioScreenEvent) {
        viewModelScope.launch {
            when (event) {
                is TwilioScreenEvent.AcceptCall -> serviceBinder?.service?.acceptCall()
                is TwilioScreenEvent.RejectCall -> serviceBinder?.service?.rejectCall()
                is TwilioScreenEvent.EndCall -> serviceBinder?.service?.endCall()
                is TwilioScreenEvent.PlaceCall -> serviceBinder?.service?.placeCall()
                is TwilioScreenEvent.RequestServiceInfo -> serviceBinder?.service?.requestServiceInfo()
                is TwilioScreenEvent.ToggleMute -> serviceBinder?.service?.toggleMute()
                is TwilioScreenEvent.ToggleSpeaker -> serviceBinder?.service?.toggleSpeaker()
                is TwilioScreenEvent.Hold -> {
                    serviceBinder?.service?.holdCall()
                }

                is TwilioScreenEvent.Transfer -> serviceBinder?.service?.transferCall(event.participant)
                is TwilioScreenEvent.OpenTransfer -> openTransferDialog()
                // Matched by value rather than with is, so DismissDialog is an object.
                TwilioScreenEvent.DismissDialog -> clearTransientState()
            }
        }
    }
}
