/*
 * Holds one graphics report parsed from XML: its id, entry time, header texts per language, view
 * and API type parameters, a facet model and its aggregation models. Lombok supplies the
 * accessors, while the map of header texts by language is built on demand from the parsed list.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
@Xml(name = "GraphicsReport")
public class GraphicsReport implements Serializable {
	@PropertyElement(name = "GraphicsReportID")
	String graphicsReportId;
	@PropertyElement(name = "EntryTime")
	Date entryTime;
	@Element
	@Path("HeaderTexts")
	List<LanguageDefinition> headerTextList;
	/**
	 * A cache derived from headerTextList. Lombok accessors are turned off for it, so it can be
	 * reached only through getHeaderTexts.
	 */
	@Getter(value = AccessLevel.NONE)
	@Setter(value = AccessLevel.NONE)
	private HashMap<String, LanguageDefinition> headerTexts;
	@Element(name = "GraphicsReportViewType")
	Parameter viewType;
	@PropertyElement(name = "Value")
	@Path("GraphicsReportViewType")
	String viewTypeValue;
	@PropertyElement(name = "Description")
	@Path("GraphicsReportViewType")
	String viewTypeDesc;
	@Element(name = "GraphicsReportAPIType")
	Parameter apiType;
	@PropertyElement(name = "Value")
	@Path("GraphicsReportAPIType")
	String apiTypeValue;
	@PropertyElement(name = "Description")
	@Path("GraphicsReportAPIType")
	String apiTypeDesc;
	@Element
	GraphicsReportFacetModel facetModel;
	@Element
	@Path("AggModels")
	List<GraphicsReportAggModel> aggModels; //A graphicsReport has many aggregation models.

	// Lazily builds the header texts keyed by language from the parsed list.
	public HashMap<String, LanguageDefinition> getHeaderTexts() {
		// Built on the first call and returned as the same map afterwards, so changes to
		// headerTextList made after that first call do not show up in it. Entries are keyed by
		// each definition's getLanguage value.
		if (headerTexts == null) {
			headerTexts = new HashMap<>();
			CollectionUtils.putAllKeyed(headerTextList, headerTexts, LanguageDefinition::getLanguage);
		}
		return headerTexts;
	}

	/**
	 * Alias for graphicsReportId; toString prints it under the label Id.
	 */
	public String getId() {
		return graphicsReportId;
	}

	@Override
	public String toString() {
		// Calling getHeaderTexts here builds and caches the map as a side effect, so printing a
		// report also fills headerTexts.
		return "GraphicsReport(Id=" + getId() + ", EntryTime=" + getEntryTime() + ", HeaderTextList="
				+ getHeaderTextList() + ", HeaderTexts=" + getHeaderTexts() + ", ViewType=" + getViewType()
				+ ", ViewTypeValue=" + getViewTypeValue() + ", ViewTypeDesc=" + getViewTypeDesc() + ", ApiType="
				+ getApiType() + ", ApiTypeValue=" + getApiTypeValue() + ", ApiTypeDesc=" + getApiTypeDesc()
				+ ", FacetModel=" + getFacetModel() + ", AggModels=" + getAggModels() + ")";
	}
}
