/*
 * Reads and writes UploadPhotoResponse objects as XML. A constructor-built map sends each known
 * child tag to a binder that stores the child's text in one String field. fromXml first handles
 * the root's attributes, then dispatches child elements through the map until the content runs
 * out. Anything unmapped throws IOException in strict mode (config.exceptionOnUnreadXml()) and is
 * skipped otherwise. toXml writes every non-null field back as a child element inside the root.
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

public class UploadPhotoResponse$$TypeAdapter implements TypeAdapter<UploadPhotoResponse> {
  /**
   * Exact tag name to binder, fixed after construction. Five tags are mapped; any other name found
   * under the root counts as unread.
   */
  private Map<String,ChildElementBinder<UploadPhotoResponse>> childElementBinders = new HashMap<String,ChildElementBinder<UploadPhotoResponse>>();

  public UploadPhotoResponse$$TypeAdapter() {
    // Runs once the child's opening tag and name are consumed. It handles the child's attributes,
    // reads its text, and leaves the closing tag to fromXml.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<UploadPhotoResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, UploadPhotoResponse object) throws IOException{
          while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            // Namespace declarations (xmlns…) are always allowed. Other attributes throw only in
            // strict mode and are otherwise skipped.
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
            }
            reader.skipAttributeValue();
          }
          object.ErrorDescription = reader.nextTextContent();
        }
      });
    // The tag is ThumbnailURL but the target field is thumbnailUrl, matching the name given in the
    // model's PropertyElement annotation. Renaming either side breaks this mapping.
    childElementBinders.put("ThumbnailURL", new ChildElementBinder<UploadPhotoResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, UploadPhotoResponse object) throws IOException{
          while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
            }
            reader.skipAttributeValue();
          }
          object.thumbnailUrl = reader.nextTextContent();
        }
      });
    childElementBinders.put("Ack", new ChildElementBinder<UploadPhotoResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, UploadPhotoResponse object) throws IOException{
          while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
            }
            reader.skipAttributeValue();
          }
          // Ack, ErrorDescription, ErrorCode and IdentityNo come from ResponseModel, since the
          // model class declares only thumbnailUrl.
          object.Ack = reader.nextTextContent();
        }
      });
    childElementBinders.put("ErrorCode", new ChildElementBinder<UploadPhotoResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, UploadPhotoResponse object) throws IOException{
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
    childElementBinders.put("IdentityNo", new ChildElementBinder<UploadPhotoResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, UploadPhotoResponse object) throws IOException{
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
  }

  @Override
  public UploadPhotoResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Fields whose tags never appear stay null. A repeated tag keeps its last text. The caller
    // must have entered the root element and closes it afterwards.
    UploadPhotoResponse object = new UploadPhotoResponse();

    // The root carries no mapped attributes, so each one is rejected or skipped.
    while (reader.hasAttribute()) {
      String name = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }

    // For example, a reply that also contains a KnoadFileID child throws here in strict mode. With
    // strict mode off, that child is skipped and the other fields still fill in.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String name = reader.nextElementName();
        ChildElementBinder<UploadPhotoResponse> binder = childElementBinders.get(name);
        if (binder != null) {
          binder.fromXml(reader, config, object);
          // Closes the child the binder read, so the next iteration starts at its sibling.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }
          // Skips the whole unknown element, nested content included.
          reader.skipRemainingElement();
        }
      } else {
        if (reader.hasTextContent()) {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }
          // Text lying directly under the root, outside any child, is discarded.
          reader.skipTextContent();
        } else {
          // No element and no text left means the root's content is finished.
          return object;
        }
      }
    }
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, UploadPhotoResponse object, String elementName) throws IOException {
    // A null object writes nothing.
    if (object != null) {
      // Without an explicit element name, the root is written as UploadPhotoResponse.
      if (elementName == null) {
        writer.beginElement("UploadPhotoResponse");
      } else {
        writer.beginElement(elementName);
      }
      if (object.ErrorDescription != null) {
        writer.beginElement("ErrorDescription");
        String textContent = object.ErrorDescription;
        if (textContent != null) {
          writer.textContent(textContent);
        }
        writer.endElement();
      }
      // Written under the tag ThumbnailURL, so reading the output back fills thumbnailUrl again. A
      // null value omits the element.
      if (object.thumbnailUrl != null) {
        writer.beginElement("ThumbnailURL");
        String textContent = object.thumbnailUrl;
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
      // Ends the root element opened at the start of this method.
      writer.endElement();
    }
  }
}
