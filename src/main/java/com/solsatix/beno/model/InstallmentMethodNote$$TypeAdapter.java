/*
 * Converts an InstallmentMethodNote to and from XML. It mirrors the InstallmentMethod adapter with
 * a single Note child element that holds plain text. Unmapped attributes, elements or text either
 * throw or are skipped, depending on config.exceptionOnUnreadXml().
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

public class InstallmentMethodNote$$TypeAdapter implements TypeAdapter<InstallmentMethodNote> {

    /**
     * Its only key is "Note"; any other child tag falls to the unknown-element branch of fromXml.
     */
    private Map<String, ChildElementBinder<InstallmentMethodNote>> childElementBinders = new HashMap<String, ChildElementBinder<InstallmentMethodNote>>();
    {
        childElementBinders.put("Note", new ChildElementBinder<InstallmentMethodNote>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, InstallmentMethodNote value)
                    throws IOException {
                // Attributes on Note are rejected in strict mode unless they are xmlns
                // declarations; otherwise they are skipped.
                while (reader.hasAttribute()) {
                    String _attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + _attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                // The text is stored as read. If several Note elements appear, the last one wins.
                value.note = reader.nextTextContent();
            }
        });
    }

    /**
     * As in the InstallmentMethod adapter, the caller opens and closes this element; this method
     * reads only its attributes and children. A missing Note leaves note null.
     */
    @Override
    public InstallmentMethodNote fromXml(XmlReader reader, TikXmlConfig config) throws java.io.IOException {

        InstallmentMethodNote value = new InstallmentMethodNote();

        while (reader.hasAttribute()) {
            String _attributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + _attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }

        // The loop ends once the reader reports neither a child element nor text.
        loop:
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String _name = reader.nextElementName();
                ChildElementBinder<InstallmentMethodNote> childElementBinder = childElementBinders.get(_name);
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, value);
                    reader.endElement();
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + _name + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        // Because endElement is not called here, skipRemainingElement has to
                        // consume the unknown child through its closing tag.
                        reader.skipRemainingElement();
                    }
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                break loop;
            }
        }

        return value;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, InstallmentMethodNote value, String elementName) throws java.io.IOException {
        if (value == null) {
            return;
        }
        if (elementName == null) {
            writer.beginElement("InstallmentMethodNote");
        } else {
            writer.beginElement(elementName);
        }
        // A null note is omitted, so the result is an empty InstallmentMethodNote element that
        // reads back with note null.
        if (value.note != null) {
            writer.beginElement("Note");
            if (value.note != null) {
                writer.textContent(value.note);
            }
            writer.endElement();
        }
        writer.endElement();
    }
}
