/*
 * Maps a LanguageDefinition to and from XML with the TikXml reader and writer. The constructor
 * registers one binder per child tag, and each binder reads that child's text into a single string
 * field. fromXml walks attributes, text and children and routes each child tag through that map,
 * and toXml writes the non-null fields back in a fixed order. Unknown attributes, tags or stray
 * text raise an IOException when config.exceptionOnUnreadXml() is on and are skipped otherwise.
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

public class LanguageDefinition$$TypeAdapter implements TypeAdapter<LanguageDefinition> {
 /**
  * Filled once in the constructor; the keys are the same capitalized tag names, such as Title,
  * that toXml writes, so written output reads back into the same fields.
  */
 private Map<String, ChildElementBinder<LanguageDefinition>> childElementBinders = new HashMap<>();

 public LanguageDefinition$$TypeAdapter() {
     // Attributes on a child are not mapped to anything, so they are consumed before the text: any
     // name not starting with xmlns fails under exceptionOnUnreadXml, and the rest are skipped. A
     // repeated Description element overwrites the earlier text.
     childElementBinders.put("Description", new ChildElementBinder<LanguageDefinition>() {
                @Override public void fromXml(XmlReader reader, TikXmlConfig config, LanguageDefinition value) throws IOException {
                   while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
					        if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					        } else {
					            reader.skipAttributeValue();
					        }
					        
                  }
                  value.description = reader.nextTextContent();
                }
              });
     childElementBinders.put("Language", new ChildElementBinder<LanguageDefinition>() {
                @Override public void fromXml(XmlReader reader, TikXmlConfig config, LanguageDefinition value) throws IOException {
                   while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
					        if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					        } else {
					            reader.skipAttributeValue();
					        }
					        
                  }
                  // The Language child is read as plain text into a string, not through the
                  // Language adapter.
                  value.language = reader.nextTextContent();
                }
              });
     childElementBinders.put("Value", new ChildElementBinder<LanguageDefinition>() {
                @Override public void fromXml(XmlReader reader, TikXmlConfig config, LanguageDefinition value) throws IOException {
                   while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
					        if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					        } else {
					            reader.skipAttributeValue();
					        }
					        
                  }
                  // value is read and written separately from title, even though getTitle prefers
                  // it.
                  value.value = reader.nextTextContent();
                }
              });
     childElementBinders.put("Title", new ChildElementBinder<LanguageDefinition>() {
                @Override public void fromXml(XmlReader reader, TikXmlConfig config, LanguageDefinition value) throws IOException {
                   while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
					        if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					        } else {
					            reader.skipAttributeValue();
					        }
					        
                  }
                  value.title = reader.nextTextContent();
                }
              });
     childElementBinders.put("LanguageDesc", new ChildElementBinder<LanguageDefinition>() {
                @Override public void fromXml(XmlReader reader, TikXmlConfig config, LanguageDefinition value) throws IOException {
                   while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
					        if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					        } else {
					            reader.skipAttributeValue();
					        }
					        
                  }
                  value.languageDesc = reader.nextTextContent();
                }
              });
 }

 /**
  * Creates an empty LanguageDefinition and fills it from the current element; tags that never
  * appear leave their fields null.
  */
 @Override public LanguageDefinition fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
  LanguageDefinition value  = new LanguageDefinition();

  // No attributes are mapped on the outer element, and xmlns-prefixed names are always skipped so
  // namespace declarations pass even with exceptionOnUnreadXml on.
  while (reader.hasAttribute()) {
   String attribute = reader.nextAttributeName();
   if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
    throw new IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
   } else {
    reader.skipAttributeValue();
   }
   
  }

  // Ends when the reader reports neither a child element nor text, the end of this element's
  // content; stray text fails or is skipped, and then the loop checks again.
  while (true) {
   if (!reader.hasElement()) {
    if (!reader.hasTextContent()) {
     break;
    } else {
     // handle text content
     if (config.exceptionOnUnreadXml()) {
         throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
       }else {
         reader.skipTextContent();
       }
    }
    continue;
   }

   // The binder gets the reader right after the tag name with the attributes still unread, and
   // endElement closes the child only on this path; the unknown branch uses skipRemainingElement
   // instead.
   reader.beginElement();
   String tag = reader.nextElementName();
   // For example, Title sets title, while a lowercase title tag has no entry and takes the
   // unknown-element branch.
   ChildElementBinder<LanguageDefinition> binder = childElementBinders.get(tag);
   if (binder != null) {
      binder.fromXml(reader, config,value);
      reader.endElement();
    }else {
      if (config.exceptionOnUnreadXml()) {
           throw new IOException("Could not map the xml element with the tag name <" + tag + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
         }else {
           reader.skipRemainingElement();
         }
    }
  }



  return value;
 }

 @Override
 public void toXml(XmlWriter writer, TikXmlConfig config, LanguageDefinition value, String elementTagName) throws IOException {
     // A null value writes nothing; the outer tag is elementTagName when a caller supplies one,
     // otherwise LanguageDefinition.
     if (value != null) {
       if (elementTagName == null) {
         writer.beginElement("LanguageDefinition");
       } else {
         writer.beginElement(elementTagName);
       }
       
       // Each null field is left out instead of written empty, so a round trip keeps nulls as
       // nulls.
       if (value.description != null) {
               writer.beginElement("Description");
              String text = value.description;
              if (text != null) {
                writer.textContent(text);
              }
             writer.endElement();
             }
       
       if (value.language != null) {
               writer.beginElement("Language");
              String text = value.language;
              if (text != null) {
                writer.textContent(text);
              }
             writer.endElement();
             }
       
       if (value.value != null) {
               writer.beginElement("Value");
              String text = value.value;
              if (text != null) {
                writer.textContent(text);
              }
             writer.endElement();
             }
       
       // Writes the raw title field, not getTitle, so a value held in both fields is not copied
       // into Title.
       if (value.title != null) {
               writer.beginElement("Title");
              String text = value.title;
              if (text != null) {
                writer.textContent(text);
              }
             writer.endElement();
             }
       
       if (value.languageDesc != null) {
               writer.beginElement("LanguageDesc");
              String text = value.languageDesc;
              if (text != null) {
                writer.textContent(text);
              }
             writer.endElement();
             }
       
       

       
       writer.endElement();
     }
   }
}
