package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to FeedLike; it carries only the common response fields.
 */
@Xml(name = "FeedLikeResponse", inheritance = true)
@Data
public class FeedLikeResponse extends ResponseModel {}
