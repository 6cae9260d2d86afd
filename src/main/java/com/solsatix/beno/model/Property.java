/*
 * Holds text styling values read from a Property XML element. Each field is bound to the child
 * element of the same name and kept as raw text, with no parsing into numbers or colors; Lombok
 * @Data supplies the accessors.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "Property")
public class Property implements Serializable {

    @PropertyElement(name = "FontColor")
    String fontColor;
    @PropertyElement(name = "FontId")
    String fontId;
    @PropertyElement(name = "FontSize")
    String fontSize;
    @PropertyElement(name = "TextFormatId")
    String textFormatId;
    @PropertyElement(name = "AlignmentId")
    String alignmentId;
    @PropertyElement(name = "BackgroundColor")
    String backgroundColor;
}
