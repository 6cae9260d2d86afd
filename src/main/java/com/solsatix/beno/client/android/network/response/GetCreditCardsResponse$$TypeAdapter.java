/*
 * Maps a GetCreditCardsResponse to and from XML through TikXml. A name-to-binder table built in
 * the constructor lets fromXml dispatch each child tag of the response element. The four status
 * tags are stored as strings. The CreditCards wrapper gets a nested binder that parses each
 * CreditCard child with the adapter from config and appends it to creditCardList. Unknown
 * attributes, tags or text either throw or are skipped depending on exceptionOnUnreadXml. toXml
 * emits the status tags and one CreditCards wrapper holding every card.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.CreditCard;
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

public class GetCreditCardsResponse$$TypeAdapter implements TypeAdapter<GetCreditCardsResponse> {

  // Child Element Binders
  private Map<String, ChildElementBinder<GetCreditCardsResponse>> childElementBinders;

  public GetCreditCardsResponse$$TypeAdapter() {
    HashMap<String, ChildElementBinder<GetCreditCardsResponse>> _childElementBinders = new HashMap<>();

    // Field: String ResponseModel.ErrorDescription
    _childElementBinders.put("ErrorDescription", new ChildElementBinder<GetCreditCardsResponse>() {
      // Apart from names starting with "xmlns", any attribute here throws in strict mode and is
      // skipped otherwise. The element's text then becomes ErrorDescription, and a repeated tag
      // overwrites it.
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetCreditCardsResponse value) throws IOException {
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

    // Field: List<CreditCard> BaseCreditCardListResponse.creditCardList
    // XPath: CreditCards
    _childElementBinders.put("CreditCards", new NestedChildElementBinder<GetCreditCardsResponse>(false) {
      {
        // Child Element Binders
        HashMap<String, ChildElementBinder<GetCreditCardsResponse>> _childElementBinders = new HashMap<>();

        // Field: List<CreditCard> BaseCreditCardListResponse.creditCardList
        _childElementBinders.put("CreditCard", new ChildElementBinder<GetCreditCardsResponse>() {
          // Runs for each CreditCard tag inside the CreditCards wrapper. The list is created
          // lazily, so a response with no CreditCard tag leaves creditCardList null instead of
          // empty. Appending keeps document order: cards A, B, C end up at indexes 0, 1, 2.
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetCreditCardsResponse value) throws IOException {
            if (value.creditCardList == null) {
              value.creditCardList = new ArrayList<>();
            }
            // The CreditCard adapter registered in config reads the whole child element, so how a
            // card's own fields are parsed is decided there, not here.
            value.creditCardList.add(config.getTypeAdapter(com.solsatix.beno.model.CreditCard.class).fromXml(reader, config));
          }
        });

        // Installs the map of tags expected inside CreditCards; "CreditCard" is its only entry.
        childElementBinders = _childElementBinders;
      }
    });

    // Field: String ResponseModel.Ack
    _childElementBinders.put("Ack", new ChildElementBinder<GetCreditCardsResponse>() {
      // Same attribute rule as the other string fields; the text becomes Ack.
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetCreditCardsResponse value) throws IOException {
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

    // Field: String ResponseModel.ErrorCode
    _childElementBinders.put("ErrorCode", new ChildElementBinder<GetCreditCardsResponse>() {
      // Same attribute rule; the text becomes ErrorCode, and the last occurrence wins.
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetCreditCardsResponse value) throws IOException {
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
    _childElementBinders.put("IdentityNo", new ChildElementBinder<GetCreditCardsResponse>() {
      // Same attribute rule; the text becomes IdentityNo.
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetCreditCardsResponse value) throws IOException {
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

    // The table is assigned only once it is complete.
    childElementBinders = _childElementBinders;

  }

  /**
   * Each call returns a fresh object whose unmatched fields stay null. Attributes are handled
   * before children because the reader must consume them first, and the response element binds
   * none of them.
   */
  @Override public GetCreditCardsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

    GetCreditCardsResponse value = new GetCreditCardsResponse();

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

      // Repeats until neither a child element nor text remains in the response element. Closing
      // the response element is left to the caller; each child is closed here after its binder.
      if(reader.hasElement()) {

        reader.beginElement();
        String name = reader.nextElementName();

        ChildElementBinder<GetCreditCardsResponse> childElementBinder = childElementBinders.get(name);

        if (childElementBinder != null) {
          // After the binder reads the child's content, endElement closes that child so the loop
          // moves on to its sibling.
          childElementBinder.fromXml(reader, config, value);
          reader.endElement();
        } else {

          if(config.exceptionOnUnreadXml()){
            throw new IOException("Could not map the xml element with the tag name <" + name + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Skips the whole unknown child, including nested tags, so its content is not mistaken
            // for a sibling.
            reader.skipRemainingElement();
          }
        }

      } else if (reader.hasTextContent()) {

        // Text placed directly in the response element maps to no field and obeys the same
        // strict-or-skip switch.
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

  @Override public void toXml(XmlWriter writer, TikXmlConfig config, GetCreditCardsResponse value, String elementName) throws IOException {
    if (value == null) return;

    if (elementName == null) {
      writer.beginElement("GetCreditCardsResponse");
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

    // field List<CreditCard> BaseCreditCardListResponse.creditCardList

    writer.beginElement("CreditCards");
    // The CreditCards wrapper is always emitted; a null or empty list leaves it empty. A list of
    // two cards gives two CreditCard children inside it.
    List<com.solsatix.beno.model.CreditCard> itemsValue = value.creditCardList;
    if (itemsValue != null) {
      int size = itemsValue.size();
      for (int i = 0; i < size; i++) {
        com.solsatix.beno.model.CreditCard item = itemsValue.get(i);
        TypeAdapter<com.solsatix.beno.model.CreditCard> itemTypeAdapter = config.getTypeAdapter(com.solsatix.beno.model.CreditCard.class);
        // Writes each card under "CreditCard", the tag the nested binder reads, so a write
        // followed by a read gives back the same number of cards in the same order.
        itemTypeAdapter.toXml(writer, config, item, "CreditCard");
      }
    }

    // Closes the wrapper before Ack, ErrorCode and IdentityNo are written.
    writer.endElement(); 
    // field ResponseModel.Ack
    if (value.Ack != null) {
      writer.beginElement("Ack");
      String text = value.Ack;
      if (text != null) {
        writer.textContent(text);
      }
    writer.endElement();
    }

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

    // Closes the response element opened at the top of this method.
    writer.endElement();

  }
}
