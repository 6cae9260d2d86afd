/*
 * Holds a value and its description, read from the <Value> and <Description> children of a
 * <PlatformType> element, with Lombok accessors.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "PlatformType")
public class PlatformType implements Serializable {

    @PropertyElement(name = "Value")
    String value;
    @PropertyElement(name = "Description")
    String description;
}
