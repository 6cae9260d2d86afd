package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Represent response of get credit cards query
 */

@Xml(name = "GetIdentityCreditCardsResponse")
@Data
public class GetIdentityCreditCardsResponse extends BaseCreditCardListResponse {
}
