/*
 * Converts Currency objects to and from XML with the TikXml reader and writer. The constructor
 * fills a map from child tag name to a binder, and each binder stores that child's text in one
 * Currency field. fromXml goes through the Currency element's attributes and then its children,
 * sending each child to its binder by name. toXml writes the same three children back. When
 * config.exceptionOnUnreadXml() is on, unknown attributes, elements and loose text raise
 * IOException; otherwise they are skipped, and attributes starting with "xmlns" are always
 * skipped.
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

public class Currency$$TypeAdapter implements TypeAdapter<Currency> {
  /**
   * Keys are exact, case-sensitive child tag names; the constructor fills the map and fromXml only
   * reads from it.
   */
  private Map<String, ChildElementBinder<Currency>> childElementBinders = new HashMap<String, ChildElementBinder<Currency>>();

  public Currency$$TypeAdapter() {
    // Each binder runs after fromXml has entered the child element and read its name. The binder
    // consumes the child's attributes first, so the reader sits at the text content when it reads
    // that text.
    childElementBinders.put("ValueDesc", new ChildElementBinder<Currency>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Currency instance) throws IOException {
        while (reader.hasAttribute()) {
          String xmlAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + xmlAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // A repeated ValueDesc child calls this binder again and overwrites the field, so the last
        // occurrence wins.
        instance.ValueDesc = reader.nextTextContent();
      }
    });
    childElementBinders.put("Value", new ChildElementBinder<Currency>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Currency instance) throws IOException {
        while (reader.hasAttribute()) {
          String xmlAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + xmlAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.Value = reader.nextTextContent();
      }
    });
    // The XML tag Default is stored in the selected field and read as a boolean rather than a
    // string.
    childElementBinders.put("Default", new ChildElementBinder<Currency>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Currency instance) throws IOException {
        while (reader.hasAttribute()) {
          String xmlAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + xmlAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.selected = reader.nextTextContentAsBoolean();
      }
    });
  }

  @Override
  public Currency fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Fields start at their defaults (null strings and selected false), so any child missing from
    // the input leaves its field at that default.
    Currency result = new Currency();
    // No field maps to an attribute of the Currency element itself, so in strict mode any
    // attribute other than an xmlns declaration is an error.
    while (reader.hasAttribute()) {
      String xmlAttributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + xmlAttributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // The loop ends only when the next token is neither a child element nor text, which is the end
    // of this Currency element. This method does not close that element itself.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String xmlElementName = reader.nextElementName();
        ChildElementBinder<Currency> childElementBinder = childElementBinders.get(xmlElementName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, result);
          // Closing the child here lets the next pass of the loop see its sibling or the parent's
          // end.
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + xmlElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // skipRemainingElement consumes the rest of the unknown child, so no endElement call
          // follows.
          reader.skipRemainingElement();
        }
      } else {
        // Text that sits directly inside Currency, between its children, has no field to go into.
        if (reader.hasTextContent()) {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipTextContent();
          }
        } else {
          break;
        }
      }
    }
    return result;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Currency value, String tagName) throws IOException {
    // A null value writes nothing at all, not even an empty element.
    if (value != null) {
      // With no tag name the element is written as "Currency", the same name as the @Xml
      // annotation. A caller-given name lets an enclosing element use its own tag.
      if (tagName == null) {
        writer.beginElement("Currency");
      } else {
        writer.beginElement(tagName);
      }
      // A null string leaves its child element out entirely, so reading the output back gives null
      // again.
      if (value.ValueDesc != null) {
        writer.beginElement("ValueDesc");
        String elementTextContentValueDesc = value.ValueDesc;
        if (elementTextContentValueDesc != null) {
          writer.textContent(elementTextContentValueDesc);
        }
        writer.endElement();
      }
      if (value.Value != null) {
        writer.beginElement("Value");
        String elementTextContentValue = value.Value;
        if (elementTextContentValue != null) {
          writer.textContent(elementTextContentValue);
        }
        writer.endElement();
      }
      // Default is always written because a boolean cannot be null; for example, selected false
      // still produces a Default element.
      writer.beginElement("Default");
      boolean elementTextContentSelected1 = value.selected;
      writer.textContent(elementTextContentSelected1);
      writer.endElement();
      // Closes the outer element opened under either tag name above.
      writer.endElement();
    }
  }
}
