/*
 * A section read from XML with TikXml; Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@Xml(name = "Section")
public class Section implements Serializable {

    @PropertyElement(name = "SectionID")
    String sectionId;
    @PropertyElement(name = "Title")
    String title;
    @PropertyElement(name = "Logo")
    String logo;
    /**
     * A plain boolean, so it stays false when no value is set.
     */
    @PropertyElement(name = "Collapsed")
    boolean collapsed;
    @Element(name = "Part")
    List<Part> parts;
}
