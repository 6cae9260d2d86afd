/*
 * Converts ServiceLink objects to and from XML for TikXml, binding the Link and LinkLanguage child
 * elements to two string fields. fromXml handles the element's attributes, then dispatches each
 * child by tag through the binder map filled in the constructor until no content is left. toXml
 * writes the element under the given name, or ServiceLink when none is given, with each non-null
 * field as a child. config.exceptionOnUnreadXml() decides whether unmapped attributes, tags and
 * text throw or are skipped.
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

public class ServiceLink$$TypeAdapter implements TypeAdapter<ServiceLink> {

  /**
   * Maps the exact tag names Link and LinkLanguage to their binders. It is filled once in the
   * constructor and only read afterwards.
   */
  private Map<String, ChildElementBinder<ServiceLink>> childElementBinders = new HashMap<String, ChildElementBinder<ServiceLink>>();

  public ServiceLink$$TypeAdapter() {
    childElementBinders.put("Link", new ChildElementBinder<ServiceLink>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ServiceLink object) throws IOException {

        // Attributes on Link carry no data. Any not starting with xmlns throws in strict mode, and
        // otherwise each is skipped so the text can be read.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The link is kept as raw text with no validation. A repeated Link child overwrites the
        // earlier one.
        object.link = reader.nextTextContent();
      }
    });

    childElementBinders.put("LinkLanguage", new ChildElementBinder<ServiceLink>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ServiceLink object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Also stored as raw text; the last LinkLanguage child wins.
        object.linkLanguage = reader.nextTextContent();
      }
    });

  }

  @Override
  public ServiceLink fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ServiceLink object = new ServiceLink();
    // Namespace declarations are skipped even in strict mode. Any other attribute on ServiceLink
    // throws when exceptionOnUnreadXml is on.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Stops when neither a child element nor text remains. The element's own closing tag is left
    // for the caller to end.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<ServiceLink> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          // After the binder reads the child's text, endElement closes that child so the loop
          // moves on to its sibling.
          elementBinder.fromXml(reader, config, object);
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          // Unknown tags throw in strict mode; in lenient mode the child and anything nested in it
          // are skipped.
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Loose text inside ServiceLink has no field. Strict mode throws; lenient mode skips it
        // and continues.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, ServiceLink object, String elementName) throws IOException {
    // A null link writes nothing at all.
    if (object == null) {
      return;
    }
    // A parent can pass its own tag name; otherwise ServiceLink is used.
    if (elementName == null) {
      writer.beginElement("ServiceLink");
    } else {
      writer.beginElement(elementName);
}
    // Null fields are omitted, so reading the output back leaves them null. For example, a link
    // with only Link set writes a single child.
    if (object.link != null) {
      writer.beginElement("Link");
      writer.textContent(object.link);
      writer.endElement();
}
    if (object.linkLanguage != null) {
      writer.beginElement("LinkLanguage");
      writer.textContent(object.linkLanguage);
      writer.endElement();
}

    // Closes the element opened at the start of this method.
    writer.endElement();
  }
}
