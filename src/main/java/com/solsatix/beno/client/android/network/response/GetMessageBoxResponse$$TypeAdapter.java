/*
 * Converts GetMessageBoxResponse objects to and from XML with the TikXml reader and writer. The
 * constructor fills a map from child tag name to a binder. fromXml looks each child tag up in that
 * map to set the matching field, and hands the nested MessageBox element to whatever adapter the
 * config holds for MessageBox. toXml walks the same fields in a fixed order and writes each
 * non-null one as a child element. Throughout, the config's exceptionOnUnreadXml flag decides
 * whether unknown attributes, tags or text abort parsing or are skipped.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.MessageBox;
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GetMessageBoxResponse$$TypeAdapter implements TypeAdapter<GetMessageBoxResponse> {

    /**
     * Keyed by the exact, case-sensitive tag name and filled once in the constructor, then only
     * read. A tag such as <ack> therefore finds no binder and is handled as unknown.
     */
    private Map<String, ChildElementBinder<GetMessageBoxResponse>> childElementBinders = new HashMap<>();

    public GetMessageBoxResponse$$TypeAdapter() {
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetMessageBoxResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetMessageBoxResponse value) throws IOException {
            // Attributes on the child element are consumed before its text. Names starting with
            // xmlns are always skipped; any other aborts with an IOException when
            // exceptionOnUnreadXml is on, and is skipped otherwise.
            while(reader.hasAttribute()) {
              String attrName = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
                // Assigns rather than appends, so if ErrorDescription appears twice the later text
                // replaces the earlier.
                value.ErrorDescription = reader.nextTextContent();
            }
        });
        childElementBinders.put("Ack", new ChildElementBinder<GetMessageBoxResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetMessageBoxResponse value) throws IOException {
            while(reader.hasAttribute()) {
              String attrName = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
                // Same attribute handling as the other text binders; the element's text becomes
                // Ack.
                value.Ack = reader.nextTextContent();
            }
        });
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetMessageBoxResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetMessageBoxResponse value) throws IOException {
            while(reader.hasAttribute()) {
              String attrName = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
                value.ErrorCode = reader.nextTextContent();
            }
        });
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetMessageBoxResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetMessageBoxResponse value) throws IOException {
            while(reader.hasAttribute()) {
              String attrName = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
                value.IdentityNo = reader.nextTextContent();
            }
        });
        childElementBinders.put("MessageBox", new ChildElementBinder<GetMessageBoxResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetMessageBoxResponse value) throws IOException {
                // There is no attribute loop here. The reader, already inside the MessageBox
                // element, goes straight to the adapter the config has registered for MessageBox,
                // and the object it builds replaces any earlier messageBox.
                value.messageBox = config.getTypeAdapter(MessageBox.class).fromXml(reader, config);
            }
        });
    }

    @Override
    public GetMessageBoxResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // A fresh object is filled on each call, so fields whose tags never appear keep the values
        // the no-argument constructor leaves.
        GetMessageBoxResponse value = new GetMessageBoxResponse();
        // Attributes on the root element follow the same rule as on child elements: xmlns-prefixed
        // names are skipped, and others throw only when exceptionOnUnreadXml is on.
        while(reader.hasAttribute()) {
            String attrName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attrName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }
        // Reads children until the reader reports neither a further element nor text, which ends
        // the root's content. For example, with strict mode off,
        // <GetMessageBoxResponse><Ack>Success</Ack><Extra/></GetMessageBoxResponse> sets Ack to
        // Success through its binder, skips Extra, then breaks.
        do {
            if(reader.hasElement()) {
                reader.beginElement();
                    String elementName = reader.nextElementName();
                    ChildElementBinder<GetMessageBoxResponse> binder = childElementBinders.get(elementName);
                    if(binder != null) {
                        // The binder reads the element's content, then endElement closes the child
                        // so the next pass starts at the following sibling.
                        binder.fromXml(reader, config, value);
                        reader.endElement();
                    } else if(config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        // With strict mode off, unknown tags are dropped together with all their
                        // nested content.
                        reader.skipRemainingElement();
                    }
            } else if(reader.hasTextContent()) {
                if(config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                break;
            }
        } while(true);
        return value;
    }

    /**
     * Writes value as one element whose children are its non-null fields, in the fixed order
     * ErrorDescription, Ack, ErrorCode, IdentityNo, MessageBox. fromXml does not rely on this
     * order, because it looks tags up by name.
     */
    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, GetMessageBoxResponse value, String elementName) throws IOException {
        // A null value produces no output at all, not even an empty element.
        if(value == null) {
            return;
        }
        // Callers nesting this object pass their own tag; null falls back to
        // GetMessageBoxResponse.
        if(elementName == null) {
            writer.beginElement("GetMessageBoxResponse");
        } else {
            writer.beginElement(elementName);
        }
            // Null fields are left out entirely rather than written as empty elements, so reading
            // the output back leaves them unset.
            if(value.ErrorDescription != null) {
                writer.beginElement("ErrorDescription");
                String valueElement = value.ErrorDescription;
                if(valueElement != null) {
                    writer.textContent(valueElement);
                }

                writer.endElement();
            }
            if(value.Ack != null) {
                writer.beginElement("Ack");
                String valueElement = value.Ack;
                if(valueElement != null) {
                    writer.textContent(valueElement);
                }

                writer.endElement();
            }
            if(value.ErrorCode != null) {
                writer.beginElement("ErrorCode");
                String valueElement = value.ErrorCode;
                if(valueElement != null) {
                    writer.textContent(valueElement);
                }

                writer.endElement();
            }
            if(value.IdentityNo != null) {
                writer.beginElement("IdentityNo");
                String valueElement = value.IdentityNo;
                if(valueElement != null) {
                    writer.textContent(valueElement);
                }

                writer.endElement();
            }
            if(value.messageBox != null) {
                // The nested object is written by the MessageBox adapter under the tag MessageBox,
                // the same name fromXml looks up, so a written response reads back into the same
                // field.
                config.getTypeAdapter(MessageBox.class).toXml(writer, config, value.messageBox, "MessageBox");
            }
        writer.endElement();
    }
}
