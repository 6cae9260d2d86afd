/*
 * Holds one main feature group as read from XML: its id, name, language fields, a list of features
 * and a list of per-language definitions. The TikXml annotations tie each field to an element, and
 * the two lists are read from inside the Features and MainFeatureGroupDefinitions wrappers. A map
 * of definitions keyed by language is built from the definitions list on the first request and
 * then kept. equals, hashCode and toString all call that getter, so any of them builds the map as
 * a side effect.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Benutzermerkmalgruppe mit ihren Merkmalen und sprachabhängigen Definitionen.
 *
 * @see Feature
 */
@Xml(name = "MainFeatureGroup")
public class MainFeatureGroup implements Serializable {

    /**
     * The type adapter calls this constructor and then sets the package-private fields directly.
     */
    public MainFeatureGroup() {}

    /**
     * Die ID der Benutzermerkmalgruppe.
     */
    @PropertyElement(name = "MainFeatureGroupID")
    String mainFeatureGroupId;

    /**
     * Der Name der Benutzermerkmalgruppe.
     */
    @PropertyElement
    String name;

    /**
     * Das Sprachkürzel, das der in diesem Kontext verwendeten Sprache entspricht.
     */
    @PropertyElement
    String language;

    /**
     * Optionale Beschreibung der in "Language" verwendeten Sprache.
     */
    @PropertyElement
    String languageDesc;

    /**
     * Filled from the <Feature> children of the <Features> wrapper. It stays null when no item is
     * present.
     */
    @Element
    @Path("Features")
    List<Feature> features;

    /**
     * Filled from the <MainFeatureGroupDefinition> children of its wrapper. It stays null when no
     * item is present.
     */
    @Element
    @Path("MainFeatureGroupDefinitions")
    List<MainFeatureGroupDefinition> mainFeatureGroupDefinitions;

    /** Definitionen nach Sprachkürzel, beim ersten Zugriff aufgebaut. */
    private LinkedHashMap<String,Object> definitionsByLanguage;

    /**
     * Lets equals refuse a subclass that overrides this method, which keeps equals symmetric when
     * a subclass adds fields.
     */
    protected boolean canEqual(Object o) {
        return o instanceof MainFeatureGroup;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public String getMainFeatureGroupId() {
        return mainFeatureGroupId;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageDesc() {
        return languageDesc;
    }

    public List<MainFeatureGroupDefinition> getMainFeatureGroupDefinitions() {
        return mainFeatureGroupDefinitions;
    }

    public String getName() {
        return name;
    }

    public LinkedHashMap<String, Object> getDefinitionsByLanguage() {
        // The map is built only once. Once it exists it is returned as it is, so later changes to
        // mainFeatureGroupDefinitions do not show up in it.
        if (definitionsByLanguage == null) {
            definitionsByLanguage = new LinkedHashMap<>();
            // Each definition is keyed by its getLanguage value. The LinkedHashMap keeps keys in
            // the order putAllKeyed inserts them.
            CollectionUtils.putAllKeyed(this.mainFeatureGroupDefinitions, definitionsByLanguage,
                MainFeatureGroupDefinition::getLanguage);
        }
        return definitionsByLanguage;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MainFeatureGroup)) {
            return false;
        }
        MainFeatureGroup other = (MainFeatureGroup) o;
        // This reverse check means both objects must accept each other before any field is
        // compared.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field uses null-safe equality: two nulls match, and a single null does not.
        String thisId = getMainFeatureGroupId();
        String otherId = other.getMainFeatureGroupId();
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) {
            return false;
        }
        String thisName = getName();
        String otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            return false;
        }
        String thisLanguage = getLanguage();
        String otherLanguage = other.getLanguage();
        if (thisLanguage == null ? otherLanguage != null : !thisLanguage.equals(otherLanguage)) {
            return false;
        }
        String thisLanguageDesc = getLanguageDesc();
        String otherLanguageDesc = other.getLanguageDesc();
        if (thisLanguageDesc == null ? otherLanguageDesc != null : !thisLanguageDesc.equals(otherLanguageDesc)) {
            return false;
        }
        List<Feature> thisFeatures = getFeatures();
        List<Feature> otherFeatures = other.getFeatures();
        if (thisFeatures == null ? otherFeatures != null : !thisFeatures.equals(otherFeatures)) {
            return false;
        }
        List<MainFeatureGroupDefinition> thisDefinitions = getMainFeatureGroupDefinitions();
        List<MainFeatureGroupDefinition> otherDefinitions = other.getMainFeatureGroupDefinitions();
        if (thisDefinitions == null ? otherDefinitions != null : !thisDefinitions.equals(otherDefinitions)) {
            return false;
        }
        // Fetching the cached maps builds them on both objects if they are not yet built, so
        // equals can change the state of both operands.
        LinkedHashMap<String, Object> thisMap = getDefinitionsByLanguage();
        LinkedHashMap<String, Object> otherMap = other.getDefinitionsByLanguage();
        if (thisMap == null ? otherMap != null : !thisMap.equals(otherMap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 standing in for null. With id,
        // name, language and languageDesc all null, the value goes 1, 102, 6061, 357642, 21100921.
        // Int overflow wraps as ordinary int arithmetic does.
        int result = 1;
        String id = getMainFeatureGroupId();
        result = result * 59 + (id == null ? 43 : id.hashCode());
        String name = getName();
        result = result * 59 + (name == null ? 43 : name.hashCode());
        String language = getLanguage();
        result = result * 59 + (language == null ? 43 : language.hashCode());
        String languageDesc = getLanguageDesc();
        result = result * 59 + (languageDesc == null ? 43 : languageDesc.hashCode());
        List<Feature> features = getFeatures();
        result = result * 59 + (features == null ? 43 : features.hashCode());
        List<MainFeatureGroupDefinition> definitions = getMainFeatureGroupDefinitions();
        result = result * 59 + (definitions == null ? 43 : definitions.hashCode());
        // The getter builds the cached map here too, so hashCode covers the same map that equals
        // compares.
        LinkedHashMap<String, Object> map = getDefinitionsByLanguage();
        result = result * 59 + (map == null ? 43 : map.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the definitions twice: once as the raw list and once as the keyed map, which this
        // call may build.
        return "MainFeatureGroup(Id=" + getMainFeatureGroupId() + ", Name=" + getName() + ", Language=" + getLanguage()
                + ", LanguageDesc=" + getLanguageDesc() + ", Features=" + getFeatures()
                + ", MainFeatureGroupDefinitionList=" + getMainFeatureGroupDefinitions()
                + ", MainFeatureGroupDefinitions=" + getDefinitionsByLanguage() + ")";
    }
}
