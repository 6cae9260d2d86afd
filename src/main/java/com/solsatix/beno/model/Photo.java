/*
 * Holds one photo entry bound from XML: an ID, a normal and a thumbnail image string, and a
 * selection flag. Lombok supplies the accessors.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "Photo")
public class Photo implements Serializable {

    @PropertyElement(name = "PhotoID")
    String photoId;
    @PropertyElement(name = "PhotoNormal")
    String photoNormal;
    @PropertyElement(name = "PhotoThumbnail")
    String photoThumbnail;
    @PropertyElement(name = "IsSelected")
    boolean selected;
}
