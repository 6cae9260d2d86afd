/*
 * Holds one XML Attribute element's TypeID and Value text as strings; Lombok supplies accessors,
 * equals, hashCode and toString.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "Attribute")
public class InfoFormAdditionalInfoAttribute implements Serializable {

    @PropertyElement(name = "TypeID")
    String typeId;
    @PropertyElement(name = "Value")
    String value;
}
