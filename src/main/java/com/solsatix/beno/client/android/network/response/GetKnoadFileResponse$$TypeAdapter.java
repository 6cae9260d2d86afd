/*
 * Converts GetKnoadFileResponse objects to and from XML with the Tikxml streaming reader and
 * writer. The constructor fills a table that maps each child tag name to a binder that sets one
 * field. fromXml walks the root's children, hands each known tag to its binder, and returns when
 * the root has nothing left. toXml writes the root tag, then each non-null field as a child in a
 * fixed order, and passes the nested KnoadFile to whichever adapter the config holds for that
 * class.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.KnoadFile;
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GetKnoadFileResponse$$TypeAdapter implements TypeAdapter<GetKnoadFileResponse> {

  /**
   * Keys are exact, case-sensitive tag names. The map is filled once in the constructor and is
   * only read after that, by fromXml.
   */
  private Map<String, ChildElementBinder<GetKnoadFileResponse>> childElementBinders = new HashMap<>();

  public GetKnoadFileResponse$$TypeAdapter(){
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetKnoadFileResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, GetKnoadFileResponse value) throws IOException {
        // Attributes must be consumed before the text can be read. With exceptionOnUnreadXml on,
        // any attribute other than a namespace declaration (a name starting with "xmlns") fails
        // the parse; otherwise each value is skipped.
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // This is a plain assignment, so if the tag appears twice the last one wins:
        // ErrorDescription elements "a" then "b" leave "b".
        value.ErrorDescription = reader.nextTextContent();
      }
    });
    childElementBinders.put("KnoadFile", new ChildElementBinder<GetKnoadFileResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, GetKnoadFileResponse value) throws IOException {
          // The KnoadFile adapter consumes the element's attributes and children itself, and the
          // endElement call in fromXml below closes the element.
          value.KnoadFile = config.getTypeAdapter(KnoadFile.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("Ack", new ChildElementBinder<GetKnoadFileResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, GetKnoadFileResponse value) throws IOException {
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.Ack = reader.nextTextContent();
      }
    });
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetKnoadFileResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, GetKnoadFileResponse value) throws IOException {
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.ErrorCode = reader.nextTextContent();
      }
    });
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetKnoadFileResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, GetKnoadFileResponse value) throws IOException {
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.IdentityNo = reader.nextTextContent();
      }
    });
  }

  /**
   * Expects the reader to sit just inside the root element, after its name. It reads up to the
   * root's end but does not close the root; the caller does that, just as this method closes each
   * child after its binder runs.
   */
  @Override public GetKnoadFileResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

    GetKnoadFileResponse value = new GetKnoadFileResponse();

    while (reader.hasAttribute()) {
      String  attribute  = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '"+ attribute + "' at path " +reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // Each pass handles one child element or one run of text, and the loop ends only when neither
    // remains. With exceptionOnUnreadXml off, for
    // <GetKnoadFileResponse><Ack>Success</Ack><Extra/></GetKnoadFileResponse> the first pass sets
    // Ack to "Success", the second skips Extra, and the third returns.
    while (true) {

      if(reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<GetKnoadFileResponse> childBinder = childElementBinders.get(elementName);
        if(childBinder != null) {
          childBinder.fromXml(reader, config, value);
          // The binders read only the element's content, so the child's end tag is consumed here,
          // which lets the next pass see the following sibling.
          reader.endElement();
        } else {
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Skipping consumes the unknown element through its end tag, so no endElement call
            // follows.
            reader.skipRemainingElement();
          }
        }

      } else {
        // Text that sits directly in the root, beside the child elements, has no field to go into.
        if(reader.hasTextContent()){
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipTextContent();
          }
        } else {
          return value;
        }
      }
    }

  }


  /**
   * A null value writes nothing, not even an empty root. A null elementName falls back to the tag
   * GetKnoadFileResponse.
   */
  @Override public void toXml(XmlWriter writer, TikXmlConfig config, GetKnoadFileResponse value, String elementName) throws IOException {
    if(value != null) {

      if(elementName == null){
        writer.beginElement("GetKnoadFileResponse");
      } else {
        writer.beginElement(elementName);
      }

        // Null fields are left out entirely, so reading the output back leaves them null. An empty
        // string still produces an empty element.
        if(value.ErrorDescription != null){
          writer.beginElement("ErrorDescription");
          String content = value.ErrorDescription;
          if(content != null) writer.textContent(content);
          writer.endElement();
        }

        // The nested adapter opens and closes its own element, named KnoadFile here.
        if(value.KnoadFile != null) {
          TypeAdapter<KnoadFile> typeAdapter = config.getTypeAdapter(KnoadFile.class);
          typeAdapter.toXml(writer, config, value.KnoadFile, "KnoadFile");
        }

      if(value.Ack != null){
        writer.beginElement("Ack");
        String content = value.Ack;
        if(content != null) writer.textContent(content);
        writer.endElement();
      }

      if(value.ErrorCode != null){
        writer.beginElement("ErrorCode");
        String content = value.ErrorCode;
        if(content != null) writer.textContent(content);
        writer.endElement();
      }

      if(value.IdentityNo != null){
        writer.beginElement("IdentityNo");
        String content = value.IdentityNo;
        if(content != null) writer.textContent(content);
        writer.endElement();
      }

      writer.endElement();
    }
  }
}
