/*
 * Declares the two user actions a review screen forwards.
 */
package app.review2

interface ReviewPresenter {

    fun removeReview()

    fun submitReview(subject: String, message: String, rating: Float)
}
