/*
 * Holds one installment option's number, rate, amounts and key for XML mapping; Lombok @Data
 * supplies accessors, equals and hashCode.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Xml(name = "InstallmentValue")
@Data
public class InstallmentValue implements Serializable {
    @PropertyElement
    int Installment;
    @PropertyElement
    double Rate;
    @PropertyElement
    double TotalAmount;
    @PropertyElement
    double Amount;
    @PropertyElement
    String InstallmentKey;
    private String CreditCardGroupLogo;
    private String creditCardGroupName;
    private String exchangeTypeDesc;
}
