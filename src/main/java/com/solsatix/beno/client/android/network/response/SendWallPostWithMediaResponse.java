package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to SendWallPostWithMedia; it carries only the common response fields.
 */
@Xml(name = "SendWallPostWithMediaResponse", inheritance = true)
@Data
public class SendWallPostWithMediaResponse extends ResponseModel {}
