/*
 * Converts GetGroupEventsResponse to and from XML. The constructor registers text binders for the
 * shared status fields, plus a nested binder for the GroupEvents wrapper whose GroupEvent children
 * are collected into a list. fromXml creates an empty response and sends each child element to its
 * binder by tag name. toXml writes the fields back in a fixed order. config.exceptionOnUnreadXml()
 * decides whether unmapped attributes, elements and text throw IOException or are skipped.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.GroupEvent;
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

public class GetGroupEventsResponse$$TypeAdapter implements TypeAdapter<GetGroupEventsResponse> {
  /**
   * Maps tag names to binders. The constructor fills it and fromXml only reads it, so input order
   * does not matter.
   */
  private Map<String, ChildElementBinder<GetGroupEventsResponse>> childElementBinders = new HashMap<>();

  public GetGroupEventsResponse$$TypeAdapter() {
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetGroupEventsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupEventsResponse value) throws IOException {
        // The attributes are consumed first so that nextTextContent starts at the element body.
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          // Attributes starting with "xmlns" are namespace declarations and are always skipped.
          // Others cause an error only in strict mode.
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.ErrorDescription = reader.nextTextContent();
      }
    });
    // The wrapper has a private binder map, so GroupEvent is recognised only inside GroupEvents,
    // not directly under the root.
    childElementBinders.put("GroupEvents", new NestedChildElementBinder<GetGroupEventsResponse>(false) {
    {
      childElementBinders = new HashMap<>();
      childElementBinders.put("GroupEvent", new ChildElementBinder<GetGroupEventsResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupEventsResponse value) throws IOException {
          // The list is created when the first GroupEvent arrives. An empty <GroupEvents/> never
          // triggers this code and so never creates a list. A repeated GroupEvents wrapper keeps
          // appending to the same list.
          if (value.groupEvents == null) {
            value.groupEvents = new ArrayList<GroupEvent>();
          }
          GroupEvent item;
          // Each event is parsed by the adapter registered in config for GroupEvent, which
          // consumes that element's attributes and children.
          item = config.getTypeAdapter(GroupEvent.class).fromXml(reader, config);
          value.groupEvents.add(item);
        }
      });
    }});
    childElementBinders.put("Ack", new ChildElementBinder<GetGroupEventsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupEventsResponse value) throws IOException {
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
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetGroupEventsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupEventsResponse value) throws IOException {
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
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetGroupEventsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupEventsResponse value) throws IOException {
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // A repeated IdentityNo element overwrites the earlier value, the same as the other text
        // fields.
        value.IdentityNo = reader.nextTextContent();
      }
    });
  }

  @Override
  public GetGroupEventsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GetGroupEventsResponse value = new GetGroupEventsResponse();
    // The root's attributes are not stored. They are validated and skipped with the same "xmlns"
    // exemption.
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'" + attributeName + "\' at path "
          + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    // The inner loop reads consecutive child elements, and the outer loop then handles any text
    // that follows. Parsing stops when the root has neither elements nor text left.
    while (true) {
      String elementName;
      while (true) {
        if(reader.hasElement()) {
          reader.beginElement();
          elementName = reader.nextElementName();
          // If the tag has no binder, null is returned and the code falls through to the
          // unknown-element handling.
          ChildElementBinder<GetGroupEventsResponse> childBinder = this.childElementBinders.get(elementName);
          if (childBinder != null) {
            childBinder.fromXml(reader, config, value);
            // Closing the child element here is required because the binder only reads its
            // content.
            reader.endElement();
            continue;
          }
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '"
              + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }
          // The whole unknown subtree is skipped so that parsing resumes at the next sibling.
          reader.skipRemainingElement();
          continue;
        }
        break;
      }
      // Text directly under the root has nowhere to go. It is rejected in strict mode or discarded
      // in lenient mode.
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

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetGroupEventsResponse value,
      String overridingXmlElementTagName) throws IOException {
    // A null response produces no output, not even the root tag.
    if(value != null) {
      // A caller can override the root tag name. Otherwise the default GetGroupEventsResponse is
      // used.
      if (overridingXmlElementTagName == null) {
        writer.beginElement("GetGroupEventsResponse");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      // Null text fields are left out, so they read back as null.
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
      // GroupEvents is written even when the list is null. A null list becomes an empty
      // <GroupEvents/>, which reads back with groupEvents still null. Three events produce three
      // GroupEvent children.
      writer.beginElement("GroupEvents");
      if(value.groupEvents != null) {
        int size$ = value.groupEvents.size();
        if(size$ >= 0) {
          GroupEvent item;
          for (int i$ = 0; i$ < size$; i$++) {
            item = value.groupEvents.get(i$);
            // Items are written under the tag "GroupEvent". This matches the nested binder's key,
            // so the list round-trips.
            config.getTypeAdapter(GroupEvent.class).toXml(writer, config, item, "GroupEvent");
          }
        }
      }
      writer.endElement();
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
      // Closes the root element opened at the start of this method.
      writer.endElement();
    }
  }
}
