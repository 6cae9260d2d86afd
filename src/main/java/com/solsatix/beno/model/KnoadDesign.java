/*
 * Holds one KnoadDesign XML element: its identifying strings, title, description and design
 * blocks. KnoadDesign$$TypeAdapter fills these fields, and Lombok adds accessors, equals, hashCode
 * and toString.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@Xml(name = "KnoadDesign")
public class KnoadDesign implements Serializable {

    @PropertyElement(name = "KnoadDesignID")
    String designId;
    @PropertyElement(name = "OrganizationID")
    String organizationId;
    @PropertyElement(name = "Title")
    String title;
    @PropertyElement(name = "Description")
    String description;
    @Element(name = "KnoadDesignBlock")
    List<KnoadDesignBlock> blocks;

    /**
     * Alias for designId, as is getKnoadDesignId, alongside Lombok's getDesignId.
     */
    public String getId() {
        return designId;
    }

    public String getKnoadDesignId() {
        return designId;
    }

}
