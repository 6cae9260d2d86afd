/*
 * Holds a city's code and name, each mapped to a child element. The adapter in this package sets
 * these package-private fields directly, and equality compares both.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Xml(name = "City")
@Getter
@EqualsAndHashCode
public class City implements Serializable {

    @PropertyElement(name = "Code")
    String code;

    @PropertyElement(name = "Name")
    String name;

    @Override
    public String toString() {
        return "City{" +
                "Code='" + code + '\'' +
                ", Name='" + name + '\'' +
                '}';
    }
}
