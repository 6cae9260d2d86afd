package com.solsatix.beno.client.android.network.response

import com.solsatix.beno.model.twilio.Participant
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Twilio's answer to a participant update: the updated Participant.
 */
@Xml(name = "TwilioResponse")
data class UpdateConferenceResult(
    @Element(name = "Participant")
    val participant: Participant
)
