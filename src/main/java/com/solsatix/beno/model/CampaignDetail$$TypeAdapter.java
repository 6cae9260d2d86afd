/*
 * Converts between a CampaignDetail object and its XML element for the TikXml library. The
 * constructor fills a map from child tag name to a binder that reads that child's content into a
 * field of the instance being built. fromXml creates the instance, handles its own attributes,
 * then loops over child elements and hands each to the binder found by its tag name. toXml goes
 * the other way, writing children in a fixed order: null reference fields are left out, while
 * primitive fields and the two list wrappers are written every time. Nested objects and list items
 * go through the adapters that the TikXmlConfig returns for their types, and
 * config.exceptionOnUnreadXml() decides whether unmapped attributes, elements or text raise an
 * IOException or are skipped.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the com.solsatix.beno.model.CampaignDetail's fields with the xml content.
 */
public class CampaignDetail$$TypeAdapter implements TypeAdapter<com.solsatix.beno.model.CampaignDetail> {

  /**
   * Keys are exact, case-sensitive tag names, so a child written as <campaignid> finds no binder.
   * Only the constructor writes to this map, and fromXml only looks tags up in it, so one adapter
   * instance can serve repeated parses.
   */
  private Map<String, ChildElementBinder<com.solsatix.beno.model.CampaignDetail>> childElementBinders = new HashMap<>();

  /**
   * Registration order does not matter, because lookups go by name through the HashMap. Each
   * binder is called after the reader has entered the child element, and the caller closes that
   * element once the binder returns.
   */
  public CampaignDetail$$TypeAdapter() {
    childElementBinders.put("ExpiryDate", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        // The property elements carry no mapped attributes. Each attribute found is either
        // rejected in strict mode or has its value skipped, so the reader moves past all of them
        // before the text body is read. Names starting with "xmlns" are namespace declarations and
        // are skipped even in strict mode.
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The date is parsed by whatever converter the config holds for Date.class. A missing
        // converter's TypeConverterNotFoundException is rethrown unchanged so it reaches the
        // caller as is. Any other failure from the converter, such as text it cannot parse, is
        // wrapped in an IOException that keeps the original as its cause.
        try {
          instance.expiryDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
        }  catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }
    });

    childElementBinders.put("CouponStartDate", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        try {
          instance.couponStartDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
        }  catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }
    });

    childElementBinders.put("MaxDistance", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The body text is read as a double, so <MaxDistance>2.5</MaxDistance> sets maxDistance to
        // 2.5.
        instance.maxDistance = reader.nextTextContentAsDouble();
      }
    });

    // Handles the <LanguageDefinitions> wrapper element. The nested binder looks up each child of
    // the wrapper in its own inner map, so only <LanguageDefinition> items inside the wrapper
    // reach the list.
    childElementBinders.put("LanguageDefinitions", new NestedChildElementBinder<com.solsatix.beno.model.CampaignDetail>(false) {
      {
        // Inside this anonymous subclass, the name refers to the inherited map of the nested
        // binder, not to the outer adapter's map. It is replaced here with a map that holds only
        // the item binder.
        childElementBinders = new HashMap<>();
        childElementBinders.put("LanguageDefinition", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
            // The list is created on the first item. An empty <LanguageDefinitions/> wrapper
            // therefore leaves the field null instead of an empty list.
            if (instance.languageDefinitions == null) {
              instance.languageDefinitions = new ArrayList<>();
            }

            // Each item is parsed by the LanguageDefinition adapter from the config and appended
            // in document order. Repeated entries are all kept.
            instance.languageDefinitions.add(config.getTypeAdapter(com.solsatix.beno.model.LanguageDefinition.class).fromXml(reader, config));
          }
        });
      }
    });

    childElementBinders.put("CouponEndDate", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        try {
          instance.couponEndDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
        }  catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }
    });

    childElementBinders.put("Photo", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The photo value is stored as the raw text content, with no conversion.
        instance.photo = reader.nextTextContent();
      }
    });

    // Same wrapper-and-item scheme as the language definitions: items are read only from <Channel>
    // children of <Channels>.
    childElementBinders.put("Channels", new NestedChildElementBinder<com.solsatix.beno.model.CampaignDetail>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("Channel", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
            // The list is created lazily, so the field stays null if the wrapper holds no
            // <Channel> items.
            if (instance.channels == null) {
              instance.channels = new ArrayList<>();
            }

            instance.channels.add(config.getTypeAdapter(com.solsatix.beno.model.Channel.class).fromXml(reader, config));
          }
        });
      }
    });

    childElementBinders.put("StartDate", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        try {
          instance.startDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
        }  catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }
    });

    childElementBinders.put("CouponEndTime", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The time is kept as plain text. The reader does not validate it, and it replaces the
        // "00:00" or "23:59" default only when the element is present.
        instance.couponEndTime = reader.nextTextContent();
      }
    });

    childElementBinders.put("Active", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The body is read through the reader's boolean conversion, so any text that conversion
        // rejects fails the whole parse.
        instance.active = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("CampaignID", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The tag "CampaignID", with a capital D, fills the field campaignId.
        instance.campaignId = reader.nextTextContent();
      }
    });

    childElementBinders.put("CouponStartTime", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        instance.couponStartTime = reader.nextTextContent();
      }
    });

    childElementBinders.put("LocationBased", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        instance.locationBased = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("CampaignAdvantage", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        // No attribute loop is needed here, because the CampaignAdvantage adapter's own fromXml
        // reads the element's attributes and children itself.
        instance.campaignAdvantage = config.getTypeAdapter(com.solsatix.beno.model.CampaignAdvantage.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("MultiUse", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        instance.multiUse = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("Stock", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The body is read as an int, so <Stock>12</Stock> sets stock to 12.
        instance.stock = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("CampaignThumbnail", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        instance.campaignThumbnail = reader.nextTextContent();
      }
    });

    childElementBinders.put("OrganizationInfoBasic", new ChildElementBinder<com.solsatix.beno.model.CampaignDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance) throws IOException {
        // The tag "OrganizationInfoBasic" fills the field owner. The writer uses the same tag, so
        // the owner survives a write-then-read round trip.
        instance.owner = config.getTypeAdapter(com.solsatix.beno.model.OrganizationInfoBasic.class).fromXml(reader, config);
      }
    });
  }

  /**
   * The reader must already be inside the <Campaign> element. The loop consumes children until the
   * reader reports neither another element nor text, which is the end of this element's content.
   * Closing the element itself is left to the caller.
   */
  @Override
  public com.solsatix.beno.model.CampaignDetail fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Starting from a new object means that any element missing from the XML keeps the field's
    // initial value: multiUse stays true, couponStartTime stays "00:00" and couponEndTime stays
    // "23:59", while the other fields stay zero, false or null.
    com.solsatix.beno.model.CampaignDetail instance = new com.solsatix.beno.model.CampaignDetail();
    // No attribute of the <Campaign> element itself is mapped, so in strict mode any attribute
    // other than an xmlns declaration aborts the parse.
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();

      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path "  + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    while (true) {

      if (reader.hasElement()) {
        // The reader enters the child before its name is read. After the binder returns,
        // endElement closes that child so the next loop pass starts at the following sibling.
        reader.beginElement();

        String elementName = reader.nextElementName();

        ChildElementBinder<com.solsatix.beno.model.CampaignDetail> childElementBinder = childElementBinders.get(elementName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, instance);

          reader.endElement();
          continue;
        }

        // A child with no binder fails in strict mode. Otherwise skipRemainingElement discards it
        // together with its whole subtree.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Loose text between children has no field to go to, so it is either rejected or skipped
        // under the same strictness setting.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"+ reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        // Neither an element nor text remains, so this element's content is exhausted.
        break;
      }
    }

    return instance;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, com.solsatix.beno.model.CampaignDetail instance, String elementName) throws IOException {

    if (instance == null) {
      return;
    }

    if (elementName == null) {
      writer.beginElement("Campaign");
    } else {
      writer.beginElement(elementName);
    }

    // Date fields are written only when non-null. The converter is looked up in the config, and
    // its failures are handled the same way as when reading.
    if (instance.expiryDate != null) {
      writer.beginElement("ExpiryDate");
      if (instance.expiryDate != null) {
        try {
          writer.textContent(config.getTypeConverter(Date.class).write(instance.expiryDate));
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement();
    }

    if (instance.couponStartDate != null) {
      writer.beginElement("CouponStartDate");
      if (instance.couponStartDate != null) {
        try {
          writer.textContent(config.getTypeConverter(Date.class).write(instance.couponStartDate));
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement();
    }

    // Primitive fields have no null state, so they are written every time: a maxDistance of 0.0
    // still produces a <MaxDistance> element.
    writer.beginElement("MaxDistance");
    writer.textContent(instance.maxDistance);
    writer.endElement();

    // The wrapper is written even when the list is null, which yields an empty
    // <LanguageDefinitions/>. Reading that back leaves the list null. Items are written under
    // "LanguageDefinition", the key the nested binder reads.
    writer.beginElement("LanguageDefinitions");
    List<com.solsatix.beno.model.LanguageDefinition> languageDefinitionsList = instance.languageDefinitions;
    if (languageDefinitionsList != null) {
      for (int i = 0, n = languageDefinitionsList.size(); i < n; i++) {
        com.solsatix.beno.model.LanguageDefinition item = languageDefinitionsList.get(i);
        config.getTypeAdapter(com.solsatix.beno.model.LanguageDefinition.class).toXml(writer, config, item, "LanguageDefinition");
      }
    }
    writer.endElement();

    // Like the language definitions, <Channels> is written every time and holds one "Channel"
    // element per list entry, in list order.
    writer.beginElement("Channels");
    List<com.solsatix.beno.model.Channel> channelsList = instance.channels;
    if (channelsList != null) {
      for (int i = 0, n = channelsList.size(); i < n; i++) {
        com.solsatix.beno.model.Channel item = channelsList.get(i);
        config.getTypeAdapter(com.solsatix.beno.model.Channel.class).toXml(writer, config, item, "Channel");
      }
    }
    writer.endElement();

    if (instance.couponEndDate != null) {
      writer.beginElement("CouponEndDate");
      if (instance.couponEndDate != null) {
        try {
          writer.textContent(config.getTypeConverter(Date.class).write(instance.couponEndDate));
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement();
    }

    // String fields are omitted entirely when null, so reading the output back leaves those fields
    // at their initial values.
    if (instance.photo != null) {
      writer.beginElement("Photo");
      if (instance.photo != null) {
        writer.textContent(instance.photo);
      }
      writer.endElement();
    }

    if (instance.startDate != null) {
      writer.beginElement("StartDate");
      if (instance.startDate != null) {
        try {
          writer.textContent(config.getTypeConverter(Date.class).write(instance.startDate));
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement();
    }

    if (instance.couponEndTime != null) {
      writer.beginElement("CouponEndTime");
      if (instance.couponEndTime != null) {
        writer.textContent(instance.couponEndTime);
      }
      writer.endElement();
    }

    // Booleans are written every time, including false values, through the writer's boolean text
    // form.
    writer.beginElement("Active");
    writer.textContent(instance.active);
    writer.endElement();

    if (instance.campaignId != null) {
      writer.beginElement("CampaignID");
      if (instance.campaignId != null) {
        writer.textContent(instance.campaignId);
      }
      writer.endElement();
    }

    if (instance.couponStartTime != null) {
      writer.beginElement("CouponStartTime");
      if (instance.couponStartTime != null) {
        writer.textContent(instance.couponStartTime);
      }
      writer.endElement();
    }

    writer.beginElement("LocationBased");
    writer.textContent(instance.locationBased);
    writer.endElement();

    // The nested object's adapter writes its own element under the tag "CampaignAdvantage", which
    // is the binder key used on the read side. Nothing is written when the field is null.
    if (instance.campaignAdvantage != null) {
      config.getTypeAdapter(com.solsatix.beno.model.CampaignAdvantage.class).toXml(writer, config, instance.campaignAdvantage, "CampaignAdvantage");
    }

    writer.beginElement("MultiUse");
    writer.textContent(instance.multiUse);
    writer.endElement();

    writer.beginElement("Stock");
    writer.textContent(instance.stock);
    writer.endElement();

    if (instance.campaignThumbnail != null) {
      writer.beginElement("CampaignThumbnail");
      if (instance.campaignThumbnail != null) {
        writer.textContent(instance.campaignThumbnail);
      }
      writer.endElement();
    }

    // Written under "OrganizationInfoBasic", which the read side maps back to the field owner.
    if (instance.owner != null) {
      config.getTypeAdapter(com.solsatix.beno.model.OrganizationInfoBasic.class).toXml(writer, config, instance.owner, "OrganizationInfoBasic");
    }

    // Closes the outer element opened at the start of this method, under either the given name or
    // "Campaign".
    writer.endElement();
  }
}
