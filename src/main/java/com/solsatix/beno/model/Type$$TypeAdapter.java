/*
 * Reads and writes Type objects as XML for TikXml. The constructor builds a map from tag to
 * binder. fromXml walks the element's attributes and children and passes each known child to its
 * binder, which stores the text in a field of the shared Type instance. BackgroundType is a nested
 * element whose Description and Value children fill two flat fields, so one Type object collects
 * data from two levels of XML. toXml writes the same layout back, and BackgroundType and OrderNo
 * are written every time.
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

public class Type$$TypeAdapter implements TypeAdapter<Type> {
  /**
   * Keys are exact child tag names at the Type level. Description and Value are only recognised
   * inside BackgroundType, through the nested map below.
   */
  private Map<String, ChildElementBinder<Type>> childElementBinders = new HashMap<>();

  public Type$$TypeAdapter() {
    childElementBinders.put("BackgroundValue", new ChildElementBinder<Type>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Type value) throws IOException {
        // BackgroundValue attributes have no field. Strict mode rejects any not starting with
        // xmlns; otherwise they are skipped so the reader reaches the text.
        while (reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attrName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.backgroundValue = reader.nextTextContent();
      }
    });
    childElementBinders.put("BackgroundThumbnail", new ChildElementBinder<Type>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Type value) throws IOException {
        while (reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attrName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.backgroundThumbnail = reader.nextTextContent();
      }
    });
    // This binder has its own map for the children of BackgroundType. A Value tag there fills
    // backgroundTypeId, while a Value directly under Type has no entry and is unmapped.
    childElementBinders.put("BackgroundType", new NestedChildElementBinder<Type>(false) {
      {
        // Fills the map inherited from NestedChildElementBinder rather than the outer field of the
        // same name, because inside this anonymous subclass the inherited field is the one in
        // scope.
        childElementBinders = new HashMap<String, ChildElementBinder<Type>>();
        childElementBinders.put("Description", new ChildElementBinder<Type>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, Type value) throws IOException {
            while (reader.hasAttribute()) {
              String attrName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Unread attribute \'" + attrName + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
            }
            value.backgroundTypeDescription = reader.nextTextContent();
          }
        });
        childElementBinders.put("Value", new ChildElementBinder<Type>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, Type value) throws IOException {
            while (reader.hasAttribute()) {
              String attrName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Unread attribute \'" + attrName + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
            }
            // A Value inside BackgroundType replaces the empty-string default of backgroundTypeId;
            // if Value is absent, the default stays.
            value.backgroundTypeId = reader.nextTextContent();
          }
        });
      }
    });
    childElementBinders.put("OrderNo", new ChildElementBinder<Type>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Type value) throws IOException {
        while (reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attrName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // The text is parsed as an int, and a Type read without an OrderNo child keeps 0.
        value.orderNo = reader.nextTextContentAsInt();
      }
    });
  }

  @Override
  public Type fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // The reader must be just past this element's name, and the caller closes the element after
    // this returns.
    Type value = new Type();
    while (reader.hasAttribute()) {
      String attrName = reader.nextAttributeName();
      // Attributes whose names start with xmlns are skipped even in strict mode; any other
      // attribute throws there.
      if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'" + attrName + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String name = reader.nextElementName();
        ChildElementBinder<Type> binder = childElementBinders.get(name);
        if (binder != null) {
          binder.fromXml(reader, config, value);
          // This closes the child opened above. Unmapped children go through skipRemainingElement,
          // which consumes their end tag, so no endElement follows there.
          reader.endElement();
        }
 else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + name + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
 else {
          reader.skipRemainingElement();
        }
      }
 else       if (reader.hasTextContent()) {
        // Text directly inside Type has no field, so strict mode throws and lenient mode discards
        // it.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element\'s text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
 else {
          reader.skipTextContent();
        }
      }
 else {
        // Nothing left to read means the end of Type has been reached, and the caller consumes the
        // closing tag.
        break;
      }
    }
    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Type value, String tagName) throws IOException {
    // A null value writes nothing.
    if (value != null) {
      if (tagName == null) {
        writer.beginElement("Type");
      }
 else {
        writer.beginElement(tagName);
      }
      // A null text field is omitted, but an empty string still produces an element.
      if (value.backgroundValue != null) {
        writer.beginElement("BackgroundValue");
        String child = value.backgroundValue;
        if (child != null) {
          writer.textContent(child);
        }
        writer.endElement();
      }
      if (value.backgroundThumbnail != null) {
        writer.beginElement("BackgroundThumbnail");
        String child = value.backgroundThumbnail;
        if (child != null) {
          writer.textContent(child);
        }
        writer.endElement();
      }
      // BackgroundType is opened even when both of its children are null. With the default
      // backgroundTypeId of "", it holds an empty Value element.
      writer.beginElement("BackgroundType");
      if (value.backgroundTypeDescription != null) {
        writer.beginElement("Description");
        String child = value.backgroundTypeDescription;
        if (child != null) {
          writer.textContent(child);
        }
        writer.endElement();
      }
      if (value.backgroundTypeId != null) {
        writer.beginElement("Value");
        String child = value.backgroundTypeId;
        if (child != null) {
          writer.textContent(child);
        }
        writer.endElement();
      }
      writer.endElement();
      // orderNo is an int, so it is always written; a fresh Type produces <OrderNo>0</OrderNo>.
      writer.beginElement("OrderNo");
      writer.textContent(value.orderNo);
      writer.endElement();
      // This closes the outer element opened with either Type or the given tagName.
      writer.endElement();
    }
  }
}
