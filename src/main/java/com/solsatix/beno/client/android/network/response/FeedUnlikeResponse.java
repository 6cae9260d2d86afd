/*
 * Declares the unlike-feed reply as XML root FeedUnlikeResponse; all its fields are inherited
 * through ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

@lombok.Data
@Xml(name = "FeedUnlikeResponse")
public class FeedUnlikeResponse extends ResponseModel {
}
