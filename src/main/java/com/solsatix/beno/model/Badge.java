/*
 * A badge read from XML with TikXml; each field gets the text of the child element named in its
 * annotation, and Lombok's @Data adds getters, setters, equals, hashCode and toString.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "Badge")
public class Badge implements Serializable {

    @PropertyElement(name = "BadgeID")
    String id;
    @PropertyElement(name = "TypeID")
    String typeId;
    @PropertyElement(name = "OrganizationID")
    String organizationId;
    @PropertyElement(name = "Name")
    String name;
    @PropertyElement(name = "Title")
    String title;
    @PropertyElement(name = "ImageUrl")
    String imageUrl;
    @PropertyElement(name = "LogoUrl")
    String logoUrl;
}
