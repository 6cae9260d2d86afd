/*
 * Holds one aggregated graphics report definition as parsed from XML: style and format text, an
 * aggregation operator, header texts per language, criteria, ranges, a form and additional info.
 * Lombok supplies the getters and equals/hashCode. getHeaderTextMap gives a per-language lookup
 * derived from the parsed header list.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@Xml(name = "AggModel")
public class GraphicsReportAggModel implements Serializable {

    @PropertyElement String style;
    @Element(name = "GraphicsAggOperator") Parameter aggOperator;
    @Path(value = "GraphicsAggOperator") @PropertyElement(name = "Value") String aggOperatorValue;
    @Path(value = "GraphicsAggOperator") @PropertyElement(name = "Description") String aggOperatorDesc;
    @Path(value = "HeaderTexts") @Element List<LanguageDefinition> headerTextList;
    /**
     * Cache behind getHeaderTextMap, null until first requested.
     */
    private HashMap<String,LanguageDefinition> headerTextMap;
    @Element(name = "Criteria") @Path(value = "Criterias") List<GraphicsReportCriteria> criterias;
    @Element(name = "Form") InfoForm form;
    @Path(value = "Form") @PropertyElement(name = "FormID") String formId;
    @Path(value = "Form") @PropertyElement(name = "FormTitle") String formDesc;
    @Element() AdditionalInfo additionalInfo;
    @Path(value = "AdditionalInfo") @PropertyElement(name = "AdditionalInfoID") String additionalInfoId;
    @Path(value = "AdditionalInfo") @PropertyElement(name = "AdditionalInfoTitle") String additionalInfoDesc;
    @PropertyElement String format;
    @Element(name = "Range") @Path(value = "Ranges") List<GraphicsReportRange> ranges;


    public HashMap<String,LanguageDefinition> getHeaderTextMap(){
        // The map is built only on the first call, with each LanguageDefinition keyed by its
        // getLanguage value. Changes to headerTextList after that call are not reflected in the
        // map.
        if (headerTextMap==null) {
            headerTextMap = new HashMap<>();
            CollectionUtils.putAllKeyed(headerTextList, headerTextMap, LanguageDefinition::getLanguage);
        }
        return headerTextMap;
    }

    /**
     * Because it calls getHeaderTextMap, printing a model also builds and caches its header map.
     */
    @Override
    public String toString() {
        return "GraphicsReportAggModel(Style=" + getStyle() + ", AggOperator=" + getAggOperator()
                + ", AggOperatorValue=" + getAggOperatorValue() + ", AggOperatorDesc=" + getAggOperatorDesc()
                + ", HeaderTextList=" + getHeaderTextList() + ", HeaderTexts=" + getHeaderTextMap()
                + ", Criterias=" + getCriterias() + ", Form=" + getForm() + ", FormId=" + getFormId()
                + ", FormDesc=" + getFormDesc() + ", AdditionalInfo=" + getAdditionalInfo()
                + ", AdditionalInfoId=" + getAdditionalInfoId() + ", AdditionalInfoDesc=" + getAdditionalInfoDesc()
                + ", Format=" + getFormat() + ", Ranges=" + getRanges() + ")";
    }

}
