/*
 * Binds the GetServiceTimeLineResponse XML root to a subclass adding no fields beyond
 * BaseHtmlDataResponse.
 */
package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
@Xml(name = "GetServiceTimeLineResponse")
public class GetServiceTimeLineResponse extends BaseHtmlDataResponse {
}
