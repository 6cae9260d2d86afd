/*
 * Converts ProductPrice objects to and from XML for TikXml. Reading walks the ProductPrice
 * element's children and dispatches each one by tag name. Value and ListValue are parsed as
 * doubles, while every ProductPriceFeature child is handed whole to the ProductPriceFeature
 * adapter taken from the config and appended to the features list. The exceptionOnUnreadXml flag
 * decides whether unmapped attributes, elements and text make the read fail or are skipped.
 * Writing always emits ListValue and Value, with any features between them.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductPrice$$TypeAdapter implements TypeAdapter<ProductPrice> {

  private Map<String, ChildElementBinder<ProductPrice>> childElementBinders = new HashMap<String, ChildElementBinder<ProductPrice>>();

  public ProductPrice$$TypeAdapter() {
    childElementBinders.put("ListValue", new ChildElementBinder<ProductPrice>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ProductPrice object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Parses the element text as a double, and a repeated ListValue element overwrites the
        // earlier value.
        object.listValue = reader.nextTextContentAsDouble();
      }
    });

    // Unlike the scalar binders, this one does not handle attributes itself, because the nested
    // adapter's fromXml takes care of the element's attributes and children.
    childElementBinders.put("ProductPriceFeature", new ChildElementBinder<ProductPrice>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ProductPrice object) throws IOException {
        // The list is created only when the first feature element appears, so a price without
        // features keeps a null list rather than an empty one.
        if (object.features == null) {
          object.features = new ArrayList<ProductPriceFeature>();
        }
        // Each repeated element appends, so three ProductPriceFeature children give a list of
        // three in document order.
        object.features.add(config.getTypeAdapter(ProductPriceFeature.class).fromXml(reader, config));
      }
    });

    childElementBinders.put("Value", new ChildElementBinder<ProductPrice>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ProductPrice object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.value = reader.nextTextContentAsDouble();
      }
    });

  }

  @Override
  public ProductPrice fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ProductPrice object = new ProductPrice();
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Loops until the reader sees neither a child element nor text, which marks the end of this
    // element's content.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<ProductPrice> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Closes the child element after its binder has run, and this includes the nested
          // feature element read by the other adapter.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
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
  public void toXml(XmlWriter writer, TikXmlConfig config, ProductPrice object, String elementName) throws IOException {
    if (object == null) {
      return;
    }
    if (elementName == null) {
      writer.beginElement("ProductPrice");
    } else {
      writer.beginElement(elementName);
}
    // The doubles are primitive, so they are written every time, as 0.0 when never set. The output
    // order is fixed as ListValue, then the features, then Value, whatever the input order was.
    writer.beginElement("ListValue");
    writer.textContent(object.listValue);
    writer.endElement();
    // A null list writes no feature elements. A null entry inside the list is passed to the
    // feature adapter, whose toXml returns without writing anything.
    if (object.features != null) {
      List<ProductPriceFeature> list = object.features;
      int listSize = list.size();
      for (int i =0; i< listSize; i++) {
        ProductPriceFeature item = list.get(i);
        // Each item is written under the ProductPriceFeature tag, which is the name the reader's
        // binder expects.
        config.getTypeAdapter(ProductPriceFeature.class).toXml(writer, config, item, "ProductPriceFeature");
      }
}
    writer.beginElement("Value");
    writer.textContent(object.value);
    writer.endElement();

    writer.endElement();
  }
}
