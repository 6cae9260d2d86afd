/*
 * Implements GroupInteractor by passing each request straight to a network operation. Each
 * operation gets its matching ServiceInfo constant and the caller's onResult callback, and results
 * reach the presenter only through that callback.
 */
package app.groupedit

import app.util.CommonUtils2
import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.GroupOperations
import com.solsatix.beno.client.android.network.operations.ParameterOperations
import com.solsatix.beno.model.GroupInfo
import com.solsatix.beno.utils.Enums
import session.AppSession

/** [GroupInteractor] on the group and parameter services. */
class EditGroupModel : GroupInteractor {
    override fun getParameters(type: Enums.GroupOption, onResult: (ResponseInfo) -> Unit) {
        ParameterOperations.GetParameters(type, null, null, onResult)
    }

    override fun createGroup(groupInfo: GroupInfo, onResult: (ResponseInfo) -> Unit) {
        // createGroup is the only request that reads AppSession. It takes the organization id at
        // call time, so the session values must already be set.
        val organizationId = AppSession.getInstance().values.myOrganizationIdentityNo
        GroupOperations.OpenGroups(onResult, ServiceInfo.OPEN_GROUP, organizationId, groupInfo)
    }

    override fun updateGroup(groupInfo: GroupInfo, onResult: (ResponseInfo) -> Unit) {
        GroupOperations.EditGroup(onResult, ServiceInfo.EDIT_GROUP, groupInfo)
    }

    override fun deleteGroup(groupId: String, onResult: (ResponseInfo) -> Unit) {
        GroupOperations.CloseGroup(onResult, ServiceInfo.CLOSE_GROUP, groupId)
    }

    /**
     * The spread operator passes each string as its own format argument rather than as one array.
     */
    override fun getLocalizedString(resId: Int, vararg formatArgs: String): String =
        CommonUtils2.getStringFormat(resId, *formatArgs)
}
