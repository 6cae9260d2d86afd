/*
 * Converts Property objects to and from XML for TikXml. Reading creates an empty Property and
 * dispatches each child element by exact tag name to one of six binders: AlignmentId,
 * BackgroundColor, FontColor, FontId, FontSize and TextFormatId. Each binder deals with the
 * child's attributes and stores its text in a string field. Unmapped attributes, children and
 * loose text either fail with an IOException or are skipped, according to the exceptionOnUnreadXml
 * flag, and xmlns attributes are skipped either way. Writing emits the root element followed by
 * each field that is not null, in a fixed order.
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

public class Property$$TypeAdapter implements TypeAdapter<Property> {

  /**
   * Holds one entry per mapped child tag, added in the constructor, and a tag missing from this
   * map is treated as unmapped.
   */
  private Map<String, ChildElementBinder<Property>> childElementBinders = new HashMap<String, ChildElementBinder<Property>>();

  public Property$$TypeAdapter() {
    // Every binder repeats the same two steps, attributes first and then text, and the binders
    // differ only in the tag and the field they set.
    childElementBinders.put("AlignmentId", new ChildElementBinder<Property>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Property object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Stored as the raw text, with no lookup or validation of the ID here.
        object.alignmentId = reader.nextTextContent();
      }
    });

    childElementBinders.put("BackgroundColor", new ChildElementBinder<Property>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Property object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The color stays a string in whatever notation the XML uses, and nothing parses it here.
        object.backgroundColor = reader.nextTextContent();
      }
    });

    childElementBinders.put("FontColor", new ChildElementBinder<Property>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Property object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Also stored as unparsed text.
        object.fontColor = reader.nextTextContent();
      }
    });

    childElementBinders.put("FontId", new ChildElementBinder<Property>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Property object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // A repeated FontId element overwrites the earlier value.
        object.fontId = reader.nextTextContent();
      }
    });

    childElementBinders.put("FontSize", new ChildElementBinder<Property>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Property object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // FontSize is read with nextTextContent and not as a number, so a value such as 12.5 or
        // 12px is kept exactly as written.
        object.fontSize = reader.nextTextContent();
      }
    });

    childElementBinders.put("TextFormatId", new ChildElementBinder<Property>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Property object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // This is the last of the six binders, and an element with none of these tags falls
        // through to the unmapped-element branch of fromXml.
        object.textFormatId = reader.nextTextContent();
      }
    });

  }

  @Override
  public Property fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // All six fields start null, and toXml later treats a null field as absent.
    Property object = new Property();
    // Handles the attributes of the Property element itself before any child is read, and when the
    // flag is set only xmlns attributes pass.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Each pass consumes one child element or one run of text, and the loop stops when neither is
    // next, which is the end of this element's content.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        // Null here means the tag is not one of the six mapped names.
        ChildElementBinder<Property> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Closes the child after its binder so the next pass starts at the following sibling.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Text placed directly in Property, outside any child, has no field to receive it.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, Property object, String elementName) throws IOException {
    // A null Property writes nothing, not even an empty element.
    if (object == null) {
      return;
    }
    // Without an explicit name the element is written as Property, and a caller can pass another
    // tag to embed the same content under a different name.
    if (elementName == null) {
      writer.beginElement("Property");
    } else {
      writer.beginElement(elementName);
}
    // Fields are written in this fixed order whatever order they were read in, and each one is
    // skipped when null, so a Property with only FontSize set becomes
    // <Property><FontSize>…</FontSize></Property>.
    if (object.alignmentId != null) {
      writer.beginElement("AlignmentId");
      writer.textContent(object.alignmentId);
      writer.endElement();
}
    if (object.backgroundColor != null) {
      writer.beginElement("BackgroundColor");
      writer.textContent(object.backgroundColor);
      writer.endElement();
}
    if (object.fontColor != null) {
      writer.beginElement("FontColor");
      writer.textContent(object.fontColor);
      writer.endElement();
}
    if (object.fontId != null) {
      writer.beginElement("FontId");
      writer.textContent(object.fontId);
      writer.endElement();
}
    if (object.fontSize != null) {
      writer.beginElement("FontSize");
      writer.textContent(object.fontSize);
      writer.endElement();
}
    if (object.textFormatId != null) {
      writer.beginElement("TextFormatId");
      writer.textContent(object.textFormatId);
      writer.endElement();
}

    // Closes the root element opened by the single beginElement call above.
    writer.endElement();
  }
}
