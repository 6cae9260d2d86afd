/*
 * Turns each review request into a ReviewOperations call with a fixed page size of 20. It passes
 * the caller's callback through unchanged, so results go straight back to whoever asked.
 */
package app.review

import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.client.android.network.operations.ReviewOperations
import com.solsatix.beno.utils.Enums.ReviewSource
import com.solsatix.beno.utils.Enums.ReviewType

class ReviewInteractorImpl : ReviewInteractor {

    override fun loadMyReviews(
        nextKey: String,
        onResult: (ResponseInfo) -> Unit
    ) {
        // Page size 20 here matches the Limit that loadReviews sends.
        ReviewOperations.getMyReviews(20, nextKey, onResult)
    }

    override fun loadReviews(
        offset: Int,
        reviewType: ReviewType,
        reviewSource: ReviewSource,
        identityNo: String,
        productId: String,
        campaignId: String,
        onResult: (ResponseInfo) -> Unit
    ) {
        ReviewOperations.getReviews(
            reviewType,
            reviewSource,
            identityNo,
            productId,
            campaignId,
            mapOf(
                "Limit" to "20",
                "Offset" to "$offset"
            ),
            onResult
        )
    }
}
