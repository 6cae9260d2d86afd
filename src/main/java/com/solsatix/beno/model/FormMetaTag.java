/*
 * Holds a form's language, language description and title, each a text-only XML child, with Lombok
 * getters and field-based equals and hashCode.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@Xml(name = "FormMetaTag")
public class FormMetaTag implements Serializable
{
	@PropertyElement
	String language;
	
	@PropertyElement
	String languageDesc;

	@PropertyElement
	String title;

	@Override
	public String toString()
	{
		return "FormMetaTag(Language=" + getLanguage() + ", LanguageDesc=" + getLanguageDesc() + ", Title=" + getTitle() + ")";
	}
}
