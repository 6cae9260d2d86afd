/*
 * Data holder for a background's id, integer width and height, and its Type entries; the fields
 * are package-private so the XML adapter can fill them directly.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@Xml(name = "Background")
public class Background implements Serializable {

    @PropertyElement(name = "BackgroundID")
    String backgroundId;
    @PropertyElement(name = "Width")
    int width;
    @PropertyElement(name = "Height")
    int height;
    @Element(name = "Type")
    List<Type> types;
}
