package contacts

import com.solsatix.beno.client.android.adapter.ListItemEntity

/** The contacts screen as its presenter sees it. */
interface ContactsView {
    /** A null list leaves that tab's current rows as they are. */
    fun setAdapterData(contactList: List<ListItemEntity>?, invitationsList: List<ListItemEntity>?)

    /** A null value re-applies the last visibility. */
    fun setInviteButtonVisibility(isVisible: Boolean?)
}
