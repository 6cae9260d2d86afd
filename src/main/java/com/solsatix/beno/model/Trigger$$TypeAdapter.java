/*
 * Converts between XML and Trigger objects using TikXml. The constructor registers one binder per
 * child tag of <Trigger>. Text tags are copied into string or int fields, ActionType,
 * KnoadCommunicationType and KnoadUnitType are delegated to the adapters the config returns for
 * Parameter and KnoadUnitType, and Types holds a nested map that appends each <Type> to a list.
 * fromXml dispatches children by tag name, so their input order does not matter, while toXml
 * writes them in one fixed order; the config's exceptionOnUnreadXml flag decides whether unmapped
 * input throws or is skipped.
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
import java.util.List;
import java.util.Map;

public class Trigger$$TypeAdapter implements TypeAdapter<Trigger> {

  /**
   * Tag name to binder; a lookup miss in fromXml is treated as unmapped input.
   */
  private Map<String, ChildElementBinder<Trigger>> childElementBinders = new HashMap<String, ChildElementBinder<Trigger>>();

  public Trigger$$TypeAdapter() {
    childElementBinders.put("ExecutionTime", new ChildElementBinder<Trigger>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Trigger value) throws IOException {
        // Attributes on <ExecutionTime> are discarded: xmlns-prefixed names are skipped even when
        // strict, and other names throw only in strict mode.
        while (reader.hasAttribute()) {
          String attr = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attr + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.executionTime = reader.nextTextContent();
      }
    });

    
    // The nested binder looks up children of <Types> in its own map, so only <Type> is recognised
    // there; since the list is created on the first <Type>, a missing or empty <Types> leaves
    // types null.
    childElementBinders.put("Types", new NestedChildElementBinder<Trigger>(false) {{this.childElementBinders = new HashMap<String, ChildElementBinder<Trigger>>();this.childElementBinders.put("Type", new ChildElementBinder<Trigger>() {
      public void fromXml(XmlReader reader, TikXmlConfig config,Trigger value) throws IOException {
        if(value.types == null) {
          value.types = new ArrayList<Parameter>();
        }
        // Each item is read by the Parameter adapter, which handles that element's attributes and
        // children itself; items keep document order, and repeated <Types> blocks append to the
        // same list instead of replacing it.
        value.types.add(config.getTypeAdapter(Parameter.class).fromXml(reader, config));
      }
    });}});

    
    childElementBinders.put("ActionType", new ChildElementBinder<Trigger>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Trigger value) throws IOException {
        // Delegated reads consume their own attributes, which is why no attribute loop comes first
        // here; a second <ActionType> replaces the first.
        value.actionType = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
      }
    });

    
    childElementBinders.put("KnoadUnitType", new ChildElementBinder<Trigger>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Trigger value) throws IOException {
        value.knoadUnitType = config.getTypeAdapter(KnoadUnitType.class).fromXml(reader, config);
      }
    });

    
    childElementBinders.put("ScriptData", new ChildElementBinder<Trigger>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Trigger value) throws IOException {
        while (reader.hasAttribute()) {
          String attr = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attr + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.scriptData = reader.nextTextContent();
      }
    });

    
    childElementBinders.put("OrderNo", new ChildElementBinder<Trigger>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Trigger value) throws IOException {
        while (reader.hasAttribute()) {
          String attr = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attr + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // The text is parsed as an int; leaving <OrderNo> out keeps the field's default of 0.
        value.orderNo = reader.nextTextContentAsInt();
      }
    });

    
    childElementBinders.put("KnoadCommunicationType", new ChildElementBinder<Trigger>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Trigger value) throws IOException {
        value.knoadCommunicationType = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
      }
    });


  }

  /**
   * Expects the reader just after the Trigger element's name, as the outer loop below leaves it
   * for delegated children, and lets the caller close the element once this returns.
   */
  public Trigger fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Trigger value = new Trigger();

    // Root attributes are never stored; xmlns-prefixed ones always pass, and others throw only in
    // strict mode.
    while (reader.hasAttribute()) { String attr = reader.nextAttributeName(); if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {throw new IOException("Could not map the xml attribute with the name '" + attr + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");}  else {reader.skipAttributeValue();}}
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<Trigger> childElementBinder = childElementBinders.get(elementName);
        if (childElementBinder != null) {
          // The binder reads the child's content, and endElement then closes it before the next
          // sibling is examined.
          childElementBinder.fromXml(reader, config, value);
          reader.endElement();
        }
        else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipTextContent();
          }
        } else { break; }
    }
    return value;
  }

  /**
   * A null Trigger writes nothing; a null tagName defaults to <Trigger>.
   */
  public void toXml(XmlWriter writer, TikXmlConfig config, Trigger value, String tagName) throws IOException {
    if (value != null) {
      if(tagName==null) {
        writer.beginElement("Trigger");
      } else {
        writer.beginElement(tagName);
      }


      if(value.executionTime!=null) {
        writer.beginElement("ExecutionTime");
                        if(value.executionTime != null) {writer.textContent(value.executionTime);}
        writer.endElement();
      }


      // <Types> is always written, and stays empty when the list is null; each item goes through
      // the Parameter adapter under the tag Type, so two items give
      // <Types><Type>..</Type><Type>..</Type></Types>.
      writer.beginElement("Types");
                      if ((value.types != null)) {
                              for (int i=0,size = value.types.size(); i<size; i++) {
                              Parameter itm = value.types.get(i);
                                      config
                              .getTypeAdapter(Parameter.class)
                              .toXml(writer, config, itm, "Type");
                                  }
                      }
      writer.endElement();


      // Nested objects are written by their own adapters under the tag given here, and only when
      // non-null.
      if(value.actionType!=null) {
        config.getTypeAdapter(Parameter.class).toXml(writer, config, value.actionType, "ActionType");
      }


      if(value.knoadUnitType!=null) {
        config.getTypeAdapter(KnoadUnitType.class).toXml(writer, config, value.knoadUnitType, "KnoadUnitType");
      }


      if(value.scriptData!=null) {
        writer.beginElement("ScriptData");
                        if(value.scriptData != null) {writer.textContent(value.scriptData);}
        writer.endElement();
      }


      // An int cannot be null, so <OrderNo> always appears, with 0 for an unset value.
      writer.beginElement("OrderNo");
                      writer.textContent(value.orderNo);
      writer.endElement();


      if(value.knoadCommunicationType!=null) {
        config.getTypeAdapter(Parameter.class).toXml(writer, config, value.knoadCommunicationType, "KnoadCommunicationType");
      }


      // Closes the Trigger element opened at the top.
      writer.endElement();

    }

  }

}
