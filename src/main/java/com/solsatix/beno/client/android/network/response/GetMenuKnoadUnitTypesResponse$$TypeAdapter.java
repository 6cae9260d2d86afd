/*
 * Converts GetMenuKnoadUnitTypesResponse objects to and from XML with the TikXml reader and
 * writer. The constructor fills a map from child tag name to a binder that reads one element into
 * the object. Nested binders mirror the MenuKnoadUnitTypes, Outbox or Inbox, KnoadUnitTypes path,
 * so list items land in the right field. fromXml dispatches each child of the root through that
 * map, so child order in the input does not matter, while toXml writes the fields back in one
 * fixed order.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.KnoadUnitType;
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

public class GetMenuKnoadUnitTypesResponse$$TypeAdapter implements TypeAdapter<GetMenuKnoadUnitTypesResponse> {
  /**
   * Keyed by the exact tag name of a direct child of the root element; a tag with no entry counts
   * as unread XML in fromXml.
   */
  private Map<String, ChildElementBinder<GetMenuKnoadUnitTypesResponse>> childElementBinders;
  
  public GetMenuKnoadUnitTypesResponse$$TypeAdapter() {
    this.childElementBinders = new HashMap<>();
    // Each plain binder first consumes the element's attributes: with exceptionOnUnreadXml on, any
    // attribute not starting with "xmlns" throws, otherwise every attribute is skipped, so the
    // reader reaches the text content before it is read.
    this.childElementBinders.put("ErrorDescription", new ChildElementBinder<GetMenuKnoadUnitTypesResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          GetMenuKnoadUnitTypesResponse object) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // A repeated ErrorDescription element overwrites the earlier value, since the binder
        // simply assigns.
        object.ErrorDescription = reader.nextTextContent();
      }
    });
    // This wrapper has no field of its own; its binder's own map resolves the tags inside it,
    // including TotalAdvantages, TotalPoints and the Inbox branch below.
    this.childElementBinders.put("MenuKnoadUnitTypes", new NestedChildElementBinder<GetMenuKnoadUnitTypesResponse>(false) {
      {
        childElementBinders = new HashMap<>();
        this.childElementBinders.put("Outbox", new NestedChildElementBinder<GetMenuKnoadUnitTypesResponse>(false) {
          {
            childElementBinders = new HashMap<>();
            this.childElementBinders.put("KnoadUnitTypes", new NestedChildElementBinder<GetMenuKnoadUnitTypesResponse>(false) {
              {
                childElementBinders = new HashMap<>();
                this.childElementBinders.put("KnoadUnitType", new ChildElementBinder<GetMenuKnoadUnitTypesResponse>() {
                  @Override
                  public void fromXml(XmlReader reader, TikXmlConfig config,
                      GetMenuKnoadUnitTypesResponse object) throws IOException {
                    // The list is created on the first KnoadUnitType seen, so it stays null rather
                    // than empty when Outbox/KnoadUnitTypes is missing or has no items.
                    if(object.OutboxKnoadUnitTypes==null) {
                      object.OutboxKnoadUnitTypes = new ArrayList<>();
                    }
                    // Item parsing goes to the adapter that config returns for KnoadUnitType;
                    // items are appended in document order, so three KnoadUnitType children give a
                    // list of size three.
                    object.OutboxKnoadUnitTypes.add( (KnoadUnitType) config.getTypeAdapter(KnoadUnitType.class).fromXml(reader, config));
                  }
                });
              }
            });
          }
        });
        this.childElementBinders.put("TotalAdvantages", new ChildElementBinder<GetMenuKnoadUnitTypesResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              GetMenuKnoadUnitTypesResponse object) throws IOException {
            while(reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            // The text content is parsed as an int; if the element is absent the primitive field
            // keeps its default 0.
            object.TotalAdvantages = reader.nextTextContentAsInt();
          }
        });
        this.childElementBinders.put("TotalPoints", new ChildElementBinder<GetMenuKnoadUnitTypesResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              GetMenuKnoadUnitTypesResponse object) throws IOException {
            while(reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
            // Parsed as a double; like TotalAdvantages it stays 0 when absent, which toXml cannot
            // tell apart from a real zero.
            object.TotalPoints = reader.nextTextContentAsDouble();
          }
        });
        this.childElementBinders.put("Inbox", new NestedChildElementBinder<GetMenuKnoadUnitTypesResponse>(false) {
          {
            childElementBinders = new HashMap<>();
            this.childElementBinders.put("KnoadUnitTypes", new NestedChildElementBinder<GetMenuKnoadUnitTypesResponse>(false) {
              {
                childElementBinders = new HashMap<>();
                this.childElementBinders.put("KnoadUnitType", new ChildElementBinder<GetMenuKnoadUnitTypesResponse>() {
                  @Override
                  public void fromXml(XmlReader reader, TikXmlConfig config,
                      GetMenuKnoadUnitTypesResponse object) throws IOException {
                    // Same lazy creation as the Outbox list but into a separate field, so
                    // KnoadUnitType elements under Inbox and Outbox never mix.
                    if(object.InboxKnoadUnitTypes==null) {
                      object.InboxKnoadUnitTypes = new ArrayList<>();
                    }
                    object.InboxKnoadUnitTypes.add( (KnoadUnitType) config.getTypeAdapter(KnoadUnitType.class).fromXml(reader, config));
                  }
                });
              }
            });
          }
        });
      }
    });
    this.childElementBinders.put("Ack", new ChildElementBinder<GetMenuKnoadUnitTypesResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          GetMenuKnoadUnitTypesResponse object) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        object.Ack = reader.nextTextContent();
      }
    });
    this.childElementBinders.put("ErrorCode", new ChildElementBinder<GetMenuKnoadUnitTypesResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          GetMenuKnoadUnitTypesResponse object) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        object.ErrorCode = reader.nextTextContent();
      }
    });
    this.childElementBinders.put("IdentityNo", new ChildElementBinder<GetMenuKnoadUnitTypesResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          GetMenuKnoadUnitTypesResponse object) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        object.IdentityNo = reader.nextTextContent();
      }
    });
  }
  
  @Override
  public GetMenuKnoadUnitTypesResponse fromXml(XmlReader reader, TikXmlConfig config)
      throws IOException {
    GetMenuKnoadUnitTypesResponse object = new GetMenuKnoadUnitTypesResponse();
    // Root attributes follow the same rule as in the child binders: namespace declarations are
    // always skipped, anything else throws only when exceptionOnUnreadXml is on.
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " 
         + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Loops until the reader reports neither a child element nor text, which is when the root's
    // content is used up.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<GetMenuKnoadUnitTypesResponse> childElementBinder = childElementBinders.get(tagName);
        if(childElementBinder != null) {
          // The binder reads the element's content, then endElement closes the tag opened by
          // beginElement above.
          childElementBinder.fromXml(reader, config, object);
          reader.endElement();
        } else {
          if(config.exceptionOnUnreadXml()) {
              throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() 
                     + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
              // In lenient mode an unknown tag is skipped along with everything inside it, so
              // unexpected elements do not stop parsing.
              reader.skipRemainingElement();
          }
        }
      } else if(reader.hasTextContent()) {
        // Loose text directly under the root has no field to go to, so the same switch either
        // rejects it or skips it.
        if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() 
            +" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
            reader.skipTextContent();
      }
      } else {
      break;
    }
    }
    return object;
  }
  
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetMenuKnoadUnitTypesResponse object, String elementName)
      throws IOException {
    // A null object writes nothing, not even an empty element.
    if(object != null) {
      // A null elementName falls back to the root name GetMenuKnoadUnitTypesResponse.
      if(elementName == null) {
          writer.beginElement("GetMenuKnoadUnitTypesResponse");
      } else {
          writer.beginElement(elementName);
      }
      // String fields are written only when non-null, so a null field comes back from a write and
      // read as an absent element.
      if(object.ErrorDescription != null) {
        writer.beginElement("ErrorDescription");
        {
          String value = object.ErrorDescription;
          if(value != null) {
            writer.textContent(value);
          }
        }
        writer.endElement();
      }
      // Unlike the string fields, this block is always written: with both lists null and both
      // totals 0 it still produces Outbox and Inbox, each holding an empty KnoadUnitTypes element,
      // followed by TotalAdvantages and TotalPoints carrying zero.
      writer.beginElement("MenuKnoadUnitTypes");
      writer.beginElement("Outbox");
      writer.beginElement("KnoadUnitTypes");
      // Each item goes through the KnoadUnitType adapter under the tag KnoadUnitType, the same tag
      // the read side binds on.
      if(object.OutboxKnoadUnitTypes != null) {
        List<KnoadUnitType> list = object.OutboxKnoadUnitTypes;
        int listSize = list.size();
        for(int i = 0; i < listSize; i++) {
          KnoadUnitType item = list.get(i);
          config.getTypeAdapter(KnoadUnitType.class).toXml(writer, config, item,  "KnoadUnitType");
        }
      }
      // These two calls close KnoadUnitTypes and then Outbox, leaving MenuKnoadUnitTypes open for
      // Inbox; begin and end calls must stay paired or later elements nest under the wrong parent.
      writer.endElement();
      writer.endElement();
      writer.beginElement("Inbox");
      writer.beginElement("KnoadUnitTypes");
      if(object.InboxKnoadUnitTypes != null) {
        List<KnoadUnitType> list = object.InboxKnoadUnitTypes;
        int listSize = list.size();
        for(int i = 0; i < listSize; i++) {
          KnoadUnitType item = list.get(i);
          config.getTypeAdapter(KnoadUnitType.class).toXml(writer, config, item,  "KnoadUnitType");
        }
      }
      writer.endElement();
      writer.endElement();
      writer.beginElement("TotalAdvantages");
      {
        int value = object.TotalAdvantages;
        writer.textContent(value);
      }
      writer.endElement();
      writer.beginElement("TotalPoints");
      {
        double value = object.TotalPoints;
        writer.textContent(value);
      }
      writer.endElement();
      // Closes MenuKnoadUnitTypes, so Ack, ErrorCode and IdentityNo are written as its siblings
      // under the root.
      writer.endElement();
      if(object.Ack != null) {
        writer.beginElement("Ack");
        {
          String value = object.Ack;
          if(value != null) {
            writer.textContent(value);
          }
        }
        writer.endElement();
      }
      if(object.ErrorCode != null) {
        writer.beginElement("ErrorCode");
        {
          String value = object.ErrorCode;
          if(value != null) {
            writer.textContent(value);
          }
        }
        writer.endElement();
      }
      if(object.IdentityNo != null) {
        writer.beginElement("IdentityNo");
        {
          String value = object.IdentityNo;
          if(value != null) {
            writer.textContent(value);
          }
        }
        writer.endElement();
      }
      // Closes the root element opened with elementName or the default name.
      writer.endElement();
    }
  }
}
