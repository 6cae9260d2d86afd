/*
 * Maps a GetLanguagesResponse to and from XML. fromXml creates a fresh instance and walks the
 * root's children, looking up each tag name in childElementBinders. Each binder fills one field,
 * and the Parameters binder hands every nested Parameter to that type's adapter, taken from
 * config. toXml writes the same fields back under the class's own tag or under a tag name the
 * caller supplies. When config.exceptionOnUnreadXml() is on, reading stops with an IOException on
 * an attribute whose name does not start with "xmlns", an unknown child tag, or loose text under
 * the root; when it is off, all of these are skipped.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.Parameter;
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

public class GetLanguagesResponse$$TypeAdapter implements TypeAdapter<GetLanguagesResponse> {

      /**
       * Keyed by exact child tag name and filled once in the constructor, then only read. Lookup
       * is case-sensitive, so a tag such as "ack" counts as unknown.
       */
      private Map<String, ChildElementBinder<GetLanguagesResponse>> childElementBinders = new HashMap<>();

      public GetLanguagesResponse$$TypeAdapter() {
        // Text-valued child: its attributes are consumed first so the reader is positioned at the
        // text. If the element appears more than once, the last occurrence's text wins.
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetLanguagesResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetLanguagesResponse value) throws IOException {
            while(reader.hasAttribute()) {
              String name = reader.nextAttributeName();

                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                  throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                }

                reader.skipAttributeValue();
                continue;

            }
            
            String content = reader.nextTextContent();

            value.ErrorDescription = content;
          }
        });
        // The wrapper's binder replaces its own map with one that only knows "Parameter". A
        // Parameter element is therefore recognized only inside Parameters; directly under the
        // root it is an unknown element.
        childElementBinders.put("Parameters", new NestedChildElementBinder<GetLanguagesResponse>(false) {
          {
            childElementBinders = new HashMap<>();
            childElementBinders.put("Parameter", new ChildElementBinder<GetLanguagesResponse>() {
              @Override
              public void fromXml(XmlReader reader, TikXmlConfig config, GetLanguagesResponse value) throws IOException {
                // The list is built lazily on the first Parameter, so an empty Parameters element
                // creates no list. A second Parameters element appends to the same list instead of
                // replacing it.
                if (value.parameters == null) {
                  value.parameters = new ArrayList<Parameter>();
                }

                value.parameters.add(config.getTypeAdapter(Parameter.class).fromXml(reader, config));
              }
            });
          }          
        });
        // Ack, ErrorCode and IdentityNo are read exactly like ErrorDescription, each into its own
        // string field.
        childElementBinders.put("Ack", new ChildElementBinder<GetLanguagesResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetLanguagesResponse value) throws IOException {
            while(reader.hasAttribute()) {
              String name = reader.nextAttributeName();

                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                  throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                }

                reader.skipAttributeValue();
                continue;

            }
            
            String content = reader.nextTextContent();

            value.Ack = content;
          }
        });
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetLanguagesResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetLanguagesResponse value) throws IOException {
            while(reader.hasAttribute()) {
              String name = reader.nextAttributeName();

                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                  throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                }

                reader.skipAttributeValue();
                continue;

            }
            
            String content = reader.nextTextContent();

            value.ErrorCode = content;
          }
        });
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetLanguagesResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetLanguagesResponse value) throws IOException {
            while(reader.hasAttribute()) {
              String name = reader.nextAttributeName();

                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                  throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                }

                reader.skipAttributeValue();
                continue;

            }
            
            String content = reader.nextTextContent();

            value.IdentityNo = content;
          }
        });
      }

      @Override
      public GetLanguagesResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
            // The instance exists before any input is read, so children that never appear leave
            // their fields at whatever the constructor set.
            GetLanguagesResponse getLanguagesResponse = new GetLanguagesResponse();
            // Root attributes carry no data here. Names starting with "xmlns" are always skipped;
            // any other attribute is skipped or rejected depending on exceptionOnUnreadXml.
            while(reader.hasAttribute()) {
              String name = reader.nextAttributeName();
 
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                  throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }

                reader.skipAttributeValue();
                continue;
            }
            // Consumes the root's content until neither a child element nor text remains. This
            // method does not call endElement for the root itself.
            while (true) {
              if (reader.hasElement()) {
                reader.beginElement();
                String elementName = reader.nextElementName();
                ChildElementBinder<GetLanguagesResponse> binder = childElementBinders.get(elementName);

                if (binder != null) {
                  binder.fromXml(reader, config, getLanguagesResponse);
                  // The binder has consumed the child's content, and endElement closes that child
                  // so the next pass starts at the following sibling.
                  reader.endElement();
                } else if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                  // Skipping the whole unknown subtree keeps the reader aligned on the next
                  // sibling.
                  reader.skipRemainingElement();
                }

              } else if(reader.hasTextContent()) {
                // Text directly under the root maps to no field.
                if(config.exceptionOnUnreadXml()) {
                  throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                  reader.skipTextContent();
                }
              } else {
                break;
              }
            }
            return getLanguagesResponse;
      }

      @Override
      public void toXml(XmlWriter writer, TikXmlConfig config, GetLanguagesResponse value, String elementName) throws IOException {
          // A null value produces no output at all, not even an empty element.
          if (value == null) {
            return;
          }

          // A null elementName writes the class's own tag. A non-null name replaces it, as with
          // the "Parameter" name passed for each list item below.
          if(elementName == null) {
            writer.beginElement("GetLanguagesResponse");
          } else {
            writer.beginElement(elementName);
          }

                // Null string fields are left out entirely, so reading the output back leaves them
                // unset rather than empty.
                if(value.ErrorDescription != null) {
                    writer.beginElement("ErrorDescription");
                      String ErrorDescription = value.ErrorDescription;

                      if (ErrorDescription != null) {
                        writer.textContent(ErrorDescription);
                      }

                      writer.endElement();
                }
          
      // The Parameters wrapper is written whether or not the list exists. A null list yields an
      // empty Parameters element, and reading that back creates no list, because the list is only
      // built on the first Parameter.
      writer.beginElement("Parameters");
                if(value.parameters != null) {
                  int size = value.parameters.size();
                  for (int i = 0; i < size; i++) {
                    Parameter item = value.parameters.get(i);
                      // Each item is written as a Parameter element by Parameter's own adapter,
                      // matching the only key the reading side accepts inside Parameters.
                      config.getTypeAdapter(Parameter.class).toXml(writer, config, item, "Parameter");
                  }
                }

    writer.endElement();
                // Output order is ErrorDescription, Parameters, Ack, ErrorCode, IdentityNo.
                // Reading does not depend on this order, since each child is dispatched by name.
                if(value.Ack != null) {
                    writer.beginElement("Ack");
                      String Ack = value.Ack;

                      if (Ack != null) {
                        writer.textContent(Ack);
                      }

                      writer.endElement();
                }
                        if(value.ErrorCode != null) {
                    writer.beginElement("ErrorCode");
                      String ErrorCode = value.ErrorCode;

                      if (ErrorCode != null) {
                        writer.textContent(ErrorCode);
                      }

                      writer.endElement();
                }
                        if(value.IdentityNo != null) {
                    writer.beginElement("IdentityNo");
                      String IdentityNo = value.IdentityNo;

                      if (IdentityNo != null) {
                        writer.textContent(IdentityNo);
                      }

                      writer.endElement();
                }
              
              // Closes the root element opened at the top of this method.
              writer.endElement();
          }
        }
