package app.call.transfer

import com.google.gson.annotations.SerializedName

/**
 * A person a call can be transferred to, one record of the employees list.
 */
data class CallParticipant(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
)
