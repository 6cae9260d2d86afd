/*
 * Converts between XML and GetShoppingCouponsResponse objects for the TikXml reader and writer.
 * The constructor fills a map from child tag name to a small binder that sets one field. fromXml
 * walks the root's children, hands each known tag to its binder and closes the element afterwards.
 * The Campaigns entry is a nested binder with its own map, so Campaign items are recognised only
 * inside that wrapper, and each is parsed by the Campaign adapter taken from the config. toXml
 * writes the same tags back in a fixed order and emits text elements only when they are set.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.Campaign;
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

public class GetShoppingCouponsResponse$$TypeAdapter implements TypeAdapter<GetShoppingCouponsResponse> {
  /**
   * Keyed by exact, case-sensitive tag name. fromXml looks up each child here, and a name with no
   * entry falls through to the strict-mode check or to a skip.
   */
  private Map<String, ChildElementBinder<GetShoppingCouponsResponse>> childElementBinders = new HashMap<>();

  /**
   * Registers one binder per direct child of the root: four text fields plus the Campaigns
   * wrapper. The map is complete once the constructor returns and is only read afterwards.
   */
  public GetShoppingCouponsResponse$$TypeAdapter() {
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetShoppingCouponsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetShoppingCouponsResponse value) throws IOException {
        String attributeName;
        // Attributes on a text child are never stored. In strict mode any attribute not starting
        // with xmlns throws, so namespace declarations such as xmlns:a pass; otherwise each value
        // is skipped before the text is read.
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Reads the element's text; if the tag occurs twice, the later value replaces the earlier
        // one.
        value.ErrorDescription = reader.nextTextContent();
      }
    });
    // The initializer below fills the wrapper binder's own map, so a Campaign tag placed directly
    // under the root is treated as unknown.
    childElementBinders.put("Campaigns", new NestedChildElementBinder<GetShoppingCouponsResponse>(false) {
    {
      childElementBinders = new HashMap<>();
      childElementBinders.put("Campaign", new ChildElementBinder<GetShoppingCouponsResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, GetShoppingCouponsResponse value) throws IOException {
          // The list is created on the first Campaign only, so a missing or empty Campaigns
          // wrapper leaves the field null. For example, two Campaign children give a list of size
          // 2 in document order, and a second Campaigns wrapper appends to that same list.
          if (value.campaigns == null) {
            value.campaigns = new ArrayList<Campaign>();
          }
          Campaign item;
          // Parsing of each item, including its own attributes and children, is left to the
          // Campaign adapter registered in the config.
          item = config.getTypeAdapter(Campaign.class).fromXml(reader, config);
          value.campaigns.add(item);
        }
      });
    }});
    childElementBinders.put("Ack", new ChildElementBinder<GetShoppingCouponsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetShoppingCouponsResponse value) throws IOException {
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
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetShoppingCouponsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetShoppingCouponsResponse value) throws IOException {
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
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetShoppingCouponsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetShoppingCouponsResponse value) throws IOException {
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
   * Expects the reader to be inside the root element with its attributes still unread. It returns
   * without closing the root, so the caller ends that element.
   */
  @Override
  public GetShoppingCouponsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GetShoppingCouponsResponse value = new GetShoppingCouponsResponse();
    // Root attributes are never mapped: in strict mode a non-xmlns one throws, otherwise it is
    // skipped.
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'" + attributeName + "\' at path "
          + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    // Alternates between draining child elements and handling stray text until the reader offers
    // neither, so text between children does not stop the scan. For example, text, then Ack, then
    // text, then ErrorCode still binds both fields when strict mode is off.
    while (true) {
      String elementName;
      while (true) {
        if(reader.hasElement()) {
          reader.beginElement();
          elementName = reader.nextElementName();
          ChildElementBinder<GetShoppingCouponsResponse> childBinder = this.childElementBinders.get(elementName);
          if (childBinder != null) {
            // The binder consumes only the element's content, and the endElement call after it
            // closes the tag, so a binder must not read past its own content.
            childBinder.fromXml(reader, config, value);
            reader.endElement();
            continue;
          }
          // In strict mode an unknown tag aborts the whole parse. Otherwise skipRemainingElement
          // consumes the rest of that element, which is why no endElement follows on this path.
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '"
              + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }
          reader.skipRemainingElement();
          continue;
        }
        break;
      }
      // Text directly inside the root has no field: strict mode throws, otherwise it is skipped
      // and the loop looks for more children.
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
   * A null value writes nothing at all. The override tag lets an enclosing adapter choose the
   * element name, as this method does for each Campaign.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetShoppingCouponsResponse value,
      String overridingXmlElementTagName) throws IOException {
    if(value != null) {
      if (overridingXmlElementTagName == null) {
        writer.beginElement("GetShoppingCouponsResponse");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      // Each text field gets an element only when it is non-null. An empty string still produces
      // an empty element, while a null field leaves no trace in the output.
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
      // The Campaigns wrapper is written even when the list is null or empty. Reading that back
      // yields a null list, because the list is only created when a Campaign child is read.
      writer.beginElement("Campaigns");
      if(value.campaigns != null) {
        int size$ = value.campaigns.size();
        if(size$ >= 0) {
          Campaign item;
          for (int i$ = 0; i$ < size$; i$++) {
            item = value.campaigns.get(i$);
            // Items are written under the tag Campaign, the same key the reader's nested map
            // expects.
            config.getTypeAdapter(Campaign.class).toXml(writer, config, item, "Campaign");
          }
        }
      }
      writer.endElement();
      // Ack, ErrorCode and IdentityNo follow the wrapper, so the written order is fixed even
      // though fromXml accepts these children in any order.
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
      // Closes the root opened with either the default or the overriding name.
      writer.endElement();
    }
  }
}
