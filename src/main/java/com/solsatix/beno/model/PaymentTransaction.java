/*
 * Holds one payment transaction as fields that tikxml binds to child elements of a
 * <PaymentTransaction> tag, and Lombok's @Data adds accessors, equals, hashCode and toString. The
 * fields are package-private, and the adapter in this package assigns them directly.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Xml(name = "PaymentTransaction")
@Data
public class PaymentTransaction implements Serializable {

    @PropertyElement
    String TransactionID;

    @PropertyElement
    double Amount;

    @PropertyElement
    int Point;

    @Element(name =  "ExchangeType")
    Parameter ExchangeType;

    @PropertyElement
    Date CreateDate , CompletedDate;

    @Element(name = "PersonInfoBasic")
    PersonInfoBasic Identity;

    @Element
    CreditCard CreditCard;

    @PropertyElement
    String PaymentErrorCode , PaymentErrorMsg;

    @PropertyElement
    boolean RetryButton;

}
