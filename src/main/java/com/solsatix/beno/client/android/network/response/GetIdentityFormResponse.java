/*
 * Form response declaring no fields of its own beyond those BaseHtmlDataResponse provides.
 */
package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

@Xml(name = "GetIdentityFormResponse")
@Data
public class GetIdentityFormResponse extends BaseHtmlDataResponse {
}
