/*
 * Converts FilterParameter objects to and from XML using TikXml. The constructor maps each child
 * tag name to a binder. fromXml skips or rejects attributes and stray text, dispatches each child
 * by name, and passes every Filter inside Filters to the Filter adapter taken from the config, so
 * a parameter can carry nested sub-filters. toXml writes Filters, Title, Count and ParameterID in
 * that order. The value and selected fields of FilterParameter are neither read nor written here,
 * so they do not survive an XML round trip.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterParameter$$TypeAdapter implements TypeAdapter<FilterParameter> {

	/**
	 * Tag name to binder, filled once in the constructor before any parsing. Lookups are
	 * case-sensitive, so a tag spelled differently counts as unmapped.
	 */
	private Map<String, ChildElementBinder<FilterParameter>> childElementBinders = new HashMap<>();

	/** Constructor registers all ChildElementBinders */
	public FilterParameter$$TypeAdapter() {

		// Filters is only a wrapper; the binders set up in this initializer read each Filter child
		// inside it.
		childElementBinders.put("Filters", new NestedChildElementBinder<FilterParameter>(false) {
			{

  		childElementBinders = new HashMap<>();

				childElementBinders.put("Filter", new ChildElementBinder<FilterParameter>() {
					@Override
					public void fromXml(XmlReader reader, TikXmlConfig config, FilterParameter value) throws IOException {
						// The list is created on the first Filter, so it stays null without one,
						// and repeated Filters blocks append into a single list.
						if (value.filters == null) {
						  value.filters = new ArrayList<>();
						}
							// Recurses into the Filter adapter, which may come back here for that
							// Filter's own Parameters. Each nesting level adds one call of each
							// adapter.
							value.filters.add(config.getTypeAdapter(Filter.class).fromXml(reader, config));
						}
					});

				}
			});


		childElementBinders.put("Title", new ChildElementBinder<FilterParameter>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, FilterParameter value) throws IOException {

				// With exceptionOnUnreadXml on, a non-xmlns attribute on a child throws; otherwise
				// each attribute is skipped before the text is read.
				while(reader.hasAttribute()) {
					final String attribute = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					  throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					}
					reader.skipAttributeValue();
				}

				  value.title = reader.nextTextContent();
			}
		});


		childElementBinders.put("Count", new ChildElementBinder<FilterParameter>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, FilterParameter value) throws IOException {

				while(reader.hasAttribute()) {
					final String attribute = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					  throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					}
					reader.skipAttributeValue();
				}

				  // Parsed as an int. A repeated Count element overwrites the earlier value.
				  value.count = reader.nextTextContentAsInt();
			}
		});


		childElementBinders.put("ParameterID", new ChildElementBinder<FilterParameter>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, FilterParameter value) throws IOException {

				while(reader.hasAttribute()) {
					final String attribute = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					  throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					}
					reader.skipAttributeValue();
				}

				  value.parameterId = reader.nextTextContent();
			}
		});


	}

	/**
	 * Creates a new FilterParameter and fills it from the current element. Unmatched fields keep 0
	 * or null.
	 */
	@Override
	public FilterParameter fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

  	final FilterParameter value = new FilterParameter();
  	String elementName;

  	// Iterate through all the attributes of the current element.
  	// This while-loop ends when there is no more unread attribute
  	while(reader.hasAttribute()) {
  		final String attribute = reader.nextAttributeName();
  		// Attributes starting with xmlns are skipped even in strict mode, since namespace
  		// declarations map to no field.
  		if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
  			throw new IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
  		}
  		reader.skipAttributeValue();
  	}

  	// Iterate through all child elements and text content of the current element.
  	// This while-loop ends when there is neither an unread child element nor text content.
  	while (true) {
  		// Dispatch is by name, so the order of children in the input does not matter.
  		if (reader.hasElement()) {
  		reader.beginElement();
  		elementName = reader.nextElementName();

  		ChildElementBinder<FilterParameter> binder = childElementBinders.get(elementName);
  		if (binder != null) {
  		  binder.fromXml(reader, config, value);
  		  reader.endElement();
  		} else {
  		  if (config.exceptionOnUnreadXml()) {
  			  throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
  		  }
  		  // In lenient mode an unknown child and all of its descendants are skipped.
  		  reader.skipRemainingElement();
  		}
  		} else if (reader.hasTextContent()) {
  		if (config.exceptionOnUnreadXml()) {
  		  throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
  		}
  		reader.skipTextContent();
  		} else {
  		  break;
  		}
	}

	return value;
  }

	/**
	 * Writes one element named elementName, or FilterParameter when elementName is null. For
	 * example, title Red, count 2, null filters and a null id produce an empty Filters element,
	 * Title Red and Count 2.
	 */
	@Override
  public void toXml(XmlWriter writer, TikXmlConfig config, FilterParameter value, String elementName) throws IOException {
  	// A null value emits nothing at all, not even an empty element.
  	if (value == null) return;

  	if(elementName == null) {
  		writer.beginElement("FilterParameter");
  	} else {
  		writer.beginElement(elementName);
  	}


		writer.beginElement("Filters");

		List<Filter> filter = value.filters;
		if (filter != null) {
			int filtersize = filter.size();
			for (int i = 0; i < filtersize; i++) {
  		Filter listContentitem = filter.get(i);

    // Each list item becomes a Filter element, written by the Filter adapter.
    config.getTypeAdapter(Filter.class).toXml(writer, config, listContentitem, "Filter");
		 }
		}
		writer.endElement();

		if (value.title != null) {
			// normal property
			writer.beginElement("Title");

			String title = value.title;
			if (title != null) {
				writer.textContent(title);
			}
			writer.endElement();
		}

		// normal property
        writer.beginElement("Count");
          writer.textContent(value.count);
		writer.endElement();

		// ParameterID is left out when null, so reading the output back also leaves it null.
		if (value.parameterId != null) {
			// normal property
			writer.beginElement("ParameterID");

			String parameterId = value.parameterId;
			if (parameterId != null) {
				writer.textContent(parameterId);
			}
			writer.endElement();
		}

  	writer.endElement();
  }
}
