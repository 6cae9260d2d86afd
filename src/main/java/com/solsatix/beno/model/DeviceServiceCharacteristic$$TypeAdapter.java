/*
 * Reads and writes one DeviceServiceCharacteristic as XML through TikXml. The constructor
 * registers one binder per child tag. Each binder skips or rejects the child's attributes, then
 * parses its text into a field of the shared value as a string, int or boolean. DataFormat is a
 * wrapper element whose own binder map covers Description and Value. fromXml walks the children
 * once and dispatches each by tag name. toXml writes TimeInterval, Notifying, DataFormat,
 * CharacteristicID, CharacteristicName and Unit in that order.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DeviceServiceCharacteristic$$TypeAdapter implements TypeAdapter<DeviceServiceCharacteristic> {
  /**
   * Maps tag names to binders and is filled only by the constructor. fromXml looks up each direct
   * child here, so Description and Value are found only through DataFormat's own map, not at the
   * top level.
   */
  private Map<String, ChildElementBinder<DeviceServiceCharacteristic>> childElementBinders = new HashMap<String, ChildElementBinder<DeviceServiceCharacteristic>>();

  public DeviceServiceCharacteristic$$TypeAdapter() {
    childElementBinders.put("TimeInterval", new ChildElementBinder<DeviceServiceCharacteristic>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DeviceServiceCharacteristic value) throws IOException{
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          // Attributes on a child map to no field. xmlns declarations are always skipped; any
          // other attribute throws when exceptions on unread XML are on, and otherwise its value
          // is skipped.
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Parsed as an int, so TimeInterval must hold an integer. If the element is absent, the
        // field keeps its default of 0.
        value.timeInterval = reader.nextTextContentAsInt();
      }
    });
    childElementBinders.put("Notifying", new ChildElementBinder<DeviceServiceCharacteristic>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DeviceServiceCharacteristic value) throws IOException{
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // If Notifying is absent, notifying keeps its default of false.
        value.notifying = reader.nextTextContentAsBoolean();
      }
    });
    // DataFormat holds no field itself. The inner map routes its Description and Value children,
    // and because that map belongs to this nested binder, those names are recognised only inside
    // DataFormat.
    childElementBinders.put("DataFormat", new NestedChildElementBinder<DeviceServiceCharacteristic>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<DeviceServiceCharacteristic>>();
        childElementBinders.put("Description", new ChildElementBinder<DeviceServiceCharacteristic>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, DeviceServiceCharacteristic value) throws IOException{
            while(reader.hasAttribute()) {
              String attribute = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
            }
            value.description = reader.nextTextContent();
          }
        });
        childElementBinders.put("Value", new ChildElementBinder<DeviceServiceCharacteristic>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, DeviceServiceCharacteristic value) throws IOException{
            while(reader.hasAttribute()) {
              String attribute = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
            }
            // Value is stored as raw text. Nothing here interprets it using the unit or the
            // description.
            value.value = reader.nextTextContent();
          }
        });
      }
    });
    childElementBinders.put("CharacteristicID", new ChildElementBinder<DeviceServiceCharacteristic>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DeviceServiceCharacteristic value) throws IOException{
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.characteristicId = reader.nextTextContent();
      }
    });
    childElementBinders.put("CharacteristicName", new ChildElementBinder<DeviceServiceCharacteristic>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DeviceServiceCharacteristic value) throws IOException{
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.characteristicName = reader.nextTextContent();
      }
    });
    childElementBinders.put("Unit", new ChildElementBinder<DeviceServiceCharacteristic>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DeviceServiceCharacteristic value) throws IOException{
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.unit = reader.nextTextContent();
      }
    });
  }

  @Override
  public DeviceServiceCharacteristic fromXml(XmlReader reader, TikXmlConfig config) throws IOException{
    // Every field starts at its default (null strings, interval 0, notifying false) and keeps it
    // until a matching child overwrites it.
    DeviceServiceCharacteristic value = new DeviceServiceCharacteristic();

    while (reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();

      if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'"+attribute+"\' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }

      reader.skipAttributeValue();
    }

    // Example: <TimeInterval>500</TimeInterval><DataFormat><Value>21</Value></DataFormat> yields
    // timeInterval 500 and value "21", and every other string stays null. A repeated tag is read
    // again, so the later text wins.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String currentXmlPath = reader.nextElementName();

        ChildElementBinder<DeviceServiceCharacteristic> childBinder = childElementBinders.get(currentXmlPath);

        // The binder reads only the child's content. The endElement call after it closes the
        // child, so the loop resumes at the next sibling.
        if (childBinder != null) {
          childBinder.fromXml(reader, config, value);
          reader.endElement();
          continue;
        }

        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <"+currentXmlPath+"> at path \'"+reader.getPath()+"\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }

        // An unknown child is skipped whole, including any elements nested inside it.
        reader.skipRemainingElement();
        continue;
      }

      // Loose text directly inside the characteristic element belongs to no field, so it is
      // skipped, or it throws when exceptions on unread XML are on.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, DeviceServiceCharacteristic value, String elementName) throws IOException{
    if(value == null) {
      return ;
    }

    if (elementName == null) {
      writer.beginElement("DeviceServiceCharacteristic");
    } else {
      writer.beginElement(elementName);
    }

    // TimeInterval and Notifying are primitives with no null state, so they are always written; a
    // fresh characteristic writes 0 and false.
    writer.beginElement("TimeInterval");

    writer.textContent(value.timeInterval);

    writer.endElement();

    writer.beginElement("Notifying");

    writer.textContent(value.notifying);

    writer.endElement();

      // DataFormat is always written and contains whichever of Description and Value are non-null.
      // If both are null it is an empty element, which reads back with both fields null.
      writer.beginElement("DataFormat");

    if(value.description != null) {
      writer.beginElement("Description");

      if(value.description != null) {
        String currentContents = value.description;
        writer.textContent(currentContents);
      }

      writer.endElement();
    }

    if(value.value != null) {
      writer.beginElement("Value");

      if(value.value != null) {
        String currentContents = value.value;
        writer.textContent(currentContents);
      }

      writer.endElement();
    }

      writer.endElement();

    // String fields are written only when non-null, so reading the output back leaves the omitted
    // ones null.
    if(value.characteristicId != null) {
      writer.beginElement("CharacteristicID");

      if(value.characteristicId != null) {
        String currentContents = value.characteristicId;
        writer.textContent(currentContents);
      }

      writer.endElement();
    }

    if(value.characteristicName != null) {
      writer.beginElement("CharacteristicName");

      if(value.characteristicName != null) {
        String currentContents = value.characteristicName;
        writer.textContent(currentContents);
      }

      writer.endElement();
    }

    if(value.unit != null) {
      writer.beginElement("Unit");

      if(value.unit != null) {
        String currentContents = value.unit;
        writer.textContent(currentContents);
      }

      writer.endElement();
    }

    // Closes the element opened under elementName, or under the default name when that was null.
    writer.endElement();
  }
}
