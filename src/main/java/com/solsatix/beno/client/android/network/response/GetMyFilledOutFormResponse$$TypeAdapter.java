/*
 * Maps GetMyFilledOutFormResponse to and from XML for TikXml. The constructor gives each of five
 * text-valued child tags (ErrorDescription, Ack, ErrorCode, IdentityNo and HtmlData) a binder in a
 * name-keyed map. fromXml consumes the root's attributes, then dispatches every child tag through
 * that map. toXml emits the same five tags from the non-null fields. Whether anything unrecognised
 * raises an IOException or is skipped depends on the config's exceptionOnUnreadXml setting, except
 * that xmlns-prefixed attributes are always skipped.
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

public class GetMyFilledOutFormResponse$$TypeAdapter implements TypeAdapter<GetMyFilledOutFormResponse> {

    /**
     * Lookup table from child tag to the code that stores its text; built in the constructor and
     * only read by fromXml.
     */
    private Map<String, ChildElementBinder<GetMyFilledOutFormResponse>> childElementBinders = new HashMap<>();

    public GetMyFilledOutFormResponse$$TypeAdapter() {
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetMyFilledOutFormResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetMyFilledOutFormResponse value) throws IOException {
            // Child attributes are never stored. xmlns-prefixed ones are skipped unconditionally;
            // any other throws when exceptionOnUnreadXml is true and is skipped when it is false.
            // This loop runs before nextTextContent reads the element's text.
            while(reader.hasAttribute()) {
              String attrName = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
                value.ErrorDescription = reader.nextTextContent();
            }
        });
        childElementBinders.put("Ack", new ChildElementBinder<GetMyFilledOutFormResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetMyFilledOutFormResponse value) throws IOException {
            while(reader.hasAttribute()) {
              String attrName = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
                value.Ack = reader.nextTextContent();
            }
        });
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetMyFilledOutFormResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetMyFilledOutFormResponse value) throws IOException {
            while(reader.hasAttribute()) {
              String attrName = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
                // ErrorCode is kept as the raw text, with no numeric parsing.
                value.ErrorCode = reader.nextTextContent();
            }
        });
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetMyFilledOutFormResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetMyFilledOutFormResponse value) throws IOException {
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
        childElementBinders.put("HtmlData", new ChildElementBinder<GetMyFilledOutFormResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetMyFilledOutFormResponse value) throws IOException {
            while(reader.hasAttribute()) {
              String attrName = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
              } else {
                reader.skipAttributeValue();
              }
            }
                // HtmlData receives the element's text as read by nextTextContent; a second
                // HtmlData tag overwrites the first.
                value.HtmlData = reader.nextTextContent();
            }
        });
    }

    @Override
    public GetMyFilledOutFormResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // Each call builds a new response; tags absent from the input leave their fields as the
        // no-argument constructor set them.
        GetMyFilledOutFormResponse value = new GetMyFilledOutFormResponse();
        while(reader.hasAttribute()) {
            String attrName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attrName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }
        // In this child loop, an element is dispatched by name, stray text is rejected or skipped,
        // and anything else ends the loop. Traced with strict mode on,
        // <GetMyFilledOutFormResponse><HtmlData>x</HtmlData><Note/></GetMyFilledOutFormResponse>
        // stores x in HtmlData, then throws an IOException naming Note.
        do {
            if(reader.hasElement()) {
                // The element is opened first; only then is its name read with nextElementName.
                reader.beginElement();
                    String elementName = reader.nextElementName();
                    ChildElementBinder<GetMyFilledOutFormResponse> binder = childElementBinders.get(elementName);
                    if(binder != null) {
                        binder.fromXml(reader, config, value);
                        // Closing the child after its binder keeps the reader aligned for the next
                        // sibling.
                        reader.endElement();
                    } else if(config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        // With strict mode off, the unknown element and everything nested in it
                        // are passed over.
                        reader.skipRemainingElement();
                    }
            } else if(reader.hasTextContent()) {
                if(config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                // Neither an element nor text is next, so the root's children are exhausted.
                break;
            }
        } while(true);
        return value;
    }

    /**
     * Writes the same tag names that the binder map holds, so each written child tag is found
     * again by fromXml.
     */
    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, GetMyFilledOutFormResponse value, String elementName) throws IOException {
        // Nothing is written for a null response.
        if(value == null) {
            return;
        }
        // elementName lets an enclosing adapter choose the tag; without one, the class's own name
        // GetMyFilledOutFormResponse is used.
        if(elementName == null) {
            writer.beginElement("GetMyFilledOutFormResponse");
        } else {
            writer.beginElement(elementName);
        }
            // Each field becomes a child element only when it is non-null, in the order
            // ErrorDescription, Ack, ErrorCode, IdentityNo, HtmlData.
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
            // Like the other fields, HtmlData goes out as ordinary text content through the
            // writer's textContent call.
            if(value.HtmlData != null) {
                writer.beginElement("HtmlData");
                String valueElement = value.HtmlData;
                if(valueElement != null) {
                    writer.textContent(valueElement);
                }

                writer.endElement();
            }
        writer.endElement();
    }
}
