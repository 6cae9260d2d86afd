package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to ChangePassword; it carries only the common response fields.
 */
@Xml(name = "ChangePasswordResponse", inheritance = true)
@Data
public class ChangePasswordResponse extends ResponseModel {}
