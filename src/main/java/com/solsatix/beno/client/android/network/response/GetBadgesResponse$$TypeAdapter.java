/*
 * Reads and writes a GetBadgesResponse as XML with the TikXml reader and writer. A map built in
 * the constructor sends each direct child of the root to a binder: four text binders fill
 * ErrorDescription, Ack, ErrorCode and IdentityNo, and a Badges wrapper binder hands each Badge
 * child to the config's Badge adapter and appends the result to badges. fromXml builds one
 * response from the root's children; toXml emits the same layout so its output reads back through
 * fromXml.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.Badge;
import com.tickaroo.tikxml.TikXmlConfig;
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

public class GetBadgesResponse$$TypeAdapter implements TypeAdapter<GetBadgesResponse> {

  /**
   * Maps each direct child tag of the root to its binder; filled once in the constructor.
   */
  private Map<String, ChildElementBinder<GetBadgesResponse>> childElementBinders =  new HashMap<>();

  public GetBadgesResponse$$TypeAdapter() {
    // Text binders are entered just after the child's name is read, so they first drain its
    // attributes, xmlns ones always skipped and others fatal when exceptionOnUnreadXml is on, then
    // store its text, a later duplicate overwriting an earlier one.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetBadgesResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetBadgesResponse value) throws IOException {
        for (String attributeName; reader.hasAttribute(); ) {
          attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.ErrorDescription = reader.nextTextContent();
      }
    });
    // Badges holds no data itself; its inner map routes Badge children to the binder below, so the
    // list is filled from the path Badges/Badge.
    childElementBinders.put("Badges", new NestedChildElementBinder<GetBadgesResponse>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<GetBadgesResponse>>();
        childElementBinders.put("Badge", new ChildElementBinder<GetBadgesResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetBadgesResponse value) throws IOException {
            // Created on the first Badge only: a response with no Badges element, or an empty one,
            // keeps badges null, not an empty list.
            if (value.badges == null) {
              value.badges = new ArrayList<Badge>();
            }
            // With three Badge children this runs three times and badges ends with size 3; a
            // second Badges element appends to the same list.
            Badge item = config.getTypeAdapter(Badge.class).fromXml(reader, config);
            value.badges.add(item);
          }
        });
      }
    });
    childElementBinders.put("Ack", new ChildElementBinder<GetBadgesResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetBadgesResponse value) throws IOException {
        for (String attributeName; reader.hasAttribute(); ) {
          attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.Ack = reader.nextTextContent();
      }
    });
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetBadgesResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetBadgesResponse value) throws IOException {
        for (String attributeName; reader.hasAttribute(); ) {
          attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.ErrorCode = reader.nextTextContent();
      }
    });
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetBadgesResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetBadgesResponse value) throws IOException {
        for (String attributeName; reader.hasAttribute(); ) {
          attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.IdentityNo = reader.nextTextContent();
      }
    });
  }

  /**
   * Expects the reader just inside the root, after its name, and stops at the end of the root's
   * content without closing it; the caller does that.
   */
  @Override
  public GetBadgesResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GetBadgesResponse value = new GetBadgesResponse();
    for (String attributeName; reader.hasAttribute();) {
      attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
         throw new IOException("Could not map the xml attribute with the name '" + attributeName+ "' at path "+ reader.getPath()+ " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    // Children are handled in whatever order they arrive; the loop exits once neither a child
    // element nor text remains.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        // Exact, case-sensitive tag lookup; an unknown tag gives null and either fails the parse
        // or is skipped, depending on exceptionOnUnreadXml.
        ChildElementBinder<GetBadgesResponse> childElementBinder = childElementBinders.get(tagName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          // Closes the mapped child after its binder consumed the content; the unmapped branch has
          // no such call.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // Loose text directly under the root matches no field and is discarded.
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    return value;
  }

  /**
   * A null value writes nothing, not even an empty element; otherwise children come out as
   * ErrorDescription, Badges, Ack, ErrorCode, IdentityNo.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetBadgesResponse value, String elementName) throws IOException {
    if (value == null) {
      return;
    }
    // Without an explicit elementName the root is named GetBadgesResponse.
    if (elementName == null) {
      writer.beginElement("GetBadgesResponse");
    } else {
      writer.beginElement(elementName);
    }
    // Null text fields are left out, so they read back as null.
    if (value.ErrorDescription != null) {
      writer.beginElement("ErrorDescription");
      String nestedObject = value.ErrorDescription;
      if (nestedObject != null) {
        writer.textContent(nestedObject);
      }
      writer.endElement();
    }
    // The Badges wrapper is always written, even for a null list; fromXml turns that empty wrapper
    // back into a null badges field.
    writer.beginElement("Badges");
    List<Badge> childElement = value.badges;
    if (childElement != null) {
      for (int i = 0, size = childElement.size(); i < size; i++) {
        Badge item = childElement.get(i);
        // Each item goes out as Badge, the exact key the inner binder listens for, keeping the
        // output readable by fromXml.
        config.getTypeAdapter(Badge.class).toXml(writer, config, item, "Badge");
      }
    }
    // Closes Badges before the remaining text children so they stay direct children of the root.
    writer.endElement();
    if (value.Ack != null) {
      writer.beginElement("Ack");
      String nestedObject = value.Ack;
      if (nestedObject != null) {
        writer.textContent(nestedObject);
      }
      writer.endElement();
    }
    if (value.ErrorCode != null) {
      writer.beginElement("ErrorCode");
      String nestedObject = value.ErrorCode;
      if (nestedObject != null) {
        writer.textContent(nestedObject);
      }
      writer.endElement();
    }
    if (value.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      String nestedObject = value.IdentityNo;
      if (nestedObject != null) {
        writer.textContent(nestedObject);
      }
      writer.endElement();
    }
    writer.endElement();
  }
}
