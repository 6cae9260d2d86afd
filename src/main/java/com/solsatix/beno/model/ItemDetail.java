/*
 * Holds a title, a value and a count, mapped to XML as ItemDetail; Lombok @Data adds accessors,
 * equals and hashCode.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Xml(name = "ItemDetail")
@Data
public class ItemDetail implements Serializable {
    @PropertyElement
    String Title;
    @PropertyElement
    String Value;
    @PropertyElement
    int Count;
}
