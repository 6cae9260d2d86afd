/*
 * Sends the group requests through GroupOperations with the caller's callback and the matching
 * ServiceInfo tag, and the presenter later uses that tag to choose how results are grouped; a
 * search always asks for the first twenty groups.
 */
package app.group

import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.GroupOperations

class GroupsInteractorImpl : GroupsInteractor {
    override fun searchGroups(onResult: (ResponseInfo) -> Unit) {
        val params = mapOf("Offset" to "0", "Limit" to "20")
        GroupOperations.SearchGroups(onResult, ServiceInfo.SEARCH_GROUPS, params)
    }

    override fun getGroups(identityNo: String, onResult: ((ResponseInfo) -> Unit)?) {
        GroupOperations.GetGroups(onResult, ServiceInfo.GET_GROUPS, identityNo)
    }
}
