/*
 * Converts a ControlDefinition to and from XML through the TikXml reader and writer. The
 * constructor fills a table of binders, one per known child tag. fromXml first drains the
 * element's own attributes, then walks its children, giving each known tag to its binder and
 * skipping or rejecting the rest, and stops when the reader shows neither a child element nor
 * text. toXml writes the reverse, emitting only non-null fields. Title text passes through an
 * HtmlEscapeConverter in both directions, and the nested LanguageDefinition goes to whatever
 * adapter the config supplies for that class.
 */
package com.solsatix.beno.model;

import app.converter.HtmlEscapeConverter;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ControlDefinition$$TypeAdapter implements TypeAdapter<ControlDefinition> {

  /**
   * Keyed by exact, case-sensitive tag name; any tag absent from this map is treated as unmapped
   * by fromXml.
   */
  private Map<String, ChildElementBinder<ControlDefinition>> childElementBinders = new HashMap<String, ChildElementBinder<ControlDefinition>>();

  /**
   * This one instance is used both by the Title binder and by toXml.
   */
  private HtmlEscapeConverter titleConverter = new HtmlEscapeConverter();

  public  ControlDefinition$$TypeAdapter() {
    this.childElementBinders.put("SampleData", new ChildElementBinder<ControlDefinition>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ControlDefinition value) throws IOException {
        // Attributes on SampleData carry no data. With exceptionOnUnreadXml on, any name not
        // starting with xmlns aborts parsing; otherwise each is skipped so the reader reaches the
        // text.
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // A repeated SampleData element overwrites the value read earlier.
        value.sampleData = reader.nextTextContent();
      }
    });
    this.childElementBinders.put("LanguageDefinition", new ChildElementBinder<ControlDefinition>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ControlDefinition value) throws IOException {
        // The nested adapter handles the whole element, including its attributes; the caller still
        // closes the element with endElement afterwards.
        value.languageDefinition = (LanguageDefinition) config.getTypeAdapter(LanguageDefinition.class).fromXml(reader, config);
      }
    });
    this.childElementBinders.put("Title", new ChildElementBinder<ControlDefinition>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ControlDefinition value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        try {
          value.title = titleConverter.read(reader.nextTextContent());
        } catch(TypeConverterNotFoundException e) {
          // Caught first and rethrown unchanged so the broader catch below does not wrap it.
          throw e;
        } 
        catch(Exception e) {
          // Any other converter failure surfaces as an IOException carrying the original cause.
          throw new IOException(e);
        }
      }
    });
    this.childElementBinders.put("URL", new ChildElementBinder<ControlDefinition>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ControlDefinition value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // Stored as read, untrimmed; ControlDefinition.getUrl trims on access.
        value.url = reader.nextTextContent();
      }
    });
  }

  @Override public ControlDefinition fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ControlDefinition entity = new ControlDefinition();
     // Attributes
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      // Names beginning with xmlns are tolerated even in strict mode, so namespace declarations
      // never raise this error.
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
        // A name with no binder falls through to the strict-or-skip branches below.
        ChildElementBinder<ControlDefinition> childElementBinder = childElementBinders.get(childElementName);
        if(childElementBinder != null) {
          childElementBinder.fromXml(reader, config, entity);
          // Only the binder path calls endElement; skipRemainingElement consumes the rest of the
          // element itself.
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Stray text between child elements is skipped only when exceptionOnUnreadXml is off.
        if (! config.exceptionOnUnreadXml()) {
          reader.skipTextContent();
        } else {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
      } else {
        // No element or text remains, so this element's content is exhausted; closing the element
        // is left to the caller.
        break;
      }
    }

    return entity;
  }

  @Override public void toXml(XmlWriter writer, TikXmlConfig config, ControlDefinition value, String tagName) throws IOException {
    // A null value writes nothing, not even an empty tag.
    if (value != null) {
      // Without a tagName the element is named ControlDefinition; a parent can pass its own tag
      // name instead.
      if(tagName == null) {
        writer.beginElement("ControlDefinition");
      } else {
        writer.beginElement(tagName);
      }
      // Null fields are left out entirely rather than written as empty elements; output order is
      // SampleData, LanguageDefinition, Title, URL.
      if (value.sampleData != null) {
        writer.beginElement("SampleData");
        String sampleDataXmlContent = value.sampleData;
        if(sampleDataXmlContent != null) {
          writer.textContent(sampleDataXmlContent);
        }
        writer.endElement();
      }
      if (value.languageDefinition != null) {
        config.getTypeAdapter(LanguageDefinition.class).toXml(writer, config, value.languageDefinition, "LanguageDefinition");
      }
      if (value.title != null) {
        writer.beginElement("Title");
        String titleXmlContent = value.title;
        if(titleXmlContent != null) {
          try {
            // The title is escaped by the converter before it becomes text content.
            writer.textContent(titleConverter.write(titleXmlContent));
          } catch(TypeConverterNotFoundException e) {
            throw e;
          } catch(Exception e) {
            throw new IOException(e);
          }
        }
        writer.endElement();
      }
      if (value.url != null) {
        writer.beginElement("URL");
        String uRLXmlContent = value.url;
        if(uRLXmlContent != null) {
          writer.textContent(uRLXmlContent);
        }
        writer.endElement();
      }
      // Closes the element opened above with tagName or the default name.
      writer.endElement();
    }
  }
}
