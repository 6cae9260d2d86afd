/*
 * Maps a LoginAttempt to and from XML with the TikXml reader and writer. The constructor fills a
 * map from child tag name to a binder, and each binder reads one child's attributes and text into
 * a field. fromXml walks the children of the current element and sends each one through that map,
 * while toXml writes the fields back out as child elements. The Date child goes through the Date
 * TypeConverter held by the TikXmlConfig, so reading or writing a date needs one registered there.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverter;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LoginAttempt$$TypeAdapter implements TypeAdapter<LoginAttempt> {

  /**
   * Keyed by exact, case-sensitive tag name ("Agent", "IP", "Date"); filled once in the
   * constructor and only looked up afterwards.
   */
  private Map<String, ChildElementBinder<LoginAttempt>> childElementBinders = new HashMap<>();


  public LoginAttempt$$TypeAdapter() {
    childElementBinders.put("Agent", new ChildElementBinder<LoginAttempt>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, LoginAttempt instance) throws IOException {
        // The attributes must be consumed before the text content can be read; in strict mode any
        // attribute not starting with "xmlns" is an error, and otherwise all of them are skipped.
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // Stored as the string the reader returns, with no conversion.
        instance.agent = reader.nextTextContent();
      }
    });
    childElementBinders.put("IP", new ChildElementBinder<LoginAttempt>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, LoginAttempt instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.ip = reader.nextTextContent();
      }
    });
    childElementBinders.put("Date", new ChildElementBinder<LoginAttempt>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, LoginAttempt instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // A missing Date converter is rethrown unchanged so it stays distinct, while any failure
        // inside the converter, such as date text it can't parse, is wrapped in an IOException
        // with the original as cause.
        try {
          String value = reader.nextTextContent();
          TypeConverter<Date> typeConverter = (TypeConverter<Date>) config.getTypeConverter(
              Date.class);
          instance.date = typeConverter.read(value);
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
  }


  /**
   * Starts from an empty LoginAttempt and fills only the fields whose child elements appear, so a
   * missing child leaves its field null. Expects the reader just past the element name and returns
   * once no child or text is left, leaving the closing tag to the caller.
   */
  @Override public LoginAttempt fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    LoginAttempt instance = new LoginAttempt();
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Trace: for <LoginAttempt><IP>x</IP><Extra/></LoginAttempt>, IP finds its binder and ip
    // becomes "x"; Extra has none, so strict mode throws and lenient mode skips it; then nothing
    // remains and the instance is returned.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<LoginAttempt> binder = childElementBinders.get(elementName);
        if (binder != null) {
          binder.fromXml(reader, config, instance);
          // Closes the child the binder just read; the skip branch below consumes the whole
          // element including its end, so it needs no endElement.
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        return instance;
      }

    }


  }

  /**
   * A null value writes nothing. With no tag name given the element is named LoginAttempt; parents
   * pass their own tag instead. Null fields are left out rather than written as empty elements, so
   * reading the output back leaves them null again.
   */
  @Override public void toXml(XmlWriter writer, TikXmlConfig config, LoginAttempt value, String elementTagName) throws IOException {
    if (value == null) {
      return;
    }
    if (elementTagName == null) {
      writer.beginElement("LoginAttempt");
    } else {
      writer.beginElement(elementTagName);
    }
    if (value.agent != null) {
      writer.beginElement("Agent");
      if (value.agent != null) {
        String asString = value.agent;
        String text = asString;
        writer.textContent(text);
      }
      writer.endElement();
    }
    if (value.ip != null) {
      writer.beginElement("IP");
      if (value.ip != null) {
        String asString = value.ip;
        String text = asString;
        writer.textContent(text);
      }
      writer.endElement();
    }
    if (value.date != null) {
      writer.beginElement("Date");
      if (value.date != null) {
        try {
          String asString;
          // Takes the converter registered in the config, the same one fromXml reads dates with.
          TypeConverter<Date> typeConverter = config.getTypeConverter(java.util.Date.class);
          asString = typeConverter.write(value.date);
          String text = asString;
          writer.textContent(text);
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement();
    }
    writer.endElement();
  }
}
