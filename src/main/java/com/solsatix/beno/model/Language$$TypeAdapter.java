/*
 * Maps a Language object to and from XML through the TikXml reader and writer. The constructor
 * fills a tag-to-binder map once. fromXml walks the element's attributes, text and child elements
 * and hands each known child tag to its binder. Most binders read that child's text into one field
 * of the Language instance; the Keywords binder instead hands each Keyword child to the Keyword
 * adapter taken from the config. toXml writes the fields back as child elements in a fixed order,
 * and config.exceptionOnUnreadXml() decides whether unknown attributes, tags or stray text raise
 * an IOException or are skipped.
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
import java.util.Map;

public class Language$$TypeAdapter implements TypeAdapter<Language> {
 /**
  * Keyed by the exact child tag name and filled only in the constructor; fromXml reads it, and a
  * tag with no entry gets null and falls into the unknown-element branch.
  */
 private Map<String, ChildElementBinder<Language>> childElementBinders = new HashMap<>();

 public Language$$TypeAdapter() {
     // Each plain-text binder first drains the child's attributes so the reader is past them
     // before nextTextContent. Any attribute not starting with xmlns fails when
     // exceptionOnUnreadXml is on; otherwise all are skipped. The text then replaces the field, so
     // a repeated SalesMotto element leaves the last one's text.
     childElementBinders.put("SalesMotto", new ChildElementBinder<Language>() {
                @Override public void fromXml(XmlReader reader, TikXmlConfig config, Language value) throws IOException {
                   while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
					        if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					        } else {
					            reader.skipAttributeValue();
					        }
					        
                  }
                  value.salesMotto = reader.nextTextContent();
                }
              });
     // Keywords is a wrapper element: its inner map routes each nested Keyword child to the binder
     // below, so Keyword objects land directly in Language.keywords with no Keywords object in
     // between.
     childElementBinders.put("Keywords", new NestedChildElementBinder<Language>(false) {
  {
    childElementBinders = new HashMap<>();
    childElementBinders.put("Keyword", new ChildElementBinder<Language>() {
                @Override public void fromXml(XmlReader reader, TikXmlConfig config, Language value) throws IOException {
                  // The list is created on the first Keyword only, so an empty or absent Keywords
                  // element leaves keywords null, and a second Keywords block appends to the same
                  // list rather than replacing it.
                  if (value.keywords == null) {
                    value.keywords = new ArrayList<>();
                  }
                  // Fetches the Keyword adapter from the config on each call and parses the whole
                  // Keyword element with it, appending in document order.
                  value.keywords.add(config.getTypeAdapter(Keyword.class).fromXml(reader,config));
                }
              });
  }
});
     childElementBinders.put("ValueDesc", new ChildElementBinder<Language>() {
                @Override public void fromXml(XmlReader reader, TikXmlConfig config, Language value) throws IOException {
                   while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
					        if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					        } else {
					            reader.skipAttributeValue();
					        }
					        
                  }
                  value.valueDesc = reader.nextTextContent();
                }
              });
     childElementBinders.put("FullName", new ChildElementBinder<Language>() {
                @Override public void fromXml(XmlReader reader, TikXmlConfig config, Language value) throws IOException {
                   while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
					        if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					        } else {
					            reader.skipAttributeValue();
					        }
					        
                  }
                  value.fullName = reader.nextTextContent();
                }
              });
     childElementBinders.put("Value", new ChildElementBinder<Language>() {
                @Override public void fromXml(XmlReader reader, TikXmlConfig config, Language value) throws IOException {
                   while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
					        if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					        } else {
					            reader.skipAttributeValue();
					        }
					        
                  }
                  value.value = reader.nextTextContent();
                }
              });
     childElementBinders.put("ShortName", new ChildElementBinder<Language>() {
                @Override public void fromXml(XmlReader reader, TikXmlConfig config, Language value) throws IOException {
                   while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
					        if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					        } else {
					            reader.skipAttributeValue();
					        }
					        
                  }
                  value.shortName = reader.nextTextContent();
                }
              });
     childElementBinders.put("Default", new ChildElementBinder<Language>() {
                @Override public void fromXml(XmlReader reader, TikXmlConfig config, Language value) throws IOException {
                   while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
					        if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					        } else {
					            reader.skipAttributeValue();
					        }
					        
                  }
                  // Default fills the boolean selected field through the reader's boolean
                  // conversion instead of storing text; without a Default element, selected keeps
                  // its initial false.
                  value.selected = reader.nextTextContentAsBoolean();
                }
              });
     childElementBinders.put("Profile", new ChildElementBinder<Language>() {
                @Override public void fromXml(XmlReader reader, TikXmlConfig config, Language value) throws IOException {
                   while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
					        if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
					            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					        } else {
					            reader.skipAttributeValue();
					        }
					        
                  }
                  value.profile = reader.nextTextContent();
                }
              });
 }

 /**
  * Builds a fresh Language from the element the reader is positioned in, and the caller owns the
  * begin and end of that outer element. Fields whose tags never appear keep their defaults: null
  * strings, null keywords and false selected.
  */
 @Override public Language fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
  Language value  = new Language();

  // No attributes are mapped on the Language element, so each one is either rejected or skipped;
  // names starting with xmlns are always skipped, so namespace declarations never fail the parse.
  while (reader.hasAttribute()) {
   String attribute = reader.nextAttributeName();
   if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
    throw new IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
   } else {
    reader.skipAttributeValue();
   }
   
  }

  // Loops until the reader has neither a child element nor text left, which marks the end of this
  // element's content; stray text between children either fails or is skipped, and then the loop
  // checks again.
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

   // The binder sees the reader just after the tag name, with the attributes still unread.
   // endElement is called only after a binder, because the unknown-element branch uses
   // skipRemainingElement instead.
   reader.beginElement();
   String tag = reader.nextElementName();
   // For example, the tag ShortName finds its binder and sets shortName, while Shortname has no
   // entry, so it throws with exceptionOnUnreadXml on and is skipped otherwise.
   ChildElementBinder<Language> binder = childElementBinders.get(tag);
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

 /**
  * Writes nothing at all for a null value; the wrapper tag is elementTagName when a caller
  * supplies one, otherwise Language.
  */
 @Override
 public void toXml(XmlWriter writer, TikXmlConfig config, Language value, String elementTagName) throws IOException {
     if (value != null) {
       if (elementTagName == null) {
         writer.beginElement("Language");
       } else {
         writer.beginElement(elementTagName);
       }
       
       // Null string fields are left out rather than written as empty elements, so reading the
       // output back gives null again.
       if (value.salesMotto != null) {
               writer.beginElement("SalesMotto");
              String text = value.salesMotto;
              if (text != null) {
                writer.textContent(text);
              }
             writer.endElement();
             }
       
       
             // Keywords is written even when the list is null or empty, as an empty wrapper, and
             // reading that back leaves keywords null because the list is only created on the
             // first Keyword child. Each entry is written by the Keyword adapter under the tag
             // Keyword, which matches the inner binder fromXml uses.
             writer.beginElement("Keywords");
             if (value.keywords != null) {
              int size = value.keywords.size();
              TypeAdapter<Keyword> adapter;
              for (int i = 0; i < size; i++) {
               Keyword listElement = value.keywords.get(i);
                adapter = config.getTypeAdapter(Keyword.class);adapter.toXml(writer,config,listElement,"Keyword");
              }
             }
             writer.endElement();
       
       if (value.valueDesc != null) {
               writer.beginElement("ValueDesc");
              String text = value.valueDesc;
              if (text != null) {
                writer.textContent(text);
              }
             writer.endElement();
             }
       
       if (value.fullName != null) {
               writer.beginElement("FullName");
              String text = value.fullName;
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
       
       if (value.shortName != null) {
               writer.beginElement("ShortName");
              String text = value.shortName;
              if (text != null) {
                writer.textContent(text);
              }
             writer.endElement();
             }
       
             // Default is always written because selected is a primitive boolean with no null
             // state, so a false value survives a round trip.
             writer.beginElement("Default");
             writer.textContent(value.selected);
             writer.endElement();
       
       if (value.profile != null) {
               writer.beginElement("Profile");
              String text = value.profile;
              if (text != null) {
                writer.textContent(text);
              }
             writer.endElement();
             }
       
       

       
       writer.endElement();
     }
   }
}
