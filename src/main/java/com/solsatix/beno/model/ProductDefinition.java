/*
 * Holds the text and list data of one product definition, tied to XML tag names by TikXml
 * annotations. Lombok supplies a getter for each field, plus equals and hashCode over all eight
 * fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Xml(name = "ProductDefinition")
@Getter
@EqualsAndHashCode
public class ProductDefinition implements Serializable {
    /**
     * Fields are package-private so that the adapter in this package can assign them directly. The
     * name in each annotation is the XML tag, not the field name.
     */
    @PropertyElement(name = "ProductLanguage") String productLanguage;
    @PropertyElement(name = "ProductLanguageDesc") String productLanguageDesc;
    @PropertyElement(name = "ProductFullName") String productFullName;
    @PropertyElement(name = "ProductShortName") String productShortName;
    @PropertyElement(name = "ProductDesc") String productDesc;
    @Element @Path("ProductLinks") List<ProductLink> productLinks;
    @Element(name = "ProductKeyword") @Path("ProductKeywords") List<Keyword> productKeywords;
    @Element @Path("Features") List<Feature> productFeatures;

    @Override
    public String toString() {
        // Reads through the Lombok getters, so a list prints as null when no items were read for
        // it.
        return "ProductDefinition(Language=" + getProductLanguage() + ", LanguageDesc=" + getProductLanguageDesc()
                + ", FullName=" + getProductFullName() + ", ShortName=" + getProductShortName() + ", Desc="
                + getProductDesc() + ", Links=" + getProductLinks() + ", Keywords=" + getProductKeywords()
                + ", Features=" + getProductFeatures() + ")";
    }
}
