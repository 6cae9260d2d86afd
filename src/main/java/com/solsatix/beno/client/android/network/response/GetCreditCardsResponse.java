/*
 * Binds the root tag GetCreditCardsResponse to the card list and status fields inherited from its
 * parent class.
 */
package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

@Xml(name = "GetCreditCardsResponse")
@Data
public class GetCreditCardsResponse extends BaseCreditCardListResponse {
}
