/*
 * Holds one Point record that the TikXml adapter in this package reads and writes under the Point
 * tag. Lombok supplies getters, equals, hashCode and toString. The fields are package-private, so
 * the adapter assigns them directly.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@Xml(name = "Point")
public class Point implements Serializable {

    @PropertyElement
    int PointType;

    @PropertyElement
    double PointValue;

    @PropertyElement
    Date CreateDate;

    @PropertyElement
    String KnoadId;

    @Element(name = "OrganizationInfoBasic")
    OrganizationInfoBasic Owner;

    @Element
    Campaign Campaign;

    @Element
    ProductInfoBasic Product;

    /**
     * The adapter builds each Point empty through this constructor and then fills its fields.
     */
    public Point() {
    }

}
