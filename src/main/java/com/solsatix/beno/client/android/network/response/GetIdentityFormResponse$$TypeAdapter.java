/*
 * Reads and writes the GetIdentityFormResponse XML element for TikXml, turning five text children
 * into string fields of the response. The constructor maps each expected tag name to a binder that
 * rejects or skips the child's attributes and then stores its text. fromXml rejects or skips the
 * root's attributes, then reads children one by one, dispatching known tags and rejecting or
 * skipping anything else according to exceptionOnUnreadXml. toXml writes back only the fields that
 * are non-null, in a fixed order.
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

/**
 * TikXml Type adapter for class com.solsatix.beno.client.android.network.response.GetIdentityFormResponse
 *
 */
public class GetIdentityFormResponse$$TypeAdapter implements TypeAdapter<GetIdentityFormResponse> {

  /**
   * Tag names are matched exactly, so case and namespace prefixes must agree with the keys put
   * here.
   */
  private Map<String, ChildElementBinder<GetIdentityFormResponse>> childElementBinders;

  public GetIdentityFormResponse$$TypeAdapter() {
    childElementBinders = new HashMap<>();
    // Attributes whose names start with xmlns are always skipped; any other attribute throws when
    // exceptionOnUnreadXml is set and is skipped otherwise. The text content is then stored, and a
    // later duplicate of the same tag replaces it.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetIdentityFormResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFormResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"+attribute+"' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        String value_asString = reader.nextTextContent();
        // None of these five fields is declared in GetIdentityFormResponse; they are reached
        // through BaseHtmlDataResponse.
        value.ErrorDescription = (value_asString);
      }
    }); 
    childElementBinders.put("Ack", new ChildElementBinder<GetIdentityFormResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFormResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"+attribute+"' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        String value_asString = reader.nextTextContent();
        value.Ack = (value_asString);
      }
    }); 
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetIdentityFormResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFormResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"+attribute+"' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        String value_asString = reader.nextTextContent();
        value.ErrorCode = (value_asString);
      }
    }); 
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetIdentityFormResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFormResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"+attribute+"' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        String value_asString = reader.nextTextContent();
        value.IdentityNo = (value_asString);
      }
    }); 
    // HtmlData is bound the same way as the other strings; its text is stored as read, with no
    // further processing here.
    childElementBinders.put("HtmlData", new ChildElementBinder<GetIdentityFormResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityFormResponse value) throws IOException {
        while (reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"+attribute+"' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        String value_asString = reader.nextTextContent();
        value.HtmlData = (value_asString);
      }
    }); 
  }

  @Override
  public GetIdentityFormResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // A fresh object per call; any tag absent from the input leaves its field null.
    GetIdentityFormResponse value = new GetIdentityFormResponse();

    // Only root attributes are handled here; attributes on children are consumed by the individual
    // binders.
    while (reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '"+attribute+"' at path "
            + reader.getPath() + " to java class. " + "Have you annotated such a field in your " + "java class to map this xml attribute? "
            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // Example: children ErrorCode(e) and Extra(y) with exceptionOnUnreadXml off give ErrorCode e,
    // skip Extra whole and then stop. With the switch on, the same input throws at Extra.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String path = reader.nextElementName();
        ChildElementBinder childElementBinder = childElementBinders.get(path);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          // endElement closes a child a binder has just read, while skipRemainingElement in the
          // other branch consumes an unknown child through its end without this call.
          reader.endElement();
        } else {
            if (config.exceptionOnUnreadXml()) {
              throw new IOException("Could not map the xml element with the tag name <"
                  + path + "> at path '" + reader.getPath() + "' to java class. " + "Have you annotated such a field in your java class to "
                  + "map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder()"
                  + ".exceptionOnUnreadXml(false).build()."
              );
            } else {
              reader.skipRemainingElement();
            }
        }
      } else if (reader.hasTextContent()) {
        // Text directly inside the root has no field to hold it.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"
              + reader.getPath() + " to java class. " + "Have you annotated such a field in your " + "java class to map the xml element's text content? "
              + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        // Reached once neither an element nor text follows, which ends the loop with whatever
        // fields were filled.
        break;
      }
    }
    
    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetIdentityFormResponse value, String name) throws IOException {
    // A null object writes nothing.
    if (value == null) {
      return;
    }

    // The class's XML name is used when the caller passes no tag name.
    if (name == null) {
      name = "GetIdentityFormResponse";
    }
    writer.beginElement(name);

    // Each field becomes a child element only when non-null, so an object with every field null
    // writes just an empty root element.
    if (value.ErrorDescription != null) {
      writer.beginElement("ErrorDescription");
      
      String string = value.ErrorDescription;
      if (string != null) {
        writer.textContent(string);
      }
      
      writer.endElement();
    }

    if (value.Ack != null) {
      writer.beginElement("Ack");
      
      String string = value.Ack;
      if (string != null) {
        writer.textContent(string);
      }
      
      writer.endElement();
    }

    if (value.ErrorCode != null) {
      writer.beginElement("ErrorCode");
      
      String string = value.ErrorCode;
      if (string != null) {
        writer.textContent(string);
      }
      
      writer.endElement();
    }

    if (value.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      
      String string = value.IdentityNo;
      if (string != null) {
        writer.textContent(string);
      }
      
      writer.endElement();
    }

    // HtmlData is written last, after IdentityNo, so a round trip may reorder children relative to
    // the input.
    if (value.HtmlData != null) {
      writer.beginElement("HtmlData");
      
      String string = value.HtmlData;
      if (string != null) {
        writer.textContent(string);
      }
      
      writer.endElement();
    }

    // Closes the root element opened above.
    writer.endElement();
  }
}
