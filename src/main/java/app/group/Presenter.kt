package app.group

/** What a list screen asks of its presenter. */
interface Presenter {
    /** Requests the data and shows it. */
    fun load()

    /** Sets the screen's toolbar. */
    fun setupToolbar()
}
