/*
 * Holds one display format with four optional values: an id and title for extra info, a column
 * width and an alignment. Its TikXml adapter fills and writes these package-private fields
 * directly.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "Format")
public class Format implements Serializable {
	@PropertyElement(name = "AdditionalInfoId")
	String additionalInfoId;
	@PropertyElement(name = "ListColumnWidth")
	int listColumnWidth;
	@PropertyElement(name = "Alignment")
	String alignment;
	@PropertyElement(name = "AdditionalInfoTitle")
	String additionalInfoTitle;

	@Override
	public String toString() {
		// Replaces the Lombok toString and labels each value with its XML tag name.
		return "Format(AdditionalInfoId=" + getAdditionalInfoId() + ", ListColumnWidth=" + getListColumnWidth()
				+ ", Alignment=" + getAlignment() + ", AdditionalInfoTitle=" + getAdditionalInfoTitle() + ")";
	}
}
