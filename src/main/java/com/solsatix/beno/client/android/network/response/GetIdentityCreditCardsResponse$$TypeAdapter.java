/*
 * Converts a GetIdentityCreditCardsResponse XML element to and from a
 * GetIdentityCreditCardsResponse object using TikXml's XmlReader and XmlWriter. The constructor
 * fills a map from child tag name to a binder. fromXml walks the element's children and hands each
 * known tag to its binder, which sets one field of the object being built. ErrorDescription, Ack,
 * ErrorCode and IdentityNo are read as plain text, while each CreditCard inside the CreditCards
 * wrapper is read and written by the TypeAdapter the config returns for CreditCard. toXml writes
 * the same fields back in a fixed order.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.CreditCard;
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

/**
 * TypeAdapter<GetIdentityCreditCardsResponse> maps between Java objects and Xml elements.
 */
@SuppressWarnings("Convert2Diamond")
public class GetIdentityCreditCardsResponse$$TypeAdapter implements TypeAdapter<GetIdentityCreditCardsResponse> {
    /**
     * Maps a child tag name to the binder that reads it. It is filled once in the constructor and
     * only looked up afterwards, so tag names must match exactly, including case.
     */
    private Map<String, ChildElementBinder<GetIdentityCreditCardsResponse>> childElementBinders = new HashMap<String, ChildElementBinder<GetIdentityCreditCardsResponse>>();

    public GetIdentityCreditCardsResponse$$TypeAdapter() {
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetIdentityCreditCardsResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityCreditCardsResponse bean) throws IOException {
                // Any attributes on a text child must be consumed before its text can be read.
                // When exceptionOnUnreadXml is on, an attribute whose name does not start with
                // "xmlns" aborts parsing; otherwise its value is skipped.
                while (reader.hasAttribute()) {
                    String name = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                // If ErrorDescription appears more than once, each occurrence overwrites the
                // previous one, so the last one wins.
                bean.ErrorDescription = reader.nextTextContent();
            }
        });
        // CreditCards is only a wrapper. The instance initializer gives this binder its own map,
        // which binds just CreditCard children, so the cards nested inside the wrapper are
        // collected into one list field.
        childElementBinders.put("CreditCards", new NestedChildElementBinder<GetIdentityCreditCardsResponse>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<GetIdentityCreditCardsResponse>>();
                childElementBinders.put("CreditCard", new ChildElementBinder<GetIdentityCreditCardsResponse>() {
                    @Override
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityCreditCardsResponse bean) throws IOException {
                        // The list is created on the first CreditCard, so it stays null when no
                        // card appears. A second CreditCards wrapper appends to the same list
                        // instead of replacing it: wrappers holding one and two cards give a list
                        // of 3.
                        if (bean.creditCardList == null) {
                            bean.creditCardList = new ArrayList<com.solsatix.beno.model.CreditCard>();
                        }
                        // Each card is parsed by whichever adapter the config holds for
                        // CreditCard, and any IOException it throws propagates out of the whole
                        // parse.
                        bean.creditCardList.add(config.getTypeAdapter(com.solsatix.beno.model.CreditCard.class).fromXml(reader, config));
                    }
                });
            }
        });
        childElementBinders.put("Ack", new ChildElementBinder<GetIdentityCreditCardsResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityCreditCardsResponse bean) throws IOException {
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
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetIdentityCreditCardsResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityCreditCardsResponse bean) throws IOException {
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
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetIdentityCreditCardsResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetIdentityCreditCardsResponse bean) throws IOException {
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
    public GetIdentityCreditCardsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // A fresh object is built on every call, and fields with no matching child keep their
        // default values.
        GetIdentityCreditCardsResponse value = new GetIdentityCreditCardsResponse();

        // No field maps to an attribute of the response element itself, so such attributes either
        // fail the parse or are skipped, with the same exception for "xmlns" names.
        while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            reader.skipAttributeValue();
        }

        // Children are handled in document order. The loop stops when the reader reports neither a
        // child element nor text, and it does not consume this element's closing tag.
        do {
            if (reader.hasElement()) {
                reader.beginElement();
                String tagName = reader.nextElementName();
                ChildElementBinder<GetIdentityCreditCardsResponse> childElementBinder = childElementBinders.get(tagName);
                if (childElementBinder != null) {
                    // The binder reads the child's content, then endElement closes that child so
                    // the next pass sees the following sibling.
                    childElementBinder.fromXml(reader, config, value);
                    reader.endElement();
                } else {
                    // An unmapped tag throws when exceptionOnUnreadXml is on. Otherwise
                    // skipRemainingElement discards the child's whole subtree, which is why this
                    // path has no endElement call.
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }
                    reader.skipRemainingElement();
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside the response element belongs to no field.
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
    public void toXml(XmlWriter writer, TikXmlConfig config, GetIdentityCreditCardsResponse value, String elementName) throws IOException {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return;
        }

        // A parent adapter can choose the tag name through elementName; null falls back to
        // GetIdentityCreditCardsResponse.
        if (elementName == null) {
            writer.beginElement("GetIdentityCreditCardsResponse");
        } else {
            writer.beginElement(elementName);
        }
        // Text fields are written only when non-null, so a missing value produces no element at
        // all rather than an empty one.
        if (value.ErrorDescription != null) {
            writer.beginElement("ErrorDescription");
            String text = value.ErrorDescription;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }
        // Unlike the text fields, CreditCards is always written: a null or empty list gives an
        // empty wrapper, and each item becomes a CreditCard element written by the registered
        // adapter.
        writer.beginElement("CreditCards");
        List<com.solsatix.beno.model.CreditCard> subValue = value.creditCardList;
        if (subValue != null) {
            int subValueSize = subValue.size();
            for (int i = 0; i < subValueSize; i++) {
                com.solsatix.beno.model.CreditCard item = subValue.get(i);
                config.getTypeAdapter(com.solsatix.beno.model.CreditCard.class).toXml(writer, config, item, "CreditCard");
            }
        }
        writer.endElement();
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
        // Closes the outer element; each beginElement in this method is paired with exactly one
        // endElement.
        writer.endElement();
    }
}
