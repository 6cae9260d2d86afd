/*
 * Drives call-control requests for a conference: each private helper wraps one endpoint call, and
 * the two public suspend functions chain them on the IO dispatcher. Both public functions first
 * look up conferences by friendlyName and take the sid of the first match, then pass that sid to
 * every later conference request. The caller's authHeader goes to every request. holdCall sends
 * the hold flag, while transferCall sets EndConferenceOnExit, calls the transfer endpoint and then
 * dials the target into the conference.
 */
package com.solsatix.beno.client.android.network.operations

import com.solsatix.beno.client.android.network.response.GetConferenceSidResult
import com.solsatix.beno.client.android.network.response.HoldByFriendlyNameResult
import com.solsatix.beno.client.android.network.response.UpdateConferenceResult
import com.solsatix.beno.client.android.network.retrofit.AwsEndPoints
import com.solsatix.beno.client.android.network.retrofit.TwilioEndPoints
import com.solsatix.beno.client.android.utils.extensions.getPascalCaseString
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.ResponseBody

class TwilioOperations(
    private val twilioEndPoints: TwilioEndPoints,
    private val awsEndPoints: AwsEndPoints,
) {
    /**
     * The caller's friendlyName is passed to the endpoint's callSid parameter, and the result
     * lists the matching conferences.
     */
    private suspend fun getConferenceSid(
        authHeader: String,
        twilioAccountSid: String,
        friendlyName: String,
    ): GetConferenceSidResult {
        return twilioEndPoints.getConferenceSid(
            token = authHeader,
            TWILIO_ACCOUNT_SID = twilioAccountSid,
            callSid = friendlyName
        )
    }

    private suspend fun holdByFriendlyName(
        authHeader: String,
        twilioAccountSid: String,
        conferenceSid: String,
        toHold: Boolean,
    ) : HoldByFriendlyNameResult {
        return twilioEndPoints.holdByFriendlyName(
            token = authHeader,
            TWILIO_ACCOUNT_SID = twilioAccountSid,
            conferenceSid = conferenceSid,
            holdByFriendlyName = FormBody.Builder().apply {
                // The hold state travels as a single form field "Hold", whose text comes from
                // getPascalCaseString on the Boolean.
                add("Hold", toHold.getPascalCaseString())
            }.build()
        )
    }

    /**
     * The endpoint yields Unit, so transferCall learns of a failure here only through an
     * exception.
     */
    private suspend fun twilioTransfer(
        authHeader: String,
        toParticipantId: String,
    ) {
        return awsEndPoints.twilioTransfer(
            token = authHeader,
            toAgent = toParticipantId
        )
    }

    private suspend fun updateConference(
        authHeader: String,
        twilioAccountSid: String,
        conferenceSid: String,
        twilioIdentity: String,
        endConferenceOnExit: Boolean,
    ): UpdateConferenceResult {
        // The conference sid goes in the conference parameter, and the form carries only the
        // EndConferenceOnExit field.
        return twilioEndPoints.updateConference(
            token = authHeader,
            TWILIO_ACCOUNT_SID = twilioAccountSid,
            conference = conferenceSid,
            twilioIdentity = twilioIdentity,
            holdByFriendlyName = FormBody.Builder().apply {
                add("EndConferenceOnExit", endConferenceOnExit.getPascalCaseString())
            }.build()
        )
    }

    private suspend fun updateConferenceParticipant(
        authHeader: String,
        twilioAccountSid: String,
        twilioIdentity: String,
        conferenceSid: String,
        toParticipantId: String,
        friendlyName: String,
        accountName: String
    ): ResponseBody {
        return twilioEndPoints.updateConferenceParticipant(
            token = authHeader,
            TWILIO_ACCOUNT_SID = twilioAccountSid,
            conference = conferenceSid,
            holdByFriendlyName = FormBody.Builder().apply {
                // The new participant is labelled with toParticipantId. Whatever was chosen for
                // the conference-level update, this participant always gets EndConferenceOnExit
                // True, with Beep and EarlyMedia False.
                add("Label", toParticipantId)
                add("EarlyMedia", "False")
                add("Beep", "False")
                add("From", "client:$twilioIdentity")
                add("EndConferenceOnExit", "True")
                // Uri.encode percent-encodes friendlyName and accountName so that spaces or
                // ampersands cannot split the query; for example, accountName "A&B Ltd" is sent as
                // "A%26B%20Ltd".
                add(
                    "To",
                    "client:$toParticipantId?conferenceId=${Uri.encode(friendlyName)}&callerName=${Uri.encode(accountName)}&gdpr=true"
                )
            }.build()
        )
    }

    suspend fun holdCall(
        authHeader: String,
        twilioAccountSid: String,
        friendlyName: String,
        toHold: Boolean,
    ): Boolean {
        return withContext(Dispatchers.IO) {
            val getConferenceSidListResult = getConferenceSid(
                authHeader = authHeader,
                twilioAccountSid = twilioAccountSid,
                friendlyName = friendlyName,
            )
            // Only the first conference returned is used. An empty list makes this index throw,
            // which ends holdCall before any hold request is sent.
            val conferenceSid = getConferenceSidListResult.conferences.conference[0].sid

            val holdByFriendlyNameResult = holdByFriendlyName(
                authHeader = authHeader,
                twilioAccountSid = twilioAccountSid,
                conferenceSid = conferenceSid,
                toHold = toHold
            )
            // The hold result is never read. The Boolean returned is the requested toHold echoed
            // back, not a state reported by the server.
            toHold
        }

    }

    suspend fun transferCall(
        authHeader: String,
        twilioAccountSid: String,
        friendlyName: String,
        twilioIdentity: String,
        toParticipantId: String,
        endConferenceOnExit: Boolean = false,
        accountName: String,
    ) {
        // Steps run in order: find the conference, set EndConferenceOnExit, call twilioTransfer,
        // then dial the target into the conference. An exception in any step stops the transfer
        // and reaches the caller.
        withContext(Dispatchers.IO) {
            val getConferenceSidListResult = getConferenceSid(
                authHeader = authHeader,
                twilioAccountSid = twilioAccountSid,
                friendlyName = friendlyName,
            )
            // As in holdCall, the first conference's sid is used, and an empty list throws before
            // the conference is changed.
            val conferenceSid = getConferenceSidListResult.conferences.conference[0].sid

            val updateConferenceResult = updateConference(
                authHeader = authHeader,
                twilioAccountSid = twilioAccountSid,
                conferenceSid = conferenceSid,
                twilioIdentity = twilioIdentity,
                endConferenceOnExit = endConferenceOnExit
            )

            // If this call throws, the catch below is not reached, so no fallback update runs and
            // EndConferenceOnExit stays at the value just set.
            twilioTransfer(
                authHeader = authHeader,
                toParticipantId = toParticipantId
            )

            try {
                val updateConferenceParticipantResult = updateConferenceParticipant(
                    authHeader = authHeader,
                    twilioAccountSid = twilioAccountSid,
                    conferenceSid = conferenceSid,
                    twilioIdentity = twilioIdentity,
                    toParticipantId = toParticipantId,
                    friendlyName = friendlyName,
                    accountName = accountName
                )
            } catch (e: Exception) {
                // If dialling the target fails, the conference is updated with EndConferenceOnExit
                // set to true, then the original error is rethrown; an error from this update
                // propagates in its place.
                val updateConferenceResult = updateConference(
                    authHeader = authHeader,
                    twilioAccountSid = twilioAccountSid,
                    conferenceSid = conferenceSid,
                    twilioIdentity = twilioIdentity,
                    endConferenceOnExit = true
                )
                throw e
            }

        }
    }
}
