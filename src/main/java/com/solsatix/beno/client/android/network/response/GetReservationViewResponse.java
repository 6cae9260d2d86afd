package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper false with no declared fields makes equals ignore all response data.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
@Xml(name = "GetReservationViewResponse")
public class GetReservationViewResponse extends BaseHtmlDataResponse {
}
