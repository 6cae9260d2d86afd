/*
 * Holds three string properties that its adapter reads from and writes to XML; Lombok's @Data adds
 * accessors, equals, hashCode and toString.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "Title")
public class Title implements Serializable {
    @com.tickaroo.tikxml.annotation.PropertyElement
    String Name;
    @com.tickaroo.tikxml.annotation.PropertyElement
    String Language;
    @com.tickaroo.tikxml.annotation.PropertyElement
    String LanguageDesc;
}
