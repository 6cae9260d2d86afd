/*
 * Holds one panel's ID, title and description as a serializable value that TikXml fills from the
 * KnoadPanelID, Title and Description child elements.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "KnoadPanel")
public class KnoadPanel implements Serializable {

    @PropertyElement(name = "KnoadPanelID")
    String panelId;
    @PropertyElement(name = "Title")
    String title;
    @PropertyElement(name = "Description")
    String description;
}
