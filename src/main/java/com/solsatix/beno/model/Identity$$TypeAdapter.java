/*
 * Maps an Identity object to and from XML using the TikXml reader and writer. The constructor
 * fills a table of child binders keyed by tag name. fromXml walks the element's children and hands
 * each known name to its binder, which writes straight into one Identity instance. toXml emits the
 * fields in its own fixed order, so reading does not depend on child order. Strings pass through
 * as text and booleans through the reader's and writer's boolean methods. Dates go through the
 * Date type converter, except SendTime and KnoadReadTime, which go through a full Date type
 * adapter.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * An instance can serve any number of reads and writes, since its only state is the binder table
 * and nothing in this class changes that table after construction.
 */
public class Identity$$TypeAdapter implements TypeAdapter<Identity> {
    /**
     * Keys are exact child tag names, compared case-sensitively as any HashMap string key is, and
     * a name with no entry counts as unread XML. Two keys, Description and Value, hold nested
     * binders that carry their own tables.
     */
    private Map<String, ChildElementBinder<Identity>> childElementBinders = new HashMap<>();

    @Override
    public Identity fromXml(XmlReader reader, TikXmlConfig config) throws IOException{
        Identity identity = new Identity();
        // Attributes on the Identity element itself are never mapped to fields. Names starting
        // with xmlns are always skipped, so namespace declarations pass even in strict mode; for
        // example, xmlns:a is skipped but id throws when exceptionOnUnreadXml is on.
        while(reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
               throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() +
                  " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            else {
               reader.skipAttributeValue();
            }
        }
        // Loops until the reader has neither another child element nor text content, which marks
        // the end of this element's content.
        while(true) {
            if(reader.hasElement()) {
              reader.beginElement();
              String childElementName = reader.nextElementName();
              // A repeated tag is looked up and bound again, so for a single-valued field the last
              // occurrence wins.
              ChildElementBinder<Identity> childElementBinder = childElementBinders.get(childElementName);
              if (childElementBinder != null) {
                  childElementBinder.fromXml(reader, config, identity);
                  // The binder consumes only the child's attributes and content, so the child is
                  // closed here. Leaving it open would keep the reader one level too deep when it
                  // reads the next name.
                  reader.endElement();
              }
              else {
                  if(config.exceptionOnUnreadXml()) {
                      throw new IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.getPath() +
                      "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " +
                      "TikXml.Builder().exceptionOnUnreadXml(false).build().");
                  }
                  // With strict mode off, an unknown child is skipped whole, including anything
                  // nested inside it.
                  reader.skipRemainingElement();
              }
            }
           else if(reader.hasTextContent()) {
               if(config.exceptionOnUnreadXml()) {
                throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() +
                    " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with " +
                    "TikXml.Builder().exceptionOnUnreadXml(false).build().");
               }
               else {
                  reader.skipTextContent();
               }
            }
            else {
                break;
            }
        }
        return identity;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, Identity value, String elementName) throws IOException{
        if(value != null) {
          if(elementName == null) {
              writer.beginElement("Identity");
          }
          else {
              writer.beginElement(elementName);
          }
          // SendTime is handed to the Date type adapter together with its tag name, so that
          // adapter writes the whole element. The property dates below instead open the element
          // here and only ask the converter for text.
          if (value.SendTime != null) {
              config.getTypeAdapter(Date.class).toXml(writer, config, value.SendTime, "SendTime");
          }
          if(value.EmailReadTime != null) {
              writer.beginElement("EmailReadTime");
              if (value.EmailReadTime != null){
                  // TypeConverterNotFoundException is rethrown unchanged so that a missing Date
                  // converter stays recognizable. Any other failure from the converter's write,
                  // including a runtime exception, is wrapped in an IOException.
                  try {
                      writer.textContent(config.getTypeConverter(Date.class).write(value.EmailReadTime));
                  } catch (TypeConverterNotFoundException e) {
                      throw e;
                  } catch(Exception e) {
                      throw new IOException(e);
                  }
              }
            writer.endElement();
          }
          // A null string is left out entirely, so reading it back leaves the field null. An empty
          // string is still written, as an empty element.
          if(value.Email != null) {
              writer.beginElement("Email");
              if (value.Email != null){
                       writer.textContent(value.Email);
              }
              writer.endElement();
          }
          // Description is written on every call, even when ViaDesc is null, which then gives an
          // empty Description element. ViaType sits inside it because ViaDesc is bound under the
          // Description path.
          writer.beginElement("Description");
          if(value.ViaDesc != null) {
              writer.beginElement("ViaType");
              if (value.ViaDesc != null){
                       writer.textContent(value.ViaDesc);
              }
            writer.endElement();
          }
         writer.endElement();
         // Value has the same shape as Description, but its ViaType carries Via. The two ViaType
         // tags are told apart only by their parent element.
         writer.beginElement("Value");
          if(value.Via != null) {
              writer.beginElement("ViaType");
              if (value.Via != null){
                       writer.textContent(value.Via);
              }
            writer.endElement();
          }
         writer.endElement();
          // Like the other converter-backed dates, this field is omitted when null, so a read
          // leaves it null rather than failing on empty text.
          if(value.EmailUnsubscribeTime != null) {
              writer.beginElement("EmailUnsubscribeTime");
              if (value.EmailUnsubscribeTime != null){
                  try {
                      writer.textContent(config.getTypeConverter(Date.class).write(value.EmailUnsubscribeTime));
                  } catch (TypeConverterNotFoundException e) {
                      throw e;
                  } catch(Exception e) {
                      throw new IOException(e);
                  }
              }
            writer.endElement();
          }
            // A boolean has no null state, so these elements are written on every call, and a flag
            // that was never set comes out as false.
            writer.beginElement("IsEmailBounced");
            writer.textContent(value.EmailBounced);
            writer.endElement();
            writer.beginElement("IsEmailComplained");
            writer.textContent(value.EmailComplained);
            writer.endElement();
          if(value.EmailRegisteredTime != null) {
              writer.beginElement("EmailRegisteredTime");
              if (value.EmailRegisteredTime != null){
                  try {
                      writer.textContent(config.getTypeConverter(Date.class).write(value.EmailRegisteredTime));
                  } catch (TypeConverterNotFoundException e) {
                      throw e;
                  } catch(Exception e) {
                      throw new IOException(e);
                  }
              }
            writer.endElement();
          }
          // Like SendTime, this date is written through the Date type adapter rather than the
          // converter.
          if (value.KnoadReadTime != null) {
              config.getTypeAdapter(Date.class).toXml(writer, config, value.KnoadReadTime, "KnoadReadTime");
          }
          if(value.KnoadConnectedTime != null) {
              writer.beginElement("KnoadConnectedTime");
              if (value.KnoadConnectedTime != null){
                  try {
                      writer.textContent(config.getTypeConverter(Date.class).write(value.KnoadConnectedTime));
                  } catch (TypeConverterNotFoundException e) {
                      throw e;
                  } catch(Exception e) {
                      throw new IOException(e);
                  }
              }
            writer.endElement();
          }
          if(value.SmsRegisteredTime != null) {
              writer.beginElement("SmsRegisteredTime");
              if (value.SmsRegisteredTime != null){
                  try {
                      writer.textContent(config.getTypeConverter(Date.class).write(value.SmsRegisteredTime));
                  } catch (TypeConverterNotFoundException e) {
                      throw e;
                  } catch(Exception e) {
                      throw new IOException(e);
                  }
              }
            writer.endElement();
          }
            // IsSmsSent is written before IsSmsPending here, but reading accepts them in either
            // order because binders are found by name.
            writer.beginElement("IsSmsSent");
            writer.textContent(value.SmsSent);
            writer.endElement();
            writer.beginElement("IsSmsPending");
            writer.textContent(value.SmsPending);
            writer.endElement();
          if(value.EmailConnectedTime != null) {
              writer.beginElement("EmailConnectedTime");
              if (value.EmailConnectedTime != null){
                  try {
                      writer.textContent(config.getTypeConverter(Date.class).write(value.EmailConnectedTime));
                  } catch (TypeConverterNotFoundException e) {
                      throw e;
                  } catch(Exception e) {
                      throw new IOException(e);
                  }
              }
            writer.endElement();
          }
          // Phone, AdditionalInfoTitle and FullName follow the same rule as Email: omitted when
          // null and written as plain text otherwise.
          if(value.Phone != null) {
              writer.beginElement("Phone");
              if (value.Phone != null){
                       writer.textContent(value.Phone);
              }
              writer.endElement();
          }
          if(value.AdditionalInfoTitle != null) {
              writer.beginElement("AdditionalInfoTitle");
              if (value.AdditionalInfoTitle != null){
                       writer.textContent(value.AdditionalInfoTitle);
              }
              writer.endElement();
          }
          if(value.FullName != null) {
              writer.beginElement("FullName");
              if (value.FullName != null){
                       writer.textContent(value.FullName);
              }
              writer.endElement();
          }
          if(value.SmsConnectedTime != null) {
              writer.beginElement("SmsConnectedTime");
              if (value.SmsConnectedTime != null){
                  try {
                      writer.textContent(config.getTypeConverter(Date.class).write(value.SmsConnectedTime));
                  } catch (TypeConverterNotFoundException e) {
                      throw e;
                  } catch(Exception e) {
                      throw new IOException(e);
                  }
              }
            writer.endElement();
          }
          // Closes the element opened at the top, under the given name or Identity. Every begin
          // above has a matching end, which keeps the writer's nesting balanced.
          writer.endElement();
        }
    }


    /**
     * Builds the whole binder table once, and fromXml only reads it. Each entry either reads its
     * element's text itself or hands the entire element to a registered Date adapter.
     */
    public Identity$$TypeAdapter() {
        childElementBinders.put("SendTime", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                // Unlike the property binders, this one has no attribute loop: the Date adapter
                // receives the element as it stands and deals with any attributes itself.
                instance.SendTime = (Date) config.getTypeAdapter(Date.class).fromXml(reader, config);
            }
        });

        childElementBinders.put("EmailReadTime", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                // Attributes on a property element are never mapped. In strict mode any attribute
                // not starting with xmlns is rejected, with a shorter message than the root uses.
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                try {
                  // Reads the remaining text and converts it; the date format is whatever the
                  // registered converter expects. TypeConverterNotFoundException passes through
                  // unchanged, and any other exception is wrapped in an IOException.
                  instance.EmailReadTime =(Date)  config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException e) {
                  throw e;
                } catch(Exception e) {
                  throw new IOException(e);
                }
            }
        });

        childElementBinders.put("Email", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                // The text is stored exactly as the reader returns it; no trimming and no
                // conversion of empty text to null happens here.
                instance.Email = reader.nextTextContent();
            }
        });

        // Description has no field of its own. The nested binder adds a second level of lookup
        // whose table knows only ViaType, and the constructor argument is passed on as given.
        childElementBinders.put("Description", new NestedChildElementBinder<Identity>(false) {
           {
                // This table belongs to the nested binder, so its ViaType key does not clash with
                // the ViaType key registered under Value.
                childElementBinders = new HashMap<>();
                childElementBinders.put("ViaType", new ChildElementBinder<Identity>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                        while(reader.hasAttribute()) {
                            String attributeName = reader.nextAttributeName();
                            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                   throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                            }
                            else {
                                reader.skipAttributeValue();
                            }
                        }

                        // Inside Description, ViaType sets ViaDesc, not Via.
                        instance.ViaDesc = reader.nextTextContent();
                    }
                });
            }
        });

        childElementBinders.put("EmailUnsubscribeTime", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                try {
                  instance.EmailUnsubscribeTime =(Date)  config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException e) {
                  throw e;
                } catch(Exception e) {
                  throw new IOException(e);
                }
            }
        });

        childElementBinders.put("IsEmailBounced", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }
                // How text such as true maps to a boolean is left to the reader's boolean method;
                // nothing here interprets the text.
                instance.EmailBounced = reader.nextTextContentAsBoolean();
            }
        });

        childElementBinders.put("IsEmailComplained", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }
                instance.EmailComplained = reader.nextTextContentAsBoolean();
            }
        });

        childElementBinders.put("EmailRegisteredTime", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                try {
                  // The same converter read applies to every date bound as a property element, so
                  // each one parses text in the same format.
                  instance.EmailRegisteredTime =(Date)  config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException e) {
                  throw e;
                } catch(Exception e) {
                  throw new IOException(e);
                }
            }
        });

        childElementBinders.put("KnoadReadTime", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                // Same delegation as SendTime: the Date adapter takes the whole KnoadReadTime
                // element.
                instance.KnoadReadTime = (Date) config.getTypeAdapter(Date.class).fromXml(reader, config);
            }
        });

        childElementBinders.put("KnoadConnectedTime", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                try {
                  instance.KnoadConnectedTime =(Date)  config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException e) {
                  throw e;
                } catch(Exception e) {
                  throw new IOException(e);
                }
            }
        });

        childElementBinders.put("SmsRegisteredTime", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                try {
                  instance.SmsRegisteredTime =(Date)  config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException e) {
                  throw e;
                } catch(Exception e) {
                  throw new IOException(e);
                }
            }
        });

        childElementBinders.put("IsSmsSent", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }
                // IsSmsSent fills SmsSent; the tag and field names differ, so a rename must change
                // this key and the write side together.
                instance.SmsSent = reader.nextTextContentAsBoolean();
            }
        });

        childElementBinders.put("IsSmsPending", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }
                instance.SmsPending = reader.nextTextContentAsBoolean();
            }
        });

        childElementBinders.put("EmailConnectedTime", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                try {
                  instance.EmailConnectedTime =(Date)  config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException e) {
                  throw e;
                } catch(Exception e) {
                  throw new IOException(e);
                }
            }
        });

        childElementBinders.put("Phone", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                instance.Phone = reader.nextTextContent();
            }
        });

        childElementBinders.put("AdditionalInfoTitle", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                instance.AdditionalInfoTitle = reader.nextTextContent();
            }
        });

        childElementBinders.put("FullName", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                instance.FullName = reader.nextTextContent();
            }
        });

        // Value mirrors Description: its own table holds one ViaType entry, which here is bound to
        // Via.
        childElementBinders.put("Value", new NestedChildElementBinder<Identity>(false) {
           {
                childElementBinders = new HashMap<>();
                childElementBinders.put("ViaType", new ChildElementBinder<Identity>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                        while(reader.hasAttribute()) {
                            String attributeName = reader.nextAttributeName();
                            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                   throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                            }
                            else {
                                reader.skipAttributeValue();
                            }
                        }

                        // Inside Value, ViaType sets Via.
                        instance.Via = reader.nextTextContent();
                    }
                });
            }
        });

        // The order of put calls does not matter, since every lookup goes by tag name and each key
        // is registered once here.
        childElementBinders.put("SmsConnectedTime", new ChildElementBinder<Identity>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Identity instance) throws IOException{
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                try {
                  instance.SmsConnectedTime =(Date)  config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException e) {
                  throw e;
                } catch(Exception e) {
                  throw new IOException(e);
                }
            }
        });
    }
}
