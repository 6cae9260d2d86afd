package com.solsatix.beno.model.twilio

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * One Conference child of Conferences. Every field holds the raw element text; reading fails
 * unless all elements are present.
 */
@Xml
data class Conference(
    @PropertyElement(name = "Sid") val sid: String,
    @PropertyElement(name = "AccountSid") val accountSid: String,
    @PropertyElement(name = "FriendlyName") val friendlyName: String,
    @PropertyElement(name = "Status") val status: String,
    @PropertyElement(name = "Region") val region: String,
    @PropertyElement(name = "DateCreated") val dateCreated: String,
    @PropertyElement(name = "DateUpdated") val dateUpdated: String,
    @PropertyElement(name = "ApiVersion") val apiVersion: String,
    @PropertyElement(name = "Uri") val uri: String
)
