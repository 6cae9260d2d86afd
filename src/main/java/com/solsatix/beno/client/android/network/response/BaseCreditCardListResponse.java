/*
 * Holds a credit card list response. creditCardList receives the CreditCard items found under
 * <CreditCards>, and Lombok's @Data adds accessors, equals, hashCode and toString.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.CreditCard;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;

@Xml
@Data
public class BaseCreditCardListResponse extends ResponseModel{
    @Path("CreditCards")
    @Element
    List<CreditCard> creditCardList;

}
