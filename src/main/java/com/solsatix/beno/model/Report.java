/*
 * Holds one report definition read from XML: identifier, filter, width and height, header and
 * footer texts, an info form, width and height unit parameters, and a list of columns. The tikxml
 * annotations tie each field to a tag or tag path, and the XML adapter in this package sets the
 * package-private fields directly. Header and footer texts are kept as lists and also exposed as
 * maps keyed by language, which are built lazily on first request and then cached. Reading the
 * columns sorts the stored list in place. equals, hashCode and toString all go through the
 * getters, so they trigger both the map building and the sort.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Represents Report entity in model definition
 */
@Xml(name = "Report")
public class Report implements Serializable {

    /// Report identifier
    @PropertyElement(name = "ReportID")
    String reportId;

    /**
     * Text of the <Filter> element, or null when that element is absent.
     */
    @PropertyElement(name = "Filter")
    String filter;

    /// Report width
    @PropertyElement(name = "Width")
    int width;

    /// Report height
    @PropertyElement(name = "Height")
    int height;

    /// Header texts in various languages
    @Element
    @Path("HeaderTexts")
    List<LanguageDefinition> headerTextList;

    /**
     * Cache of headerTextList keyed by language. It stays null until getHeaderTextMap first runs
     * and then holds the entries from the list as it stood at that call.
     */
    private HashMap<String, LanguageDefinition> headerTextMap;

    /// Footer texts in various languages
    @Element
    @Path("FooterTexts")
    List<LanguageDefinition> footerTextList;

    /**
     * Cache of footerTextList keyed by language, filled on the first getFooterTextMap call in the
     * same way as the header cache.
     */
    private HashMap<String, LanguageDefinition> footerTextMap;

    /**
     * The whole <Form> element parsed as an InfoForm object. The form id and title fields below
     * are annotated with children of that same element.
     */
    @Element(name = "Form")
    InfoForm form;

    /**
     * Annotated as the text of <FormID> inside <Form>.
     */
    @Path("Form")
    @PropertyElement(name = "FormID")
    String formId;

    @Path("Form")
    @PropertyElement(name = "FormTitle")
    String formTitle;

    /**
     * Unit for the width, parsed as a Parameter. The two strings below are annotated with the
     * Value and Description children of the same <WidthUnit> element.
     */
    @Element(name = "WidthUnit")
    Parameter widthUnit;

    @Path("WidthUnit")
    @PropertyElement(name = "Value")
    String widthUnitValue;

    @Path("WidthUnit")
    @PropertyElement(name = "Description")
    String widthUnitDesc;

    /**
     * Unit for the height. Like the width unit, it is paired with Value and Description strings
     * annotated on the same element.
     */
    @Element(name = "HeightUnit")
    Parameter heightUnit;

    @Path("HeightUnit")
    @PropertyElement(name = "Value")
    String heightUnitValue;

    @Path("HeightUnit")
    @PropertyElement(name = "Description")
    String heightUnitDesc;

    /**
     * Columns read from <ReportColumns>. The list is null when the wrapper is missing or has no
     * items, and it is reordered in place whenever getReportColumns is called.
     */
    @Element
    @Path("ReportColumns")
    List<ReportColumn> reportColumns;

    /**
     * equals asks the other object's canEqual, so a subclass that narrows this check can refuse to
     * equal a plain Report in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Report;
    }

    public String getReportId() {
        return reportId;
    }

    public String getFilter() {
        return filter;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public List<LanguageDefinition> getHeaderTextList() {
        return headerTextList;
    }

    /**
     * Lazily builds the map of header texts keyed by language
     */
    public HashMap<String, LanguageDefinition> getHeaderTextMap() {
        // The cached map is built on the first call only, from whatever headerTextList holds at
        // that moment and keyed by each definition's getLanguage value. Every later call returns
        // the same mutable instance, so a caller that modifies it changes this report's cache.
        if (headerTextMap == null) {
            headerTextMap = new HashMap<>();
            CollectionUtils.putAllKeyed(headerTextList, headerTextMap, LanguageDefinition::getLanguage);
        }
        return headerTextMap;
    }

    public List<LanguageDefinition> getFooterTextList() {
        return footerTextList;
    }

    /**
     * Lazily builds the map of footer texts keyed by language
     */
    public HashMap<String, LanguageDefinition> getFooterTextMap(){
        // Uses the same caching rule as the header map, applied to footerTextList.
        if(footerTextMap==null){
            footerTextMap = new HashMap<>();
            CollectionUtils.putAllKeyed(footerTextList, footerTextMap, LanguageDefinition::getLanguage);
        }
        return footerTextMap;
    }

    public InfoForm getForm() {
        return form;
    }

    public String getFormId() {
        return formId;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public Parameter getWidthUnit() {
        return widthUnit;
    }

    public String getWidthUnitValue() {
        return widthUnitValue;
    }

    public String getWidthUnitDesc() {
        return widthUnitDesc;
    }

    public Parameter getHeightUnit() {
        return heightUnit;
    }

    public String getHeightUnitValue() {
        return heightUnitValue;
    }

    public String getHeightUnitDesc() {
        return heightUnitDesc;
    }

    /**
     * @return List of columns sorted in their natural order
     */
    public List<ReportColumn> getReportColumns() {
        // Sorting uses ReportColumn's natural ordering and reorders the stored list itself, so
        // both the field and any reference a caller already holds see the new order. A null list
        // is returned as null.
        if (reportColumns != null) {
            Collections.sort(reportColumns);
        }
        return reportColumns;
    }

    @Override
    public boolean equals(Object o) {
        // Compares every field, including the cached maps. Because it goes through the getters, a
        // comparison builds both text maps and sorts the column list on each report.
        if (o == this) {
            return true;
        }
        if (!(o instanceof Report)) {
            return false;
        }
        Report other = (Report) o;
        // Checking the other side's canEqual as well as instanceof keeps equals symmetric when a
        // subclass narrows which types it accepts.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getWidth() != other.getWidth()) {
            return false;
        }
        if (getHeight() != other.getHeight()) {
            return false;
        }
        String thisReportId = getReportId();
        String otherReportId = other.getReportId();
        if (thisReportId == null ? otherReportId != null : !thisReportId.equals(otherReportId)) {
            return false;
        }
        String thisFilter = getFilter();
        String otherFilter = other.getFilter();
        if (thisFilter == null ? otherFilter != null : !thisFilter.equals(otherFilter)) {
            return false;
        }
        List<LanguageDefinition> thisHeaderTextList = getHeaderTextList();
        List<LanguageDefinition> otherHeaderTextList = other.getHeaderTextList();
        if (thisHeaderTextList == null ? otherHeaderTextList != null : !thisHeaderTextList.equals(otherHeaderTextList)) {
            return false;
        }
        // Calling the getter here builds the header map on each side if it does not exist yet, so
        // the comparison always sees a map and never null.
        HashMap<String, LanguageDefinition> thisHeaderTextMap = getHeaderTextMap();
        HashMap<String, LanguageDefinition> otherHeaderTextMap = other.getHeaderTextMap();
        if (thisHeaderTextMap == null ? otherHeaderTextMap != null : !thisHeaderTextMap.equals(otherHeaderTextMap)) {
            return false;
        }
        List<LanguageDefinition> thisFooterTextList = getFooterTextList();
        List<LanguageDefinition> otherFooterTextList = other.getFooterTextList();
        if (thisFooterTextList == null ? otherFooterTextList != null : !thisFooterTextList.equals(otherFooterTextList)) {
            return false;
        }
        HashMap<String, LanguageDefinition> thisFooterTextMap = getFooterTextMap();
        HashMap<String, LanguageDefinition> otherFooterTextMap = other.getFooterTextMap();
        if (thisFooterTextMap == null ? otherFooterTextMap != null : !thisFooterTextMap.equals(otherFooterTextMap)) {
            return false;
        }
        InfoForm thisForm = getForm();
        InfoForm otherForm = other.getForm();
        if (thisForm == null ? otherForm != null : !thisForm.equals(otherForm)) {
            return false;
        }
        String thisFormId = getFormId();
        String otherFormId = other.getFormId();
        if (thisFormId == null ? otherFormId != null : !thisFormId.equals(otherFormId)) {
            return false;
        }
        String thisFormTitle = getFormTitle();
        String otherFormTitle = other.getFormTitle();
        if (thisFormTitle == null ? otherFormTitle != null : !thisFormTitle.equals(otherFormTitle)) {
            return false;
        }
        Parameter thisWidthUnit = getWidthUnit();
        Parameter otherWidthUnit = other.getWidthUnit();
        if (thisWidthUnit == null ? otherWidthUnit != null : !thisWidthUnit.equals(otherWidthUnit)) {
            return false;
        }
        String thisWidthUnitValue = getWidthUnitValue();
        String otherWidthUnitValue = other.getWidthUnitValue();
        if (thisWidthUnitValue == null ? otherWidthUnitValue != null : !thisWidthUnitValue.equals(otherWidthUnitValue)) {
            return false;
        }
        String thisWidthUnitDesc = getWidthUnitDesc();
        String otherWidthUnitDesc = other.getWidthUnitDesc();
        if (thisWidthUnitDesc == null ? otherWidthUnitDesc != null : !thisWidthUnitDesc.equals(otherWidthUnitDesc)) {
            return false;
        }
        Parameter thisHeightUnit = getHeightUnit();
        Parameter otherHeightUnit = other.getHeightUnit();
        if (thisHeightUnit == null ? otherHeightUnit != null : !thisHeightUnit.equals(otherHeightUnit)) {
            return false;
        }
        String thisHeightUnitValue = getHeightUnitValue();
        String otherHeightUnitValue = other.getHeightUnitValue();
        if (thisHeightUnitValue == null ? otherHeightUnitValue != null : !thisHeightUnitValue.equals(otherHeightUnitValue)) {
            return false;
        }
        String thisHeightUnitDesc = getHeightUnitDesc();
        String otherHeightUnitDesc = other.getHeightUnitDesc();
        if (thisHeightUnitDesc == null ? otherHeightUnitDesc != null : !thisHeightUnitDesc.equals(otherHeightUnitDesc)) {
            return false;
        }
        // Both column lists are sorted before they are compared, so two reports holding the same
        // columns in different stored order compare equal.
        List<ReportColumn> thisReportColumns = getReportColumns();
        List<ReportColumn> otherReportColumns = other.getReportColumns();
        if (thisReportColumns == null ? otherReportColumns != null : !thisReportColumns.equals(otherReportColumns)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the two ints. For example, width 2 and height 3 give (2 + 59) * 59 + 3 =
        // 3602. Each further field then multiplies by 59 and adds its hash, or 43 when null, in
        // the same field order that equals uses.
        int result = (getWidth() + 59) * 59 + getHeight();
        String reportId = getReportId();
        result = result * 59 + (reportId == null ? 43 : reportId.hashCode());
        String filter = getFilter();
        result = result * 59 + (filter == null ? 43 : filter.hashCode());
        List<LanguageDefinition> headerTextList = getHeaderTextList();
        result = result * 59 + (headerTextList == null ? 43 : headerTextList.hashCode());
        HashMap<String, LanguageDefinition> headerTextMap = getHeaderTextMap();
        result = result * 59 + (headerTextMap == null ? 43 : headerTextMap.hashCode());
        List<LanguageDefinition> footerTextList = getFooterTextList();
        result = result * 59 + (footerTextList == null ? 43 : footerTextList.hashCode());
        HashMap<String, LanguageDefinition> footerTextMap = getFooterTextMap();
        result = result * 59 + (footerTextMap == null ? 43 : footerTextMap.hashCode());
        InfoForm form = getForm();
        result = result * 59 + (form == null ? 43 : form.hashCode());
        String formId = getFormId();
        result = result * 59 + (formId == null ? 43 : formId.hashCode());
        String formTitle = getFormTitle();
        result = result * 59 + (formTitle == null ? 43 : formTitle.hashCode());
        Parameter widthUnit = getWidthUnit();
        result = result * 59 + (widthUnit == null ? 43 : widthUnit.hashCode());
        String widthUnitValue = getWidthUnitValue();
        result = result * 59 + (widthUnitValue == null ? 43 : widthUnitValue.hashCode());
        String widthUnitDesc = getWidthUnitDesc();
        result = result * 59 + (widthUnitDesc == null ? 43 : widthUnitDesc.hashCode());
        Parameter heightUnit = getHeightUnit();
        result = result * 59 + (heightUnit == null ? 43 : heightUnit.hashCode());
        String heightUnitValue = getHeightUnitValue();
        result = result * 59 + (heightUnitValue == null ? 43 : heightUnitValue.hashCode());
        String heightUnitDesc = getHeightUnitDesc();
        result = result * 59 + (heightUnitDesc == null ? 43 : heightUnitDesc.hashCode());
        // Reading the columns here sorts them first, so the hash reflects the same order that
        // equals compares.
        List<ReportColumn> reportColumns = getReportColumns();
        return result * 59 + (reportColumns == null ? 43 : reportColumns.hashCode());
    }

    @Override
    public String toString() {
        // Also goes through the getters, so printing a report builds its text maps and sorts its
        // columns. Some labels differ from the field names, such as FormDesc for formTitle.
        return "Report(Id=" + getReportId() + ", Filter=" + getFilter() + ", Width=" + getWidth() + ", Height=" + getHeight()
                + ", HeaderTextList=" + getHeaderTextList() + ", HeaderTexts=" + getHeaderTextMap()
                + ", FooterTextList=" + getFooterTextList() + ", FooterTexts=" + getFooterTextMap() + ", Form=" + getForm()
                + ", FormId=" + getFormId() + ", FormDesc=" + getFormTitle() + ", WidthUnit=" + getWidthUnit()
                + ", WidthUnitValue=" + getWidthUnitValue() + ", WidthUnitDesc=" + getWidthUnitDesc()
                + ", HeightUnit=" + getHeightUnit() + ", HeightUnitValue=" + getHeightUnitValue()
                + ", HeightUnitDesc=" + getHeightUnitDesc() + ", ReportColumns=" + getReportColumns() + ")";
    }
}
