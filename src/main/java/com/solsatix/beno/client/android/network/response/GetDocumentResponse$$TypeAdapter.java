/*
 * Converts between the GetDocumentResponse XML element and a GetDocumentResponse object with
 * TikXml. The constructor maps each child tag to a binder that reads that element's text into one
 * field, parsing NeedsAcceptance as a boolean. fromXml skips root attributes and dispatches each
 * child element to its binder. toXml writes the fields back in a fixed order. Whether unmapped
 * attributes, elements or text throw IOException or are skipped depends on
 * config.exceptionOnUnreadXml(); attributes starting with "xmlns" are always skipped.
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

public class GetDocumentResponse$$TypeAdapter implements TypeAdapter<GetDocumentResponse> {
  /**
   * Keys must match tag names exactly, including case; the map is filled in the constructor and
   * only read afterwards.
   */
  private Map<String, ChildElementBinder<GetDocumentResponse>> childElementBinders = new HashMap<String, ChildElementBinder<GetDocumentResponse>>();

  public  GetDocumentResponse$$TypeAdapter() {
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetDocumentResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDocumentResponse object) throws IOException {
        // Any attribute on a text element is consumed before the text; in strict mode a non-xmlns
        // attribute throws, naming the reader's current path.
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
          } else {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
        }
        // The caller closes the element after this read, so the binder must not call endElement()
        // itself.
        object.ErrorDescription = reader.nextTextContent();
      }
    });

    childElementBinders.put("NeedsAcceptance", new ChildElementBinder<GetDocumentResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDocumentResponse object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
          } else {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
        }
        // The text is parsed by the reader's boolean conversion; when the element is absent, the
        // primitive field keeps its default of false.
        object.NeedsAcceptance = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("Ack", new ChildElementBinder<GetDocumentResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDocumentResponse object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
          } else {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
        }
        // A repeated Ack element overwrites the earlier value, so the last one wins.
        object.Ack = reader.nextTextContent();
      }
    });

    childElementBinders.put("ErrorCode", new ChildElementBinder<GetDocumentResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDocumentResponse object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
          } else {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
        }
        object.ErrorCode = reader.nextTextContent();
      }
    });

    childElementBinders.put("DocumentLink", new ChildElementBinder<GetDocumentResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDocumentResponse object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
          } else {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
        }
        // The XML tag is DocumentLink, but the value goes into the lowercase field documentLink,
        // following the name given in its @PropertyElement.
        object.documentLink = reader.nextTextContent();
      }
    });

    childElementBinders.put("IdentityNo", new ChildElementBinder<GetDocumentResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDocumentResponse object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
          } else {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
        }
        object.IdentityNo = reader.nextTextContent();
      }
    });

  }

  @Override
  public GetDocumentResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Fields start at Java defaults: null for strings and false for NeedsAcceptance.
    GetDocumentResponse result = new GetDocumentResponse();

    // No root attributes are mapped, so in strict mode any non-xmlns attribute on the root aborts
    // parsing.
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
        reader.skipAttributeValue();
      } else {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
    }

    // Loops until neither a child element nor text remains, which marks the end of the root's
    // content; the root itself is closed by the caller.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<GetDocumentResponse> binder =  childElementBinders.get( tagName );

        if (binder != null) {
          binder.fromXml(reader, config, result);
          // The child is closed here because the binder reads only its content.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '"+ reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Skips the unknown element together with everything nested in it, so parsing resumes
            // at the next sibling.
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        // Text directly under the root maps to no field, so it follows the same strict-or-skip
        // rule as unknown elements.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"
              + reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }

    return result;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetDocumentResponse value, String elementName) throws IOException {
    // A null value produces no output, not even an empty element.
    if (value == null) {
      return;
    }

    // Without a name from the caller, the root is written as GetDocumentResponse.
    if (elementName == null) {
      writer.beginElement("GetDocumentResponse");
    } else {
      writer.beginElement(elementName);
    }

    // Null string fields are omitted, so a reader sees them as absent and leaves them null again.
    if (value.ErrorDescription != null) {
      writer.beginElement("ErrorDescription");
      String tmp = value.ErrorDescription;
      if (tmp != null) {
        writer.textContent(tmp);
      }
      writer.endElement();
    }

    // A primitive boolean cannot be null, so NeedsAcceptance is always written, for example false
    // when it was never set.
    writer.beginElement("NeedsAcceptance");
    writer.textContent(value.NeedsAcceptance);
    writer.endElement();

    if (value.Ack != null) {
      writer.beginElement("Ack");
      String tmp = value.Ack;
      if (tmp != null) {
        writer.textContent(tmp);
      }
      writer.endElement();
    }

    if (value.ErrorCode != null) {
      writer.beginElement("ErrorCode");
      String tmp = value.ErrorCode;
      if (tmp != null) {
        writer.textContent(tmp);
      }
      writer.endElement();
    }

    // Written under the DocumentLink tag, matching the key its binder uses when reading.
    if (value.documentLink != null) {
      writer.beginElement("DocumentLink");
      String tmp = value.documentLink;
      if (tmp != null) {
        writer.textContent(tmp);
      }
      writer.endElement();
    }

    if (value.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      String tmp = value.IdentityNo;
      if (tmp != null) {
        writer.textContent(tmp);
      }
      writer.endElement();
    }

    // Closes the root element opened at the start of this method.
    writer.endElement();
  }
}
