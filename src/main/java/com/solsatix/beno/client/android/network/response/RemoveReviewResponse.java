package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to RemoveReview; it carries only the common response fields.
 */
@Xml(name = "RemoveReviewResponse", inheritance = true)
@Data
public class RemoveReviewResponse extends ResponseModel {}
