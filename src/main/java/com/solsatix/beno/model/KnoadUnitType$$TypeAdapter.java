/*
 * Converts KnoadUnitType objects to and from XML for TikXml. The constructor fills a map from
 * child tag name to a binder that reads that one element into a field, so fromXml can take
 * children in any order and dispatch each by name. Nested KnoadDesign and MessageBox elements are
 * handed to the adapters registered in the config. Unknown attributes, elements or text either
 * throw an IOException or are skipped, depending on config.exceptionOnUnreadXml(). toXml writes
 * the fields back in a fixed order, leaving out null references but always writing the int and
 * boolean fields.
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

public class KnoadUnitType$$TypeAdapter implements TypeAdapter<KnoadUnitType> {

  /**
   * Filled once per adapter instance and only read afterwards; fromXml looks up each child tag
   * here, and a tag with no entry counts as unread XML.
   */
  private Map<String, ChildElementBinder<KnoadUnitType>> childElementBinders = new HashMap<String, ChildElementBinder<KnoadUnitType>>();

  public KnoadUnitType$$TypeAdapter() {
    // Each scalar binder first drains the child element's attributes, since none map to a field,
    // and only then reads the text that follows them in the reader's stream. Here the text is
    // parsed as an int, so content such as 3 sets count to 3.
    childElementBinders.put("Count", new ChildElementBinder<KnoadUnitType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadUnitType object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	// Namespace declarations (any name starting with xmlns) are always skipped; any other
        	// attribute throws only when the config asks for strict reading, and is skipped
        	// otherwise.
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.count = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("KnoadDesign", new ChildElementBinder<KnoadUnitType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadUnitType object) throws IOException {
        // The nested adapter reads the KnoadDesign element's attributes and children but does not
        // close it; the caller closes it with reader.endElement() after this binder returns. A
        // second KnoadDesign element replaces the first.
        object.knoadDesign = config.getTypeAdapter(KnoadDesign.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("KnoadUnitTypeID", new ChildElementBinder<KnoadUnitType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadUnitType object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Text is stored as-is; a repeated KnoadUnitTypeID element overwrites the earlier value,
        // as with every scalar binder here.
        object.knoadUnitTypeId = reader.nextTextContent();
      }
    });

    childElementBinders.put("MessageBox", new ChildElementBinder<KnoadUnitType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadUnitType object) throws IOException {
        object.messageBox = config.getTypeAdapter(MessageBox.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("OrganizationID", new ChildElementBinder<KnoadUnitType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadUnitType object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.organizationId = reader.nextTextContent();
      }
    });

    childElementBinders.put("ServiceType", new ChildElementBinder<KnoadUnitType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadUnitType object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.serviceType = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("Title", new ChildElementBinder<KnoadUnitType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadUnitType object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.title = reader.nextTextContent();
      }
    });

    childElementBinders.put("OnlyData", new ChildElementBinder<KnoadUnitType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadUnitType object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.onlyData = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("FileTypeValue", new ChildElementBinder<KnoadUnitType>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadUnitType object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.fileTypeValue = reader.nextTextContent();
      }
    });

  }

  /**
   * Creates a fresh object, rejects or skips the root element's own attributes, then consumes
   * children until nothing is left inside this element. The caller must already have entered the
   * KnoadUnitType element, and it is still open on return for the caller to close.
   */
  @Override
  public KnoadUnitType fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    KnoadUnitType object = new KnoadUnitType();
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Each pass handles one child element or one run of text. For
    // <KnoadUnitType><Count>3</Count><Extra/></KnoadUnitType>, Count is bound to 3; Extra then
    // throws in strict mode, or is skipped whole in lenient mode, after which nothing remains and
    // the loop breaks.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<KnoadUnitType> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Closes the child the binder just read; binders consume only its attributes and
          // content, so without this the next hasElement() check would still run inside the child.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Loose text directly inside KnoadUnitType maps to no field, so it is handled like an
        // unknown element.
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    // Elements that never appeared leave their defaults: 0 for count and serviceType, false for
    // onlyData, null for the other references, and the field initialiser's value for
    // fileTypeValue.
    return object;
  }

  /**
   * A null object writes nothing at all, not even an empty element. A null elementName uses
   * KnoadUnitType as the tag; callers nesting this type pass their own tag name.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, KnoadUnitType object, String elementName) throws IOException {
    if (object == null) {
      return;
    }
    if (elementName == null) {
      writer.beginElement("KnoadUnitType");
    } else {
      writer.beginElement(elementName);
}
    // Count, OnlyData and ServiceType are primitives, so they are always written; an object read
    // from XML without a Count element still writes Count with 0 here.
    writer.beginElement("Count");
    writer.textContent(object.count);
    writer.endElement();
    // Reference fields are written only when non-null, so they read back as absent; an omitted
    // fileTypeValue therefore reads back as its field initialiser's value rather than null.
    if (object.knoadDesign != null) {
      config.getTypeAdapter(KnoadDesign.class).toXml(writer, config, object.knoadDesign, "KnoadDesign");
}
    writer.beginElement("OnlyData");
    writer.textContent(object.onlyData);
    writer.endElement();
    if (object.fileTypeValue != null) {
      writer.beginElement("FileTypeValue");
      writer.textContent(object.fileTypeValue);
      writer.endElement();
}
    if (object.knoadUnitTypeId != null) {
      writer.beginElement("KnoadUnitTypeID");
      writer.textContent(object.knoadUnitTypeId);
      writer.endElement();
}
    if (object.messageBox != null) {
      config.getTypeAdapter(MessageBox.class).toXml(writer, config, object.messageBox, "MessageBox");
}
    if (object.organizationId != null) {
      writer.beginElement("OrganizationID");
      writer.textContent(object.organizationId);
      writer.endElement();
}
    writer.beginElement("ServiceType");
    writer.textContent(object.serviceType);
    writer.endElement();
    if (object.title != null) {
      writer.beginElement("Title");
      writer.textContent(object.title);
      writer.endElement();
}

    // Closes the element opened for the object; each child above is closed before it, keeping
    // begin and end calls paired.
    writer.endElement();
  }
}
