/*
 * Holds one report column definition, which the TikXml adapter fills field by field and writes
 * back. The fields are package-private so that the adapter in the same package can set them
 * directly, and Lombok generates the getters and equals/hashCode. Columns are ordered by orderNo,
 * and titles are kept both as the parsed list and as a language-keyed map built on demand.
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

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Xml(name = "ReportColumn")
@Getter
@EqualsAndHashCode
public class ReportColumn implements Serializable, Comparable<ReportColumn> {

  @PropertyElement(name = "ColumnID")
  String columnId;
  @PropertyElement
  int orderNo;
  /**
   * sortable, searchable and visible default to true, and showTotals to false; a document without
   * the matching element keeps these values.
   */
  @PropertyElement
  boolean sortable = true;
  @PropertyElement
  boolean searchable = true;
  @PropertyElement
  int size;
  @PropertyElement
  String format;
  @PropertyElement
  boolean visible = true;
  @PropertyElement
  boolean showTotals = false;
  @PropertyElement
  String sortOrderType;
  @PropertyElement
  String scriptData;
  /**
   * Filled from the ReportColumnTitle children inside a ReportColumnTitles wrapper; stays null
   * when there are none.
   */
  @Getter
  @Element(name = "ReportColumnTitle")
  @Path("ReportColumnTitles")
  List<LanguageDefinition> titleList;
  /**
   * Cache for getTitles, excluded from Lombok's getter so that the method below is the only
   * accessor.
   */
  @Getter(AccessLevel.NONE)
  private HashMap<String, LanguageDefinition> titles;

  // Lazily indexes the title list by language.
  public HashMap<String, LanguageDefinition> getTitles() {
    // Built only once: as long as the cached map is non-null it is returned, so later changes to
    // titleList do not show up in it.
    if (titles == null) {
      titles = new HashMap<>();
      CollectionUtils.putAllKeyed(titleList, titles, LanguageDefinition::getLanguage);
    }
    return titles;
  }

  @Element(name = "SizeUnit")
  Parameter sizeUnit;
  @Path("SizeUnit")
  @PropertyElement(name = "Value")
  String sizeUnitValue;
  @Path("SizeUnit")
  @PropertyElement(name = "Description")
  String sizeUnitDesc;
  @Element(name = "ColumnAlignment")
  Parameter columnAlignment;
  @Path("ColumnAlignment")
  @PropertyElement(name = "Value")
  String columnAlignmentValue;
  @Path("ColumnAlignment")
  @PropertyElement(name = "Description")
  String columnAlignmentDesc;
  AdditionalInfo additionalInfo;
  @Path("AdditionalInfo")
  @PropertyElement(name = "Value")
  String additionalInfoValue;
  @Path("AdditionalInfo")
  @PropertyElement(name = "Description")
  String additionalInfoDesc;

  @Override
  public int compareTo(ReportColumn reportColumn) {
    // Sorts ascending by orderNo; Integer.compare avoids the overflow a subtraction could hit, and
    // orderNo 2 against 5 gives a negative result.
    return  Integer.compare(orderNo, reportColumn.getOrderNo());
  }

  @Override
  public String toString() {
    // The call to getTitles here builds and stores the title map as a side effect if it was not
    // built yet.
    return "ReportColumn(Id=" + getColumnId() + ", OrderNo=" + getOrderNo() + ", Sortable=" + isSortable()
        + ", Searchable=" + isSearchable() + ", Size=" + getSize() + ", Format=" + getFormat() + ", Visible="
        + isVisible() + ", ShowTotals=" + isShowTotals() + ", SortOrderType=" + getSortOrderType()
        + ", ScriptData=" + getScriptData() + ", TitleList=" + getTitleList() + ", Titles=" + getTitles()
        + ", SizeUnit=" + getSizeUnit() + ", SizeUnitValue=" + getSizeUnitValue() + ", SizeUnitDesc="
        + getSizeUnitDesc() + ", ColumnAlignment=" + getColumnAlignment() + ", ColumnAlignmentValue="
        + getColumnAlignmentValue() + ", ColumnAlignmentDesc=" + getColumnAlignmentDesc() + ", AdditionalInfo="
        + getAdditionalInfo() + ", AdditionalInfoId=" + getAdditionalInfoValue() + ", AdditionalInfoDesc="
        + getAdditionalInfoDesc() + ")";
  }
}
