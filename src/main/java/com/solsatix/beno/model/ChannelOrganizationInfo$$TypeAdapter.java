/*
 * Maps a ChannelOrganizationInfo to and from XML through the TikXml reader and writer. The
 * constructor fills a table from child tag name to a small binder that reads that child straight
 * into one field of the instance being built, and wrapper tags such as Attributes or Photos carry
 * an inner table for their repeated item tags. fromXml creates an empty instance, walks the
 * element's children and hands each one to its binder, while toXml writes the fields back in a
 * fixed order. Dates, the default photo, the advanced info and two text fields pass through type
 * converters, and lists and two nested objects pass through type adapters from the config.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Its only state is the binder table and one converter, both set up in the constructor and only
 * read afterwards, so each fromXml call works on a fresh instance and shares nothing with earlier
 * calls.
 */
public class ChannelOrganizationInfo$$TypeAdapter implements TypeAdapter<ChannelOrganizationInfo> {

  /**
   * Child tag name to binder. Lookups are exact string matches, so <shortname> does not reach the
   * ShortName binder. Registration order does not matter, since fromXml finds a binder by name and
   * never walks the table.
   */
  private Map<String, ChildElementBinder<ChannelOrganizationInfo>> childElementBinders = new HashMap<>();
  
  /**
   * A converter owned by this adapter rather than looked up in the config. It is used for
   * SalesMotto and FullName in both directions, so those two fields do not depend on which
   * converters the config registers.
   */
  private StringTypeConverter stringTypeConverter = new StringTypeConverter();
  

  /**
   * Registers one binder per known child tag. fromXml calls a binder after it has opened the child
   * and read its name. The binder must consume the child's attributes and content but not its end
   * tag, because fromXml closes it.
   */
  public ChannelOrganizationInfo$$TypeAdapter() {
    childElementBinders.put("MemberValidityDate", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      // Attributes on a simple child are never mapped. They are skipped, or in strict mode the
      // first one that is not a namespace declaration stops the parse. They are drained before the
      // text is read.
      while (reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        // A name starting with xmlns, such as xmlns or xmlns:x, is a namespace declaration and is
        // skipped even with exceptionOnUnreadXml on. For example, <MemberValidityDate lang="en">
        // fails in strict mode, while <MemberValidityDate xmlns:x="..."> does not.
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        } else {
          reader.skipAttributeValue();
        }
      }
    // The date text goes through whatever Date converter the config holds. toXml formats the value
    // with the same lookup, so reading and writing agree as long as that one converter both parses
    // and prints the same format.
    try {
      instance.memberValidityDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
    } catch (TypeConverterNotFoundException notfoundE) {
      // Rethrown unchanged so that a missing converter is reported as such and is not wrapped by
      // the catch-all below.
      throw notfoundE;
    } catch (Exception e) {
      // Any other converter failure, such as unparsable date text, is wrapped in an IOException.
      // That keeps checked converter exceptions within the binder's throws clause and ends the
      // whole parse.
      throw new IOException(e);
    }
      }
    });
    // ProfileVisible is read as a boolean by the reader. If the tag appears twice, the later value
    // overwrites the earlier one.
    childElementBinders.put("ProfileVisible", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      while (reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        } else {
          reader.skipAttributeValue();
        }
      }
      // The reader parses the text as a boolean. This field has no null state, so when the tag is
      // absent it keeps the value the new instance was built with.
      instance.profileVisible = reader.nextTextContentAsBoolean();
      }
    });
    // NetworkVisible follows the same boolean pattern. toXml writes it back every time, so a
    // document without this tag gains one after a round trip.
    childElementBinders.put("NetworkVisible", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      while (reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        } else {
          reader.skipAttributeValue();
        }
      }
      instance.networkVisible = reader.nextTextContentAsBoolean();
      }
    });
    // A wrapper element. Its own children are looked up only in the inner table set up in this
    // initializer block, so inside Attributes only Attribute items are mapped, and each one is
    // added to the same list on the outer instance.
    childElementBinders.put("Attributes", new NestedChildElementBinder<ChannelOrganizationInfo>(false) {
    
    {
      this.childElementBinders = new HashMap<>();
      this.childElementBinders.put("Attribute", new ChildElementBinder<ChannelOrganizationInfo>() {
        public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        // The list is created on the first item only.
        // <Attributes><Attribute/><Attribute/></Attributes> gives a list of two, <Attributes/>
        // leaves the field as the new instance had it, and a second Attributes wrapper appends to
        // the list the first one started.
        if (instance.attributes == null) {
        instance.attributes = new ArrayList<>();
        }
        // The item is parsed by the Attribute adapter taken from the config, which takes over the
        // item's own attributes and children. That is why no attribute loop runs in this binder.
        instance.attributes.add(config.getTypeAdapter(Attribute.class).fromXml(reader, config));
        }
      });
      }
    
    });
    // Same pattern as Attributes: Language items are appended in document order to the languages
    // list, which is created when the first item arrives.
    childElementBinders.put("Languages", new NestedChildElementBinder<ChannelOrganizationInfo>(false) {
    
    {
      this.childElementBinders = new HashMap<>();
      this.childElementBinders.put("Language", new ChildElementBinder<ChannelOrganizationInfo>() {
        public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        if (instance.languages == null) {
        instance.languages = new ArrayList<>();
        }
        instance.languages.add(config.getTypeAdapter(Language.class).fromXml(reader, config));
        }
      });
      }
    
    });
    // Plain text is stored as the reader returns it, with no trimming or conversion here. A
    // repeated ShortName element overwrites the earlier value.
    childElementBinders.put("ShortName", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      while (reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        } else {
          reader.skipAttributeValue();
        }
      }
      instance.shortName = reader.nextTextContent();
      }
    });
    // ParentIdentityNo is kept as text and is never checked or parsed as a number.
    childElementBinders.put("ParentIdentityNo", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      while (reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        } else {
          reader.skipAttributeValue();
        }
      }
      instance.parentIdentityNo = reader.nextTextContent();
      }
    });
    // A nested object. The Ratings adapter reads the whole element, including its attributes, so
    // unlike the text fields there is no attribute loop here.
    childElementBinders.put("Ratings", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      instance.ratings = config.getTypeAdapter(Ratings.class).fromXml(reader, config);
      }
    });
    // Address items fill the field addressList. The tag and field names differ, and toXml writes
    // the same Addresses and Address tags, so the two directions match.
    childElementBinders.put("Addresses", new NestedChildElementBinder<ChannelOrganizationInfo>(false) {
    
    {
      this.childElementBinders = new HashMap<>();
      this.childElementBinders.put("Address", new ChildElementBinder<ChannelOrganizationInfo>() {
        public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        if (instance.addressList == null) {
        instance.addressList = new ArrayList<>();
        }
        instance.addressList.add(config.getTypeAdapter(Address.class).fromXml(reader, config));
        }
      });
      }
    
    });
    // PartnershipGeneralDoc is stored as raw text, like PartnershipExclusiveDoc further down.
    childElementBinders.put("PartnershipGeneralDoc", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      while (reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        } else {
          reader.skipAttributeValue();
        }
      }
      instance.partnershipGeneralDoc = reader.nextTextContent();
      }
    });
    // MasterIdentityNo, ParentIdentityNo and IdentityNo are three independent text fields, and
    // none of them is checked against the others.
    childElementBinders.put("MasterIdentityNo", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      while (reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        } else {
          reader.skipAttributeValue();
        }
      }
      instance.masterIdentityNo = reader.nextTextContent();
      }
    });
    // ReviewVisible is a boolean flag read like ProfileVisible.
    childElementBinders.put("ReviewVisible", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      while (reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        } else {
          reader.skipAttributeValue();
        }
      }
      instance.reviewVisible = reader.nextTextContentAsBoolean();
      }
    });
    // EditLink is stored as text exactly as it appears in the document.
    childElementBinders.put("EditLink", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      while (reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        } else {
          reader.skipAttributeValue();
        }
      }
      instance.editLink = reader.nextTextContent();
      }
    });
    // The single default photo is read from the element's text through a Photo type converter,
    // while items under Photos use the Photo type adapter. A config that lacks the converter fails
    // here with TypeConverterNotFoundException even when the adapter is registered.
    childElementBinders.put("DefaultPhoto", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      while (reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        } else {
          reader.skipAttributeValue();
        }
      }
    try {
      instance.defaultPhoto = config.getTypeConverter(Photo.class).read(reader.nextTextContent());
    } catch (TypeConverterNotFoundException notfoundE) {
      throw notfoundE;
    } catch (Exception e) {
      throw new IOException(e);
    }
      }
    });
    // IdentityType is kept as free text, and no set of allowed values is enforced.
    childElementBinders.put("IdentityType", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      while (reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        } else {
          reader.skipAttributeValue();
        }
      }
      instance.identityType = reader.nextTextContent();
      }
    });
    // Category items are appended to the categories list, which is created on first use.
    childElementBinders.put("Categories", new NestedChildElementBinder<ChannelOrganizationInfo>(false) {
    
    {
      this.childElementBinders = new HashMap<>();
      this.childElementBinders.put("Category", new ChildElementBinder<ChannelOrganizationInfo>() {
        public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        if (instance.categories == null) {
        instance.categories = new ArrayList<>();
        }
        instance.categories.add(config.getTypeAdapter(Category.class).fromXml(reader, config));
        }
      });
      }
    
    });
    // Items are tagged Service but are parsed as OrganizationService by that type's adapter.
    childElementBinders.put("ServiceList", new NestedChildElementBinder<ChannelOrganizationInfo>(false) {
    
    {
      this.childElementBinders = new HashMap<>();
      this.childElementBinders.put("Service", new ChildElementBinder<ChannelOrganizationInfo>() {
        public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        if (instance.serviceList == null) {
        instance.serviceList = new ArrayList<>();
        }
        instance.serviceList.add(config.getTypeAdapter(OrganizationService.class).fromXml(reader, config));
        }
      });
      }
    
    });
    // Channel is stored as text. ChannelType, ChannelSubType and their Desc variants are separate
    // tags with their own fields.
    childElementBinders.put("Channel", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      while (reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        } else {
          reader.skipAttributeValue();
        }
      }
      instance.channel = reader.nextTextContent();
      }
    });
    // The reader parses the text as an int. When the tag is missing, the field keeps the value the
    // new instance was built with.
    childElementBinders.put("IdentityDocumentCount", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
      while (reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        } else {
          reader.skipAttributeValue();
        }
      }
      instance.identityDocumentCount = reader.nextTextContentAsInt();
      }
    });
    childElementBinders.put("CommunicationInfos", new NestedChildElementBinder<ChannelOrganizationInfo>(false) {
    
    {
      this.childElementBinders = new HashMap<>();
      this.childElementBinders.put("CommunicationInfo", new ChildElementBinder<ChannelOrganizationInfo>() {
        public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        if (instance.communicationInfos == null) {
        instance.communicationInfos = new ArrayList<>();
        }
        instance.communicationInfos.add(config.getTypeAdapter(CommunicationInfo.class).fromXml(reader, config));
        }
      });
      }
    
    });
    // AdditionalInfo items are appended to additionalInfos. AdditionalInfoVisible is a separate
    // boolean tag and does not decide whether this list is read.
    childElementBinders.put("AdditionalInfos", new NestedChildElementBinder<ChannelOrganizationInfo>(false) {
    
    {
      this.childElementBinders = new HashMap<>();
      this.childElementBinders.put("AdditionalInfo", new ChildElementBinder<ChannelOrganizationInfo>() {
        public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        if (instance.additionalInfos == null) {
        instance.additionalInfos = new ArrayList<>();
        }
        instance.additionalInfos.add(config.getTypeAdapter(AdditionalInfo.class).fromXml(reader, config));
        }
      });
      }
    
    });

    // parentFullName is the only field declared in ChannelOrganizationInfo itself. The other
    // fields this table writes to are not declared there and so come from its superclass.
    childElementBinders.put("ParentFullName", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.parentFullName = reader.nextTextContent();
      }
    });
    // ChannelDesc is kept as text.
    childElementBinders.put("ChannelDesc", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.channelDesc = reader.nextTextContent();
      }
    });
    // ProjectType is kept as text.
    childElementBinders.put("ProjectType", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.projectType = reader.nextTextContent();
      }
    });
    // ProductCount is parsed as an int, like IdentityDocumentCount.
    childElementBinders.put("ProductCount", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.productCount = reader.nextTextContentAsInt();
      }
    });
    // PartnershipExclusiveDoc is stored as raw text.
    childElementBinders.put("PartnershipExclusiveDoc", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.partnershipExclusiveDoc = reader.nextTextContent();
      }
    });
    // ProviderType is not a separate object. Its Description and Value children are flattened into
    // providerTypeDesc and providerTypeValue on this instance, and any other child of ProviderType
    // is not in the inner table.
    childElementBinders.put("ProviderType", new NestedChildElementBinder<ChannelOrganizationInfo>(false) {

      {
        this.childElementBinders = new HashMap<>();
        this.childElementBinders.put("Description", new ChildElementBinder<ChannelOrganizationInfo>() {
          public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
            while (reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            // Each child of ProviderType drains its own attributes, just as top-level text fields
            // do, before its text is stored.
            instance.providerTypeDesc = reader.nextTextContent();
          }
        });
        this.childElementBinders.put("Value", new ChildElementBinder<ChannelOrganizationInfo>() {
          public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
            while (reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            instance.providerTypeValue = reader.nextTextContent();
          }
        });
      }

    });
    childElementBinders.put("SalesMotto", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // The text is passed through the adapter's own StringTypeConverter rather than stored raw.
        // toXml writes it back through the same converter, so whatever change it makes on reading
        // is matched on writing.
        try {
          instance.salesMotto = stringTypeConverter.read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException notfoundE) {
          throw notfoundE;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // OrganizationChartLink is stored as text.
    childElementBinders.put("OrganizationChartLink", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.organizationChartLink = reader.nextTextContent();
      }
    });
    // Keyword items are appended to keywords in document order.
    childElementBinders.put("Keywords", new NestedChildElementBinder<ChannelOrganizationInfo>(false) {

      {
        this.childElementBinders = new HashMap<>();
        this.childElementBinders.put("Keyword", new ChildElementBinder<ChannelOrganizationInfo>() {
          public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
            if (instance.keywords == null) {
              instance.keywords = new ArrayList<>();
            }
            instance.keywords.add(config.getTypeAdapter(Keyword.class).fromXml(reader, config));
          }
        });
      }

    });
    // HasChannels is a boolean and is not checked against whether any channel fields are present.
    childElementBinders.put("HasChannels", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.hasChannels = reader.nextTextContentAsBoolean();
      }
    });
    // MemberTypeDesc is text kept apart from the nested MemberType object and from MemberTypeId.
    childElementBinders.put("MemberTypeDesc", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.memberTypeDesc = reader.nextTextContent();
      }
    });
    // NumberOfBenola is parsed as an int. NumberOfUniqueBenola is a separate tag read the same
    // way, and neither value is compared with the other.
    childElementBinders.put("NumberOfBenola", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.numberOfBenola = reader.nextTextContentAsInt();
      }
    });
    // CategoryVisible is a boolean flag and has no effect on whether Categories is read.
    childElementBinders.put("CategoryVisible", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.categoryVisible = reader.nextTextContentAsBoolean();
      }
    });
    // Profile is kept as text and is separate from the boolean ProfileVisible.
    childElementBinders.put("Profile", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.profile = reader.nextTextContent();
      }
    });
    // ChannelTypeDesc is kept as text.
    childElementBinders.put("ChannelTypeDesc", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.channelTypeDesc = reader.nextTextContent();
      }
    });
    // AppCode is kept as text.
    childElementBinders.put("AppCode", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.appCode = reader.nextTextContent();
      }
    });
    // Photo items under Photos are full objects parsed by the Photo adapter, unlike DefaultPhoto,
    // which is a converter over plain text.
    childElementBinders.put("Photos", new NestedChildElementBinder<ChannelOrganizationInfo>(false) {

      {
        this.childElementBinders = new HashMap<>();
        this.childElementBinders.put("Photo", new ChildElementBinder<ChannelOrganizationInfo>() {
          public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
            if (instance.photos == null) {
              instance.photos = new ArrayList<>();
            }
            instance.photos.add(config.getTypeAdapter(Photo.class).fromXml(reader, config));
          }
        });
      }

    });
    // NumberOfUniqueBenola is parsed as an int.
    childElementBinders.put("NumberOfUniqueBenola", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.numberOfUniqueBenola = reader.nextTextContentAsInt();
      }
    });
    // IdentityNo is kept as text, so leading zeros survive.
    childElementBinders.put("IdentityNo", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.identityNo = reader.nextTextContent();
      }
    });
    // ShortCode is kept as text.
    childElementBinders.put("ShortCode", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.shortCode = reader.nextTextContent();
      }
    });
    // TaxNo is kept as text, so leading zeros survive.
    childElementBinders.put("TaxNo", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.taxNo = reader.nextTextContent();
      }
    });
    // AdditionalInfoVisible is a boolean flag.
    childElementBinders.put("AdditionalInfoVisible", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.additionalInfoVisible = reader.nextTextContentAsBoolean();
      }
    });
    // TaxOffice is kept as text.
    childElementBinders.put("TaxOffice", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.taxOffice = reader.nextTextContent();
      }
    });
    // Although OrganizationInfoAdvanced is an object, it is built from the element's text by a
    // type converter, so the config needs a converter registered for that class.
    childElementBinders.put("OrganizationInfoAdvanced", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        try {
          instance.organizationInfoAdvanced = config.getTypeConverter(OrganizationInfoAdvanced.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException notfoundE) {
          throw notfoundE;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // Currency items are appended to currencies, which is created on first use.
    childElementBinders.put("Currencies", new NestedChildElementBinder<ChannelOrganizationInfo>(false) {

      {
        this.childElementBinders = new HashMap<>();
        this.childElementBinders.put("Currency", new ChildElementBinder<ChannelOrganizationInfo>() {
          public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
            if (instance.currencies == null) {
              instance.currencies = new ArrayList<>();
            }
            instance.currencies.add(config.getTypeAdapter(Currency.class).fromXml(reader, config));
          }
        });
      }

    });
    // Contact is a boolean. toXml always writes it, so a round trip adds a Contact element even
    // when the source had none.
    childElementBinders.put("Contact", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.contact = reader.nextTextContentAsBoolean();
      }
    });
    // ChannelSubTypeDesc is kept as text.
    childElementBinders.put("ChannelSubTypeDesc", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.channelSubTypeDesc = reader.nextTextContent();
      }
    });
    // IssueVisible is a boolean flag.
    childElementBinders.put("IssueVisible", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.issueVisible = reader.nextTextContentAsBoolean();
      }
    });
    // Uses the same config Date converter as MemberValidityDate and EntryDate, so all three share
    // one date format.
    childElementBinders.put("MembershipDate", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        try {
          instance.membershipDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException notfoundE) {
          throw notfoundE;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // Handed to the MemberType adapter, which reads the element's attributes and children.
    // MemberTypeId and MemberTypeDesc are separate text elements read independently of it.
    childElementBinders.put("MemberType", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        instance.memberType = config.getTypeAdapter(MemberType.class).fromXml(reader, config);
      }
    });
    // ChannelSubType is kept as text.
    childElementBinders.put("ChannelSubType", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.channelSubType = reader.nextTextContent();
      }
    });
    // FullName, like SalesMotto, is read through the adapter's own StringTypeConverter.
    childElementBinders.put("FullName", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        try {
          instance.fullName = stringTypeConverter.read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException notfoundE) {
          throw notfoundE;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // EntryDate is date text passed through the config's Date converter, and converter failures
    // are wrapped as IOException.
    childElementBinders.put("EntryDate", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        try {
          instance.entryDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException notfoundE) {
          throw notfoundE;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // ThumbnailPhoto is plain text, unlike DefaultPhoto and the Photos items, which become Photo
    // objects.
    childElementBinders.put("ThumbnailPhoto", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.thumbnailPhoto = reader.nextTextContent();
      }
    });
    // ChannelType is kept as text.
    childElementBinders.put("ChannelType", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.channelType = reader.nextTextContent();
      }
    });
    // This is the last binder registered, but its position does not matter because lookups go by
    // tag name.
    childElementBinders.put("MemberTypeId", new ChildElementBinder<ChannelOrganizationInfo>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, ChannelOrganizationInfo instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.memberTypeId = reader.nextTextContent();
      }
    });
  }

  /**
   * Reads one ChannelOrganizationInfo element. The reader must be positioned just after the
   * element's name, with its attributes and content still unread. This method consumes both and
   * leaves the end tag to the caller.
   */
  @Override
  public ChannelOrganizationInfo fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // A new instance on every call. Any tag that does not appear leaves its field at the value the
    // constructor gave it.
    ChannelOrganizationInfo instance = new ChannelOrganizationInfo();

    // Attributes of the root element are not mapped to any field. In strict mode any attribute
    // that is not an xmlns one stops the parse with a hint on how to switch the check off.
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // Each pass handles one child element or one run of text, until the reader reports neither.
    // For example, with <ShortName>A</ShortName><Foo/> in lenient mode, ShortName is bound, Foo is
    // skipped, and the loop then breaks.
    while (true) {
      if (reader.hasElement()) {
        // The child is opened and its name read before the lookup, so a binder starts inside the
        // child with its attributes still pending.
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<ChannelOrganizationInfo> childBinder = childElementBinders.get(tagName);
        if (childBinder != null) {
          // The binder consumes the child's attributes and content, and its end tag is closed
          // here. This is why binders never call endElement themselves.
          childBinder.fromXml(reader, config, instance);
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()){
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // In lenient mode the unknown element is skipped together with its children and end tag,
          // so no endElement follows.
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        // With neither an element nor text left, the content is finished and the caller will
        // consume the end tag.
        break;
      }
    }

    return instance;
  }

  /**
   * Writes value as one element, named by tagName or by default ChannelOrganizationInfo. The child
   * order here is fixed and differs from the binder table, which does no harm because fromXml
   * looks children up by name.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, ChannelOrganizationInfo value, String tagName) throws IOException {
    // A null value writes nothing at all, not even an empty element.
    if (value != null) {
      if (tagName == null) {
         writer.beginElement("ChannelOrganizationInfo");
      } else {
         writer.beginElement(tagName);
      }

      // Object and text fields are written only when they are non-null, so a null field becomes an
      // absent element, and reading that back leaves the field as the new instance had it.
      if (value.memberValidityDate != null) {
        writer.beginElement("MemberValidityDate");
        if (value.memberValidityDate != null) {
        try {
          writer.textContent(config.getTypeConverter(Date.class).write(value.memberValidityDate));
        } catch (TypeConverterNotFoundException notfoundE) {
          throw notfoundE;
        } catch (Exception e) {
          throw new IOException(e);
        }
        }
        writer.endElement();
      }

      // Boolean and int fields have no null state and are always written, so false or 0 appears in
      // the output even when the source lacked the element.
      writer.beginElement("ProfileVisible");
      writer.textContent(value.profileVisible);
      writer.endElement();

      writer.beginElement("NetworkVisible");
      writer.textContent(value.networkVisible);
      writer.endElement();

      // List wrappers are always written. A null list and an empty list both give an empty
      // <Attributes/>, which fromXml reads back as no items, leaving the list unset rather than
      // empty.
      writer.beginElement("Attributes");
      if (value.attributes != null) {
        // The size is taken once and items are fetched by index. Each item is written by its own
        // adapter under the Attribute tag name passed in, which matches the inner binder's key.
        final int size = value.attributes.size();
        for (int i=0; i<size; i++) {
          Attribute item = value.attributes.get(i);
          config.getTypeAdapter(Attribute.class).toXml(writer, config, item, "Attribute");
        }
      }
      writer.endElement();

      // Languages, Addresses, Categories and the later list wrappers follow the same rule: the
      // wrapper is always present, with one child per item.
      writer.beginElement("Languages");
      if (value.languages != null) {
        final int size = value.languages.size();
        for (int i=0; i<size; i++) {
          Language item = value.languages.get(i);
          config.getTypeAdapter(Language.class).toXml(writer, config, item, "Language");
        }
      }
      writer.endElement();

      // Writes addressList under Addresses and Address, the names the reading binder expects.
      writer.beginElement("Addresses");
      if (value.addressList != null) {
        final int size = value.addressList.size();
        for (int i=0; i<size; i++) {
          Address item = value.addressList.get(i);
          config.getTypeAdapter(Address.class).toXml(writer, config, item, "Address");
        }
      }
      writer.endElement();

      writer.beginElement("Categories");
      if (value.categories != null) {
        final int size = value.categories.size();
        for (int i=0; i<size; i++) {
          Category item = value.categories.get(i);
          config.getTypeAdapter(Category.class).toXml(writer, config, item, "Category");
        }
      }
      writer.endElement();

      // Items are written with the Service tag to match the inner binder, even though the list
      // holds OrganizationService objects.
      writer.beginElement("ServiceList");
      if (value.serviceList != null) {
        final int size = value.serviceList.size();
        for (int i=0; i<size; i++) {
          OrganizationService item = value.serviceList.get(i);
          config.getTypeAdapter(OrganizationService.class).toXml(writer, config, item, "Service");
        }
      }
      writer.endElement();

      writer.beginElement("CommunicationInfos");
      if (value.communicationInfos != null) {
        final int size = value.communicationInfos.size();
        for (int i=0; i<size; i++) {
          CommunicationInfo item = value.communicationInfos.get(i);
          config.getTypeAdapter(CommunicationInfo.class).toXml(writer, config, item, "CommunicationInfo");
        }
      }
      writer.endElement();

      writer.beginElement("AdditionalInfos");
      if (value.additionalInfos != null) {
        final int size = value.additionalInfos.size();
        for (int i=0; i<size; i++) {
          AdditionalInfo item = value.additionalInfos.get(i);
          config.getTypeAdapter(AdditionalInfo.class).toXml(writer, config, item, "AdditionalInfo");
        }
      }
      writer.endElement();

      // ProviderType is always opened. With both parts null it is written empty, and reading an
      // empty ProviderType leaves both fields untouched.
      writer.beginElement("ProviderType");

      if (value.providerTypeDesc != null) {
        writer.beginElement("Description");
        String chardata = value.providerTypeDesc;
        if (chardata != null) {
          writer.textContent(chardata);
        }
        writer.endElement();
      }

      if (value.providerTypeValue != null) {
        writer.beginElement("Value");
        String chardata = value.providerTypeValue;
        if (chardata != null) {
          writer.textContent(chardata);
        }
        writer.endElement();
      }
      writer.endElement();

      // Keyword items are written in list order, which on reading becomes the order of the
      // keywords list.
      writer.beginElement("Keywords");
      if (value.keywords != null) {


        final int size = value.keywords.size();

        for (int i=0; i<size; i++) {
          Keyword item = value.keywords.get(i);
          config.getTypeAdapter(Keyword.class).toXml(writer, config, item, "Keyword");
        }
      }
      writer.endElement();

      // Photos are written as full elements by the Photo adapter. This is separate from
      // DefaultPhoto, which is written as converter text further down.
      writer.beginElement("Photos");
      if (value.photos != null) {
        final int size = value.photos.size();
        for (int i=0; i<size; i++) {
          Photo item = value.photos.get(i);
          config.getTypeAdapter(Photo.class).toXml(writer, config, item, "Photo");
        }
      }
      writer.endElement();

      writer.beginElement("Currencies");
      if (value.currencies != null) {
        final int size = value.currencies.size();
        for (int i=0; i<size; i++) {
          Currency item = value.currencies.get(i);
          config.getTypeAdapter(Currency.class).toXml(writer, config, item, "Currency");
        }
      }
      writer.endElement();

      // From here, text fields follow one pattern: the element is emitted only for non-null text,
      // and the text is written as it is.
      if (value.shortName != null) {
        writer.beginElement("ShortName");
        String chardata = value.shortName;
        if (chardata != null) {
          writer.textContent(chardata);
        }
        writer.endElement();
      }

      if (value.parentIdentityNo != null) {
        writer.beginElement("ParentIdentityNo");
        String chardata = value.parentIdentityNo;
        if (chardata != null) {
          writer.textContent(chardata);
        }
        writer.endElement();
      }

      // There is no beginElement here, because the Ratings adapter writes its own element under
      // the tag name passed in.
      if (value.ratings != null) {
        config.getTypeAdapter(Ratings.class).toXml(writer, config, value.ratings, "Ratings");
      }

      if (value.partnershipGeneralDoc != null) {
        writer.beginElement("PartnershipGeneralDoc");
        String chardata = value.partnershipGeneralDoc;
        if (chardata != null) {
          writer.textContent(chardata);
        }
        writer.endElement();
      }

      if (value.masterIdentityNo != null) {
        writer.beginElement("MasterIdentityNo");
        String chardata = value.masterIdentityNo;
        if (chardata != null) {
          writer.textContent(chardata);
        }
        writer.endElement();
      }

      // ReviewVisible is always written, as a boolean field has no absent state.
      writer.beginElement("ReviewVisible");
      writer.textContent(value.reviewVisible);
      writer.endElement();

      if (value.editLink != null) {
        writer.beginElement("EditLink");
        String chardata = value.editLink;
        if (chardata != null) {
          writer.textContent(chardata);
        }
        writer.endElement();
      }

      // DefaultPhoto is written as text through the config's Photo converter, mirroring how it is
      // read, so that converter must be able to read back what it writes.
      if (value.defaultPhoto != null) {
        writer.beginElement("DefaultPhoto");
        if (value.defaultPhoto != null) {
        try {
          writer.textContent(config.getTypeConverter(Photo.class).write(value.defaultPhoto));
        } catch (TypeConverterNotFoundException notfoundE) {
          throw notfoundE;
        } catch (Exception e) {
          throw new IOException(e);
        }
        }
        writer.endElement();
      }

      if (value.identityType != null) {
        writer.beginElement("IdentityType");
        String chardata = value.identityType;
        if (chardata != null) {
          writer.textContent(chardata);
        }
        writer.endElement();
      }

      if (value.channel != null) {
        writer.beginElement("Channel");
        String chardata = value.channel;
        if (chardata != null) {
          writer.textContent(chardata);
        }
        writer.endElement();
      }

      // IdentityDocumentCount is always written, like the other int fields ProductCount,
      // NumberOfBenola and NumberOfUniqueBenola.
      writer.beginElement("IdentityDocumentCount");
      writer.textContent(value.identityDocumentCount);
      writer.endElement();

      // The one field of ChannelOrganizationInfo itself, written like the other plain text fields.
      if (value.parentFullName != null) {
        writer.beginElement("ParentFullName");
        String parentFullNameString = value.parentFullName;
        if (parentFullNameString != null) {
          writer.textContent(parentFullNameString);
        }
        writer.endElement();
      }

      if (value.channelDesc != null) {
        writer.beginElement("ChannelDesc");
        String channelDescString = value.channelDesc;
        if (channelDescString != null) {
          writer.textContent(channelDescString);
        }
        writer.endElement();
      }

      if (value.projectType != null) {
        writer.beginElement("ProjectType");
        String projectTypeString = value.projectType;
        if (projectTypeString != null) {
          writer.textContent(projectTypeString);
        }
        writer.endElement();
      }

      // ProductCount is always written, so 0 appears in the output when the field was never set.
      writer.beginElement("ProductCount");
      writer.textContent(value.productCount);
      writer.endElement();

      if (value.partnershipExclusiveDoc != null) {
        writer.beginElement("PartnershipExclusiveDoc");
        String partnershipExclusiveDocString = value.partnershipExclusiveDoc;
        if (partnershipExclusiveDocString != null) {
          writer.textContent(partnershipExclusiveDocString);
        }
        writer.endElement();
      }

      // SalesMotto is written through the adapter's own converter, matching how it is read, and a
      // converter exception is wrapped as IOException.
      if (value.salesMotto != null) {
        writer.beginElement("SalesMotto");
        String salesMottoString = value.salesMotto;
        if (salesMottoString != null) {
          try {
            writer.textContent(stringTypeConverter.write(salesMottoString));
          } catch (TypeConverterNotFoundException notfoundE) {
            throw notfoundE;
          } catch (Exception e) {
            throw new IOException(e);
          }
        }
        writer.endElement();
      }

      if (value.organizationChartLink != null) {
        writer.beginElement("OrganizationChartLink");
        String organizationChartLinkString = value.organizationChartLink;
        if (organizationChartLinkString != null) {
          writer.textContent(organizationChartLinkString);
        }
        writer.endElement();
      }

      // HasChannels is always written.
      writer.beginElement("HasChannels");
      writer.textContent(value.hasChannels);
      writer.endElement();

      if (value.memberTypeDesc != null) {
        writer.beginElement("MemberTypeDesc");
        String memberTypeDescString = value.memberTypeDesc;
        if (memberTypeDescString != null) {
          writer.textContent(memberTypeDescString);
        }
        writer.endElement();
      }

      // NumberOfBenola and NumberOfUniqueBenola are always written, each under its own tag.
      writer.beginElement("NumberOfBenola");
      writer.textContent(value.numberOfBenola);
      writer.endElement();

      writer.beginElement("CategoryVisible");
      writer.textContent(value.categoryVisible);
      writer.endElement();

      if (value.profile != null) {
        writer.beginElement("Profile");
        String profileString = value.profile;
        if (profileString != null) {
          writer.textContent(profileString);
        }
        writer.endElement();
      }

      if (value.channelTypeDesc != null) {
        writer.beginElement("ChannelTypeDesc");
        String channelTypeDescString = value.channelTypeDesc;
        if (channelTypeDescString != null) {
          writer.textContent(channelTypeDescString);
        }
        writer.endElement();
      }

      if (value.appCode != null) {
        writer.beginElement("AppCode");
        String appCodeString = value.appCode;
        if (appCodeString != null) {
          writer.textContent(appCodeString);
        }
        writer.endElement();
      }

      writer.beginElement("NumberOfUniqueBenola");
      writer.textContent(value.numberOfUniqueBenola);
      writer.endElement();

      if (value.identityNo != null) {
        writer.beginElement("IdentityNo");
        String identityNoString = value.identityNo;
        if (identityNoString != null) {
          writer.textContent(identityNoString);
        }
        writer.endElement();
      }

      if (value.shortCode != null) {
        writer.beginElement("ShortCode");
        String shortCodeString = value.shortCode;
        if (shortCodeString != null) {
          writer.textContent(shortCodeString);
        }
        writer.endElement();
      }

      if (value.taxNo != null) {
        writer.beginElement("TaxNo");
        String taxNoString = value.taxNo;
        if (taxNoString != null) {
          writer.textContent(taxNoString);
        }
        writer.endElement();
      }

      // AdditionalInfoVisible is always written, whether or not AdditionalInfos has items.
      writer.beginElement("AdditionalInfoVisible");
      writer.textContent(value.additionalInfoVisible);
      writer.endElement();

      if (value.taxOffice != null) {
        writer.beginElement("TaxOffice");
        String taxOfficeString = value.taxOffice;
        if (taxOfficeString != null) {
          writer.textContent(taxOfficeString);
        }
        writer.endElement();
      }

      // OrganizationInfoAdvanced is written as converter text rather than as nested elements,
      // matching its binder.
      if (value.organizationInfoAdvanced != null) {
        writer.beginElement("OrganizationInfoAdvanced");
        if (value.organizationInfoAdvanced != null) {
        try {
          writer.textContent(config.getTypeConverter(OrganizationInfoAdvanced.class).write(value.organizationInfoAdvanced));
        } catch (TypeConverterNotFoundException notfoundE) {
          throw notfoundE;
        } catch (Exception e) {
          throw new IOException(e);
        }
        }
        writer.endElement();
      }

      // Contact and IssueVisible are booleans and are always written.
      writer.beginElement("Contact");
      writer.textContent(value.contact);
      writer.endElement();

      if (value.channelSubTypeDesc != null) {
        writer.beginElement("ChannelSubTypeDesc");
        String channelSubTypeDescString = value.channelSubTypeDesc;
        if (channelSubTypeDescString != null) {
          writer.textContent(channelSubTypeDescString);
        }
        writer.endElement();
      }

      writer.beginElement("IssueVisible");
      writer.textContent(value.issueVisible);
      writer.endElement();

      // Dates use the config's Date converter for writing, just as they do for reading.
      if (value.membershipDate != null) {
        writer.beginElement("MembershipDate");
        if (value.membershipDate != null) {
        try {
          writer.textContent(config.getTypeConverter(Date.class).write(value.membershipDate));
        } catch (TypeConverterNotFoundException notfoundE) {
          throw notfoundE;
        } catch (Exception e) {
          throw new IOException(e);
        }
        }
        writer.endElement();
      }

      // MemberType is written by its adapter, which emits the MemberType element itself.
      if (value.memberType != null) {
        config.getTypeAdapter(MemberType.class).toXml(writer, config, value.memberType, "MemberType");
      }

      if (value.channelSubType != null) {
        writer.beginElement("ChannelSubType");
        String channelSubTypeString = value.channelSubType;
        if (channelSubTypeString != null) {
          writer.textContent(channelSubTypeString);
        }
        writer.endElement();
      }

      // FullName is written through the same StringTypeConverter that reads it.
      if (value.fullName != null) {
        writer.beginElement("FullName");
        String fullNameString = value.fullName;
        if (fullNameString != null) {
          try {
            writer.textContent(stringTypeConverter.write(fullNameString));
          } catch (TypeConverterNotFoundException notfoundE) {
            throw notfoundE;
          } catch (Exception e) {
            throw new IOException(e);
          }
        }
        writer.endElement();
      }

      if (value.entryDate != null) {
        writer.beginElement("EntryDate");
        if (value.entryDate != null) {
          try {
            writer.textContent(config.getTypeConverter(Date.class).write(value.entryDate));
          } catch (TypeConverterNotFoundException notfoundE) {
            throw notfoundE;
          } catch (Exception e) {
            throw new IOException(e);
          }
        }
        writer.endElement();
      }

      if (value.thumbnailPhoto != null) {
        writer.beginElement("ThumbnailPhoto");
        String thumbnailPhotoString = value.thumbnailPhoto;
        if (thumbnailPhotoString != null) {
          writer.textContent(thumbnailPhotoString);
        }
        writer.endElement();
      }

      if (value.channelType != null) {
        writer.beginElement("ChannelType");
        String channelTypeString = value.channelType;
        if (channelTypeString != null) {
          writer.textContent(channelTypeString);
        }
        writer.endElement();
      }

      // The last child written. Every non-null field of the instance now has an element.
      if (value.memberTypeId != null) {
        writer.beginElement("MemberTypeId");
        String memberTypeIdString = value.memberTypeId;
        if (memberTypeIdString != null) {
          writer.textContent(memberTypeIdString);
        }
        writer.endElement();
      }
      // Closes the root element opened at the start, whether it was named by tagName or by the
      // default.
      writer.endElement();
    }
  }
}
