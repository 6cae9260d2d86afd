/*
 * Converts a ScriptRunnerServiceResponse to and from XML with the TikXml library. To read, it
 * creates a new object and walks the child elements of the current element. It looks up each tag
 * name in a table of binders that is filled once for each adapter instance, and the matching
 * binder copies the element's text into one field. To write, it opens a root element and writes
 * one child for each string field that is not null, plus a RefreshKnoad element, then closes the
 * root. Reading and writing use the same seven tag names.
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

public class ScriptRunnerServiceResponse$$TypeAdapter implements TypeAdapter<ScriptRunnerServiceResponse> {

  /**
   * Maps a child tag name to the code that reads that child. The instance initializer below fills
   * it, and afterwards fromXml only reads from it, so lookups are exact, case-sensitive matches on
   * the tag name.
   */
  private Map<String, ChildElementBinder<ScriptRunnerServiceResponse>> childElementBinders = new HashMap<String, ChildElementBinder<ScriptRunnerServiceResponse>>();

  {
     // Each binder first drains the attributes of its child element. Attributes whose names start
     // with xmlns are always skipped. Any other attribute throws when the config demands that all
     // XML be read, and is skipped otherwise. Only after that is the text content consumed.
     childElementBinders.put("ErrorDescription", new ChildElementBinder<ScriptRunnerServiceResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ScriptRunnerServiceResponse object)throws IOException {
          while(reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && attributeName.startsWith("xmlns")== false) {
                  throw new IOException("Unread attribute \'" +attributeName + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
          }
        // The whole text of the element becomes the field value. The caller closes the element
        // with endElement after this returns.
        object.ErrorDescription = reader.nextTextContent();
      }
    });
     childElementBinders.put("Ack", new ChildElementBinder<ScriptRunnerServiceResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ScriptRunnerServiceResponse object)throws IOException {
          while(reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && attributeName.startsWith("xmlns")== false) {
                  throw new IOException("Unread attribute \'" +attributeName + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
          }
        object.Ack = reader.nextTextContent();
      }
    });
     childElementBinders.put("DialogMessage", new ChildElementBinder<ScriptRunnerServiceResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ScriptRunnerServiceResponse object)throws IOException {
          while(reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && attributeName.startsWith("xmlns")== false) {
                  throw new IOException("Unread attribute \'" +attributeName + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
          }
        object.DialogMessage = reader.nextTextContent();
      }
    });
     // RefreshKnoad is the only non-string field, so its binder parses the text as a boolean
     // instead of storing it as a string.
     childElementBinders.put("RefreshKnoad", new ChildElementBinder<ScriptRunnerServiceResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ScriptRunnerServiceResponse object)throws IOException {
          while(reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && attributeName.startsWith("xmlns")== false) {
                  throw new IOException("Unread attribute \'" +attributeName + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
          }
        object.RefreshKnoad = reader.nextTextContentAsBoolean();
      }
    });
     childElementBinders.put("Data", new ChildElementBinder<ScriptRunnerServiceResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ScriptRunnerServiceResponse object)throws IOException {
          while(reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && attributeName.startsWith("xmlns")== false) {
                  throw new IOException("Unread attribute \'" +attributeName + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
          }
        object.Data = reader.nextTextContent();
      }
    });
     childElementBinders.put("ErrorCode", new ChildElementBinder<ScriptRunnerServiceResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ScriptRunnerServiceResponse object)throws IOException {
          while(reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && attributeName.startsWith("xmlns")== false) {
                  throw new IOException("Unread attribute \'" +attributeName + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
          }
        object.ErrorCode = reader.nextTextContent();
      }
    });
     childElementBinders.put("IdentityNo", new ChildElementBinder<ScriptRunnerServiceResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ScriptRunnerServiceResponse object)throws IOException {
          while(reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && attributeName.startsWith("xmlns")== false) {
                  throw new IOException("Unread attribute \'" +attributeName + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
          }
        object.IdentityNo = reader.nextTextContent();
      }
    });
  }

  /**
   * Expects the reader to sit just inside the opening tag of the response element, with its
   * attributes still unread. It returns once no child element or text remains and leaves the
   * closing tag to the caller. A field whose tag never appears keeps its default: null for the
   * strings and false for RefreshKnoad.
   */
  @Override
  public ScriptRunnerServiceResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException{
    ScriptRunnerServiceResponse object = new ScriptRunnerServiceResponse();
    // The root element has no attributes mapped to fields, so every attribute is either rejected
    // or skipped. Namespace declarations are skipped even in strict mode.
    while(reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && attributeName.startsWith("xmlns")== false) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath()
             + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
              + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
        reader.skipAttributeValue();
    }
    // Loops over the mixed content of the element. Child elements are dispatched by name and stray
    // text is rejected or dropped. The loop ends at the first point where neither is left, which
    // is the closing tag.
    while (true) {
        if (reader.hasElement() ) {
              reader.beginElement();
              String childElementName = reader.nextElementName();
              // Example: for <Ack>OK</Ack>, the name "Ack" finds its binder, which stores "OK" in
              // object.Ack. An unknown tag such as <Extra> finds null and goes to one of the
              // branches below.
              ChildElementBinder<ScriptRunnerServiceResponse> binder = childElementBinders.get(childElementName);
              if (binder != null) {
                binder.fromXml(reader, config, object);
                // This endElement matches the beginElement above, because the binder consumes only
                // the inside of the child.
                reader.endElement();
              } else if (config.exceptionOnUnreadXml()) {
                throw new IOException(
                    "Could not map the xml element with the tag name <" + childElementName + "> at path '"
                    + reader.getPath() + "' to java class. "
                    + "Have you annotated such a field in your java class to map this xml attribute? "
                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                );
              } else {
                // In lenient mode, an unknown child and everything inside it are skipped, so the
                // next sibling can still be read.
                reader.skipRemainingElement();
              }
        } else if(reader.hasTextContent()) {
            if(config.exceptionOnUnreadXml()) {
                  throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. "
                  + "Have you annotated such a field in your java class to map the xml element's text content? "
                  + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                // Text placed directly inside the root has no field to go to, so lenient mode
                // drops it.
                reader.skipTextContent();
            }
        } else {
            break;
        }
    }
    return object;
  }

  /**
   * Writes nothing at all for a null object. A non-null elementName is used as the root tag. Null
   * falls back to ScriptRunnerServiceResponse, which lets a parent write this object under a tag
   * of its own choosing.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, ScriptRunnerServiceResponse object,String elementName) throws IOException {
    if(object == null) {
        return;
    } 
    if (elementName == null) { 
        writer.beginElement("ScriptRunnerServiceResponse");
    } else {
        writer.beginElement(elementName);
    }
    // A string field that is null is left out entirely rather than written as an empty element, so
    // reading the output back leaves that field null.
    if( object.ErrorDescription!= null) {
        writer.beginElement("ErrorDescription");
        String ErrorDescription = object.ErrorDescription;
        if (ErrorDescription != null) {
            writer.textContent(ErrorDescription);
        }
        writer.endElement();
    }
    if( object.Ack!= null) {
        writer.beginElement("Ack");
        String Ack = object.Ack;
        if (Ack != null) {
            writer.textContent(Ack);
        }
        writer.endElement();
    }
    if( object.DialogMessage!= null) {
        writer.beginElement("DialogMessage");
        String DialogMessage = object.DialogMessage;
        if (DialogMessage != null) {
            writer.textContent(DialogMessage);
        }
        writer.endElement();
    }
    // RefreshKnoad is a primitive boolean and cannot be null, so its element is written every
    // time, including for a freshly constructed object where it is false.
    writer.beginElement("RefreshKnoad");
    writer.textContent(object.RefreshKnoad);
    writer.endElement();
    if( object.Data!= null) {
        writer.beginElement("Data");
        String Data = object.Data;
        if (Data != null) {
            writer.textContent(Data);
        }
        writer.endElement();
    }
    if( object.ErrorCode!= null) {
        writer.beginElement("ErrorCode");
        String ErrorCode = object.ErrorCode;
        if (ErrorCode != null) {
            writer.textContent(ErrorCode);
        }
        writer.endElement();
    }
    if( object.IdentityNo!= null) {
        writer.beginElement("IdentityNo");
        String IdentityNo = object.IdentityNo;
        if (IdentityNo != null) {
            writer.textContent(IdentityNo);
        }
        writer.endElement();
    }
    // Closes the root element opened at the top, whichever name it was given.
    writer.endElement();
  }
}
