/*
 * XML-mapped record of additional information: five text properties plus a list of
 * AdditionalInfoDefinition items, with Lombok generating the accessors. getDefinitionMap derives a
 * lookup from that list on demand and caches it.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

import lombok.Data;

@Data
@Xml(name = "AdditionalInfo")
public class AdditionalInfo implements Serializable {

    @PropertyElement(name = "AdditionalInfoID")
    String additionalInfoId;
    @PropertyElement(name = "Title")
    String title;
    @PropertyElement(name = "Description")
    String description;
    @PropertyElement(name = "DescriptionType")
    String descriptionType;
    @PropertyElement(name = "MasterTypeDesc")
    String masterTypeDesc;
    @Element(name = "AdditionalInfoDefinition")
    List<AdditionalInfoDefinition> definitions;

    /**
     * Cache for getDefinitionMap. It has no XML annotation, so the adapter neither reads nor
     * writes it.
     */
    private LinkedHashMap<String, Object> definitionMap;

    // Built on first access from the definition list, keyed by each definition's language
    public LinkedHashMap<String, Object> getDefinitionMap() {
        // The map is filled only on the first call, so definitions added or replaced afterwards
        // are not reflected in it.
        if (definitionMap == null) {
            definitionMap = new LinkedHashMap<>();
            CollectionUtils.putAllKeyed(definitions, definitionMap, AdditionalInfoDefinition::getLanguage);
        }
        return definitionMap;
    }

}
