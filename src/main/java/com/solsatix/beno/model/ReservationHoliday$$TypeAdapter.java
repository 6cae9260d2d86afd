/*
 * Converts ReservationHoliday objects to and from XML for TikXml. The constructor fills a map from
 * child tag name to a binder, and each binder reads one child's text into one field. fromXml first
 * handles the holiday element's own attributes, then dispatches each child by tag through that
 * map, and returns once neither a child nor text remains. toXml writes the same children back and
 * leaves out null fields. Whether unknown attributes, unknown tags and stray text throw or are
 * skipped depends on config.exceptionOnUnreadXml().
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ReservationHoliday$$TypeAdapter implements TypeAdapter<ReservationHoliday> {

  /**
   * Keyed by exact, case-sensitive tag name. The map is filled once in the constructor and only
   * read afterwards, so one adapter serves every fromXml call.
   */
  private Map<String, ChildElementBinder<ReservationHoliday>> childElementBinders = new HashMap<String, ChildElementBinder<ReservationHoliday>>();

  public ReservationHoliday$$TypeAdapter() {
    childElementBinders.put("Date", new ChildElementBinder<ReservationHoliday>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ReservationHoliday object) throws IOException {

        // Attributes on the Date child carry no data. In strict mode any attribute not starting
        // with xmlns throws; otherwise its value is skipped so the reader reaches the text.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        try {
          // The text is parsed by whatever converter the config holds for java.util.Date, so the
          // accepted date format is set by the config, not here.
          object.date = config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }
    });

    childElementBinders.put("Description", new ChildElementBinder<ReservationHoliday>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ReservationHoliday object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // A repeated Description child overwrites the earlier value, so the last one wins; the
        // same holds for Date.
        object.description = reader.nextTextContent();
      }
    });

  }

  @Override
  public ReservationHoliday fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ReservationHoliday object = new ReservationHoliday();
    // Attributes starting with xmlns are namespace declarations and are skipped even in strict
    // mode. For example, with exceptionOnUnreadXml true, an xmlns attribute on Holiday passes, but
    // id="1" throws.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Ends when the reader reports neither a child element nor text, which is the end of this
    // element's content. The element's own closing tag is left for the caller to end.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<ReservationHoliday> elementBinder = childElementBinders.get(tagName);
        // An unknown tag such as Note throws in strict mode. In lenient mode the whole child,
        // including anything nested in it, is skipped instead of being closed with endElement.
        if (elementBinder != null) {
          // The binder consumes the child's attributes and text, and endElement then closes that
          // child so the next pass sees its sibling.
          elementBinder.fromXml(reader, config, object);
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Loose text between children has no field to go to. Strict mode throws; lenient mode
        // skips it and keeps looping.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, ReservationHoliday object, String elementName) throws IOException {
    // A null holiday writes nothing at all, not even an empty element.
    if (object == null) {
      return;
    }
    // A null elementName means the holiday is written under its own tag, Holiday; a parent can
    // pass a different tag.
    if (elementName == null) {
      writer.beginElement("Holiday");
    } else {
      writer.beginElement(elementName);
}
    // Null fields are left out, so reading the output back leaves them null again.
    if (object.date != null) {
      writer.beginElement("Date");
      try {
        writer.textContent(config.getTypeConverter(java.util.Date.class).write(object.date));
      } catch(TypeConverterNotFoundException e) {
        throw e;
      } catch(Exception e) {
        throw new IOException(e);
      }
      writer.endElement();
}
    if (object.description != null) {
      writer.beginElement("Description");
      writer.textContent(object.description);
      writer.endElement();
}

    // Closes the element opened above; each beginElement in this method is paired with one
    // endElement.
    writer.endElement();
  }
}
