/*
 * Builds XML request parameters for the review services and sends each one through
 * BaseOperationKt, passing the resulting ResponseInfo to the caller's onResult callback. Every
 * method follows the same path: pick a ServiceInfo, chain values onto an XMLBuilder, build it,
 * then call sendRequest. The methods that take a ReviewType add at most one extra id, chosen by
 * that type. For that reason the id arguments default to empty strings, and only the one matching
 * the type is read.
 */
package com.solsatix.beno.client.android.network.operations

import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.utils.XMLBuilder
import com.solsatix.beno.client.android.network.utils.constants.XML
import com.solsatix.beno.utils.Enums.ReviewSource
import com.solsatix.beno.utils.Enums.ReviewType

object ReviewOperations {
    @JvmStatic
    fun getMyReviews(
        count: Int,
        nextKey: String = "",
        onResult: (responseInfo: ResponseInfo) -> Unit,
    ) {
        val serviceInfo = ServiceInfo.GET_MY_REVIEWS
        // The request carries only count and nextKey; unlike the other review calls, no identity
        // number is sent.
        val parameters = XMLBuilder(serviceInfo)
            .add(XML.COUNT, count)
            .add(XML.NEXT_KEY, nextKey, true)
            .build()
        BaseOperationKt(0, serviceInfo, parameters).sendRequest(onResult)
    }

    @JvmStatic
    fun getReviews(
        reviewType: ReviewType,
        reviewSource: ReviewSource,
        identityNo: String,
        productId: String = "",
        campaignId: String = "",
        filters: Map<String, String>,
        onResult: (responseInfo: ResponseInfo) -> Unit,
    ) {
        val serviceInfo = ServiceInfo.GET_REVIEWS
        // The filters map is added first, ahead of the fixed keys; reviewType is sent by its id
        // and reviewSource by its str value.
        val parametersBuilder = XMLBuilder(serviceInfo)
            .add(filters)
            .add(XML.IDENTITY_NO, identityNo)
            .add(XML.REVIEW_TYPE, reviewType.id)
            .add(XML.REVIEW_SOURCE, reviewSource.str)

        // Only PRODUCT and CAMPAIGN add an id here, so a CAMPAIGN request ignores productId even
        // if one is passed. DOCUMENT and every other type send no id, unlike removeReviews and
        // sendReview.
        when (reviewType) {
            ReviewType.PRODUCT -> {
                parametersBuilder.add(XML.PRODUCT_ID, productId)
            }
            ReviewType.CAMPAIGN -> {
                parametersBuilder.add(XML.CAMPAIGN_ID, campaignId)
            }
            else -> {
            }
        }
        val parameters = parametersBuilder.build()
        BaseOperationKt(0, serviceInfo, parameters).sendRequest(onResult)
    }


    @JvmStatic
    fun removeReviews(
        reviewType: ReviewType,
        identityNo: String,
        reviewKey: String,
        productId: String = "",
        campaignId: String = "",
        documentId: String = "",
        onResult: (responseInfo: ResponseInfo) -> Unit,
    ) {
        val serviceInfo = ServiceInfo.REMOVE_REVIEW
        // No review type is sent here; the type only decides which id goes along with reviewKey
        // below.
        val parametersBuilder = XMLBuilder(serviceInfo)
            .add(XML.IDENTITY_NO, identityNo)
            .add(XML.REVIEW_KEY, reviewKey)

        when (reviewType) {
            ReviewType.PRODUCT -> {
                parametersBuilder.add(XML.PRODUCT_ID, productId)
            }
            ReviewType.CAMPAIGN -> {
                parametersBuilder.add(XML.CAMPAIGN_ID, campaignId)
            }
            ReviewType.DOCUMENT -> {
                parametersBuilder.add(XML.IDENTITY_DOCUMENT_ID, documentId)
            }
            else -> {
            }
        }
        val parameters = parametersBuilder.build()
        BaseOperationKt(0, serviceInfo, parameters).sendRequest(onResult)
    }

    @JvmStatic
    fun sendReview(
        reviewType: ReviewType,
        identityNo: String,
        productId: String = "",
        campaignId: String = "",
        documentId: String = "",
        subject: String,
        comment: String,
        rating: Float,
        onResult: (responseInfo: ResponseInfo) -> Unit,
    ) {
        val serviceInfo = ServiceInfo.SEND_REVIEW
        // The rating is converted with toInt, which drops the fraction toward zero, so 4.5 is sent
        // as 4 and 0.9 as 0.
        val parametersBuilder = XMLBuilder(serviceInfo)
            .add(XML.IDENTITY_NO, identityNo)
            .add(XML.REVIEW_TYPE, reviewType.id)
            .add(XML.SUBJECT, subject)
            .add(XML.COMMENT, comment)
            .add(XML.RATING, rating.toInt())

        when (reviewType) {
            ReviewType.PRODUCT -> {
                parametersBuilder.add(XML.PRODUCT_ID, productId)
            }
            ReviewType.CAMPAIGN -> {
                parametersBuilder.add(XML.CAMPAIGN_ID, campaignId)
            }
            ReviewType.DOCUMENT -> {
                parametersBuilder.add(XML.IDENTITY_DOCUMENT_ID, documentId)
            }
            else -> {
            }
        }
        val parameters = parametersBuilder.build()
        BaseOperationKt(0, serviceInfo, parameters).sendRequest(onResult)
    }
}
