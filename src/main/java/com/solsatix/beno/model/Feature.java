/*
 * Holds one feature record read from XML: type and master-type codes with their descriptions,
 * three flags, an order number, a thumbnail string and a list of FeatureDefinition entries. These
 * sit on top of the id and value fields inherited from FeatureBasic. The tikxml annotations bind
 * each field to the child element name that the Feature adapter uses. Equality and hashing run
 * over this class's own fields plus a map built lazily from the definitions, while ordering
 * compares only orderNo.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Represents a single feature of the model
 */
@Xml(name = "Feature")
public class Feature extends FeatureBasic implements Comparable<Feature> {

    /**
     * Integer code with no range enforced here; it is 0 when the XML lacks a FeatureType element.
     */
    @PropertyElement(name = "FeatureType")
    int featureType;
    @PropertyElement(name = "FeatureTypeDesc")
    String featureTypeDesc;
    @PropertyElement(name = "FeatureMasterType")
    String featureMasterType;
    @PropertyElement(name = "FeatureMasterTypeDesc")
    String featureMasterTypeDesc;
    @PropertyElement(name = "FeatureMandatory")
    boolean mandatory;
    @PropertyElement(name = "FeatureSelectable")
    boolean selectable;
    @PropertyElement(name = "FeatureIsBeno")
    boolean beno;
    @PropertyElement(name = "FeatureOrderNo")
    int orderNo;
    @PropertyElement(name = "FeatureThumbnail")
    String thumbnail;
    /**
     * Bound to FeatureDefinition children nested in a FeatureDefinitions wrapper. It stays null
     * when there are none.
     */
    @Element
    @Path("FeatureDefinitions")
    List<FeatureDefinition> definitions;

    /* Built lazily from the definitions */
    private LinkedHashMap<String, Object> definitionMap;

    public boolean isSelectable() { return selectable; }

    /* Lombok custom implementation */

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Feature)) return false;
        Feature that = (Feature) o;
        // Asking the other object's canEqual lets a subclass of Feature that overrides canEqual
        // refuse equality with a plain Feature.
        if (!that.canEqual((Object)this)) return false;
        // featureType, the three flags and orderNo are compared first, then the strings,
        // definitions and definitionMap. featureId, featureValue and featureValueDesc from
        // FeatureBasic take no part, so two features differing only in those are equal.
        if (this.getFeatureType() != that.getFeatureType()) return false;
        if (this.isMandatory() != that.isMandatory()) return false;
        if (this.isSelectable() != that.isSelectable()) return false;
        if (this.isBeno() != that.isBeno()) return false;
        if (this.getOrderNo() != that.getOrderNo()) return false;
        String this$featureTypeDesc = this.getFeatureTypeDesc();
        String that$featureTypeDesc = that.getFeatureTypeDesc();
        if (this$featureTypeDesc == null ? that$featureTypeDesc != null : !this$featureTypeDesc.equals(that$featureTypeDesc)) return false;
        String this$featureMasterType = this.getFeatureMasterType();
        String that$featureMasterType = that.getFeatureMasterType();
        if (this$featureMasterType == null ? that$featureMasterType != null : !this$featureMasterType.equals(that$featureMasterType)) return false;
        String this$featureMasterTypeDesc = this.getFeatureMasterTypeDesc();
        String that$featureMasterTypeDesc = that.getFeatureMasterTypeDesc();
        if (this$featureMasterTypeDesc == null ? that$featureMasterTypeDesc != null : !this$featureMasterTypeDesc.equals(that$featureMasterTypeDesc)) return false;
        String this$thumbnail = this.getThumbnail();
        String that$thumbnail = that.getThumbnail();
        if (this$thumbnail == null ? that$thumbnail != null : !this$thumbnail.equals(that$thumbnail)) return false;
        List<FeatureDefinition> this$definitions = this.getDefinitions();
        List<FeatureDefinition> that$definitions = that.getDefinitions();
        if (this$definitions == null ? that$definitions != null : !this$definitions.equals(that$definitions)) return false;
        // getDefinitionMap builds and caches the map on both objects, so comparing them has that
        // side effect.
        LinkedHashMap<String, Object> this$definitionMap = this.getDefinitionMap();
        LinkedHashMap<String, Object> that$definitionMap = that.getDefinitionMap();
        if (this$definitionMap == null ? that$definitionMap != null : !this$definitionMap.equals(that$definitionMap)) return false;
        return true;
    }

    @Override
    @SuppressWarnings("all")
    protected boolean canEqual(Object other) {
        return other instanceof Feature;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal features hash alike. 79 and 97 replace true and
        // false, and 43 replaces null. With featureType 2 and mandatory true, the first steps give
        // 1*59+2 = 61, then 61*59+79 = 3678. Int overflow on later steps wraps silently.
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getFeatureType();
        result = result * PRIME + (this.isMandatory() ? 79 : 97);
        result = result * PRIME + (this.isSelectable() ? 79 : 97);
        result = result * PRIME + (this.isBeno() ? 79 : 97);
        result = result * PRIME + this.getOrderNo();
        String $featureTypeDesc = this.getFeatureTypeDesc();
        result = result * PRIME + ($featureTypeDesc == null ? 43 : $featureTypeDesc.hashCode());
        String $featureMasterType = this.getFeatureMasterType();
        result = result * PRIME + ($featureMasterType == null ? 43 : $featureMasterType.hashCode());
        String $featureMasterTypeDesc = this.getFeatureMasterTypeDesc();
        result = result * PRIME + ($featureMasterTypeDesc == null ? 43 : $featureMasterTypeDesc.hashCode());
        String $thumbnail = this.getThumbnail();
        result = result * PRIME + ($thumbnail == null ? 43 : $thumbnail.hashCode());
        List<FeatureDefinition> $definitions = this.getDefinitions();
        result = result * PRIME + ($definitions == null ? 43 : $definitions.hashCode());
        LinkedHashMap<String, Object> $definitionMap = this.getDefinitionMap();
        // This call also triggers the lazy build of the definition map.
        result = result * PRIME + ($definitionMap == null ? 43 : $definitionMap.hashCode());
        return result;
    }

    /**
     * Sorts ascending by orderNo alone: orderNo 3 sorts before 5, and two features with the same
     * orderNo compare as 0 whatever their other fields.
     */
    @Override
    public int compareTo(Feature other) { return Integer.compare(orderNo, other.getOrderNo()); }

    /* Custom getters */

    public LinkedHashMap<String, Object> getDefinitionMap() {
        // The map is assigned inside the argument list, before putAllKeyed runs. From the first
        // call on, the cache is set and later calls return that same map, filled by
        // CollectionUtils.putAllKeyed from definitions and FeatureDefinition::getLanguage. Changes
        // made to definitions after that are not reflected in the map.
        if(definitionMap == null)
            CollectionUtils.putAllKeyed(
                definitions,
                definitionMap = new LinkedHashMap<>(),
                FeatureDefinition::getLanguage
            );
        return definitionMap;
    }

    /* Automatic Lombok getters */

    public List<FeatureDefinition> getDefinitions() { return definitions; }
    public String getFeatureMasterType() { return featureMasterType; }
    public String getFeatureMasterTypeDesc() { return featureMasterTypeDesc; }

    /* Automatic Lombok implementation */

    @Override public String toString() {
        // Printing a Feature also builds the cached definition map, because getDefinitionMap is
        // called here.
        return "Feature(Type=" + this.getFeatureType() + ", TypeDesc=" + this.getFeatureTypeDesc() + ", MasterType=" + this.getFeatureMasterType() + ", MasterTypeDesc=" + this.getFeatureMasterTypeDesc() + ", Mandotory=" + this.isMandatory() + ", Selectable=" + this.isSelectable() + ", Beno=" + this.isBeno() + ", OrderNo=" + this.getOrderNo() + ", Thumbnail=" + this.getThumbnail() + ", Definitions=" + this.getDefinitions() + ", DefinitionList=" + this.getDefinitionMap() + ")";
    }

    /* Automatic Lombok getters */

    public int getOrderNo() { return orderNo; }
    public String getThumbnail() { return thumbnail; }
    public int getFeatureType() { return featureType; }
    public String getFeatureTypeDesc() { return featureTypeDesc; }
    public boolean isBeno() { return beno; }
    public boolean isMandatory() { return mandatory; }
}
