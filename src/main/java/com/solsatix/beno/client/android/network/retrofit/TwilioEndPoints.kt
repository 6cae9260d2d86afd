/*
 * Retrofit definitions for conference calls on the Twilio REST API. Each call suspends, takes an
 * Authorization header, and has the account SID placed into its path. The GET looks up a
 * conference by friendly name. The three POST calls each need a conference SID in their path.
 * Their bodies are ready-made RequestBody objects, so the caller does the form encoding.
 */
package com.solsatix.beno.client.android.network.retrofit

import com.solsatix.beno.client.android.network.response.GetConferenceSidResult
import com.solsatix.beno.client.android.network.response.HoldByFriendlyNameResult
import com.solsatix.beno.client.android.network.response.UpdateConferenceResult

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TwilioEndPoints {
    /**
     * PageSize=1 limits the listing to at most one conference, and the call SID is sent as the
     * FriendlyName filter.
     */
    @GET("/2010-04-01/Accounts/{TWILIO_ACCOUNT_SID}/Conferences?PageSize=1")
    suspend fun getConferenceSid(
            @Header("Authorization") token: String,
            @Path("TWILIO_ACCOUNT_SID") TWILIO_ACCOUNT_SID: String,
            @Query("FriendlyName") callSid: String

    ): GetConferenceSidResult

    /**
     * Posts to a participant segment literally named customer, not a variable identity.
     */
    @POST("/2010-04-01/Accounts/{TWILIO_ACCOUNT_SID}/Conferences/{conferenceId}/Participants/customer")
    suspend fun holdByFriendlyName(
            @Header("Authorization") token: String,
            @Path("TWILIO_ACCOUNT_SID") TWILIO_ACCOUNT_SID: String,
            @Path("conferenceId") conferenceSid: String,
            @Body holdByFriendlyName: RequestBody,
    ): HoldByFriendlyNameResult

    /**
     * Having no participant segment, this posts to the participants collection itself, and the
     * reply comes back as a raw body.
     */
    @POST("/2010-04-01/Accounts/{TWILIO_ACCOUNT_SID}/Conferences/{conferenceId}/Participants")
    suspend fun updateConferenceParticipant(
            @Header("Authorization") token: String,
            @Path("TWILIO_ACCOUNT_SID") TWILIO_ACCOUNT_SID: String,
            @Path("conferenceId") conference: String,
            @Body holdByFriendlyName: RequestBody,
    ): ResponseBody


    /**
     * Targets the one participant named by twilioIdentity and parses the reply into
     * UpdateConferenceResult.
     */
    @POST("/2010-04-01/Accounts/{TWILIO_ACCOUNT_SID}/Conferences/{conferenceId}/Participants/{twilioIdentity}")
    suspend fun updateConference(
            @Header("Authorization") token: String,
            @Path("TWILIO_ACCOUNT_SID") TWILIO_ACCOUNT_SID: String,
            @Path("conferenceId") conference: String,
            @Path("twilioIdentity") twilioIdentity: String,
            @Body holdByFriendlyName: RequestBody,
    ): UpdateConferenceResult
}
