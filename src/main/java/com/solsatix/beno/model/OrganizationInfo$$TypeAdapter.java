/*
 * Maps an OrganizationInfo object to and from XML with the TikXml reader and writer. The
 * constructor fills a table that maps each child tag name to a small binder, and each binder reads
 * that element's content into one field. fromXml walks the children of the element it is handed
 * and sends each tag through that table. Wrapper tags such as Attributes carry inner tables whose
 * binders append one list item per child. Dates, the default photo and the advanced block go
 * through converters from the config, two text fields go through a local converter, and nested
 * objects go through adapters from the config. toXml writes the fields back in its own fixed
 * order.
 */
package com.solsatix.beno.model;

import app.converter.StringTypeConverter;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-call state: the binder table and the string converter are built once in the
 * constructor and are only read by fromXml and toXml afterwards.
 */
public class OrganizationInfo$$TypeAdapter implements TypeAdapter<OrganizationInfo> {

  /**
   * Keyed by the exact child tag name, case included, as returned by nextElementName. A tag that
   * is not in this table goes to the unread-XML branch of fromXml. Wrapper tags map to
   * NestedChildElementBinder instances that carry their own inner table.
   */
  private Map<String, ChildElementBinder<OrganizationInfo>> childElementBinders = new HashMap<>();

  /**
   * One shared instance handles SalesMotto and FullName in both directions, in place of a
   * converter taken from the config. Those two fields are therefore converted the same way
   * whatever converters the config registers.
   */
  private StringTypeConverter stringTypeConverter = new StringTypeConverter();

  public OrganizationInfo$$TypeAdapter() {
    // Each leaf binder first drains the element's attributes. Names starting with xmlns are always
    // skipped silently; any other name throws when exceptionOnUnreadXml is on and is skipped when
    // it is off. This leaves the reader at the element's content. Here that text then becomes a
    // Date through the converter the config holds for Date.class.
    childElementBinders.put("MemberValidityDate", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          // Example: for <MemberValidityDate xmlns:x="u" id="1"> the xmlns attribute is skipped,
          // and with exceptionOnUnreadXml on, id fails with the element path in the message.
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        try {
          // If the config has no Date converter, TypeConverterNotFoundException is rethrown
          // unchanged so a missing registration stays recognisable. Any other exception from
          // reading or converting is wrapped in an IOException, so the method's callers only need
          // to handle IOException.
          object.memberValidityDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    childElementBinders.put("ProfileVisible", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        // A missing ProfileVisible element leaves the field at its initializer value true, because
        // fromXml starts from a new OrganizationInfo. Present text is parsed by the reader's
        // boolean conversion.
        object.profileVisible = reader.nextTextContentAsBoolean();
      }
    });
    childElementBinders.put("NetworkVisible", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        // Among the visibility flags, this one starts false, so an absent NetworkVisible reads as
        // false rather than true.
        object.networkVisible = reader.nextTextContentAsBoolean();
      }
    });
    // Attributes is a wrapper element. The instance initializer installs a fresh inner table
    // holding only the Attribute binder, so the wrapper stores nothing itself and only its
    // Attribute children are read.
    childElementBinders.put("Attributes", new NestedChildElementBinder<OrganizationInfo>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("Attribute", new ChildElementBinder<OrganizationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              OrganizationInfo object) throws IOException {
            // The list is only created when the first Attribute child arrives, so <Attributes/>
            // with no children leaves the field null. A second Attributes wrapper appends to the
            // same list instead of replacing it. Example: two wrappers with 2 and 1 children give
            // a list of 3.
            if (object.attributes == null) {
              object.attributes = new java.util.ArrayList<>();
            }

            // There is no attribute loop here because the whole child element, attributes
            // included, is handed to the Attribute adapter from the config. That adapter returns
            // one item per call.
            object.attributes.add(config.getTypeAdapter(Attribute.class).fromXml(reader, config));
          }
        });
      }
    });
    // Same wrapper pattern as Attributes, collecting Language children into languages. The list
    // keeps the XML order, which getLanguageList and getPreferredLanguage in OrganizationInfo rely
    // on.
    childElementBinders.put("Languages", new NestedChildElementBinder<OrganizationInfo>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("Language", new ChildElementBinder<OrganizationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              OrganizationInfo object) throws IOException {
            // This stays null when the wrapper has no Language children, so the OrganizationInfo
            // getters built on languages see null in that case.
            if (object.languages == null) {
              object.languages = new java.util.ArrayList<>();
            }

            object.languages.add(config.getTypeAdapter(Language.class).fromXml(reader, config));
          }
        });
      }
    });
    // Plain text fields such as ShortName store the element's text as the reader returns it, with
    // no trimming or conversion in this adapter. A repeated element overwrites the earlier value.
    childElementBinders.put("ShortName", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.shortName = reader.nextTextContent();
      }
    });
    // Kept as text, like ShortName. An attribute on this element is handled by the same xmlns rule
    // and never reaches the field.
    childElementBinders.put("ParentIdentityNo", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.parentIdentityNo = reader.nextTextContent();
      }
    });
    // Ratings is a single nested object, not a list. The Ratings adapter reads the whole element,
    // attributes included, which is why there is no attribute loop here. A second Ratings element
    // replaces the first.
    childElementBinders.put("Ratings", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {

        object.ratings = config.getTypeAdapter(Ratings.class).fromXml(reader, config);
      }
    });
    // The wrapper tag is Addresses and the child tag is Address, but the field filled is
    // addressList. toXml writes it back under the same two tags, so they must change together.
    childElementBinders.put("Addresses", new NestedChildElementBinder<OrganizationInfo>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("Address", new ChildElementBinder<OrganizationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              OrganizationInfo object) throws IOException {
            if (object.addressList == null) {
              object.addressList = new java.util.ArrayList<>();
            }

            object.addressList.add(config.getTypeAdapter(Address.class).fromXml(reader, config));
          }
        });
      }
    });
    // Copied verbatim as text. If the element appears twice, the last occurrence wins.
    childElementBinders.put("PartnershipGeneralDoc", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.partnershipGeneralDoc = reader.nextTextContent();
      }
    });
    // Text field, read after the attribute loop like the other plain string elements.
    childElementBinders.put("MasterIdentityNo", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.masterIdentityNo = reader.nextTextContent();
      }
    });
    // An absent ReviewVisible keeps the initializer value true from OrganizationInfo.
    childElementBinders.put("ReviewVisible", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.reviewVisible = reader.nextTextContentAsBoolean();
      }
    });
    // Kept as text, with no parsing of its content in this adapter.
    childElementBinders.put("EditLink", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.editLink = reader.nextTextContent();
      }
    });
    // DefaultPhoto arrives as text and is turned into a Photo by the config's Photo converter.
    // Photos children, by contrast, are full elements read by the Photo adapter. The two paths
    // need different registrations on the config.
    childElementBinders.put("DefaultPhoto", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        try {
          // A value parsed here takes precedence over the selected-photo fallback in
          // getDefaultPhoto, which only searches photos when this field is null.
          object.defaultPhoto = config.getTypeConverter(Photo.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // Stored as raw text. Any interpretation of the identity type happens outside this adapter.
    childElementBinders.put("IdentityType", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.identityType = reader.nextTextContent();
      }
    });
    // Categories wrapper holding Category children. The list is created lazily, as with
    // Attributes.
    childElementBinders.put("Categories", new NestedChildElementBinder<OrganizationInfo>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("Category", new ChildElementBinder<OrganizationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              OrganizationInfo object) throws IOException {
            if (object.categories == null) {
              object.categories = new java.util.ArrayList<>();
            }

            object.categories.add(config.getTypeAdapter(Category.class).fromXml(reader, config));
          }
        });
      }
    });
    // The wrapper tag ServiceList and child tag Service both differ from the class name
    // OrganizationService. Each child is read by the OrganizationService adapter and appended to
    // serviceList.
    childElementBinders.put("ServiceList", new NestedChildElementBinder<OrganizationInfo>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("Service", new ChildElementBinder<OrganizationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              OrganizationInfo object) throws IOException {
            if (object.serviceList == null) {
              object.serviceList = new java.util.ArrayList<>();
            }

            object.serviceList.add(config.getTypeAdapter(OrganizationService.class).fromXml(reader, config));
          }
        });
      }
    });
    // Channel text is also copied into OrganizationInfoAdvanced by
    // OrganizationInfo.getOrganizationInfoAdvanced when that getter builds a new one.
    childElementBinders.put("Channel", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.channel = reader.nextTextContent();
      }
    });
    // Parsed with the reader's int conversion. An absent element leaves 0, the int default of
    // identityDocumentCount.
    childElementBinders.put("IdentityDocumentCount", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.identityDocumentCount = reader.nextTextContentAsInt();
      }
    });
    // Wrapper of CommunicationInfo children, each read by its own adapter and appended in document
    // order.
    childElementBinders.put("CommunicationInfos", new NestedChildElementBinder<OrganizationInfo>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("CommunicationInfo", new ChildElementBinder<OrganizationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              OrganizationInfo object) throws IOException {
            if (object.communicationInfos == null) {
              object.communicationInfos = new java.util.ArrayList<>();
            }

            object.communicationInfos.add(config.getTypeAdapter(CommunicationInfo.class).fromXml(reader, config));
          }
        });
      }
    });
    // Wrapper of AdditionalInfo children. The list is null until the first child is seen.
    childElementBinders.put("AdditionalInfos", new NestedChildElementBinder<OrganizationInfo>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("AdditionalInfo", new ChildElementBinder<OrganizationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              OrganizationInfo object) throws IOException {
            if (object.additionalInfos == null) {
              object.additionalInfos = new java.util.ArrayList<>();
            }

            object.additionalInfos.add(config.getTypeAdapter(AdditionalInfo.class).fromXml(reader, config));
          }
        });
      }
    });
    // Description text for the channel, kept separately from the Channel code.
    childElementBinders.put("ChannelDesc", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.channelDesc = reader.nextTextContent();
      }
    });
    // Plain text, read after the attribute loop.
    childElementBinders.put("ProjectType", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.projectType = reader.nextTextContent();
      }
    });
    // Parsed as an int by the reader, so non-numeric text makes this element fail to read.
    childElementBinders.put("ProductCount", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.productCount = reader.nextTextContentAsInt();
      }
    });
    // Copied as text, the same as PartnershipGeneralDoc.
    childElementBinders.put("PartnershipExclusiveDoc", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.partnershipExclusiveDoc = reader.nextTextContent();
      }
    });
    // ProviderType is a wrapper around two scalar children rather than a list. Description fills
    // providerTypeDesc and Value fills providerTypeValue, flattening one nested element into two
    // fields. Any other child of ProviderType is not in this inner table.
    childElementBinders.put("ProviderType", new NestedChildElementBinder<OrganizationInfo>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("Description", new ChildElementBinder<OrganizationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              OrganizationInfo object) throws IOException {
            while (reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
            }

            // Repeated Description children overwrite each other, so the last one is kept.
            object.providerTypeDesc = reader.nextTextContent();
          }
        });
        childElementBinders.put("Value", new ChildElementBinder<OrganizationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              OrganizationInfo object) throws IOException {
            while (reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
            }

            object.providerTypeValue = reader.nextTextContent();
          }
        });
      }
    });
    // Unlike ShortName, SalesMotto text passes through stringTypeConverter before it is stored.
    childElementBinders.put("SalesMotto", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        try {
          // Failures from the converter other than TypeConverterNotFoundException reach the caller
          // as IOException.
          object.salesMotto = stringTypeConverter.read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // Text field, written back by toXml only when it is non-null.
    childElementBinders.put("OrganizationChartLink", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.organizationChartLink = reader.nextTextContent();
      }
    });
    // Keywords wrapper, with each Keyword child read by the Keyword adapter and appended.
    childElementBinders.put("Keywords", new NestedChildElementBinder<OrganizationInfo>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("Keyword", new ChildElementBinder<OrganizationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              OrganizationInfo object) throws IOException {
            if (object.keywords == null) {
              object.keywords = new java.util.ArrayList<>();
            }

            object.keywords.add(config.getTypeAdapter(Keyword.class).fromXml(reader, config));
          }
        });
      }
    });
    // Boolean read through the reader's boolean conversion. It has no initializer in
    // OrganizationInfo, so an absent element leaves false.
    childElementBinders.put("HasChannels", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.hasChannels = reader.nextTextContentAsBoolean();
      }
    });
    // Description text for the member type, held apart from the MemberType object and
    // MemberTypeId.
    childElementBinders.put("MemberTypeDesc", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.memberTypeDesc = reader.nextTextContent();
      }
    });
    // Parsed as an int. For example, text 12 sets numberOfBenola to 12, and a missing element
    // leaves 0.
    childElementBinders.put("NumberOfBenola", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.numberOfBenola = reader.nextTextContentAsInt();
      }
    });
    // An absent CategoryVisible keeps the initializer value true.
    childElementBinders.put("CategoryVisible", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.categoryVisible = reader.nextTextContentAsBoolean();
      }
    });
    // Profile text, stored without conversion.
    childElementBinders.put("Profile", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.profile = reader.nextTextContent();
      }
    });
    // Description of the channel type, kept next to the ChannelType code.
    childElementBinders.put("ChannelTypeDesc", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.channelTypeDesc = reader.nextTextContent();
      }
    });
    // Text field, written back only when it is non-null.
    childElementBinders.put("AppCode", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.appCode = reader.nextTextContent();
      }
    });
    // Photo children are read as full elements by the Photo adapter. This is the list
    // getDefaultPhoto searches for a selected photo.
    childElementBinders.put("Photos", new NestedChildElementBinder<OrganizationInfo>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("Photo", new ChildElementBinder<OrganizationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              OrganizationInfo object) throws IOException {
            if (object.photos == null) {
              object.photos = new java.util.ArrayList<>();
            }

            object.photos.add(config.getTypeAdapter(Photo.class).fromXml(reader, config));
          }
        });
      }
    });
    // Parsed as an int, like NumberOfBenola. A missing element leaves numberOfUniqueBenola at 0.
    childElementBinders.put("NumberOfUniqueBenola", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.numberOfUniqueBenola = reader.nextTextContentAsInt();
      }
    });
    // Stored as text, so leading zeros or other formatting survive as written.
    childElementBinders.put("IdentityNo", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.identityNo = reader.nextTextContent();
      }
    });
    // Text field, read after the attribute loop.
    childElementBinders.put("ShortCode", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.shortCode = reader.nextTextContent();
      }
    });
    // Stored as text rather than a number, so its formatting is kept as written.
    childElementBinders.put("TaxNo", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.taxNo = reader.nextTextContent();
      }
    });
    // Boolean flag whose initializer in OrganizationInfo is true, so an absent element reads as
    // true.
    childElementBinders.put("AdditionalInfoVisible", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.additionalInfoVisible = reader.nextTextContentAsBoolean();
      }
    });
    // Text field, the same pattern as TaxNo.
    childElementBinders.put("TaxOffice", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.taxOffice = reader.nextTextContent();
      }
    });
    // The OrganizationInfoAdvanced element is read as text through a converter from the config,
    // not as a nested element through an adapter. Its content therefore has to be something that
    // converter can parse.
    childElementBinders.put("OrganizationInfoAdvanced", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        try {
          object.organizationInfoAdvanced = config.getTypeConverter(OrganizationInfoAdvanced.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // Currencies wrapper. These items are also handed to OrganizationInfoAdvanced when
    // OrganizationInfo.getOrganizationInfoAdvanced builds a new one.
    childElementBinders.put("Currencies", new NestedChildElementBinder<OrganizationInfo>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("Currency", new ChildElementBinder<OrganizationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              OrganizationInfo object) throws IOException {
            if (object.currencies == null) {
              object.currencies = new java.util.ArrayList<>();
            }

            object.currencies.add(config.getTypeAdapter(Currency.class).fromXml(reader, config));
          }
        });
      }
    });
    // Stored through the reader's boolean conversion, unlike the text fields around it.
    childElementBinders.put("Contact", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.contact = reader.nextTextContentAsBoolean();
      }
    });
    // Description of the channel sub-type, kept next to the ChannelSubType code.
    childElementBinders.put("ChannelSubTypeDesc", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.channelSubTypeDesc = reader.nextTextContent();
      }
    });
    // Absent IssueVisible keeps the initializer value true.
    childElementBinders.put("IssueVisible", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.issueVisible = reader.nextTextContentAsBoolean();
      }
    });
    // Uses the same Date converter from the config as MemberValidityDate and EntryDate, so all
    // three dates share one format.
    childElementBinders.put("MembershipDate", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        try {
          object.membershipDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // MemberType is a nested object read whole by the MemberType adapter, so there is no attribute
    // loop here.
    childElementBinders.put("MemberType", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {

        object.memberType = config.getTypeAdapter(MemberType.class).fromXml(reader, config);
      }
    });
    // Text code for the channel sub-type.
    childElementBinders.put("ChannelSubType", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.channelSubType = reader.nextTextContent();
      }
    });
    // Passes through stringTypeConverter, the same as SalesMotto, with the same exception
    // handling.
    childElementBinders.put("FullName", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        try {
          object.fullName = stringTypeConverter.read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // Third Date field. A missing Date converter fails here as well, with
    // TypeConverterNotFoundException.
    childElementBinders.put("EntryDate", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        try {
          object.entryDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // Unlike DefaultPhoto, this photo is kept as plain text with no converter.
    childElementBinders.put("ThumbnailPhoto", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.thumbnailPhoto = reader.nextTextContent();
      }
    });
    // Text code for the channel type, paired with ChannelTypeDesc.
    childElementBinders.put("ChannelType", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.channelType = reader.nextTextContent();
      }
    });
    // MemberTypeId is kept as plain text, separate from the MemberType object.
    childElementBinders.put("MemberTypeId", new ChildElementBinder<OrganizationInfo>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          OrganizationInfo object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        object.memberTypeId = reader.nextTextContent();
      }
    });
  }

  /**
   * Reads the content of an element whose start tag and name the caller has already consumed. It
   * returns at that element's end without consuming the closing tag, which is left for the caller.
   * Attributes on the root follow the same xmlns rule as the leaf binders, with a longer error
   * message.
   */
  @Override
  public OrganizationInfo fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Starting from a new instance means field initializers supply the defaults for any element
    // the XML omits, for example profileVisible true and networkVisible false.
    OrganizationInfo object = new OrganizationInfo();
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    // Loops over the element's content in document order. Example: for
    // <OrganizationInfo><TaxNo>1</TaxNo><Foo/></OrganizationInfo> the TaxNo binder sets taxNo to
    // 1. Foo has no binder, so it either throws or is skipped whole. The next pass then finds
    // neither an element nor text and returns.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String nextTag = reader.nextElementName();
        ChildElementBinder<OrganizationInfo> elementBinder = childElementBinders.get(nextTag);
        if (elementBinder != null) {
          // A binder reads only the content of its element. The endElement here closes the tag
          // opened by beginElement, so binders must not consume their own end tag.
          elementBinder.fromXml(reader, config, object);
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + nextTag + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // skipRemainingElement consumes the unknown element through its end tag, which is why
          // endElement is not called on this branch.
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        // Loose text directly inside OrganizationInfo, outside any child, has no field to go to.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        // No child and no text remain, so the closing tag is next; it is left for the caller.
        return object;
      }
    }
  }

  /**
   * Writes one element named elementTagName, or OrganizationInfo when that is null, in a fixed
   * order that differs from the binder table. Primitive fields are always written, and reference
   * fields only when they are non-null. Every list wrapper and ProviderType always appears, even
   * when empty. A null object writes nothing, not even an empty element.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, OrganizationInfo object,
      String elementTagName) throws IOException {
    if (object == null) {
      return;
    }
    if (elementTagName == null) {
      writer.beginElement("OrganizationInfo"); 
    } else {
      writer.beginElement(elementTagName);
    }

    // A null date produces no element, so reading the output back leaves the field null as well.
    if (object.memberValidityDate != null) {
      writer.beginElement("MemberValidityDate");
      if (object.memberValidityDate != null) {
        try {
          writer.textContent(config.getTypeConverter(Date.class).write(object.memberValidityDate));
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement();
    }
    writer.beginElement("ProfileVisible");
    // Booleans have no null state, so each one is written every time. A default object emits
    // ProfileVisible with the writer's text for true.
    writer.textContent(object.profileVisible);
    writer.endElement();
    writer.beginElement("NetworkVisible");
    writer.textContent(object.networkVisible);
    writer.endElement();
      
    // The wrapper is opened even when attributes is null, giving an empty Attributes element. On
    // reading, an empty wrapper leaves the list null, so a null list comes back as null.
    writer.beginElement("Attributes");
    List<Attribute> attributes = object.attributes;
    if (attributes != null) {
      // Size is read once before the loop, so the list must not change while it is being written.
      // Each item goes through the Attribute adapter with the child tag Attribute, which matches
      // the inner binder's key.
      for (int i = 0, size=attributes.size(); i < size; i++) {
        Attribute value = attributes.get(i);
        config.getTypeAdapter(Attribute.class).toXml(writer, config, value, "Attribute");
      }
    }
    writer.endElement();
      
    writer.beginElement("Languages");
    List<Language> languages = object.languages;
    if (languages != null) {
      for (int i = 0, size=languages.size(); i < size; i++) {
        Language value = languages.get(i);
        config.getTypeAdapter(Language.class).toXml(writer, config, value, "Language");
      }
    }
    writer.endElement();
      
    // addressList is written under the Addresses and Address tags, the same tags its binder reads.
    writer.beginElement("Addresses");
    List<Address> addresses = object.addressList;
    if (addresses != null) {
      for (int i = 0, size=addresses.size(); i < size; i++) {
        Address value = addresses.get(i);
        config.getTypeAdapter(Address.class).toXml(writer, config, value, "Address");
      }
    }
    writer.endElement();
      
    writer.beginElement("Categories");
    List<Category> categories = object.categories;
    if (categories != null) {
      for (int i = 0, size=categories.size(); i < size; i++) {
        Category value = categories.get(i);
        config.getTypeAdapter(Category.class).toXml(writer, config, value, "Category");
      }
    }
    writer.endElement();
      
    writer.beginElement("ServiceList");
    List<OrganizationService> serviceList = object.serviceList;
    if (serviceList != null) {
      for (int i = 0, size=serviceList.size(); i < size; i++) {
        OrganizationService value = serviceList.get(i);
        // Each OrganizationService is written with the child tag Service, the key the ServiceList
        // inner table looks up.
        config.getTypeAdapter(OrganizationService.class).toXml(writer, config, value, "Service");
      }
    }
    writer.endElement();
      
    writer.beginElement("CommunicationInfos");
    List<CommunicationInfo> communicationInfos = object.communicationInfos;
    if (communicationInfos != null) {
      for (int i = 0, size=communicationInfos.size(); i < size; i++) {
        CommunicationInfo value = communicationInfos.get(i);
        config.getTypeAdapter(CommunicationInfo.class).toXml(writer, config, value, "CommunicationInfo");
      }
    }
    writer.endElement();
      
    writer.beginElement("AdditionalInfos");
    List<AdditionalInfo> additionalInfos = object.additionalInfos;
    if (additionalInfos != null) {
      for (int i = 0, size=additionalInfos.size(); i < size; i++) {
        AdditionalInfo value = additionalInfos.get(i);
        config.getTypeAdapter(AdditionalInfo.class).toXml(writer, config, value, "AdditionalInfo");
      }
    }
    writer.endElement();
      
    // ProviderType is always opened, and each of its two children only when its field is non-null.
    // With both fields null the output holds an empty ProviderType, which reads back with both
    // fields still null.
    writer.beginElement("ProviderType");
    if (object.providerTypeDesc != null) {
      writer.beginElement("Description");
      if (object.providerTypeDesc != null) {
        String value = object.providerTypeDesc;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.providerTypeValue != null) {
      writer.beginElement("Value");
      if (object.providerTypeValue != null) {
        String value = object.providerTypeValue;
        writer.textContent(value);
      }
      writer.endElement();
    }
    writer.endElement();
      
    writer.beginElement("Keywords");
    List<Keyword> keywords = object.keywords;
    if (keywords != null) {
      for (int i = 0, size=keywords.size(); i < size; i++) {
        Keyword value = keywords.get(i);
        config.getTypeAdapter(Keyword.class).toXml(writer, config, value, "Keyword");
      }
    }
    writer.endElement();
      
    writer.beginElement("Photos");
    List<Photo> photos = object.photos;
    if (photos != null) {
      for (int i = 0, size=photos.size(); i < size; i++) {
        Photo value = photos.get(i);
        config.getTypeAdapter(Photo.class).toXml(writer, config, value, "Photo");
      }
    }
    writer.endElement();
      
    writer.beginElement("Currencies");
    List<Currency> currencies = object.currencies;
    if (currencies != null) {
      for (int i = 0, size=currencies.size(); i < size; i++) {
        Currency value = currencies.get(i);
        config.getTypeAdapter(Currency.class).toXml(writer, config, value, "Currency");
      }
    }
    writer.endElement();
    // From here on, reference fields follow the MemberValidityDate pattern: skip the field when it
    // is null; otherwise open the element, write the text and close it.
    if (object.shortName != null) {
      writer.beginElement("ShortName");
      if (object.shortName != null) {
        String value = object.shortName;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.parentIdentityNo != null) {
      writer.beginElement("ParentIdentityNo");
      if (object.parentIdentityNo != null) {
        String value = object.parentIdentityNo;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.ratings != null) {
      // There is no beginElement here because the Ratings adapter writes its own element under the
      // tag name it is given.
      config.getTypeAdapter(Ratings.class).toXml(writer, config, object.ratings, "Ratings");
    }
    if (object.partnershipGeneralDoc != null) {
      writer.beginElement("PartnershipGeneralDoc");
      if (object.partnershipGeneralDoc != null) {
        String value = object.partnershipGeneralDoc;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.masterIdentityNo != null) {
      writer.beginElement("MasterIdentityNo");
      if (object.masterIdentityNo != null) {
        String value = object.masterIdentityNo;
        writer.textContent(value);
      }
      writer.endElement();
    }
    writer.beginElement("ReviewVisible");
    writer.textContent(object.reviewVisible);
    writer.endElement();
    if (object.editLink != null) {
      writer.beginElement("EditLink");
      if (object.editLink != null) {
        String value = object.editLink;
        writer.textContent(value);
      }
      writer.endElement();
    }
    // Writes the field itself, not getDefaultPhoto. A photo found only through the selected-photo
    // fallback is therefore not written as DefaultPhoto unless that getter has already stored it
    // in the field.
    if (object.defaultPhoto != null) {
      writer.beginElement("DefaultPhoto");
      if (object.defaultPhoto != null) {
        try {
          writer.textContent(config.getTypeConverter(Photo.class).write(object.defaultPhoto));
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement();
    }
    if (object.identityType != null) {
      writer.beginElement("IdentityType");
      if (object.identityType != null) {
        String value = object.identityType;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.channel != null) {
      writer.beginElement("Channel");
      if (object.channel != null) {
        String value = object.channel;
        writer.textContent(value);
      }
      writer.endElement();
    }
    // Written unconditionally as an int, so an absent value appears as 0.
    writer.beginElement("IdentityDocumentCount");
    writer.textContent(object.identityDocumentCount);
    writer.endElement();
    if (object.channelDesc != null) {
      writer.beginElement("ChannelDesc");
      if (object.channelDesc != null) {
        String value = object.channelDesc;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.projectType != null) {
      writer.beginElement("ProjectType");
      if (object.projectType != null) {
        String value = object.projectType;
        writer.textContent(value);
      }
      writer.endElement();
    }
    writer.beginElement("ProductCount");
    writer.textContent(object.productCount);
    writer.endElement();
    if (object.partnershipExclusiveDoc != null) {
      writer.beginElement("PartnershipExclusiveDoc");
      if (object.partnershipExclusiveDoc != null) {
        String value = object.partnershipExclusiveDoc;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.salesMotto != null) {
      writer.beginElement("SalesMotto");
      if (object.salesMotto != null) {
        try {
          // Uses the same stringTypeConverter instance as the reading side, so the conversion is
          // symmetric with the SalesMotto binder.
          writer.textContent(stringTypeConverter.write(object.salesMotto));
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement();
    }
    if (object.organizationChartLink != null) {
      writer.beginElement("OrganizationChartLink");
      if (object.organizationChartLink != null) {
        String value = object.organizationChartLink;
        writer.textContent(value);
      }
      writer.endElement();
    }
    writer.beginElement("HasChannels");
    writer.textContent(object.hasChannels);
    writer.endElement();
    if (object.memberTypeDesc != null) {
      writer.beginElement("MemberTypeDesc");
      if (object.memberTypeDesc != null) {
        String value = object.memberTypeDesc;
        writer.textContent(value);
      }
      writer.endElement();
    }
    writer.beginElement("NumberOfBenola");
    writer.textContent(object.numberOfBenola);
    writer.endElement();
    writer.beginElement("CategoryVisible");
    writer.textContent(object.categoryVisible);
    writer.endElement();
    if (object.profile != null) {
      writer.beginElement("Profile");
      if (object.profile != null) {
        String value = object.profile;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.channelTypeDesc != null) {
      writer.beginElement("ChannelTypeDesc");
      if (object.channelTypeDesc != null) {
        String value = object.channelTypeDesc;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.appCode != null) {
      writer.beginElement("AppCode");
      if (object.appCode != null) {
        String value = object.appCode;
        writer.textContent(value);
      }
      writer.endElement();
    }
    writer.beginElement("NumberOfUniqueBenola");
    writer.textContent(object.numberOfUniqueBenola);
    writer.endElement();
    if (object.identityNo != null) {
      writer.beginElement("IdentityNo");
      if (object.identityNo != null) {
        String value = object.identityNo;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.shortCode != null) {
      writer.beginElement("ShortCode");
      if (object.shortCode != null) {
        String value = object.shortCode;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.taxNo != null) {
      writer.beginElement("TaxNo");
      if (object.taxNo != null) {
        String value = object.taxNo;
        writer.textContent(value);
      }
      writer.endElement();
    }
    writer.beginElement("AdditionalInfoVisible");
    writer.textContent(object.additionalInfoVisible);
    writer.endElement();
    if (object.taxOffice != null) {
      writer.beginElement("TaxOffice");
      if (object.taxOffice != null) {
        String value = object.taxOffice;
        writer.textContent(value);
      }
      writer.endElement();
    }
    // Uses the field directly. getOrganizationInfoAdvanced in OrganizationInfo builds a fresh
    // object from the channel fields, but that object is only written here after the getter has
    // stored it in this field.
    if (object.organizationInfoAdvanced != null) {
      writer.beginElement("OrganizationInfoAdvanced");
      if (object.organizationInfoAdvanced != null) {
        try {
          writer.textContent(config.getTypeConverter(OrganizationInfoAdvanced.class).write(object.organizationInfoAdvanced));
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement();
    }
    writer.beginElement("Contact");
    writer.textContent(object.contact);
    writer.endElement();
    if (object.channelSubTypeDesc != null) {
      writer.beginElement("ChannelSubTypeDesc");
      if (object.channelSubTypeDesc != null) {
        String value = object.channelSubTypeDesc;
        writer.textContent(value);
      }
      writer.endElement();
    }
    writer.beginElement("IssueVisible");
    writer.textContent(object.issueVisible);
    writer.endElement();
    if (object.membershipDate != null) {
      writer.beginElement("MembershipDate");
      if (object.membershipDate != null) {
        try {
          writer.textContent(config.getTypeConverter(Date.class).write(object.membershipDate));
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement();
    }
    if (object.memberType != null) {
      // The MemberType adapter writes its own MemberType element, so this method does not open
      // one.
      config.getTypeAdapter(MemberType.class).toXml(writer, config, object.memberType, "MemberType"); 
    }
    if (object.channelSubType != null) {
      writer.beginElement("ChannelSubType");
      if (object.channelSubType != null) {
        String value = object.channelSubType;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.fullName != null) {
      writer.beginElement("FullName");
      if (object.fullName != null) {
        try {
          writer.textContent(stringTypeConverter.write(object.fullName));
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement();
    }
    if (object.entryDate != null) {
      writer.beginElement("EntryDate");
      if (object.entryDate != null) {
        try {
          writer.textContent(config.getTypeConverter(Date.class).write(object.entryDate));
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement();
    }
    if (object.thumbnailPhoto != null) {
      writer.beginElement("ThumbnailPhoto");
      if (object.thumbnailPhoto != null) {
        String value = object.thumbnailPhoto;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.channelType != null) {
      writer.beginElement("ChannelType");
      if (object.channelType != null) {
        String value = object.channelType;
        writer.textContent(value);
      }
      writer.endElement();
    }
    if (object.memberTypeId != null) {
      writer.beginElement("MemberTypeId");
      if (object.memberTypeId != null) {
        String value = object.memberTypeId;
        writer.textContent(value);
      }
      writer.endElement();
    }
    // Closes the element opened at the start, whichever tag name was used.
    writer.endElement();
  }

}
