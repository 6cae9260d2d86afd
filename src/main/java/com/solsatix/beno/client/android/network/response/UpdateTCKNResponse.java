package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to UpdateTCKN; it carries only the common response fields.
 */
@Xml(name = "UpdateTCKNResponse", inheritance = true)
@Data
public class UpdateTCKNResponse extends ResponseModel {}
