/*
 * Maps ItemDetail objects to and from XML with the child elements Title, Value and Count. fromXml
 * drains the root's attributes, then fills a new object by dispatching each child tag to its
 * binder in childElementBinders. Unmatched attributes, elements and text are thrown on or skipped
 * according to config.exceptionOnUnreadXml(). toXml writes Value, Title and Count in that order
 * and leaves out null strings.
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

public class ItemDetail$$TypeAdapter implements TypeAdapter<ItemDetail> {

  /**
   * Tag-to-binder lookup filled in the constructor; matching is exact, so a tag with different
   * case counts as unknown.
   */
  private Map<String, ChildElementBinder<ItemDetail>> childElementBinders = new HashMap<String, ChildElementBinder<ItemDetail>>();

  public ItemDetail$$TypeAdapter() {
    // Like every binder here, it consumes the child's attributes first and then reads the text; a
    // second <Value> replaces the first.
    childElementBinders.put("Value", new ChildElementBinder<ItemDetail>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, ItemDetail modelObject) throws IOException {

        // read XML attributes
        while(xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }

        // Stored as raw text.
        modelObject.Value = xmlReader.nextTextContent();

      }
    });

    childElementBinders.put("Title", new ChildElementBinder<ItemDetail>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, ItemDetail modelObject) throws IOException {

        // read XML attributes
        while(xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }

        modelObject.Title = xmlReader.nextTextContent();

      }
    });

    childElementBinders.put("Count", new ChildElementBinder<ItemDetail>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, ItemDetail modelObject) throws IOException {

        // read XML attributes
        while(xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }

        // Parsed as an int, e.g. <Count>7</Count> sets Count to 7.
        modelObject.Count = xmlReader.nextTextContentAsInt();

      }
    });

  }

  @Override
  public ItemDetail fromXml(XmlReader xmlReader, TikXmlConfig config) throws IOException {

    // Missing children leave Title and Value null and Count 0.
    ItemDetail modelObject = new ItemDetail();

    // read XML attributes
    while(xmlReader.hasAttribute()) {
      String attributeName = xmlReader.nextAttributeName();

      // Attributes starting with xmlns pass even in strict mode; other root attributes throw only
      // when strict mode is on.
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
     // Example with strict mode off: <ItemDetail>note<Count>2</Count></ItemDetail> skips the text
     // note and sets Count to 2. The loop then ends with Title and Value still null.
     if (xmlReader.hasElement()) {
       xmlReader.beginElement();
       String elementName = xmlReader.nextElementName();

       ChildElementBinder<ItemDetail> childBinder = childElementBinders.get(elementName);

       if (childBinder != null) {
         childBinder.fromXml(xmlReader, config, modelObject);
         // Closes the child the binder just read; the binder does not close it itself.
         xmlReader.endElement();
       } else {
         if (config.exceptionOnUnreadXml()) {
             throw new IOException(
                 "Could not map the xml element with the tag name <" + elementName + "> at path '" + xmlReader.getPath() + "' to java class. " +
                 "Have you annotated such a field in your java class to map this xml attribute? " +
                 "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
             );
         } else {
           // Discards the unknown element and everything nested in it.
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
           xmlReader.skipTextContent();
       }
     } else {
       // Ends when the element holds no more children or text.
       break;
     }
    }

    return modelObject;
  }

  @Override
  public void toXml(XmlWriter xmlWriter, TikXmlConfig config, ItemDetail modelObject, String elementName) throws IOException {
   // A null object produces no XML.
   if (modelObject == null) {
     return;
   }

   if (elementName == null) {
     // Defaults to the @Xml name of ItemDetail.
     elementName = "ItemDetail";
   }

    // start writing xml object
    xmlWriter.beginElement(elementName);

    // name the children of the xml object
          String value = modelObject.Value;
          // Value and Title are left out when null, so they read back as null; Count is always
          // written, even as 0.
          if (value != null) {
            xmlWriter.beginElement("Value");
            if (value != null) {
              xmlWriter.textContent(value);
            }
            xmlWriter.endElement();
          }
          String title = modelObject.Title;
          if (title != null) {
            xmlWriter.beginElement("Title");
            if (title != null) {
              xmlWriter.textContent(title);
            }
            xmlWriter.endElement();
          }

          // Count is written last, after Value and Title, but the reader does not depend on this
          // order.
          xmlWriter.beginElement("Count");
          xmlWriter.textContent(modelObject.Count);
          xmlWriter.endElement();

    xmlWriter.endElement();
  }

}
