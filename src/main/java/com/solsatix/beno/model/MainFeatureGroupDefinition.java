/*
 * Holds one language-specific definition of a main feature group, made of a name, a language code
 * and an optional description of that language, all filled from XML through the TikXml
 * annotations. Equality and hashing cover exactly these three fields and are null-safe, and
 * canEqual keeps equals symmetric against subclasses.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

@Xml(name = "MainFeatureGroupDefinition")
public class MainFeatureGroupDefinition implements Serializable {
    /** Der Name der Benutzermerkmalgruppe. */
    @PropertyElement
    String name;

    /** Das Sprachkürzel. */
    @PropertyElement
    String language;

    /** Optionale Beschreibung der in "Language" verwendeten Sprache. */
    @PropertyElement
    String languageDesc;

    /**
     * A subclass that adds state can override this, so that plain instances refuse to equal it.
     */
    protected boolean canEqual(Object o) {
        return o instanceof MainFeatureGroupDefinition;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageDesc() {
        return languageDesc;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MainFeatureGroupDefinition)) {
            return false;
        }
        MainFeatureGroupDefinition other = (MainFeatureGroupDefinition) o;
        // Both sides must accept each other, so a subclass that overrides canEqual never equals a
        // plain instance.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field is compared null-safely, and two nulls count as equal.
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
        return true;
    }

    @Override
    public int hashCode() {
        // Each step computes result*59 plus the field's hash, or 43 for null. With all three
        // fields null the value goes 1, 102, 6061, 357642.
        int result = 1;
        String name = getName();
        result = result * 59 + (name == null ? 43 : name.hashCode());
        String language = getLanguage();
        result = result * 59 + (language == null ? 43 : language.hashCode());
        String languageDesc = getLanguageDesc();
        result = result * 59 + (languageDesc == null ? 43 : languageDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MainFeatureGroupDefinition(Name=" + getName() + ", Language=" + getLanguage() + ", LanguageDesc="
                + getLanguageDesc() + ")";
    }

}
