/*
 * Converts Title objects to and from XML using three string properties and no lists. The
 * constructor registers one binder per child element name. fromXml creates a Title and lets those
 * binders fill its fields from child text, and toXml writes the non-null fields back under "Title"
 * or the caller-supplied element name.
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

public class Title$$TypeAdapter implements TypeAdapter<Title> {

  /**
   * Keyed by exact child element name, filled once in the constructor and only read by fromXml
   * afterwards.
   */
  private Map<String, ChildElementBinder<Title>> childElementBinders = new HashMap<String, ChildElementBinder<Title>>();

  public Title$$TypeAdapter() {
    childElementBinders.put("Language", new ChildElementBinder<Title>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Title object) throws IOException {

        // In strict mode any non-xmlns attribute on a property element aborts the read; otherwise
        // attribute values are skipped so the reader reaches the text content.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // A repeated Language element overwrites the earlier value, so the last occurrence wins;
        // the other two binders behave the same way.
        object.Language = reader.nextTextContent();
      }
    });

    childElementBinders.put("LanguageDesc", new ChildElementBinder<Title>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Title object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.LanguageDesc = reader.nextTextContent();
      }
    });

    childElementBinders.put("Name", new ChildElementBinder<Title>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Title object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.Name = reader.nextTextContent();
      }
    });

  }

  /**
   * Expects the reader just past the Title start tag. It returns once no child element or text
   * remains and leaves the closing tag to the caller.
   */
  @Override
  public Title fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

    // Any property element missing from the input leaves its field null.
    Title popular = new Title();

    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // Each pass checks for a child element first, then for stray text, and stops when neither
    // remains, so child order in the XML does not matter.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<Title> elementBinder = childElementBinders.get(tagName);

        // Unknown child names abort the read in strict mode; in lenient mode the whole element,
        // with any nesting, is skipped.
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, popular);
          // The binder reads only content, so its end tag is consumed here before the next sibling
          // is examined.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Text directly inside Title maps to no field: it aborts the read in strict mode and is
        // skipped otherwise.
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    return popular;
  }

  /**
   * A null object writes nothing at all. A null elementName falls back to "Title", so callers can
   * nest a Title under a name of their own.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Title object, String elementName) throws IOException {
    if (object == null) {
      return;
    }

    if (elementName == null) {
      writer.beginElement("Title");
    } else {
      writer.beginElement(elementName);
}
    // Null fields are omitted entirely, so a Title with all three fields null writes just an empty
    // Title element, and that reads back with the same null fields.
    if (object.Language != null) {
      writer.beginElement("Language");
      String Language = object.Language;
      if (Language != null) {
        writer.textContent(Language);
      }
      writer.endElement();
}
    if (object.LanguageDesc != null) {
      writer.beginElement("LanguageDesc");
      String LanguageDesc = object.LanguageDesc;
      if (LanguageDesc != null) {
        writer.textContent(LanguageDesc);
      }
      writer.endElement();
}
    if (object.Name != null) {
      writer.beginElement("Name");
      String Name = object.Name;
      if (Name != null) {
        writer.textContent(Name);
      }
      writer.endElement();
}

    // Closes the element opened at the top of this method.
    writer.endElement();
  }



}
