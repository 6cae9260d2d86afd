/*
 * Maps CreditCardType objects to and from XML for the TikXml library. fromXml consumes the type
 * element's attributes, then sends each child element by tag name to a binder that stores its text
 * in one of the four string fields. toXml writes those fields back and leaves out any that are
 * null. The binder map is built once in the constructor and read on each parse.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CreditCardType$$TypeAdapter implements TypeAdapter<CreditCardType> {
    /**
     * Exact tag-name lookup; CreditCardTypeID, CreditCardTypeLogo, CreditCardTypeName and BankId
     * are the only children recognised.
     */
    private Map<String, ChildElementBinder<CreditCardType>> childElementBinders;

    public CreditCardType$$TypeAdapter() {
        this.childElementBinders = new HashMap<String, ChildElementBinder<CreditCardType>>();
        this.childElementBinders.put("CreditCardTypeID", new ChildElementBinder<CreditCardType>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, CreditCardType valueObject) throws IOException {
                // Attributes on a child element are skipped, and only a non-xmlns attribute under
                // exceptionOnUnreadXml stops the parse.
                while(reader.hasAttribute()) {
                    final String attribute = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                // If the same tag appears twice, the later text overwrites the earlier.
                valueObject.Id = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("CreditCardTypeLogo", new ChildElementBinder<CreditCardType>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, CreditCardType valueObject) throws IOException {
                while(reader.hasAttribute()) {
                    final String attribute = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                valueObject.Logo = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("CreditCardTypeName", new ChildElementBinder<CreditCardType>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, CreditCardType valueObject) throws IOException {
                while(reader.hasAttribute()) {
                    final String attribute = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                valueObject.Name = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("BankId", new ChildElementBinder<CreditCardType>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, CreditCardType valueObject) throws IOException {
                while(reader.hasAttribute()) {
                    final String attribute = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                valueObject.BankId = reader.nextTextContent();
            }
        });
    }

    /**
     * Fields with no matching element stay null, so an element with no children yields an object
     * whose four strings are all null.
     */
    public CreditCardType fromXml(final XmlReader reader, final com.tickaroo.tikxml.TikXmlConfig config) throws IOException {
        final CreditCardType valueObject = new CreditCardType();

        // Attributes on the CreditCardType element itself are not mapped. xmlns declarations pass
        // in either mode, and any other attribute throws only in strict mode.
        while(reader.hasAttribute()) {
            final String attribute = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            reader.skipAttributeValue();
        }

        // Runs until the reader finds neither a child element nor text, which marks the end of
        // this element's content.
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement();
                final String path = reader.nextElementName();
                final ChildElementBinder<CreditCardType> binder = this.childElementBinders.get(path);
                if(binder != null) {
                    binder.fromXml(reader, config, valueObject);
                    // The binder leaves the element open, so ending it here moves the reader on to
                    // the next sibling.
                    reader.endElement();
                } else {
                    if(config.exceptionOnUnreadXml()) {
                        // In strict mode an unknown child stops the whole parse with an
                        // IOException; otherwise its subtree is skipped.
                        throw new IOException("Could not map the xml element with the tag name <" + path + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        reader.skipRemainingElement();
                    }
                }
            } else if(reader.hasTextContent()) {
                if(config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                return valueObject;
            }
        }
    }

    /**
     * A null object produces no output. elementName lets a parent choose the tag, and the tag
     * falls back to CreditCardType when it is null.
     */
    public void toXml(final XmlWriter writer, final com.tickaroo.tikxml.TikXmlConfig config, final CreditCardType object, final String elementName) throws IOException {
        if (object == null) {
            return;
        }

        if (elementName == null) {
            writer.beginElement("CreditCardType");
        } else {
            writer.beginElement(elementName);
        }

        // Each field is optional in the output: null means no element, while an empty string still
        // writes the element. The output order is ID, logo, name, then bank id, which differs from
        // the field order in the model class.
        if (object.Id != null) {
            writer.beginElement("CreditCardTypeID");
            if (object.Id != null) {
                writer.textContent(object.Id);
            }
            writer.endElement();
        }

        if (object.Logo != null) {
            writer.beginElement("CreditCardTypeLogo");
            if (object.Logo != null) {
                writer.textContent(object.Logo);
            }
            writer.endElement();
        }

        if (object.Name != null) {
            writer.beginElement("CreditCardTypeName");
            if (object.Name != null) {
                writer.textContent(object.Name);
            }
            writer.endElement();
        }

        if (object.BankId != null) {
            writer.beginElement("BankId");
            if (object.BankId != null) {
                writer.textContent(object.BankId);
            }
            writer.endElement();
        }

        // Closes the element opened for this type.
        writer.endElement();
    }
}
