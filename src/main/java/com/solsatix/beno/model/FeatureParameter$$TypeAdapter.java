/*
 * Reads and writes FeatureParameter objects as XML for TikXml. The constructor fills a map from
 * child tag name to a binder that reads that child's text into one field. fromXml creates an empty
 * object, consumes the element's own attributes, then dispatches each child element through the
 * map until no child or text remains. toXml writes the fields back as child elements under the
 * same tag names, in alphabetical tag order. The map is filled once in the constructor and only
 * read by fromXml afterwards.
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

public class FeatureParameter$$TypeAdapter implements TypeAdapter<FeatureParameter> {

  /**
   * Keys are exact, case-sensitive tag names; a tag not in this map counts as unmapped in fromXml.
   */
  private Map<String, ChildElementBinder<FeatureParameter>> childElementBinders = new HashMap<String, ChildElementBinder<FeatureParameter>>();

  public FeatureParameter$$TypeAdapter() {
    // Each binder first drains the child's own attributes: names starting with xmlns are always
    // skipped, and any other name throws when exceptionOnUnreadXml is on and is skipped otherwise.
    // Only then is the text read and converted, here as a double. The caller closes the element
    // afterwards.
    childElementBinders.put("AdditionalPrice", new ChildElementBinder<FeatureParameter>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FeatureParameter object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.additionalPrice = reader.nextTextContentAsDouble();
      }
    });

    childElementBinders.put("ExchangeTypeDesc", new ChildElementBinder<FeatureParameter>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FeatureParameter object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.exchangeTypeDesc = reader.nextTextContent();
      }
    });

    childElementBinders.put("FeatureID", new ChildElementBinder<FeatureParameter>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FeatureParameter object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.featureId = reader.nextTextContent();
      }
    });

    childElementBinders.put("OrderNo", new ChildElementBinder<FeatureParameter>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FeatureParameter object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Parsed as an int. An absent OrderNo element leaves orderNo at 0, and orderNo is the only
        // value compareTo sorts by.
        object.orderNo = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("Value", new ChildElementBinder<FeatureParameter>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FeatureParameter object) throws IOException {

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

    childElementBinders.put("ValueDesc", new ChildElementBinder<FeatureParameter>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FeatureParameter object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.valueDesc = reader.nextTextContent();
      }
    });

  }

  /**
   * Fields whose element never appears keep Java defaults: null for the strings, 0 for orderNo and
   * 0.0 for additionalPrice. Children may come in any order, and a repeated tag runs its binder
   * again, so the last value wins.
   */
  @Override
  public FeatureParameter fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    FeatureParameter object = new FeatureParameter();
    // Attributes on the FeatureParameter element itself map to no field. With exceptionOnUnreadXml
    // on, an attribute named xmlns:a passes, while one named id aborts the read.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Loops until the reader sees neither a child element nor text, which marks the end of this
    // element's content. Example with exceptionOnUnreadXml off: <OrderNo>3</OrderNo><Extra/> sets
    // orderNo to 3 and skips Extra entirely.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<FeatureParameter> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Binders read only attributes and text and do not close their element, so each mapped
          // child is closed here before the next one is examined.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Loose text directly inside FeatureParameter has no field to go to, so it either fails
        // the read or is discarded.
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

  /**
   * A null object writes nothing, not even an empty element. The wrapper takes elementName when
   * one is given and FeatureParameter otherwise, so a parent can embed this under its own tag.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, FeatureParameter object, String elementName) throws IOException {
    if (object == null) {
      return;
    }
    if (elementName == null) {
      writer.beginElement("FeatureParameter");
    } else {
      writer.beginElement(elementName);
}
    // Primitive fields are written unconditionally, so an additionalPrice of 0.0 and an orderNo of
    // 0 always appear. String fields appear only when non-null. Children come out in alphabetical
    // tag order, whatever the field order in the class.
    writer.beginElement("AdditionalPrice");
    writer.textContent(object.additionalPrice);
    writer.endElement();
    if (object.exchangeTypeDesc != null) {
      writer.beginElement("ExchangeTypeDesc");
      writer.textContent(object.exchangeTypeDesc);
      writer.endElement();
}
    if (object.featureId != null) {
      writer.beginElement("FeatureID");
      writer.textContent(object.featureId);
      writer.endElement();
}
    writer.beginElement("OrderNo");
    writer.textContent(object.orderNo);
    writer.endElement();
    if (object.value != null) {
      writer.beginElement("Value");
      writer.textContent(object.value);
      writer.endElement();
}
    if (object.valueDesc != null) {
      writer.beginElement("ValueDesc");
      writer.textContent(object.valueDesc);
      writer.endElement();
}

    // Closes the wrapper opened above; every beginElement in this method is matched by exactly one
    // endElement.
    writer.endElement();
  }
}
