/*
 * Describes one tab. The annotated fields come from a Tab XML element, while the resource ids,
 * destination id, arguments and cached language map are set in code and stay out of the XML.
 */
package com.solsatix.beno.model;

import android.os.Bundle;
import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Xml(name = "Tab")
public class Tab implements Serializable {

    @PropertyElement(name = "TabID")
    int id;
    @PropertyElement(name = "Tag")
    String tag;
    @PropertyElement(name = "Description")
    String description;
    /**
     * These initializers are the values used for tags missing from the XML: three flags default to
     * true, and logoUrl starts non-null.
     */
    @PropertyElement(name = "LogoUrl")
    String logoUrl = "";
    @PropertyElement(name = "Position")
    int position;
    @PropertyElement(name = "IsEnabled")
    boolean enabled = true;
    @PropertyElement(name = "IsNativeScreen")
    boolean nativeScreen;
    @PropertyElement(name = "IsIconExists")
    boolean iconExists = true;
    @PropertyElement(name = "IsTitleExists")
    boolean titleExists = true;
    @Element(name = "Knoad")
    Knoad knoad;
    @Element(name = "LanguageDefinition")
    List<LanguageDefinition> languageDefinitions;

    private int titleResId;
    private int iconResId;
    private int destinationId;
    /**
     * Transient because Bundle is not Serializable, so after deserialization it is null.
     */
    private transient Bundle arguments;
    private LinkedHashMap<String, Object> languageDefinitionMap;

    /**
     * For tabs built in code; destinationId takes the same value as id.
     */
    public Tab(int id, String tag, int titleResId, int iconResId) {
        this.id = id;
        this.tag = tag;
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.destinationId = id;
    }

    public void setTitleRes(int titleResId) {
        this.titleResId = titleResId;
    }

    public void setIconRes(int iconResId) {
        this.iconResId = iconResId;
    }

    // Built on first access from the language definitions, keyed by each definition's language
    public LinkedHashMap<String, Object> getLanguageDefinitionMap() {
        // Cached after the first call, so a later change to languageDefinitions is not reflected
        // while the map exists.
        if (languageDefinitionMap == null) {
            languageDefinitionMap = CollectionUtils.toLanguageMap(languageDefinitions);
        }
        return languageDefinitionMap;
    }

}
