package com.solsatix.beno.client.android.network.response

import com.solsatix.beno.model.twilio.Conferences
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Twilio's answer to a conference search: the Conferences page inside TwilioResponse.
 */
@Xml(name = "TwilioResponse")
data class GetConferenceSidResult(
    @Element(name = "Conferences")
    val conferences: Conferences
)
