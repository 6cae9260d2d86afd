/*
 * Holds the text of a single Desc child element for a Keyword XML element; Lombok supplies the
 * empty constructor and equals and hashCode.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Xml(name = "Keyword")
@NoArgsConstructor
@EqualsAndHashCode
public class Keyword implements Serializable
{
    public String getDesc() {
        return desc;
    }

    @PropertyElement
    String desc;

    @Override
    public String toString() {
        // Returns the bare description, so a keyword read without a Desc element gives null.
        return desc;
    }
}
