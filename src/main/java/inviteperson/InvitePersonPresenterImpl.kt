/*
 * The presenter passes itself to the model as the request callback. Search results therefore come
 * back through serviceRequestOnSuccess, which wraps each person in a PERSON row, and failures go
 * to the shared error handler.
 */
package inviteperson

import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceErrorResponse
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.response.BasePersonInfoBasicListResponse
import com.solsatix.beno.client.android.utils.network.ServiceRequestUtils

/**
 * Runs the person search typed on the invite screen and hands each page of results to the view.
 */
class InvitePersonPresenterImpl(private val view: InvitePersonView, private val model: InvitePersonModel) : InvitePersonPresenter, RequestCallBack {

    // Nothing is loaded before the first search.
    override fun start() {}

    /**
     * Offset and search text reach the model unchanged, and this presenter keeps no paging state
     * of its own.
     */
    override fun searchPersons(offset: Int, searchText: String) {
        model.searchPersons(this, offset, searchText)
    }

    override fun serviceRequestOnSuccess(requestCode: Int, serviceInfo: ServiceInfo, responseModel: ResponseModel, vararg data: Any?) {
        // A null person list becomes an empty page rather than being skipped, so the view still
        // receives the call.
        val persons = (responseModel as BasePersonInfoBasicListResponse).personList.orEmpty()
        view.setAdapterData(persons.map { ListItemEntity(ListItemEntity.ItemType.PERSON, it) })
    }

    override fun serviceRequestOnFailure(requestCode: Int, serviceInfo: ServiceInfo, errorResponse: ServiceErrorResponse, vararg data: Any?) {
        ServiceRequestUtils.ServiceRequestErrorHandler(errorResponse)
    }
}
