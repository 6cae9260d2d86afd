/*
 * Maps a MainFeatureGroupDefinition, a flat record of name, language and language description, to
 * and from XML. Each of the three child elements has a binder that skips its attributes and stores
 * the element's text in the matching field. fromXml dispatches children by tag name and stops at
 * the end of the element. toXml writes the non-null fields in the order Language, LanguageDesc,
 * Name. MainFeatureGroup's adapter reaches this adapter through the config for each item of its
 * definitions list.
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

public class MainFeatureGroupDefinition$$TypeAdapter implements TypeAdapter<MainFeatureGroupDefinition> {

 /**
  * Maps tag names to binders and is built once in the constructor. Only these three tags are
  * known, so any other child counts as an unread element.
  */
 private Map<String,ChildElementBinder<MainFeatureGroupDefinition>> childElementBinders;

 public MainFeatureGroupDefinition$$TypeAdapter() {
  this.childElementBinders = new HashMap<String, ChildElementBinder<MainFeatureGroupDefinition>>();
  childElementBinders.put("Language", new ChildElementBinder<MainFeatureGroupDefinition>() { 
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, MainFeatureGroupDefinition instance) throws IOException {
          String tmpAttr;

          // Attributes on a property element are never kept. Strict mode throws on any name not
          // starting with "xmlns", and lenient mode skips the value.
          while(reader.hasAttribute()) {
                tmpAttr = reader.nextAttributeName();
                if(config.exceptionOnUnreadXml() && !tmpAttr.startsWith("xmlns")) { // ignore xmlns attributes
                  throw new IOException("Unread attribute '" + tmpAttr + "' at path " + reader.getPath());
                }
                reader.skipAttributeValue();
          }

          // Takes the element's text. A repeated <Language> overwrites the earlier value.
          instance.language = reader.nextTextContent(); 
      }
  });


  childElementBinders.put("LanguageDesc", new ChildElementBinder<MainFeatureGroupDefinition>() { 
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, MainFeatureGroupDefinition instance) throws IOException {
          String tmpAttr;

          while(reader.hasAttribute()) {
                tmpAttr = reader.nextAttributeName();
                if(config.exceptionOnUnreadXml() && !tmpAttr.startsWith("xmlns")) { // ignore xmlns attributes
                  throw new IOException("Unread attribute '" + tmpAttr + "' at path " + reader.getPath());
                }
                reader.skipAttributeValue();
          }

          instance.languageDesc = reader.nextTextContent(); 
      }
  });


  childElementBinders.put("Name", new ChildElementBinder<MainFeatureGroupDefinition>() { 
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, MainFeatureGroupDefinition instance) throws IOException {
          String tmpAttr;

          while(reader.hasAttribute()) {
                tmpAttr = reader.nextAttributeName();
                if(config.exceptionOnUnreadXml() && !tmpAttr.startsWith("xmlns")) { // ignore xmlns attributes
                  throw new IOException("Unread attribute '" + tmpAttr + "' at path " + reader.getPath());
                }
                reader.skipAttributeValue();
          }

          instance.name = reader.nextTextContent(); 
      }
  });


 }

 /**
  * The reader must already be past the element's name, and the caller closes the element after
  * this returns. This method consumes only attributes and child content.
  */
 public MainFeatureGroupDefinition fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
  MainFeatureGroupDefinition instance = new com.solsatix.beno.model.MainFeatureGroupDefinition();
  String tmpAttr;

  // Only xmlns-prefixed attributes survive strict mode, so xmlns="x" passes while id="1" throws.
  while(reader.hasAttribute()) {
        tmpAttr = reader.nextAttributeName();

        if(config.exceptionOnUnreadXml() && !tmpAttr.startsWith("xmlns")) { // ignore xmlns attributes
                  throw new IOException("Could not map the xml attribute with the name '" + tmpAttr + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
        reader.skipAttributeValue();
  }

  // Loops until the reader reports neither a child element nor text; children may appear in any
  // order.
  while(true){

        if(reader.hasElement()){
          reader.beginElement();
          String tagName = reader.nextElementName();

          ChildElementBinder<MainFeatureGroupDefinition> childElementBinder = childElementBinders.get(tagName);
          if(childElementBinder != null) {
                childElementBinder.fromXml(reader, config, instance);
                // Consumes the child's closing tag after its binder has read the text.
                reader.endElement();
          } else {
                // An unknown child, such as a stray <Features>, throws in strict mode and is
                // skipped whole otherwise.
                if(config.exceptionOnUnreadXml()){
                    throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                      reader.skipRemainingElement();
                }
          }

        }else if (reader.hasTextContent()){

            // Text placed directly in the definition element maps to no field.
            if(config.exceptionOnUnreadXml()) {
                throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipTextContent();
            }

        }else break;
  } // endwhile - loop over elements
  return instance;
 }

 /**
  * A null value emits nothing. When elementName is given it replaces the default tag;
  * MainFeatureGroup's adapter passes "MainFeatureGroupDefinition", which equals the default.
  */
 public void toXml(XmlWriter writer, TikXmlConfig config, MainFeatureGroupDefinition value, String elementName) throws IOException {
  if(value != null) {
         if(elementName == null){
            writer.beginElement("MainFeatureGroupDefinition");
         }else{
            writer.beginElement(elementName);
         }
   // Null fields are left out, so reading the output back restores them as null.
   if(value.language != null) {
    writer.beginElement("Language");
    String tmpValue;
    tmpValue = value.language;
    if(tmpValue != null) {
	  writer.textContent(tmpValue);
    }


    writer.endElement(); 
   } 
   if(value.languageDesc != null) {
    writer.beginElement("LanguageDesc");
    String tmpValue;
    tmpValue = value.languageDesc;
    if(tmpValue != null) {
	  writer.textContent(tmpValue);
    }


    writer.endElement(); 
   } 
   if(value.name != null) {
    writer.beginElement("Name");
    String tmpValue;
    tmpValue = value.name;
    if(tmpValue != null) {
	  writer.textContent(tmpValue);
    }


    writer.endElement(); 
   } 

    // Closes the element opened at the top of this block.
    writer.endElement();
  }

 }

}
