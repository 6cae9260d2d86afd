/*
 * Converts a City with its code and name to and from XML. fromXml creates an empty City, throws
 * away the root's attributes, and loops over the children, letting the binder map fill code or
 * name from the matching child's text. toXml writes a root element holding a Code and a Name child
 * for whichever fields are set. Strict or lenient handling of anything unmapped follows
 * config.exceptionOnUnreadXml().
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

/*
 * Generated code for {@link City}}.
 *
 * @see TypeAdapter
 */
public  class City$$TypeAdapter implements TypeAdapter<City> {

  /**
   * Holds the Code and Name binders, added by the instance initializer. Lookups use the exact tag
   * name, so case must match.
   */
  private Map<String, ChildElementBinder<City>> childElementBinders = new HashMap<>();

  {
    childElementBinders.put("Code", new ChildElementBinder<City>() {

      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, City value) throws IOException {

                  // Attributes on <Code> carry no data here. They are drained before the text is
                  // read, and a name starting with xmlns never triggers the strict-mode error.
                  while (xmlReader.hasAttribute()) {
                      String attributeName = xmlReader.nextAttributeName();
                      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                          throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
                      } else {
                          xmlReader.skipAttributeValue();
                      }
                  }
        //END-ATTRIBUTE-TYPE-CONVERTER-LOOP

        value.code = xmlReader.nextTextContent();

      }
    });
    // A second <Name> child replaces the first, since the binder only assigns.
    childElementBinders.put("Name", new ChildElementBinder<City>() {

      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, City value) throws IOException {

                  while (xmlReader.hasAttribute()) {
                      String attributeName = xmlReader.nextAttributeName();
                      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                          throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
                      } else {
                          xmlReader.skipAttributeValue();
                      }
                  }
        //END-ATTRIBUTE-TYPE-CONVERTER-LOOP

        value.name = xmlReader.nextTextContent();

      }
    });
  }

  @Override
  public City fromXml(XmlReader xmlReader, TikXmlConfig config) throws IOException {

    // Code and name stay null unless their children appear.
    City value = new City();
    while (xmlReader.hasAttribute()) {
        String attributeName = xmlReader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path "
            + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to "
            + "map this xml attribute? Otherwise you can turn this error message off with "
            + "TikXml.Builder().exceptionOnUnreadXml(false).build()." );
        } else {
            xmlReader.skipAttributeValue();
        }
    }
    //END-ATTRIBUTE-TYPE-CONVERTER-LOOP
    while (true) {

      // Each iteration handles one child element or text run. When neither remains, the root's
      // content is finished and the loop exits.
      if (xmlReader.hasElement()) {

        xmlReader.beginElement();
        String elementName = xmlReader.nextElementName();
        ChildElementBinder<City> binder = childElementBinders.get(elementName);
        if (binder != null) {
          binder.fromXml(xmlReader, config, value	);
          // Ends the child after the binder has read its text, leaving the reader between
          // siblings.
          xmlReader.endElement();
          continue;
        }

        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName
                  + "> at path '" + xmlReader.getPath() + "' to java class. Have you annotated such a field in your java class to map "
                  + "this xml attribute? Otherwise you can turn this error message off with "
                  + "TikXml.Builder().exceptionOnUnreadXml(false).build()." );

        } else {
          // Skips the unknown child through its closing tag, so no endElement is called here.
          xmlReader.skipRemainingElement();
        }

      } else if (xmlReader.hasTextContent()) {

        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + xmlReader.getPath() + " to java class. "
              + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this "
              + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }

        // In lenient mode, stray text in the root is discarded.
        xmlReader.skipTextContent();

      } else {
        break;
      }
    }
    return value;
  }

  @Override
  public void toXml(XmlWriter xmlWriter, TikXmlConfig config, City value, String tagName) throws IOException {

    // A null City writes nothing.
    if (value == null) {
      return;
    }

    // Defaults the root name to City when no tagName is passed.
    if (tagName == null) {
      xmlWriter.beginElement("City");
    } else {
      xmlWriter.beginElement(tagName);
    }

    // Unset fields are omitted. A City with code "B" and name null writes
    // <City><Code>B</Code></City>, and reading that back leaves name null.
    if (value.code != null) {
         xmlWriter.beginElement("Code");
       {
         String stringValue = value.code;
         if (stringValue != null) {
             xmlWriter.textContent(stringValue);
         }
       }

      xmlWriter.endElement();
    }

    if (value.name != null) {
         xmlWriter.beginElement("Name");
       {
         String stringValue = value.name;
         if (stringValue != null) {
             xmlWriter.textContent(stringValue);
         }
       }

      xmlWriter.endElement();
    }


                  // Closes the root element opened at the start.
                  xmlWriter.endElement();
  }
}
