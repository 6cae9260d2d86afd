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
 * Maps Knoad to and from XML. The two ID children are read as plain text, and the four nested
 * children are delegated to the adapters registered in config.
 */
public class Knoad$$TypeAdapter implements TypeAdapter<Knoad> {
  
  // the goal of this map is to initialize every ChildElementBinder only once
  // and not on every fromXml() call
  private Map<String, ChildElementBinder<Knoad>> childElementBinders = new HashMap<String, ChildElementBinder<Knoad>>();
  
  public Knoad$$TypeAdapter() {
    
    // Keys are case-sensitive and must equal the @PropertyElement names, for example "KnoadID" and
    // not "KnoadId".
    childElementBinders.put("ParentKnoadID", new ChildElementBinder<Knoad>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Knoad knoad) throws IOException {
          while (reader.hasAttribute()) {
            final String attributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            }
            reader.skipAttributeValue();
          }
          // parses and sets a string for a @Xml annotated class
          knoad.parentKnoadId = reader.nextTextContent();
      }
    });
    // Nested binders do not skip attributes themselves. The KnoadDesign adapter reads the
    // element's attributes and children and stops before its end tag.
    childElementBinders.put("KnoadDesign", new ChildElementBinder<Knoad>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Knoad knoad) throws IOException {
          // The adapter is looked up in config on every element, so KnoadDesign must be registered
          // there or parsing fails.
          knoad.knoadDesign = config.getTypeAdapter(KnoadDesign.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("KnoadID", new ChildElementBinder<Knoad>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Knoad knoad) throws IOException {
          while (reader.hasAttribute()) {
            final String attributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            }
            reader.skipAttributeValue();
          }
          // parses and sets a string for a @Xml annotated class
          knoad.knoadId = reader.nextTextContent();
      }
    });
    childElementBinders.put("ShareInfo", new ChildElementBinder<Knoad>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Knoad knoad) throws IOException {
          knoad.shareInfo = config.getTypeAdapter(ShareInfo.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("OrganizationInfo", new ChildElementBinder<Knoad>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Knoad knoad) throws IOException {
          knoad.organizationInfo = config.getTypeAdapter(OrganizationInfo.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("MessageBox", new ChildElementBinder<Knoad>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Knoad knoad) throws IOException {
          knoad.messageBox = config.getTypeAdapter(MessageBox.class).fromXml(reader, config);
      }
    });
  }

  @Override
  public Knoad fromXml(XmlReader reader, TikXmlConfig config)
      throws IOException {
        
    // create the xml annotated object this TypeAdapter maps
    final Knoad knoad = new Knoad();
    
    // iterates over every attribute in this element
    while (reader.hasAttribute()){
      
      // parses the name of the attribute
      final String attributeName = reader.nextAttributeName();
      
      // Namespace declarations are always tolerated, even when unread XML is an error.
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
        // Children may appear in any order. A repeated tag overwrites the value from the earlier
        // one.
        ChildElementBinder<Knoad> childBinder = childElementBinders.get(tagName);
        
        // A ChildElementBinder for this tag name was found.
        // Now tell this ChildElementBinder to extract the corresponding value
        // from the xml to java object.
        if (childBinder != null) {
          // Whether the binder is a text binder or a nested adapter, it leaves the element open,
          // and endElement below closes it exactly once.
          childBinder.fromXml(reader, config, knoad);
          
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
          // The whole unknown element is consumed through its end tag, so endElement is not
          // called.
          reader.skipRemainingElement();
          continue;
        }
      }
      
      // the next event is no start event.
      // Break if it is no text again.
      final boolean hasText = reader.hasTextContent();
      // The loop ends at this element's own end tag, which the caller closes.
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
    
    // Children that were absent leave their fields null.
    return knoad;
  }
  
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Knoad knoad, String elementName) throws IOException {
    
    // A null knoad writes nothing at all.
    if (knoad == null) {
      return;
    }
    
    // A parent can choose the tag name. Otherwise the @Xml name "Knoad" is used.
    if (elementName != null) {
      writer.beginElement(elementName);
    } else {
      writer.beginElement("Knoad");
    }
    
    // processes the "@PropertyElement parentKnoadId" field 
    if (knoad.parentKnoadId != null) {
      writer.beginElement("ParentKnoadID");
      
      if (knoad.parentKnoadId != null) {
        final String toWrite = (String)knoad.parentKnoadId;
        writer.textContent(toWrite);
      }
      
      writer.endElement(); // parentKnoadId
    }
    
    // Nested objects are written under a fixed tag name that matches the binder key, so the output
    // reads back into the same field. Null objects are omitted.
    if (knoad.knoadDesign != null) {
      config.getTypeAdapter(KnoadDesign.class).toXml(writer, config, knoad.knoadDesign, "KnoadDesign");
    }
    
    // processes the "@PropertyElement knoadId" field 
    if (knoad.knoadId != null) {
      // A null knoadId leaves out the element, so reading the output back also gives null.
      writer.beginElement("KnoadID");
      
      if (knoad.knoadId != null) {
        final String toWrite = (String)knoad.knoadId;
        writer.textContent(toWrite);
      }
      
      writer.endElement(); // knoadId
    }
    
    if (knoad.shareInfo != null) {
      config.getTypeAdapter(ShareInfo.class).toXml(writer, config, knoad.shareInfo, "ShareInfo");
    }
    
    if (knoad.organizationInfo != null) {
      config.getTypeAdapter(OrganizationInfo.class).toXml(writer, config, knoad.organizationInfo, "OrganizationInfo");
    }
    
    if (knoad.messageBox != null) {
      config.getTypeAdapter(MessageBox.class).toXml(writer, config, knoad.messageBox, "MessageBox");
    }
    
    
    // Closes the outer element opened above. Each child written before it opens and closes its own
    // element.
    writer.endElement();
  }
}
