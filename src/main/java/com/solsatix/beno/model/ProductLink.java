/*
 * Holds a link's title and URL, which TikXml maps to the Title and Url children of a ProductLink
 * element.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "ProductLink")
public class ProductLink implements Serializable {

    @PropertyElement(name = "Title")
    String title;
    @PropertyElement(name = "Url")
    String url;
}
