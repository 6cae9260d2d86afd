/*
 * Maps a GetLoginHistoryResponse to and from XML. fromXml creates a new instance and dispatches
 * each child of the root by tag name through childElementBinders. Four binders copy element text
 * into string fields. Two wrapper binders, UnsuccessfulLogins and SuccessfulLogins, hand their
 * Attempt children to the LoginAttempt adapter taken from config. toXml writes the same structure
 * back. With config.exceptionOnUnreadXml() on, reading stops with an IOException on an attribute
 * not starting with "xmlns", an unknown child tag, or loose text under the root; with it off, such
 * input is skipped.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.LoginAttempt;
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

public class GetLoginHistoryResponse$$TypeAdapter implements TypeAdapter<GetLoginHistoryResponse> {

      /**
       * Holds one entry per recognized root child tag; filled in the constructor and only read
       * afterwards. Attempt is not a key here, so it is recognized only inside one of the two
       * wrappers.
       */
      private Map<String, ChildElementBinder<GetLoginHistoryResponse>> childElementBinders = new HashMap<>();

      public GetLoginHistoryResponse$$TypeAdapter() {
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetLoginHistoryResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetLoginHistoryResponse value) throws IOException {
            // Attributes are consumed before the text is read; with the exception flag off, they
            // are dropped without notice.
            while(reader.hasAttribute()) {
              String name = reader.nextAttributeName();

                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                  throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                }

                reader.skipAttributeValue();
                continue;

            }
            
            String content = reader.nextTextContent();

            // A repeated ErrorDescription element overwrites the earlier value.
            value.ErrorDescription = content;
          }
        });
        // Both wrappers use the same inner tag, Attempt. Which list an attempt lands in depends
        // only on the enclosing wrapper, because each nested binder has its own one-entry map.
        childElementBinders.put("UnsuccessfulLogins", new NestedChildElementBinder<GetLoginHistoryResponse>(false) {
          {
            childElementBinders = new HashMap<>();
            childElementBinders.put("Attempt", new ChildElementBinder<GetLoginHistoryResponse>() {
              @Override
              public void fromXml(XmlReader reader, TikXmlConfig config, GetLoginHistoryResponse value) throws IOException {
                // The field starts null, so an empty or absent UnsuccessfulLogins wrapper leaves
                // it null; a list exists only once an Attempt has been read. Repeated wrappers
                // keep appending to the same list.
                if (value.UnsuccessfulLogins == null) {
                  value.UnsuccessfulLogins = new ArrayList<LoginAttempt>();
                }

                value.UnsuccessfulLogins.add(config.getTypeAdapter(LoginAttempt.class).fromXml(reader, config));
              }
            });
          }          
        });
        // Ack, ErrorCode and IdentityNo are read like ErrorDescription, each into its own string
        // field.
        childElementBinders.put("Ack", new ChildElementBinder<GetLoginHistoryResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetLoginHistoryResponse value) throws IOException {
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
        // Mirrors the UnsuccessfulLogins binder but targets the other list; swapping the two keys
        // would swap where attempts are stored.
        childElementBinders.put("SuccessfulLogins", new NestedChildElementBinder<GetLoginHistoryResponse>(false) {
          {
            childElementBinders = new HashMap<>();
            childElementBinders.put("Attempt", new ChildElementBinder<GetLoginHistoryResponse>() {
              @Override
              public void fromXml(XmlReader reader, TikXmlConfig config, GetLoginHistoryResponse value) throws IOException {
                // Lazy creation as above: zero Attempt elements under SuccessfulLogins leaves
                // SuccessfulLogins null.
                if (value.SuccessfulLogins == null) {
                  value.SuccessfulLogins = new ArrayList<LoginAttempt>();
                }

                value.SuccessfulLogins.add(config.getTypeAdapter(LoginAttempt.class).fromXml(reader, config));
              }
            });
          }          
        });
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetLoginHistoryResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetLoginHistoryResponse value) throws IOException {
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
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetLoginHistoryResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetLoginHistoryResponse value) throws IOException {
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
      public GetLoginHistoryResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
            // Created before reading, so children that never appear leave their fields at their
            // defaults.
            GetLoginHistoryResponse getLoginHistoryResponse = new GetLoginHistoryResponse();
            // Names starting with "xmlns" are always skipped; any other root attribute is skipped
            // or rejected depending on exceptionOnUnreadXml.
            while(reader.hasAttribute()) {
              String name = reader.nextAttributeName();
 
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                  throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }

                reader.skipAttributeValue();
                continue;
            }
            // Consumes the root's content until neither a child element nor text remains; the
            // root's own endElement is not called here.
            while (true) {
              if (reader.hasElement()) {
                reader.beginElement();
                String elementName = reader.nextElementName();
                ChildElementBinder<GetLoginHistoryResponse> binder = childElementBinders.get(elementName);

                if (binder != null) {
                  binder.fromXml(reader, config, getLoginHistoryResponse);
                  // Closes the child the binder just read, so the loop resumes at the next
                  // sibling.
                  reader.endElement();
                } else if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                  // Skips the unknown child's whole subtree so the reader stays aligned.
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
            return getLoginHistoryResponse;
      }

      @Override
      public void toXml(XmlWriter writer, TikXmlConfig config, GetLoginHistoryResponse value, String elementName) throws IOException {
          // A null value writes nothing, not even an empty element.
          if (value == null) {
            return;
          }

          // A null elementName writes the class's own tag; any other name replaces it, as
          // "Attempt" does for list items below.
          if(elementName == null) {
            writer.beginElement("GetLoginHistoryResponse");
          } else {
            writer.beginElement(elementName);
          }

                // Null string fields are omitted, so a round trip leaves them unset rather than
                // empty.
                if(value.ErrorDescription != null) {
                    writer.beginElement("ErrorDescription");
                      String ErrorDescription = value.ErrorDescription;

                      if (ErrorDescription != null) {
                        writer.textContent(ErrorDescription);
                      }

                      writer.endElement();
                }
          
      // Both wrappers are written unconditionally. Example: SuccessfulLogins null and one
      // unsuccessful attempt write an UnsuccessfulLogins wrapper holding one Attempt element plus
      // an empty SuccessfulLogins element. Reading that back gives a one-item UnsuccessfulLogins
      // list and a null SuccessfulLogins.
      writer.beginElement("UnsuccessfulLogins");
                if(value.UnsuccessfulLogins != null) {
                  int size = value.UnsuccessfulLogins.size();
                  for (int i = 0; i < size; i++) {
                    LoginAttempt item = value.UnsuccessfulLogins.get(i);
                      // Each item is written by the LoginAttempt adapter under the tag Attempt,
                      // the only key the reading side accepts inside either wrapper.
                      config.getTypeAdapter(LoginAttempt.class).toXml(writer, config, item, "Attempt");
                  }
                }

    writer.endElement();
          
      writer.beginElement("SuccessfulLogins");
                if(value.SuccessfulLogins != null) {
                  int size = value.SuccessfulLogins.size();
                  for (int i = 0; i < size; i++) {
                    LoginAttempt item = value.SuccessfulLogins.get(i);
                      config.getTypeAdapter(LoginAttempt.class).toXml(writer, config, item, "Attempt");
                  }
                }

    writer.endElement();
                // Output order is ErrorDescription, UnsuccessfulLogins, SuccessfulLogins, Ack,
                // ErrorCode, IdentityNo. Reading is order-independent because children are
                // dispatched by name.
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
