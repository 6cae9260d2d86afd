/*
 * Converts GetIdentityFeedsResponse objects to and from XML. Plain text children go through leaf
 * binders that skip attributes and store the element's text. The Feeds and ServiceList wrappers
 * each get a nested binder with its own inner map. Its item binders hand every <Feed> or <Service>
 * to the adapter registered in the config for that type and append the result to a list. fromXml
 * drives the binder map from the root. toXml writes the fields back in a fixed order, always
 * emitting both wrappers and FeedListFinished.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.Feed;
import com.solsatix.beno.model.OrganizationService;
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

public class GetIdentityFeedsResponse$$TypeAdapter implements TypeAdapter<GetIdentityFeedsResponse> {
  /**
   * Holds top-level tag names only; Feed and Service are not keys here but live in the inner maps
   * of the nested binders.
   */
  private Map<String, ChildElementBinder<GetIdentityFeedsResponse>> childElementBinders = new HashMap<>();

  public GetIdentityFeedsResponse$$TypeAdapter() {
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetIdentityFeedsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsResponse value) throws IOException {
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.ErrorDescription = reader.nextTextContent();
      }
    });
    // Matches the <Feeds> wrapper; the instance initializer below gives this nested binder its own
    // map for the wrapper's children.
    childElementBinders.put("Feeds", new NestedChildElementBinder<GetIdentityFeedsResponse>(false) {
    {
      // Assigns the nested binder's own map, the field it inherits from NestedChildElementBinder,
      // so the adapter's top-level map is left as it was.
      childElementBinders = new HashMap<>();
      childElementBinders.put("Feed", new ChildElementBinder<GetIdentityFeedsResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsResponse value) throws IOException {
          // The list is created on the first <Feed>, so a missing or empty <Feeds/> leaves feeds
          // null rather than empty. A second <Feeds> wrapper appends to the same list.
          if (value.feeds == null) {
            value.feeds = new ArrayList<Feed>();
          }
          Feed item;
          // The whole <Feed> element is parsed by the Feed adapter found in the config, so its
          // fields are mapped there, not here.
          item = config.getTypeAdapter(Feed.class).fromXml(reader, config);
          value.feeds.add(item);
        }
      });
    }});
    // Same wrapper pattern for <ServiceList>: its <Service> children become OrganizationService
    // objects in services, which is again created lazily.
    childElementBinders.put("ServiceList", new NestedChildElementBinder<GetIdentityFeedsResponse>(false) {
    {
      childElementBinders = new HashMap<>();
      childElementBinders.put("Service", new ChildElementBinder<GetIdentityFeedsResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsResponse value) throws IOException {
          if (value.services == null) {
            value.services = new ArrayList<OrganizationService>();
          }
          OrganizationService item;
          item = config.getTypeAdapter(OrganizationService.class).fromXml(reader, config);
          value.services.add(item);
        }
      });
    }});
    // Kept as raw text. When the element is absent, NextFeedID stays null and toXml then leaves it
    // out.
    childElementBinders.put("NextFeedID", new ChildElementBinder<GetIdentityFeedsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsResponse value) throws IOException {
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.NextFeedID = reader.nextTextContent();
      }
    });
    childElementBinders.put("FeedListFinished", new ChildElementBinder<GetIdentityFeedsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsResponse value) throws IOException {
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // nextTextContentAsBoolean converts the text to a boolean; when the element is absent, the
        // primitive field stays false.
        value.FeedListFinished = reader.nextTextContentAsBoolean();
      }
    });
    childElementBinders.put("Ack", new ChildElementBinder<GetIdentityFeedsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsResponse value) throws IOException {
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.Ack = reader.nextTextContent();
      }
    });
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetIdentityFeedsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsResponse value) throws IOException {
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.ErrorCode = reader.nextTextContent();
      }
    });
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetIdentityFeedsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsResponse value) throws IOException {
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.IdentityNo = reader.nextTextContent();
      }
    });
  }

  /**
   * Root attributes are rejected or skipped, then each child tag is looked up in the top-level
   * map. Feeds and ServiceList reach their nested binders from here.
   */
  @Override
  public GetIdentityFeedsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GetIdentityFeedsResponse value = new GetIdentityFeedsResponse();
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'" + attributeName + "\' at path "
          + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    while (true) {
      String elementName;
      while (true) {
        if(reader.hasElement()) {
          reader.beginElement();
          elementName = reader.nextElementName();
          ChildElementBinder<GetIdentityFeedsResponse> childBinder = this.childElementBinders.get(elementName);
          if (childBinder != null) {
            childBinder.fromXml(reader, config, value);
            // Also closes a wrapper such as <Feeds> once its nested binder has consumed all its
            // items.
            reader.endElement();
            continue;
          }
          // An unknown top-level tag, such as a <Feed> placed directly under the root without its
          // wrapper, fails in strict mode and is skipped whole otherwise.
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '"
              + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }
          reader.skipRemainingElement();
          continue;
        }
        break;
      }
      // In lenient mode, stray text between children is dropped, and the outer loop then resumes
      // looking for elements.
      if(reader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element\'s text content at path \'" + reader.getPath()
                  + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
        reader.skipTextContent();
        continue;
      }
      break;
    }
    return value;
  }

  /**
   * A null value writes nothing. Otherwise the root tag is the default GetIdentityFeedsResponse or
   * the caller's override, followed by the fields in fixed order.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetIdentityFeedsResponse value,
      String overridingXmlElementTagName) throws IOException {
    if(value != null) {
      if (overridingXmlElementTagName == null) {
        writer.beginElement("GetIdentityFeedsResponse");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      // ErrorDescription comes first in the output, before the list wrappers, whatever its
      // position in the input.
      if(value.ErrorDescription != null) {
        writer.beginElement("ErrorDescription");
        String textContent;
        if(value.ErrorDescription != null) {
          textContent = value.ErrorDescription;
          if(textContent != null) {
            writer.textContent(textContent);
          }
        }
        writer.endElement();
      }
      // The wrapper is written even when feeds is null, giving an empty <Feeds/>; reading that
      // back leaves feeds null again, not an empty list.
      writer.beginElement("Feeds");
      if(value.feeds != null) {
        int size$ = value.feeds.size();
        if(size$ >= 0) {
          Feed item;
          for (int i$ = 0; i$ < size$; i$++) {
            item = value.feeds.get(i$);
            // The Feed adapter from the config writes each item under the tag Feed. The output
            // therefore nests as <Feeds><Feed>...</Feed></Feeds>, the shape the nested binder
            // reads.
            config.getTypeAdapter(Feed.class).toXml(writer, config, item, "Feed");
          }
        }
      }
      writer.endElement();
      // ServiceList is always written too, with each entry under a Service tag, mirroring the
      // nested binder used for reading.
      writer.beginElement("ServiceList");
      if(value.services != null) {
        int size$ = value.services.size();
        if(size$ >= 0) {
          OrganizationService item;
          for (int i$ = 0; i$ < size$; i$++) {
            item = value.services.get(i$);
            config.getTypeAdapter(OrganizationService.class).toXml(writer, config, item, "Service");
          }
        }
      }
      writer.endElement();
      // Unlike the list wrappers, a null NextFeedID is omitted entirely.
      if(value.NextFeedID != null) {
        writer.beginElement("NextFeedID");
        String textContent;
        if(value.NextFeedID != null) {
          textContent = value.NextFeedID;
          if(textContent != null) {
            writer.textContent(textContent);
          }
        }
        writer.endElement();
      }
      // The primitive boolean has no null state, so FeedListFinished is always written, as false
      // when never set.
      writer.beginElement("FeedListFinished");
      writer.textContent(value.FeedListFinished);
      writer.endElement();
      // Ack, ErrorCode and IdentityNo are omitted when null and written as plain text elements
      // otherwise.
      if(value.Ack != null) {
        writer.beginElement("Ack");
        String textContent;
        if(value.Ack != null) {
          textContent = value.Ack;
          if(textContent != null) {
            writer.textContent(textContent);
          }
        }
        writer.endElement();
      }
      if(value.ErrorCode != null) {
        writer.beginElement("ErrorCode");
        String textContent;
        if(value.ErrorCode != null) {
          textContent = value.ErrorCode;
          if(textContent != null) {
            writer.textContent(textContent);
          }
        }
        writer.endElement();
      }
      if(value.IdentityNo != null) {
        writer.beginElement("IdentityNo");
        String textContent;
        if(value.IdentityNo != null) {
          textContent = value.IdentityNo;
          if(textContent != null) {
            writer.textContent(textContent);
          }
        }
        writer.endElement();
      }
      // Closes the root, whose tag was chosen at the start of this method.
      writer.endElement();
    }
  }
}
