/*
 * Converts between XML and Town objects with the TikXml reader and writer. The constructor fills a
 * map from child tag name to a binder. fromXml creates an empty Town and checks the root's
 * attributes. It then loops over the content and passes each child element to the binder for its
 * tag, which writes code or name straight into the package-visible fields. toXml writes the same
 * two fields back out, and in both directions the config's exceptionOnUnreadXml flag decides
 * whether unknown attributes, elements or text throw or are skipped.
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

public class Town$$TypeAdapter implements TypeAdapter<Town> {

  /**
   * Keyed by exact, case-sensitive tag name and filled once in the constructor, so any tag not
   * registered here counts as unknown in fromXml.
   */
  private Map<String, ChildElementBinder<Town>> childElementBinders = new HashMap<String, ChildElementBinder<Town>>();

  public Town$$TypeAdapter() {
    childElementBinders.put("Code", new ChildElementBinder<Town>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Town value) throws IOException {
        // Attributes on <Code> are never stored: names starting with xmlns are always skipped, and
        // any other name throws when the config is strict and is skipped otherwise.
        while (reader.hasAttribute()) {
          String attr = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attr + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // The text is read only after all attributes are consumed; a repeated <Code> overwrites
        // the earlier value, so the last one wins.
        value.code = reader.nextTextContent();
      }
    });

    
    childElementBinders.put("Name", new ChildElementBinder<Town>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Town value) throws IOException {
        while (reader.hasAttribute()) {
          String attr = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attr + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.name = reader.nextTextContent();
      }
    });


  }

  /**
   * Expects the reader to sit inside the Town element, just after its name, and returns when the
   * element's content runs out, leaving the closing of the element to the caller.
   */
  public Town fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Town value = new Town();

    // A namespace declaration such as xmlns:x passes even in strict mode because of the prefix
    // check.
    while (reader.hasAttribute()) { String attr = reader.nextAttributeName(); if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {throw new IOException("Could not map the xml attribute with the name '" + attr + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");}  else {reader.skipAttributeValue();}}
    // Each pass consumes one child element or one run of text; the loop ends when neither is left.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<Town> childElementBinder = childElementBinders.get(elementName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          // Closes the child the binder just read, so the next pass starts at its sibling.
          reader.endElement();
        }
        else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Skips the unknown element together with everything nested inside it.
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipTextContent();
          }
        } else { break; }
    }
    return value;
  }

  /**
   * Writes nothing for a null Town; a null tagName falls back to <Town>, so an enclosing adapter
   * can choose the element name.
   */
  public void toXml(XmlWriter writer, TikXmlConfig config, Town value, String tagName) throws IOException {
    if (value != null) {
      if(tagName==null) {
        writer.beginElement("Town");
      } else {
        writer.beginElement(tagName);
      }


      // Null fields produce no element at all; for example, a Town with code "7" and name null
      // writes <Town><Code>7</Code></Town>.
      if(value.code!=null) {
        writer.beginElement("Code");
                        if(value.code != null) {writer.textContent(value.code);}
        writer.endElement();
      }


      if(value.name!=null) {
        writer.beginElement("Name");
                        if(value.name != null) {writer.textContent(value.name);}
        writer.endElement();
      }


      writer.endElement();

    }

  }

}
