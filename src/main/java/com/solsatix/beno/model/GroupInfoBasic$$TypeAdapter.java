/*
 * Reads and writes GroupInfoBasic objects as XML for TikXml. The constructor fills a map from
 * child tag name to binder. Most binders read one text value into a field; CreationDate goes
 * through the configured Date converter, IdentityInfoBasic is handed whole to that type's adapter,
 * and NeedsAcceptance is a nested binder with its own map for its Value and Description children.
 * fromXml dispatches each child of the element through the top-level map, and toXml writes the
 * fields back under the same tag names.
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
import java.util.HashMap;
import java.util.Map;

public class GroupInfoBasic$$TypeAdapter implements TypeAdapter<GroupInfoBasic> {

  /**
   * Holds top-level children only. Value and Description are not keys here, so they are recognised
   * only inside NeedsAcceptance.
   */
  private Map<String, ChildElementBinder<GroupInfoBasic>> childElementBinders = new HashMap<String, ChildElementBinder<GroupInfoBasic>>();

  public GroupInfoBasic$$TypeAdapter() {
    // A NeedsAcceptance wrapper carries two values, so this binder looks up its children in the
    // inner map filled below instead of reading text. For example,
    // <NeedsAcceptance><Value>1</Value><Description>x</Description></NeedsAcceptance> sets
    // needsAcceptanceValue to "1" and needsAcceptanceDescription to "x".
    childElementBinders.put("NeedsAcceptance", new NestedChildElementBinder<GroupInfoBasic>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<GroupInfoBasic>>();
        childElementBinders.put("Value", new ChildElementBinder<GroupInfoBasic>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfoBasic object) throws IOException {

            // Applies the same attribute rule as every text binder: xmlns-prefixed names are
            // skipped, and any other name throws under exceptionOnUnreadXml and is skipped
            // otherwise.
            while(reader.hasAttribute()) {
            	String attribute = reader.nextAttributeName();
            	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
            	} else {
              	reader.skipAttributeValue();
              }
            }

            object.needsAcceptanceValue = reader.nextTextContent();
          }
        });
        childElementBinders.put("Description", new ChildElementBinder<GroupInfoBasic>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfoBasic object) throws IOException {

            while(reader.hasAttribute()) {
            	String attribute = reader.nextAttributeName();
            	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
            	} else {
              	reader.skipAttributeValue();
              }
            }

            object.needsAcceptanceDescription = reader.nextTextContent();
          }
        });
      }
    });

    childElementBinders.put("CreationDate", new ChildElementBinder<GroupInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The text is converted by the Date converter held in the TikXml config, so the accepted
        // format is set there, not here. TypeConverterNotFoundException is rethrown unchanged,
        // keeping its own type. Any other exception from the conversion is wrapped in an
        // IOException with the original as cause.
        try {
          object.creationDate = config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }
    });

    childElementBinders.put("GroupID", new ChildElementBinder<GroupInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.groupId = reader.nextTextContent();
      }
    });

    childElementBinders.put("GroupName", new ChildElementBinder<GroupInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.groupName = reader.nextTextContent();
      }
    });

    childElementBinders.put("GroupOrganizationId", new ChildElementBinder<GroupInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.groupOrganizationId = reader.nextTextContent();
      }
    });

    childElementBinders.put("GroupProfile", new ChildElementBinder<GroupInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.groupProfile = reader.nextTextContent();
      }
    });

    childElementBinders.put("GroupThumbnail", new ChildElementBinder<GroupInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.groupThumbnail = reader.nextTextContent();
      }
    });

    childElementBinders.put("IdentityInfoBasic", new ChildElementBinder<GroupInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfoBasic object) throws IOException {
        // There is no attribute loop here. The parent loop has already called beginElement and
        // nextElementName, so IdentityInfoBasic's adapter starts at this element's attributes and
        // reads the whole element. The parent closes it afterwards.
        object.owner = config.getTypeAdapter(IdentityInfoBasic.class).fromXml(reader, config);
      }
    });

    // IsMember fills the field member. IsMember and Notify are the two booleans, and each is false
    // when its element is absent.
    childElementBinders.put("IsMember", new ChildElementBinder<GroupInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.member = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("Notify", new ChildElementBinder<GroupInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.notify = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("NumberOfMembers", new ChildElementBinder<GroupInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // An absent NumberOfMembers or TotalUnreadMessageCount leaves the count at 0, which cannot
        // be told apart from an explicit 0.
        object.numberOfMembers = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("TotalUnreadMessageCount", new ChildElementBinder<GroupInfoBasic>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfoBasic object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.totalUnreadMessageCount = reader.nextTextContentAsInt();
      }
    });

  }

  /**
   * Starts from a fresh object, so every field whose element is missing keeps its default.
   * Children may come in any order, and a repeated tag overwrites the earlier value.
   */
  @Override
  public GroupInfoBasic fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GroupInfoBasic object = new GroupInfoBasic();
    // Attributes on GroupInfoBasic itself map to no field. xmlns-prefixed ones are always skipped;
    // any other fails the read under exceptionOnUnreadXml.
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
        ChildElementBinder<GroupInfoBasic> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Binders do not close their element, so each mapped child is closed here.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          // An unknown tag fails the read when exceptionOnUnreadXml is on. Otherwise it is skipped
          // whole, nested content included, as with <Extra><A/></Extra>.
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Loose text directly inside GroupInfoBasic has no field to go to.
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
   * A null object writes nothing. The wrapper uses elementName if one is given and GroupInfoBasic
   * otherwise, so a parent can nest this under its own tag.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GroupInfoBasic object, String elementName) throws IOException {
    if (object == null) {
      return;
    }
    if (elementName == null) {
      writer.beginElement("GroupInfoBasic");
    } else {
      writer.beginElement(elementName);
}
    // NeedsAcceptance is always written, as an empty element when both of its values are null. Its
    // two children are written only when non-null, which mirrors the nested binder used when
    // reading.
    writer.beginElement("NeedsAcceptance");
    if (object.needsAcceptanceValue != null) {
      writer.beginElement("Value");
      writer.textContent(object.needsAcceptanceValue);
      writer.endElement();
}
    if (object.needsAcceptanceDescription != null) {
      writer.beginElement("Description");
      writer.textContent(object.needsAcceptanceDescription);
      writer.endElement();
}
    writer.endElement();
    // Written only when set. Conversion uses the same configured Date converter and the same
    // exception handling as reading.
    if (object.creationDate != null) {
      writer.beginElement("CreationDate");
      try {
        writer.textContent(config.getTypeConverter(java.util.Date.class).write(object.creationDate));
      } catch(TypeConverterNotFoundException e) {
        throw e;
      } catch(Exception e) {
        throw new IOException(e);
      }
      writer.endElement();
}
    if (object.groupId != null) {
      writer.beginElement("GroupID");
      writer.textContent(object.groupId);
      writer.endElement();
}
    if (object.groupName != null) {
      writer.beginElement("GroupName");
      writer.textContent(object.groupName);
      writer.endElement();
}
    if (object.groupOrganizationId != null) {
      writer.beginElement("GroupOrganizationId");
      writer.textContent(object.groupOrganizationId);
      writer.endElement();
}
    if (object.groupProfile != null) {
      writer.beginElement("GroupProfile");
      writer.textContent(object.groupProfile);
      writer.endElement();
}
    if (object.groupThumbnail != null) {
      writer.beginElement("GroupThumbnail");
      writer.textContent(object.groupThumbnail);
      writer.endElement();
}
    // Delegates to IdentityInfoBasic's adapter under the tag name IdentityInfoBasic, which matches
    // the key the reader looks for. A null owner writes nothing.
    if (object.owner != null) {
      config.getTypeAdapter(IdentityInfoBasic.class).toXml(writer, config, object.owner, "IdentityInfoBasic");
}
    // Booleans and ints are always written, so false and 0 appear in the output even for values
    // that were absent from the XML that was read.
    writer.beginElement("IsMember");
    writer.textContent(object.member);
    writer.endElement();
    writer.beginElement("Notify");
    writer.textContent(object.notify);
    writer.endElement();
    writer.beginElement("NumberOfMembers");
    writer.textContent(object.numberOfMembers);
    writer.endElement();
    writer.beginElement("TotalUnreadMessageCount");
    writer.textContent(object.totalUnreadMessageCount);
    writer.endElement();

    // Closes the wrapper element opened at the start of this method.
    writer.endElement();
  }
}
