package inviteperson

import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.PersonSearchOperations

/** Searches people by full name, one page of 20 from offset. */
class InvitePersonModel {

    fun searchPersons(callBack: RequestCallBack, offset: Int, searchText: String) {
        PersonSearchOperations.SearchContacts(callBack, ServiceInfo.SEARCH_CONTACTS, offset, searchText)
    }
}
