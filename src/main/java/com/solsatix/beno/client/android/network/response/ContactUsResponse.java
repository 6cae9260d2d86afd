package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to ContactUs; it carries only the common response fields.
 */
@Xml(name = "ContactUsResponse", inheritance = true)
@Data
public class ContactUsResponse extends ResponseModel {}
