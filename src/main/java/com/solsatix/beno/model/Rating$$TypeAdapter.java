/*
 * Converts Rating objects to and from XML through TikXml, using the same tag-to-binder dispatch as
 * the other adapters. Both children, RatingCount and RatingInterval, are parsed as ints. Because
 * int fields cannot be null, toXml always writes both children. As a result, an element missing
 * from the input reads back as 0 and is written out as <RatingCount>0</RatingCount>.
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

/**
 * TypeAdapter for Rating that maps its property elements to and from XML.
 */
public class Rating$$TypeAdapter implements TypeAdapter<Rating> {

  private Map<String, ChildElementBinder<Rating>> childElementBinders;

  public Rating$$TypeAdapter(){
    childElementBinders = new HashMap<String, ChildElementBinder<Rating>>();
    
    // Each binder first applies the strict or lenient attribute rule, then parses the element's
    // text as an int.
    childElementBinders.put("RatingCount", new ChildElementBinder<Rating>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Rating instance) throws IOException {
        String __elementName;
        
        while (reader.hasAttribute()) {
          __elementName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml()
            && !__elementName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + __elementName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        
        // RatingCount is private in Rating, so it is set through its setter; RatingInterval is
        // package-private and is assigned directly below.
        instance.setRatingCount(reader.nextTextContentAsInt());
      }
    });
    
    childElementBinders.put("RatingInterval", new ChildElementBinder<Rating>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Rating instance) throws IOException {
        String __elementName;
        
        while (reader.hasAttribute()) {
          __elementName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml()
            && !__elementName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + __elementName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        
        instance.RatingInterval = reader.nextTextContentAsInt();
      }
    });
    
  }
  
  @Override
  public Rating fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Both ints start at 0 from the no-arg constructor, so an absent element is indistinguishable
    // from an explicit 0.
    Rating instance = new Rating();
    
    String __elementName;
    
    while (reader.hasAttribute()) {
      __elementName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml()
        && !__elementName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + __elementName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    
    // The loop runs until no child element or text remains in this element; the closing tag is
    // left for the caller.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement(); // Move forward to take the children element
        __elementName = reader.nextElementName();
        
        ChildElementBinder<Rating> binder = childElementBinders.get(__elementName);
        
        if (binder != null) {
          binder.fromXml(reader, config, instance);
          // Consumes the child's closing tag so the next pass lands on the following sibling.
          reader.endElement();
          continue;
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + __elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // In lenient mode, an unknown child is skipped whole, including any nested elements.
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        // If there is still text content, this means it wasn't read.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // Stray text between the children is discarded when exceptionOnUnreadXml is off.
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    
    return instance;
  }
  
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Rating value, String __elementName) throws IOException {
    // A null Rating writes nothing, not even an empty element.
    if (value == null) {
      return;
    }
    
    if (__elementName == null) {
      writer.beginElement("Rating");
    } else {
      writer.beginElement(__elementName);
    }
    
    
    // There is no null check here, because a primitive int is always written.
    writer.beginElement("RatingCount");
    writer.textContent(value.getRatingCount());
    writer.endElement();
    
    writer.beginElement("RatingInterval");
    writer.textContent(value.RatingInterval);
    writer.endElement();
    
    // Closes whichever root element was opened, Rating or the caller's name.
    writer.endElement();
  }
  
}
