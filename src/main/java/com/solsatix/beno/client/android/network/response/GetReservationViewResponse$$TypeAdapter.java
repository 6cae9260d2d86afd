/*
 * Reads and writes GetReservationViewResponse as XML with TikXml. It covers the inherited
 * ErrorDescription, Ack, ErrorCode, IdentityNo and HtmlData fields, since the class adds none. The
 * constructor maps each tag name to a binder that copies the element's text into its field.
 * fromXml creates a fresh instance and feeds each child of the root through that map, and toXml
 * emits the non-null fields inside the root tag. config.exceptionOnUnreadXml() controls unmapped
 * XML, which either raises an IOException or is skipped.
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

public class GetReservationViewResponse$$TypeAdapter implements TypeAdapter<GetReservationViewResponse> {
    /**
     * Holds one binder per known child tag; the five entries are added once in the constructor,
     * and fromXml only reads from it.
     */
    private Map<String, ChildElementBinder<GetReservationViewResponse>> childElementBinders = new HashMap<>();

    public GetReservationViewResponse$$TypeAdapter() {
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetReservationViewResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetReservationViewResponse instance) throws IOException {
                // Drains the child's attributes before its text: each one is skipped, except that
                // strict mode throws for a name not starting with xmlns.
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
        childElementBinders.put("Ack", new ChildElementBinder<GetReservationViewResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetReservationViewResponse instance) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                // The last Ack element in the input wins, because each read simply overwrites the
                // field.
                instance.Ack = reader.nextTextContent();
            }
        });
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetReservationViewResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetReservationViewResponse instance) throws IOException {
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
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetReservationViewResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetReservationViewResponse instance) throws IOException {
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
        childElementBinders.put("HtmlData", new ChildElementBinder<GetReservationViewResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetReservationViewResponse instance) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                // Stores the body read by nextTextContent directly, with no further conversion.
                instance.HtmlData = reader.nextTextContent();
            }
        });
    }

    /**
     * Must be called with the root already opened and its attributes unread. Each call builds a
     * new instance, so nothing carries over between parses. It returns once the root has no
     * pending element or text, without closing the root.
     */
    @Override public GetReservationViewResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        GetReservationViewResponse instance = new GetReservationViewResponse();

        while(reader.hasAttribute()) {
            String attrName = reader.nextAttributeName();
            // xmlns attributes on the root are always skipped; any other attribute fails only when
            // strict mode is on.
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

                // A null binder means the tag is not one of the five registered names, which sends
                // it to the unknown-element branch.
                ChildElementBinder<GetReservationViewResponse> binder = childElementBinders.get(elementName);
                if (binder != null) {
                    binder.fromXml(reader, config, instance);
                    // Needed after every successful binder call to leave the child, because the
                    // binder itself stops after the text.
                    reader.endElement();
                } else {
                    // unexpected element
                    if(config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        // Lenient mode discards the unknown child with skipRemainingElement, which
                        // stands in for endElement since nothing else has read it.
                        reader.skipRemainingElement();
                    }
                }
            }  else if (reader.hasTextContent()) {
                // unexpected element text content
                if(config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // Stray text in the root outside child tags is dropped in lenient mode and
                    // fails the parse in strict mode.
                    reader.skipTextContent();
                }
            } else {
                // Nothing further is pending inside the root, so parsing stops here.
                break;
            }
        }

        return instance;
    }

    /**
     * No output for null. Otherwise the tag is elementName when given, or
     * GetReservationViewResponse when it is null, so the object can be written either as a
     * document root or under a field name.
     */
    @Override public void toXml(XmlWriter writer, TikXmlConfig config, GetReservationViewResponse value, String elementName) throws IOException {
        if(value == null) return;

        if(elementName == null) {
            writer.beginElement("GetReservationViewResponse");
        } else {
            writer.beginElement(elementName);
        }

        // Null fields are left out completely, so a value with only Ack set produces a root
        // holding just an Ack element.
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

        // HtmlData closes the sequence, so the output order is ErrorDescription, Ack, ErrorCode,
        // IdentityNo, HtmlData.
        if(value.HtmlData != null) {
            writer.beginElement("HtmlData");
            if(value.HtmlData != null) {
                writer.textContent(value.HtmlData);
            }

            writer.endElement();
        }

        // Pairs with the root beginElement at the top; each field block above closes its own
        // element.
        writer.endElement();
    }
}
