package contacts

import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.PersonSearchOperations
import com.solsatix.beno.client.android.network.utils.constants.XML
import com.solsatix.beno.model.GroupEvent
import com.solsatix.beno.utils.Enums

/**
 * Loads the contacts and the incoming invitations of an identity. Both go through GetContacts; the
 * invitations request carries the request code GET_INVITATIONS, so the answers can be told apart.
 */
class ContactsModel {

    fun getContacts(callBack: RequestCallBack, identityNo: String?, serviceId: String?, event: GroupEvent?) {
        val params = mutableMapOf(XML.ACTION_TYPE.TAG to Enums.ConnectionType.MY_CONNECTION.id.toString())
        serviceId?.let { params[XML.SERVICE_ID.TAG] = it }
        event?.let { params[XML.GROUP_EVENT_ID.TAG] = it.eventId }
        PersonSearchOperations.GetContacts(callBack, ServiceInfo.GET_CONTACTS, 0, identityNo, params)
    }

    fun getInvitations(callBack: RequestCallBack, identityNo: String?) {
        val params = mutableMapOf(XML.ACTION_TYPE.TAG to Enums.ConnectionType.INCOMING_INVITATION.id.toString())
        PersonSearchOperations.GetContacts(callBack, ServiceInfo.GET_CONTACTS, PersonSearchOperations.GET_INVITATIONS, identityNo, params)
    }
}
