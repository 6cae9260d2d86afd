/*
 * Keeps the group edit presenter away from network calls and resources. Every request reports
 * through an onResult callback, and only getLocalizedString returns a value directly.
 */
package app.groupedit

import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.model.GroupInfo
import com.solsatix.beno.utils.Enums

/** The requests and strings the group edit presenter needs. */
interface GroupInteractor {
    fun getParameters(type: Enums.GroupOption, onResult: (ResponseInfo) -> Unit)
    fun createGroup(groupInfo: GroupInfo, onResult: (ResponseInfo) -> Unit)
    fun updateGroup(groupInfo: GroupInfo, onResult: (ResponseInfo) -> Unit)
    fun deleteGroup(groupId: String, onResult: (ResponseInfo) -> Unit)
    /**
     * Format arguments are strings only.
     */
    fun getLocalizedString(resId: Int, vararg formatArgs: String): String
}
