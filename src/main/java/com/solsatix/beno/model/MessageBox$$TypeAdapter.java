/*
 * Maps a MessageBox to and from XML using the TikXml reader and writer. The constructor fills one
 * table from child tag name to a binder, and each binder reads one child element into a field of
 * the MessageBox being built. fromXml creates the object, skips or rejects root attributes, and
 * then hands each child element to its binder, whatever order the children come in. toXml walks
 * the fields in a fixed order and writes nested objects through the adapters that config returns
 * for their types. The adapter keeps no per-call state, so one instance can serve many reads and
 * writes.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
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

public class MessageBox$$TypeAdapter implements TypeAdapter<MessageBox> {

    /**
     * Keys are exact, case-sensitive tag names of the direct children of the MessageBox element.
     * The constructor fills the table once and fromXml only reads it. A tag with no entry goes to
     * the strict-or-skip branch in fromXml.
     */
    private Map<String, ChildElementBinder<MessageBox>> childElementBinders = new HashMap<String, ChildElementBinder<MessageBox>>();

    public MessageBox$$TypeAdapter() {
        // The PersonInfoBasic adapter reads this element's attributes and children itself. toXml
        // writes creator under the same tag, so a written box reads back into the same field.
        childElementBinders.put("PersonInfoBasic", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                value.creator = config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config);
            }
        });
        // A wrapper element gets its own binder table, so inside <Platforms> only <PlatformType>
        // children are recognised. Each one adds one item, in document order.
        childElementBinders.put("Platforms", new NestedChildElementBinder<MessageBox>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<MessageBox>>();
                childElementBinders.put("PlatformType", new ChildElementBinder<MessageBox>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                        // The list is created on the first item. A <Platforms> wrapper with no
                        // items therefore leaves platformTypes null, not empty.
                        if (value.platformTypes == null) {
                            value.platformTypes = new ArrayList<PlatformType>();
                        }
                        value.platformTypes.add(config.getTypeAdapter(PlatformType.class).fromXml(reader, config));
                    }
                });
            }
        });
        childElementBinders.put("HistoryID", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                // Attributes on a text element map to nothing. In strict mode any attribute
                // throws, except names starting with "xmlns". Otherwise each attribute's value is
                // skipped, and then the text is read.
                while (reader.hasAttribute()) {
                    final String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.historyId = reader.nextTextContent();
            }
        });
        childElementBinders.put("Form", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                // The whole <Form> element, including its attributes and children, goes to the
                // InfoForm adapter.
                value.form = config.getTypeAdapter(InfoForm.class).fromXml(reader, config);
            }
        });
        childElementBinders.put("LanguageDefinitions", new NestedChildElementBinder<MessageBox>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<MessageBox>>();
                childElementBinders.put("LanguageDefinition", new ChildElementBinder<MessageBox>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                        // A new MessageBox already starts with an empty languageDefinitions list,
                        // so this branch normally does not run. Items are appended to that initial
                        // list.
                        if (value.languageDefinitions == null) {
                            value.languageDefinitions = new ArrayList<LanguageDefinition>();
                        }
                        value.languageDefinitions.add(config.getTypeAdapter(LanguageDefinition.class).fromXml(reader, config));
                    }
                });
            }
        });
        childElementBinders.put("Title", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                while (reader.hasAttribute()) {
                    final String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                 value.title = reader.nextTextContent();
            }
        });

        childElementBinders.put("OrderNo", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                while (reader.hasAttribute()) {
                    final String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                // The text is parsed into a primitive int. If the element is absent, orderNo keeps
                // its default of 0.
                value.orderNo = reader.nextTextContentAsInt();
            }
        });
        childElementBinders.put("ExtraActionParams", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                while (reader.hasAttribute()) {
                    final String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.extraActionParams = reader.nextTextContent();
            }
        });
        childElementBinders.put("RowHeight", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                while (reader.hasAttribute()) {
                    final String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                // Like OrderNo, the text is parsed into a primitive int, and an absent element
                // leaves 0.
                value.rowHeight = reader.nextTextContentAsInt();
            }
        });
        childElementBinders.put("MessageBoxID", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                while (reader.hasAttribute()) {
                    final String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                // The tag MessageBoxID fills messageBoxId.
                value.messageBoxId = reader.nextTextContent();
            }
        });
        childElementBinders.put("EntryDate", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                while (reader.hasAttribute()) {
                    final String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                 // The text goes to whatever Date converter config holds. A missing converter is
                 // rethrown unchanged. Any other failure, such as unparsable text, is wrapped in
                 // an IOException, so callers see date errors as I/O errors.
                 try {
                                value.entryDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
                            } catch (TypeConverterNotFoundException e) {
                                throw e;
                            } catch (Exception e) {
                                throw new IOException(e);
                            }
            }
        });
        childElementBinders.put("ParentRowID", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                while (reader.hasAttribute()) {
                    final String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                 value.parentRowId = reader.nextTextContent();
            }
        });
        childElementBinders.put("Shrink", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                while (reader.hasAttribute()) {
                    final String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                 // An absent <Shrink> element leaves the field's initial false.
                 value.shrink = reader.nextTextContentAsBoolean();
            }
        });
        childElementBinders.put("Controls", new NestedChildElementBinder<MessageBox>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<MessageBox>>();
                childElementBinders.put("Control", new ChildElementBinder<MessageBox>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                        // As with the other wrappers, an empty <Controls> element leaves controls
                        // null.
                        if (value.controls == null) {
                            value.controls = new ArrayList<Control>();
                        }
                        value.controls.add(config.getTypeAdapter(Control.class).fromXml(reader, config));
                    }
                });
            }
        });
        childElementBinders.put("MessageBoxOrganizationID", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                while (reader.hasAttribute()) {
                    final String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                 // This tag fills organizationId, the one field MessageBox.equals and hashCode
                 // compare.
                 value.organizationId = reader.nextTextContent();
            }
        });
        childElementBinders.put("Share", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                while (reader.hasAttribute()) {
                    final String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.share = reader.nextTextContentAsBoolean();
            }
        });
        childElementBinders.put("AutoRefresh", new ChildElementBinder<MessageBox>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                while (reader.hasAttribute()) {
                    final String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.autoRefresh = reader.nextTextContentAsBoolean();
            }
        });
        childElementBinders.put("KnoadUnitTypes", new NestedChildElementBinder<MessageBox>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<MessageBox>>();
                childElementBinders.put("KnoadUnitType", new ChildElementBinder<MessageBox>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                        // The list is created on the first <KnoadUnitType> child, so an empty
                        // wrapper leaves it null.
                        if (value.knoadUnitTypes == null) {
                            value.knoadUnitTypes = new ArrayList<KnoadUnitType>();
                        }
                        value.knoadUnitTypes.add(config.getTypeAdapter(KnoadUnitType.class).fromXml(reader, config));
                    }
                });
            }
        });
        childElementBinders.put("Backgrounds", new NestedChildElementBinder<MessageBox>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<MessageBox>>();
                childElementBinders.put("Background", new ChildElementBinder<MessageBox>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, MessageBox value) throws IOException {
                        // The backgrounds list is private in MessageBox, so this binder goes
                        // through its getter and setter, unlike the others, which assign fields
                        // directly.
                        if (value.getBackgrounds() == null) {
                            value.setBackgrounds(new ArrayList<Background>());
                        }
                        value.getBackgrounds().add(config.getTypeAdapter(Background.class).fromXml(reader, config));
                    }
                });
            }
        });
    }

    @Override
    public MessageBox fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // Each call builds a fresh object. Elements that are missing leave the field initialisers
        // in place, for example an empty languageDefinitions list.
        MessageBox value = new MessageBox();

        // MessageBox maps no root attributes. Strict mode rejects any attribute whose name does
        // not start with "xmlns"; otherwise every attribute is skipped.
        while (reader.hasAttribute()) {
            final String attributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                );
            } else {
                reader.skipAttributeValue();
            }
        }
        // Elements and text content may alternate, so keep reading until neither is left.
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement();
                final String elementName = reader.nextElementName();
                final ChildElementBinder<MessageBox> binder = childElementBinders.get(elementName);
                // A known binder reads only the element's content, and the end tag is closed here
                // right after. If the binder consumed the end tag, or this call were dropped, the
                // reader would lose its place.
                if (binder != null) {
                    binder.fromXml(reader, config, value);
                    reader.endElement();
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException(
                                "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. " +
                                        "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        );
                    } else {
                        // skipRemainingElement passes over the rest of the unknown element, its
                        // children included.
                        reader.skipRemainingElement();
                    }
                }
            }
            // MessageBox maps no text content, so stray text between children throws in strict
            // mode. Otherwise the text is skipped and the loop goes back to look for more
            // elements.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException(
                            "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " +
                                    "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    );
                } else {
                    reader.skipTextContent();
                }
            } else {
                // The method returns only when neither an element nor text remains at this level.
                return value;
            }
        }
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, MessageBox value, String tagName) throws IOException {
        // A null value writes nothing at all, not even an empty element.
        if (value != null) {
            if (tagName == null) {
                // Callers may pass their own tag. With null, the root uses the name MessageBox.
                writer.beginElement("MessageBox");
            } else {
                writer.beginElement(tagName);
            }

            // Reading looks children up by name, so the order written here does not need to match
            // any input order. The creator element is left out when creator is null.
            if (value.creator != null) {
                config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, value.creator, "PersonInfoBasic");
            }

            // The wrapper is always written. For example, a null platformTypes gives an empty
            // <Platforms/>, which reads back as a null list.
            writer.beginElement("Platforms");
            List<PlatformType> platformTypes = value.platformTypes;
            if (platformTypes != null) {
                int size = platformTypes.size();
                for (int i = 0; i < size; i++) {
                    PlatformType item = platformTypes.get(i);
                    config.getTypeAdapter(PlatformType.class).toXml(writer, config, item, "PlatformType");
                }
            }

            writer.endElement();


            // An empty LanguageDefinitions wrapper reads back as the initial empty list, not null.
            writer.beginElement("LanguageDefinitions");
            List<LanguageDefinition> languageDefinitions = value.languageDefinitions;
            if (languageDefinitions != null) {
                int size = languageDefinitions.size();
                for (int i = 0; i < size; i++) {
                    LanguageDefinition item = languageDefinitions.get(i);
                    config.getTypeAdapter(LanguageDefinition.class).toXml(writer, config, item, "LanguageDefinition");
                }
            }

            writer.endElement();

            // Controls follows the same pattern: an empty wrapper for a null list, and one
            // <Control> per item otherwise.
            writer.beginElement("Controls");
            List<Control> controls = value.controls;
            if (controls != null) {
                int size = controls.size();
                for (int i = 0; i < size; i++) {
                    Control item = controls.get(i);
                    config.getTypeAdapter(Control.class).toXml(writer, config, item, "Control");
                }
            }

            writer.endElement();


            // Each KnoadUnitType item goes through its own adapter under the tag KnoadUnitType.
            writer.beginElement("KnoadUnitTypes");
            List<KnoadUnitType> knoadUnitTypes = value.knoadUnitTypes;
            if (knoadUnitTypes != null) {
                int size = knoadUnitTypes.size();
                for (int i = 0; i < size; i++) {
                    KnoadUnitType item = knoadUnitTypes.get(i);
                    config.getTypeAdapter(KnoadUnitType.class).toXml(writer, config, item, "KnoadUnitType");
                }
            }

            writer.endElement();


            // The private backgrounds list is reached through its getter. A null list still
            // produces an empty wrapper.
            writer.beginElement("Backgrounds");
            if (value.getBackgrounds() != null) {
                List<Background> backgrounds = value.getBackgrounds();
                int size = backgrounds.size();
                for (int i = 0; i < size; i++) {
                    Background item = backgrounds.get(i);
                    config.getTypeAdapter(Background.class).toXml(writer, config, item, "Background");
                }
            }

            writer.endElement();


            // A null string field leaves its element out entirely, so reading the output back
            // leaves that field null.
            if (value.historyId != null) {
                writer.beginElement("HistoryID");
                if (value.historyId != null) {
                    writer.textContent(value.historyId);
                }
                writer.endElement();
            }


            // The InfoForm adapter writes the form under the tag Form, the same key the reader
            // looks up.
            if (value.form != null) {
                config.getTypeAdapter(InfoForm.class).toXml(writer, config, value.form, "Form");
            }


            if (value.title != null) {
                writer.beginElement("Title");
                if (value.title != null) {
                    writer.textContent(value.title);
                }
                writer.endElement();
            }

            // Primitive fields have no null, so they are always written. For example, an unset
            // orderNo gives <OrderNo>0</OrderNo>.
            writer.beginElement("OrderNo");
            writer.textContent(value.orderNo);
            writer.endElement();
            // extraActionParams starts out as an empty string, so its element appears unless the
            // field was set to null.
            if (value.extraActionParams != null) {
                writer.beginElement("ExtraActionParams");
                if (value.extraActionParams != null) {
                    writer.textContent(value.extraActionParams);
                }
                writer.endElement();
            }


            writer.beginElement("RowHeight");
            writer.textContent(value.rowHeight);
            writer.endElement();
            if (value.messageBoxId != null) {
                writer.beginElement("MessageBoxID");
                if (value.messageBoxId != null) {
                    writer.textContent(value.messageBoxId);
                }
                writer.endElement();
            }


            // The date is formatted by config's Date converter. Failures are handled as when
            // reading: a missing converter is rethrown, and anything else is wrapped in an
            // IOException.
            if (value.entryDate != null) {
                writer.beginElement("EntryDate");
                if (value.entryDate != null) {
                    try {
                            writer.textContent(config.getTypeConverter(Date.class).write(value.entryDate));
                        } catch (TypeConverterNotFoundException ex1) {
                            throw ex1;
                        } catch (Exception ex2) {
                            throw new IOException(ex2);
                        }
                }
                writer.endElement();
            }


            if (value.parentRowId != null) {
                writer.beginElement("ParentRowID");
                if (value.parentRowId != null) {
                    writer.textContent(value.parentRowId);
                }
                writer.endElement();
            }

            // Shrink, Share and AutoRefresh are primitive booleans, so each is always written as
            // true or false.
            writer.beginElement("Shrink");
            writer.textContent(value.shrink);
            writer.endElement();
            if (value.organizationId != null) {
                writer.beginElement("MessageBoxOrganizationID");
                if (value.organizationId != null) {
                    writer.textContent(value.organizationId);
                }
                writer.endElement();
            }

            writer.beginElement("Share");
            writer.textContent(value.share);
            writer.endElement();
            writer.beginElement("AutoRefresh");
            writer.textContent(value.autoRefresh);
            writer.endElement();
            // This closes the root element opened at the top of the method.
            writer.endElement();
        }
    }
}
