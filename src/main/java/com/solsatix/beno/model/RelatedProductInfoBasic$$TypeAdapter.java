/*
 * Maps RelatedProductInfoBasic objects to and from XML with the tik-xml reader and writer. The
 * constructor fills a table that links each child tag name to a small binder, and each binder
 * parses that element's text or nested object into one field. fromXml walks the element's content
 * and sends each child through that table, and toXml writes the same tags back in a fixed order.
 * Attributes, unknown tags and stray text are skipped, or rejected with an IOException when the
 * config's exceptionOnUnreadXml is on; attributes whose names start with xmlns are skipped in
 * either mode. Date fields go through the config's Date type converter, and the nested objects go
 * through the config's adapters for their types.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The only state is the binder table, which is filled once in the constructor and then only read
 * by fromXml, so one instance can serve repeated fromXml and toXml calls.
 */
public class RelatedProductInfoBasic$$TypeAdapter implements TypeAdapter<RelatedProductInfoBasic> {
  /**
   * The key is the exact, case-sensitive child tag name as it appears in the XML. A tag with no
   * entry, such as <Price>, counts as unread input in fromXml. Each binder writes straight into
   * the fields of the instance that fromXml is building.
   */
  private Map<String, ChildElementBinder<RelatedProductInfoBasic>> childElementBinders = new HashMap<String, ChildElementBinder<RelatedProductInfoBasic>>();

  /**
   * Registers one binder per mapped child element. Because put replaces the value for an equal
   * key, each tag must appear only once here, or the later binder wins without any error.
   */
  public RelatedProductInfoBasic$$TypeAdapter() {
    childElementBinders.put("ProductPriceExpiryDate", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        // Consumes every attribute on the child element, so that the next read is its text
        // content. For example, <ProductPriceExpiryDate xmlns:p="x"> is skipped in either mode,
        // while a plain attribute such as format="x" throws when exceptionOnUnreadXml is on.
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          // Only names that start with xmlns are exempt from strict mode. The prefix test matches
          // both a bare xmlns and prefixed declarations such as xmlns:p.
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The raw text is handed to the Date converter registered in the config, and the
        // converter's result becomes the field.
        try {
          value.priceExpiryDate = (Date) config.getTypeConverter(Date.class).read(reader.nextTextContent());
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }
    });
    childElementBinders.put("ProductShortName", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The text is stored as read. A repeated <ProductShortName> overwrites the earlier value,
        // and the same holds for every binder in this table.
        value.shortName = reader.nextTextContent();
      }
    });
    childElementBinders.put("ProductStockUnitDesc", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.stockUnitDesc = reader.nextTextContent();
      }
    });
    childElementBinders.put("IsActive", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // Parsed into a primitive boolean, so the field has no null state. If IsActive is missing,
        // the field keeps the value the new instance started with.
        value.active = reader.nextTextContentAsBoolean();
      }
    });
    childElementBinders.put("ShowPrice", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.showPrice = reader.nextTextContentAsBoolean();
      }
    });
    childElementBinders.put("ProductIdentityNo", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.identityNo = reader.nextTextContent();
      }
    });
    childElementBinders.put("ProductExchangeType", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.exchangeType = reader.nextTextContent();
      }
    });
    childElementBinders.put("ProductID", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.productId = reader.nextTextContent();
      }
    });
    childElementBinders.put("ProductBrandFullTitle", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.brandFullTitle = reader.nextTextContent();
      }
    });
    childElementBinders.put("TaxId", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.taxId = reader.nextTextContent();
      }
    });
    childElementBinders.put("ProductPriceValue", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // Stored as a primitive double. Any failure of nextTextContentAsDouble on non-numeric text
        // is not caught here and propagates out of fromXml.
        value.priceValue = reader.nextTextContentAsDouble();
      }
    });
    childElementBinders.put("Ratings", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        // No attributes are consumed at this level. The reader, positioned just after the Ratings
        // tag name, is passed whole to the config's adapter for Ratings, and the result replaces
        // the field.
        value.ratings = (Ratings) config.getTypeAdapter(Ratings.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("TaxDesc", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.taxDesc = reader.nextTextContent();
      }
    });
    childElementBinders.put("MainFeatureGroup", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        // Same hand-off as for Ratings, using the config's adapter for MainFeatureGroup.
        value.mainFeatureGroup = (MainFeatureGroup) config.getTypeAdapter(MainFeatureGroup.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("Today", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        try {
          // Same converter path as the expiry date, so the Today text is parsed by the Date
          // converter the config holds.
          value.today = (Date) config.getTypeConverter(Date.class).read(reader.nextTextContent());
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }
    });
    childElementBinders.put("PhotoThumbnail", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.photoThumbnail = reader.nextTextContent();
      }
    });
    childElementBinders.put("DateCountDown", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.dateCountDown = reader.nextTextContentAsBoolean();
      }
    });
    childElementBinders.put("ProductPriceEndTime", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The start and end times are kept as raw strings, unlike the two Date fields. No
        // converter is involved, so any text is accepted.
        value.priceEndTime = reader.nextTextContent();
      }
    });
    childElementBinders.put("ProductExchangeTypeDesc", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.exchangeTypeDesc = reader.nextTextContent();
      }
    });
    childElementBinders.put("ProductPriceStartTime", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.priceStartTime = reader.nextTextContent();
      }
    });
    childElementBinders.put("RelatedProductDiscount", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The RelatedProductDiscount tag fills the discount field declared on
        // RelatedProductInfoBasic itself, not on its parent.
        value.discount = reader.nextTextContentAsDouble();
      }
    });
    childElementBinders.put("ProductStockUnit", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.stockUnit = reader.nextTextContent();
      }
    });
    childElementBinders.put("ProductListPriceValue", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        while(reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + unreadAttributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        value.listPriceValue = reader.nextTextContentAsDouble();
      }
    });
    childElementBinders.put("OrganizationInfoBasic", new ChildElementBinder<RelatedProductInfoBasic>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, RelatedProductInfoBasic value) throws IOException {
        // The OrganizationInfoBasic tag fills the organizationInfo field, again through the
        // config's adapter for that type.
        value.organizationInfo = (OrganizationInfoBasic) config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config);
      }
    });
  }

  /**
   * Builds a fresh instance and fills it from the current element's content until nothing is left.
   * It expects the reader to sit just past this element's own name. It returns without calling
   * endElement, leaving that to the caller, just as this method does for each child.
   */
  public RelatedProductInfoBasic fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    RelatedProductInfoBasic value = new RelatedProductInfoBasic();

    // Each pass handles one item in a set order: a pending attribute first, then a child element,
    // then text. The labeled block lets each branch jump back to the top, and the loop ends only
    // at the return, once none of the three remain.
    while(true) {
      if(reader.hasAttribute()) {
        String unreadAttributeName = reader.nextAttributeName();
        // Skips the attribute in lenient mode or when its name starts with xmlns. For example,
        // with exceptionOnUnreadXml on, xmlns:p="x" is skipped but lang="en" throws below.
        if(!config.exceptionOnUnreadXml() || unreadAttributeName.startsWith("xmlns")) {
          reader.skipAttributeValue();
          continue;
        }

        throw new IOException("Could not map the xml attribute with the name \'" + unreadAttributeName + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }

      handled:
      {
        if(reader.hasElement()) {
          // beginElement must come before nextElementName. The returned tag is then the lookup key
          // into the binder table.
          reader.beginElement();
          String tag = reader.nextElementName();
          ChildElementBinder<RelatedProductInfoBasic> childBinder = childElementBinders.get(tag);
          if(childBinder == null) {
            if(config.exceptionOnUnreadXml()) {
              throw new IOException("Could not map the xml element with the tag name <" + tag + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }

            // skipRemainingElement consumes the unknown element through its end, so no endElement
            // call follows on this path.
            reader.skipRemainingElement();
            break handled;
          }

          // The binder reads the child's attributes and content into value. endElement then closes
          // the child, so that the next pass sees the following sibling.
          childBinder.fromXml(reader, config, value);
          reader.endElement();
          break handled;
        }

        // Text placed directly inside this element has no field to go to. It is an error in strict
        // mode and discarded otherwise.
        if(reader.hasTextContent()) {
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element\'s text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }

          reader.skipTextContent();
          break handled;
        }

        // Reached only when no attribute, element or text is left, meaning at this element's end.
        // Fields whose tags never appeared keep the values the new instance started with.
        return value;
      }
    }
  }

  /**
   * Writes value as one element, with its children in a fixed order. Reference fields are written
   * only when non-null, and the six primitive fields are written on every call. The nested objects
   * go through the config's adapters, under tag names that match the read side, so output read
   * back by fromXml lands in the same fields.
   */
  public void toXml(XmlWriter writer, TikXmlConfig config, RelatedProductInfoBasic value, String tagName) throws IOException {
    // A null value emits nothing, not even an empty element.
    if(value == null) {
      return;
    }

    // A null tagName falls back to RelatedProduct. For example, toXml(w, c, p, null) opens
    // <RelatedProduct>, while a caller that nests this object can pass its own tag.
    String elementName = tagName == null?"RelatedProduct":tagName;
    writer.beginElement(elementName);

    // The expiry date is written only when set, and it reaches the XML as whatever string the
    // config's Date converter produces.
    if(value.priceExpiryDate != null) {
      writer.beginElement("ProductPriceExpiryDate");
      if(value.priceExpiryDate != null) {

        // Converter failures are handled as on the read side. A missing Date converter is rethrown
        // as is, and anything else is wrapped in an IOException.
        try {
          writer.textContent(config.getTypeConverter(Date.class).write(value.priceExpiryDate));
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }

      writer.endElement();
    }


    // Only null is omitted. An empty string still produces the ProductShortName element, and the
    // same holds for every String field below.
    if(value.shortName != null) {
      writer.beginElement("ProductShortName");
      String text = value.shortName;
      if(text != null) {
        writer.textContent(text);
      }

      writer.endElement();
    }


    if(value.stockUnitDesc != null) {
      writer.beginElement("ProductStockUnitDesc");
      String text = value.stockUnitDesc;
      if(text != null) {
        writer.textContent(text);
      }

      writer.endElement();
    }


    // A primitive boolean has no null, so IsActive and ShowPrice are written on every call,
    // including when false.
    writer.beginElement("IsActive");
    writer.textContent(value.active);
    writer.endElement();

    writer.beginElement("ShowPrice");
    writer.textContent(value.showPrice);
    writer.endElement();

    if(value.identityNo != null) {
      writer.beginElement("ProductIdentityNo");
      String text = value.identityNo;
      if(text != null) {
        writer.textContent(text);
      }

      writer.endElement();
    }


    if(value.exchangeType != null) {
      writer.beginElement("ProductExchangeType");
      String text = value.exchangeType;
      if(text != null) {
        writer.textContent(text);
      }

      writer.endElement();
    }


    if(value.productId != null) {
      writer.beginElement("ProductID");
      String text = value.productId;
      if(text != null) {
        writer.textContent(text);
      }

      writer.endElement();
    }


    if(value.brandFullTitle != null) {
      writer.beginElement("ProductBrandFullTitle");
      String text = value.brandFullTitle;
      if(text != null) {
        writer.textContent(text);
      }

      writer.endElement();
    }


    if(value.taxId != null) {
      writer.beginElement("TaxId");
      String text = value.taxId;
      if(text != null) {
        writer.textContent(text);
      }

      writer.endElement();
    }


    // Written even when the value is 0, so a round trip always produces an explicit
    // ProductPriceValue element.
    writer.beginElement("ProductPriceValue");
    writer.textContent(value.priceValue);
    writer.endElement();

    if(value.ratings != null) {
      // The value is handed to the config's Ratings adapter with the tag name Ratings, the same
      // key the read side looks up. This method writes no element around it.
      config.getTypeAdapter(Ratings.class).toXml(writer, config, value.ratings, "Ratings");
    }


    if(value.taxDesc != null) {
      writer.beginElement("TaxDesc");
      String text = value.taxDesc;
      if(text != null) {
        writer.textContent(text);
      }

      writer.endElement();
    }


    if(value.mainFeatureGroup != null) {
      config.getTypeAdapter(MainFeatureGroup.class).toXml(writer, config, value.mainFeatureGroup, "MainFeatureGroup");
    }


    // Today follows the same converter path as the expiry date and is omitted when null.
    if(value.today != null) {
      writer.beginElement("Today");
      if(value.today != null) {

        try {
          writer.textContent(config.getTypeConverter(Date.class).write(value.today));
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }

      writer.endElement();
    }


    if(value.photoThumbnail != null) {
      writer.beginElement("PhotoThumbnail");
      String text = value.photoThumbnail;
      if(text != null) {
        writer.textContent(text);
      }

      writer.endElement();
    }


    // Like the other primitive fields, DateCountDown is emitted on every call.
    writer.beginElement("DateCountDown");
    writer.textContent(value.dateCountDown);
    writer.endElement();

    if(value.priceEndTime != null) {
      writer.beginElement("ProductPriceEndTime");
      String text = value.priceEndTime;
      if(text != null) {
        writer.textContent(text);
      }

      writer.endElement();
    }


    if(value.exchangeTypeDesc != null) {
      writer.beginElement("ProductExchangeTypeDesc");
      String text = value.exchangeTypeDesc;
      if(text != null) {
        writer.textContent(text);
      }

      writer.endElement();
    }


    if(value.priceStartTime != null) {
      writer.beginElement("ProductPriceStartTime");
      String text = value.priceStartTime;
      if(text != null) {
        writer.textContent(text);
      }

      writer.endElement();
    }


    // The discount declared on RelatedProductInfoBasic is written under RelatedProductDiscount,
    // which matches the read-side key.
    writer.beginElement("RelatedProductDiscount");
    writer.textContent(value.discount);
    writer.endElement();

    if(value.stockUnit != null) {
      writer.beginElement("ProductStockUnit");
      String text = value.stockUnit;
      if(text != null) {
        writer.textContent(text);
      }

      writer.endElement();
    }


    writer.beginElement("ProductListPriceValue");
    writer.textContent(value.listPriceValue);
    writer.endElement();

    // organizationInfo is written under the OrganizationInfoBasic tag, which fromXml maps back to
    // the same field.
    if(value.organizationInfo != null) {
      config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, value.organizationInfo, "OrganizationInfoBasic");
    }


    // Closes the element opened with elementName. The only early return happens before that
    // beginElement, so each begin on a normal path gets its end.
    writer.endElement();
  }
}
