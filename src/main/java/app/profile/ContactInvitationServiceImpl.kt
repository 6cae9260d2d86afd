/*
 * Implements ContactInvitationApi by forwarding each call straight to a static operation, together
 * with the caller's RequestCallBack and a ServiceInfo constant for the endpoint. No method returns
 * a value or keeps state, so every outcome reaches the caller only through the callback.
 */
package app.profile

import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.BadgeOperations
import com.solsatix.beno.client.android.network.operations.IdentityOperations
import com.solsatix.beno.client.android.network.operations.PersonOperations
import com.solsatix.beno.client.android.network.operations.PersonSearchOperations
import com.solsatix.beno.utils.Enums.ConnectionType

class ContactInvitationServiceImpl : ContactInvitationApi {
    override fun inviteContact(callBack: RequestCallBack, identityNo: String, badgeOrganizationId: String, badgeId: String) {
        // Both badge ids come from the caller, and the fourth argument is always an empty string.
        IdentityOperations.inviteContact(callBack, ServiceInfo.INVITE_CONTACT, identityNo, "", badgeOrganizationId, badgeId)
    }

    override fun acceptInvitation(callBack: RequestCallBack, identityNo: String) {
        PersonOperations.AcceptInvitation(callBack, ServiceInfo.ACCEPT_INVITATION, identityNo, "")
    }

    override fun getPersonalIdentity(callBack: RequestCallBack, identityNo: String, connectionType: ConnectionType) {
        // Only identityNo and connectionType come from the caller; the organization identity
        // number and master client are read from values at call time.
        PersonSearchOperations.GetPersonalIdentity(callBack, ServiceInfo.GET_PERSON, values.myOrganizationIdentityNo, values.masterClientOf, identityNo, connectionType)
    }

    override fun removeContact(callBack: RequestCallBack, identityNo: String, badgeId: String) {
        // The organization argument is fixed here rather than passed in.
        IdentityOperations.RemoveContact(callBack, ServiceInfo.REMOVE_CONTACT, identityNo, "", "beno", badgeId)
    }

    override fun cancelInvitation(callBack: RequestCallBack, identityNo: String) {
        PersonOperations.CancelInvitation(callBack, ServiceInfo.CANCEL_INVITATION, identityNo, "")
    }

    override fun recallInvitation(callBack: RequestCallBack, identityNo: String) {
        PersonOperations.RecallInvitation(callBack, ServiceInfo.RECALL_INVITATION, identityNo, "")
    }

    override fun getBadges(callBack: RequestCallBack, identityNo: String) {
        // Every badge request passes the same fixed 1.
        BadgeOperations.GetBadges(callBack, ServiceInfo.GET_BADGES, identityNo, 1)
    }
}
