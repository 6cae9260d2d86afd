/*
 * Reads and writes a GetBadgesForOrganizationResponse as XML with the TikXml reader and writer.
 * The constructor fills a map from child tag name to binder. fromXml walks the root's children and
 * hands each known tag to its binder, which stores text or badges into the one response being
 * built. Badge children under Owned/Badges, Incoming/Badges and Outgoing/Badges are read with the
 * config's Badge adapter and appended to OwnedBadges, IncomingBadges or OutgoingBadges. toXml
 * writes the same layout back, so its output reads back through fromXml.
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

public class GetBadgesForOrganizationResponse$$TypeAdapter implements TypeAdapter<GetBadgesForOrganizationResponse> {

  /**
   * Keys are the exact tag names of the root's direct children; a lookup miss in fromXml means the
   * tag is unmapped.
   */
  private Map<String, ChildElementBinder<GetBadgesForOrganizationResponse>> childElementBinders =  new HashMap<>();

  public GetBadgesForOrganizationResponse$$TypeAdapter() {
    // Each text binder is entered just after the reader has consumed the child's tag name, so it
    // still sees that child's attributes and must drain them before reading its text.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetBadgesForOrganizationResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetBadgesForOrganizationResponse value) throws IOException {
        // Attributes whose name starts with xmlns are always skipped; any other attribute fails
        // the parse when exceptionOnUnreadXml is on and is skipped otherwise.
        for (String attributeName; reader.hasAttribute(); ) {
          attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // If ErrorDescription appears more than once, the last occurrence wins because each one
        // overwrites the field.
        value.ErrorDescription = reader.nextTextContent();
      }
    });
    // Owned carries no data of its own: its binder only descends through its own inner map, so
    // badges are picked up only at the path Owned/Badges/Badge.
    childElementBinders.put("Owned", new NestedChildElementBinder<GetBadgesForOrganizationResponse>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<GetBadgesForOrganizationResponse>>();
        // The key Badges also appears under Incoming and Outgoing, but each sits in a separate
        // inner map, so the enclosing wrapper alone decides which list a badge lands in.
        childElementBinders.put("Badges", new NestedChildElementBinder<GetBadgesForOrganizationResponse>(false) {
          {
            childElementBinders = new HashMap<String, ChildElementBinder<GetBadgesForOrganizationResponse>>();
            childElementBinders.put("Badge", new ChildElementBinder<GetBadgesForOrganizationResponse>() {
              @Override
              public void fromXml(XmlReader reader, TikXmlConfig config, GetBadgesForOrganizationResponse value) throws IOException {
                // The list is created on the first Badge only, so an empty Owned/Badges pair or a
                // missing Owned leaves OwnedBadges null rather than empty.
                if (value.OwnedBadges == null) {
                  value.OwnedBadges = new ArrayList<Badge>();
                }
                // With two Badge children under Owned/Badges this runs twice and OwnedBadges ends
                // with size 2; a repeated Owned element appends to the same list instead of
                // replacing it.
                Badge item = config.getTypeAdapter(Badge.class).fromXml(reader, config);
                value.OwnedBadges.add(item);
              }
            });
          }
        });
      }
    });
    // Same shape as Owned, but fills IncomingBadges.
    childElementBinders.put("Incoming", new NestedChildElementBinder<GetBadgesForOrganizationResponse>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<GetBadgesForOrganizationResponse>>();
        childElementBinders.put("Badges", new NestedChildElementBinder<GetBadgesForOrganizationResponse>(false) {
          {
            childElementBinders = new HashMap<String, ChildElementBinder<GetBadgesForOrganizationResponse>>();
            childElementBinders.put("Badge", new ChildElementBinder<GetBadgesForOrganizationResponse>() {
              @Override
              public void fromXml(XmlReader reader, TikXmlConfig config, GetBadgesForOrganizationResponse value) throws IOException {
                if (value.IncomingBadges == null) {
                  value.IncomingBadges = new ArrayList<Badge>();
                }
                Badge item = config.getTypeAdapter(Badge.class).fromXml(reader, config);
                value.IncomingBadges.add(item);
              }
            });
          }
        });
      }
    });
    childElementBinders.put("Ack", new ChildElementBinder<GetBadgesForOrganizationResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetBadgesForOrganizationResponse value) throws IOException {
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
    // Same shape as Owned, but fills OutgoingBadges through its own separate Badge binder.
    childElementBinders.put("Outgoing", new NestedChildElementBinder<GetBadgesForOrganizationResponse>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<GetBadgesForOrganizationResponse>>();
        childElementBinders.put("Badges", new NestedChildElementBinder<GetBadgesForOrganizationResponse>(false) {
          {
            childElementBinders = new HashMap<String, ChildElementBinder<GetBadgesForOrganizationResponse>>();
            childElementBinders.put("Badge", new ChildElementBinder<GetBadgesForOrganizationResponse>() {
              @Override
              public void fromXml(XmlReader reader, TikXmlConfig config, GetBadgesForOrganizationResponse value) throws IOException {
                if (value.OutgoingBadges == null) {
                  value.OutgoingBadges = new ArrayList<Badge>();
                }
                Badge item = config.getTypeAdapter(Badge.class).fromXml(reader, config);
                value.OutgoingBadges.add(item);
              }
            });
          }
        });
      }
    });
    // ErrorCode and IdentityNo are kept as raw text; no number parsing happens here.
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetBadgesForOrganizationResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetBadgesForOrganizationResponse value) throws IOException {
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
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetBadgesForOrganizationResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetBadgesForOrganizationResponse value) throws IOException {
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
   * Expects the reader just inside the root, after its name, since it starts with the root's
   * attributes; it stops at the end of the root's content and leaves closing the root to the
   * caller.
   */
  @Override
  public GetBadgesForOrganizationResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GetBadgesForOrganizationResponse value = new GetBadgesForOrganizationResponse();
    for (String attributeName; reader.hasAttribute();) {
      attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
         throw new IOException("Could not map the xml attribute with the name '" + attributeName+ "' at path "+ reader.getPath()+ " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    // Children are handled in document order, so they may arrive in any order; the loop ends once
    // the reader reports neither a child element nor text.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        // Lookup is by exact, case-sensitive tag name; a bare Badges directly under the root, for
        // instance, is not a key here and takes the unmapped branch.
        ChildElementBinder<GetBadgesForOrganizationResponse> childElementBinder = childElementBinders.get(tagName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          // The binder consumes only the child's content, so the child's closing tag is consumed
          // here; without it the next hasElement check would run inside the wrong element.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Discards the rest of the unmapped child, including nested elements; unlike the
            // mapped branch, no endElement call follows.
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    return value;
  }

  /**
   * Writes nothing for a null value, not even an empty element. Child order is fixed as
   * ErrorDescription, Owned, Incoming, Outgoing, Ack, ErrorCode, IdentityNo, while fromXml does
   * not depend on that order.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetBadgesForOrganizationResponse value, String elementName) throws IOException {
    if (value == null) {
      return;
    }
    // A null elementName falls back to GetBadgesForOrganizationResponse; a caller nesting this
    // response under another element passes its own name.
    if (elementName == null) {
      writer.beginElement("GetBadgesForOrganizationResponse");
    } else {
      writer.beginElement(elementName);
    }
    // Null text fields are left out entirely, so reading the output back leaves them null again.
    if (value.ErrorDescription != null) {
      writer.beginElement("ErrorDescription");
      String nestedObject = value.ErrorDescription;
      if (nestedObject != null) {
        writer.textContent(nestedObject);
      }
      writer.endElement();
    }
    // The three badge wrappers are written unconditionally: a null OwnedBadges still yields an
    // empty Owned/Badges pair, which fromXml reads back as null because no Badge child triggers
    // list creation.
    writer.beginElement("Owned");
    writer.beginElement("Badges");
    List<Badge> childElement = value.OwnedBadges;
    if (childElement != null) {
      for (int i = 0, size = childElement.size(); i < size; i++) {
        Badge item = childElement.get(i);
        // Every item is written under the name Badge, the key the inner binder is registered
        // under, so the output round-trips through fromXml.
        config.getTypeAdapter(Badge.class).toXml(writer, config, item, "Badge");
      }
    }
    // Two endElement calls close Badges and then Owned; dropping either would nest the following
    // Incoming inside them.
    writer.endElement();
    writer.endElement();
    writer.beginElement("Incoming");
    writer.beginElement("Badges");
    List<Badge> childElement1 = value.IncomingBadges;
    if (childElement1 != null) {
      for (int i = 0, size = childElement1.size(); i < size; i++) {
        Badge item = childElement1.get(i);
        config.getTypeAdapter(Badge.class).toXml(writer, config, item, "Badge");
      }
    }
    writer.endElement();
    writer.endElement();
    writer.beginElement("Outgoing");
    writer.beginElement("Badges");
    List<Badge> childElement2 = value.OutgoingBadges;
    if (childElement2 != null) {
      for (int i = 0, size = childElement2.size(); i < size; i++) {
        Badge item = childElement2.get(i);
        config.getTypeAdapter(Badge.class).toXml(writer, config, item, "Badge");
      }
    }
    writer.endElement();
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
