/*
 * Maps an AdditionalInfoDefinition to and from XML for the TikXml library. fromXml builds a new
 * object by walking the element's children and sending each one, by tag name, to a binder in
 * childElementBinders. toXml writes the same fields back as child elements. Text fields are copied
 * as element text, OrderNo is read and written as an int, DateValue goes through the Date type
 * converter in TikXmlConfig, and the Parameters and Keywords lists are handed item by item to the
 * adapters registered for AdditionalInfoParameter and Keyword. The config's exceptionOnUnreadXml
 * flag decides whether unknown attributes, elements and loose text abort parsing with an
 * IOException or are skipped.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

// Generated Typeadapter
public class AdditionalInfoDefinition$$TypeAdapter implements TypeAdapter<AdditionalInfoDefinition>{
    /**
     * Maps the tag name of each direct child element to the binder that fills the matching field.
     * The initializer block below builds it once per adapter instance, and it is only read
     * afterwards. Lookup is by exact, case-sensitive name, so a child named <title> finds no
     * binder.
     */
    private Map<String, ChildElementBinder<AdditionalInfoDefinition>> childElementBinders = new HashMap<String, ChildElementBinder<AdditionalInfoDefinition>>();
    {
        // Each scalar binder follows the same steps: consume the child's attributes, failing on
        // any non-xmlns one when exceptionOnUnreadXml is set, then read its text content into one
        // field. A repeated tag overwrites the field, so the last occurrence wins.
        childElementBinders.put("MasterTypeDesc", new ChildElementBinder<AdditionalInfoDefinition>() {
            public void fromXml(com.tickaroo.tikxml.XmlReader reader, TikXmlConfig config, AdditionalInfoDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                object.MasterTypeDesc = reader.nextTextContent();
            }
        });
        // Parameters is a wrapper element. The nested binder has its own map, so items are looked
        // up one level down, inside <Parameters>, by the tag AdditionalInfoParameter.
        childElementBinders.put("Parameters", new NestedChildElementBinder<AdditionalInfoDefinition>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<AdditionalInfoDefinition>>();
                childElementBinders.put("AdditionalInfoParameter", new ChildElementBinder<AdditionalInfoDefinition>() {
                    public void fromXml(com.tickaroo.tikxml.XmlReader reader, TikXmlConfig config, AdditionalInfoDefinition object) throws IOException {
                        // The list is created on the first item. An XML with no
                        // <AdditionalInfoParameter> children, or no <Parameters> at all, therefore
                        // leaves Parameters null rather than empty.
                        if (object.Parameters == null) {
                            object.Parameters = new ArrayList<com.solsatix.beno.model.AdditionalInfoParameter>();
                        }
                        // Each item is parsed by the adapter registered for
                        // AdditionalInfoParameter and appended in document order. For example,
                        // three item elements give a list of size 3 with the first one at index 0.
                        object.Parameters.add( config.getTypeAdapter(AdditionalInfoParameter.class).fromXml(reader,config));
                    }
                });
            }
        });
        childElementBinders.put("Keywords", new NestedChildElementBinder<AdditionalInfoDefinition>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<AdditionalInfoDefinition>>();
                // Follows the Parameters pattern: Keyword elements inside <Keywords> are appended
                // in order to a list created on the first item.
                childElementBinders.put("Keyword", new ChildElementBinder<AdditionalInfoDefinition>() {
                    public void fromXml(com.tickaroo.tikxml.XmlReader reader, TikXmlConfig config, AdditionalInfoDefinition object) throws IOException {
                        if (object.Keywords == null) {
                            object.Keywords = new ArrayList<com.solsatix.beno.model.Keyword>();
                        }
                        object.Keywords.add( config.getTypeAdapter(Keyword.class).fromXml(reader,config));
                    }
                });
            }
        });
        childElementBinders.put("Language", new ChildElementBinder<AdditionalInfoDefinition>() {
            public void fromXml(com.tickaroo.tikxml.XmlReader reader, TikXmlConfig config, AdditionalInfoDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                object.Language = reader.nextTextContent();
            }
        });
        childElementBinders.put("ObjectTypeDesc", new ChildElementBinder<AdditionalInfoDefinition>() {
            public void fromXml(com.tickaroo.tikxml.XmlReader reader, TikXmlConfig config, AdditionalInfoDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                object.ObjectTypeDesc = reader.nextTextContent();
            }
        });
        childElementBinders.put("ValueDesc", new ChildElementBinder<AdditionalInfoDefinition>() {
            public void fromXml(com.tickaroo.tikxml.XmlReader reader, TikXmlConfig config, AdditionalInfoDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                object.ValueDesc = reader.nextTextContent();
            }
        });
        childElementBinders.put("DateValue", new ChildElementBinder<AdditionalInfoDefinition>() {
            public void fromXml(com.tickaroo.tikxml.XmlReader reader, TikXmlConfig config, AdditionalInfoDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                // The text is passed as a string to the Date converter held by the config. A
                // missing converter propagates unchanged as TypeConverterNotFoundException. Any
                // other failure inside the converter, such as unparsable text, is wrapped in an
                // IOException.
                try {
                    object.DateValue = (Date) config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException e2) {
                    throw e2;
                }
                catch (Exception e) {
                    throw new IOException(e);
                }
            }
        });
        childElementBinders.put("TypeDesc", new ChildElementBinder<AdditionalInfoDefinition>() {
            public void fromXml(com.tickaroo.tikxml.XmlReader reader, TikXmlConfig config, AdditionalInfoDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                object.TypeDesc = reader.nextTextContent();
            }
        });
        childElementBinders.put("Value", new ChildElementBinder<AdditionalInfoDefinition>() {
            public void fromXml(com.tickaroo.tikxml.XmlReader reader, TikXmlConfig config, AdditionalInfoDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                object.Value = reader.nextTextContent();
            }
        });
        childElementBinders.put("Title", new ChildElementBinder<AdditionalInfoDefinition>() {
            public void fromXml(com.tickaroo.tikxml.XmlReader reader, TikXmlConfig config, AdditionalInfoDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                object.Title = reader.nextTextContent();
            }
        });
        childElementBinders.put("OrderNo", new ChildElementBinder<AdditionalInfoDefinition>() {
            public void fromXml(com.tickaroo.tikxml.XmlReader reader, TikXmlConfig config, AdditionalInfoDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                // The reader parses the text as an int, so text that is not an integer fails here.
                // An absent <OrderNo> leaves the field at its default 0.
                object.OrderNo = reader.nextTextContentAsInt();
            }
        });
        childElementBinders.put("LanguageDesc", new ChildElementBinder<AdditionalInfoDefinition>() {
            public void fromXml(com.tickaroo.tikxml.XmlReader reader, TikXmlConfig config, AdditionalInfoDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                object.LanguageDesc = reader.nextTextContent();
            }
        });

    }

   /**
    * Creates a new object and consumes the attributes of the element itself. It then loops over
    * the content until neither a child element nor text is left. It does not close the enclosing
    * element itself.
    */
   @SuppressWarnings("unchecked")
   @Override
   public AdditionalInfoDefinition fromXml(com.tickaroo.tikxml.XmlReader reader, TikXmlConfig config) throws IOException {
       AdditionalInfoDefinition resultObject = new AdditionalInfoDefinition();
         // Attributes on the AdditionalInfoDefinition element map to no field. When
         // exceptionOnUnreadXml is set, any attribute here fails, and unlike in the child binders,
         // xmlns names are not exempt.
         while(reader.hasAttribute()) {
            String attrName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attrName + "' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            reader.skipAttributeValue();
        }
        while(true) {
            if(reader.hasElement()) {
                // beginElement has to come before nextElementName. Each branch below must then
                // leave the reader past this child: skipRemainingElement for an unknown tag, or
                // the binder followed by endElement.
                reader.beginElement();
                String currentElementName = reader.nextElementName();
                ChildElementBinder<AdditionalInfoDefinition> binder = childElementBinders.get(currentElementName);
                // For an unknown tag, parsing fails when the config asks for strict reading.
                // Otherwise the whole subtree is skipped and the loop resumes at the next sibling.
                if (binder == null) {
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + currentElementName +"> at path '"+reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }
                    reader.skipRemainingElement();
                } else {
                    binder.fromXml(reader,config,resultObject);
                    // Binders read only the child's content, so closing the child happens here.
                    // Without this call the next iteration would still be inside the child.
                    reader.endElement();
                }
            } else if(reader.hasTextContent()) {
                // Loose text between the child elements has no field to go to, so it either fails
                // or is skipped.
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                // Neither a child nor text remains, so the content is exhausted and the filled
                // object is returned.
                break;
            }
        }
         return resultObject;
   }

   /**
    * Writes object as one element named overridingTagName, or AdditionalInfoDefinition when that
    * is null, so a parent adapter can embed it under its own tag. Children are written in a fixed
    * order, while fromXml accepts them in any order.
    */
   @Override
   public void toXml(com.tickaroo.tikxml.XmlWriter writer, TikXmlConfig config, AdditionalInfoDefinition object, String overridingTagName) throws IOException {
       // A null object produces no output at all, not even an empty element.
       if (object == null) {
           return ;
       }
       if (overridingTagName == null) {
           writer.beginElement("AdditionalInfoDefinition");
       } else {
           writer.beginElement(overridingTagName);
       }
       // Text fields are written only when non-null, so a null field is absent from the XML and
       // reads back as null.
       if (object.MasterTypeDesc != null) {
                                  writer.beginElement("MasterTypeDesc");
                                                                                              if (object.MasterTypeDesc != null) {
                            writer.textContent(object.MasterTypeDesc);
                        }
                             writer.endElement();
                         }
                     // The wrapper is written even when Parameters is null, giving an empty
                     // <Parameters/>. Reading that back leaves the list null, because no item
                     // binder runs.
                     writer.beginElement("Parameters");
            if (object.Parameters != null) {
                final int size = object.Parameters.size();
                for (int i = 0; i < size; i++) {
                    AdditionalInfoParameter item = object.Parameters.get(i);
                    // Each item is written under the tag AdditionalInfoParameter, the same key the
                    // nested binder uses when reading, so items round-trip.
                    config.getTypeAdapter(AdditionalInfoParameter.class).toXml(writer,config,item,"AdditionalInfoParameter");
                }
            }
                      writer.endElement();
                              // As with Parameters, <Keywords> is always written, with one
                              // <Keyword> child per list item.
                              writer.beginElement("Keywords");
            if (object.Keywords != null) {
                final int size = object.Keywords.size();
                for (int i = 0; i < size; i++) {
                    Keyword item = object.Keywords.get(i);
                    config.getTypeAdapter(Keyword.class).toXml(writer,config,item,"Keyword");
                }
            }
                      writer.endElement();
                         if (object.Language != null) {
                                  writer.beginElement("Language");
                                                                                              if (object.Language != null) {
                            writer.textContent(object.Language);
                        }
                             writer.endElement();
                         }
                         if (object.ObjectTypeDesc != null) {
                                  writer.beginElement("ObjectTypeDesc");
                                                                                              if (object.ObjectTypeDesc != null) {
                            writer.textContent(object.ObjectTypeDesc);
                        }
                             writer.endElement();
                         }
                         if (object.ValueDesc != null) {
                                  writer.beginElement("ValueDesc");
                                                                                              if (object.ValueDesc != null) {
                            writer.textContent(object.ValueDesc);
                        }
                             writer.endElement();
                         }
                         if (object.DateValue != null) {
                                  writer.beginElement("DateValue");
                                                                                              if (object.DateValue != null) {
                            try {
                            	 // The Date converter turns the value into text. Exceptions are
                            	 // handled as on reading: a missing converter is rethrown as it
                            	 // is, and any other failure is wrapped in IOException.
                            	 writer.textContent(config.getTypeConverter(Date.class).write(object.DateValue));
                            } catch (TypeConverterNotFoundException e2) {
                            	  throw e2;
                            }
                            catch (Exception e) {
                            	throw new IOException(e);
                            }
                            
                        }
                             writer.endElement();
                         }
                         if (object.TypeDesc != null) {
                                  writer.beginElement("TypeDesc");
                                                                                              if (object.TypeDesc != null) {
                            writer.textContent(object.TypeDesc);
                        }
                             writer.endElement();
                         }
                         if (object.Value != null) {
                                  writer.beginElement("Value");
                                                                                              if (object.Value != null) {
                            writer.textContent(object.Value);
                        }
                             writer.endElement();
                         }
                         if (object.Title != null) {
                                  writer.beginElement("Title");
                                                                                              if (object.Title != null) {
                            writer.textContent(object.Title);
                        }
                             writer.endElement();
                         }
                              						   // OrderNo is a primitive int with no null state, so
                              						   // it is always written, for example
                              						   // <OrderNo>0</OrderNo> for an unset value.
                              						   writer.beginElement("OrderNo");
                          writer.textContent(object.OrderNo);
                                              writer.endElement();
                         if (object.LanguageDesc != null) {
                                  writer.beginElement("LanguageDesc");
                                                                                              if (object.LanguageDesc != null) {
                            writer.textContent(object.LanguageDesc);
                        }
                             writer.endElement();
                         }
                  // Closes the element opened at the top of this method.
                  writer.endElement();
           }
}
