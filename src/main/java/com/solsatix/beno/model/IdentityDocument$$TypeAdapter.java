/*
 * Converts IdentityDocument to and from XML with TikXml. Reading dispatches each child element by
 * tag name through a binder map built once per adapter instance; each binder consumes that
 * element's content and stores it straight into the one result object, while the wrapper tags
 * Categories, LanguageDefinitions and DocumentType use nested maps to reach their inner tags.
 * Nested objects and Date values are handed to the adapters and converters registered in
 * TikXmlConfig. Writing emits the same tags in a fixed order, skipping null objects, strings and
 * the date but always writing the three primitives and the three wrapper elements.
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Its only field is the binder map, filled in the initializer and only read afterwards, so one
 * adapter can read many documents in turn.
 */
public class IdentityDocument$$TypeAdapter implements TypeAdapter<IdentityDocument> {

    /**
     * Keyed by the child tag name exactly as it appears in the XML; a tag with no entry counts as
     * unread XML in fromXml.
     */
    private Map<String, ChildElementBinder<IdentityDocument>> childElementBinders = new HashMap<>();

    {
        childElementBinders.put("PersonInfoBasic", new ChildElementBinder<IdentityDocument>() {

            // Hands the whole element, attributes and children, to PersonInfoBasic's adapter; the
            // loop in fromXml then closes the tag with endElement.
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                instance.personInfoBasic = config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config);
            }
        });

        childElementBinders.put("CreationDate", new ChildElementBinder<IdentityDocument>() {

            @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                // Any exception from the converter lookup or from read is wrapped, so IOException
                // is the only checked type that leaves this binder.
                try {
                    instance.creationDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        });

        // This tag spelling must stay identical to the one toXml writes, or atFavorites would read
        // back as false after a round trip.
        childElementBinders.put("AtFovorites", new ChildElementBinder<IdentityDocument>() {

            @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                // Property elements map no attributes: in strict mode any attribute not starting
                // with xmlns fails, otherwise each is skipped so the reader reaches the text
                // content.
                while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                instance.atFavorites = reader.nextTextContentAsBoolean();
            }
        });

        // Categories is only a wrapper; its nested map handles the Category children, and each
        // binder writes into the same IdentityDocument, so no object is built for the wrapper
        // itself.
        childElementBinders.put("Categories", new NestedChildElementBinder<IdentityDocument>(false) {

            {
                // Replaces the nested binder's own map with one holding a single inner tag, so
                // inside the wrapper only Category children have a binder.
                childElementBinders = new HashMap<>();

                childElementBinders.put("Category", new ChildElementBinder<IdentityDocument>() {

                    @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                        // The list is made on the first Category only, so a missing or empty
                        // Categories element leaves the field null; items are appended in document
                        // order, e.g. two Category children give a list of size 2, and a second
                        // wrapper appends to the same list.
                        if (instance.categories == null) {
                            instance.categories = new ArrayList<Category>();
                        }
                        instance.categories.add(config.getTypeAdapter(Category.class).fromXml(reader, config));
                    }
                });
            }
        });

        childElementBinders.put("KnoadDesign", new ChildElementBinder<IdentityDocument>() {

            @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                instance.knoadDesign = config.getTypeAdapter(KnoadDesign.class).fromXml(reader, config);
            }
        });

        childElementBinders.put("LanguageDefinitions", new NestedChildElementBinder<IdentityDocument>(false) {

            {
                childElementBinders = new HashMap<>();

                childElementBinders.put("LanguageDefinition", new ChildElementBinder<IdentityDocument>() {

                    @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                        // As with categories, a wrapper without LanguageDefinition children leaves
                        // this field null rather than an empty list.
                        if (instance.languageDefinitions == null) {
                            instance.languageDefinitions = new ArrayList<LanguageDefinition>();
                        }
                        instance.languageDefinitions.add(config.getTypeAdapter(LanguageDefinition.class).fromXml(reader, config));
                    }
                });
            }
        });

        childElementBinders.put("IsPublished", new ChildElementBinder<IdentityDocument>() {

            @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                instance.published = reader.nextTextContentAsBoolean();
            }
        });

        childElementBinders.put("Title", new ChildElementBinder<IdentityDocument>() {

            @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                instance.title = reader.nextTextContent();
            }
        });

        // Both inner tags map to flat String fields, so a DocumentType wrapper holding Value X and
        // Description Y sets documentType to X and documentTypeDescription to Y.
        childElementBinders.put("DocumentType", new NestedChildElementBinder<IdentityDocument>(false) {

            {
                childElementBinders = new HashMap<>();

                childElementBinders.put("Description", new ChildElementBinder<IdentityDocument>() {

                    @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                        while (reader.hasAttribute()) {
                            String attribute = reader.nextAttributeName();
                            if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                                throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                            } else {
                                reader.skipAttributeValue();
                            }
                        }
                        instance.documentTypeDescription = reader.nextTextContent();
                    }

                });
                childElementBinders.put("Value", new ChildElementBinder<IdentityDocument>() {

                    @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                        while (reader.hasAttribute()) {
                            String attribute = reader.nextAttributeName();
                            if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                                throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                            } else {
                                reader.skipAttributeValue();
                            }
                        }
                        instance.documentType = reader.nextTextContent();
                    }

                });
            }
        });

        childElementBinders.put("IdentityDocumentID", new ChildElementBinder<IdentityDocument>() {

            @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                instance.identityDocumentId = reader.nextTextContent();
            }
        });

        childElementBinders.put("Ratings", new ChildElementBinder<IdentityDocument>() {

            @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                instance.ratings = config.getTypeAdapter(Ratings.class).fromXml(reader, config);
            }
        });

        childElementBinders.put("MessageBox", new ChildElementBinder<IdentityDocument>() {

            @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                instance.messageBox = config.getTypeAdapter(MessageBox.class).fromXml(reader, config);
            }
        });

        childElementBinders.put("NumberOfFavorites", new ChildElementBinder<IdentityDocument>() {

            @Override public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocument instance) throws IOException {
                while (reader.hasAttribute()) {
                    String attribute = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                // The reader parses the text as an int; if the element is absent the field stays
                // 0.
                instance.numberOfFavorites = reader.nextTextContentAsInt();
            }
        });
    }

    /**
     * Expects the reader just past the root tag's name with its attributes still unread, and
     * returns once that element's content is used up; closing the root tag is left to the caller,
     * the same way this method closes each child itself.
     */
    @Override public IdentityDocument fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // Fields whose element never appears keep Java defaults: null for objects, strings and
        // lists, false for both booleans and 0 for numberOfFavorites.
        IdentityDocument result = new IdentityDocument();
        // No attribute of the root element is mapped, so strict mode rejects any attribute except
        // xmlns declarations and lenient mode skips them.
        while (reader.hasAttribute()) {
            String attribute = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw new IOException(
                    "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath()
                        + " to java class. "
                        + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with "
                        + "TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }
        // Runs until neither a child element nor text remains, which marks the end of this
        // element's content.
        while (true) {
            if (reader.hasElement()) {
                // beginElement must come before nextElementName; once a binder has read the child,
                // endElement closes it so the next pass sees its sibling.
                reader.beginElement();
                String name = reader.nextElementName();
                ChildElementBinder<IdentityDocument> childElementBinder = childElementBinders.get(name);
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, result);
                    reader.endElement();
                } else if (config.exceptionOnUnreadXml()) {
                    throw new IOException(
                        "Could not map the xml element with the tag name <" + name + "> at path '" + reader.getPath()
                            + "' to java class. "
                            + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with "
                            + "TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // Lenient mode discards the unknown element together with all of its children.
                    reader.skipRemainingElement();
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath()
                        + " to java class. "
                        + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error"
                        + " message off with "
                        + "TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                break;
            }
        }
        return result;
    }

    /**
     * A null value writes nothing at all, and a null elementName falls back to the
     * IdentityDocument tag. The order of children here differs from the binder map, which is
     * harmless because reading looks tags up by name.
     */
    @Override public void toXml(XmlWriter writer, TikXmlConfig config, IdentityDocument value, String elementName) throws IOException {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("IdentityDocument");
            } else {
                writer.beginElement(elementName);
            }
            // Delegated objects get their tag name passed in, matching the key the reading side
            // uses for them.
            if (value.personInfoBasic != null) {
                config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, value.personInfoBasic, "PersonInfoBasic");
            }
            if (value.creationDate != null) {
                writer.beginElement("CreationDate");
                try {
                    writer.textContent(config.getTypeConverter(Date.class).write(value.creationDate));
                } catch (Exception e) {
                    throw new IOException(e);
                }
                writer.endElement();
            }
            // The primitives are always written, so a default document still produces AtFovorites
            // and IsPublished as false and NumberOfFavorites as 0.
            writer.beginElement("AtFovorites");
            writer.textContent(value.atFavorites);
            writer.endElement();
            // The wrapper is written even when the list is null or empty; reading such an empty
            // wrapper back leaves categories null, so an empty list does not survive a round trip.
            writer.beginElement("Categories");
            List<Category> categories;
            categories = value.categories;
            if (categories != null) {
                int categoriesSize = categories.size();
                // Each item goes through Category's adapter under the tag Category, the same key
                // the nested binder uses when reading.
                for (int i = 0; i < categoriesSize; i++) {
                    Category category;
                    category = categories.get(i);
                    config.getTypeAdapter(Category.class).toXml(writer, config, category, "Category");
                }
            }
            writer.endElement();
            // Same wrapper rule as Categories: always written, and null after reading back when it
            // has no items.
            writer.beginElement("LanguageDefinitions");
            List<LanguageDefinition> languageDefinitions;
            languageDefinitions = value.languageDefinitions;
            if (languageDefinitions != null) {
                int languageDefinitionsSize = languageDefinitions.size();
                for (int i = 0; i < languageDefinitionsSize; i++) {
                    LanguageDefinition languageDefinition;
                    languageDefinition = languageDefinitions.get(i);
                    config.getTypeAdapter(LanguageDefinition.class).toXml(writer, config, languageDefinition, "LanguageDefinition");
                }
            }
            writer.endElement();
            // Written even when both inner strings are null, producing an empty DocumentType
            // element that reads back as two null fields.
            writer.beginElement("DocumentType");
            if (value.documentTypeDescription != null) {
                writer.beginElement("Description");
                String documentTypeDescription;
                documentTypeDescription = value.documentTypeDescription;
                if (documentTypeDescription != null) {
                    writer.textContent(documentTypeDescription);
                }
                writer.endElement();
            }
            if (value.documentType != null) {
                writer.beginElement("Value");
                String documentType;
                documentType = value.documentType;
                if (documentType != null) {
                    writer.textContent(documentType);
                }
                writer.endElement();
            }
            writer.endElement();
            if (value.knoadDesign != null) {
                config.getTypeAdapter(KnoadDesign.class).toXml(writer, config, value.knoadDesign, "KnoadDesign");
            }
            writer.beginElement("IsPublished");
            writer.textContent(value.published);
            writer.endElement();
            if (value.title != null) {
                writer.beginElement("Title");
                String title;
                title = value.title;
                if (title != null) {
                    writer.textContent(title);
                }
                writer.endElement();
            }
            if (value.identityDocumentId != null) {
                writer.beginElement("IdentityDocumentID");
                String identityDocumentID;
                identityDocumentID = value.identityDocumentId;
                if (identityDocumentID != null) {
                    writer.textContent(identityDocumentID);
                }
                writer.endElement();
            }
            if (value.ratings != null) {
                config.getTypeAdapter(Ratings.class).toXml(writer, config, value.ratings, "Ratings");
            }
            if (value.messageBox != null) {
                config.getTypeAdapter(MessageBox.class).toXml(writer, config, value.messageBox, "MessageBox");
            }
            writer.beginElement("NumberOfFavorites");
            writer.textContent(value.numberOfFavorites);
            writer.endElement();
            // Closes the root opened at the start, under either the given name or
            // IdentityDocument.
            writer.endElement();
        }
    }

}
