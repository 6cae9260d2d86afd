/*
 * Converts DestinationInfo objects to and from XML where each field lives one level down, inside
 * an AdditionalInfo or DestinationType wrapper element. The top-level map has just the two wrapper
 * names. Each points to a nested binder with its own map from inner tag name to a field setter.
 * fromXml sends each child of DestinationInfo to a wrapper binder, and that binder then dispatches
 * the wrapper's own children. toXml rebuilds the same two-level shape, and exceptionOnUnreadXml
 * decides whether unknown attributes, elements and text are rejected or skipped.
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

public class DestinationInfo$$TypeAdapter implements TypeAdapter<DestinationInfo> {
  /**
   * Holds only the two wrapper tag names. Inner tags such as Value are found only inside their
   * wrapper, so a Value element placed directly under DestinationInfo counts as unknown.
   */
  private Map<String, ChildElementBinder<DestinationInfo>> childElementBinders = new HashMap<String, ChildElementBinder<DestinationInfo>>();

  public DestinationInfo$$TypeAdapter() {
    // Nested binder for the AdditionalInfo wrapper. Its instance initializer below fills a map for
    // the wrapper's children, AdditionalInfoTitle and AdditionalInfoID.
    childElementBinders.put("AdditionalInfo", new NestedChildElementBinder<DestinationInfo>(false) {
      {
        // Inside this anonymous subclass the name refers to the nested binder's own map, inherited
        // from NestedChildElementBinder, not the adapter's top-level map.
        childElementBinders = new HashMap<String, ChildElementBinder<DestinationInfo>>();
        childElementBinders.put("AdditionalInfoTitle", new ChildElementBinder<DestinationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, DestinationInfo instance) throws IOException {
            while (reader.hasAttribute()) {
              String xmlAttributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + xmlAttributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            // Text of AdditionalInfo/AdditionalInfoTitle; a repeated element overwrites the
            // earlier value.
            instance.additionalInfoTitle = reader.nextTextContent();
          }
        });
        childElementBinders.put("AdditionalInfoID", new ChildElementBinder<DestinationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, DestinationInfo instance) throws IOException {
            while (reader.hasAttribute()) {
              String xmlAttributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + xmlAttributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            instance.additionalInfoId = reader.nextTextContent();
          }
        });
      }
    });
    // Nested binder for the DestinationType wrapper, which maps its inner children Description and
    // Value.
    childElementBinders.put("DestinationType", new NestedChildElementBinder<DestinationInfo>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<DestinationInfo>>();
        childElementBinders.put("Description", new ChildElementBinder<DestinationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, DestinationInfo instance) throws IOException {
            while (reader.hasAttribute()) {
              String xmlAttributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + xmlAttributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            instance.description = reader.nextTextContent();
          }
        });
        // For example, <DestinationType><Value>X</Value></DestinationType> goes through this
        // binder and sets value to "X".
        childElementBinders.put("Value", new ChildElementBinder<DestinationInfo>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, DestinationInfo instance) throws IOException {
            while (reader.hasAttribute()) {
              String xmlAttributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + xmlAttributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            instance.value = reader.nextTextContent();
          }
        });
      }
    });
  }

  @Override
  public DestinationInfo fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Fields start as null, so a wrapper or inner element missing from the input leaves its fields
    // null.
    DestinationInfo result = new DestinationInfo();
    while (reader.hasAttribute()) {
      String xmlAttributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + xmlAttributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // The loop ends when the next token is neither an element nor text, which is the end of this
    // DestinationInfo element. This method leaves that element open.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String xmlElementName = reader.nextElementName();
        ChildElementBinder<DestinationInfo> childElementBinder = childElementBinders.get(xmlElementName);
        if (childElementBinder != null) {
          // The binder found here is a wrapper binder, and it handles that wrapper's children
          // before the wrapper is closed on the next line.
          childElementBinder.fromXml(reader, config, result);
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + xmlElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // An unknown top-level child is skipped as a whole subtree, including anything nested
          // inside it.
          reader.skipRemainingElement();
        }
      } else {
        // Loose text directly inside DestinationInfo has no field, so it is either rejected or
        // skipped.
        if (reader.hasTextContent()) {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipTextContent();
          }
        } else {
          break;
        }
      }
    }
    return result;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, DestinationInfo value, String tagName) throws IOException {
    // A null value produces no output.
    if (value != null) {
      if (tagName == null) {
        writer.beginElement("DestinationInfo");
      } else {
        writer.beginElement(tagName);
      }
      // The AdditionalInfo wrapper is always written, so when both of its fields are null it comes
      // out as an empty element.
      writer.beginElement("AdditionalInfo");
      // Title is written before ID, the reverse of the field order in the model; reading does not
      // depend on child order because it looks each child up by name.
      if (value.additionalInfoTitle != null) {
        writer.beginElement("AdditionalInfoTitle");
        String elementTextContentAdditionalInfoTitle = value.additionalInfoTitle;
        if (elementTextContentAdditionalInfoTitle != null) {
          writer.textContent(elementTextContentAdditionalInfoTitle);
        }
        writer.endElement();
      }
      if (value.additionalInfoId != null) {
        writer.beginElement("AdditionalInfoID");
        String elementTextContentAdditionalInfoId = value.additionalInfoId;
        if (elementTextContentAdditionalInfoId != null) {
          writer.textContent(elementTextContentAdditionalInfoId);
        }
        writer.endElement();
      }
      // Closes AdditionalInfo before DestinationType opens, so the two wrappers are siblings and
      // not nested.
      writer.endElement();
      // Like AdditionalInfo, DestinationType is always written, even when description and value
      // are both null.
      writer.beginElement("DestinationType");
      if (value.description != null) {
        writer.beginElement("Description");
        String elementTextContentDescription = value.description;
        if (elementTextContentDescription != null) {
          writer.textContent(elementTextContentDescription);
        }
        writer.endElement();
      }
      if (value.value != null) {
        writer.beginElement("Value");
        String elementTextContentValue = value.value;
        if (elementTextContentValue != null) {
          writer.textContent(elementTextContentValue);
        }
        writer.endElement();
      }
      // Closes DestinationType; the next call closes the outer DestinationInfo element.
      writer.endElement();
      writer.endElement();
    }
  }
}
