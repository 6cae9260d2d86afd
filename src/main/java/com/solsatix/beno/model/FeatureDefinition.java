/*
 * Holds one feature's XML-bound text fields, its list of parameters, and the parameter chosen as
 * default, and keeps the chosen value, its description and that default in step. The annotations
 * map fields to child tags for the XML adapter; dateValue has none, so it is not part of that
 * mapping. getDefaultParameter resolves the default lazily from parameters by value. setValue and
 * setDefaultParameter each update the other side of that link. equals, hashCode and toString go
 * through the getters, so they sort parameters and may resolve the default as a side effect.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@Xml(name = "FeatureDefinition")
public class FeatureDefinition implements Serializable {

    @PropertyElement(name = "FeatureLanguage")
    String language;
    @PropertyElement(name = "FeatureLanguageDesc")
    String languageDesc;
    @PropertyElement(name = "FeatureTitle")
    String title;
    @PropertyElement(name = "FeatureValue")
    String value;
    @PropertyElement(name = "FeatureValueDesc")
    String valueDesc;


    /**
     * Not annotated, so XML reading and writing never touch it.
     */
    private Date dateValue;
    @Element
    @Path("FeatureParameters")
    List<FeatureParameter> parameters;
    @Element
    FeatureParameter defaultParameter;

    public String getLanguage() {
        return language;
    }

    public String getLanguageDesc() {
        return languageDesc;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * Clearing defaultParameter drops the cached choice, so the next getDefaultParameter searches
     * by the new value. For example, with parameter values "A" and "B", setValue("B") makes the
     * next call return the "B" parameter. valueDesc is left as it was.
     */
    public void setValue(String value) {
        this.value = value;
        this.defaultParameter = null;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }

    public Date getDateValue() {
        return dateValue;
    }

    // Sorts the list in place before returning it.
    public List<FeatureParameter> getParameters() {
        // Collections.sort requires FeatureParameter to be Comparable. The returned list is the
        // stored field, so callers see and can change the stored order.
        if (parameters != null) Collections.sort(parameters);
        return parameters;
    }


    // Lazily resolves the parameter whose value matches this definition's value.
    public FeatureParameter getDefaultParameter() {
        // A found parameter stays cached until setValue or setDefaultParameter replaces it. If the
        // search yields null, each later call searches again.
        if (defaultParameter == null) {
            defaultParameter = CollectionUtils.findFirst(parameters, this::matchesValue);
        }
        return defaultParameter;
    }

    /**
     * Each parameter examined must have a non-null value or this throws NullPointerException. When
     * this definition's value is null, nothing matches.
     */
    private boolean matchesValue(FeatureParameter p) {
        return p.getValue().equals(getValue());
    }

    /**
     * The parameter must be non-null. Copying its value and display text keeps getValue and
     * getValueDesc consistent with the default, and setting the cache means the next
     * getDefaultParameter runs no search.
     */
    public void setDefaultParameter(FeatureParameter parameter) {
        this.defaultParameter = parameter;
        this.value = parameter.getValue();
        this.valueDesc = parameter.getDisplayDesc();
    }

    /**
     * equals asks the other object whether it accepts this one. That lets a subclass refuse
     * equality with plain FeatureDefinition objects while keeping the comparison symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FeatureDefinition;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FeatureDefinition)) return false;
        FeatureDefinition other = (FeatureDefinition) o;
        if (!other.canEqual(this)) return false;
        String language = getLanguage();
        String otherLanguage = other.getLanguage();
        if (language == null ? otherLanguage != null : !language.equals(otherLanguage)) return false;
        String languageDesc = getLanguageDesc();
        String otherLanguageDesc = other.getLanguageDesc();
        if (languageDesc == null ? otherLanguageDesc != null : !languageDesc.equals(otherLanguageDesc)) return false;
        String title = getTitle();
        String otherTitle = other.getTitle();
        if (title == null ? otherTitle != null : !title.equals(otherTitle)) return false;
        String value = getValue();
        String otherValue = other.getValue();
        if (value == null ? otherValue != null : !value.equals(otherValue)) return false;
        String valueDesc = getValueDesc();
        String otherValueDesc = other.getValueDesc();
        if (valueDesc == null ? otherValueDesc != null : !valueDesc.equals(otherValueDesc)) return false;
        Date dateValue = getDateValue();
        Date otherDateValue = other.getDateValue();
        if (dateValue == null ? otherDateValue != null : !dateValue.equals(otherDateValue)) return false;
        // Both getters sort their lists in place, so the comparison sees sorted lists and leaves
        // both objects reordered.
        List<FeatureParameter> parameters = getParameters();
        List<FeatureParameter> otherParameters = other.getParameters();
        if (parameters == null ? otherParameters != null : !parameters.equals(otherParameters)) return false;
        // May run the lazy search on either object and cache its result.
        FeatureParameter defaultParameter = getDefaultParameter();
        FeatureParameter otherDefaultParameter = other.getDefaultParameter();
        if (defaultParameter == null ? otherDefaultParameter != null : !defaultParameter.equals(otherDefaultParameter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for null, wrapping on int
        // overflow. With language and languageDesc both null, the first two steps give 1*59+43 =
        // 102 and then 102*59+43 = 6061.
        int result = 1;
        String language = getLanguage();
        result = result * 59 + (language == null ? 43 : language.hashCode());
        String languageDesc = getLanguageDesc();
        result = result * 59 + (languageDesc == null ? 43 : languageDesc.hashCode());
        String title = getTitle();
        result = result * 59 + (title == null ? 43 : title.hashCode());
        String value = getValue();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        String valueDesc = getValueDesc();
        result = result * 59 + (valueDesc == null ? 43 : valueDesc.hashCode());
        Date dateValue = getDateValue();
        result = result * 59 + (dateValue == null ? 43 : dateValue.hashCode());
        List<FeatureParameter> parameters = getParameters();
        result = result * 59 + (parameters == null ? 43 : parameters.hashCode());
        FeatureParameter defaultParameter = getDefaultParameter();
        result = result * 59 + (defaultParameter == null ? 43 : defaultParameter.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FeatureDefinition(Language=" + getLanguage() + ", LanguageDesc=" + getLanguageDesc()
                + ", Title=" + getTitle() + ", Value=" + getValue() + ", ValueDesc=" + getValueDesc()
                + ", DateValue=" + getDateValue() + ", Parameters=" + getParameters()
                + ", DefaultParameter=" + getDefaultParameter() + ")";
    }

}
