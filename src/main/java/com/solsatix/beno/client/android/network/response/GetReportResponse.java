package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With callSuper false and no own fields, all instances compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
@Xml(name = "GetReportResponse")
public class GetReportResponse extends BaseHtmlDataResponse {
}
