package inviteperson

import com.solsatix.beno.client.android.adapter.ListItemEntity

/** The invite screen as its presenter sees it. */
interface InvitePersonView {
    /** One page of search results; the first page replaces the list. */
    fun setAdapterData(personList: List<ListItemEntity>)
}
