/*
 * Maps an IdentityAdditionDefinition to and from XML with the TikXml reader and writer. The
 * constructor fills a table that links each child element name to a binder, and each binder copies
 * that child's text into one field. fromXml walks the current element's children and sends each
 * one through that table. toXml writes the fields back out as child elements in a fixed order. The
 * table is built once per adapter and only read afterwards, and the config's exceptionOnUnreadXml
 * flag decides whether unexpected XML fails the read or is skipped.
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

public class IdentityAdditionDefinition$$TypeAdapter implements TypeAdapter<IdentityAdditionDefinition> {
    /**
     * Keyed by the exact, case-sensitive tag name, so a lookup miss in fromXml means the element
     * is unknown to this type. Each binder runs after beginElement and nextElementName have been
     * called, and the caller closes the element with endElement once the binder returns.
     */
    private Map<String, ChildElementBinder<IdentityAdditionDefinition>> childElementBinders = new HashMap<>();

    /**
     * Registers eight binders, one per property element. A new field needs an entry here and a
     * matching block in toXml; otherwise its element is rejected or skipped on read and is never
     * written.
     */
    public IdentityAdditionDefinition$$TypeAdapter() {
        this.childElementBinders.put("IdentityAdditionTypeDesc", new ChildElementBinder<IdentityAdditionDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, IdentityAdditionDefinition object) throws IOException {
                // A child's attributes must be consumed before its text can be read. In strict
                // mode any attribute other than an xmlns namespace declaration aborts the read;
                // otherwise its value is skipped.
                while (reader.hasAttribute()) {
                    String ignoredAttributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !ignoredAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + ignoredAttributeName + "'" + " at path " + reader.getPath());
                    }

                    reader.skipAttributeValue();
                }
                // Assignment overwrites, so if the same child appears twice the last one wins. An
                // absent child leaves the field null.
                object.typeDesc = reader.nextTextContent();

            }
        });

        this.childElementBinders.put("IdentityAdditionLanguage", new ChildElementBinder<IdentityAdditionDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, IdentityAdditionDefinition object) throws IOException {
                while (reader.hasAttribute()) {
                    String ignoredAttributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !ignoredAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + ignoredAttributeName + "'" + " at path " + reader.getPath());
                    }

                    reader.skipAttributeValue();
                }
                object.language = reader.nextTextContent();

            }
        });

        this.childElementBinders.put("IdentityAdditionLanguageDesc", new ChildElementBinder<IdentityAdditionDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, IdentityAdditionDefinition object) throws IOException {
                while (reader.hasAttribute()) {
                    String ignoredAttributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !ignoredAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + ignoredAttributeName + "'" + " at path " + reader.getPath());
                    }

                    reader.skipAttributeValue();
                }
                object.languageDesc = reader.nextTextContent();

            }
        });

        this.childElementBinders.put("IdentityAdditionOrderNo", new ChildElementBinder<IdentityAdditionDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, IdentityAdditionDefinition object) throws IOException {
                while (reader.hasAttribute()) {
                    String ignoredAttributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !ignoredAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + ignoredAttributeName + "'" + " at path " + reader.getPath());
                    }

                    reader.skipAttributeValue();
                }
                // Parses the text as an int. If the element is absent the field keeps its default
                // of 0, so a definition with no IdentityAdditionOrderNo child reads back as
                // orderNo 0.
                object.orderNo = reader.nextTextContentAsInt();

            }
        });

        this.childElementBinders.put("IdentityAdditionValueDesc", new ChildElementBinder<IdentityAdditionDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, IdentityAdditionDefinition object) throws IOException {
                while (reader.hasAttribute()) {
                    String ignoredAttributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !ignoredAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + ignoredAttributeName + "'" + " at path " + reader.getPath());
                    }

                    reader.skipAttributeValue();
                }
                object.valueDesc = reader.nextTextContent();

            }
        });

        this.childElementBinders.put("IdentityAdditionTitle", new ChildElementBinder<IdentityAdditionDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, IdentityAdditionDefinition object) throws IOException {
                while (reader.hasAttribute()) {
                    String ignoredAttributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !ignoredAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + ignoredAttributeName + "'" + " at path " + reader.getPath());
                    }

                    reader.skipAttributeValue();
                }
                object.title = reader.nextTextContent();

            }
        });

        this.childElementBinders.put("IdentityAdditionMasterTypeDesc", new ChildElementBinder<IdentityAdditionDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, IdentityAdditionDefinition object) throws IOException {
                while (reader.hasAttribute()) {
                    String ignoredAttributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !ignoredAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + ignoredAttributeName + "'" + " at path " + reader.getPath());
                    }

                    reader.skipAttributeValue();
                }
                object.masterTypeDesc = reader.nextTextContent();

            }
        });

        this.childElementBinders.put("IdentityAdditionValue", new ChildElementBinder<IdentityAdditionDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, IdentityAdditionDefinition object) throws IOException {
                while (reader.hasAttribute()) {
                    String ignoredAttributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !ignoredAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + ignoredAttributeName + "'" + " at path " + reader.getPath());
                    }

                    reader.skipAttributeValue();
                }
                object.value = reader.nextTextContent();

            }
        });

    }

    /**
     * Expects the reader just after the opening tag of the definition element, where its
     * attributes come first. It stops once that element's content is exhausted without closing it,
     * so the caller must call endElement.
     */
    @Override
    public IdentityAdditionDefinition fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        IdentityAdditionDefinition object = new IdentityAdditionDefinition();
        // No field is bound to the root element's attributes, so they are all discarded. In strict
        // mode the first one not starting with xmlns throws.
        while (reader.hasAttribute()) {
            String ignoredAttributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !ignoredAttributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + ignoredAttributeName + "'" + " at path " + reader.getPath() + " to java class." + " " + "Have you annotated such a field in your java class to map this xml attribute?" + " " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }

            reader.skipAttributeValue();
        }
        // Loops over mixed content until the reader reports neither a child element nor text,
        // which marks the end of this element's content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String elementName = reader.nextElementName();
                // For example, a child named IdentityAdditionValue finds the binder that sets
                // value, while a child named Value finds nothing and falls into the unknown
                // branch.
                ChildElementBinder<IdentityAdditionDefinition> binder = this.childElementBinders.get(elementName);
                if (binder != null) {
                    binder.fromXml(reader, config, object);
                    // Closes the child opened by beginElement above. The binder only reads
                    // attributes and text, so without this call the reader would stay inside the
                    // child.
                    reader.endElement();
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class." + " " + "Have you annotated such a field in your java class to map this xml attribute?" + " " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }

                    // In lenient mode the whole unknown child, including any nested content, is
                    // skipped, so the loop resumes at the next sibling.
                    reader.skipRemainingElement();
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class." + " " + "Have you annotated such a field in your java class to map the xml element's text content?" + " " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }

                reader.skipTextContent();
            } else {
                break;
            }
        }
        return object;
    }

    /**
     * Writes nothing for a null object. Otherwise the element is named elementName, or
     * IdentityAdditionDefinition when that is null. String fields that are null are left out
     * entirely rather than written as empty elements.
     */
    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, IdentityAdditionDefinition object, String elementName) throws IOException {
        if (object != null) {
            if (elementName == null) {
                writer.beginElement("IdentityAdditionDefinition");
            } else {
                writer.beginElement(elementName);
            }

            // Children are emitted as TypeDesc, Language, LanguageDesc, OrderNo, ValueDesc, Title,
            // MasterTypeDesc, Value, which differs from the field declaration order. fromXml
            // matches by name, so either order reads back the same.
            if (object.typeDesc != null) {
                writer.beginElement("IdentityAdditionTypeDesc");
                String textContent = object.typeDesc;

                if (textContent != null) {
                    writer.textContent(textContent);
                }

                writer.endElement();
            }

            if (object.language != null) {
                writer.beginElement("IdentityAdditionLanguage");
                String textContent = object.language;

                if (textContent != null) {
                    writer.textContent(textContent);
                }

                writer.endElement();
            }

            if (object.languageDesc != null) {
                writer.beginElement("IdentityAdditionLanguageDesc");
                String textContent = object.languageDesc;

                if (textContent != null) {
                    writer.textContent(textContent);
                }

                writer.endElement();
            }

            // Written unconditionally because an int cannot be null, so an orderNo that was never
            // set appears as IdentityAdditionOrderNo with text 0.
            writer.beginElement("IdentityAdditionOrderNo");
            writer.textContent(object.orderNo);
            writer.endElement();

            if (object.valueDesc != null) {
                writer.beginElement("IdentityAdditionValueDesc");
                String textContent = object.valueDesc;

                if (textContent != null) {
                    writer.textContent(textContent);
                }

                writer.endElement();
            }

            if (object.title != null) {
                writer.beginElement("IdentityAdditionTitle");
                String textContent = object.title;

                if (textContent != null) {
                    writer.textContent(textContent);
                }

                writer.endElement();
            }

            if (object.masterTypeDesc != null) {
                writer.beginElement("IdentityAdditionMasterTypeDesc");
                String textContent = object.masterTypeDesc;

                if (textContent != null) {
                    writer.textContent(textContent);
                }

                writer.endElement();
            }

            if (object.value != null) {
                writer.beginElement("IdentityAdditionValue");
                String textContent = object.value;

                if (textContent != null) {
                    writer.textContent(textContent);
                }

                writer.endElement();
            }

            // Closes the element opened at the top of the method, matching the first beginElement.
            writer.endElement();
        }
    }
}
