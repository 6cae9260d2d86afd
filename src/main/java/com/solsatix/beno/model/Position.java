/*
 * Holds a Position element's layout and timing values in package-private fields, which the adapter
 * in this package reads and writes directly. Lombok's @Data adds accessors, equals, hashCode and
 * toString.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "Position")
public class Position implements Serializable {

    @PropertyElement
    int Xaxis;

    @PropertyElement
    int Yaxis;

    @PropertyElement
    int Width;

    @PropertyElement
    int Height;

    @PropertyElement
    int ZOrder;

    @PropertyElement
    int SlidingTime;

    @Element
    PlatformType PlatformType;

    @Path("PlatformType")
    @PropertyElement(name = "Value")
    String PlatformTypeId;

    @Path("PlatformType")
    @PropertyElement(name = "Description")
    String PlatformTypeDesc;

    @Path("SlidingDirection")
    @PropertyElement(name = "Value")
    String SlidingDirection;

    @Path("SlidingDirection")
    @PropertyElement(name = "Description")
    String SlidingDirectionDesc;

    @PropertyElement
    int ColumnCount;

    @PropertyElement
    int RowCount;

    @PropertyElement
    double Transparent;
}
