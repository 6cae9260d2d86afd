/*
 * Maps a DeviceService to and from XML with the TikXml reader and writer. The constructor fills a
 * map from child tag name to a binder that stores that child's content in the shared value object.
 * fromXml creates an empty DeviceService, skips its attributes, then loops over child elements and
 * sends each one to its binder by name. toXml writes the same shape back: ServiceName, a
 * Characteristics wrapper holding each characteristic, then ServiceID.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeviceService$$TypeAdapter implements TypeAdapter<DeviceService> {
  /**
   * Keyed by the exact child tag name and filled only in the constructor; fromXml looks up each
   * direct child here, so any tag missing from this map counts as unmapped.
   */
  private Map<String, ChildElementBinder<DeviceService>> childElementBinders = new HashMap<String, ChildElementBinder<DeviceService>>();

  public DeviceService$$TypeAdapter() {
    childElementBinders.put("ServiceName", new ChildElementBinder<DeviceService>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DeviceService value) throws IOException{
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          // Namespace declarations starting with xmlns are always skipped. Any other attribute on
          // ServiceName throws only when the config asks for exceptions on unread XML; otherwise
          // its value is skipped.
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.serviceName = reader.nextTextContent();
      }
    });
    // The Characteristics wrapper has no field of its own. The nested binder looks up inner tags
    // in its own map, so each DeviceServiceCharacteristic inside the wrapper is read by the entry
    // below.
    this.childElementBinders.put("Characteristics", new NestedChildElementBinder<DeviceService>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<DeviceService>>();
        childElementBinders.put("DeviceServiceCharacteristic", new ChildElementBinder<DeviceService>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, DeviceService value) throws IOException{
            // The list is created only when the first characteristic arrives. If the
            // Characteristics element is absent or empty, characteristics stays null rather than
            // becoming an empty list.
            if(value.characteristics == null) {
              value.characteristics = new ArrayList<DeviceServiceCharacteristic>();
            }
            value.characteristics.add(config.getTypeAdapter(DeviceServiceCharacteristic.class).fromXml(reader, config));
          }
        });
      }
    });
    this.childElementBinders.put("ServiceID", new ChildElementBinder<DeviceService>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DeviceService value) throws IOException{
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.serviceId = reader.nextTextContent();
      }
    });
  }

  @Override
  public DeviceService fromXml(XmlReader reader, TikXmlConfig config) throws IOException{
    DeviceService value = new DeviceService();

    while (reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();

      if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'"+attribute+"\' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }

      reader.skipAttributeValue();
    }

    // Each pass consumes one child or one text run, and the loop stops when neither is left. For
    // example, <ServiceID>7</ServiceID><Extra/> sets serviceId to "7". Extra is then skipped, or
    // throws when exceptions on unread XML are on.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String currentXmlPath = reader.nextElementName();

        ChildElementBinder<DeviceService> childBinder = childElementBinders.get(currentXmlPath);

        if (childBinder != null) {
          childBinder.fromXml(reader, config, value);
          // Closes the child the binder read, so the next pass starts at the following sibling.
          reader.endElement();
          continue;
        }

        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <"+currentXmlPath+"> at path \'"+reader.getPath()+"\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }

        reader.skipRemainingElement();
        continue;
      }

      if(reader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }

        reader.skipTextContent();
        continue;
      }

      break;
    }
    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, DeviceService value, String elementName) throws IOException{
    // A null value writes nothing, not even an empty element.
    if(value == null) {
      return ;
    }

    if (elementName == null) {
      writer.beginElement("DeviceService");
    } else {
      writer.beginElement(elementName);
    }

    if(value.serviceName != null) {
      writer.beginElement("ServiceName");

      if(value.serviceName != null) {
        String currentContents = value.serviceName;
        writer.textContent(currentContents);
      }

      writer.endElement();
    }

      // The wrapper is written even when the list is null, which gives an empty Characteristics
      // element; reading that back leaves characteristics null.
      writer.beginElement("Characteristics");

      if(value.characteristics != null) {
        for (int i = 0, size = value.characteristics.size(); i < size; i++) {
            DeviceServiceCharacteristic currentElement = value.characteristics.get(i);
            config.getTypeAdapter(DeviceServiceCharacteristic.class).toXml(writer, config, currentElement, "DeviceServiceCharacteristic");
        }
      }

      writer.endElement();

    if(value.serviceId != null) {
      writer.beginElement("ServiceID");

      if(value.serviceId != null) {
        String currentContents = value.serviceId;
        writer.textContent(currentContents);
      }

      writer.endElement();
    }

    writer.endElement();
  }
}
