/*
 * Holds one currency entry that maps to an XML Currency element, with the XML child Default held
 * in selected.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Xml(name = "Currency")
@Getter
@EqualsAndHashCode
@ToString
public class Currency implements Serializable {
    @PropertyElement
    String Value;
    @PropertyElement
    String ValueDesc;
    @PropertyElement( name = "Default")
    boolean selected;
}
