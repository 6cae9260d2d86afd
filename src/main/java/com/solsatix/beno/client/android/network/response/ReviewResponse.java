package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to Review; it carries only the common response fields.
 */
@Xml(name = "ReviewResponse", inheritance = true)
@Data
public class ReviewResponse extends ResponseModel {}
