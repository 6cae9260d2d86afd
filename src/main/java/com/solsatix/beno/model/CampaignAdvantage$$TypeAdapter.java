/*
 * Converts a CampaignAdvantage to and from XML with the TikXml reader and writer. The constructor
 * fills one map from child tag names to binders. fromXml consumes the root's attributes, then
 * looks up a binder for each child element. A binder either reads the child's text into a field,
 * descends one level through its own map of tags, or hands the child to the adapter the config
 * holds for a nested type. toXml writes the fields in a fixed order under the same tag names, so
 * the reader can read back what it writes. The config's exceptionOnUnreadXml flag decides whether
 * unknown attributes, elements and stray text fail the read or are skipped.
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

/**
 * Keeps no state between calls besides the binder map, which is built once in the constructor;
 * each fromXml call creates its own instance.
 */
public class CampaignAdvantage$$TypeAdapter implements TypeAdapter<CampaignAdvantage> {
  /**
   * Keys are the tag names of direct children of the root. Lookup is exact and case-sensitive, so
   * a child such as advantageTo finds no binder and is treated as unknown.
   */
  private Map<String, ChildElementBinder<CampaignAdvantage>> childElementBinders = new HashMap<String, ChildElementBinder<CampaignAdvantage>>();

  public CampaignAdvantage$$TypeAdapter() {
    // Hands the whole AdvantageToForm element to the config's InfoForm adapter, which reads its
    // attributes and children; fromXml closes the element afterwards.
    childElementBinders.put("AdvantageToForm", new ChildElementBinder<CampaignAdvantage>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CampaignAdvantage instance
                          ) throws IOException {
        instance.AdvantageToForm = (InfoForm) config.getTypeAdapter(InfoForm.class).fromXml(
            reader, config);
      }
    });
    // A binder for a wrapper element: its own map matches only tags found inside AdvantageTo, so
    // Description and Value here set AdvantageToDesc and AdvantageTo, while the same tags under
    // other wrappers set other fields. Example: for AdvantageTo containing Value with text 5,
    // AdvantageTo is looked up in the outer map, then Value in this one, and the string "5" lands
    // in AdvantageTo.
    childElementBinders.put("AdvantageTo", new NestedChildElementBinder<CampaignAdvantage>(false) {
      {
        // Inside this anonymous subclass the name refers to the nested binder's own map, not the
        // adapter's outer map, so these entries apply only one level down.
        childElementBinders = new HashMap<String, ChildElementBinder<CampaignAdvantage>>();
        childElementBinders.put("Description", new ChildElementBinder<CampaignAdvantage>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              CampaignAdvantage instance) throws IOException {
            // Attributes must be consumed before the text can be read. A namespace declaration (a
            // name starting with xmlns) is always skipped; any other attribute is skipped only
            // when exceptionOnUnreadXml is off, and otherwise fails the read with the reader's
            // path in the message.
            while (reader.hasAttribute()) {
              final String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            // Reads the element's text as a String. A second Description inside the same wrapper
            // overwrites the first.
            instance.AdvantageToDesc = reader.nextTextContent();
          }
        });
        childElementBinders.put("Value", new ChildElementBinder<CampaignAdvantage>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              CampaignAdvantage instance) throws IOException {
            while (reader.hasAttribute()) {
              final String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            instance.AdvantageTo = reader.nextTextContent();
          }
        });
      }
    });
    // Uses the same attribute handling as the nested binders, but for a direct child of the root.
    childElementBinders.put("AdvantageOfAmount", new ChildElementBinder<CampaignAdvantage>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CampaignAdvantage instance
                          ) throws IOException {
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // Parses the text as a double. When the element is absent, the primitive stays at 0.0, so
        // a missing amount and an explicit zero look the same after reading.
        instance.AdvantageOfAmount = reader.nextTextContentAsDouble();
      }
    });
    // Wraps a single OrganizationInfoBasic child. Any other tag inside this wrapper has no entry
    // in the nested map.
    childElementBinders.put("AdvantageOfBenefitProvider", new NestedChildElementBinder<CampaignAdvantage>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<CampaignAdvantage>>();
        childElementBinders.put("OrganizationInfoBasic", new ChildElementBinder<CampaignAdvantage>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              CampaignAdvantage instance) throws IOException {
            // The provider is built by the config's OrganizationInfoBasic adapter, starting from
            // the OrganizationInfoBasic element inside the wrapper.
            instance.AdvantageOfBenefitProvider = (OrganizationInfoBasic) config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config);
          }
        });
      }
    });
    // Mirrors the AdvantageTo wrapper, but stores Description and Value in AdvantageOfDesc and
    // AdvantageOf.
    childElementBinders.put("AdvantageOf", new NestedChildElementBinder<CampaignAdvantage>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<CampaignAdvantage>>();
        childElementBinders.put("Description", new ChildElementBinder<CampaignAdvantage>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              CampaignAdvantage instance) throws IOException {
            while (reader.hasAttribute()) {
              final String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            instance.AdvantageOfDesc = reader.nextTextContent();
          }
        });
        childElementBinders.put("Value", new ChildElementBinder<CampaignAdvantage>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              CampaignAdvantage instance) throws IOException {
            while (reader.hasAttribute()) {
              final String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            instance.AdvantageOf = reader.nextTextContent();
          }
        });
      }
    });
    childElementBinders.put("MinAdvantageToAmount", new ChildElementBinder<CampaignAdvantage>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CampaignAdvantage instance
                          ) throws IOException {
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // The tag MinAdvantageToAmount fills a field named AdvantageToMinAmount; the reader key
        // here, the writer tag and the field's annotation must change together.
        instance.AdvantageToMinAmount = reader.nextTextContentAsDouble();
      }
    });
    // Has the same shape as AdvantageOfBenefitProvider, but fills AdvantageToBenefitProvider
    // instead.
    childElementBinders.put("AdvantageToBenefitProvider", new NestedChildElementBinder<CampaignAdvantage>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<CampaignAdvantage>>();
        childElementBinders.put("OrganizationInfoBasic", new ChildElementBinder<CampaignAdvantage>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              CampaignAdvantage instance) throws IOException {
            instance.AdvantageToBenefitProvider = (OrganizationInfoBasic) config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config);
          }
        });
      }
    });
    // Badge, product and brand children are each parsed whole by their own adapter. The To and Of
    // variants use the same adapter type and differ only in the field they fill.
    childElementBinders.put("AdvantageToBadge", new ChildElementBinder<CampaignAdvantage>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CampaignAdvantage instance
                          ) throws IOException {
        instance.AdvantageToBadge = (Badge) config.getTypeAdapter(Badge.class).fromXml(
            reader, config);
      }
    });
    // Wraps the type pair: Description goes to AdvantageToTypeDesc and Value to AdvantageToType.
    childElementBinders.put("AdvantageToType", new NestedChildElementBinder<CampaignAdvantage>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<CampaignAdvantage>>();
        childElementBinders.put("Description", new ChildElementBinder<CampaignAdvantage>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              CampaignAdvantage instance) throws IOException {
            while (reader.hasAttribute()) {
              final String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            instance.AdvantageToTypeDesc = reader.nextTextContent();
          }
        });
        childElementBinders.put("Value", new ChildElementBinder<CampaignAdvantage>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              CampaignAdvantage instance) throws IOException {
            while (reader.hasAttribute()) {
              final String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            instance.AdvantageToType = reader.nextTextContent();
          }
        });
      }
    });
    childElementBinders.put("AdvantageToProduct", new ChildElementBinder<CampaignAdvantage>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CampaignAdvantage instance
                          ) throws IOException {
        instance.AdvantageToProduct = (ProductInfoBasic) config.getTypeAdapter(ProductInfoBasic.class).fromXml(
            reader, config);
      }
    });
    childElementBinders.put("AdvantageOfBadge", new ChildElementBinder<CampaignAdvantage>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CampaignAdvantage instance
                          ) throws IOException {
        instance.AdvantageOfBadge = (Badge) config.getTypeAdapter(Badge.class).fromXml(
            reader, config);
      }
    });
    childElementBinders.put("AdvantageOfProduct", new ChildElementBinder<CampaignAdvantage>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CampaignAdvantage instance
                          ) throws IOException {
        instance.AdvantageOfProduct = (ProductInfoBasic) config.getTypeAdapter(ProductInfoBasic.class).fromXml(
            reader, config);
      }
    });
    childElementBinders.put("AdvantageToBrand", new ChildElementBinder<CampaignAdvantage>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CampaignAdvantage instance
                          ) throws IOException {
        instance.AdvantageToBrand = (Brand) config.getTypeAdapter(Brand.class).fromXml(
            reader, config);
      }
    });
    childElementBinders.put("AdvantageToRepeatable", new ChildElementBinder<CampaignAdvantage>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CampaignAdvantage instance
                          ) throws IOException {
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // Parses the text as a boolean. When the element is absent the field stays false, so
        // absence reads the same as an explicit false.
        instance.AdvantageToRepeatable = reader.nextTextContentAsBoolean();
      }
    });
    // Wraps the second type pair, filling AdvantageOfTypeDesc and AdvantageOfType.
    childElementBinders.put("AdvantageOfType", new NestedChildElementBinder<CampaignAdvantage>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<CampaignAdvantage>>();
        childElementBinders.put("Description", new ChildElementBinder<CampaignAdvantage>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              CampaignAdvantage instance) throws IOException {
            while (reader.hasAttribute()) {
              final String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            instance.AdvantageOfTypeDesc = reader.nextTextContent();
          }
        });
        childElementBinders.put("Value", new ChildElementBinder<CampaignAdvantage>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              CampaignAdvantage instance) throws IOException {
            while (reader.hasAttribute()) {
              final String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            instance.AdvantageOfType = reader.nextTextContent();
          }
        });
      }
    });
    // Read the same way as AdvantageToRepeatable: a boolean that stays false when the element is
    // missing.
    childElementBinders.put("UseWhileShopping", new ChildElementBinder<CampaignAdvantage>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CampaignAdvantage instance
                          ) throws IOException {
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.UseWhileShopping = reader.nextTextContentAsBoolean();
      }
    });
    childElementBinders.put("AdvantageOfBrand", new ChildElementBinder<CampaignAdvantage>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CampaignAdvantage instance
                          ) throws IOException {
        instance.AdvantageOfBrand = (Brand) config.getTypeAdapter(Brand.class).fromXml(
            reader, config);
      }
    });
  }

  /**
   * Reads one CampaignAdvantage whose start tag the caller has already consumed. It returns when
   * the reader shows neither another child element nor text, leaving the root's end tag for the
   * caller to close, as this method does for its own children.
   */
  @Override
  public CampaignAdvantage fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Creates a fresh instance per call, so fields missing from the XML keep Java defaults: null
    // for objects and strings, 0.0 for the amounts, false for the flags.
    CampaignAdvantage instance = new CampaignAdvantage();
    // No attribute of the root is mapped to a field, so each attribute not starting with xmlns is
    // an error when exceptionOnUnreadXml is on.
    while (reader.hasAttribute()) {
      final String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Children may come in any order, since each is found by its tag name. A repeated tag runs its
    // binder again, and the later value replaces the earlier one.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        final String tag = reader.nextElementName();
        // A null result means the tag has no binder at this level, for example a Description
        // placed directly under the root instead of inside a wrapper.
        final ChildElementBinder<CampaignAdvantage> childElementBinder = childElementBinders.get(tag);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, instance);
          // Closes the child after its binder has read its contents; the binders here leave the
          // child's end tag for this call to close.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" +tag+"> at path '"+reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Consumes the rest of the unknown child, which is why endElement is called only on
            // the matched branch.
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        // Loose text directly under the root maps to no field, so it either fails the read or is
        // discarded.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        // Neither a child element nor text remains, so the reader has reached the root's end tag.
        break;
      }
    }
    return instance;
  }

  /**
   * Writes instance under elementName, or under CampaignAdvantage when elementName is null. A null
   * instance writes nothing at all, not even an empty element.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, CampaignAdvantage instance, String elementName
                    ) throws IOException {
    if (instance != null) {
      if (elementName == null) {
        writer.beginElement("CampaignAdvantage");
      } else {
        writer.beginElement(elementName);
      }
      // Object-valued children are written only when non-null, each by the config's adapter for
      // its type, under the tag the reader maps back to the same field.
      if (instance.AdvantageToForm != null) {
        config.getTypeAdapter(InfoForm.class).toXml(writer, config, instance.AdvantageToForm, "AdvantageToForm");
      }
      // Wrapper elements are written even when both inner strings are null. This gives an empty
      // AdvantageTo element, which reading turns back into two null fields.
      writer.beginElement("AdvantageTo");
      if (instance.AdvantageToDesc != null) {
        writer.beginElement("Description");
        final String value = instance.AdvantageToDesc;
        if (value != null) {
          writer.textContent(value);
        }
        writer.endElement();
      }
      if (instance.AdvantageTo != null) {
        writer.beginElement("Value");
        final String value = instance.AdvantageTo;
        if (value != null) {
          writer.textContent(value);
        }
        writer.endElement();
      }
      writer.endElement();
      writer.beginElement("AdvantageOfBenefitProvider");
      if (instance.AdvantageOfBenefitProvider != null) {
        // Writes the provider inside the wrapper under the tag OrganizationInfoBasic, the key the
        // nested reader looks up.
        config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, instance.AdvantageOfBenefitProvider, "OrganizationInfoBasic");
      }
      writer.endElement();
      writer.beginElement("AdvantageOf");
      if (instance.AdvantageOfDesc != null) {
        writer.beginElement("Description");
        final String value = instance.AdvantageOfDesc;
        if (value != null) {
          writer.textContent(value);
        }
        writer.endElement();
      }
      if (instance.AdvantageOf != null) {
        writer.beginElement("Value");
        final String value = instance.AdvantageOf;
        if (value != null) {
          writer.textContent(value);
        }
        writer.endElement();
      }
      writer.endElement();
      writer.beginElement("AdvantageToBenefitProvider");
      if (instance.AdvantageToBenefitProvider != null) {
        config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, instance.AdvantageToBenefitProvider, "OrganizationInfoBasic");
      }
      writer.endElement();
      writer.beginElement("AdvantageToType");
      if (instance.AdvantageToTypeDesc != null) {
        writer.beginElement("Description");
        final String value = instance.AdvantageToTypeDesc;
        if (value != null) {
          writer.textContent(value);
        }
        writer.endElement();
      }
      if (instance.AdvantageToType != null) {
        writer.beginElement("Value");
        final String value = instance.AdvantageToType;
        if (value != null) {
          writer.textContent(value);
        }
        writer.endElement();
      }
      writer.endElement();
      writer.beginElement("AdvantageOfType");
      if (instance.AdvantageOfTypeDesc != null) {
        writer.beginElement("Description");
        final String value = instance.AdvantageOfTypeDesc;
        if (value != null) {
          writer.textContent(value);
        }
        writer.endElement();
      }
      if (instance.AdvantageOfType != null) {
        writer.beginElement("Value");
        final String value = instance.AdvantageOfType;
        if (value != null) {
          writer.textContent(value);
        }
        writer.endElement();
      }
      writer.endElement();
      // Primitive fields have no null state, so they are always written. An amount that was never
      // set goes out as 0.0 and reads back as 0.0.
      writer.beginElement("AdvantageOfAmount");
      writer.textContent(instance.AdvantageOfAmount);
      writer.endElement();
      // Written under MinAdvantageToAmount rather than the field name, matching the reader's key.
      writer.beginElement("MinAdvantageToAmount");
      writer.textContent(instance.AdvantageToMinAmount);
      writer.endElement();
      if (instance.AdvantageToBadge != null) {
        config.getTypeAdapter(Badge.class).toXml(writer, config, instance.AdvantageToBadge, "AdvantageToBadge");
      }
      if (instance.AdvantageToProduct != null) {
        config.getTypeAdapter(ProductInfoBasic.class).toXml(writer, config, instance.AdvantageToProduct, "AdvantageToProduct");
      }
      if (instance.AdvantageOfBadge != null) {
        config.getTypeAdapter(Badge.class).toXml(writer, config, instance.AdvantageOfBadge, "AdvantageOfBadge");
      }
      if (instance.AdvantageOfProduct != null) {
        config.getTypeAdapter(ProductInfoBasic.class).toXml(writer, config, instance.AdvantageOfProduct, "AdvantageOfProduct");
      }
      if (instance.AdvantageToBrand != null) {
        config.getTypeAdapter(Brand.class).toXml(writer, config, instance.AdvantageToBrand, "AdvantageToBrand");
      }
      // Flags are always written as well; an unset flag goes out as false.
      writer.beginElement("AdvantageToRepeatable");
      writer.textContent(instance.AdvantageToRepeatable);
      writer.endElement();
      writer.beginElement("UseWhileShopping");
      writer.textContent(instance.UseWhileShopping);
      writer.endElement();
      // The brand is written last, though the reader accepts it anywhere, because reading matches
      // children by tag rather than by position.
      if (instance.AdvantageOfBrand != null) {
        config.getTypeAdapter(Brand.class).toXml(writer, config, instance.AdvantageOfBrand, "AdvantageOfBrand");
      }
      // Closes the root element opened at the start, after every child has been written.
      writer.endElement();
    }
  }
}
