/*
 * Maps AdditionalInfoGroup objects to and from XML through the TikXml reader and writer. The
 * constructor fills a table that maps each child tag name to a small binder, which fills one field
 * of the object being read. fromXml makes an empty group, skips the group's own attributes, then
 * sends each child element to its binder until the element has no more children. toXml writes the
 * group's fields back out as child elements, and it hands each entry of the title list to the
 * Title type adapter that the config supplies.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdditionalInfoGroup$$TypeAdapter implements TypeAdapter<AdditionalInfoGroup> {
    /**
     * Maps each direct child tag name to the binder that fills the matching field. It is filled
     * once in the constructor and is only read after that, by fromXml.
     */
    private Map<String,ChildElementBinder<AdditionalInfoGroup>> childElementBinders = new HashMap();
  
  public AdditionalInfoGroup$$TypeAdapter() {
  // Each simple binder must consume the child's attributes before it reads the text, because the
  // reader is still on the attribute list. Only xmlns declarations are allowed through when
  // exceptionOnUnreadXml is on; any other attribute aborts the read.
  childElementBinders.put("AdditionalInfoGroupID",new ChildElementBinder<AdditionalInfoGroup>(){
    
    public void fromXml(XmlReader reader,TikXmlConfig config,AdditionalInfoGroup value) throws IOException{
      while(reader.hasAttribute()) {
        String attribute = reader.nextAttributeName();
        if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
          throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
        }
        reader.skipAttributeValue();
      }
      
      value.groupId = reader.nextTextContent();
    }
  });
  
  childElementBinders.put("Title",new ChildElementBinder<AdditionalInfoGroup>(){
    
    public void fromXml(XmlReader reader,TikXmlConfig config,AdditionalInfoGroup value) throws IOException{
      while(reader.hasAttribute()) {
        String attribute = reader.nextAttributeName();
        if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
          throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
        }
        reader.skipAttributeValue();
      }
      
      value.title = reader.nextTextContent();
    }
  });
  
  childElementBinders.put("OrderNo",new ChildElementBinder<AdditionalInfoGroup>(){
    
    public void fromXml(XmlReader reader,TikXmlConfig config,AdditionalInfoGroup value) throws IOException{
      while(reader.hasAttribute()) {
        String attribute = reader.nextAttributeName();
        if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
          throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
        }
        reader.skipAttributeValue();
      }
      
      value.orderNo = reader.nextTextContentAsInt();
    }
  });
  
  // <Titles> is a wrapper element. The nested binder has its own tag table, so a <Title> inside
  // <Titles> goes to the Title adapter and is added to the list. The direct <Title> entry above
  // still fills the plain title string. The list is created only when the first item arrives, so
  // an empty or missing <Titles> leaves titles null.
  childElementBinders.put("Titles",new NestedChildElementBinder<AdditionalInfoGroup>(false){
      {childElementBinders = new HashMap();childElementBinders.put("Title",new ChildElementBinder<AdditionalInfoGroup>(){
      
      public void fromXml(XmlReader reader,TikXmlConfig config,AdditionalInfoGroup value) throws IOException{
        if(value.titles == null) {
          value.titles = new ArrayList<Title>();
        }
        
        value.titles.add(config.getTypeAdapter(Title.class).fromXml(reader, config));
      }
    });}
  });
  }
  
  /**
   * The caller has already opened the group element, and the caller also closes it. This method
   * reads only the group's attributes and its children.
   */
  public AdditionalInfoGroup fromXml(XmlReader reader,TikXmlConfig config) throws IOException{
    AdditionalInfoGroup value = new AdditionalInfoGroup();
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'" + attribute + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    // Each pass handles one child element, or one run of text. The loop ends only when the reader
    // reports neither, which means the group's closing tag has been reached.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        
        ChildElementBinder<AdditionalInfoGroup> binder = childElementBinders.get(elementName);
        if (binder != null){
          binder.fromXml(reader, config, value);
          // Closing the child here keeps the reader in step, so the next pass starts at the next
          // sibling.
          reader.endElement();
          continue;
        }
        
        // An unknown child is an error only in strict mode. Otherwise the whole subtree is
        // skipped, so any elements nested inside it are never sent to the binders.
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
        reader.skipRemainingElement();
        continue;
      }
      
      if (reader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");	          
        }
        reader.skipTextContent();
        continue;
      }
      return value;	    
    }
   }
  
  public void toXml(XmlWriter writer,TikXmlConfig config,AdditionalInfoGroup value,String elementTagName) throws IOException{
    if(value == null) {
      return;
    }
    if(elementTagName == null) {
      writer.beginElement("AdditionalInfoGroup");
    } else {
      writer.beginElement(elementTagName);
    }
    // Null strings are left out entirely, so reading the output back leaves those fields null too.
    if(value.groupId != null) {
      writer.beginElement("AdditionalInfoGroupID");
      String textContent = value.groupId;
      if(textContent != null) {
        writer.textContent(textContent);
      }
      
      writer.endElement();
    }
    
    if(value.title != null) {
      writer.beginElement("Title");
      String textContent = value.title;
      if(textContent != null) {
        writer.textContent(textContent);
      }
      
      writer.endElement();
    }
    
    // orderNo is an int, so it is always written, even when it is 0.
    writer.beginElement("OrderNo");
    writer.textContent(value.orderNo);
    writer.endElement();
    
    // The <Titles> wrapper is written even when the list is null or empty. On reading, an empty
    // wrapper gives back a null list, not an empty one.
    writer.beginElement("Titles");
    List<Title> valueList = value.titles;
    if(valueList != null) {
      int listLen = valueList.size();
      for(int i=0;i<listLen;i++) {
        Title listItem = valueList.get(i);
        
        config.getTypeAdapter(Title.class).toXml(writer, config, listItem, "Title");
      }
    }
    writer.endElement();
    
    writer.endElement();
  }
 }
