/*
 * Immutable result of parsing one participant element: fourteen required text values, each bound
 * by @PropertyElement to the child tag with the capitalised name, with flags and dates kept as raw
 * strings.
 */
package com.solsatix.beno.model.twilio

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every property is a non-null String, which is why the adapter requires each tag to be present
 * and writes every one back out.
 */
@Xml
data class Participant(
    @PropertyElement(name = "Status") val status: String,
    @PropertyElement(name = "ConferenceSid") val conferenceSid: String,
    @PropertyElement(name = "Hold") val hold: String,
    @PropertyElement(name = "DateUpdated") val dateUpdated: String,
    @PropertyElement(name = "EndConferenceOnExit") val endConferenceOnExit: String,
    @PropertyElement(name = "Uri") val uri: String,
    @PropertyElement(name = "Label") val label: String,
    @PropertyElement(name = "Muted") val muted: String,
    @PropertyElement(name = "Coaching") val coaching: String,
    @PropertyElement(name = "StartConferenceOnEnter") val startConferenceOnEnter: String,
    @PropertyElement(name = "CallSid") val callSid: String,
    @PropertyElement(name = "DateCreated") val dateCreated: String,
    @PropertyElement(name = "AccountSid") val accountSid: String,
    @PropertyElement(name = "CallSidToCoach") val callSidToCoach: String
)
