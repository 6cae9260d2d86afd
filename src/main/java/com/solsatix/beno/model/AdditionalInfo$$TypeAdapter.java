/*
 * Reads and writes AdditionalInfo as XML for TikXml. The constructor fills a map from child tag
 * name to a binder. fromXml creates an empty AdditionalInfo, handles the element's own attributes,
 * then loops over its children in document order and hands each one to its binder. Five binders
 * copy text into a String field; the AdditionalInfoDefinition binder delegates to the adapter the
 * config holds for that type and appends the result to a list. toXml writes the same tags back and
 * leaves out null fields; config.exceptionOnUnreadXml() decides whether unmapped input fails or is
 * skipped.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdditionalInfo$$TypeAdapter implements TypeAdapter<AdditionalInfo> {

  /**
   * Keys are exact, case-sensitive tag names; a child tag that has no entry here counts as
   * unmapped in fromXml.
   */
  private Map<String, ChildElementBinder<AdditionalInfo>> childElementBinders = new HashMap<String, ChildElementBinder<AdditionalInfo>>();

  public AdditionalInfo$$TypeAdapter() {
    // Repeated AdditionalInfoDefinition children build up a list: it is created on the first one
    // and each later one appends a parsed item, in document order. If none appear, definitions
    // stays null rather than empty.
    childElementBinders.put("AdditionalInfoDefinition", new ChildElementBinder<AdditionalInfo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, AdditionalInfo object) throws IOException {
        if (object.definitions == null) {
          object.definitions = new ArrayList<AdditionalInfoDefinition>();
        }
        object.definitions.add(config.getTypeAdapter(AdditionalInfoDefinition.class).fromXml(reader, config));
      }
    });

    childElementBinders.put("AdditionalInfoID", new ChildElementBinder<AdditionalInfo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, AdditionalInfo object) throws IOException {

        // A text child has no field for attributes, so with exceptionOnUnreadXml any attribute
        // fails, except names starting with "xmlns" (namespace declarations), which are always
        // skipped.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // A second AdditionalInfoID child overwrites the first, so the last value wins; the same
        // holds for the other text binders.
        object.additionalInfoId = reader.nextTextContent();
      }
    });

    childElementBinders.put("Description", new ChildElementBinder<AdditionalInfo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, AdditionalInfo object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.description = reader.nextTextContent();
      }
    });

    childElementBinders.put("DescriptionType", new ChildElementBinder<AdditionalInfo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, AdditionalInfo object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.descriptionType = reader.nextTextContent();
      }
    });

    childElementBinders.put("MasterTypeDesc", new ChildElementBinder<AdditionalInfo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, AdditionalInfo object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.masterTypeDesc = reader.nextTextContent();
      }
    });

    childElementBinders.put("Title", new ChildElementBinder<AdditionalInfo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, AdditionalInfo object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.title = reader.nextTextContent();
      }
    });

  }

  @Override
  public AdditionalInfo fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Every field starts null; a child that never appears leaves its field null, and toXml later
    // omits it.
    AdditionalInfo object = new AdditionalInfo();
    // No attribute of the AdditionalInfo element itself is mapped, so each one either raises an
    // error or is skipped.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Runs until the reader has neither a child element nor text left, which is the end of this
    // element's content. Closing the element itself is left to the caller, the same way this loop
    // calls endElement after each binder.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<AdditionalInfo> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          // The binder consumes the child's attributes and content; endElement then closes that
          // child so the next pass sees the following sibling.
          elementBinder.fromXml(reader, config, object);
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Text lying directly inside AdditionalInfo, outside any child, has no field.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, AdditionalInfo object, String elementName) throws IOException {
    // A null object writes nothing, not even an empty element.
    if (object == null) {
      return;
    }
    // Without a given name the element uses the @Xml name; nested items get an explicit name, as
    // the definition call below passes "AdditionalInfoDefinition".
    if (elementName == null) {
      writer.beginElement("AdditionalInfo");
    } else {
      writer.beginElement(elementName);
}
    // Two definitions produce two sibling AdditionalInfoDefinition elements; a null or empty list
    // produces none, so after a round trip an empty list reads back as null.
    if (object.definitions != null) {
      List<AdditionalInfoDefinition> list = object.definitions;
      int listSize = list.size();
      for (int i =0; i< listSize; i++) {
        AdditionalInfoDefinition item = list.get(i);
        config.getTypeAdapter(AdditionalInfoDefinition.class).toXml(writer, config, item, "AdditionalInfoDefinition");
      }
}
    // An empty string still writes an empty element and only null is omitted. Children are written
    // as definitions, AdditionalInfoID, Description, DescriptionType, MasterTypeDesc, Title;
    // fromXml accepts them in any order.
    if (object.additionalInfoId != null) {
      writer.beginElement("AdditionalInfoID");
      writer.textContent(object.additionalInfoId);
      writer.endElement();
}
    if (object.description != null) {
      writer.beginElement("Description");
      writer.textContent(object.description);
      writer.endElement();
}
    if (object.descriptionType != null) {
      writer.beginElement("DescriptionType");
      writer.textContent(object.descriptionType);
      writer.endElement();
}
    if (object.masterTypeDesc != null) {
      writer.beginElement("MasterTypeDesc");
      writer.textContent(object.masterTypeDesc);
      writer.endElement();
}
    if (object.title != null) {
      writer.beginElement("Title");
      writer.textContent(object.title);
      writer.endElement();
}

    // Closes the element opened under elementName or the default name.
    writer.endElement();
  }
}
