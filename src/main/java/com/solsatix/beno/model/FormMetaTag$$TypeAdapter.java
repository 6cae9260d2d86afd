/*
 * Converts a FormMetaTag to and from XML using the same scheme as the Form adapter, with three
 * text-only children named Language, Title and LanguageDesc. fromXml drains the element's
 * attributes and then routes each child by name through a map built in the constructor. Unknown
 * attributes, elements and text are either rejected or skipped, depending on exceptionOnUnreadXml.
 * toXml writes the opening tag, one element per non-null field in a fixed order, and the closing
 * tag.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FormMetaTag$$TypeAdapter implements TypeAdapter<FormMetaTag>
{

	/**
	 * Only the constructor fills this map; lookups in fromXml are by exact, case-sensitive tag
	 * name.
	 */
	private Map<String, ChildElementBinder<FormMetaTag>> childElementBinders = new HashMap<>();

	public FormMetaTag$$TypeAdapter()
	{
		// Each binder skips the child's attributes, or throws on a non-xmlns one when
		// exceptionOnUnreadXml is on, then stores the element's text in one field.
		childElementBinders.put("Language", new ChildElementBinder<FormMetaTag>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, FormMetaTag value) throws IOException {
				while (reader.hasAttribute()) {
					String attribute = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					} else {
						reader.skipAttributeValue();
					}
				}
				value.language = reader.nextTextContent();
			}
		});
		childElementBinders.put("Title", new ChildElementBinder<FormMetaTag>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, FormMetaTag value) throws IOException {
				while (reader.hasAttribute()) {
					String attribute = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					} else {
						reader.skipAttributeValue();
					}
				}
				value.title = reader.nextTextContent();
			}
		});
		childElementBinders.put("LanguageDesc", new ChildElementBinder<FormMetaTag>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, FormMetaTag value) throws IOException {
				while (reader.hasAttribute()) {
					String attribute = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					} else {
						reader.skipAttributeValue();
					}
				}
				value.languageDesc = reader.nextTextContent();
			}
		});
	}
	/**
	 * The caller must already have opened the FormMetaTag element and must close it afterwards.
	 * Children can come in any order, absent ones stay null, and a repeat overwrites the earlier
	 * value.
	 */
	@Override
	public FormMetaTag fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
		FormMetaTag value = new FormMetaTag();
		while (reader.hasAttribute()) {

			String attribute = reader.nextAttributeName();
			// Attributes prefixed xmlns are always skipped; any other attribute throws only when
			// exceptionOnUnreadXml is on.
			if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
				throw new IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
			} else {
				reader.skipAttributeValue();
			}

		}
			
		// Returns once no child element or text is left, which is the end of this element's
		// content.
		while(true) {
			if (reader.hasElement()) {
				reader.beginElement();
				String elementName = reader.nextElementName();
				ChildElementBinder<FormMetaTag> childElementBinder = childElementBinders.get(elementName);
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, config, value);
					reader.endElement();
				} else {
					if (config.exceptionOnUnreadXml()) {
						throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
					}

					// skipRemainingElement consumes the unknown child through its end, which is
					// why endElement is called only in the known branch.
					reader.skipRemainingElement();
				}
			} else {
				// Loose text inside FormMetaTag maps to no field, so it is rejected or skipped
				// under the same setting.
				if (reader.hasTextContent()) {
					if (config.exceptionOnUnreadXml()) {
						throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
					}

					reader.skipTextContent();
				} else {
					return value;
				}
					
			}
		}
			

	}

	/**
	 * A null value writes nothing. A null tagName falls back to FormMetaTag, and a caller can pass
	 * another name to embed it.
	 */
	@Override
	public void toXml(XmlWriter writer, TikXmlConfig config, FormMetaTag value, String tagName) throws IOException {
		if(value == null) {
			return;
		}

		if(tagName == null) {
			writer.beginElement("FormMetaTag");
		} else {
			writer.beginElement(tagName);
		}


		// Null fields are omitted, so reading the output back leaves them null. Each written
		// element holds only the field's text.
		if(value.language != null) {
			writer.beginElement("Language");

			
				String Language =  value.language;
				if (Language != null) {
					writer.textContent(Language);
				}
				writer.endElement();

		}

		if(value.title != null) {
			writer.beginElement("Title");

			
				String Title =  value.title;
				if (Title != null) {
					writer.textContent(Title);
				}
				writer.endElement();

		}

		if(value.languageDesc != null) {
			writer.beginElement("LanguageDesc");

			
				String LanguageDesc =  value.languageDesc;
				if (LanguageDesc != null) {
					writer.textContent(LanguageDesc);
				}
				writer.endElement();

		}

		writer.endElement();

	}

}
