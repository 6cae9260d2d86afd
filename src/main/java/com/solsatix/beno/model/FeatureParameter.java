/*
 * Holds a feature ID, a value with its description, an order number, an additional price and an
 * exchange type description, mapped to a FeatureParameter XML element; Lombok supplies accessors
 * and equality.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "FeatureParameter")
public class FeatureParameter implements Serializable, Comparable<FeatureParameter> {

    @PropertyElement(name = "FeatureID")
    String featureId;
    @PropertyElement(name = "Value")
    String value;
    @PropertyElement(name = "ValueDesc")
    String valueDesc;
    @PropertyElement(name = "OrderNo")
    int orderNo;
    @PropertyElement(name = "AdditionalPrice")
    double additionalPrice;
    @PropertyElement(name = "ExchangeTypeDesc")
    String exchangeTypeDesc;

    /**
     * Orders parameters by ascending orderNo only. For example, orderNo 2 sorts before 5, and two
     * parameters with equal orderNo compare as 0 whatever their other fields hold.
     */
    @Override
    public int compareTo(FeatureParameter other) {
        return Integer.compare(orderNo, other.orderNo);
    }

    public String getDisplayDesc() {
        return valueDesc;
    }

}
