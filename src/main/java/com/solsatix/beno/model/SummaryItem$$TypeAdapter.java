/*
 * Converts SummaryItem objects to and from XML for TikXml. The constructor fills a table that maps
 * each child tag name to a binder, and each binder reads that child into one field. Nested types
 * go to the adapters that config returns. fromXml first handles the element's own attributes, then
 * sends each child through that table until the element's content runs out. toXml writes the
 * fields back under the same tag names, leaving out null references but always writing the two
 * primitive fields. The config's exceptionOnUnreadXml setting decides, at every point, whether
 * anything without a mapping throws an IOException or is skipped.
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

public class SummaryItem$$TypeAdapter implements TypeAdapter<SummaryItem> {

  /**
   * Keyed by the exact, case-sensitive tag name, so a tag such as <account> has no entry and takes
   * the unmapped path in fromXml. The table is filled once in the constructor and only read
   * afterwards, so one adapter instance can parse many elements.
   */
  private Map<String, ChildElementBinder<SummaryItem>> childElementBinders = new HashMap<String, ChildElementBinder<SummaryItem>>();

  public SummaryItem$$TypeAdapter() {
    // The nested adapter consumes the whole Account child, attributes and children included, but
    // not its closing tag; fromXml ends that tag after this binder returns.
    childElementBinders.put("Account", new ChildElementBinder<SummaryItem>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SummaryItem object) throws IOException {
        object.account = config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config);
      }
    });

    // Contact, PersonInfoBasic and User all go through the PersonInfoBasic adapter but fill three
    // separate fields, so only the tag name decides where a person lands. Account and
    // OrganizationInfoBasic pair up with the OrganizationInfoBasic adapter in the same way.
    childElementBinders.put("Contact", new ChildElementBinder<SummaryItem>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SummaryItem object) throws IOException {
        object.contact = config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("Date", new ChildElementBinder<SummaryItem>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SummaryItem object) throws IOException {

        // Attributes have to be consumed before the text can be read. Names starting with xmlns
        // are always skipped; in strict mode any other one, such as <Date format="x">, throws.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        try {
          // The Date converter registered on config parses the text. A missing converter is
          // rethrown unchanged so the general catch below doesn't wrap it; any other failure, such
          // as text the converter can't parse, becomes an IOException.
          object.date = config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }
    });

    childElementBinders.put("GroupInfoBasic", new ChildElementBinder<SummaryItem>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SummaryItem object) throws IOException {
        // A repeated GroupInfoBasic element replaces the value read earlier, as every binder in
        // this table does.
        object.group = config.getTypeAdapter(GroupInfoBasic.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("IsPost", new ChildElementBinder<SummaryItem>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SummaryItem object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // A binder only runs for a tag that is present, so an absent IsPost leaves post at false.
        object.post = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("OrganizationInfoBasic", new ChildElementBinder<SummaryItem>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SummaryItem object) throws IOException {
        object.organization = config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("PersonInfoBasic", new ChildElementBinder<SummaryItem>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SummaryItem object) throws IOException {
        object.person = config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("Text", new ChildElementBinder<SummaryItem>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SummaryItem object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.text = reader.nextTextContent();
      }
    });

    childElementBinders.put("UnreadCount", new ChildElementBinder<SummaryItem>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SummaryItem object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Parsed as an int by the reader; without an UnreadCount element the field stays 0.
        object.unreadCount = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("User", new ChildElementBinder<SummaryItem>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SummaryItem object) throws IOException {
        object.user = config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config);
      }
    });

  }

  @Override
  public SummaryItem fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // A fresh object per call. Every element that never appears keeps its Java default: null for
    // references, 0 for unreadCount and false for post.
    SummaryItem object = new SummaryItem();
    // Attributes on the SummaryItem element itself map to no field. Each one is skipped, or
    // rejected in strict mode unless its name starts with xmlns.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Each pass consumes one child element or one run of text, in any order. The loop ends when
    // neither is left, at this element's closing tag, which the caller ends.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<SummaryItem> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // The binder reads the child's content but not its closing tag, so the tag is ended here
          // before the next child is examined.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          // In strict mode an unknown child tag stops the parse. Otherwise the else branch skips
          // the rest of that child with skipRemainingElement, and no endElement call follows on
          // that path.
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Loose text directly inside SummaryItem maps to no field: strict mode rejects it, and
        // otherwise it is skipped so the loop can go on.
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    // Returned even when no child matched, so an empty <SummaryItem/> gives an object that holds
    // only defaults.
    return object;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, SummaryItem object, String elementName) throws IOException {
    // A null object writes nothing at all, not even an empty element.
    if (object == null) {
      return;
    }
    // With no name given, the element uses its own tag, SummaryItem. A parent passes the tag of
    // its field instead, the same way Account is passed below.
    if (elementName == null) {
      writer.beginElement("SummaryItem");
    } else {
      writer.beginElement(elementName);
}
    // Children are written in alphabetical tag order, from Account through User. fromXml accepts
    // them in any order, so this order matters only to readers of the output.
    if (object.account != null) {
      config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, object.account, "Account");
}
    if (object.contact != null) {
      config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, object.contact, "Contact");
}
    if (object.date != null) {
      writer.beginElement("Date");
      try {
        // Written through the same config converter that fromXml reads with, so a date goes out
        // and comes back in one format. The two catches treat failures as they are treated on
        // reading.
        writer.textContent(config.getTypeConverter(java.util.Date.class).write(object.date));
      } catch(TypeConverterNotFoundException e) {
        throw e;
      } catch(Exception e) {
        throw new IOException(e);
      }
      writer.endElement();
}
    if (object.group != null) {
      config.getTypeAdapter(GroupInfoBasic.class).toXml(writer, config, object.group, "GroupInfoBasic");
}
    // post is a primitive and is always written, so an object read without IsPost is written back
    // with IsPost false.
    writer.beginElement("IsPost");
    writer.textContent(object.post);
    writer.endElement();
    if (object.organization != null) {
      config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, object.organization, "OrganizationInfoBasic");
}
    if (object.person != null) {
      config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, object.person, "PersonInfoBasic");
}
    if (object.text != null) {
      writer.beginElement("Text");
      writer.textContent(object.text);
      writer.endElement();
}
    // Also always written; an UnreadCount that was absent on reading comes back out as 0.
    writer.beginElement("UnreadCount");
    writer.textContent(object.unreadCount);
    writer.endElement();
    if (object.user != null) {
      config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, object.user, "User");
}

    // Closes the element opened under either name above.
    writer.endElement();
  }
}
