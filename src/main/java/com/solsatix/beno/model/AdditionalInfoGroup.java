/*
 * Holds one group of additional info: an id, an order number, a single title and a list of Title
 * entries, all filled from XML through the annotations. Equality, hashing and toString cover every
 * field, including a language-keyed map that is built lazily from the title list.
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
 * The annotations match the tag names that the type adapter uses, so renaming a tag here means
 * changing the same tag there.
 */
@Xml(name = "AdditionalInfoGroup")
public class AdditionalInfoGroup implements Serializable {

    @PropertyElement(name = "AdditionalInfoGroupID")
    String groupId;
    @PropertyElement(name = "OrderNo")
    int orderNo;
    @PropertyElement(name = "Title")
    String title;
    @Element
    @Path(value = "Titles")
    List<Title> titles;

    /**
     * Not part of the XML mapping. It stays null until getTitleMap first runs and is not rebuilt
     * after that, so later changes to titles are not reflected in it.
     */
    private LinkedHashMap<String,Object> titleMap;

    /**
     * equals asks the other object's canEqual, so a subclass that overrides this can refuse to
     * compare equal to a plain AdditionalInfoGroup.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AdditionalInfoGroup;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getTitle() {
        return title;
    }

    public List<Title> getTitles() {
        return titles;
    }

    // Built on first access from the title list, keyed by each title's language
    public LinkedHashMap<String, Object> getTitleMap() {
        // Built only once. A null check, not an empty check, decides whether to build it, so an
        // empty map is kept as it is.
        if (titleMap == null) {
            titleMap = new LinkedHashMap<>();
            CollectionUtils.putAllKeyed(titles, titleMap, Title::getLanguage);
        }
        return titleMap;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdditionalInfoGroup)) {
            return false;
        }
        AdditionalInfoGroup other = (AdditionalInfoGroup) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getOrderNo() != other.getOrderNo()) {
            return false;
        }
        String thisGroupId = getGroupId();
        String otherGroupId = other.getGroupId();
        if (thisGroupId == null ? otherGroupId != null : !thisGroupId.equals(otherGroupId)) {
            return false;
        }
        String thisTitle = getTitle();
        String otherTitle = other.getTitle();
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
            return false;
        }
        List<Title> thisTitles = getTitles();
        List<Title> otherTitles = other.getTitles();
        if (thisTitles == null ? otherTitles != null : !thisTitles.equals(otherTitles)) {
            return false;
        }
        // getTitleMap is called here, so comparing two groups builds the title map on both of them
        // if it has not been built yet.
        LinkedHashMap<String, Object> thisTitleMap = getTitleMap();
        LinkedHashMap<String, Object> otherTitleMap = other.getTitleMap();
        if (thisTitleMap == null ? otherTitleMap != null : !thisTitleMap.equals(otherTitleMap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59+x, with 43 standing in for null. For example,
        // orderNo 2 gives 1*59+2 = 61 before the string fields are added.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + getOrderNo();
        String groupId = getGroupId();
        result = result * PRIME + (groupId == null ? 43 : groupId.hashCode());
        String title = getTitle();
        result = result * PRIME + (title == null ? 43 : title.hashCode());
        List<Title> titles = getTitles();
        result = result * PRIME + (titles == null ? 43 : titles.hashCode());
        LinkedHashMap<String, Object> titleMap = getTitleMap();
        result = result * PRIME + (titleMap == null ? 43 : titleMap.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AdditionalInfoGroup(Id=" + getGroupId() + ", OrderNo=" + getOrderNo() + ", Title=" + getTitle()
                + ", TitleList=" + getTitles() + ", Titles=" + getTitleMap() + ")";
    }
}
