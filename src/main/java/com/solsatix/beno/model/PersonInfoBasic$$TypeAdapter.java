/*
 * Converts PersonInfoBasic objects to and from XML using the TikXml reader and writer. The
 * constructor fills a map from child element name to a binder, and each binder reads one child
 * element into the PersonInfoBasic that fromXml is building. fromXml creates that object, handles
 * the root attributes, then loops over the child elements and passes each one to the binder found
 * by its name. Wrapper elements such as Addresses or Badges get nested binders that collect
 * repeated inner elements into lists. Structured children such as Ratings or Position are handed
 * to the adapters that TikXmlConfig returns. toXml walks the fields in a fixed order and writes
 * primitives every time, reference fields only when non-null, and list wrappers every time.
 */
package com.solsatix.beno.model;

import app.converter.DateConverter;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no state for a single parse: the map and the two converters are set once in the
 * constructor. The PersonInfoBasic under construction is passed to each binder as an argument
 * rather than stored in a field, so one adapter instance can read several documents one after
 * another.
 */
public class PersonInfoBasic$$TypeAdapter implements TypeAdapter<PersonInfoBasic> {

  /**
   * Keys are the exact, case-sensitive child tag names. fromXml looks up each child's name here,
   * and a name with no entry is treated as unread XML. The map is filled only in the constructor
   * and is only read afterwards.
   */
  private Map<String, ChildElementBinder<PersonInfoBasic>> childElementBinders = new HashMap<String, ChildElementBinder<PersonInfoBasic>>();

  /**
   * Used only for MembershipDate, both when reading and when writing, because that field names
   * DateConverter explicitly. The other Date children go through whatever converter
   * config.getTypeConverter(java.util.Date.class) returns, so the two paths can format dates
   * differently.
   */
  private DateConverter dateConverter = new DateConverter();
  /**
   * Used only for FullName, both when reading and when writing. The same instance serves every
   * call made on this adapter.
   */
  private StringTypeConverter stringTypeConverter = new StringTypeConverter();

  /**
   * Registers a binder under each child element name this adapter reads. The order of registration
   * does not matter because fromXml finds binders by name, and putting the same key twice would
   * keep only the later binder. Each binder runs after fromXml has called beginElement and
   * nextElementName, so the reader is positioned at that child's attributes.
   */
  public PersonInfoBasic$$TypeAdapter() {
    childElementBinders.put("LastGeoLocationUpdate", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        // Each text binder drains the child's attributes before reading its body, so the reader is
        // past them when nextTextContent runs. The same loop repeats in every text binder below.
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          // In strict mode this rejects any attribute on the child except those whose names start
          // with xmlns, so namespace declarations such as xmlns:i are still skipped. With strict
          // mode off, every attribute is skipped.
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         try {
          // The Date converter is fetched from the config on every call rather than held in a
          // field, so LastGeoLocationUpdate uses whatever Date converter the TikXml instance was
          // built with.
          value.lastGeoLocationUpdate = config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          // This catch comes first so that a missing Date converter propagates as itself instead
          // of being wrapped by the general catch below.
          throw e;
        } catch (Exception e) {
          // Any other exception thrown while converting the text is wrapped in IOException, so
          // callers of fromXml see only the checked exception type its signature declares.
          throw new IOException(e);
        }
      }
    });
    // String children such as Email have no converter: the body text is stored exactly as the
    // reader returns it.
    childElementBinders.put("Email", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.email = reader.nextTextContent();
      }
    });
    // Boolean children are parsed by the reader itself rather than by a TypeConverter, so there is
    // no try block around the read.
    childElementBinders.put("Notify", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.notify = reader.nextTextContentAsBoolean();
      }
    });
    childElementBinders.put("ShortName", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.shortName = reader.nextTextContent();
      }
    });
    // Integer children use the reader's own int parsing, as the boolean children do.
    childElementBinders.put("Gender", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.gender = reader.nextTextContentAsInt();
      }
    });
    // Structured children have no attribute loop here because the delegated adapter reads the
    // child's own attributes and children.
    childElementBinders.put("Ratings", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        // The Ratings adapter returns a new object that replaces any earlier ratings value. When
        // this binder returns, fromXml calls endElement to close the Ratings element.
        value.ratings = config.getTypeAdapter(Ratings.class).fromXml(reader, config);
      }
    });
    // Addresses is only a wrapper. This nested binder has its own map from inner name to binder,
    // so the Address elements inside it reach the binder registered below, not the top-level map.
    childElementBinders.put("Addresses", new NestedChildElementBinder<PersonInfoBasic>(false) {
      {
        // Inside this anonymous subclass the name refers to the map the nested binder inherits,
        // not to the adapter's field. Registering Address here therefore does not make Address a
        // top-level child of PersonInfoBasic.
        childElementBinders = new HashMap<String, ChildElementBinder<PersonInfoBasic>>();
        childElementBinders.put("Address", new ChildElementBinder<PersonInfoBasic>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic parent) throws java.io.IOException {
            // The list is created only when the first Address arrives, so an empty Addresses
            // element and a missing one both leave addressList null rather than empty. A second
            // Addresses wrapper appends to the list that already exists.
            if(parent.addressList == null) {
              parent.addressList = new ArrayList<Address>();
            }
            // Each Address is read by the config's Address adapter and appended in document order.
            // For example, two Address elements inside one Addresses wrapper end as a two-entry
            // list, with the first element at index 0.
            parent.addressList.add(config.getTypeAdapter(Address.class).fromXml(reader, config));
          }
        });
      }
    });
    // Photos follows the same wrapper pattern as Addresses, collecting each inner Photo element
    // into photos.
    childElementBinders.put("Photos", new NestedChildElementBinder<PersonInfoBasic>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<PersonInfoBasic>>();
        childElementBinders.put("Photo", new ChildElementBinder<PersonInfoBasic>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic parent) throws java.io.IOException {
            // As with addresses, the photos list stays null until the first Photo element is read.
            if(parent.photos == null) {
              parent.photos = new ArrayList<Photo>();
            }
            parent.photos.add(config.getTypeAdapter(Photo.class).fromXml(reader, config));
          }
        });
      }
    });
    // Department and Position both use the Tag adapter, so only the element name decides which of
    // the two fields receives the result.
    childElementBinders.put("Department", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        value.department = config.getTypeAdapter(Tag.class).fromXml(reader, config);
      }
    });
    // The element name IsWriter maps to the field writer. A change to either name needs matching
    // changes here and in toXml, which writes the same tag.
    childElementBinders.put("IsWriter", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.writer = reader.nextTextContentAsBoolean();
      }
    });
    childElementBinders.put("Town", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.town = reader.nextTextContent();
      }
    });
    childElementBinders.put("Phone", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.phone = reader.nextTextContent();
      }
    });
    childElementBinders.put("TownDesc", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.townDesc = reader.nextTextContent();
      }
    });
    childElementBinders.put("AccountGroupDesc", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.accountGroupDesc = reader.nextTextContent();
      }
    });
    childElementBinders.put("MasterClientOf", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.masterClientOf = reader.nextTextContent();
      }
    });
    // TotalUnreadMessageCount is read as an int, like Gender, and defaults to 0 when the element
    // is absent.
    childElementBinders.put("TotalUnreadMessageCount", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.totalUnreadMessageCount = reader.nextTextContentAsInt();
      }
    });
    // IsSupervisor maps to the field supervisor. Like the other boolean children, it is false when
    // absent.
    childElementBinders.put("IsSupervisor", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.supervisor = reader.nextTextContentAsBoolean();
      }
    });
    childElementBinders.put("IdentityNo", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.identityNo = reader.nextTextContent();
      }
    });
    childElementBinders.put("IdentityType", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.identityType = reader.nextTextContent();
      }
    });
    childElementBinders.put("CityDesc", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.cityDesc = reader.nextTextContent();
      }
    });
    // GenderParameter is a structured child and is read by the config's Parameter adapter.
    childElementBinders.put("GenderParameter", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        value.genderParameter = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
      }
    });
    // This shares the Tag adapter with Department. Only the element name routes the result to
    // position.
    childElementBinders.put("Position", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        value.position = config.getTypeAdapter(Tag.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("FirstName", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.firstName = reader.nextTextContent();
      }
    });
    // CommunicationInfos is a wrapper handled like Addresses. Its inner CommunicationInfo elements
    // go to the binder registered inside it.
    childElementBinders.put("CommunicationInfos", new NestedChildElementBinder<PersonInfoBasic>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<PersonInfoBasic>>();
        childElementBinders.put("CommunicationInfo", new ChildElementBinder<PersonInfoBasic>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic parent) throws java.io.IOException {
            // The list is created on the first item, so a CommunicationInfos wrapper with no items
            // leaves the field null.
            if(parent.communicationInfos == null) {
              parent.communicationInfos = new ArrayList<CommunicationInfo>();
            }
            parent.communicationInfos.add(config.getTypeAdapter(CommunicationInfo.class).fromXml(reader, config));
          }
        });
      }
    });
    childElementBinders.put("Bio", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.bio = reader.nextTextContent();
      }
    });
    childElementBinders.put("OrganizationId", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.organizationId = reader.nextTextContent();
      }
    });
    childElementBinders.put("City", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.city = reader.nextTextContent();
      }
    });
    // IsContact maps to the field contact and is parsed by the reader as a boolean.
    childElementBinders.put("IsContact", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.contact = reader.nextTextContentAsBoolean();
      }
    });
    // AdditionalInfos is another wrapper with its own inner map, and it collects AdditionalInfo
    // items.
    childElementBinders.put("AdditionalInfos", new NestedChildElementBinder<PersonInfoBasic>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<PersonInfoBasic>>();
        childElementBinders.put("AdditionalInfo", new ChildElementBinder<PersonInfoBasic>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic parent) throws java.io.IOException {
            // The list is created only on the first AdditionalInfo item, so an empty wrapper
            // leaves it null.
            if(parent.additionalInfos == null) {
              parent.additionalInfos = new ArrayList<AdditionalInfo>();
            }
            parent.additionalInfos.add(config.getTypeAdapter(AdditionalInfo.class).fromXml(reader, config));
          }
        });
      }
    });
    childElementBinders.put("RoleId", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.roleId = reader.nextTextContent();
      }
    });
    childElementBinders.put("StateDesc", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.stateDesc = reader.nextTextContent();
      }
    });
    childElementBinders.put("AccountGroup", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.accountGroup = reader.nextTextContent();
      }
    });
    // MembershipDate is the one Date child read through this adapter's own dateConverter field
    // instead of the config's Date converter.
    childElementBinders.put("MembershipDate", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         try {
          // The exception handling around the conversion matches the other date reads, so a parse
          // failure surfaces as IOException.
          value.membershipDate = dateConverter.read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // Badges is handled as a wrapper, matching the @Path("Badges") declaration on the model's
    // badges field. Inner Badge elements are appended in document order.
    childElementBinders.put("Badges", new NestedChildElementBinder<PersonInfoBasic>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<PersonInfoBasic>>();
        childElementBinders.put("Badge", new ChildElementBinder<PersonInfoBasic>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic parent) throws java.io.IOException {
            // As with the other lists, badges stays null until the first Badge element is read.
            if(parent.badges == null) {
              parent.badges = new ArrayList<Badge>();
            }
            parent.badges.add(config.getTypeAdapter(Badge.class).fromXml(reader, config));
          }
        });
      }
    });
    childElementBinders.put("State", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.state = reader.nextTextContent();
      }
    });
    childElementBinders.put("SignUpType", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.signUpType = reader.nextTextContent();
      }
    });
    // FullName passes through stringTypeConverter on both read and write, so its text is not
    // stored raw as the other String children are.
    childElementBinders.put("FullName", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         try {
          // The converter's result, not the reader's raw text, is what gets assigned to fullName.
          value.fullName = stringTypeConverter.read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // EntryDate, BirthDate and LastGeoLocationUpdate all use the config's Date converter, so all
    // three share one text format.
    childElementBinders.put("EntryDate", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         try {
          value.entryDate = config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    childElementBinders.put("CountryDesc", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.countryDesc = reader.nextTextContent();
      }
    });
    childElementBinders.put("Country", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.country = reader.nextTextContent();
      }
    });
    childElementBinders.put("LastName", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.lastName = reader.nextTextContent();
      }
    });
    childElementBinders.put("RoleTitle", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.roleTitle = reader.nextTextContent();
      }
    });
    childElementBinders.put("GeoLocation", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.geoLocation = reader.nextTextContent();
      }
    });
    childElementBinders.put("ThumbnailPhoto", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.thumbnailPhoto = reader.nextTextContent();
      }
    });
    childElementBinders.put("Place", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.place = reader.nextTextContent();
      }
    });
    // BirthDate is read with the same config converter as EntryDate, which keeps the date text
    // symmetric with how toXml writes it.
    childElementBinders.put("BirthDate", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         try {
          value.birthDate = config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    // Reserved is the last boolean child. Like the other primitives, it is always present in toXml
    // output.
    childElementBinders.put("Reserved", new ChildElementBinder<PersonInfoBasic>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, PersonInfoBasic value) throws java.io.IOException  {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue(); // Skip un-recognized attribute
          }
        }

        // Parse text content. Only supported basic types can be parsed as text content
         value.reserved = reader.nextTextContentAsBoolean();
      }
    });
  }

  /**
   * Builds a new PersonInfoBasic on each call and fills it from the children of the current
   * element. The caller must already have entered that element, because this method starts by
   * reading its attributes. It stops when no child or text remains and leaves the closing tag for
   * the caller.
   */
  @Override
  public PersonInfoBasic fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Fields with no matching child keep their initial values, such as writer false and
    // invitationType MY_CONNECTION.
    PersonInfoBasic value = new PersonInfoBasic();

    // PersonInfoBasic maps no XML attributes, so every root attribute is either skipped or
    // rejected.
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      // Root attributes follow the same strict-mode rule as child attributes: only names starting
      // with xmlns escape the exception.
      if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue(); // Skip un-recognized attribute
      }
    }

    // Each pass consumes exactly one child element or one run of text. The loop ends when the
    // reader reports neither, which happens at the parent's closing tag.
    while(true) {
      if(reader.hasElement()) {
        // beginElement has to come before nextElementName so that the name read belongs to this
        // child.
        reader.beginElement();

        String elementName = reader.nextElementName();
        ChildElementBinder<PersonInfoBasic> childElementBinder = childElementBinders.get(elementName);
        if(childElementBinder != null) {
          // The binder consumes the child's attributes and body. endElement below then closes that
          // child.
          childElementBinder.fromXml(reader, config, value);
        } else {
          // Unknown child names are rejected only in strict mode. Unlike attributes, element names
          // get no xmlns exemption.
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <"+ elementName +"> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipRemainingElement(); // Skip un-recognized element
          }

          // skipRemainingElement has already consumed the unknown element through its closing tag,
          // so continue bypasses endElement, which would otherwise close one element too many.
          continue; // skip potentially text content of this unknown element
        }
        reader.endElement();
      } else if(reader.hasTextContent()) {
        // Text lying directly inside PersonInfoBasic, between its children, maps to no field, so
        // it is skipped or rejected like any other unread XML.
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent(); // Skip un-recognized text content
        }

      } else {
        // Reaching this point means the parent's end is next, so the loop ends here and the method
        // returns the filled object.
        break; // break loop if no more elements are found
      }
    }

    return value;
  }

  /**
   * Writes value as one element whose children follow a fixed order. That order differs from the
   * order of registration in the constructor, which does not matter because reading matches
   * children by name.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, PersonInfoBasic value, String name) throws IOException {
    // A null value writes nothing, not even an empty element, so a later read of the parent finds
    // no such child.
    if(value == null) {
      return;
    }

    // A null name falls back to PersonInfoBasic, which matches the @Xml name on the model.
    // Delegating callers pass their own element name.
    if(name == null) {
      writer.beginElement("PersonInfoBasic");
    } else {
      writer.beginElement(name);
    }

    // Reference fields are written only when non-null, so an unset field produces no element. On
    // read that child is then absent and the field stays null.
    if(value.lastGeoLocationUpdate != null) {
      writer.beginElement("LastGeoLocationUpdate");

      if(value.lastGeoLocationUpdate != null) {
        try {
          // This uses the config's Date converter, the same one the LastGeoLocationUpdate binder
          // reads with. The text round-trips as long as that converter's write and read agree.
          writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.lastGeoLocationUpdate));
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }

      writer.endElement();
    }

    if(value.email != null) {
      writer.beginElement("Email");

      if(value.email != null) {
        writer.textContent(value.email);
      }

      writer.endElement();
    }

    // Primitive fields have no unset state, so Notify is always written, as false when it was
    // never set.
    writer.beginElement("Notify");

    writer.textContent(value.notify);

    writer.endElement();

    if(value.shortName != null) {
      writer.beginElement("ShortName");

      if(value.shortName != null) {
        writer.textContent(value.shortName);
      }

      writer.endElement();
    }

    // Gender is always written; a person read without a Gender element is written back with Gender
    // 0.
    writer.beginElement("Gender");

    writer.textContent(value.gender);

    writer.endElement();

    // Delegated adapters write their own element under the name passed in, here Ratings, which is
    // the key the reader looks up.
    if(value.ratings != null) {
      config.getTypeAdapter(Ratings.class).toXml(writer, config, value.ratings, "Ratings");
    }

    // Wrapper elements are always opened, even when the list is null, so a person with no
    // addresses still gets an empty Addresses element. Reading that back leaves addressList null
    // again, because only items create the list.
    writer.beginElement("Addresses");

    List<Address> addressList = value.addressList;
    if(addressList!= null) {
      // Items are fetched by index up to the size read before the loop starts.
      int _size = addressList.size();
      for(int _i=0;_i<_size;_i++) {
        Address  item = addressList.get(_i);

        // Each item is written under the element name Address, the inner name the nested Addresses
        // binder reads.
        config.getTypeAdapter(Address.class).toXml(writer, config, item, "Address");
      }

    }
    writer.endElement();

    writer.beginElement("Photos");

    List<Photo> photos = value.photos;
    if(photos!= null) {
      int _size = photos.size();
      for(int _i=0;_i<_size;_i++) {
        Photo  item = photos.get(_i);

        config.getTypeAdapter(Photo.class).toXml(writer, config, item, "Photo");
      }

    }
    writer.endElement();

    // CommunicationInfos follows the same always-written wrapper pattern as Addresses and Photos.
    writer.beginElement("CommunicationInfos");

    List<CommunicationInfo> communicationInfos = value.communicationInfos;
    if(communicationInfos!= null) {
      int _size = communicationInfos.size();
      for(int _i=0;_i<_size;_i++) {
        CommunicationInfo  item = communicationInfos.get(_i);

        config.getTypeAdapter(CommunicationInfo.class).toXml(writer, config, item, "CommunicationInfo");
      }

    }
    writer.endElement();

    writer.beginElement("AdditionalInfos");

    List<AdditionalInfo> additionalInfos = value.additionalInfos;
    if(additionalInfos!= null) {
      int _size = additionalInfos.size();
      for(int _i=0;_i<_size;_i++) {
        AdditionalInfo  item = additionalInfos.get(_i);

        config.getTypeAdapter(AdditionalInfo.class).toXml(writer, config, item, "AdditionalInfo");
      }

    }
    writer.endElement();

    // The Badges wrapper is always written, and each Badge item is written inside it under the
    // name the nested binder expects.
    writer.beginElement("Badges");

    List<Badge> badges = value.badges;
    if(badges!= null) {
      int _size = badges.size();
      for(int _i=0;_i<_size;_i++) {
        Badge  item = badges.get(_i);

        config.getTypeAdapter(Badge.class).toXml(writer, config, item, "Badge");
      }

    }
    writer.endElement();

    // Department and Position both go through the Tag adapter, and the element name passed in
    // tells them apart on read.
    if(value.department != null) {
      config.getTypeAdapter(Tag.class).toXml(writer, config, value.department, "Department");
    }

    // IsWriter is written from the field writer, matching the binder's key.
    writer.beginElement("IsWriter");

    writer.textContent(value.writer);

    writer.endElement();

    if(value.town != null) {
      writer.beginElement("Town");

      if(value.town != null) {
        writer.textContent(value.town);
      }

      writer.endElement();
    }

    if(value.phone != null) {
      writer.beginElement("Phone");

      if(value.phone != null) {
        writer.textContent(value.phone);
      }

      writer.endElement();
    }

    if(value.townDesc != null) {
      writer.beginElement("TownDesc");

      if(value.townDesc != null) {
        writer.textContent(value.townDesc);
      }

      writer.endElement();
    }

    if(value.accountGroupDesc != null) {
      writer.beginElement("AccountGroupDesc");

      if(value.accountGroupDesc != null) {
        writer.textContent(value.accountGroupDesc);
      }

      writer.endElement();
    }

    if(value.masterClientOf != null) {
      writer.beginElement("MasterClientOf");

      if(value.masterClientOf != null) {
        writer.textContent(value.masterClientOf);
      }

      writer.endElement();
    }

    // TotalUnreadMessageCount is always written, as 0 when it was never set.
    writer.beginElement("TotalUnreadMessageCount");

    writer.textContent(value.totalUnreadMessageCount);

    writer.endElement();

    writer.beginElement("IsSupervisor");

    writer.textContent(value.supervisor);

    writer.endElement();

    if(value.identityNo != null) {
      writer.beginElement("IdentityNo");

      if(value.identityNo != null) {
        writer.textContent(value.identityNo);
      }

      writer.endElement();
    }

    if(value.identityType != null) {
      writer.beginElement("IdentityType");

      if(value.identityType != null) {
        writer.textContent(value.identityType);
      }

      writer.endElement();
    }

    if(value.cityDesc != null) {
      writer.beginElement("CityDesc");

      if(value.cityDesc != null) {
        writer.textContent(value.cityDesc);
      }

      writer.endElement();
    }

    // GenderParameter is written by the Parameter adapter only when present.
    if(value.genderParameter != null) {
      config.getTypeAdapter(Parameter.class).toXml(writer, config, value.genderParameter, "GenderParameter");
    }

    if(value.position != null) {
      config.getTypeAdapter(Tag.class).toXml(writer, config, value.position, "Position");
    }

    if(value.firstName != null) {
      writer.beginElement("FirstName");

      if(value.firstName != null) {
        writer.textContent(value.firstName);
      }

      writer.endElement();
    }

    if(value.bio != null) {
      writer.beginElement("Bio");

      if(value.bio != null) {
        writer.textContent(value.bio);
      }

      writer.endElement();
    }

    if(value.organizationId != null) {
      writer.beginElement("OrganizationId");

      if(value.organizationId != null) {
        writer.textContent(value.organizationId);
      }

      writer.endElement();
    }

    if(value.city != null) {
      writer.beginElement("City");

      if(value.city != null) {
        writer.textContent(value.city);
      }

      writer.endElement();
    }

    writer.beginElement("IsContact");

    writer.textContent(value.contact);

    writer.endElement();

    if(value.roleId != null) {
      writer.beginElement("RoleId");

      if(value.roleId != null) {
        writer.textContent(value.roleId);
      }

      writer.endElement();
    }

    if(value.stateDesc != null) {
      writer.beginElement("StateDesc");

      if(value.stateDesc != null) {
        writer.textContent(value.stateDesc);
      }

      writer.endElement();
    }

    if(value.accountGroup != null) {
      writer.beginElement("AccountGroup");

      if(value.accountGroup != null) {
        writer.textContent(value.accountGroup);
      }

      writer.endElement();
    }

    if(value.membershipDate != null) {
      writer.beginElement("MembershipDate");

      if(value.membershipDate != null) {
        try {
          // This writes with the adapter's own dateConverter, the same instance the MembershipDate
          // binder reads with, rather than the config's Date converter.
          writer.textContent(dateConverter.write(value.membershipDate));
        } catch (TypeConverterNotFoundException e) {
          // This rethrows unchanged so a missing converter is not wrapped, matching the read side.
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }

      writer.endElement();
    }

    if(value.state != null) {
      writer.beginElement("State");

      if(value.state != null) {
        writer.textContent(value.state);
      }

      writer.endElement();
    }

    if(value.signUpType != null) {
      writer.beginElement("SignUpType");

      if(value.signUpType != null) {
        writer.textContent(value.signUpType);
      }

      writer.endElement();
    }

    if(value.fullName != null) {
      writer.beginElement("FullName");

      if(value.fullName != null) {
        try {
          // FullName is written through stringTypeConverter, the inverse of how the FullName
          // binder reads it.
          writer.textContent(stringTypeConverter.write(value.fullName));
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }

      writer.endElement();
    }

    if(value.entryDate != null) {
      writer.beginElement("EntryDate");

      if(value.entryDate != null) {
        try {
          // EntryDate is written with the config's Date converter, the same one the EntryDate
          // binder uses.
          writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.entryDate));
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }

      writer.endElement();
    }

    if(value.countryDesc != null) {
      writer.beginElement("CountryDesc");

      if(value.countryDesc != null) {
        writer.textContent(value.countryDesc);
      }

      writer.endElement();
    }

    if(value.country != null) {
      writer.beginElement("Country");

      if(value.country != null) {
        writer.textContent(value.country);
      }

      writer.endElement();
    }

    if(value.lastName != null) {
      writer.beginElement("LastName");

      if(value.lastName != null) {
        writer.textContent(value.lastName);
      }

      writer.endElement();
    }

    if(value.roleTitle != null) {
      writer.beginElement("RoleTitle");

      if(value.roleTitle != null) {
        writer.textContent(value.roleTitle);
      }

      writer.endElement();
    }

    if(value.geoLocation != null) {
      writer.beginElement("GeoLocation");

      if(value.geoLocation != null) {
        writer.textContent(value.geoLocation);
      }

      writer.endElement();
    }

    if(value.thumbnailPhoto != null) {
      writer.beginElement("ThumbnailPhoto");

      if(value.thumbnailPhoto != null) {
        writer.textContent(value.thumbnailPhoto);
      }

      writer.endElement();
    }

    if(value.place != null) {
      writer.beginElement("Place");

      if(value.place != null) {
        writer.textContent(value.place);
      }

      writer.endElement();
    }

    if(value.birthDate != null) {
      writer.beginElement("BirthDate");

      if(value.birthDate != null) {
        try {
          // BirthDate is written with the config's Date converter, as on read.
          writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.birthDate));
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }

      writer.endElement();
    }

    // Reserved is always written, like the other primitive children.
    writer.beginElement("Reserved");

    writer.textContent(value.reserved);

    writer.endElement();

    // Closes the element opened at the top under either name or PersonInfoBasic. Each child branch
    // above balances its own begin and end calls.
    writer.endElement();
  }
}
