/*
 * Serializable model of a card type whose fields TikXml fills by element name, with Lombok
 * generating the accessors and a static helper that turns it into a Parameter.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "CreditCardType")
public class CreditCardType implements Serializable {

    @PropertyElement
    String BankId;

    @PropertyElement(name = "CreditCardTypeID")
    String Id;

    @PropertyElement(name = "CreditCardTypeName")
    String Name;

    @PropertyElement(name = "CreditCardTypeLogo")
    String Logo;

    /**
     * The argument must not be null. Its ID, name and logo go to the Parameter constructor in that
     * order, and BankId is not passed on.
     */
    public static Parameter toParameter(CreditCardType creditCardType) {
        return new Parameter(creditCardType.getId(), creditCardType.getName(), creditCardType.getLogo());
    }
}
