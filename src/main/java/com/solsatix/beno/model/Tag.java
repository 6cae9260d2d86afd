/*
 * Data holder for a tag record; the adapter in this package reads and writes it directly through
 * its package-private fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

@Xml(name = "Tag")
public class Tag implements Serializable {
    /**
     * Fields have package access so the adapter in the same package can assign them without
     * accessors. Each annotation maps the field to a child element of the same name.
     */
    @com.tickaroo.tikxml.annotation.PropertyElement
    String Id;
    @com.tickaroo.tikxml.annotation.PropertyElement
    String Title;
    @com.tickaroo.tikxml.annotation.PropertyElement
    boolean HasChild;
    @com.tickaroo.tikxml.annotation.PropertyElement
    int Count;
    /**
     * Path wraps each list in an element of that name, and the items appear inside it.
     */
    @Element
    @Path("PersonList")
    List<PersonInfoBasic> PersonList;
    @Element
    @Path("LanguageDefinitions")
    List<LanguageDefinition> LanguageDefinitions;
    @Element
    @Path("OrganizationList")
    List<OrganizationInfoBasic> OrganizationList;
    @com.tickaroo.tikxml.annotation.PropertyElement
    int Level;
    @com.tickaroo.tikxml.annotation.PropertyElement
    String Type;
    @com.tickaroo.tikxml.annotation.PropertyElement
    String PersonalType;
    /**
     * Initialised to an empty string, so a fresh Tag has a non-null EditLink, unlike the other
     * string fields.
     */
    @com.tickaroo.tikxml.annotation.PropertyElement
    String EditLink = "";

    /**
     * equals asks the other object whether it accepts this one. A subclass that overrides this can
     * refuse equality with a plain Tag, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Tag;
    }

    // Equality depends on the Id and Title values.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Tag)) {
            return false;
        }
        if (!((Tag) o).canEqual(this)) {
            return false;
        }
        Tag other = (Tag) o;
        return (Id == null ? other.Id == null : Id.equals(other.Id))
                && (Title == null ? other.Title == null : Title.equals(other.Title));
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields as equals, keeping hashCode consistent with equals.
        int result = 1;
        // With both Id and Title null: 1*59+43 gives 102, then 102*59+43 gives 6061.
        result = result * 59 + (Id == null ? 43 : Id.hashCode());
        result = result * 59 + (Title == null ? 43 : Title.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Tag()";
    }
}
