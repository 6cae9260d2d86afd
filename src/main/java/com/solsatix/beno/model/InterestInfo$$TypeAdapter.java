/*
 * Reads and writes InterestInfo objects as XML with the three children Follows, InterestID and
 * InterestName. fromXml creates an object and handles the root's attributes. It then hands each
 * known child tag to its binder from childElementBinders and, depending on
 * config.exceptionOnUnreadXml(), either rejects or skips anything else. toXml writes the children
 * back under the root in a fixed order and omits the two strings when they are null.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class InterestInfo$$TypeAdapter implements TypeAdapter<InterestInfo> {

  private Map<String, ChildElementBinder<InterestInfo>> childElementBinders = new HashMap<String, ChildElementBinder<InterestInfo>>();

  public InterestInfo$$TypeAdapter() {
    // Each binder drains the child's attributes before reading its text, and a repeated child
    // overwrites the earlier value.
    childElementBinders.put("Follows", new ChildElementBinder<InterestInfo>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, InterestInfo modelObject) throws IOException {

        // read XML attributes
        while(xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }

        // The child's text is parsed as a boolean and stored in Follows.
        modelObject.Follows = xmlReader.nextTextContentAsBoolean();

      }
    });

    childElementBinders.put("InterestID", new ChildElementBinder<InterestInfo>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, InterestInfo modelObject) throws IOException {

        // read XML attributes
        while(xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }

        // The InterestID tag fills the field InterestId; a tag spelled InterestId finds no binder
        // and is treated as unknown.
        modelObject.InterestId = xmlReader.nextTextContent();

      }
    });

    childElementBinders.put("InterestName", new ChildElementBinder<InterestInfo>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, InterestInfo modelObject) throws IOException {

        // read XML attributes
        while(xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }

        modelObject.InterestName = xmlReader.nextTextContent();

      }
    });

  }

  @Override
  public InterestInfo fromXml(XmlReader xmlReader, TikXmlConfig config) throws IOException {

    // Starts with Follows false and both strings null, which is what missing children leave
    // behind.
    InterestInfo modelObject = new InterestInfo();

    // read XML attributes
    while(xmlReader.hasAttribute()) {
      String attributeName = xmlReader.nextAttributeName();

      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException(
            "Could not map the xml attribute with the name '" + attributeName + "' at path " + xmlReader.getPath() + " to java class. "
                + "Have you annotated such a field in your java class to map this xml attribute? "
                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
        );
      }
      xmlReader.skipAttributeValue();
    }


   // read XML elements and text content until neither is left
   while(true) {
     // Example in strict mode:
     // <InterestInfo><InterestName>Music</InterestName><Extra/></InterestInfo> sets InterestName
     // to Music, then throws an IOException at Extra, so no object is returned.
     if (xmlReader.hasElement()) {
       xmlReader.beginElement();
       String elementName = xmlReader.nextElementName();

       ChildElementBinder<InterestInfo> childBinder = childElementBinders.get(elementName);

       if (childBinder != null) {
         childBinder.fromXml(xmlReader, config, modelObject);
         // Closes the child opened above; the binders never close it themselves.
         xmlReader.endElement();
       } else {
         if (config.exceptionOnUnreadXml()) {
             throw new IOException(
                 "Could not map the xml element with the tag name <" + elementName + "> at path '" + xmlReader.getPath() + "' to java class. " +
                 "Have you annotated such a field in your java class to map this xml attribute? " +
                 "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
             );
         } else {
           // Skips the whole unknown element, nested content included, and the loop continues with
           // the next sibling.
           xmlReader.skipRemainingElement();
         }
       }
     } else if (xmlReader.hasTextContent()) {
       // text content of the element is not mapped: reject or skip it
       if (config.exceptionOnUnreadXml()) {
           throw new IOException(
               "Could not map the xml element's text content at path '" + xmlReader.getPath() + " to java class. " +
               "Have you annotated such a field in your java class to map the xml element's text content? " +
               "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
           );
       } else {
           // When not strict, loose text between children is discarded.
           xmlReader.skipTextContent();
       }
     } else {
       // Stops once neither a child element nor text is left; this method does not consume the
       // root's end tag.
       break;
     }
    }

    return modelObject;
  }

  @Override
  public void toXml(XmlWriter xmlWriter, TikXmlConfig config, InterestInfo modelObject, String elementName) throws IOException {
   // Null writes nothing, not even an empty element.
   if (modelObject == null) {
     return;
   }

   if (elementName == null) {
     // Defaults to the @Xml name InterestInfo.
     elementName = "InterestInfo";
   }

    // start writing xml object
    xmlWriter.beginElement(elementName);

    // name the children of the xml object
          xmlWriter.beginElement("Follows");
          // Always written, so false appears as an element rather than being left out.
          xmlWriter.textContent(modelObject.Follows);
          xmlWriter.endElement();

          // Null strings are omitted, so reading the output back leaves them null; empty strings
          // are still written.
          String interestId = modelObject.InterestId;
          if (interestId != null) {
            xmlWriter.beginElement("InterestID");
            if (interestId != null) {
              xmlWriter.textContent(interestId);
            }
            xmlWriter.endElement();
          }
          String interestName = modelObject.InterestName;
          if (interestName != null) {
            xmlWriter.beginElement("InterestName");
            if (interestName != null) {
              xmlWriter.textContent(interestName);
            }
            xmlWriter.endElement();
          }

    xmlWriter.endElement();
  }

}
