/*
 * Each field maps to a same-named child of the MetaTag XML element and stays null when that child
 * is absent; Lombok's @Data supplies the getters toString uses.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

/**
 * Language and form title metadata sent along with an API response.
 */

@Xml(name = "MetaTag")
@Data
public class MetaTag implements Serializable {

    @PropertyElement(name = "Language")
    String language;

    @PropertyElement(name = "LanguageDesc")
    String languageDesc;

    @PropertyElement(name = "FormTitle")
    String formTitle;

    @Override
    public String toString() {
        // Prints formTitle under the label Title.
        return "MetaTag(Language=" + getLanguage() + ", LanguageDesc=" + getLanguageDesc() + ", Title=" + getFormTitle() + ")";
    }
}
