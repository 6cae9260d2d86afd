/*
 * Holds one unit type that TikXml maps from XML: string IDs and title, an int service type and
 * count, a boolean flag, and optional nested KnoadDesign and MessageBox elements. Lombok @Data
 * supplies accessors, equals, hashCode and toString.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "KnoadUnitType")
public class KnoadUnitType implements Serializable {

    @PropertyElement(name = "KnoadUnitTypeID")
    String knoadUnitTypeId;
    @PropertyElement(name = "OrganizationID")
    String organizationId;
    @PropertyElement(name = "Title")
    String title;
    @PropertyElement(name = "ServiceType")
    int serviceType;
    @PropertyElement(name = "Count")
    int count;
    @PropertyElement(name = "OnlyData")
    boolean onlyData;
    /**
     * Unlike the other strings this one starts non-null, so toXml writes a FileTypeValue element
     * even for a fresh object.
     */
    @PropertyElement(name = "FileTypeValue")
    String fileTypeValue = "";
    @Element(name = "KnoadDesign")
    KnoadDesign knoadDesign;
    @Element(name = "MessageBox")
    MessageBox messageBox;

    /**
     * Returns the same field as the Lombok getter for knoadUnitTypeId.
     */
    public String getId() {
        return knoadUnitTypeId;
    }

}
