/*
 * Converts JoinGroupResponse objects to and from XML using TikXml. Reading skips the outer
 * element's attributes. It then routes each child element by tag name to a binder, which stores
 * the child's text in one of four string fields: ErrorDescription, Ack, ErrorCode or IdentityNo.
 * Writing emits the outer element plus one child for each of those fields that is non-null.
 * Unknown attributes, unknown elements and loose text raise IOException only when
 * config.exceptionOnUnreadXml() is set.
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
 * ----------------- !!! THIS IS GENERATED CODE !!! -----------------
 * ------------------------------------------------------------------
 * TypeAdapter <b>JoinGroupResponse</b> for JavaPojoClass <b>JoinGroupResponse</b>.
 * ----------------------------------------------------------------
 */
public class JoinGroupResponse$$TypeAdapter implements TypeAdapter<JoinGroupResponse> {

/**
 * Holds one binder per recognized tag, matched by exact name. The initializer fills it per
 * instance, and fromXml only reads it.
 */
private Map<String, ChildElementBinder<JoinGroupResponse>> childElementBinders = new HashMap<String, ChildElementBinder<JoinGroupResponse>>();



  {

// Each binder skips the child's attributes before reading its text, letting names starting with
// xmlns through in strict mode. A repeated tag overwrites the earlier value.
this.childElementBinders.put("ErrorDescription", new ChildElementBinder<JoinGroupResponse>() {
    @Override
    public void fromXml(final XmlReader reader, final TikXmlConfig config, final JoinGroupResponse result) throws IOException  {




while (reader.hasAttribute()) {
String attributeValue = reader.nextAttributeName();
if (config.exceptionOnUnreadXml() && !attributeValue.startsWith("xmlns")) {
throw new IOException("Unread attribute '" + attributeValue + "' at path " + reader.getPath()); 
}
reader.skipAttributeValue();
}



      result.ErrorDescription = reader.nextTextContent();
    }
  });
this.childElementBinders.put("Ack", new ChildElementBinder<JoinGroupResponse>() {
    @Override
    public void fromXml(final XmlReader reader, final TikXmlConfig config, final JoinGroupResponse result) throws IOException  {




while (reader.hasAttribute()) {
String attributeValue = reader.nextAttributeName();
if (config.exceptionOnUnreadXml() && !attributeValue.startsWith("xmlns")) {
throw new IOException("Unread attribute '" + attributeValue + "' at path " + reader.getPath()); 
}
reader.skipAttributeValue();
}



      result.Ack = reader.nextTextContent();
    }
  });
this.childElementBinders.put("ErrorCode", new ChildElementBinder<JoinGroupResponse>() {
    @Override
    public void fromXml(final XmlReader reader, final TikXmlConfig config, final JoinGroupResponse result) throws IOException  {




while (reader.hasAttribute()) {
String attributeValue = reader.nextAttributeName();
if (config.exceptionOnUnreadXml() && !attributeValue.startsWith("xmlns")) {
throw new IOException("Unread attribute '" + attributeValue + "' at path " + reader.getPath()); 
}
reader.skipAttributeValue();
}



      result.ErrorCode = reader.nextTextContent();
    }
  });
this.childElementBinders.put("IdentityNo", new ChildElementBinder<JoinGroupResponse>() {
    @Override
    public void fromXml(final XmlReader reader, final TikXmlConfig config, final JoinGroupResponse result) throws IOException  {




while (reader.hasAttribute()) {
String attributeValue = reader.nextAttributeName();
if (config.exceptionOnUnreadXml() && !attributeValue.startsWith("xmlns")) {
throw new IOException("Unread attribute '" + attributeValue + "' at path " + reader.getPath()); 
}
reader.skipAttributeValue();
}



      result.IdentityNo = reader.nextTextContent();
    }
  });
      }
    
  /**
   * Assumes the reader is inside the outer element, just after its name. Opening and closing that
   * element is left to the caller.
   */
  @Override 
  public JoinGroupResponse fromXml(final XmlReader reader, final TikXmlConfig config) throws IOException  {
final JoinGroupResponse result = new JoinGroupResponse();


while (reader.hasAttribute()) {
String attributeValue = reader.nextAttributeName();
if (config.exceptionOnUnreadXml() && !attributeValue.startsWith("xmlns")) {
throw new IOException("Could not map the xml attribute with the name '" + attributeValue + "' at path " + reader.getPath()  + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
}
reader.skipAttributeValue();
}


    
// Loops until no child element or text remains. In lenient mode,
// <JoinGroupResponse><Ack>OK</Ack><Group>5</Group></JoinGroupResponse> sets Ack to OK, skips Group
// and leaves the other three fields null.
while (true) {
if (reader.hasElement()) {
reader.beginElement(); 
final String elementTagName = reader.nextElementName();
final ChildElementBinder<JoinGroupResponse> binder = childElementBinders.get(elementTagName);
if (binder != null) {
binder.fromXml(reader, config, result);
// Closed here because the binder consumed only the child's attributes and text.
reader.endElement();
} else if (config.exceptionOnUnreadXml()) {
throw new IOException("Could not map the xml element with the tag name <" + elementTagName + "> at path '" + reader.getPath()  + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
} else {
// Skips the unknown child whole; this path does not call endElement.
reader.skipRemainingElement();
}
} else if (reader.hasTextContent()) {
if (config.exceptionOnUnreadXml()) {
throw new IOException("Could not map the xml element's text content at path '" + reader.getPath()  + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
} else {
reader.skipTextContent();
}
} else {
break;
}
}

    // Only the four string fields can be filled, so an empty outer element leaves all of them
    // null.
    return result;
  }
  

  @Override
  public void toXml(final XmlWriter writer, final TikXmlConfig config, final JoinGroupResponse value, final String elementName) throws IOException  {
// A null value produces no output at all.
if (value != null) {
        
        // A null elementName falls back to JoinGroupResponse as the outer tag.
        if (elementName == null) {
writer.beginElement("JoinGroupResponse");
        } else {
writer.beginElement(elementName);
        }
      
// Null fields are left out rather than written as empty elements, so reading the output back
// leaves them null again.
if (value.ErrorDescription != null) {
writer.beginElement("ErrorDescription");

String childElementValue = value.ErrorDescription;
if (childElementValue != null) {

          writer.textContent(childElementValue);
}
writer.endElement();
}
if (value.Ack != null) {
writer.beginElement("Ack");

String childElementValue = value.Ack;
if (childElementValue != null) {

          writer.textContent(childElementValue);
}
writer.endElement();
}
if (value.ErrorCode != null) {
writer.beginElement("ErrorCode");

String childElementValue = value.ErrorCode;
if (childElementValue != null) {

          writer.textContent(childElementValue);
}
writer.endElement();
}
if (value.IdentityNo != null) {
writer.beginElement("IdentityNo");

String childElementValue = value.IdentityNo;
if (childElementValue != null) {

          writer.textContent(childElementValue);
}
writer.endElement();
}










      writer.endElement();
    }
  }
}
