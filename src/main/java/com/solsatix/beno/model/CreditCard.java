/*
 * Card details mapped to and from a CreditCard XML element, with each field bound to the child
 * element named in its annotation; Lombok's @Data supplies the accessors, equals, hashCode and
 * toString.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "CreditCard")
public class CreditCard implements Serializable {

    @PropertyElement(name = "CreditCardID")
    String id;
    @PropertyElement(name = "IdentityNo")
    String identityNo;
    @PropertyElement(name = "LogoUrl")
    String logoUrl;
    @PropertyElement(name = "CardNo")
    String cardNo;
    @PropertyElement(name = "MaskedCcNumber")
    String maskedCcNumber;
    @PropertyElement(name = "Holder")
    String holder;
    @PropertyElement(name = "ExpMonth")
    String expMonth;
    @PropertyElement(name = "ExpYear")
    String expYear;
    @PropertyElement(name = "Cvc2")
    String cvc2;
    /**
     * The two booleans have no null state, so a missing SaveCard or Secure3d element leaves them
     * false.
     */
    @PropertyElement(name = "SaveCard")
    boolean saveCard;
    @PropertyElement(name = "Secure3d")
    boolean secure3d;
}
