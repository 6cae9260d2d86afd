/*
 * Converts a CharacteristicData to and from XML. Reading starts from an empty object and drops the
 * root's attributes. It then routes each child element by tag name to a binder that fills one
 * field: ValueDesc and Value take the child's text as is, while Time passes it through the Date
 * converter registered in the TikXml config. Writing mirrors this, emitting only non-null fields
 * in the order ValueDesc, Value, Time. Whether unmapped attributes, elements or text abort with an
 * IOException or are skipped depends on config.exceptionOnUnreadXml().
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/*
 * Generated code for {@link CharacteristicData}}.
 *
 * @see TypeAdapter
 */
public  class CharacteristicData$$TypeAdapter implements TypeAdapter<CharacteristicData> {

  /**
   * Holds three entries keyed by exact tag name, built in the instance initializer. A lookup miss
   * sends the child to the unmapped-element branch of fromXml.
   */
  private Map<String, ChildElementBinder<CharacteristicData>> childElementBinders = new HashMap<>();

  {
    childElementBinders.put("ValueDesc", new ChildElementBinder<CharacteristicData>() {

      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, CharacteristicData value) throws IOException {

                  // Attributes on the child must be read off before nextTextContent(). Names
                  // starting with xmlns are skipped in strict mode too.
                  while (xmlReader.hasAttribute()) {
                      String attributeName = xmlReader.nextAttributeName();
                      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                          throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
                      } else {
                          xmlReader.skipAttributeValue();
                      }
                  }
        //END-ATTRIBUTE-TYPE-CONVERTER-LOOP

        value.valueDesc = xmlReader.nextTextContent();

      }
    });
    childElementBinders.put("Value", new ChildElementBinder<CharacteristicData>() {

      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, CharacteristicData value) throws IOException {

                  while (xmlReader.hasAttribute()) {
                      String attributeName = xmlReader.nextAttributeName();
                      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                          throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
                      } else {
                          xmlReader.skipAttributeValue();
                      }
                  }
        //END-ATTRIBUTE-TYPE-CONVERTER-LOOP

        value.value = xmlReader.nextTextContent();

      }
    });
    // If no Date converter is registered, the TypeConverterNotFoundException propagates and the
    // whole read fails. The converter alone decides which text formats parse.
    childElementBinders.put("Time", new ChildElementBinder<CharacteristicData>() {

      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, CharacteristicData value) throws IOException {

                  while (xmlReader.hasAttribute()) {
                      String attributeName = xmlReader.nextAttributeName();
                      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                          throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
                      } else {
                          xmlReader.skipAttributeValue();
                      }
                  }
        //END-ATTRIBUTE-TYPE-CONVERTER-LOOP
        try {
          value.time = config.getTypeConverter(Date.class).read(xmlReader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          // This catch comes ahead of the generic one, so a missing converter is rethrown as
          // itself rather than wrapped.
          throw e;
        } catch (Exception e) {
          // Any other failure from the converter, whatever its type, reaches the caller as an
          // IOException with the original as its cause.
          throw new IOException(e);
        }

      }
    });
  }

  @Override
  public CharacteristicData fromXml(XmlReader xmlReader, TikXmlConfig config) throws IOException {

    // A child that never appears leaves its field null, including time.
    CharacteristicData value = new CharacteristicData();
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

      // Runs once per child element or text run of the root and stops when the reader reports
      // neither, which is the end of the root's content.
      if (xmlReader.hasElement()) {

        xmlReader.beginElement();
        String elementName = xmlReader.nextElementName();
        ChildElementBinder<CharacteristicData> binder = childElementBinders.get(elementName);
        if (binder != null) {
          binder.fromXml(xmlReader, config, value	);
          // Closes the child whose content the binder just read, so the next check starts at the
          // sibling level.
          xmlReader.endElement();
          continue;
        }

        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName
                  + "> at path '" + xmlReader.getPath() + "' to java class. Have you annotated such a field in your java class to map "
                  + "this xml attribute? Otherwise you can turn this error message off with "
                  + "TikXml.Builder().exceptionOnUnreadXml(false).build()." );

        } else {
          // Consumes the whole unknown child including its end tag, so endElement is not called
          // for it.
          xmlReader.skipRemainingElement();
        }

      } else if (xmlReader.hasTextContent()) {

        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + xmlReader.getPath() + " to java class. "
              + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this "
              + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }

        // In lenient mode only, text placed directly in the root is dropped, such as the x in
        // <CharacteristicData>x<Value>1</Value></CharacteristicData>.
        xmlReader.skipTextContent();

      } else {
        break;
      }
    }
    return value;
  }

  @Override
  public void toXml(XmlWriter xmlWriter, TikXmlConfig config, CharacteristicData value, String tagName) throws IOException {

    // A null object produces no output at all.
    if (value == null) {
      return;
    }

    // Without a tagName the root is named CharacteristicData, matching the model's @Xml name.
    if (tagName == null) {
      xmlWriter.beginElement("CharacteristicData");
    } else {
      xmlWriter.beginElement(tagName);
    }

    if (value.valueDesc != null) {
         xmlWriter.beginElement("ValueDesc");
       {
         String stringValue = value.valueDesc;
         if (stringValue != null) {
            xmlWriter.textContent(stringValue);
         }
       }

      xmlWriter.endElement();
    }

    if (value.value != null) {
         xmlWriter.beginElement("Value");
       {
         String stringValue = value.value;
         if (stringValue != null) {
            xmlWriter.textContent(stringValue);
         }
       }

      xmlWriter.endElement();
    }

    // Time goes through the config's Date converter, so the written text is whatever its write()
    // produces. Reading that text back depends on the same converter's read() accepting it.
    if (value.time != null) {
         xmlWriter.beginElement("Time");
       {
         Date stringValue = value.time;
         if (stringValue != null) {
           try {
            xmlWriter.textContent(config.<Date>getTypeConverter(Date.class).write(stringValue));
           } catch (TypeConverterNotFoundException e) {
             throw e;
           } catch (Exception e) {
             throw new IOException(e);
           }
         }
       }

      xmlWriter.endElement();
    }


                  // Ends the root element begun at the top of the method.
                  xmlWriter.endElement();
  }
}
