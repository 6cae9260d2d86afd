/*
 * Declares the two review requests: a filtered list paged by numeric offset, and the user's own
 * reviews paged by a key. Both report back through a callback.
 */
package app.review

import com.solsatix.beno.client.android.base.BaseInteractor
import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.utils.Enums.ReviewSource
import com.solsatix.beno.utils.Enums.ReviewType

interface ReviewInteractor : BaseInteractor {

    fun loadReviews(
        offset: Int,
        reviewType: ReviewType,
        reviewSource: ReviewSource,
        identityNo: String,
        productId: String,
        campaignId: String,
        onResult: (ResponseInfo) -> Unit
    )
    fun loadMyReviews(nextKey: String, onResult: (ResponseInfo) -> Unit)
}
