package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to SetAllFeedRead; it carries only the common response fields.
 */
@Xml(name = "SetAllFeedReadResponse", inheritance = true)
@Data
public class SetAllFeedReadResponse extends ResponseModel {}
