/*
 * Converts GroupEvent objects to and from XML for the tikxml library. The constructor fills a map
 * from child tag name to a binder that reads that element's text into one field. fromXml then
 * walks the element's attributes, child elements and loose text, handing each child to its binder
 * by tag name. toXml writes the root element and one child for each non-null field. Dates go
 * through the config's Date type converter in both directions, and exceptionOnUnreadXml decides
 * whether unknown attributes, elements or text fail the read or are skipped.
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

/**
 * Type Adapter
 */
public class GroupEvent$$TypeAdapter implements TypeAdapter<GroupEvent> {

  /**
   * Keyed by exact, case-sensitive tag name; filled once in the constructor and only looked up
   * afterwards, so a tag such as "title" in lower case finds no binder.
   */
  private Map<String, ChildElementBinder<GroupEvent>> childElementBinders = new HashMap<>();

  public GroupEvent$$TypeAdapter() {
    // Every binder has the same shape: it first drains the child element's attributes, then reads
    // its text content into one field of the instance passed in.
    childElementBinders.put("StartDate", new ChildElementBinder<GroupEvent>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupEvent value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          // Names starting with xmlns are namespace declarations and are skipped even in strict
          // mode, so xmlns:a="..." on StartDate is ignored while unit="ms" throws when
          // exceptionOnUnreadXml is on.
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          reader.skipAttributeValue();
        }

        try {
        // The text format and parsing rules belong to whichever Date converter the config has
        // registered; the result is cast back to Date.
        value.startDate = (Date) config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    childElementBinders.put("Description", new ChildElementBinder<GroupEvent>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupEvent value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          reader.skipAttributeValue();
        }

        value.description = reader.nextTextContent();
      }
    });
    childElementBinders.put("Title", new ChildElementBinder<GroupEvent>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupEvent value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          reader.skipAttributeValue();
        }

        value.title = reader.nextTextContent();
      }
    });
    // The GroupEventID tag fills eventId; here and for GroupID the tag and field names differ, and
    // the binder key must match the tag.
    childElementBinders.put("GroupEventID", new ChildElementBinder<GroupEvent>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupEvent value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          reader.skipAttributeValue();
        }

        value.eventId = reader.nextTextContent();
      }
    });
    childElementBinders.put("EndDate", new ChildElementBinder<GroupEvent>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupEvent value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          reader.skipAttributeValue();
        }

        try {
        value.endDate = (Date) config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    childElementBinders.put("GroupID", new ChildElementBinder<GroupEvent>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupEvent value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          reader.skipAttributeValue();
        }

        value.groupId = reader.nextTextContent();
      }
    });
  }

  /**
   * Expects the reader to be just inside the GroupEvent start tag. The loop ends when neither a
   * child element nor text remains, and this method never calls endElement for its own element.
   */
  @Override
  public GroupEvent fromXml(XmlReader reader, TikXmlConfig config) throws IOException{
    // Fields whose tags are absent stay null; a tag that appears twice is read twice, and the
    // later value overwrites the earlier one.
    GroupEvent modelInstance = new GroupEvent();
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      reader.skipAttributeValue();
    }

    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<GroupEvent> childElementBinder = childElementBinders.get(elementName);

        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, modelInstance);
          // Both branches leave the reader past the child's closing tag: a matched child is closed
          // here after its binder reads it, and an unmatched one is consumed whole by
          // skipRemainingElement.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) throw new IOException("Could not map the xml element with the tag name <"+ elementName +"> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          reader.skipRemainingElement();
        }
        continue;
      }else if (reader.hasTextContent()) {
        // Loose text between the child elements has no field to go into, so it either fails the
        // read in strict mode or is skipped.
        if (config.exceptionOnUnreadXml()) throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        reader.skipTextContent();
        continue;
      }else {
        break;
      }
    }

    return modelInstance;
  }

  /**
   * A null value writes nothing, not even an empty element; a null elementName falls back to the
   * tag GroupEvent.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GroupEvent value, String elementName) throws IOException {
    if (value != null) {
      if (elementName == null) writer.beginElement("GroupEvent"); else writer.beginElement(elementName);
      // Null fields are left out rather than written as empty elements, so reading the output back
      // leaves them null. Children come out in the fixed order StartDate, Description, Title,
      // GroupEventID, EndDate, GroupID.
      if (value.startDate != null) {
        writer.beginElement("StartDate");
        if (value.startDate != null) {
          try {
            // The same converter is used for reading, so its write and read formats must agree for
            // a written date to parse back.
            writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.startDate));
          } catch (TypeConverterNotFoundException e) {
            throw e;
          } catch (Exception e) {
            throw new IOException(e);
          }
        }
        writer.endElement();
      }

      if (value.description != null) {
        writer.beginElement("Description");
        String text = value.description;
        if (text != null) writer.textContent(text);
        writer.endElement();
      }

      if (value.title != null) {
        writer.beginElement("Title");
        String text = value.title;
        if (text != null) writer.textContent(text);
        writer.endElement();
      }

      if (value.eventId != null) {
        writer.beginElement("GroupEventID");
        String text = value.eventId;
        if (text != null) writer.textContent(text);
        writer.endElement();
      }

      if (value.endDate != null) {
        writer.beginElement("EndDate");
        if (value.endDate != null) {
          try {
            writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.endDate));
          } catch (TypeConverterNotFoundException e) {
            throw e;
          } catch (Exception e) {
            throw new IOException(e);
          }
        }
        writer.endElement();
      }

      if (value.groupId != null) {
        writer.beginElement("GroupID");
        String text = value.groupId;
        if (text != null) writer.textContent(text);
        writer.endElement();
      }

      // Closes the root element opened by beginElement above.
      writer.endElement();
    }
  }
}
