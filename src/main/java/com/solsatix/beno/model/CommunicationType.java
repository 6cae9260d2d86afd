/*
 * Holds a communication type's code, name and icon text, read from CommunicationType XML elements,
 * with Lombok accessors.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "CommunicationType")
public class CommunicationType implements Serializable {

    @PropertyElement(name = "Code")
    String code;
    @PropertyElement(name = "Name")
    String name;
    @PropertyElement(name = "Icon")
    String icon;
}
