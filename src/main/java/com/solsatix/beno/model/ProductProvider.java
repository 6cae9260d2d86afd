/*
 * Holds a provider's ID and title, which TikXml maps from the ProductProviderID and Title children
 * of a ProductProvider element.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "ProductProvider")
public class ProductProvider implements Serializable {

    @PropertyElement(name = "ProductProviderID")
    String providerId;
    @PropertyElement(name = "Title")
    String title;
}
