/*
 * Converts ProductPriceFeature objects to and from XML for TikXml. ProductPrice's adapter gets the
 * ProductPriceFeature adapter from the config and calls it for each ProductPriceFeature child.
 * Reading creates an empty object and maps four child elements by exact tag name: AdditionalPrice
 * as a double, and FeatureID, ParameterValue and ParameterValueDesc as text. Unmapped attributes,
 * elements and text either raise an IOException or are skipped, as the exceptionOnUnreadXml flag
 * decides, and xmlns attributes are skipped in both cases. Writing emits AdditionalPrice every
 * time and each text field only when it is not null.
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

public class ProductPriceFeature$$TypeAdapter implements TypeAdapter<ProductPriceFeature> {

  /**
   * Filled with one binder per child tag in the constructor. Tag matching is case-sensitive, so
   * FeatureId instead of FeatureID finds no binder.
   */
  private Map<String, ChildElementBinder<ProductPriceFeature>> childElementBinders = new HashMap<String, ChildElementBinder<ProductPriceFeature>>();

  public ProductPriceFeature$$TypeAdapter() {
    childElementBinders.put("AdditionalPrice", new ChildElementBinder<ProductPriceFeature>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ProductPriceFeature object) throws IOException {

        // Attributes on AdditionalPrice are never mapped. With the flag set, any attribute other
        // than an xmlns one aborts the read, and otherwise its value is skipped.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Parsed as a double, and the field stays 0.0 when the element is missing.
        object.additionalPrice = reader.nextTextContentAsDouble();
      }
    });

    childElementBinders.put("FeatureID", new ChildElementBinder<ProductPriceFeature>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ProductPriceFeature object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The feature ID and the parameter value together form the key that
        // ProductPrice.getFeatureMap uses.
        object.featureId = reader.nextTextContent();
      }
    });

    childElementBinders.put("ParameterValue", new ChildElementBinder<ProductPriceFeature>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ProductPriceFeature object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Kept as text and not parsed into a number.
        object.parameterValue = reader.nextTextContent();
      }
    });

    childElementBinders.put("ParameterValueDesc", new ChildElementBinder<ProductPriceFeature>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ProductPriceFeature object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // This value is not part of the getFeatureMap key, so two features that differ only in
        // this description collide there.
        object.parameterValueDesc = reader.nextTextContent();
      }
    });

  }

  @Override
  public ProductPriceFeature fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // The text fields start null and additionalPrice starts at 0.0 until matching children set
    // them.
    ProductPriceFeature object = new ProductPriceFeature();
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      // This handles attributes on the ProductPriceFeature element itself, while the binders
      // handle the attributes on its children.
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Each pass reads one child element or one stretch of text. The loop ends when the reader sees
    // neither, which is the end of this element's content.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<ProductPriceFeature> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Closes the child element the binder read, so the next pass starts at its sibling.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Text placed directly inside ProductPriceFeature has no field to go to.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, ProductPriceFeature object, String elementName) throws IOException {
    // A null object writes nothing, and this is what happens to a null entry in ProductPrice's
    // features list.
    if (object == null) {
      return;
    }
    if (elementName == null) {
      writer.beginElement("ProductPriceFeature");
    } else {
      writer.beginElement(elementName);
}
    // Written even when zero, so a feature read without AdditionalPrice is written back out with
    // an explicit 0.0.
    writer.beginElement("AdditionalPrice");
    writer.textContent(object.additionalPrice);
    writer.endElement();
    // Null text fields are omitted, which keeps them null on a round trip.
    if (object.featureId != null) {
      writer.beginElement("FeatureID");
      writer.textContent(object.featureId);
      writer.endElement();
}
    if (object.parameterValue != null) {
      writer.beginElement("ParameterValue");
      writer.textContent(object.parameterValue);
      writer.endElement();
}
    if (object.parameterValueDesc != null) {
      writer.beginElement("ParameterValueDesc");
      writer.textContent(object.parameterValueDesc);
      writer.endElement();
}

    writer.endElement();
  }
}
