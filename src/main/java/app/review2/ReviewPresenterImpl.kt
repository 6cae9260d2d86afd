/*
 * Drives a review screen: setReviewData stores the identity, campaign, product and optional
 * review, and showReview sets up the view for a new review, the user's own review or another
 * person's review. submitReview and removeReview call the interactor with an empty document id.
 * Each request shows the progress bar, hides it in the callback, then either reports the error
 * model or closes the screen with RESULT_REFRESH.
 */
package app.review2

import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.model.Review

class ReviewPresenterImpl(val view: ReviewView, private val interactor: ReviewInteractor): ReviewPresenter {

    /**
     * These are set only by setReviewData; calling removeReview or submitReview first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var identityNo: String
    private lateinit var campaignId: String
    private lateinit var productId: String
    /**
     * Null means no existing review, so showReview offers submission.
     */
    private var review: Review? = null
    /**
     * Resolves text through the interactor's formatString, passing params into the resource.
     */
    private fun getString(stringId: Int, vararg params: String) = interactor.formatString(stringId, *params)

    // Removes the current review and closes the screen on success
    override fun removeReview() {
        view.progressBarVisibility(true)
        // A missing review sends an empty key.
        interactor.removeReviews(identityNo, review?.key ?: "", productId, campaignId, "") { body ->
            view.progressBarVisibility(false)
            when (body.isSuccessful) {
                false -> view.handleRequestError(body.errorModel)
                true -> view.close(BaseActivity.RESULT_REFRESH)
            }
        }
    }

    override fun submitReview(subject: String, message: String, rating: Float) {
        // All three checks run before returning, so every invalid field shows its error at once; a
        // blank subject and rating 0 give two errors.
        var isErrorFound = false
        if (subject.isBlank()) {
            // Each message fills the shared X1019 template with that field's name string.
            view.showError("subject", getString(R.string.X1019, getString(R.string.X1018)))
            isErrorFound = true
        }
        if (message.isBlank()) {
            view.showError("review", getString(R.string.X1019, getString(R.string.X1101)))
            isErrorFound = true
        }
        // Only a rating of exactly zero counts as missing; fractional values pass.
        if (rating == 0f) {
            view.showError("rating", getString(R.string.X1019, getString(R.string.X1106)))
            isErrorFound = true
        }
        if (isErrorFound) return
        view.progressBarVisibility(true)
        interactor.sendReview(identityNo, productId, campaignId, "", subject, message, rating) { body ->
            view.progressBarVisibility(false)
            when (body.isSuccessful) {
                false -> view.handleRequestError(body.errorModel)
                true -> view.close(BaseActivity.RESULT_REFRESH)
            }
        }
    }

    fun showReview() {
        view.setToolbarHeader(getString(R.string.X1101))
        when  {
            review == null -> view.showButton(isSubmit = true)
            review != null -> {
                // A match with interactor.values.identityNo shows the alert button, otherwise the
                // default button; both branches fill and lock the fields.
                when (review?.ownerPerson?.identityNo) {
                    interactor.values.identityNo -> {
                        view.showButton(isAlert = true)
                        review?.let {
                            view.showData(it.subject, it.comment, it.rating.toFloat())
                        }
                        view.setNotEditable()
                    }
                    else -> {
                        view.showButton()
                        review?.let {
                            view.showData(it.subject, it.comment, it.rating.toFloat())
                        }
                        view.setNotEditable()
                    }
                }
            }
        }
    }

    fun setReviewData(identityNo: String, campaignId: String, productId: String, review: Review?) {
        this.identityNo = identityNo
        this.campaignId = campaignId
        this.productId = productId
        this.review = review
    }
}
