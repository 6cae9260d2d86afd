/*
 * Holds one service name and its language, together with per-language service links, mapped to XML
 * through TikXml annotations. getLink picks the link whose language equals Language and caches it
 * in the Link field, which has no XML mapping.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import app.util.StringUtils;

@Xml(name = "ServiceName")
@Data
public class ServiceName implements Serializable {

	@PropertyElement
	String Name;

	@PropertyElement(name = "NameLanguage")
	String Language;

	@PropertyElement(name = "NameLanguageDesc")
	String LanguageDesc;

	@Element
	@Path("ServiceLinks")
	List<ServiceLink> ServiceLinkList;

	// Cached link of the service link matching this name's language
	private String Link;

	public String getLink() {
		// The search runs again whenever the cached value is empty or null, so a name with no
		// matching link searches on every call.
		if (StringUtils.isEmptyOrNullText(Link)) {
			ServiceLink serviceLink = CollectionUtils.findFirst(ServiceLinkList, this::matchesLanguage);
			Link = serviceLink != null ? serviceLink.getLink() : null;
		}
		return Link;
	}

	private boolean matchesLanguage(ServiceLink o) {
		return o.getLinkLanguage().equals(Language);
	}
}
