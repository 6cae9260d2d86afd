package contacts

import com.solsatix.beno.model.GroupEvent

/** What the contacts screen asks of its presenter. */
interface ContactsPresenter {
    /** Must run before start and refresh. */
    fun initialize(identityNo: String?, serviceId: String?, event: GroupEvent?)
    fun start()
    fun refresh()
}
