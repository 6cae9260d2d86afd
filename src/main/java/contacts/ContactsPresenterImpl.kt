/*
 * Drives the contacts screen in response to the view's start and refresh calls. initialize stores
 * the identity, service and event that every later request uses. refresh asks the model for
 * contacts, and also for invitations when the list is the session user's own. Both answers come
 * back to this object as its RequestCallBack and are told apart by request code, each filling one
 * of the view's two adapter slots.
 */
package contacts

import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceErrorResponse
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.PersonSearchOperations
import com.solsatix.beno.client.android.network.response.BasePersonInfoBasicListResponse
import com.solsatix.beno.client.android.utils.network.ServiceRequestUtils
import com.solsatix.beno.model.GroupEvent
import com.solsatix.beno.utils.Enums
import session.AppSession

/**
 * Loads the contact list, and for the user's own list (no service) also the incoming invitations,
 * which can then be answered and allow inviting new people.
 */
class ContactsPresenterImpl(private val view: ContactsView, private val model: ContactsModel) : ContactsPresenter, RequestCallBack {

    private var identityNo: String? = null
    private var serviceId: String? = null
    private var event: GroupEvent? = null

    override fun initialize(identityNo: String?, serviceId: String?, event: GroupEvent?) {
        this.identityNo = identityNo
        this.serviceId = serviceId
        this.event = event
    }

    override fun start() {
        view.setInviteButtonVisibility(isOwnList())
    }

    override fun refresh() {
        model.getContacts(this, identityNo, serviceId, event)
        if (isOwnList()) {
            model.getInvitations(this, identityNo)
        }
    }

    /**
     * True only when no service id is set (null or empty) and the identity equals the session's
     * identityNo.
     */
    private fun isOwnList(): Boolean =
        serviceId.isNullOrEmpty() && identityNo == AppSession.getInstance().values.identityNo

    override fun serviceRequestOnSuccess(requestCode: Int, serviceInfo: ServiceInfo, responseModel: ResponseModel, vararg data: Any?) {
        // The cast expects a person list response for both request codes; a null personList
        // becomes an empty list, so the view gets an empty list rather than null.
        val persons = (responseModel as BasePersonInfoBasicListResponse).personList.orEmpty()
        if (requestCode == PersonSearchOperations.GET_INVITATIONS) {
            persons.forEach { it.invitationType = Enums.ConnectionType.INCOMING_INVITATION }
            view.setAdapterData(null, persons.map { ListItemEntity(ListItemEntity.ItemType.PERSON, it) })
        } else {
            view.setAdapterData(persons.map { ListItemEntity(ListItemEntity.ItemType.PERSON, it) }, null)
        }
    }

    override fun serviceRequestOnFailure(requestCode: Int, serviceInfo: ServiceInfo, errorResponse: ServiceErrorResponse, vararg data: Any?) {
        ServiceRequestUtils.ServiceRequestErrorHandler(errorResponse)
        // Both lists stay as they were; this only stops the refresh indicator.
        view.setAdapterData(null, null)
    }
}
