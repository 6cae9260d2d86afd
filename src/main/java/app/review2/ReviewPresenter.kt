package app.review2

interface ReviewPresenter {

    /**
     * The implementation removes the current review instead of loading one.
     */
    fun loadReview()

    /**
     * Blank text or a zero rating is rejected before sending.
     */
    fun submitReview(subject: String, message: String, rating: Float)
}
