/*
 * Gson-mapped body of the employee list request: a total count, the records as call participants,
 * and a success flag kept as a string.
 */
package com.solsatix.beno.client.android.network.response

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

import app.call.transfer.CallParticipant

data class SolsatixGetEmployeesResponse(
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("records")
    var records: ArrayList<CallParticipant> = arrayListOf(),
    @SerializedName("success")
    var success: String? = null
)
