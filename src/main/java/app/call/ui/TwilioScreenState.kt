/*
 * Holds everything one call screen shows and reacts to as a single immutable value: caller
 * details, a timer text, status and button appearances given as Android resource ids, on/off
 * flags, and the click handlers, so a view can be drawn from one state object.
 */
package app.call.ui

import app.call.transfer.CallParticipant
import com.solsatix.beno.client.android.corbonecrm.R
import androidx.compose.ui.graphics.Color

/**
 * The defaults describe a call with nothing set up yet: the timer is hidden behind "00:00", the
 * text ids point to an empty string, and every handler does nothing when tapped. Equality compares
 * the lambdas by reference, so states holding new lambda instances never compare equal.
 */
data class TwilioScreenState(
    val callerName: String = "",
    val callerPhone: String = "",
    val timeTextVisibility: Boolean = false,
    val timeText: String = "00:00",
    val gdprTextRes: Int = R.string.emptyString,
    val statusTextRes: Int = R.string.emptyString,
    val isIncoming: Boolean = false,
    val isConnected: Boolean = false,
    val ringTone: Boolean = false,
    val holdCallEnable: Boolean = false,
    val holdButtonIconRes: Int = R.drawable.ic_pause_off,
    val holdButtonTextRes: Int = R.string.X2254,
    val holdButtonOnClick: () -> Unit = {},
    val transferButtonIconRes: Int = R.drawable.ic_person_add,
    val transferButtonTextRes: Int = R.string.X2255,
    val transferButtonOnClick: () -> Unit = {},
    val muteButtonIconRes: Int = R.drawable.ic_mic,
    val muteButtonTextRes: Int = R.string.X2248,
    val muteButtonOnClick: () -> Unit = {},
    val changeAudioDeviceButtonIconRes: Int = R.drawable.ic_volume_off,
    val changeAudioDeviceButtonTextRes: Int = R.string.X2251,
    val changeAudioDeviceButtonOnClick: () -> Unit = {},
    val endCallButtonIconRes: Int = R.drawable.ic_call_end,
    val endCallButtonBackgroundColor: Color = Color.Red,
    val endCallButtonOnClick: () -> Unit = {},
    val acceptCallButtonOnClick: () -> Unit = {},
    val rejectCallButtonOnClick: () -> Unit = {},
    val nameBubbleOnClick: () -> Unit = {},
    val transferDialogVisibility: Boolean = false,
    val transferList: List<CallParticipant> = emptyList(),
    val dialogOnTransfer: (CallParticipant) -> Unit = {},
    val dialogOnDismiss: () -> Unit = {},
)
