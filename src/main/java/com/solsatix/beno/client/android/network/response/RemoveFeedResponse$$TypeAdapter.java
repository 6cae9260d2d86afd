/*
 * Converts RemoveFeedResponse objects to and from XML with the TikXml reader and writer. The
 * constructor fills a table from child tag name to a small binder. fromXml walks the element's
 * attributes and children, passes each recognised child to its binder, and the binder stores that
 * child's text in the matching String field. The config flag exceptionOnUnreadXml decides in every
 * case whether unknown attributes, child elements or stray text throw an IOException or are
 * skipped. toXml writes the same four fields back as child elements in a fixed order.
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

public class RemoveFeedResponse$$TypeAdapter implements TypeAdapter<RemoveFeedResponse> {

  /**
   * Keyed by exact, case-sensitive tag name; the constructor puts in four entries and afterwards
   * the map is only read, by fromXml.
   */
  private Map<String, ChildElementBinder<RemoveFeedResponse>> childElementBinders = new HashMap<>();

  public RemoveFeedResponse$$TypeAdapter() {
    childElementBinders.put("ErrorDescription", new ChildElementBinder<RemoveFeedResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, RemoveFeedResponse value_) throws IOException {
        // A binder starts with the reader just inside the child's start tag, so the attributes
        // must be drained before the text can be read; names starting with xmlns are skipped even
        // in strict mode.
        while (reader.hasAttribute()) {
          String attributeName1 = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName1.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName1 + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // If this tag appears more than once, each occurrence overwrites the field, so the last
        // one wins.
        value_.ErrorDescription = reader.nextTextContent();
      }
    });
    childElementBinders.put("Ack", new ChildElementBinder<RemoveFeedResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, RemoveFeedResponse value_) throws IOException {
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
    childElementBinders.put("ErrorCode", new ChildElementBinder<RemoveFeedResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, RemoveFeedResponse value_) throws IOException {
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
    childElementBinders.put("IdentityNo", new ChildElementBinder<RemoveFeedResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, RemoveFeedResponse value_) throws IOException {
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
  public RemoveFeedResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Fields start as null and stay null for any tag that never appears in the input.
    RemoveFeedResponse value_ = new RemoveFeedResponse();
    // Attributes on the response element itself map to no field, so strict mode rejects them and
    // otherwise they are skipped; namespace declarations are always skipped.
    while (reader.hasAttribute()) {
      String attributeName1 = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName1.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName1 + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Reads children until the next token is neither an element nor text. Example with
    // exceptionOnUnreadXml false: for
    // <RemoveFeedResponse><Ack>Success</Ack><Foo/></RemoveFeedResponse>, Ack becomes "Success",
    // Foo is skipped, and ErrorDescription, ErrorCode and IdentityNo stay null; with the flag true
    // the same input throws at Foo.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<RemoveFeedResponse> childElementBinder = childElementBinders.get(elementName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value_);
          // Closes the child after the binder has consumed its attributes and text; the skip
          // branch below does not call this.
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        // Bare text directly inside the response element has no field to hold it.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, RemoveFeedResponse value, String elementName) throws IOException {
    // A null value writes nothing, not even an empty element.
    if (value != null) {
      // A null elementName falls back to RemoveFeedResponse, the name given in the class's @Xml
      // annotation.
      if (elementName == null) {
        writer.beginElement("RemoveFeedResponse");
      } else {
        writer.beginElement(elementName);
      }
      // A null field is left out entirely, while an empty string still produces an empty element;
      // output order is always ErrorDescription, Ack, ErrorCode, IdentityNo, whatever order the
      // input had.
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
      // Closes the outer element opened above, whichever name it was given.
      writer.endElement();
    }
  }
}
