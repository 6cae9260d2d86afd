/*
 * Converts a ControlItemType to and from XML with TikXml. Two child tags, Description and Value,
 * each map to one string field through binders registered in the constructor. fromXml rejects or
 * skips the element's attributes, then hands each known child to its binder, and unknown children
 * or loose text are skipped or cause an IOException depending on exceptionOnUnreadXml. toXml
 * writes the element under the given or default tag name and emits a child only for a non-null
 * field.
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

public class ControlItemType$$TypeAdapter implements TypeAdapter<ControlItemType> {

  /**
   * Lookup is by exact tag name; any other child name counts as unmapped.
   */
  private Map<String, ChildElementBinder<ControlItemType>> childElementBinders = new HashMap<String, ChildElementBinder<ControlItemType>>();

  public  ControlItemType$$TypeAdapter() {
    this.childElementBinders.put("Description", new ChildElementBinder<ControlItemType>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ControlItemType value) throws IOException {
        // Attributes on Description are never stored: each raises an error in strict mode unless
        // it starts with xmlns, and is otherwise skipped before the text is read.
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // If Description appears twice, the later text replaces the earlier one.
        value.description = reader.nextTextContent();
      }
    });
    this.childElementBinders.put("Value", new ChildElementBinder<ControlItemType>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ControlItemType value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // Text is kept exactly as read, with no trimming or conversion.
        value.value = reader.nextTextContent();
      }
    });
  }

  @Override public ControlItemType fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ControlItemType entity = new ControlItemType();
     // Attributes
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      // In strict mode only xmlns-prefixed attributes pass; everything else stops the parse with
      // the current path in the message.
      if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns") ) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // XML Elements
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String childElementName = reader.nextElementName();
        ChildElementBinder<ControlItemType> childElementBinder = childElementBinders.get(childElementName);
        if(childElementBinder != null) {
          childElementBinder.fromXml(reader, config, entity);
          // Closes the child after its binder consumed the text; the skip branch needs no
          // endElement because skipRemainingElement reads past the element's end.
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Text that is not inside a known child is dropped in lenient mode and fatal in strict
        // mode.
        if (! config.exceptionOnUnreadXml()) {
          reader.skipTextContent();
        } else {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
      } else {
        // Ends when the reader has no more children or text at this level; the caller closes the
        // element.
        break;
      }
    }

    return entity;
  }

  @Override public void toXml(XmlWriter writer, TikXmlConfig config, ControlItemType value, String tagName) throws IOException {
    // A null item produces no output at all.
    if (value != null) {
      // A caller such as a list writer can pass its own tag; null falls back to ControlItemType.
      if(tagName == null) {
        writer.beginElement("ControlItemType");
      } else {
        writer.beginElement(tagName);
      }
      // Missing fields are omitted rather than written as empty tags, Description first and then
      // Value.
      if (value.description != null) {
        writer.beginElement("Description");
        String descriptionXmlContent = value.description;
        if(descriptionXmlContent != null) {
          writer.textContent(descriptionXmlContent);
        }
        writer.endElement();
      }
      if (value.value != null) {
        writer.beginElement("Value");
        String valueXmlContent = value.value;
        if(valueXmlContent != null) {
          writer.textContent(valueXmlContent);
        }
        writer.endElement();
      }
      // Closes the outer element opened above.
      writer.endElement();
    }
  }
}
