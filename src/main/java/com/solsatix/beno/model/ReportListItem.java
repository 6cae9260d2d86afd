/*
 * Holds one report entry, an id and a header text, which its TikXml adapter fills and writes;
 * Lombok adds the getters, equals and hashCode.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@Xml(name = "ReportListItem")
public class ReportListItem implements Serializable {

    @PropertyElement(name = "ReportID")
    String reportId;
    @PropertyElement
    String headerText;

    @Override
    public String toString() {
        return "ReportListItem(Id=" + getReportId() + ", HeaderText=" + getHeaderText() + ")";
    }
}
