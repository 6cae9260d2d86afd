/*
 * Reads and writes ReservationDay XML with TikXml. The <StartTime> and <EndTime> children are
 * copied as plain text into the matching fields, while <Day> is parsed as a whole by the Parameter
 * adapter taken from the config. fromXml walks the root's attributes, then its children,
 * dispatching each through the map built in the constructor; toXml emits the same three children
 * for non-null fields. Strict mode in TikXmlConfig turns any unmatched attribute, element or text
 * into an IOException instead of skipping it.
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

public class ReservationDay$$TypeAdapter
    implements TypeAdapter<ReservationDay> {
  /**
   * Holds three entries, EndTime, StartTime and Day; lookups use the exact tag name, so
   * <starttime> would be treated as unknown.
   */
  private Map<String, ChildElementBinder<ReservationDay>> childElementBinders =
      new HashMap<String, ChildElementBinder<ReservationDay>>();

  public ReservationDay$$TypeAdapter() {
    // Called after the outer loop has opened <EndTime>; the outer loop closes it once this
    // returns.
    childElementBinders.put("EndTime", new ChildElementBinder<ReservationDay>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ReservationDay value) throws IOException {

        while(reader.hasAttribute()) {
          final String name = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"
                + name + "' at path "
                + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        final java.lang.String text = reader.nextTextContent();
        value.endTime = text;
      }
    });
    childElementBinders.put("StartTime", new ChildElementBinder<ReservationDay>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ReservationDay value) throws IOException {

        while(reader.hasAttribute()) {
          final String name = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"
                + name + "' at path "
                + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        final java.lang.String text = reader.nextTextContent();
        value.startTime = text;
      }
    });
    childElementBinders.put("Day", new ChildElementBinder<ReservationDay>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ReservationDay value) throws IOException {

        // Hands the entire <Day> element, attributes and children included, to the Parameter
        // adapter, so its contents end up inside day; the value and description fields are not
        // assigned here. A Parameter adapter must be obtainable from config.
        value.day = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
      }
    });
  }

  @Override
  public ReservationDay fromXml(XmlReader reader, TikXmlConfig config)
      throws IOException {
    // Any field whose tag is missing from the input stays null.
    final ReservationDay value = new ReservationDay();

    while(reader.hasAttribute()) {
      final String name = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw new IOException("Could not map the xml "
              + "attribute with the name '"
              + name + "' at path "
              + reader.getPath()
              + " to java class. Have you annotated such a"
              + " field in your java class to map this xml"
              + " attribute? "
              + "Otherwise you can turn this error message off"
              + " with TikXml.Builder()"
              + ".exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }

    // Example: <ReservationDay><StartTime>08:00</StartTime><Day>...</Day></ReservationDay> fills
    // startTime and day, leaves endTime null, and the loop ends when the reader reports neither a
    // child element nor text.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        final ChildElementBinder<ReservationDay> binder
            = childElementBinders.get(elementName);
        if(binder != null) {
          binder.fromXml(reader, config, value);
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()){
        throw new IOException("Could not map the xml element "
              + "with the tag name <" + elementName + "> at path '"
              + reader.getPath()
              + "' to java class. Have you annotated such a"
              + " field in your java class to map this xml"
              + " attribute? "
              + "Otherwise you can turn this error message off"
              + " with TikXml.Builder()"
              + ".exceptionOnUnreadXml(false).build().");
        } else {
          // Discards an unknown child along with everything below it; reached only when strict
          // mode is off.
          reader.skipRemainingElement();
        }
      }  else if(reader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml "
                + "element's text content at path '"
                + reader.getPath()
                + " to java class. Have you annotated such a "
                + "field in your java class to map the xml "
                + "element's text content? "
                + "Otherwise you can turn this error message off"
                + " with TikXml.Builder()"
                + ".exceptionOnUnreadXml(false).build().");
        } else {
          // Loose text directly under the root has no field to go into, so it is dropped when
          // strict mode is off.
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }

    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config,
      ReservationDay value, String tagName) throws IOException {
      if(value != null) {
        if(tagName == null) {
          writer.beginElement("ReservationDay");
        } else {
          writer.beginElement(tagName);
        }

        if(value.endTime != null) {
          writer.beginElement("EndTime");
          if (value.endTime != null) {

            writer.textContent(value.endTime);
          }
          writer.endElement();
        }
        if(value.startTime != null) {
          writer.beginElement("StartTime");
          if (value.startTime != null) {

            writer.textContent(value.startTime);
          }
          writer.endElement();
        }
        // Passes "Day" as the tag name, so the written child matches the key fromXml looks up.
        if (value.day != null) {
          final TypeAdapter<Parameter> adapter = config.getTypeAdapter(Parameter.class);
          adapter.toXml(writer, config, value.day, "Day");
        }
        // Output order is EndTime, StartTime, Day no matter what order the input had; fromXml
        // accepts the children in any order.
        writer.endElement();
    }
  }
}
