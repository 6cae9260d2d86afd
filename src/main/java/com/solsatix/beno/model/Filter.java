/*
 * Holds one filter read from XML: an id, a numeric type, a title, a count and its list of
 * FilterParameter choices. It also derives the subset of those choices that are marked selected.
 * The annotated fields are package-private, so the TikXml adapter in this package can set them
 * directly. activeParameters carries no annotation, so it is never read from or written to XML.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Xml(name = "Filter")
public class Filter implements Serializable {
    @PropertyElement(name = "FilterID")
    String filterId;
    @PropertyElement
    int type;
    @PropertyElement
    String title;
    @PropertyElement
    int count;

    @Element(name = "Parameter")
    @Path("Parameters")
    List<FilterParameter> parameters;
    /**
     * A cached list reused by getActiveParameters. It holds only the parameters whose selected
     * flag was true at the last call.
     */
    private List<FilterParameter> activeParameters;


    public String getFilterId() {
        return filterId;
    }

    public List<FilterParameter> getParameters() {
        return parameters;
    }

    /**
     * Refills and returns the same list instance on every call, so an earlier result changes on
     * the next call. Returns an empty list when parameters is null.
     */
    public List<FilterParameter> getActiveParameters() {

        if(activeParameters == null)
            activeParameters = new ArrayList<>();

        // Cleared before refilling so that parameters deselected since the last call drop out. For
        // example, three parameters with only the second one selected give a list of one.
        activeParameters.clear();

        if (parameters != null) {
            for (FilterParameter parameter : parameters) {
                if(parameter.isSelected())
                    activeParameters.add(parameter);
            }
        }

        return activeParameters;

    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setParameters(List<FilterParameter> parameters) {
        this.parameters = parameters;
    }
}
