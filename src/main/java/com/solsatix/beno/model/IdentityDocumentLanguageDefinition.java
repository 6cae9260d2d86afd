/*
 * Serializable record of four strings that TikXml fills from the Language, LanguageDesc, Title and
 * Content child elements; Lombok supplies accessors and equality.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "IdentityDocumentLanguageDefinition")
public class IdentityDocumentLanguageDefinition implements Serializable {

    @PropertyElement(name = "Language")
    String language;
    @PropertyElement(name = "LanguageDesc")
    String languageDesc;
    @PropertyElement(name = "Title")
    String title;
    @PropertyElement(name = "Content")
    String content;
}
