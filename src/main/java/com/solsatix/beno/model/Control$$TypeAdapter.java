/*
 * Reads and writes Control objects as XML through TikXml. The constructor fills a map from child
 * tag name to a binder, and each binder sets one field of the Control being built. fromXml walks
 * the element's children and hands each one to the binder for its tag. Wrapper tags such as
 * Positions use nested binders that append each inner element to a list. toXml writes the fields
 * back in a fixed order and hands nested types to the adapters that config returns. Unmapped
 * attributes, elements or text throw IOException when config.exceptionOnUnreadXml() is true and
 * are skipped otherwise.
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

public class Control$$TypeAdapter implements TypeAdapter<Control> {

    /**
     * Maps each direct child tag of Control to the binder that reads it. It is filled once in the
     * constructor and then only read, so every fromXml call on this adapter shares the same
     * lookup.
     */
    private Map<String, ChildElementBinder<Control>> childElementBinders;

    public Control$$TypeAdapter() {
        childElementBinders = new HashMap<String, ChildElementBinder<Control>>();
        childElementBinders.put(
                "ControlItemType",
                new ChildElementBinder<Control>() {
                    public void fromXml(XmlReader reader, TikXmlConfig config, Control value)
                            throws IOException {
                        // Hands the element's content to the adapter registered in config for
                        // ControlItemType. fromXml calls endElement after this binder returns, so
                        // the child adapter must not close the element itself.
                        value.controlItemType = config.getTypeAdapter(ControlItemType.class).fromXml(reader, config);
                    }
                });
        childElementBinders.put(
                "Position",
                new ChildElementBinder<Control>() {
                    public void fromXml(XmlReader reader, TikXmlConfig config, Control value)
                            throws IOException {
                        value.position = config.getTypeAdapter(Position.class).fromXml(reader, config);
                    }
                });
        childElementBinders.put(
                "Alias",
                new ChildElementBinder<Control>() {
                    public void fromXml(XmlReader reader, TikXmlConfig config, Control value)
                            throws IOException {
                        // Alias is a plain text element, so its attributes must be consumed before
                        // nextTextContent can be reached. Names starting with "xmlns" are skipped
                        // even in strict mode.
                        while (reader.hasAttribute()) {
                            String attributeName = reader.nextAttributeName();
                            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                            }else {
                                reader.skipAttributeValue();
                            }
                        }
                        // Each Alias element overwrites the field, so if the tag repeats, the last
                        // one wins. The same holds for every single-valued binder in this map.
                        value.alias = reader.nextTextContent();
                    }
                });
        childElementBinders.put(
                "Positions",
                new NestedChildElementBinder<Control>(false) {
                    {
                        // Inside this anonymous subclass, the name refers to the nested binder's
                        // own inherited map rather than the adapter's field, so it holds only the
                        // inner tag that the wrapper accepts.
                        childElementBinders = new HashMap<String, ChildElementBinder<Control>>();
                        childElementBinders.put(
                                "Position",
                                new ChildElementBinder<Control>() {
                                    public void fromXml(XmlReader reader, TikXmlConfig config, Control value)
                                            throws IOException {
                                        // The list is created on the first inner element. An empty
                                        // wrapper such as <Positions/> therefore leaves positions
                                        // null, and items are appended in document order.
                                        if (value.positions == null) {
                                            value.positions = new ArrayList<Position>();
                                        }
                                        value.positions.add(config.getTypeAdapter(Position.class).fromXml(reader, config));
                                    }
                                });
                    }
                });
        childElementBinders.put(
                "ControlDefinitions",
                new NestedChildElementBinder<Control>(false) {
                    {
                        childElementBinders = new HashMap<String, ChildElementBinder<Control>>();
                        childElementBinders.put(
                                "ControlDefinition",
                                new ChildElementBinder<Control>() {
                                    public void fromXml(XmlReader reader, TikXmlConfig config, Control value)
                                            throws IOException {
                                        // Same lazy creation as for positions: no
                                        // ControlDefinition child means controlDefinitions stays
                                        // null.
                                        if (value.controlDefinitions == null) {
                                            value.controlDefinitions = new ArrayList<ControlDefinition>();
                                        }
                                        value.controlDefinitions
                                                .add(config.getTypeAdapter(ControlDefinition.class).fromXml(reader, config));
                                    }
                                });
                    }
                });
        childElementBinders.put(
                "Attributes",
                new NestedChildElementBinder<Control>(false) {
                    {
                        childElementBinders = new HashMap<String, ChildElementBinder<Control>>();
                        childElementBinders.put(
                                "Attribute",
                                new ChildElementBinder<Control>() {
                                    public void fromXml(XmlReader reader, TikXmlConfig config, Control value)
                                            throws IOException {
                                        // The attributes list exists only once an Attribute
                                        // element has been read, so Control.hasAttribute and
                                        // getAttribute see null for an empty or absent Attributes
                                        // wrapper.
                                        if (value.attributes == null) {
                                            value.attributes = new ArrayList<Attribute>();
                                        }
                                        value.attributes.add(config.getTypeAdapter(Attribute.class).fromXml(reader, config));
                                    }
                                });
                    }
                });
        childElementBinders.put(
                "ScriptData",
                new ChildElementBinder<Control>() {
                    public void fromXml(XmlReader reader, TikXmlConfig config, Control value)
                            throws IOException {
                        while (reader.hasAttribute()) {
                            String attributeName = reader.nextAttributeName();
                            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                            }else {
                                reader.skipAttributeValue();
                            }
                        }
                        // ScriptData is read like Alias: attributes are skipped or rejected, then
                        // the text content is stored as a String.
                        value.scriptData = reader.nextTextContent();
                    }
                });
        childElementBinders.put(
                "Properties",
                new NestedChildElementBinder<Control>(false) {
                    {
                        childElementBinders = new HashMap<String, ChildElementBinder<Control>>();
                        childElementBinders.put(
                                "Property",
                                new ChildElementBinder<Control>() {
                                    public void fromXml(XmlReader reader, TikXmlConfig config, Control value)
                                            throws IOException {
                                        if (value.properties == null) {
                                            value.properties = new ArrayList<Property>();
                                        }
                                        value.properties.add(config.getTypeAdapter(Property.class).fromXml(reader, config));
                                    }
                                });
                    }
                });
        childElementBinders.put(
                "ActionService",
                new ChildElementBinder<Control>() {
                    public void fromXml(XmlReader reader, TikXmlConfig config, Control value)
                            throws IOException {
                        // The ActionService tag is mapped to the OrganizationService type, not to
                        // a type named after the tag.
                        value.actionService = config.getTypeAdapter(OrganizationService.class)
                                .fromXml(reader, config);
                    }
                });
        childElementBinders.put(
                "MessageBox",
                new ChildElementBinder<Control>() {
                    public void fromXml(XmlReader reader, TikXmlConfig config, Control value)
                            throws IOException {
                        value.messageBox = config.getTypeAdapter(MessageBox.class).fromXml(reader, config);
                    }
                });
        childElementBinders.put(
                "Rows",
                new NestedChildElementBinder<Control>(false) {
                    {
                        childElementBinders = new HashMap<String, ChildElementBinder<Control>>();
                        childElementBinders.put(
                                "Row",
                                new ChildElementBinder<Control>() {
                                    public void fromXml(XmlReader reader, TikXmlConfig config, Control value)
                                            throws IOException {
                                        if (value.rows == null) {
                                            value.rows = new ArrayList<Row>();
                                        }
                                        value.rows.add(config.getTypeAdapter(Row.class).fromXml(reader, config));
                                    }
                                });
                    }
                });
    }

    /**
     * Expects the reader to be positioned inside an already-begun Control element. The element is
     * left open, just as this loop calls endElement itself after each child binder returns.
     */
    public Control fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        Control value0 = new Control();
        // Control has no mapped attributes, so in strict mode any attribute whose name does not
        // start with "xmlns" is an error.
        while(reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }else {
                reader.skipAttributeValue();
            }
        }
        // Alternates between child elements and stray text until neither remains, which marks the
        // end of the Control element's content.
        while(true) {
            if (reader.hasElement()) {
                // beginElement must come before nextElementName. A matched binder reads the
                // content and then endElement closes the child, while skipRemainingElement
                // consumes an unknown child whole, including its end.
                reader.beginElement();
                String tagName = reader.nextElementName();
                ChildElementBinder<Control> childElementBinder = childElementBinders.get(tagName);
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, value0);
                    reader.endElement();
                } else if(config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipRemainingElement();
                }
            }else {
                // Text mixed between child elements has no field, so it is rejected in strict mode
                // and skipped otherwise.
                if(!reader.hasTextContent()) {
                    break;
                }else {
                    if(config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }else {
                        reader.skipTextContent();
                    }
                }
            }
        }
        return value0;
    }

    /**
     * A null value writes nothing at all. A null tagName falls back to "Control", so the adapter
     * can also write under a caller-chosen tag such as a wrapper item name.
     */
    public void toXml(XmlWriter writer, TikXmlConfig config, Control value0, String tagName) throws IOException {
        if (value0 == null) {
            return;
        }
        if(tagName == null) {
            writer.beginElement("Control");
        }else {
            writer.beginElement(tagName);
        }
        // Single-valued children are written only when non-null. Emission follows this sequence:
        // ControlItemType, Position, Alias, the five wrappers, ScriptData, ActionService,
        // MessageBox.
        if(value0.controlItemType != null) {
            config.getTypeAdapter(ControlItemType.class).toXml(writer, config, value0.controlItemType, "ControlItemType");
        }
        if(value0.position != null) {
            config.getTypeAdapter(Position.class).toXml(writer, config, value0.position, "Position");
        }
        if(value0.alias != null) {
            writer.beginElement("Alias");
            String itemValue = value0.alias;
            if(itemValue != null) {
                writer.textContent(itemValue);
            }
            writer.endElement();
        }
        // The five list wrappers are always written, even when their list is null. Null and empty
        // lists both produce <Positions/>, and reading that back yields a null list, per the lazy
        // creation in the binders.
        writer.beginElement("Positions");
        List<Position> list2 = value0.positions;
        if(list2 != null) {
            int length3 = list2.size();
            for(int i4 = 0; i4 < length3; i4++) {
                Position itemValue5 = list2.get(i4);
                // Each item goes through the Position adapter under the tag "Position", which is
                // the same tag the nested binder reads back.
                config.getTypeAdapter(Position.class).toXml(writer, config, itemValue5, "Position");
            }
        }
        writer.endElement();
        writer.beginElement("ControlDefinitions");
        List<ControlDefinition> list6 = value0.controlDefinitions;
        if(list6 != null) {
            int length7 = list6.size();
            for(int i8 = 0; i8 < length7; i8++) {
                ControlDefinition itemValue9 = list6.get(i8);
                config.getTypeAdapter(ControlDefinition.class).toXml(writer, config, itemValue9, "ControlDefinition");
            }
        }
        writer.endElement();
        writer.beginElement("Attributes");
        List<Attribute> list10 = value0.attributes;
        if(list10 != null) {
            int length11 = list10.size();
            for(int i12 = 0; i12 < length11; i12++) {
                Attribute itemValue13 = list10.get(i12);
                config.getTypeAdapter(Attribute.class).toXml(writer, config, itemValue13, "Attribute");
            }
        }
        writer.endElement();
        writer.beginElement("Properties");
        List<Property> list14 = value0.properties;
        if(list14 != null) {
            int length15 = list14.size();
            for(int i16 = 0; i16 < length15; i16++) {
                Property itemValue17 = list14.get(i16);
                config.getTypeAdapter(Property.class).toXml(writer, config, itemValue17, "Property");
            }
        }
        writer.endElement();
        writer.beginElement("Rows");
        List<Row> list18 = value0.rows;
        if(list18 != null) {
            int length19 = list18.size();
            for(int i20 = 0; i20 < length19; i20++) {
                Row itemValue21 = list18.get(i20);
                config.getTypeAdapter(Row.class).toXml(writer, config, itemValue21, "Row");
            }
        }
        writer.endElement();
        // ScriptData is written only when set, so a null field round-trips as an absent element
        // and stays null on read.
        if(value0.scriptData != null) {
            writer.beginElement("ScriptData");
            String itemValue = value0.scriptData;
            if(itemValue != null) {
                writer.textContent(itemValue);
            }
            writer.endElement();
        }
        // The field is written under the tag "ActionService", matching the key the reading side
        // uses for OrganizationService.
        if(value0.actionService != null) {
            config.getTypeAdapter(OrganizationService.class).toXml(writer, config, value0.actionService, "ActionService");
        }
        if(value0.messageBox != null) {
            config.getTypeAdapter(MessageBox.class).toXml(writer, config, value0.messageBox, "MessageBox");
        }
        writer.endElement();
    }
}
