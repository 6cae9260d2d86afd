/*
 * Reads and writes GroupProductInfoBasic objects as XML for TikXml. The constructor fills a map
 * from child tag name to binder. Most binders read one text value as a string, boolean or double;
 * ProductPriceExpiryDate and Today go through the configured Date converter; MainFeatureGroup,
 * OrganizationInfoBasic and Ratings are handed whole to those types' adapters from the config.
 * fromXml walks the element's children and dispatches each one through the map. toXml writes the
 * fields back under the same tag names in alphabetical order, with a default wrapper tag of
 * GroupProduct.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GroupProductInfoBasic$$TypeAdapter implements TypeAdapter<GroupProductInfoBasic> {

  /**
   * Keys are exact tag names, and several differ from their fields. ProductBrandFullTitle fills
   * brandFullTitle, ProductIdentityNo fills identityNo, IsDefault fills defaultProduct and
   * IsActive fills active. A tag missing from this map is unmapped in fromXml.
   */
  private Map<String, ChildElementBinder<GroupProductInfoBasic>> childElementBinders = new HashMap<String, ChildElementBinder<GroupProductInfoBasic>>();

  public GroupProductInfoBasic$$TypeAdapter() {
    // Every text binder first drains the child's attributes: xmlns-prefixed names are skipped, and
    // any other name throws when exceptionOnUnreadXml is on and is skipped otherwise. The text is
    // read next, here as a boolean into dateCountDown.
    childElementBinders.put("DateCountDown", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.dateCountDown = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("IsActive", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.active = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("IsDefault", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.defaultProduct = reader.nextTextContentAsBoolean();
      }
    });

    // Object-valued children skip the attribute loop. The parent loop has already called
    // beginElement and nextElementName, so the MainFeatureGroup adapter from the config starts at
    // this element's attributes, reads the whole element and returns a new object that is assigned
    // here.
    childElementBinders.put("MainFeatureGroup", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {
        object.mainFeatureGroup = config.getTypeAdapter(MainFeatureGroup.class).fromXml(reader, config);
      }
    });

    // Delegates the organization in the same way, storing the result in organizationInfo.
    childElementBinders.put("OrganizationInfoBasic", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {
        object.organizationInfo = config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("PhotoThumbnail", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.photoThumbnail = reader.nextTextContent();
      }
    });

    childElementBinders.put("ProductBrandFullTitle", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.brandFullTitle = reader.nextTextContent();
      }
    });

    // ProductExchangeType and ProductExchangeTypeDesc are kept as plain strings; no lookup or
    // check happens here.
    childElementBinders.put("ProductExchangeType", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.exchangeType = reader.nextTextContent();
      }
    });

    childElementBinders.put("ProductExchangeTypeDesc", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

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

    childElementBinders.put("ProductID", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.productId = reader.nextTextContent();
      }
    });

    childElementBinders.put("ProductIdentityNo", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.identityNo = reader.nextTextContent();
      }
    });

    // Parsed as a double. An absent ProductListPriceValue leaves listPriceValue at 0.0, and toXml
    // will then write 0.0 for it.
    childElementBinders.put("ProductListPriceValue", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.listPriceValue = reader.nextTextContentAsDouble();
      }
    });

    // Unlike ProductPriceExpiryDate below, the price start and end times are stored as raw text
    // with no Date conversion, so their format is whatever the XML carries.
    childElementBinders.put("ProductPriceEndTime", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.priceEndTime = reader.nextTextContent();
      }
    });

    childElementBinders.put("ProductPriceExpiryDate", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Converted by the config's Date converter, which alone decides the accepted format.
        // TypeConverterNotFoundException passes through unchanged; any other exception from the
        // conversion is wrapped in an IOException with the original as cause.
        try {
          object.priceExpiryDate = config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }
    });

    childElementBinders.put("ProductPriceStartTime", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.priceStartTime = reader.nextTextContent();
      }
    });

    childElementBinders.put("ProductPriceValue", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Parsed as a double into priceValue, separate from listPriceValue. An absent element
        // leaves it at 0.0.
        object.priceValue = reader.nextTextContentAsDouble();
      }
    });

    childElementBinders.put("ProductShortName", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.shortName = reader.nextTextContent();
      }
    });

    childElementBinders.put("ProductStockUnit", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.stockUnit = reader.nextTextContent();
      }
    });

    childElementBinders.put("ProductStockUnitDesc", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.stockUnitDesc = reader.nextTextContent();
      }
    });

    // The Ratings element is read entirely by the Ratings adapter from the config, starting at its
    // attributes.
    childElementBinders.put("Ratings", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {
        object.ratings = config.getTypeAdapter(Ratings.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("ShowPrice", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.showPrice = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("TaxDesc", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.taxDesc = reader.nextTextContent();
      }
    });

    childElementBinders.put("TaxId", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.taxId = reader.nextTextContent();
      }
    });

    childElementBinders.put("Today", new ChildElementBinder<GroupProductInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupProductInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Today uses the same converter path as ProductPriceExpiryDate, so both dates are expected
        // in the one format that converter accepts.
        try {
          object.today = config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }
    });

  }

  /**
   * Builds a fresh object and fills only the fields whose elements appear; missing ones keep
   * defaults (null references, false booleans, 0.0 prices). For example,
   * <ProductID>7</ProductID><IsActive>true</IsActive> yields productId "7", active true and
   * nothing else set. Child order is free, and a repeated tag runs its binder again, so the last
   * occurrence wins.
   */
  @Override
  public GroupProductInfoBasic fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GroupProductInfoBasic object = new GroupProductInfoBasic();
    // Attributes on the product element itself map to no field. xmlns-prefixed names are always
    // skipped; any other fails the read under exceptionOnUnreadXml and is skipped otherwise.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Ends when the reader finds neither a child element nor text, which is the end of this
    // element's content.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<GroupProductInfoBasic> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Neither text binders nor delegating binders close the child, so it is closed here,
          // once per mapped child.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          // An unknown tag fails the read when exceptionOnUnreadXml is on. Otherwise it is skipped
          // whole, nested content included.
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Loose text directly inside the product element has no field to go to, so it either fails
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
   * A null object writes nothing. Without an elementName the wrapper tag is GroupProduct, which
   * differs from the class name, so a caller wanting another tag passes its own name.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GroupProductInfoBasic object, String elementName) throws IOException {
    if (object == null) {
      return;
    }
    if (elementName == null) {
      writer.beginElement("GroupProduct");
    } else {
      writer.beginElement(elementName);
}
    // DateCountDown, IsActive, IsDefault and ShowPrice are primitives and are always written. A
    // product read without them is therefore written out with explicit false values.
    writer.beginElement("DateCountDown");
    writer.textContent(object.dateCountDown);
    writer.endElement();
    writer.beginElement("IsActive");
    writer.textContent(object.active);
    writer.endElement();
    writer.beginElement("IsDefault");
    writer.textContent(object.defaultProduct);
    writer.endElement();
    // Nested objects are written by their own adapters under fixed tag names that match the
    // reader's map keys, so a written product reads back into the same fields. A null reference
    // writes nothing.
    if (object.mainFeatureGroup != null) {
      config.getTypeAdapter(MainFeatureGroup.class).toXml(writer, config, object.mainFeatureGroup, "MainFeatureGroup");
}
    if (object.organizationInfo != null) {
      config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, object.organizationInfo, "OrganizationInfoBasic");
}
    if (object.photoThumbnail != null) {
      writer.beginElement("PhotoThumbnail");
      writer.textContent(object.photoThumbnail);
      writer.endElement();
}
    if (object.brandFullTitle != null) {
      writer.beginElement("ProductBrandFullTitle");
      writer.textContent(object.brandFullTitle);
      writer.endElement();
}
    if (object.exchangeType != null) {
      writer.beginElement("ProductExchangeType");
      writer.textContent(object.exchangeType);
      writer.endElement();
}
    if (object.exchangeTypeDesc != null) {
      writer.beginElement("ProductExchangeTypeDesc");
      writer.textContent(object.exchangeTypeDesc);
      writer.endElement();
}
    if (object.productId != null) {
      writer.beginElement("ProductID");
      writer.textContent(object.productId);
      writer.endElement();
}
    if (object.identityNo != null) {
      writer.beginElement("ProductIdentityNo");
      writer.textContent(object.identityNo);
      writer.endElement();
}
    // Both price values are written unconditionally, so an unset price appears as 0.0 rather than
    // as a missing element.
    writer.beginElement("ProductListPriceValue");
    writer.textContent(object.listPriceValue);
    writer.endElement();
    if (object.priceEndTime != null) {
      writer.beginElement("ProductPriceEndTime");
      writer.textContent(object.priceEndTime);
      writer.endElement();
}
    // Written only when set, through the same Date converter and the same exception handling as
    // reading.
    if (object.priceExpiryDate != null) {
      writer.beginElement("ProductPriceExpiryDate");
      try {
        writer.textContent(config.getTypeConverter(java.util.Date.class).write(object.priceExpiryDate));
      } catch(TypeConverterNotFoundException e) {
        throw e;
      } catch(Exception e) {
        throw new IOException(e);
      }
      writer.endElement();
}
    // The start and end times go out exactly as the strings were read, with no conversion.
    if (object.priceStartTime != null) {
      writer.beginElement("ProductPriceStartTime");
      writer.textContent(object.priceStartTime);
      writer.endElement();
}
    writer.beginElement("ProductPriceValue");
    writer.textContent(object.priceValue);
    writer.endElement();
    if (object.shortName != null) {
      writer.beginElement("ProductShortName");
      writer.textContent(object.shortName);
      writer.endElement();
}
    if (object.stockUnit != null) {
      writer.beginElement("ProductStockUnit");
      writer.textContent(object.stockUnit);
      writer.endElement();
}
    if (object.stockUnitDesc != null) {
      writer.beginElement("ProductStockUnitDesc");
      writer.textContent(object.stockUnitDesc);
      writer.endElement();
}
    // Ratings is written by its own adapter under the Ratings tag, which matches the reader's key.
    if (object.ratings != null) {
      config.getTypeAdapter(Ratings.class).toXml(writer, config, object.ratings, "Ratings");
}
    writer.beginElement("ShowPrice");
    writer.textContent(object.showPrice);
    writer.endElement();
    if (object.taxDesc != null) {
      writer.beginElement("TaxDesc");
      writer.textContent(object.taxDesc);
      writer.endElement();
}
    if (object.taxId != null) {
      writer.beginElement("TaxId");
      writer.textContent(object.taxId);
      writer.endElement();
}
    // Today is written through the Date converter only when non-null, so a missing date stays
    // missing in the output.
    if (object.today != null) {
      writer.beginElement("Today");
      try {
        writer.textContent(config.getTypeConverter(java.util.Date.class).write(object.today));
      } catch(TypeConverterNotFoundException e) {
        throw e;
      } catch(Exception e) {
        throw new IOException(e);
      }
      writer.endElement();
}

    // Closes the wrapper element opened at the start of this method.
    writer.endElement();
  }
}
