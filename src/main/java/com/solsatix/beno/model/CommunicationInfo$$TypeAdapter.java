/*
 * Converts CommunicationInfo objects to and from XML with TikXml. The constructor maps each child
 * tag to a binder. Three binders read text into orderNo, type and value, while the
 * CommunicationType binder hands the nested element to the adapter that config returns for that
 * class. fromXml dispatches children through this map, and toXml writes the same tags back,
 * delegating the nested object the same way.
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

public class CommunicationInfo$$TypeAdapter implements TypeAdapter<CommunicationInfo> {

  /**
   * Filled only in the constructor and keyed by exact tag name; any tag missing here counts as
   * unmapped input.
   */
  private Map<String, ChildElementBinder<CommunicationInfo>> childElementBinders = new HashMap<String, ChildElementBinder<CommunicationInfo>>();

  public CommunicationInfo$$TypeAdapter() {
    childElementBinders.put("CommunicationType", new ChildElementBinder<CommunicationInfo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CommunicationInfo object) throws IOException {
        // There is no attribute loop here: the nested adapter handles the child's attributes and
        // content itself, and the caller's endElement then closes the child.
        object.communicationType = config.getTypeAdapter(CommunicationType.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("OrderNo", new ChildElementBinder<CommunicationInfo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CommunicationInfo object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The reader parses the text as an int. A missing OrderNo element leaves the field at 0,
        // which sorts before any positive order number under compareTo.
        object.orderNo = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("Type", new ChildElementBinder<CommunicationInfo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CommunicationInfo object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.type = reader.nextTextContent();
      }
    });

    childElementBinders.put("Value", new ChildElementBinder<CommunicationInfo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CommunicationInfo object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.value = reader.nextTextContent();
      }
    });

  }

  @Override
  public CommunicationInfo fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    CommunicationInfo object = new CommunicationInfo();
    // CommunicationInfo maps no attributes, so each non-xmlns attribute is an error in strict mode
    // and is skipped otherwise.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        // Example: <OrderNo>2</OrderNo> selects the OrderNo binder and sets orderNo to 2. An
        // unknown tag such as <Extra> has no binder and is rejected or skipped whole, depending on
        // the config flag.
        ChildElementBinder<CommunicationInfo> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Loose text directly inside the element has no field to go to.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, CommunicationInfo object, String elementName) throws IOException {
    // A null object produces no output at all.
    if (object == null) {
      return;
    }
    if (elementName == null) {
      writer.beginElement("CommunicationInfo");
    } else {
      writer.beginElement(elementName);
}
    // Written only when present, under the tag CommunicationType passed explicitly as the element
    // name.
    if (object.communicationType != null) {
      config.getTypeAdapter(CommunicationType.class).toXml(writer, config, object.communicationType, "CommunicationType");
}
    // orderNo is a primitive, so it is always written, as 0 when never set.
    writer.beginElement("OrderNo");
    writer.textContent(object.orderNo);
    writer.endElement();
    if (object.type != null) {
      writer.beginElement("Type");
      writer.textContent(object.type);
      writer.endElement();
}
    if (object.value != null) {
      writer.beginElement("Value");
      writer.textContent(object.value);
      writer.endElement();
}

    writer.endElement();
  }
}
