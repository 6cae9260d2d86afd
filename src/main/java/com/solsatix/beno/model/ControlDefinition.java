/*
 * Holds one control definition read from XML: an escaped title, a URL, sample data and an optional
 * nested LanguageDefinition. The language code and description come from getLanguage and
 * getLanguageDescription, which pass a private field, the nested definition and an extractor to
 * CommonUtils2.coalesce. findForLocale picks one definition from a map keyed by language code,
 * using the session setting or, when that is null, the JVM default locale. Equality and hashing
 * use the same six getter values, so derived values rather than raw fields decide both.
 */
package com.solsatix.beno.model;

import app.converter.HtmlEscapeConverter;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

import app.util.MapUtils;
import app.util.CommonUtils2;

import session.AppSession;

@Xml(name = "ControlDefinition")
public class ControlDefinition implements Serializable
{
	@PropertyElement(converter = HtmlEscapeConverter.class)
	String title;
	
	@PropertyElement(name = "URL")
	String url;
	
	@Element
	LanguageDefinition languageDefinition;
	
	/**
	 * The extractor is applied to languageDefinition; which source wins when both are set is
	 * decided inside coalesce.
	 */
	public String getLanguage() { return CommonUtils2.coalesce(language, languageDefinition, ControlDefinition::languageCodeOf); }
	
	public String getLanguageDescription() { return CommonUtils2.coalesce(languageDescription, languageDefinition, ControlDefinition::languageDescriptionOf); }
	
	private static String languageCodeOf(LanguageDefinition langDef) { return langDef.getLanguage(); }
	private static String languageDescriptionOf(LanguageDefinition langDef) { return langDef.getLanguageDesc(); }
	
	/**
	 * Looks up the definition for the language set in the app settings, or for the default locale if none is set.
	*/
	public static ControlDefinition findForLocale(Map<String, ControlDefinition> providers)
	{
		ControlDefinition res = null;
		// The locale is consulted only when no code is configured; a configured code with no map
		// entry returns null without trying the locale.
		if (AppSession.getInstance().getSettings().getLanguageCode() != null)
		{
			res = MapUtils.getOrDefault( providers, AppSession.getInstance().getSettings().getLanguageCode(), null);
		}
		else
		{
			// Locale.toString yields forms such as en_US or en, so map keys must use that spelling
			// for this path to match.
			String lang = Locale.getDefault().toString();
			res = MapUtils.getOrDefault( providers, lang, null);
		}
		
		return res;
	}
	
	/**
	 * The XML adapter neither reads nor writes these two fields.
	 */
	private String language;
	private String languageDescription;
	
	@PropertyElement
	String sampleData;
	
	public String getTitle() { return title; }
	
	public void setTitle(String title) { this.title = title; }
	
	/** Returns the trimmed URL, or an empty string if none is set. */
	public String getUrl()
	{
		String url = this.url;
		if (url == null)
		{
			return "";
		}
		// Trimming means a stored value of " a " comes back as "a".
		return url.trim();
	}
	
	public LanguageDefinition getLanguageDefinition() { return languageDefinition; }
	
	public String getSampleData() { return sampleData; }
	
	protected boolean canEqual(Object other) { return other instanceof ControlDefinition; }
	
	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (!(o instanceof ControlDefinition))
		{
			return false;
		}
		ControlDefinition other = (ControlDefinition) o;
		// Asking the other object's canEqual keeps equality symmetric with subclasses that narrow
		// canEqual.
		if (!other.canEqual(this))
		{
			return false;
		}
		String thisTitle = getTitle();
		String otherTitle = other.getTitle();
		if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle))
		{
			return false;
		}
		// Compares trimmed URLs, so " x " equals "x", and a null URL equals an empty one because
		// both read back as "".
		String thisUrl = getUrl();
		String otherUrl = other.getUrl();
		if (thisUrl == null ? otherUrl != null : !thisUrl.equals(otherUrl))
		{
			return false;
		}
		LanguageDefinition thisLangDef = getLanguageDefinition();
		LanguageDefinition otherLangDef = other.getLanguageDefinition();
		if (thisLangDef == null ? otherLangDef != null : !thisLangDef.equals(otherLangDef))
		{
			return false;
		}
		String thisLanguage = getLanguage();
		String otherLanguage = other.getLanguage();
		if (thisLanguage == null ? otherLanguage != null : !thisLanguage.equals(otherLanguage))
		{
			return false;
		}
		String thisLangDesc = getLanguageDescription();
		String otherLangDesc = other.getLanguageDescription();
		if (thisLangDesc == null ? otherLangDesc != null : !thisLangDesc.equals(otherLangDesc))
		{
			return false;
		}
		String thisSampleData = getSampleData();
		String otherSampleData = other.getSampleData();
		if (thisSampleData == null ? otherSampleData != null : !thisSampleData.equals(otherSampleData))
		{
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode()
	{
		String title = getTitle();
		// Each step multiplies by 59 and adds the part's hash, using 43 for null; the url term is
		// never 43 because getUrl gives "" (hash 0) when no URL is set.
		int result = (title == null ? 43 : title.hashCode()) + 59;
		String url = getUrl();
		result = result * 59 + (url == null ? 43 : url.hashCode());
		LanguageDefinition langDef = getLanguageDefinition();
		result = result * 59 + (langDef == null ? 43 : langDef.hashCode());
		String language = getLanguage();
		result = result * 59 + (language == null ? 43 : language.hashCode());
		String langDesc = getLanguageDescription();
		result = result * 59 + (langDesc == null ? 43 : langDesc.hashCode());
		String sampleData = getSampleData();
		return result * 59 + (sampleData != null ? sampleData.hashCode() : 43);
	}
	
	@Override
	public String toString()
	{
		// Built from getter values, so the URL is shown trimmed and the language fields as
		// resolved.
		return "ControlDefinition(Title=" + getTitle() + ", url=" + getUrl() + ", LanguageDefinition=" + getLanguageDefinition() + ", Language=" + getLanguage()
				+ ", LanguageDesc=" + getLanguageDescription() + ", SampleData=" + getSampleData() + ")";
	}
}
