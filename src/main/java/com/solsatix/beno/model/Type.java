/*
 * Holds background settings and an order number mapped to a Type XML element, with Lombok
 * supplying the constructor, accessors, equals and hashCode.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Xml(name = Type.TAG_AGENDA_ITEM_TYPE)
@Data
public class Type implements Serializable {

    public static final String TAG_AGENDA_ITEM_TYPE = "Type";

    @PropertyElement(name = "BackgroundValue")
    String backgroundValue;

    @PropertyElement
    int orderNo;

    @PropertyElement
    String backgroundThumbnail;

    /**
     * This starts as an empty string rather than null, so a Type read without BackgroundType/Value
     * still writes an empty Value element back out.
     */
    @Path("BackgroundType")
    @PropertyElement(name = "Value")
    String backgroundTypeId = "";
    @Path("BackgroundType")
    @PropertyElement(name = "Description")
    String backgroundTypeDescription;

    /**
     * Labels backgroundValue as Value. A fresh instance prints Type(Value=null, OrderNo=0,
     * BackgroundThumbnail=null, BackgroundTypeId=, BackgroundTypeDesc=null).
     */
    @Override
    public String toString() {
        return "Type(Value=" + getBackgroundValue() + ", OrderNo=" + getOrderNo() + ", BackgroundThumbnail="
                + getBackgroundThumbnail() + ", BackgroundTypeId=" + getBackgroundTypeId() + ", BackgroundTypeDesc="
                + getBackgroundTypeDescription() + ")";
    }
}
