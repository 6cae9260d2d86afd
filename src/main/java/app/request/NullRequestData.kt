package app.request

/** Stands in for request data that is null. */
internal object NullRequestData {
    /**
     * A fixed name, since this single instance has no state worth printing.
     */
    override fun toString() = "coil.request.NullRequestData"
}
