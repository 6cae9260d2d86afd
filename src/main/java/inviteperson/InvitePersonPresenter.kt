package inviteperson

/** What the invite screen asks of its presenter. */
interface InvitePersonPresenter {
    fun start()
    fun searchPersons(offset: Int, searchText: String)
}
