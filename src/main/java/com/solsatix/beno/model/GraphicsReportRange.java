/*
 * Holds one range of a graphics report: an order number, start and end values as text, and header
 * texts per language. XML fills headerTextList, and getHeaderTexts builds a map from it using
 * CollectionUtils.putAllKeyed with LanguageDefinition::getLanguage.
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

@EqualsAndHashCode(exclude = "headerTexts")
@Xml(name = "GraphicsReportRange")
public class GraphicsReportRange implements Serializable, Comparable<GraphicsReportRange> {

	@Element
    @Path("HeaderTexts")
	List<LanguageDefinition> headerTextList;

	/**
	 * Lazily built cache; the Lombok exclude leaves it out of equals and hashCode.
	 */
	private HashMap<String, LanguageDefinition> headerTexts;

	@PropertyElement
	int orderNo;

	@PropertyElement
	String startValue;

	@PropertyElement
	String endValue;

	public String getEndValue() {
		return endValue;
	}

	public List<LanguageDefinition> getHeaderTextList() {
		return headerTextList;
	}

	public HashMap<String, LanguageDefinition> getHeaderTexts() {
		// The map is built only on the first call and then returned as is, so later changes to
		// headerTextList do not show up in it; toString also triggers the build.
		if (this.headerTexts == null) {
			this.headerTexts = new HashMap<>();
			CollectionUtils.putAllKeyed(headerTextList, this.headerTexts, LanguageDefinition::getLanguage);
		}

		return this.headerTexts;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public String getStartValue() {
		return startValue;
	}

	/**
	 * Orders ranges by orderNo ascending, so 2 sorts before 5.
	 */
	@Override
	public int compareTo(GraphicsReportRange o) {
		return Integer.compare(this.orderNo, o.getOrderNo());
	}

	@Override
	public String toString() {
		return "GraphicsReportRange(HeaderTextList=" + getHeaderTextList() + ", HeaderTexts=" + getHeaderTexts() + ", OrderNo=" + getOrderNo()
				+ ", StartValue=" + getStartValue() + ", EndValue=" + getEndValue() + ")";
	}
}
