/*
 * Holds a parsed GetCreditCardTypesResponse element: the ResponseModel status strings plus the
 * card types read from inside a CreditCardTypes wrapper.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.CreditCardType;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;

@Xml(name = "GetCreditCardTypesResponse")
@Data
public class GetCreditCardTypesResponse extends ResponseModel {

    @Element
    @Path("CreditCardTypes")
    List<CreditCardType> creditCardTypes;

}
