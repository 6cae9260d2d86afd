package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper true so equals and hashCode include the inherited response data.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
@Xml(name = "GetReservationViewResponse")
public class GetReservationViewResponse extends BaseHtmlDataResponse {
}
