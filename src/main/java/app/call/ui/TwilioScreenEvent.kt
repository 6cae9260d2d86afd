/*
 * Lists what the call screen can ask its view model to do. Only Transfer carries data.
 */
package app.call.ui

import app.call.transfer.CallParticipant

/** What the call screen asks its view model to do. */
sealed class TwilioScreenEvent {
    object AcceptCall : TwilioScreenEvent()
    object RejectCall : TwilioScreenEvent()
    object EndCall : TwilioScreenEvent()
    object PlaceCall : TwilioScreenEvent()
    object RequestServiceInfo : TwilioScreenEvent()
    object ToggleMute : TwilioScreenEvent()
    object ToggleSpeaker : TwilioScreenEvent()
    object Hold : TwilioScreenEvent()
    object OpenTransfer : TwilioScreenEvent()
    object DismissDialog : TwilioScreenEvent()
    /**
     * Transfer carries the chosen participant. Being a data class, two Transfer events with equal
     * participants compare equal.
     */
    data class Transfer(val participant: CallParticipant) : TwilioScreenEvent()
}
