/*
 * Declares the review send and remove requests, each reporting its outcome as a ResponseInfo
 * through onResult, on top of ResourceProvider.
 */
package app.review2

import com.solsatix.beno.client.android.base.ResourceProvider
import com.solsatix.beno.client.android.network.ResponseInfo

interface ReviewInteractor: ResourceProvider {

    /**
     * An empty id string marks an absent subject; implementations may derive the review type from
     * which ids are filled.
     */
    fun sendReview(identityNo: String, productId: String, campaignId: String, documentId: String, subject: String, comment: String, rating: Float, onResult: (body: ResponseInfo) -> Unit)

    fun removeReviews(identityNo: String, reviewKey: String, productId: String, campaignId: String, documentId: String, onResult: (body: ResponseInfo) -> Unit)
}
