package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to CheckAccount; it carries only the common response fields.
 */
@Xml(name = "CheckAccountResponse", inheritance = true)
@Data
public class CheckAccountResponse extends ResponseModel {}
