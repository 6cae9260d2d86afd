/*
 * Holds one communication entry read from CommunicationInfo XML: a nested CommunicationType, type
 * and value text, and an OrderNo that sets the natural sort order.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "CommunicationInfo")
public class CommunicationInfo implements Serializable, Comparable<CommunicationInfo> {

    @Element(name = "CommunicationType")
    CommunicationType communicationType;
    @PropertyElement(name = "Type")
    String type;
    @PropertyElement(name = "Value")
    String value;
    @PropertyElement(name = "OrderNo")
    int orderNo;

    @Override
    public int compareTo(CommunicationInfo other) {
        // Orders by orderNo alone, so entries with equal numbers compare as 0 even when equals
        // says they differ.
        return Integer.compare(orderNo, other.orderNo);
    }

}
