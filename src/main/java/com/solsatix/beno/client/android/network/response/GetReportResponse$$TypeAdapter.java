/*
 * Maps GetReportResponse objects to and from XML with TikXml. That class declares no fields of its
 * own, so every value read or written here lives in the inherited fields ErrorDescription, Ack,
 * ErrorCode, IdentityNo and HtmlData. The constructor registers one binder per tag. fromXml routes
 * each child element of the root to its binder, and toXml writes the non-null fields back in a
 * fixed order. Unmapped attributes, elements and text either throw an IOException or are skipped,
 * depending on config.exceptionOnUnreadXml().
 */
package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GetReportResponse$$TypeAdapter implements TypeAdapter<GetReportResponse> {
    /**
     * Built in the constructor and only read afterwards. It is a HashMap keyed by exact tag name,
     * so lookups are case-sensitive and <ack> would not match Ack.
     */
    private Map<String, ChildElementBinder<GetReportResponse>> childElementBinders = new HashMap<>();

    public GetReportResponse$$TypeAdapter() {
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetReportResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetReportResponse instance) throws IOException {
                // Strict mode rejects any attribute on these text elements except xmlns-prefixed
                // ones; in lenient mode every attribute is skipped so that nextTextContent starts
                // at the body.
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                instance.ErrorDescription = reader.nextTextContent();
            }
        });
        childElementBinders.put("Ack", new ChildElementBinder<GetReportResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetReportResponse instance) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                instance.Ack = reader.nextTextContent();
            }
        });
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetReportResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetReportResponse instance) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                instance.ErrorCode = reader.nextTextContent();
            }
        });
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetReportResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetReportResponse instance) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                instance.IdentityNo = reader.nextTextContent();
            }
        });
        childElementBinders.put("HtmlData", new ChildElementBinder<GetReportResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetReportResponse instance) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                // HtmlData is taken as the element's text like the other fields; a later HtmlData
                // element overwrites an earlier one.
                instance.HtmlData = reader.nextTextContent();
            }
        });
    }

    /**
     * Reads the attributes of the already opened root, then loops over its content. Known children
     * go to their binder, unknown ones and loose text throw or are skipped, and the loop ends
     * through the break once nothing is pending.
     */
    @Override public GetReportResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        GetReportResponse instance = new GetReportResponse();

        while(reader.hasAttribute()) {
            String attrName = reader.nextAttributeName();
            // Unlike unknown elements below, attributes named with an xmlns prefix are let through
            // here even in strict mode.
            if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attrName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }


        while(true) {
            if(reader.hasElement()) {
                reader.beginElement();
                String elementName = reader.nextElementName();

                ChildElementBinder<GetReportResponse> binder = childElementBinders.get(elementName);
                if (binder != null) {
                    binder.fromXml(reader, config, instance);
                    // Closes the child opened at beginElement after the binder has read its text;
                    // dropping it would leave the reader one level too deep for the next tag.
                    reader.endElement();
                } else {
                    // unexpected element
                    if(config.exceptionOnUnreadXml()) {
                        // Strict mode fails on the first unknown tag, so a response with an extra
                        // element such as Extra aborts the whole parse.
                        throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        reader.skipRemainingElement();
                    }
                }
            }  else if (reader.hasTextContent()) {
                // unexpected element text content
                if(config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // Text directly inside the root, outside any child, has no field to receive it
                    // and is discarded in lenient mode.
                    reader.skipTextContent();
                }
            } else {
                break;
            }
        }

        // Fields whose tags never appeared stay at whatever the no-argument constructor set.
        return instance;
    }

    /**
     * Returns without output for a null value. A null elementName falls back to the
     * GetReportResponse tag, while a caller-supplied name lets the adapter write the object nested
     * under another tag.
     */
    @Override public void toXml(XmlWriter writer, TikXmlConfig config, GetReportResponse value, String elementName) throws IOException {
        if(value == null) return;

        if(elementName == null) {
            writer.beginElement("GetReportResponse");
        } else {
            writer.beginElement(elementName);
        }

        // Every field is optional on output: a null value skips both its tags, so a later read
        // finds nothing and leaves the field null.
        if(value.ErrorDescription != null) {
            writer.beginElement("ErrorDescription");
            if(value.ErrorDescription != null) {
                writer.textContent(value.ErrorDescription);
            }

            writer.endElement();
        }

        if(value.Ack != null) {
            writer.beginElement("Ack");
            if(value.Ack != null) {
                writer.textContent(value.Ack);
            }

            writer.endElement();
        }

        if(value.ErrorCode != null) {
            writer.beginElement("ErrorCode");
            if(value.ErrorCode != null) {
                writer.textContent(value.ErrorCode);
            }

            writer.endElement();
        }

        if(value.IdentityNo != null) {
            writer.beginElement("IdentityNo");
            if(value.IdentityNo != null) {
                writer.textContent(value.IdentityNo);
            }

            writer.endElement();
        }

        // HtmlData goes out last, as the text content of its own element, after the four shared
        // fields.
        if(value.HtmlData != null) {
            writer.beginElement("HtmlData");
            if(value.HtmlData != null) {
                writer.textContent(value.HtmlData);
            }

            writer.endElement();
        }

        // Ends the root element opened at the top; the five optional blocks above each balance
        // their own begin and end.
        writer.endElement();
    }
}
