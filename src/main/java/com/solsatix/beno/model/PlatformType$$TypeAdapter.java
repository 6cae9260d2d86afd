/*
 * Converts PlatformType objects to and from XML through TikXml's reader and writer. The
 * constructor fills a map from child tag name to a binder that reads that child's text into one
 * field. fromXml drains the root's attributes, then walks the children, dispatching each by tag
 * name and closing it after the binder returns. toXml does the reverse and emits only the non-null
 * fields. The config's exceptionOnUnreadXml flag decides whether unknown attributes, elements or
 * stray text throw or are skipped.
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

public class PlatformType$$TypeAdapter implements TypeAdapter<PlatformType> {

  /**
   * Keyed by exact, case-sensitive tag name; filled once in the constructor and only read
   * afterwards.
   */
  private Map<String, ChildElementBinder<PlatformType>> childElementBinders = new HashMap<String, ChildElementBinder<PlatformType>>();

  public PlatformType$$TypeAdapter() {
    childElementBinders.put("Description", new ChildElementBinder<PlatformType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PlatformType object) throws IOException {

        // Attributes on <Description> carry no data: each is skipped, except that in strict mode
        // any name not starting with xmlns throws.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Each matching child overwrites the field, so with two <Description> elements the last
        // one wins.
        object.description = reader.nextTextContent();
      }
    });

    childElementBinders.put("Value", new ChildElementBinder<PlatformType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PlatformType object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.value = reader.nextTextContent();
      }
    });

  }

  @Override
  public PlatformType fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // The caller has already begun the element; this method consumes its attributes and children
    // but leaves closing it to the caller.
    PlatformType object = new PlatformType();
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Example, lenient mode: <PlatformType><Value>A</Value><X/></PlatformType> sets value to A,
    // skips <X> whole and leaves description null; in strict mode <X> throws instead.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<PlatformType> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // The binder read only the text, so the child element is closed here before the next
          // sibling is examined.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, PlatformType object, String elementName) throws IOException {
    // A null object produces no element at all, not an empty one.
    if (object == null) {
      return;
    }
    if (elementName == null) {
      writer.beginElement("PlatformType");
    } else {
      writer.beginElement(elementName);
}
    // Null strings are omitted, so reading the output back yields null again; children are written
    // in a fixed order, Description before Value.
    if (object.description != null) {
      writer.beginElement("Description");
      writer.textContent(object.description);
      writer.endElement();
}
    if (object.value != null) {
      writer.beginElement("Value");
      writer.textContent(object.value);
      writer.endElement();
}

    writer.endElement();
  }
}
