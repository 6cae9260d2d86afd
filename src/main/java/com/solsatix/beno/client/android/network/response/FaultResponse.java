package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * A fault answered in place of a service response; it carries only the common response fields.
 */
@Xml(name = "FaultResponse", inheritance = true)
@Data
public class FaultResponse extends ResponseModel {}
