/*
 * Holds one feature group's id, sort number, plain title and per-language Title list as bound from
 * XML, plus a map of those titles built on demand. titleMap is not annotated, so the XML mapping
 * neither reads nor writes it. getTitleMap fills it from titles on first request and returns the
 * same map afterwards. equals, hashCode and toString all include the map, so they build it on both
 * objects as a side effect.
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

@Xml(name = "FeatureGroup")
public class FeatureGroup implements Serializable {

    @PropertyElement(name = "FeatureGroupID")
    String id;
    @PropertyElement
    int orderNo;
    @PropertyElement
    String title;
    @Element
    @Path(value = "Titles")
    List<Title> titles;
    /**
     * Once built it is kept, so later changes to the list returned by getTitles do not show up in
     * it.
     */
    private LinkedHashMap<String, Object> titleMap;

    public String getId() {
        return id;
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

    // Lazily builds a map of the titles keyed by language.
    public LinkedHashMap<String, Object> getTitleMap() {
        // Keys come from Title::getLanguage. LinkedHashMap keeps entries in the order putAllKeyed
        // inserts them.
        if (titleMap == null) {
            titleMap = new LinkedHashMap<>();
            CollectionUtils.putAllKeyed(titles, titleMap, Title::getLanguage);
        }
        return titleMap;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FeatureGroup;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FeatureGroup)) return false;
        FeatureGroup other = (FeatureGroup) o;
        if (!other.canEqual(this)) return false;
        if (getOrderNo() != other.getOrderNo()) return false;
        String id = getId();
        String otherId = other.getId();
        if (id == null ? otherId != null : !id.equals(otherId)) return false;
        String title = getTitle();
        String otherTitle = other.getTitle();
        if (title == null ? otherTitle != null : !title.equals(otherTitle)) return false;
        List<Title> titles = getTitles();
        List<Title> otherTitles = other.getTitles();
        if (titles == null ? otherTitles != null : !titles.equals(otherTitles)) return false;
        // Builds either object's title map if it has not been built yet.
        LinkedHashMap<String, Object> titleMap = getTitleMap();
        LinkedHashMap<String, Object> otherTitleMap = other.getTitleMap();
        if (titleMap == null ? otherTitleMap != null : !titleMap.equals(otherTitleMap)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // orderNo is added as is rather than hashed. For example, orderNo 3 gives 1*59+3 = 62
        // before the id step.
        result = result * 59 + getOrderNo();
        String id = getId();
        result = result * 59 + (id == null ? 43 : id.hashCode());
        String title = getTitle();
        result = result * 59 + (title == null ? 43 : title.hashCode());
        List<Title> titles = getTitles();
        result = result * 59 + (titles == null ? 43 : titles.hashCode());
        LinkedHashMap<String, Object> titleMap = getTitleMap();
        result = result * 59 + (titleMap == null ? 43 : titleMap.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FeatureGroup(Id=" + getId() + ", OrderNo=" + getOrderNo() + ", Title=" + getTitle()
                + ", TitleList=" + getTitles() + ", Titles=" + getTitleMap() + ")";
    }
}
