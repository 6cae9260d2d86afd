/*
 * Holds one report list entry whose fields are bound to the XML elements GraphicsReportID,
 * HeaderText and EntryTime. Lombok adds getters and equals/hashCode over all three fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@Xml(name = "GraphicsReportListItem")
public class GraphicsReportListItem implements Serializable {

	@PropertyElement(name = "GraphicsReportID")
	String reportId;

	@PropertyElement(name = "HeaderText")
	String headerText;

	@PropertyElement(name = "EntryTime")
	Date entryTime;

	/**
	 * Labels reportId as Id in the text.
	 */
	@Override
	public String toString() {
		return "GraphicsReportListItem(Id=" + getReportId() + ", HeaderText=" + getHeaderText() + ", EntryTime=" + getEntryTime() + ")";
	}
}
