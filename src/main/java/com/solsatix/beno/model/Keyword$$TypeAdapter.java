package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps Keyword to and from XML with a single mapped child, Desc. Attributes and any other children
 * are rejected or skipped depending on exceptionOnUnreadXml.
 */
public class Keyword$$TypeAdapter implements TypeAdapter<Keyword> {
  
  // the goal of this map is to initialize every ChildElementBinder only once
  // and not on every fromXml() call
  private Map<String, ChildElementBinder<Keyword>> childElementBinders = new HashMap<String, ChildElementBinder<Keyword>>();
  
  public Keyword$$TypeAdapter() {
    
    // The key must match the tag name exactly, including case. A "desc" element falls through to
    // the unmapped-element branch.
    childElementBinders.put("Desc", new ChildElementBinder<Keyword>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Keyword keyword) throws IOException {
          while (reader.hasAttribute()) {
            final String attributeName = reader.nextAttributeName();
            // Namespace declarations such as xmlns or xmlns:x are always allowed, even when unread
            // XML is an error.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            }
            // Each attribute value must be consumed before the next attribute name or the text
            // content can be read.
            reader.skipAttributeValue();
          }
          // parses and sets a string for a @Xml annotated class
          keyword.desc = reader.nextTextContent();
      }
    });
  }

  @Override
  public Keyword fromXml(XmlReader reader, TikXmlConfig config)
      throws IOException {
        
    // create the xml annotated object this TypeAdapter maps
    final Keyword keyword = new Keyword();
    
    // iterates over every attribute in this element
    while (reader.hasAttribute()){
      
      // parses the name of the attribute
      final String attributeName = reader.nextAttributeName();
      
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName+ "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
    
      // skip the value because no field in the pojo for it was found
      reader.skipAttributeValue();
    }
    
    // iterates over every child element of this element
    while(true) {
      
      if (reader.hasElement()){
        
        // opens up the child element for reading
        reader.beginElement();
        
        // parses the tag name and try to get an according ChildElementBinder
        String tagName = reader.nextElementName();
        // Every Desc child runs the binder again, so with duplicates the last one wins.
        ChildElementBinder<Keyword> childBinder = childElementBinders.get(tagName);
        
        // A ChildElementBinder for this tag name was found.
        // Now tell this ChildElementBinder to extract the corresponding value
        // from the xml to java object.
        if (childBinder != null) {
          // The binder reads only the content and leaves the element open. It is closed once here,
          // so a binder must never close it itself.
          childBinder.fromXml(reader, config, keyword);
          
          // closes the element for reading
          reader.endElement();
          continue;
        } 
        
        // No field found for this element
        // An exception should be thrown
        else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <"+tagName+"> at path '"+ reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } 
        
        // No field found for this element
        // An exception should NOT be thrown. Therefore skip this element.
        else {
          // This consumes the whole unknown element, including nested children and its end tag, so
          // endElement is not called.
          reader.skipRemainingElement();
          continue;
        }
      }
      
      // the next event is no start event.
      // Break if it is no text again.
      final boolean hasText = reader.hasTextContent();
      // The loop stops at the first event that is neither a child start nor text, which is this
      // element's end. The caller closes it.
      if (!hasText){
        break;
      }
      
      // Throw an exception if unread fields
      // are not allowed
      else if (config.exceptionOnUnreadXml()) {
        throw new IOException("Could not map the xml element's text content at path '"+ reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } 
      
      // Skip the text
      else {
        reader.skipTextContent();
      }
    }
    
    // If no Desc child was present, desc is still null.
    return keyword;
  }
  
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Keyword keyword, String elementName) throws IOException {
    
    // A null keyword writes nothing, not even an empty element.
    if (keyword == null) {
      return;
    }
    
    // A parent can supply its own tag name. Without one, the @Xml name "Keyword" is used.
    if (elementName != null) {
      writer.beginElement(elementName);
    } else {
      writer.beginElement("Keyword");
    }
    
    // processes the "@PropertyElement desc" field 
    if (keyword.desc != null) {
      writer.beginElement("Desc");
      
      if (keyword.desc != null) {
        final String toWrite = (String)keyword.desc;
        writer.textContent(toWrite);
      }
      
      writer.endElement(); // desc
    }
    
    
    writer.endElement();
  }
}
