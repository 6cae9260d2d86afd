/*
 * Holds one language entry as a serializable data object whose fields the Language TikXml adapter
 * fills and writes; Lombok generates equals, hashCode and the getters not written by hand,
 * including isSelected for the boolean.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Xml(name="Language")
@Getter
@EqualsAndHashCode
public class Language implements Serializable {
	@PropertyElement(name="Value")
	 String value;
	
	public String getFullName() {
		return fullName;
	}

	public List<Keyword> getKeywords() {
		return keywords;
	}

	@PropertyElement(name="ValueDesc")
	 String valueDesc;
	
	@PropertyElement
	 String fullName;
	
	@PropertyElement
	 String shortName;
	
	@PropertyElement
	 String salesMotto;
	@PropertyElement
	 String profile;

	public String getProfile() {
		return profile;
	}

	/**
	 * Keyword objects sit inside a Keywords wrapper element rather than directly under Language,
	 * and the field stays null when no Keyword child is read.
	 */
	@Element
	@Path("Keywords")
	List<Keyword> keywords;
	/**
	 * Read from and written to the Default element; it starts false, so a missing Default means
	 * not selected.
	 */
	@PropertyElement(name="Default")
	 boolean selected=false;

	@Override
	public String toString() {
		return "Language(Language=" + getValue() + ", LanguageDesc=" + getValueDesc() + ", Selected=" + isSelected()
				+ ", FullName=" + getFullName() + ", ShortName=" + getShortName() + ", SalesMotto=" + getSalesMotto()
				+ ", Profile=" + getProfile() + ", Keywords=" + getKeywords() + ")";
	}
}
