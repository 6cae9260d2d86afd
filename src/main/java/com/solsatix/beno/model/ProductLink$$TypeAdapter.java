/*
 * Converts ProductLink objects to and from XML for TikXml. Reading creates an empty ProductLink
 * and deals with the root element's attributes. It then loops over the child content, where each
 * child element's tag name picks a binder from a lookup table and the binder reads that element's
 * text into one field. The config's exceptionOnUnreadXml flag decides whether unmapped attributes,
 * child elements or stray text raise an IOException or are skipped, but attributes starting with
 * xmlns are skipped in both cases. Writing emits the root element, then a Title child and a Url
 * child for each field that is not null.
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

public class ProductLink$$TypeAdapter implements TypeAdapter<ProductLink> {

  /**
   * Keyed by exact, case-sensitive tag name, so a tag like <title> finds no binder. The map is
   * filled once in the constructor and only read afterwards.
   */
  private Map<String, ChildElementBinder<ProductLink>> childElementBinders = new HashMap<String, ChildElementBinder<ProductLink>>();

  public ProductLink$$TypeAdapter() {
    childElementBinders.put("Title", new ChildElementBinder<ProductLink>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ProductLink object) throws IOException {

        // No attributes are mapped on a Title element, so each one is either rejected or has its
        // value skipped before the text is read.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Reads the element's text, and a later duplicate Title element overwrites the earlier
        // value.
        object.title = reader.nextTextContent();
      }
    });

    childElementBinders.put("Url", new ChildElementBinder<ProductLink>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ProductLink object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.url = reader.nextTextContent();
      }
    });

  }

  @Override
  public ProductLink fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ProductLink object = new ProductLink();
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Runs until the reader reports neither a child element nor text, which is where the current
    // ProductLink element's content ends.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<ProductLink> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Closes the child element the binder has just read, so the next pass starts at its
          // following sibling.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    return object;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, ProductLink object, String elementName) throws IOException {
    // A null object writes nothing at all, not even an empty element.
    if (object == null) {
      return;
    }
    // A null elementName falls back to the class's XML name, and a non-null one lets a caller
    // write the same content under another tag.
    if (elementName == null) {
      writer.beginElement("ProductLink");
    } else {
      writer.beginElement(elementName);
}
    // Null fields are left out rather than written empty, so reading the output back leaves them
    // null.
    if (object.title != null) {
      writer.beginElement("Title");
      writer.textContent(object.title);
      writer.endElement();
}
    if (object.url != null) {
      writer.beginElement("Url");
      writer.textContent(object.url);
      writer.endElement();
}

    writer.endElement();
  }
}
