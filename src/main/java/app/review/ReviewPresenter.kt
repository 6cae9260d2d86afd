/*
 * Drives the review list screen. The caller sets the filter fields, calls resolveReviewType, then
 * calls loadReviews, which shows a progress bar and sends the request through the interactor. The
 * shared onResult callback hides the progress bar and passes failures to the view's error handler.
 * Either response kind is turned into list rows and a toolbar title by showReviews.
 */
package app.review

import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.response.GetMyReviewsResponse
import com.solsatix.beno.client.android.network.response.GetReviewsResponse
import com.solsatix.beno.client.android.utils.extensions.elvis
import com.solsatix.beno.model.Review
import com.solsatix.beno.utils.Enums.ReviewSource
import com.solsatix.beno.utils.Enums.ReviewType

class ReviewPresenter(
    val view: ReviewView,
    private val interactor: ReviewInteractor
) {
    /**
     * Must be set by resolveReviewType before loadReviews runs, or reading it throws.
     */
    private lateinit var reviewType: ReviewType
    var identityNo = ""
    var productId = ""
    var campaignId = ""
    var myReviewsOnly = false

    private val reviewSource = ReviewSource.ALL
    private var nextKey = ""

    private val onResult: (ResponseInfo) -> Unit = { info ->
        view.progressBarVisibility(false)
        when {
            !info.isSuccessful -> view.handleRequestError(info.errorModel)
            // Failures were handled above, so isSuccessful is true here and this reduces to
            // checking for a GET_REVIEWS response; a null response shows nothing.
            info.isSuccessful == (info.serviceInfo == ServiceInfo.GET_REVIEWS) -> {
                val response = info.response as GetReviewsResponse?
                response?.apply {
                    showReviews(reviews, totalReviewCount, null)
                }
            }
            // My-reviews responses pass no total count, so the title gets no number.
            info.isSuccessful == (info.serviceInfo == ServiceInfo.GET_MY_REVIEWS) -> {
                val response = info.response as GetMyReviewsResponse?
                response?.apply {
                    showReviews(reviews, null, response.nextKey)
                }
            }
        }
    }

    fun loadReviews() {
        view.progressBarVisibility(true)
        when (reviewType) {
            ReviewType.PRODUCT, ReviewType.CAMPAIGN, ReviewType.IDENTITY -> {
                // Always requests offset 0, the first page.
                interactor.loadReviews(
                    0,
                    reviewType, reviewSource,
                    identityNo, productId, campaignId, onResult
                )
            }
            ReviewType.MY_REVIEWS -> interactor.loadMyReviews(nextKey, onResult)
            else -> {}
        }
    }

    /**
     * Checked in order, so productId wins: with product and campaign both set this gives PRODUCT,
     * and myReviewsOnly counts only when both IDs are empty.
     */
    fun resolveReviewType() {
        reviewType = when {
            productId.isNotEmpty() -> ReviewType.PRODUCT
            campaignId.isNotEmpty() -> ReviewType.CAMPAIGN
            myReviewsOnly -> ReviewType.MY_REVIEWS
            else -> ReviewType.IDENTITY
        }
    }

    private fun showReviews(reviews: List<Review>?, reviewCount: Int?, nextKey: String?) {
        // A count of 5 gives "(5)"; with no count the title ends in a trailing space.
        val reviewCountStr = (reviewCount != null).elvis("($reviewCount)", "")
        view.setToolbarHeader(getString(R.string.X1999) + " " + reviewCountStr)
        when {
            // A null or empty list still replaces the view's contents with an empty list.
            reviews.isNullOrEmpty() -> view.showData(emptyList())
            else -> {
                view.showData(
                    reviews.mapTo(ArrayList(reviews.size)) { review ->
                        ListItemEntity(ItemType.REVIEW, review)
                    }
                )
            }
        }
    }

    private fun getString(resId: Int, vararg args: String) = interactor.formatString(resId, *args)
}
