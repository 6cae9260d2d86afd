/*
 * Reads and writes the GetIdentityFeedsWithKnoadUnitTypeResponse XML element for TikXml, mapping
 * child elements onto fields of the response object. The constructor fills a table that maps each
 * child tag name to a binder that parses that child into the object being built. fromXml deals
 * with the root's attributes, then walks its children and dispatches each one through that table.
 * Feed entries sit one level down, inside a Feeds wrapper, and each is parsed by the Feed adapter
 * taken from the config. toXml writes the same fields back in a fixed order.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.Feed;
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

/**
 * TikXml Type adapter for class com.solsatix.beno.client.android.network.response.GetIdentityFeedsWithKnoadUnitTypeResponse
 *
 */
public class GetIdentityFeedsWithKnoadUnitTypeResponse$$TypeAdapter implements TypeAdapter<GetIdentityFeedsWithKnoadUnitTypeResponse> {

  /**
   * Keyed by exact tag name, so lookups are case-sensitive: a child named ack would not reach the
   * Ack binder.
   */
  private Map<String, ChildElementBinder<GetIdentityFeedsWithKnoadUnitTypeResponse>> childElementBinders;

  public GetIdentityFeedsWithKnoadUnitTypeResponse$$TypeAdapter() {
    childElementBinders = new HashMap<>();
    // Each string binder first consumes the child's own attributes: a name starting with xmlns is
    // always skipped, and any other throws when exceptionOnUnreadXml is on and is skipped
    // otherwise. It then reads the text content into the field, so a repeated tag overwrites the
    // earlier value.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetIdentityFeedsWithKnoadUnitTypeResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsWithKnoadUnitTypeResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"+attribute+"' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        String value_asString = reader.nextTextContent();
        // ErrorDescription, Ack, ErrorCode and IdentityNo are not declared in the response class
        // itself; they are reached through its ResponseModel superclass.
        value.ErrorDescription = (value_asString);
      }
    }); 
    childElementBinders.put("Ack", new ChildElementBinder<GetIdentityFeedsWithKnoadUnitTypeResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsWithKnoadUnitTypeResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"+attribute+"' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        String value_asString = reader.nextTextContent();
        value.Ack = (value_asString);
      }
    }); 
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetIdentityFeedsWithKnoadUnitTypeResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsWithKnoadUnitTypeResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"+attribute+"' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        String value_asString = reader.nextTextContent();
        value.ErrorCode = (value_asString);
      }
    }); 
    // The initializer block runs inside this anonymous NestedChildElementBinder, so the table it
    // fills belongs to the nested binder. Feed is therefore matched only one level down, inside
    // Feeds, and never directly under the root.
    childElementBinders.put("Feeds", new NestedChildElementBinder<GetIdentityFeedsWithKnoadUnitTypeResponse>(false) {{
    childElementBinders = new HashMap<>();
    childElementBinders.put("Feed", new ChildElementBinder<GetIdentityFeedsWithKnoadUnitTypeResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsWithKnoadUnitTypeResponse value) throws IOException {
        // The list is created only when the first Feed arrives, so input with no Feed elements, or
        // no Feeds element at all, leaves feeds null rather than empty.
        if (value.feeds == null) {
          value.feeds = new ArrayList<Feed>();
        }

        // The Feed adapter is looked up on every item. It parses the whole Feed element, and items
        // are appended in document order.
        TypeAdapter<Feed> feedsTypeAdapter = config.getTypeAdapter(Feed.class);

        Feed item = feedsTypeAdapter.fromXml(reader, config);
        value.feeds.add(item);
      }
    }); 
    }}); 
    childElementBinders.put("FeedListFinished", new ChildElementBinder<GetIdentityFeedsWithKnoadUnitTypeResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsWithKnoadUnitTypeResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"+attribute+"' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The field is a primitive, so when this tag is absent it keeps its default of false.
        boolean value_asBoolean = reader.nextTextContentAsBoolean();
        value.FeedListFinished = (value_asBoolean);
      }
    }); 
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetIdentityFeedsWithKnoadUnitTypeResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFeedsWithKnoadUnitTypeResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"+attribute+"' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        String value_asString = reader.nextTextContent();
        value.IdentityNo = (value_asString);
      }
    }); 
  }

  @Override
  public GetIdentityFeedsWithKnoadUnitTypeResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // A new object is built on each call; anything missing from the XML keeps its Java default,
    // meaning null strings, null feeds and false.
    GetIdentityFeedsWithKnoadUnitTypeResponse value = new GetIdentityFeedsWithKnoadUnitTypeResponse();

    // Attributes on the root itself follow the same xmlns rule as the child binders, with a longer
    // error message.
    while (reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '"+attribute+"' at path "
            + reader.getPath() + " to java class. " + "Have you annotated such a field in your " + "java class to map this xml attribute? "
            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // Example: for children Ack(x), Feeds holding two Feed elements, and FeedListFinished(true),
    // three passes dispatch to the Ack, Feeds and FeedListFinished binders. The result is Ack x,
    // two feeds and true, with the other strings left null.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String path = reader.nextElementName();
        ChildElementBinder childElementBinder = childElementBinders.get(path);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          // Only a matched binder leaves the reader inside the child, which is why endElement
          // appears here and not after skipRemainingElement, which consumes the rest of the
          // unknown child itself.
          reader.endElement();
        } else {
            if (config.exceptionOnUnreadXml()) {
              throw new IOException("Could not map the xml element with the tag name <"
                  + path + "> at path '" + reader.getPath() + "' to java class. " + "Have you annotated such a field in your java class to "
                  + "map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder()"
                  + ".exceptionOnUnreadXml(false).build()."
              );
            } else {
              reader.skipRemainingElement();
            }
        }
      } else if (reader.hasTextContent()) {
        // Loose text placed directly under the root maps to no field, so it is rejected or
        // discarded under the same switch.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"
              + reader.getPath() + " to java class. " + "Have you annotated such a field in your " + "java class to map the xml element's text content? "
              + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        // With no element or text left, the root's children are exhausted; this method neither
        // opens nor closes the root element itself.
        break;
      }
    }
    
    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetIdentityFeedsWithKnoadUnitTypeResponse value, String name) throws IOException {
    // A null object produces no output at all, not even an empty element.
    if (value == null) {
      return;
    }

    // Without a caller-supplied name the root tag falls back to the class's own XML name.
    if (name == null) {
      name = "GetIdentityFeedsWithKnoadUnitTypeResponse";
    }
    writer.beginElement(name);

    // Null string fields are left out entirely rather than written as empty elements.
    if (value.ErrorDescription != null) {
      writer.beginElement("ErrorDescription");
      
      String string = value.ErrorDescription;
      if (string != null) {
        writer.textContent(string);
      }
      
      writer.endElement();
    }

    if (value.Ack != null) {
      writer.beginElement("Ack");
      
      String string = value.Ack;
      if (string != null) {
        writer.textContent(string);
      }
      
      writer.endElement();
    }

    if (value.ErrorCode != null) {
      writer.beginElement("ErrorCode");
      
      String string = value.ErrorCode;
      if (string != null) {
        writer.textContent(string);
      }
      
      writer.endElement();
    }

    // The Feeds wrapper is always written, so a null or empty list yields an empty Feeds element,
    // and each item is written as a Feed child.
    writer.beginElement("Feeds");
    
    List<Feed> items = value.feeds;
    if (items != null) {
      for (int i = 0, size = items.size(); i < size; i++) {
        TypeAdapter<Feed> itemsTypeAdapter = config.getTypeAdapter(Feed.class);
        Feed item = items.get(i);
        itemsTypeAdapter.toXml(writer, config, item, "Feed");
      }
    }
      
    writer.endElement();

    // FeedListFinished is always written, because a primitive boolean has no null to omit.
    writer.beginElement("FeedListFinished");
    
    boolean boxedBoolean = value.FeedListFinished;
    writer.textContent(boxedBoolean);
    
    writer.endElement();

    if (value.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      
      String string = value.IdentityNo;
      if (string != null) {
        writer.textContent(string);
      }
      
      writer.endElement();
    }

    // Closes the root opened with the chosen name; every beginElement above is matched by an
    // endElement.
    writer.endElement();
  }
}
