/*
 * Renders the call screen entirely from viewModel.state. Every text, icon resource, enabled flag
 * and click handler comes from that state, so the composable holds no logic beyond choosing what
 * to lay out. ringTone picks between the incoming-call buttons and the in-call controls.
 * transferDialogVisibility adds the transfer dialog on top of either layout.
 */
package app.call.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import calls.AvatarLabel
import calls.CallActionButtons
import calls.CallButton
import com.solsatix.beno.client.android.corbonecrm.R

/**
 * The call screen: caller, status and timer on top; accept / reject while ringing, otherwise the
 * hold, transfer, mute and speaker buttons above the call button; the transfer list as a dialog.
 */
@Composable
fun TwilioScreen(viewModel: TwilioScreenViewModel) {
    // The delegated read takes State.value during composition, so each new state from the view
    // model recomposes the screen.
    val state by viewModel.state

    // SpaceBetween pushes the caller block to the top and the button block to the bottom of the
    // padded screen.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            AvatarLabel(name = state.callerName, onClick = state.nameBubbleOnClick)
            Text(text = state.callerPhone)
            // When hidden, the timer is left out of the layout entirely, so the status lines move
            // up.
            if (state.timeTextVisibility) {
                Text(text = state.timeText)
            }
            // Both texts are resource ids resolved during composition, so the view model changes
            // the wording by swapping the id.
            Text(text = stringResource(state.statusTextRes))
            Text(text = stringResource(state.gdprTextRes))
        }

        // While ringing, only accept and reject are composed. The hold, transfer, mute, speaker
        // and end-call buttons do not exist in that state.
        if (state.ringTone) {
            CallActionButtons(state.acceptCallButtonOnClick, state.rejectCallButtonOnClick)
        } else {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    CallButton(
                        label = stringResource(state.holdButtonTextRes),
                        icon = painterResource(state.holdButtonIconRes),
                        enabled = state.holdCallEnable,
                        onClick = state.holdButtonOnClick
                    )
                    // Transfer uses holdCallEnable, the same flag as hold, so both buttons are
                    // enabled and disabled together.
                    CallButton(
                        label = stringResource(state.transferButtonTextRes),
                        icon = painterResource(state.transferButtonIconRes),
                        enabled = state.holdCallEnable,
                        onClick = state.transferButtonOnClick
                    )
                    // Mute and the audio device button pass no enabled value and take CallButton's
                    // default.
                    CallButton(
                        label = stringResource(state.muteButtonTextRes),
                        icon = painterResource(state.muteButtonIconRes),
                        onClick = state.muteButtonOnClick
                    )
                    CallButton(
                        label = stringResource(state.changeAudioDeviceButtonTextRes),
                        icon = painterResource(state.changeAudioDeviceButtonIconRes),
                        onClick = state.changeAudioDeviceButtonOnClick
                    )
                }
                // The end-call button has no label. Its look comes from its icon and
                // endCallButtonBackgroundColor.
                CallButton(
                    icon = painterResource(state.endCallButtonIconRes),
                    activeColor = state.endCallButtonBackgroundColor,
                    onClick = state.endCallButtonOnClick
                )
            }
        }
    }

    // The dialog sits outside the Column, so it can appear in either the ringing or the in-call
    // layout.
    if (state.transferDialogVisibility) {
        // Tapping outside the dialog calls dialogOnDismiss, the same handler as the text button.
        // The dialog stays up until the view model clears transferDialogVisibility.
        AlertDialog(
            onDismissRequest = state.dialogOnDismiss,
            title = { Text(text = stringResource(state.transferButtonTextRes)) },
            text = {
                LazyColumn {
                    // clickable comes before padding, so the 12 dp padding lies inside each name's
                    // full-width touch area.
                    items(state.transferList) { participant ->
                        Text(
                            text = participant.name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { state.dialogOnTransfer(participant) }
                                .padding(12.dp)
                        )
                    }
                }
            },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = state.dialogOnDismiss) {
                    // confirmButton is empty, so this is the dialog's only button; choosing a name
                    // is the way to confirm.
                    Text(text = stringResource(R.string.X1006))
                }
            }
        )
    }
}
