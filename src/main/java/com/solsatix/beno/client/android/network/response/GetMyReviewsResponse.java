package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Review;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetMyReviews: one page of reviews and the key of the next page.
 */
@Xml(name = "GetMyReviewsResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetMyReviewsResponse extends ResponseModel {

    @Element
    @Path("Reviews")
    List<Review> reviews;

    @PropertyElement(name = "NextKey")
    String nextKey;
}
