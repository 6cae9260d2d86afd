/*
 * Turns RemoveProductFromShoppingCartResponse into XML and back using TikXml's streaming reader
 * and writer. Parsing begins with a fresh instance and checks the outer element's attributes. It
 * then looks up each child tag in a map of binders built by the constructor, and each binder
 * assigns the child's text to one of four String fields. Unknown attributes, tags or loose text
 * either throw an IOException or are skipped, depending on exceptionOnUnreadXml. Writing reverses
 * this by emitting each non-null field as a child element in a set order.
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

public class RemoveProductFromShoppingCartResponse$$TypeAdapter implements TypeAdapter<RemoveProductFromShoppingCartResponse> {

  /**
   * Holds one binder per recognised tag, four in all, added in the constructor; lookups are
   * exact-match on the tag name.
   */
  private Map<String, ChildElementBinder<RemoveProductFromShoppingCartResponse>> childElementBinders = new HashMap<>();

  public RemoveProductFromShoppingCartResponse$$TypeAdapter() {
    childElementBinders.put("ErrorDescription", new ChildElementBinder<RemoveProductFromShoppingCartResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, RemoveProductFromShoppingCartResponse value_) throws IOException {
        // Attributes come before text in the reader's stream, so they are drained first; in strict
        // mode a non-xmlns attribute on the child is an error.
        while (reader.hasAttribute()) {
          String attributeName1 = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName1.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName1 + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // When the tag occurs twice, the second text replaces the first.
        value_.ErrorDescription = reader.nextTextContent();
      }
    });
    childElementBinders.put("Ack", new ChildElementBinder<RemoveProductFromShoppingCartResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, RemoveProductFromShoppingCartResponse value_) throws IOException {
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
    childElementBinders.put("ErrorCode", new ChildElementBinder<RemoveProductFromShoppingCartResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, RemoveProductFromShoppingCartResponse value_) throws IOException {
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
    childElementBinders.put("IdentityNo", new ChildElementBinder<RemoveProductFromShoppingCartResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, RemoveProductFromShoppingCartResponse value_) throws IOException {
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
  public RemoveProductFromShoppingCartResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Starts with every field null; absent tags leave their fields that way.
    RemoveProductFromShoppingCartResponse value_ = new RemoveProductFromShoppingCartResponse();
    // The outer element has no mapped attributes, so each non-xmlns one either throws in strict
    // mode or is skipped.
    while (reader.hasAttribute()) {
      String attributeName1 = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName1.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName1 + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Stops once the reader shows neither an element nor text next. For example, with
    // exceptionOnUnreadXml false,
    // <RemoveProductFromShoppingCartResponse><Ack>Failure</Ack><ErrorDescription>none</ErrorDescription><Note/></RemoveProductFromShoppingCartResponse>
    // sets Ack and ErrorDescription and skips Note; with it true, parsing fails at Note.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<RemoveProductFromShoppingCartResponse> childElementBinder = childElementBinders.get(elementName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value_);
          // Ends the child that the binder just read; an unknown child in lenient mode is skipped
          // with skipRemainingElement and does not reach this call.
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        // Loose text directly under the outer element has nowhere to go in this class.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, RemoveProductFromShoppingCartResponse value, String elementName) throws IOException {
    // For a null value nothing is written, so the caller's output has no element at all.
    if (value != null) {
      // A null elementName means the element is named RemoveProductFromShoppingCartResponse.
      if (elementName == null) {
        writer.beginElement("RemoveProductFromShoppingCartResponse");
      } else {
        writer.beginElement(elementName);
      }
      // A null field produces no element, whereas an empty string produces an empty one; the order
      // is always ErrorDescription, Ack, ErrorCode, IdentityNo.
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
      // Closes the outer element under whichever name was chosen above.
      writer.endElement();
    }
  }
}
