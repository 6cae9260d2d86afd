/*
 * Holds one language definition as a serializable data object filled and written by its TikXml
 * adapter; Lombok generates equals and hashCode from the five fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import app.util.StringUtils;

@EqualsAndHashCode
@Xml(name="LanguageDefinition")
public class LanguageDefinition implements Serializable {
	@PropertyElement
	 String language;
	@PropertyElement
	 String languageDesc;
	@PropertyElement
	String title;
	@PropertyElement
	String value;
	@PropertyElement
	String description;
	public String getDescription() {
		return description;
	}
	public String getLanguage() {
		return language;
	}
	public String getLanguageDesc() {
		return languageDesc;
	}
	
	// Prefers the value and falls back to the title when the value is empty.
	public String getTitle() {
		if(StringUtils.isEmptyOrNullText(value))
			return this.title;
		else return this.value;
	}
	public String getValue() {
		return value;
	}
	
	/**
	 * Prints getTitle rather than the raw title field, so Title shows value whenever value is not
	 * judged empty, and Value is printed as well.
	 */
	@Override
	public String toString() {
		return "LanguageDefinition(Language=" + getLanguage() + ", LanguageDesc=" + getLanguageDesc() + ", Title="
				+ getTitle() + ", Value=" + getValue() + ", Description=" + getDescription() + ")";
	}
}
