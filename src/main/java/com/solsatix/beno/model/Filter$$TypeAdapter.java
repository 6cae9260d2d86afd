/*
 * Converts Filter objects to and from XML using the TikXml reader and writer. The constructor
 * fills a map from child tag name to a binder that reads one child into the Filter being built.
 * fromXml skips or rejects attributes and stray text, then dispatches each child by its tag name,
 * and hands every Parameter inside Parameters to the FilterParameter adapter taken from the
 * config. toXml writes the tags back in a fixed order. A FilterParameter can hold Filters of its
 * own, so reading and writing recurse through both adapters until the tree ends.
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

public class Filter$$TypeAdapter implements TypeAdapter<Filter> {

	/**
	 * Keyed by exact, case-sensitive tag name and filled once in the constructor, so every binder
	 * is in place before fromXml runs. A tag that is not a key here goes to the unmapped-element
	 * branch of fromXml.
	 */
	private Map<String, ChildElementBinder<Filter>> childElementBinders = new HashMap<>();

	/** Constructor registers all ChildElementBinders */
	public Filter$$TypeAdapter() {
		childElementBinders.put("Type", new ChildElementBinder<Filter>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, Filter value) throws IOException {

				// Attributes on a child carry no data. With exceptionOnUnreadXml on, any attribute
				// not starting with xmlns throws; otherwise each one is skipped so the reader
				// reaches the text content.
				while(reader.hasAttribute()) {
					final String attribute = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					  throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					}
					reader.skipAttributeValue();
				}

				  // The text is read as an int. A second Type element overwrites the earlier
				  // value.
				  value.type = reader.nextTextContentAsInt();
			}
		});


		// Parameters is a wrapper with no field of its own; the binders registered inside this
		// initializer read its children, one Parameter at a time.
		childElementBinders.put("Parameters", new NestedChildElementBinder<Filter>(false) {
			{

  		childElementBinders = new HashMap<>();

				childElementBinders.put("Parameter", new ChildElementBinder<Filter>() {
					@Override
					public void fromXml(XmlReader reader, TikXmlConfig config, Filter value) throws IOException {
						// The list is created on the first Parameter, so it stays null when none
						// appears. Several Parameters blocks all append into the same list in
						// document order.
						if (value.parameters == null) {
						  value.parameters = new ArrayList<>();
						}
							// Each Parameter is read by the FilterParameter adapter, which calls
							// back into this adapter for any Filter nested inside it.
							value.parameters.add(config.getTypeAdapter(FilterParameter.class).fromXml(reader, config));
						}
					});

				}
			});


		childElementBinders.put("Title", new ChildElementBinder<Filter>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, Filter value) throws IOException {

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


		childElementBinders.put("Count", new ChildElementBinder<Filter>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, Filter value) throws IOException {

				while(reader.hasAttribute()) {
					final String attribute = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					  throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					}
					reader.skipAttributeValue();
				}

				  value.count = reader.nextTextContentAsInt();
			}
		});


		childElementBinders.put("FilterID", new ChildElementBinder<Filter>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, Filter value) throws IOException {

				while(reader.hasAttribute()) {
					final String attribute = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					  throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					}
					reader.skipAttributeValue();
				}

				  value.filterId = reader.nextTextContent();
			}
		});


	}

	/**
	 * Builds a fresh Filter from the element the reader is currently inside. Fields with no
	 * matching child keep their defaults (0 or null), and an empty element still returns a Filter.
	 */
	@Override
	public Filter fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

  	final Filter value = new Filter();
  	String elementName;

  	// Iterate through all the attributes of the current element.
  	// This while-loop ends when there is no more unread attribute
  	while(reader.hasAttribute()) {
  		final String attribute = reader.nextAttributeName();
  		if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
  			throw new IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
  		}
  		reader.skipAttributeValue();
  	}

  	// Iterate through all child elements and text content of the current element.
  	// This while-loop ends when there is neither an unread child element nor text content.
  	while (true) {
  		// Children may come in any order because each is looked up by name. For example, a Count
  		// of 5 followed by a Type of 2 sets count 5 and type 2.
  		if (reader.hasElement()) {
  		reader.beginElement();
  		elementName = reader.nextElementName();

  		ChildElementBinder<Filter> binder = childElementBinders.get(elementName);
  		if (binder != null) {
  		  binder.fromXml(reader, config, value);
  		  // Closes the child opened above once its binder has consumed the child's content.
  		  reader.endElement();
  		} else {
  		  if (config.exceptionOnUnreadXml()) {
  			  throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
  		  }
  		  // In lenient mode an unknown child is dropped together with everything inside it.
  		  reader.skipRemainingElement();
  		}
  		} else if (reader.hasTextContent()) {
  		// Loose text placed directly inside Filter has no field to receive it.
  		if (config.exceptionOnUnreadXml()) {
  		  throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
  		}
  		reader.skipTextContent();
  		} else {
  		  // Neither a child nor text remains, so reading stops and the closing tag is left for the
  		  // caller.
  		  break;
  		}
	}

	return value;
  }

	/**
	 * Writes the value as one element named elementName, or Filter when elementName is null. Type,
	 * Count and the Parameters wrapper are always written; Title and FilterID are written only
	 * when non-null. For example, type 3, count 0, no title, no id and null parameters produce
	 * Type 3, an empty Parameters element and Count 0.
	 */
	@Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Filter value, String elementName) throws IOException {
  	// A null value writes nothing, so a null entry in a parent's list disappears and the list
  	// reads back one item shorter.
  	if (value == null) return;

  	if(elementName == null) {
  		writer.beginElement("Filter");
  	} else {
  		writer.beginElement(elementName);
  	}

  		// normal property
        writer.beginElement("Type");
          writer.textContent(value.type);
		writer.endElement();

		writer.beginElement("Parameters");

		List<FilterParameter> parameter = value.parameters;
		if (parameter != null) {
			int parametersize = parameter.size();
			for (int i = 0; i < parametersize; i++) {
  		FilterParameter listContentitem = parameter.get(i);

    // Each item is written as a Parameter element by the FilterParameter adapter.
    config.getTypeAdapter(FilterParameter.class).toXml(writer, config, listContentitem, "Parameter");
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

		if (value.filterId != null) {
			// normal property
			writer.beginElement("FilterID");

			String filterId = value.filterId;
			if (filterId != null) {
				writer.textContent(filterId);
			}
			writer.endElement();
		}

  	writer.endElement();
  }
}
