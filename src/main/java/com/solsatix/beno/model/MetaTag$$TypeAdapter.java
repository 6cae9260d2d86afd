/*
 * Converts between a MetaTag object and its XML element with TikXml. Reading creates an empty
 * MetaTag and consumes the element's attributes. It then loops over the child elements and hands
 * each one to a binder looked up by tag name, which fills one String field from that child's text.
 * Writing opens one element, emits a child for each non-null field in the order Language,
 * FormTitle, LanguageDesc, and closes it. config.exceptionOnUnreadXml() decides whether unmapped
 * attributes, elements or text raise an IOException or are skipped.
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

public class MetaTag$$TypeAdapter implements TypeAdapter<MetaTag> {

  /**
   * Keyed by the child's local tag name as returned by nextElementName, and filled once per
   * adapter instance by the initializer below. Each binder simply assigns its field, so if a tag
   * repeats, e.g. two Language children, the last one wins.
   */
  private Map<String, ChildElementBinder<MetaTag>> childElementBinders = new HashMap<String, ChildElementBinder<MetaTag>>();

  {
    childElementBinders.put("Language", new ChildElementBinder<MetaTag>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, MetaTag objectInstance) throws IOException {
        // The reader is on the child's opening tag, so its attributes must be consumed before its
        // text can be read; none of them map to a field.
        while (xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();
          // skip unused attribute
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }
        // Reads the text of the Language child; closing the child is left to the caller, which
        // calls endElement once the binder returns.
        objectInstance.language = xmlReader.nextTextContent();
      }
    });

    childElementBinders.put("FormTitle", new ChildElementBinder<MetaTag>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, MetaTag objectInstance) throws IOException {
        while (xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();
          // skip unused attribute
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }
        objectInstance.formTitle = xmlReader.nextTextContent();
      }
    });

    childElementBinders.put("LanguageDesc", new ChildElementBinder<MetaTag>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, MetaTag objectInstance) throws IOException {
        while (xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();
          // skip unused attribute
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }
        objectInstance.languageDesc = xmlReader.nextTextContent();
      }
    });

  }

  @Override
  public MetaTag fromXml(XmlReader xmlReader, TikXmlConfig config) throws IOException {
    // Fields start null and stay null for any absent child, e.g. a MetaTag element holding only a
    // Language child with text en yields language "en" while formTitle and languageDesc stay null.
    MetaTag instance = new MetaTag();

    // Names starting with xmlns are namespace declarations and are skipped even in strict mode,
    // since no field stands for them.
    while (xmlReader.hasAttribute()) {
      String attributeName = xmlReader.nextAttributeName();
      // skip unused attribute
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      xmlReader.skipAttributeValue();
    }

    // Runs until neither a child element nor text content comes next, which is the end of this
    // element; closing this element is left to whoever opened it.
    while (true) {
      if(xmlReader.hasElement()){
        xmlReader.beginElement();
        String xmlChildTagLocalName = xmlReader.nextElementName();

        ChildElementBinder<MetaTag> childElementBinder = childElementBinders.get(xmlChildTagLocalName);

        if(childElementBinder != null) {
          childElementBinder.fromXml(xmlReader, config, instance);
          xmlReader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + xmlChildTagLocalName + "> at path '" + xmlReader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Skips the rest of the unknown child so the loop can go on to the next sibling; no
            // endElement follows in this branch.
            xmlReader.skipRemainingElement();
            continue;
          }
        }
      }
      else if(xmlReader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          xmlReader.skipTextContent();
          continue;
        }
      } else {
        break;
      }
    }

    return instance;
  }

  @Override
  public void toXml(XmlWriter xmlWriter, TikXmlConfig config, MetaTag value, String fallbackTag) throws IOException {
    // A null object writes nothing at all, not even an empty element.
    if(value == null) {
      return;
    }

    // fallbackTag lets an enclosing adapter choose the tag name; null means the default MetaTag.
    if(fallbackTag == null) {
      xmlWriter.beginElement("MetaTag");
    } else {
      xmlWriter.beginElement(fallbackTag);
    }

    // Null fields are left out rather than written as empty elements, so reading the output back
    // leaves them null again.
    if(value.language != null) {
      xmlWriter.beginElement("Language");
      String converted;
      converted = value.language;
      if(converted != null) {
        xmlWriter.textContent(converted);
      }
      xmlWriter.endElement();
    }

    if(value.formTitle != null) {
      xmlWriter.beginElement("FormTitle");
      String converted;
      converted = value.formTitle;
      if(converted != null) {
        xmlWriter.textContent(converted);
      }
      xmlWriter.endElement();
    }

    if(value.languageDesc != null) {
      xmlWriter.beginElement("LanguageDesc");
      String converted;
      converted = value.languageDesc;
      if(converted != null) {
        xmlWriter.textContent(converted);
      }
      xmlWriter.endElement();
    }

    xmlWriter.endElement();
  }
}
