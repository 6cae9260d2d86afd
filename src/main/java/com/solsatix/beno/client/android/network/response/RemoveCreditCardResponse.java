package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to RemoveCreditCard; it carries only the common response fields.
 */
@Xml(name = "RemoveCreditCardResponse", inheritance = true)
@Data
public class RemoveCreditCardResponse extends ResponseModel {}
