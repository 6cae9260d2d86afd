/*
 * Holds one selectable choice within a Filter: its id, title and count, and optional nested
 * Filters read from XML, plus a value and a selected flag that are set in code.
 * Filter.getActiveParameters reads the selected flag to build its list of active choices.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

@Xml(name = "FilterParameter")
public class FilterParameter implements Serializable {
    @PropertyElement(name = "ParameterID")
    String parameterId;
    @PropertyElement
    String title;
    @PropertyElement
    int count;
    @Element
    @Path("Filters")
    List<Filter> filters;

    /**
     * Not mapped to XML, so it is null after parsing. Java serialization still keeps it, because
     * the field is not transient.
     */
    private String value;
    /**
     * False after parsing; only setSelected changes it, and that in turn changes what
     * Filter.getActiveParameters returns.
     */
    private boolean selected;

    public int getCount() {
        return count;
    }

    public String getValue() {
        return value;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public String getParameterId() {
        return parameterId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() { return selected; }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
