/*
 * Converts between XML and UploadKnoadFileResponse objects in both directions. The constructor
 * fills a map from child tag name to a small binder that copies that element's text into one
 * String field. fromXml skips or rejects the root's attributes, then loops over the child elements
 * and looks each name up in that map. Unknown elements, loose text and unexpected attributes
 * either throw IOException or are skipped, depending on config.exceptionOnUnreadXml(). toXml goes
 * the other way, writing one child element per non-null field, in a fixed order, inside a root
 * element.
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

public class UploadKnoadFileResponse$$TypeAdapter implements TypeAdapter<UploadKnoadFileResponse> {
  /**
   * Keyed by exact, case-sensitive tag name. It is filled once in the constructor and only read
   * afterwards, so a lookup miss in fromXml means the tag has no field.
   */
  private Map<String,ChildElementBinder<UploadKnoadFileResponse>> childElementBinders = new HashMap<String,ChildElementBinder<UploadKnoadFileResponse>>();

  public UploadKnoadFileResponse$$TypeAdapter() {
    // Each binder runs after fromXml has consumed the child's opening tag and name. It drains the
    // child's attributes and then reads its text into one field, leaving the closing of the child
    // to fromXml.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<UploadKnoadFileResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, UploadKnoadFileResponse object) throws IOException{
          while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            // Attributes starting with xmlns are namespace declarations and are always tolerated.
            // Any other attribute throws only in strict mode; otherwise its value is skipped so
            // the reader can reach the text.
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
            }
            reader.skipAttributeValue();
          }
          // If the same tag appears twice, the later text overwrites the earlier one. A tag that
          // never appears leaves the field null.
          object.ErrorDescription = reader.nextTextContent();
        }
      });
    childElementBinders.put("ThumbnailURL", new ChildElementBinder<UploadKnoadFileResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, UploadKnoadFileResponse object) throws IOException{
          while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
            }
            reader.skipAttributeValue();
          }
          object.ThumbnailURL = reader.nextTextContent();
        }
      });
    // Ack, ErrorDescription, ErrorCode and IdentityNo are not declared in UploadKnoadFileResponse
    // itself, so these binders assign fields it inherits from ResponseModel.
    childElementBinders.put("Ack", new ChildElementBinder<UploadKnoadFileResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, UploadKnoadFileResponse object) throws IOException{
          while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
            }
            reader.skipAttributeValue();
          }
          object.Ack = reader.nextTextContent();
        }
      });
    childElementBinders.put("ErrorCode", new ChildElementBinder<UploadKnoadFileResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, UploadKnoadFileResponse object) throws IOException{
          while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
            }
            reader.skipAttributeValue();
          }
          object.ErrorCode = reader.nextTextContent();
        }
      });
    childElementBinders.put("IdentityNo", new ChildElementBinder<UploadKnoadFileResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, UploadKnoadFileResponse object) throws IOException{
          while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
            }
            reader.skipAttributeValue();
          }
          object.IdentityNo = reader.nextTextContent();
        }
      });
    childElementBinders.put("KnoadFileID", new ChildElementBinder<UploadKnoadFileResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, UploadKnoadFileResponse object) throws IOException{
          while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
            }
            reader.skipAttributeValue();
          }
          object.KnoadFileID = reader.nextTextContent();
        }
      });
  }

  @Override
  public UploadKnoadFileResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // A fresh object is made per call, so fields with no matching child keep their defaults. The
    // reader must already be inside the root's opening tag, because this method never begins or
    // ends the root element itself.
    UploadKnoadFileResponse object = new UploadKnoadFileResponse();

    // Root attributes never map to fields. They are skipped, and in strict mode any attribute that
    // is not an xmlns declaration throws.
    while (reader.hasAttribute()) {
      String name = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }

    // Loops until the reader shows neither a child element nor text. For example, with strict mode
    // off, children Ack containing OK and an empty Foo give Ack = "OK" and skip Foo. With strict
    // mode on, Foo throws before anything is returned.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String name = reader.nextElementName();
        ChildElementBinder<UploadKnoadFileResponse> binder = childElementBinders.get(name);
        if (binder != null) {
          binder.fromXml(reader, config, object);
          // The binder only reads text, so the child must be closed here before the next sibling
          // can be examined.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }
          // Drops the unknown element together with any nested content.
          reader.skipRemainingElement();
        }
      } else {
        // Loose text directly under the root has no field to go to.
        if (reader.hasTextContent()) {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }
          reader.skipTextContent();
        } else {
          return object;
        }
      }
    }
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, UploadKnoadFileResponse object, String elementName) throws IOException {
    // A null object produces no output at all, not even an empty element.
    if (object != null) {
      // Callers may rename the root; null falls back to the class's own tag name.
      if (elementName == null) {
        writer.beginElement("UploadKnoadFileResponse");
      } else {
        writer.beginElement(elementName);
      }
      // Null fields are omitted rather than written empty, so a round trip keeps them null, while
      // an empty string still yields an element. Output order is fixed here, whatever order the
      // fields were read in.
      if (object.ErrorDescription != null) {
        writer.beginElement("ErrorDescription");
        String textContent = object.ErrorDescription;
        if (textContent != null) {
          writer.textContent(textContent);
        }
        writer.endElement();
      }
      if (object.ThumbnailURL != null) {
        writer.beginElement("ThumbnailURL");
        String textContent = object.ThumbnailURL;
        if (textContent != null) {
          writer.textContent(textContent);
        }
        writer.endElement();
      }
      if (object.Ack != null) {
        writer.beginElement("Ack");
        String textContent = object.Ack;
        if (textContent != null) {
          writer.textContent(textContent);
        }
        writer.endElement();
      }
      if (object.ErrorCode != null) {
        writer.beginElement("ErrorCode");
        String textContent = object.ErrorCode;
        if (textContent != null) {
          writer.textContent(textContent);
        }
        writer.endElement();
      }
      if (object.IdentityNo != null) {
        writer.beginElement("IdentityNo");
        String textContent = object.IdentityNo;
        if (textContent != null) {
          writer.textContent(textContent);
        }
        writer.endElement();
      }
      if (object.KnoadFileID != null) {
        writer.beginElement("KnoadFileID");
        String textContent = object.KnoadFileID;
        if (textContent != null) {
          writer.textContent(textContent);
        }
        writer.endElement();
      }
      // Closes the root opened by either branch above.
      writer.endElement();
    }
  }
}
