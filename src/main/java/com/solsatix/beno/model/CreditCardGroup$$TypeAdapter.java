/*
 * Maps CreditCardGroup objects to and from XML for the TikXml library. Reading consumes the group
 * element's attributes, then sends each child element to a binder chosen by tag name, and the
 * binder writes straight into the object's fields. The InstallmentValues wrapper has its own
 * nested binder map, so its InstallmentValue children are parsed by the config's InstallmentValue
 * adapter and collected into a list. Writing emits the fields in a fixed order and reads them
 * directly rather than through getters. The binder map is filled once in the constructor and only
 * read after that.
 */
package com.solsatix.beno.model;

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

public class CreditCardGroup$$TypeAdapter implements TypeAdapter<CreditCardGroup> {
    /**
     * Keyed by child tag name, and the lookup is exact and case-sensitive, so a tag spelled any
     * other way falls through to the unknown-element branch in fromXml.
     */
    private Map<String, ChildElementBinder<CreditCardGroup>> childElementBinders;

    public CreditCardGroup$$TypeAdapter() {
        this.childElementBinders = new HashMap<String, ChildElementBinder<CreditCardGroup>>();
        this.childElementBinders.put("InstallmentCount", new ChildElementBinder<CreditCardGroup>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, CreditCardGroup valueObject) throws IOException {
                // Attributes on a property element are never mapped. Names starting with xmlns are
                // always skipped; any other attribute throws only when exceptionOnUnreadXml is on.
                while(reader.hasAttribute()) {
                    final String attribute = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                // Parsed as an int because the field is primitive; if the element is absent, the
                // field stays at 0.
                valueObject.InstallmentCount = reader.nextTextContentAsInt();

            }
        });
        this.childElementBinders.put("CreditCardGroupLogo", new ChildElementBinder<CreditCardGroup>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, CreditCardGroup valueObject) throws IOException {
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
        // The wrapper gets its own map, so InstallmentValue is recognised only directly inside
        // InstallmentValues, not as a direct child of the group.
        this.childElementBinders.put("InstallmentValues", new NestedChildElementBinder<CreditCardGroup>(false) {
            {
                this.childElementBinders = new HashMap<String, ChildElementBinder<CreditCardGroup>>();
                this.childElementBinders.put("InstallmentValue", new ChildElementBinder<CreditCardGroup>() {
                    public void fromXml(XmlReader reader, TikXmlConfig config, CreditCardGroup valueObject) throws IOException {
                        // The list is created on the first item, so an empty InstallmentValues
                        // element leaves the field null rather than an empty list.
                        if(valueObject.InstallmentValues == null) valueObject.InstallmentValues = new ArrayList<InstallmentValue>();
                        // Each item is parsed by whatever adapter the config holds for
                        // InstallmentValue and appended in document order.
                        valueObject.InstallmentValues.add(config.getTypeAdapter(InstallmentValue.class).fromXml(reader, config));
                    }
                });
            }
        });
        this.childElementBinders.put("CreditCardGroupName", new ChildElementBinder<CreditCardGroup>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, CreditCardGroup valueObject) throws IOException {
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
        this.childElementBinders.put("CreditCardGroupID", new ChildElementBinder<CreditCardGroup>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, CreditCardGroup valueObject) throws IOException {
                while(reader.hasAttribute()) {
                    final String attribute = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                valueObject.Id = reader.nextTextContent();
            }
        });
    }

    /**
     * Fills the object field by field as children arrive, so elements may come in any order. A
     * repeated property element overwrites the earlier value, while repeated InstallmentValue
     * items accumulate.
     */
    public CreditCardGroup fromXml(final XmlReader reader, final com.tickaroo.tikxml.TikXmlConfig config) throws IOException {
        final CreditCardGroup valueObject = new CreditCardGroup();

        // Attributes have to be consumed before any child element can be read.
        while(reader.hasAttribute()) {
            final String attribute = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            reader.skipAttributeValue();
        }

        // Loops until the reader reports neither a child element nor text, which is the group's
        // closing tag; the filled object is then returned.
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement();
                final String path = reader.nextElementName();
                final ChildElementBinder<CreditCardGroup> binder = this.childElementBinders.get(path);
                if(binder != null) {
                    binder.fromXml(reader, config, valueObject);
                    // Binders consume only the element's content, so closing it here leaves the
                    // reader at the next sibling.
                    reader.endElement();
                } else {
                    if(config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + path + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        // Skips the whole unknown subtree, including nested children, so parsing
                        // resumes at the next sibling.
                        reader.skipRemainingElement();
                    }
                }
            } else if(reader.hasTextContent()) {
                if(config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // Loose text directly inside the group element is discarded when strict mode
                    // is off.
                    reader.skipTextContent();
                }
            } else {
                return valueObject;
            }
        }
    }

    /**
     * A null object writes nothing at all. A null elementName falls back to the CreditCardGroup
     * tag, while a parent can pass its own tag.
     */
    public void toXml(final XmlWriter writer, final com.tickaroo.tikxml.TikXmlConfig config, final CreditCardGroup object, final String elementName) throws IOException {
        if (object == null) {
            return;
        }

        if (elementName == null) {
            writer.beginElement("CreditCardGroup");
        } else {
            writer.beginElement(elementName);
        }

        // Always written because an int cannot be null, so an unset count comes out as 0.
        writer.beginElement("InstallmentCount");
        writer.textContent(object.InstallmentCount);
        writer.endElement();

        // A null string produces no element at all rather than an empty one; the inner null check
        // repeats the outer one.
        if (object.Logo != null) {
            writer.beginElement("CreditCardGroupLogo");
            if (object.Logo != null) {
                writer.textContent(object.Logo);
            }
            writer.endElement();
        }

        // The wrapper is written even when the list is null, which gives an empty
        // InstallmentValues element. Read back, that yields a null list again, because no item
        // triggers the list's creation.
        writer.beginElement("InstallmentValues");
        if (object.InstallmentValues != null) {
            // Reads the field directly, so the logo copying done by
            // CreditCardGroup.getInstallmentValues does not take place during serialization.
            final List<InstallmentValue> installmentValues = object.InstallmentValues;
            final int size = installmentValues.size();
            for (int i = 0; i < size; i++) {
                final InstallmentValue installmentValues_item = installmentValues.get(i);
                // The adapter is looked up from the config for every item, and each item is
                // written under the InstallmentValue tag.
                config.getTypeAdapter(InstallmentValue.class).toXml(writer, config, installmentValues_item, "InstallmentValue");
            }
        }
        writer.endElement();

        if (object.Name != null) {
            writer.beginElement("CreditCardGroupName");
            if (object.Name != null) {
                writer.textContent(object.Name);
            }
            writer.endElement();
        }

        if (object.Id != null) {
            writer.beginElement("CreditCardGroupID");
            if (object.Id != null) {
                writer.textContent(object.Id);
            }
            writer.endElement();
        }

        // Closes the group element opened at the top, whichever tag name was used.
        writer.endElement();
    }
}
