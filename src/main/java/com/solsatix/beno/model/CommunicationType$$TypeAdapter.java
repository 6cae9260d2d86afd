/*
 * Converts CommunicationType objects to and from XML with TikXml, mapping the Code, Icon and Name
 * child elements onto three text fields. The constructor builds a tag-to-binder map. fromXml reads
 * the element's attributes and then feeds each child through that map, leaving the element's
 * closing tag to its caller. toXml writes the non-null fields back.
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

public class CommunicationType$$TypeAdapter implements TypeAdapter<CommunicationType> {

  /**
   * Keyed by exact tag name and filled only in the constructor. Every mapped field is text, so the
   * binders differ only in the field they set.
   */
  private Map<String, ChildElementBinder<CommunicationType>> childElementBinders = new HashMap<String, ChildElementBinder<CommunicationType>>();

  public CommunicationType$$TypeAdapter() {
    childElementBinders.put("Code", new ChildElementBinder<CommunicationType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CommunicationType object) throws IOException {

        // Attributes on the child must be consumed before nextTextContent. xmlns-prefixed names
        // are skipped even in strict mode, and any other name fails there.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.code = reader.nextTextContent();
      }
    });

    childElementBinders.put("Icon", new ChildElementBinder<CommunicationType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CommunicationType object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.icon = reader.nextTextContent();
      }
    });

    childElementBinders.put("Name", new ChildElementBinder<CommunicationType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CommunicationType object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.name = reader.nextTextContent();
      }
    });

  }

  @Override
  public CommunicationType fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    CommunicationType object = new CommunicationType();
    // CommunicationType maps no attributes, so in strict mode any non-xmlns attribute fails and
    // otherwise it is skipped.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Handles one child or one text run per pass, and breaks when neither is next, which is the
    // element's end.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        // Example: <Name>Email</Name> hits the Name binder and sets name to "Email". Duplicate
        // tags overwrite, so the last one wins.
        ChildElementBinder<CommunicationType> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // No field takes the element's own text, so text between children is unmapped.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, CommunicationType object, String elementName) throws IOException {
    // A null object writes nothing, not even an empty tag.
    if (object == null) {
      return;
    }
    // A caller-supplied tag wins; null falls back to CommunicationType.
    if (elementName == null) {
      writer.beginElement("CommunicationType");
    } else {
      writer.beginElement(elementName);
}
    // Each field is written only when non-null, so an object with all three null becomes an empty
    // element.
    if (object.code != null) {
      writer.beginElement("Code");
      writer.textContent(object.code);
      writer.endElement();
}
    if (object.icon != null) {
      writer.beginElement("Icon");
      writer.textContent(object.icon);
      writer.endElement();
}
    if (object.name != null) {
      writer.beginElement("Name");
      writer.textContent(object.name);
      writer.endElement();
}

    writer.endElement();
  }
}
