/*
 * Converts IsTCKNRequiredResponse objects to and from XML using the TikXml reader and writer.
 * Reading creates an empty result and skips the outer element's attributes. It then loops over the
 * child elements, passing each tag name to a binder from childElementBinders that reads the child
 * and stores it in one field. Writing emits the outer element and one child per non-null field in
 * a fixed order, with TCKNRequired always present. How strictly unknown attributes, elements and
 * text are treated depends on config.exceptionOnUnreadXml().
 */
package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * ----------------- !!! THIS IS GENERATED CODE !!! -----------------
 * ------------------------------------------------------------------
 * TypeAdapter <b>IsTCKNRequiredResponse</b> for JavaPojoClass <b>IsTCKNRequiredResponse</b>.
 * ----------------------------------------------------------------
 */
public class IsTCKNRequiredResponse$$TypeAdapter implements TypeAdapter<IsTCKNRequiredResponse> {

/**
 * Keyed by exact, case-sensitive child tag name, and each binder assigns one field of the result.
 * The initializer below fills it once per adapter instance, and after that fromXml only reads it.
 */
private Map<String, ChildElementBinder<IsTCKNRequiredResponse>> childElementBinders = new HashMap<String, ChildElementBinder<IsTCKNRequiredResponse>>();



  {

// Every binder follows the same pattern: skip the child's attributes, then read its text. If a tag
// appears twice, the later text overwrites the earlier value.
this.childElementBinders.put("ErrorDescription", new ChildElementBinder<IsTCKNRequiredResponse>() {
    @Override
    public void fromXml(final XmlReader reader, final TikXmlConfig config, final IsTCKNRequiredResponse result) throws IOException  {




// Attributes are consumed before the text is read. Names starting with xmlns pass even in strict
// mode, but <ErrorDescription lang="tr"> throws when strict and is silently ignored otherwise.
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
this.childElementBinders.put("TCKN", new ChildElementBinder<IsTCKNRequiredResponse>() {
    @Override
    public void fromXml(final XmlReader reader, final TikXmlConfig config, final IsTCKNRequiredResponse result) throws IOException  {




while (reader.hasAttribute()) {
String attributeValue = reader.nextAttributeName();
if (config.exceptionOnUnreadXml() && !attributeValue.startsWith("xmlns")) {
throw new IOException("Unread attribute '" + attributeValue + "' at path " + reader.getPath()); 
}
reader.skipAttributeValue();
}



      // The TCKN tag is stored in nId, so the tag and field names differ. Changing the tag means
      // updating this key and the matching write in toXml together.
      result.nId = reader.nextTextContent();
    }
  });
this.childElementBinders.put("FirstName", new ChildElementBinder<IsTCKNRequiredResponse>() {
    @Override
    public void fromXml(final XmlReader reader, final TikXmlConfig config, final IsTCKNRequiredResponse result) throws IOException  {




while (reader.hasAttribute()) {
String attributeValue = reader.nextAttributeName();
if (config.exceptionOnUnreadXml() && !attributeValue.startsWith("xmlns")) {
throw new IOException("Unread attribute '" + attributeValue + "' at path " + reader.getPath()); 
}
reader.skipAttributeValue();
}



      result.firstName = reader.nextTextContent();
    }
  });
this.childElementBinders.put("Ack", new ChildElementBinder<IsTCKNRequiredResponse>() {
    @Override
    public void fromXml(final XmlReader reader, final TikXmlConfig config, final IsTCKNRequiredResponse result) throws IOException  {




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
this.childElementBinders.put("LastName", new ChildElementBinder<IsTCKNRequiredResponse>() {
    @Override
    public void fromXml(final XmlReader reader, final TikXmlConfig config, final IsTCKNRequiredResponse result) throws IOException  {




while (reader.hasAttribute()) {
String attributeValue = reader.nextAttributeName();
if (config.exceptionOnUnreadXml() && !attributeValue.startsWith("xmlns")) {
throw new IOException("Unread attribute '" + attributeValue + "' at path " + reader.getPath()); 
}
reader.skipAttributeValue();
}



      result.lastName = reader.nextTextContent();
    }
  });
this.childElementBinders.put("ErrorCode", new ChildElementBinder<IsTCKNRequiredResponse>() {
    @Override
    public void fromXml(final XmlReader reader, final TikXmlConfig config, final IsTCKNRequiredResponse result) throws IOException  {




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
this.childElementBinders.put("IdentityNo", new ChildElementBinder<IsTCKNRequiredResponse>() {
    @Override
    public void fromXml(final XmlReader reader, final TikXmlConfig config, final IsTCKNRequiredResponse result) throws IOException  {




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
this.childElementBinders.put("TCKNRequired", new ChildElementBinder<IsTCKNRequiredResponse>() {
    @Override
    public void fromXml(final XmlReader reader, final TikXmlConfig config, final IsTCKNRequiredResponse result) throws IOException  {




while (reader.hasAttribute()) {
String attributeValue = reader.nextAttributeName();
if (config.exceptionOnUnreadXml() && !attributeValue.startsWith("xmlns")) {
throw new IOException("Unread attribute '" + attributeValue + "' at path " + reader.getPath()); 
}
reader.skipAttributeValue();
}



      // This value is parsed as a boolean rather than kept as text. Because nIdRequired is the
      // only primitive field, it stays false when the tag is absent.
      result.nIdRequired = reader.nextTextContentAsBoolean();
    }
  });
this.childElementBinders.put("BirthDate", new ChildElementBinder<IsTCKNRequiredResponse>() {
    @Override
    public void fromXml(final XmlReader reader, final TikXmlConfig config, final IsTCKNRequiredResponse result) throws IOException  {




while (reader.hasAttribute()) {
String attributeValue = reader.nextAttributeName();
if (config.exceptionOnUnreadXml() && !attributeValue.startsWith("xmlns")) {
throw new IOException("Unread attribute '" + attributeValue + "' at path " + reader.getPath()); 
}
reader.skipAttributeValue();
}




// The text is parsed by the Date converter held in the config, so the accepted format depends
// entirely on that converter.
try {
result.birthDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
} catch (final TypeConverterNotFoundException exception) {
// A missing converter is rethrown unchanged so the caller sees that specific cause. Any other
// failure, such as unparseable text, is wrapped in an IOException below.
throw exception;
} catch (final Exception exception) {
throw new IOException(exception);
}
    }
  });
      }
    
  /**
   * Expects the reader to be inside the outer element, just after its name. This method neither
   * begins nor ends that element; both are left to the caller.
   */
  @Override 
  public IsTCKNRequiredResponse fromXml(final XmlReader reader, final TikXmlConfig config) throws IOException  {
final IsTCKNRequiredResponse result = new IsTCKNRequiredResponse();


// No field maps to an attribute of the outer element, so any such attribute is skipped; in strict
// mode a non-xmlns attribute throws.
while (reader.hasAttribute()) {
String attributeValue = reader.nextAttributeName();
if (config.exceptionOnUnreadXml() && !attributeValue.startsWith("xmlns")) {
throw new IOException("Could not map the xml attribute with the name '" + attributeValue + "' at path " + reader.getPath()  + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
}
reader.skipAttributeValue();
}


    
// Runs until the reader reports neither a child element nor text. In lenient mode,
// <IsTCKNRequiredResponse><Ack>OK</Ack><Extra/></IsTCKNRequiredResponse> sets Ack to OK, skips
// Extra, then exits.
while (true) {
if (reader.hasElement()) {
reader.beginElement(); 
final String elementTagName = reader.nextElementName();
final ChildElementBinder<IsTCKNRequiredResponse> binder = childElementBinders.get(elementTagName);
if (binder != null) {
binder.fromXml(reader, config, result);
// The binder reads only the child's attributes and text, so the child element is closed here after
// the binder returns.
reader.endElement();
} else if (config.exceptionOnUnreadXml()) {
throw new IOException("Could not map the xml element with the tag name <" + elementTagName + "> at path '" + reader.getPath()  + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
} else {
// An unknown child is skipped whole, and this path does not call endElement.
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

    // Fields whose tags never appeared keep their defaults: null for the strings and the date,
    // false for the flag.
    return result;
  }
  

  @Override
  public void toXml(final XmlWriter writer, final TikXmlConfig config, final IsTCKNRequiredResponse value, final String elementName) throws IOException  {
// A null value writes nothing, not even an empty element.
if (value != null) {
        
        // A null elementName falls back to IsTCKNRequiredResponse; the reading side never checks
        // the outer tag name.
        if (elementName == null) {
writer.beginElement("IsTCKNRequiredResponse");
        } else {
writer.beginElement(elementName);
        }
      
// Each String field is written only when non-null, so a missing value produces no element rather
// than an empty one.
if (value.ErrorDescription != null) {
writer.beginElement("ErrorDescription");

String childElementValue = value.ErrorDescription;
if (childElementValue != null) {

          writer.textContent(childElementValue);
}
writer.endElement();
}
if (value.nId != null) {
writer.beginElement("TCKN");

String childElementValue = value.nId;
if (childElementValue != null) {

          writer.textContent(childElementValue);
}
writer.endElement();
}
if (value.firstName != null) {
writer.beginElement("FirstName");

String childElementValue = value.firstName;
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
if (value.lastName != null) {
writer.beginElement("LastName");

String childElementValue = value.lastName;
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




// Written unconditionally because a primitive boolean cannot be null. A response with only Ack set
// still produces Ack followed by a TCKNRequired element holding false.
writer.beginElement("TCKNRequired");
writer.textContent(value.nIdRequired);
writer.endElement();
// The date is written with the same config converter used for reading, so it survives a round trip
// only if that converter's write and read agree.
if (value.birthDate != null) {
writer.beginElement("BirthDate");

if (value.birthDate != null) {
try {
writer.textContent(config.getTypeConverter(Date.class).write(value.birthDate));
} catch (final TypeConverterNotFoundException exception) {
throw exception;
} catch (final Exception exception) {
throw new IOException(exception);
}
}
writer.endElement();
}
      writer.endElement();
    }
  }
}
