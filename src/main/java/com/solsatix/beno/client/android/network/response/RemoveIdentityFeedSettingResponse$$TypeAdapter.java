/*
 * Reads and writes RemoveIdentityFeedSettingResponse as XML through TikXml. A map built once in
 * the constructor links each of four child tag names to a binder that copies that child's text
 * into the field of the same name. fromXml creates an empty response, checks the element's own
 * attributes, then loops over its children and sends each one to the binder found for its name.
 * The exceptionOnUnreadXml setting decides whether anything unmapped throws an IOException or is
 * skipped. toXml emits the non-null fields as child elements in one fixed order.
 */
package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RemoveIdentityFeedSettingResponse$$TypeAdapter implements TypeAdapter<RemoveIdentityFeedSettingResponse> {

  /**
   * Filled with exactly four entries in the constructor and only looked up afterwards; a tag that
   * differs only in case finds no binder.
   */
  private Map<String, ChildElementBinder<RemoveIdentityFeedSettingResponse>> childElementBinders = new HashMap<>();

  public RemoveIdentityFeedSettingResponse$$TypeAdapter() {
    childElementBinders.put("ErrorDescription", new ChildElementBinder<RemoveIdentityFeedSettingResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, RemoveIdentityFeedSettingResponse value_) throws IOException {
        // The reader sits inside the child's start tag here, so attributes have to be consumed
        // before nextTextContent can be reached; strict mode still tolerates xmlns-prefixed names.
        while (reader.hasAttribute()) {
          String attributeName1 = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName1.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName1 + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // A repeated tag replaces the earlier value rather than adding to it.
        value_.ErrorDescription = reader.nextTextContent();
      }
    });
    childElementBinders.put("Ack", new ChildElementBinder<RemoveIdentityFeedSettingResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, RemoveIdentityFeedSettingResponse value_) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName1 = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName1.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName1 + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value_.Ack = reader.nextTextContent();
      }
    });
    childElementBinders.put("ErrorCode", new ChildElementBinder<RemoveIdentityFeedSettingResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, RemoveIdentityFeedSettingResponse value_) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName1 = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName1.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName1 + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value_.ErrorCode = reader.nextTextContent();
      }
    });
    childElementBinders.put("IdentityNo", new ChildElementBinder<RemoveIdentityFeedSettingResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, RemoveIdentityFeedSettingResponse value_) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName1 = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName1.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName1 + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value_.IdentityNo = reader.nextTextContent();
      }
    });
  }

  @Override
  public RemoveIdentityFeedSettingResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Each field is null until its child tag is read, so an absent tag leaves it null.
    RemoveIdentityFeedSettingResponse value_ = new RemoveIdentityFeedSettingResponse();
    // No attribute of the outer element is mapped; in strict mode any non-xmlns attribute aborts
    // parsing, otherwise its value is discarded.
    while (reader.hasAttribute()) {
      String attributeName1 = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName1.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName1 + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Ends at the first token that is neither a child element nor text. For example,
    // <RemoveIdentityFeedSettingResponse><ErrorCode>12</ErrorCode><Extra>x</Extra></RemoveIdentityFeedSettingResponse>
    // with exceptionOnUnreadXml false gives ErrorCode "12" with Extra skipped; with it true, Extra
    // raises an IOException naming its path.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<RemoveIdentityFeedSettingResponse> childElementBinder = childElementBinders.get(elementName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value_);
          // The binder has already consumed the child's attributes and text, so this closes it;
          // skipped children are handled by skipRemainingElement instead.
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        // Text that lies directly in the outer element, outside every child, maps to no field.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();   
        }
      } else {
        break;
      }
    }
    return value_;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, RemoveIdentityFeedSettingResponse value, String elementName) throws IOException {
    // Passing null produces no output at all.
    if (value != null) {
      // Without a caller-supplied name the element is written as
      // RemoveIdentityFeedSettingResponse.
      if (elementName == null) {
        writer.beginElement("RemoveIdentityFeedSettingResponse");
      } else {
        writer.beginElement(elementName);
      }
      // Only non-null fields become elements, so a null field simply disappears from the output,
      // while "" yields an empty element; ErrorDescription always comes first and IdentityNo last.
      if (value.ErrorDescription != null) {
        writer.beginElement("ErrorDescription");
        String value__ErrorDescription = value.ErrorDescription;
        if (value__ErrorDescription != null) {
          writer.textContent(value__ErrorDescription);
        }
        writer.endElement();
      }
      if (value.Ack != null) {
        writer.beginElement("Ack");
        String value__Ack = value.Ack;
        if (value__Ack != null) {
          writer.textContent(value__Ack);
        }
        writer.endElement();
      }
      if (value.ErrorCode != null) {
        writer.beginElement("ErrorCode");
        String value__ErrorCode = value.ErrorCode;
        if (value__ErrorCode != null) {
          writer.textContent(value__ErrorCode);
        }
        writer.endElement();
      }
      if (value.IdentityNo != null) {
        writer.beginElement("IdentityNo");
        String value__IdentityNo = value.IdentityNo;
        if (value__IdentityNo != null) {
          writer.textContent(value__IdentityNo);
        }
        writer.endElement();
      }
      // Balances the beginElement call for the outer element.
      writer.endElement();
    }
  }
}
