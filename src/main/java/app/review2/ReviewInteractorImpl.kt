/*
 * Forwards review send and remove calls to ReviewOperations, adding a review type derived from
 * which of the product, campaign or document ids is non-empty.
 */
package app.review2

import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.client.android.network.operations.ReviewOperations
import com.solsatix.beno.utils.Enums

class ReviewInteractorImpl: ReviewInteractor {

    /**
     * Precedence is product, then campaign, then document; for example productId "7" with
     * campaignId "3" gives PRODUCT, and all three empty gives IDENTITY.
     */
    private fun resolveSubjectType(productId: String, campaignId: String, documentId: String) = when {
        productId.isNotEmpty() -> Enums.ReviewType.PRODUCT
        campaignId.isNotEmpty() -> Enums.ReviewType.CAMPAIGN
        documentId.isNotEmpty() -> Enums.ReviewType.DOCUMENT
        else -> Enums.ReviewType.IDENTITY
    }

    override fun sendReview(identityNo: String, productId: String, campaignId: String, documentId: String, subject: String, comment: String, rating: Float, onResult: (ResponseInfo) -> Unit) = ReviewOperations.sendReview(resolveSubjectType(productId, campaignId, documentId), identityNo, productId, campaignId, documentId, subject, comment, rating, onResult)

    /**
     * Uses the same type resolution as sendReview, so matching ids resolve to the same kind of
     * subject.
     */
    override fun removeReviews(identityNo: String, reviewKey: String, productId: String, campaignId: String, documentId: String, onResult: (ResponseInfo) -> Unit) = ReviewOperations.removeReviews(resolveSubjectType(productId, campaignId, documentId), identityNo, reviewKey, productId, campaignId, documentId, onResult)
}
