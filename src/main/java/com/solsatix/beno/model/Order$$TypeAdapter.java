/*
 * Converts Order objects to and from XML for TikXml. fromXml looks up each child tag in a map
 * filled by the constructor: scalar tags set the ID, exchange text and two double totals, while
 * each Campaign or OrderProduct element is read by that type's registered adapter and appended to
 * a list created on first use. Unmapped attributes, elements or text throw an IOException when
 * config.exceptionOnUnreadXml() is set and are skipped otherwise. toXml writes the lists as
 * repeated sibling elements with no wrapper, the non-null strings and both totals in a fixed
 * order.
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

public class Order$$TypeAdapter implements TypeAdapter<Order> {

  /**
   * Filled once in the constructor and then only read; a tag with no binder counts as unread XML.
   */
  private Map<String, ChildElementBinder<Order>> childElementBinders = new HashMap<String, ChildElementBinder<Order>>();

  public Order$$TypeAdapter() {
    // Campaign elements have no wrapping list element: each one sits directly under Order and is
    // appended in document order.
    childElementBinders.put("Campaign", new ChildElementBinder<Order>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Order object) throws IOException {
        // The list is created only when the first Campaign arrives, so an order with none keeps
        // campaigns null, and toXml then writes no Campaign element.
        if (object.campaigns == null) {
          object.campaigns = new ArrayList<Campaign>();
        }
        object.campaigns.add(config.getTypeAdapter(Campaign.class).fromXml(reader, config));
      }
    });

    childElementBinders.put("ExchangeTypeDesc", new ChildElementBinder<Order>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Order object) throws IOException {

        // Attributes on the scalar child are drained or rejected before its text is read; names
        // starting with xmlns are always skipped.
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

    childElementBinders.put("OrderID", new ChildElementBinder<Order>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Order object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The OrderID tag fills the field named id.
        object.id = reader.nextTextContent();
      }
    });

    childElementBinders.put("OrderProduct", new ChildElementBinder<Order>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Order object) throws IOException {
        // Same lazy creation as for campaigns; two OrderProduct elements give a list of size 2 in
        // the order they appear.
        if (object.products == null) {
          object.products = new ArrayList<OrderProduct>();
        }
        object.products.add(config.getTypeAdapter(OrderProduct.class).fromXml(reader, config));
      }
    });

    childElementBinders.put("TotalDiscount", new ChildElementBinder<Order>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Order object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Text is parsed as a double; a repeated TotalDiscount element overwrites the earlier
        // value.
        object.totalDiscount = reader.nextTextContentAsDouble();
      }
    });

    childElementBinders.put("TotalPrice", new ChildElementBinder<Order>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Order object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.totalPrice = reader.nextTextContentAsDouble();
      }
    });

  }

  /**
   * The reader must already be inside the Order element; this method consumes its attributes and
   * children and leaves it open for the caller to end.
   */
  @Override
  public Order fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Order object = new Order();
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Each pass handles one child or one text run, and the loop ends when neither is left. For
    // <Order><OrderProduct/><OrderProduct/><TotalPrice>12.5</TotalPrice></Order>, products ends
    // with two entries, totalPrice is 12.5, totalDiscount stays 0 and campaigns stays null.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<Order> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Closes the child after its binder, or the nested adapter it called, has read the
          // content.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Bare text directly inside Order maps to no field.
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
   * A null object writes nothing; a null elementName uses Order as the tag.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Order object, String elementName) throws IOException {
    if (object == null) {
      return;
    }
    if (elementName == null) {
      writer.beginElement("Order");
    } else {
      writer.beginElement(elementName);
}
    // Each entry is written under the Campaign tag, the same tag the reader dispatches on, so the
    // output reads back into a list of the same order.
    if (object.campaigns != null) {
      List<Campaign> list = object.campaigns;
      int listSize = list.size();
      for (int i =0; i< listSize; i++) {
        Campaign item = list.get(i);
        config.getTypeAdapter(Campaign.class).toXml(writer, config, item, "Campaign");
      }
}
    if (object.exchangeTypeDesc != null) {
      writer.beginElement("ExchangeTypeDesc");
      writer.textContent(object.exchangeTypeDesc);
      writer.endElement();
}
    if (object.id != null) {
      writer.beginElement("OrderID");
      writer.textContent(object.id);
      writer.endElement();
}
    if (object.products != null) {
      List<OrderProduct> list = object.products;
      int listSize = list.size();
      for (int i =0; i< listSize; i++) {
        OrderProduct item = list.get(i);
        config.getTypeAdapter(OrderProduct.class).toXml(writer, config, item, "OrderProduct");
      }
}
    // Both totals are primitives and always written, so an order read without TotalDiscount still
    // writes one holding 0.
    writer.beginElement("TotalDiscount");
    writer.textContent(object.totalDiscount);
    writer.endElement();
    writer.beginElement("TotalPrice");
    writer.textContent(object.totalPrice);
    writer.endElement();

    // Ends the Order element opened above, after all its children are closed.
    writer.endElement();
  }
}
