/*
 * Converts a GetIdentityDocumentResponse XML element to and from a GetIdentityDocumentResponse
 * object using TikXml's XmlReader and XmlWriter. The constructor registers one binder per known
 * child tag. fromXml looks each child up in that map, and the matching binder fills a field of the
 * new object. ErrorDescription, Ack, ErrorCode and IdentityNo are plain text, while the single
 * IdentityDocument child is delegated in both directions to the adapter that the config returns
 * for IdentityDocument.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.IdentityDocument;
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * TypeAdapter<GetIdentityDocumentResponse> maps between Java objects and Xml elements.
 */
@SuppressWarnings("Convert2Diamond")
public class GetIdentityDocumentResponse$$TypeAdapter implements TypeAdapter<GetIdentityDocumentResponse> {
    /**
     * Maps an exact child tag name to its binder. It is written only by the constructor and read
     * by fromXml, so adding a mapped field means adding an entry here.
     */
    private Map<String, ChildElementBinder<GetIdentityDocumentResponse>> childElementBinders = new HashMap<String, ChildElementBinder<GetIdentityDocumentResponse>>();

    public GetIdentityDocumentResponse$$TypeAdapter() {
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetIdentityDocumentResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityDocumentResponse bean) throws IOException {
                // Attributes are drained before nextTextContent. With exceptionOnUnreadXml on, any
                // non-"xmlns" attribute fails the parse; with it off, the attribute is skipped.
                while (reader.hasAttribute()) {
                    String name = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                bean.ErrorDescription = reader.nextTextContent();
            }
        });
        // This binder does not read attributes itself; it passes the reader straight to the
        // IdentityDocument adapter, which therefore sees the element's attributes and children. A
        // second IdentityDocument element replaces the first.
        childElementBinders.put("IdentityDocument", new ChildElementBinder<GetIdentityDocumentResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityDocumentResponse bean) throws IOException {
                bean.identityDocument = config.getTypeAdapter(com.solsatix.beno.model.IdentityDocument.class).fromXml(reader, config);
            }
        });
        childElementBinders.put("Ack", new ChildElementBinder<GetIdentityDocumentResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityDocumentResponse bean) throws IOException {
                while (reader.hasAttribute()) {
                    String name = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                bean.Ack = reader.nextTextContent();
            }
        });
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetIdentityDocumentResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityDocumentResponse bean) throws IOException {
                while (reader.hasAttribute()) {
                    String name = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                bean.ErrorCode = reader.nextTextContent();
            }
        });
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetIdentityDocumentResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityDocumentResponse bean) throws IOException {
                while (reader.hasAttribute()) {
                    String name = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                bean.IdentityNo = reader.nextTextContent();
            }
        });
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public GetIdentityDocumentResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // Each call starts from a new object, so a child that is absent leaves its field at the
        // default value.
        GetIdentityDocumentResponse value = new GetIdentityDocumentResponse();

        // Attributes on the response element map to no field. Names starting with "xmlns" are
        // always skipped, and any other name throws while exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            reader.skipAttributeValue();
        }

        // The loop consumes children until neither an element nor text is next, leaving the
        // closing tag of this element for the caller.
        do {
            if (reader.hasElement()) {
                reader.beginElement();
                String tagName = reader.nextElementName();
                ChildElementBinder<GetIdentityDocumentResponse> childElementBinder = childElementBinders.get(tagName);
                if (childElementBinder != null) {
                    // After the binder has read the child, endElement closes it; skipping this
                    // call would leave the reader inside the child.
                    childElementBinder.fromXml(reader, config, value);
                    reader.endElement();
                } else {
                    // For an unknown tag, the code either throws or discards the entire child
                    // through skipRemainingElement, which already consumes its end, so endElement
                    // is not called.
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }
                    reader.skipRemainingElement();
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly under the response element has no field to receive it, so
                // it is rejected or skipped depending on the config.
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                break;
            }
        } while (true);

        return value;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void toXml(XmlWriter writer, TikXmlConfig config, GetIdentityDocumentResponse value, String elementName) throws IOException {
        // Writing a null value emits nothing.
        if (value == null) {
            return;
        }

        // A parent can supply the tag name; null falls back to GetIdentityDocumentResponse.
        if (elementName == null) {
            writer.beginElement("GetIdentityDocumentResponse");
        } else {
            writer.beginElement(elementName);
        }
        // Each text field is written only when non-null, so null fields leave no element behind.
        if (value.ErrorDescription != null) {
            writer.beginElement("ErrorDescription");
            String text = value.ErrorDescription;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }
        // The document is written only when present, under the tag IdentityDocument, by the
        // registered adapter; unlike the credit card wrapper, no element appears when the field is
        // null.
        if (value.identityDocument != null) {
            config.getTypeAdapter(com.solsatix.beno.model.IdentityDocument.class).toXml(writer, config, value.identityDocument, "IdentityDocument");
        }
        if (value.Ack != null) {
            writer.beginElement("Ack");
            String text = value.Ack;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }
        if (value.ErrorCode != null) {
            writer.beginElement("ErrorCode");
            String text = value.ErrorCode;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }
        if (value.IdentityNo != null) {
            writer.beginElement("IdentityNo");
            String text = value.IdentityNo;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }
        // Closes the element opened at the start of this method; children are always written in
        // the order ErrorDescription, IdentityDocument, Ack, ErrorCode, IdentityNo.
        writer.endElement();
    }
}
