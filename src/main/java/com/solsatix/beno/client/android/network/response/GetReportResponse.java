package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With no own fields, equality rests on the inherited fields.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
@Xml(name = "GetReportResponse")
public class GetReportResponse extends BaseHtmlDataResponse {
}
