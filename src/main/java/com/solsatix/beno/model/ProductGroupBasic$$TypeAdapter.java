/*
 * Reads and writes ProductGroupBasic objects as XML through TikXml. The constructor maps each
 * child tag to a binder that drains the child's attributes and converts its text into one field.
 * fromXml skips or rejects root attributes, dispatches each child by tag and closes it, and stops
 * when no child or text remains. toXml emits a <ProductGroup> element, or one under the caller's
 * name, with the same children. Unread attributes, elements and text throw only when the config's
 * exceptionOnUnreadXml flag is set.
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

public class ProductGroupBasic$$TypeAdapter implements TypeAdapter<ProductGroupBasic> {

  private Map<String, ChildElementBinder<ProductGroupBasic>> childElementBinders = new HashMap<String, ChildElementBinder<ProductGroupBasic>>();

  public ProductGroupBasic$$TypeAdapter() {
    childElementBinders.put("FeatureID", new ChildElementBinder<ProductGroupBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ProductGroupBasic object) throws IOException {

        // Attributes on <FeatureID> are discarded; strict mode rejects any whose name does not
        // start with xmlns.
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

    childElementBinders.put("OrderNo", new ChildElementBinder<ProductGroupBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ProductGroupBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The reader converts the text to an int, so <OrderNo>3</OrderNo> sets orderNo to 3; if
        // the element is absent the field keeps its default of 0.
        object.orderNo = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("ProductGroupID", new ChildElementBinder<ProductGroupBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ProductGroupBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // A repeated <ProductGroupID> overwrites the earlier value; the last one read is kept.
        object.productGroupId = reader.nextTextContent();
      }
    });

  }

  @Override
  public ProductGroupBasic fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ProductGroupBasic object = new ProductGroupBasic();
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      // Namespace declarations are always tolerated; any other root attribute throws in strict
      // mode and is skipped otherwise.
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
        // Lookup is by exact tag name; tags not in the map fall to the strict or skip branch
        // below.
        ChildElementBinder<ProductGroupBasic> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Ends the child the binder left open, so the loop resumes at the next sibling.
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
        // Reached when the reader reports neither a child element nor text, which ends the scan of
        // this element's content.
        break;
      }
    }
    return object;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, ProductGroupBasic object, String elementName) throws IOException {
    if (object == null) {
      return;
    }
    if (elementName == null) {
      // The default name is ProductGroup, the @Xml name, not the class name, so it matches the
      // root this adapter is registered for.
      writer.beginElement("ProductGroup");
    } else {
      writer.beginElement(elementName);
}
    if (object.featureId != null) {
      writer.beginElement("FeatureID");
      writer.textContent(object.featureId);
      writer.endElement();
}
    // OrderNo is written unconditionally because an int cannot be null; a group read without
    // <OrderNo> is written back as <OrderNo>0</OrderNo>.
    writer.beginElement("OrderNo");
    writer.textContent(object.orderNo);
    writer.endElement();
    if (object.productGroupId != null) {
      writer.beginElement("ProductGroupID");
      writer.textContent(object.productGroupId);
      writer.endElement();
}

    writer.endElement();
  }
}
