/*
 * Holds a reviews response: a total review count and a list of Review objects on top of the fields
 * inherited from ResponseModel. Value equality and the hash are defined over those two fields
 * only.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Review;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

/**
 * These annotations drive the matching TypeAdapter. The root tag is "GetReviewsResponse", and
 * TotalReviewCount is read as a plain text property.
 */
@Xml(name = "GetReviewsResponse")
public class GetReviewsResponse extends ResponseModel {

	@PropertyElement(name = "TotalReviewCount")
	public int totalReviewCount;

	/**
	 * Each list item is a Review element nested under a Reviews wrapper, rather than a direct
	 * child of the root.
	 */
	@Element
	@Path("Reviews")
	public List<Review> reviews;

	/**
	 * equals asks the other object's canEqual, so a subclass that overrides canEqual can refuse
	 * equality with this class.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof GetReviewsResponse;
	}

	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof GetReviewsResponse)) {
			return false;
		}
		final GetReviewsResponse other = (GetReviewsResponse) o;
		if (!other.canEqual((Object) this)) {
			return false;
		}
		// Only totalReviewCount and reviews are compared; inherited fields play no part. A null
		// reviews list equals only another null list.
		if (this.getTotalReviewCount() != other.getTotalReviewCount()) {
			return false;
		}
		final Object this$reviews = this.getReviews();
		final Object other$reviews = other.getReviews();
		if (this$reviews == null) {
			if (other$reviews == null) {
				return true;
			}
		}
		else if (this$reviews.equals(other$reviews)) {
			return true;
		}
		return false;
	}

	public List<Review> getReviews() {
		return this.reviews;
	}

	public int getTotalReviewCount() {
		return this.totalReviewCount;
	}

	public int hashCode() {
		int result = 1;
		// Uses the same two fields as equals. For example, count 3 with a null list gives
		// (1*59+3)*59+43 = 3701.
		result = result * 59 + this.getTotalReviewCount();
		final Object $reviews = this.getReviews();
		result = result * 59 + (($reviews == null) ? 43 : $reviews.hashCode());
		return result;
	}

	public void setReviews(final List<Review> reviews) {
		this.reviews = reviews;
	}

	public void setTotalReviewCount(final int totalReviewCount) {
		this.totalReviewCount = totalReviewCount;
	}

	public String toString() {
		return "GetReviewsResponse(totalReviewCount=" + this.getTotalReviewCount() + ", reviews=" + this.getReviews()
				+ ")";
	}
}
