package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to CloseGroup; it carries only the common response fields.
 */
@Xml(name = "CloseGroupResponse", inheritance = true)
@Data
public class CloseGroupResponse extends ResponseModel {}
