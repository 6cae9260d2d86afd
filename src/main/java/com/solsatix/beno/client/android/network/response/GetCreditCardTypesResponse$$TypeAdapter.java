/*
 * Maps a GetCreditCardTypesResponse to and from XML with the TikXml reader and writer. The
 * constructor builds one table from child tag name to binder. fromXml walks the element's
 * children, hands each known tag to its binder, and rejects or skips anything else depending on
 * exceptionOnUnreadXml. The four status tags become plain strings. The CreditCardTypes wrapper
 * gets a nested binder whose CreditCardType children are each parsed by the adapter that config
 * supplies and appended to a list. toXml writes the same tags back, with every card type nested
 * under a single CreditCardTypes wrapper.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.CreditCardType;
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

public class GetCreditCardTypesResponse$$TypeAdapter implements TypeAdapter<GetCreditCardTypesResponse> {

  // Child Element Binders
  private Map<String, ChildElementBinder<GetCreditCardTypesResponse>> childElementBinders;

  public GetCreditCardTypesResponse$$TypeAdapter() {
    HashMap<String, ChildElementBinder<GetCreditCardTypesResponse>> _childElementBinders = new HashMap<>();

    // Field: String ResponseModel.ErrorDescription
    _childElementBinders.put("ErrorDescription", new ChildElementBinder<GetCreditCardTypesResponse>() {
      // Attributes on this tag carry no data here. With exceptionOnUnreadXml on, any attribute
      // whose name does not start with "xmlns" aborts parsing; otherwise each value is skipped so
      // the reader reaches the text. If the tag appears twice, the later text overwrites the
      // earlier one.
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetCreditCardTypesResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + unreadAttributeName + "\' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.ErrorDescription = reader.nextTextContent();
      }
    });

    // Field: String ResponseModel.Ack
    _childElementBinders.put("Ack", new ChildElementBinder<GetCreditCardTypesResponse>() {
      // Same attribute handling as ErrorDescription, so a namespace declaration on Ack is
      // tolerated even in strict mode while any other attribute fails.
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetCreditCardTypesResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + unreadAttributeName + "\' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.Ack = reader.nextTextContent();
      }
    });

    // Field: List<CreditCardType> GetCreditCardTypesResponse.creditCardTypes
    // XPath: CreditCardTypes
    _childElementBinders.put("CreditCardTypes", new NestedChildElementBinder<GetCreditCardTypesResponse>(false) {
      {
        // Child Element Binders
        HashMap<String, ChildElementBinder<GetCreditCardTypesResponse>> _childElementBinders = new HashMap<>();

        // Field: List<CreditCardType> GetCreditCardTypesResponse.creditCardTypes
        _childElementBinders.put("CreditCardType", new ChildElementBinder<GetCreditCardTypesResponse>() {
          // Runs for each CreditCardType tag found inside the CreditCardTypes wrapper. The list is
          // created on the first item, so a response with no such tag leaves creditCardTypes null
          // rather than empty. Each call appends, so items keep their document order: three tags
          // give a list of size three, first tag at index 0.
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetCreditCardTypesResponse value) throws IOException {
            if (value.creditCardTypes == null) {
              value.creditCardTypes = new ArrayList<>();
            }
            // The whole child element, attributes and nested tags included, is parsed by the
            // CreditCardType adapter registered in config rather than by code in this class.
            value.creditCardTypes.add(config.getTypeAdapter(com.solsatix.beno.model.CreditCardType.class).fromXml(reader, config));
          }
        });

        // Gives this nested binder the map of tags expected inside the wrapper; "CreditCardType"
        // is the only entry, so any other tag inside CreditCardTypes is not bound to a field.
        childElementBinders = _childElementBinders;
      }
    });

    // Field: String ResponseModel.ErrorCode
    _childElementBinders.put("ErrorCode", new ChildElementBinder<GetCreditCardTypesResponse>() {
      // Same attribute rule as the other string fields; the element's text becomes ErrorCode, and
      // a repeated tag keeps the last value.
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetCreditCardTypesResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + unreadAttributeName + "\' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.ErrorCode = reader.nextTextContent();
      }
    });

    // Field: String ResponseModel.IdentityNo
    _childElementBinders.put("IdentityNo", new ChildElementBinder<GetCreditCardTypesResponse>() {
      // Same attribute rule again; the text becomes IdentityNo.
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetCreditCardTypesResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String unreadAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + unreadAttributeName + "\' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.IdentityNo = reader.nextTextContent();
      }
    });

    // Assigned only after all entries are in place, so the field never holds a half-built table.
    childElementBinders = _childElementBinders;

  }

  /**
   * Builds a new object on each call; any field whose tag is absent keeps its default null.
   * Attributes must be consumed before the children can be read, which is why they come first. The
   * response element maps no attributes, so each one is rejected or skipped.
   */
  @Override public GetCreditCardTypesResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

    GetCreditCardTypesResponse value = new GetCreditCardTypesResponse();

    // Attributes
    while (reader.hasAttribute()) {
      String unreadAttributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'" + unreadAttributeName + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // Child Elements
    while (true) {

      // The loop ends once the reader reports neither a child element nor text, meaning the
      // content of the response element is used up. The caller closes the response element itself,
      // just as this loop closes each child after its binder.
      if(reader.hasElement()) {

        reader.beginElement();
        String name = reader.nextElementName();

        ChildElementBinder<GetCreditCardTypesResponse> childElementBinder = childElementBinders.get(name);

        if (childElementBinder != null) {
          // The binder consumes the child's attributes and content. endElement then closes the
          // child, so the next pass starts at the following sibling.
          childElementBinder.fromXml(reader, config, value);
          reader.endElement();
        } else {

          if(config.exceptionOnUnreadXml()){
            throw new IOException("Could not map the xml element with the tag name <" + name + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Discards the rest of the unknown child, nested tags included, so parsing resumes at
            // its next sibling instead of misreading its content.
            reader.skipRemainingElement();
          }
        }

      } else if (reader.hasTextContent()) {

        // Loose text directly inside the response element has no field to receive it, so it
        // follows the same strict-or-skip rule as unknown tags.
        if(config.exceptionOnUnreadXml()){
          throw new IOException("Could not map the xml element's text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }

      } else {
        break;
      }

    }

    return value;
  }

  @Override public void toXml(XmlWriter writer, TikXmlConfig config, GetCreditCardTypesResponse value, String elementName) throws IOException {
    if (value == null) return;

    if (elementName == null) {
      writer.beginElement("GetCreditCardTypesResponse");
    } else {
      writer.beginElement(elementName);
    }

    // field ResponseModel.ErrorDescription
    if (value.ErrorDescription != null) {
      writer.beginElement("ErrorDescription");
      String text = value.ErrorDescription;
      if (text != null) {
        writer.textContent(text);
      }
    writer.endElement();
    }

    // field ResponseModel.Ack
    if (value.Ack != null) {
      writer.beginElement("Ack");
      String text = value.Ack;
      if (text != null) {
        writer.textContent(text);
      }
    writer.endElement();
    }

    // field List<CreditCardType> GetCreditCardTypesResponse.creditCardTypes

    writer.beginElement("CreditCardTypes");
    // The wrapper is written even when the list is null or empty, which gives an empty
    // CreditCardTypes element. Items appear only for a non-null list: two items produce two
    // CreditCardType children inside the one wrapper.
    List<com.solsatix.beno.model.CreditCardType> itemsValue = value.creditCardTypes;
    if (itemsValue != null) {
      int size = itemsValue.size();
      for (int i = 0; i < size; i++) {
        com.solsatix.beno.model.CreditCardType item = itemsValue.get(i);
        TypeAdapter<com.solsatix.beno.model.CreditCardType> itemTypeAdapter = config.getTypeAdapter(com.solsatix.beno.model.CreditCardType.class);
        // Uses the tag "CreditCardType", the same tag the reading side's nested binder looks for,
        // so output parses back into the same list.
        itemTypeAdapter.toXml(writer, config, item, "CreditCardType");
      }
    }

    // Closes the wrapper before the remaining string fields, so ErrorCode and IdentityNo follow it
    // in the output.
    writer.endElement(); 
    // field ResponseModel.ErrorCode
    if (value.ErrorCode != null) {
      writer.beginElement("ErrorCode");
      String text = value.ErrorCode;
      if (text != null) {
        writer.textContent(text);
      }
    writer.endElement();
    }

    // field ResponseModel.IdentityNo
    if (value.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      String text = value.IdentityNo;
      if (text != null) {
        writer.textContent(text);
      }
    writer.endElement();
    }

    // Closes the response element opened at the start, whichever name was used.
    writer.endElement();

  }
}
