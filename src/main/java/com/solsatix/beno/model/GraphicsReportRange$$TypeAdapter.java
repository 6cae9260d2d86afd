/*
 * Reads and writes GraphicsReportRange as XML with TikXml. The constructor maps each child tag to
 * a binder. HeaderTexts is a wrapper whose LanguageDefinition children are each parsed by the
 * LanguageDefinition adapter taken from the config and appended to headerTextList. StartValue and
 * EndValue are kept as text, and OrderNo is read as an int. fromXml dispatches children through
 * that map under the same exceptionOnUnreadXml rules as the list item adapter, and toXml writes
 * the same structure back.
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

public class GraphicsReportRange$$TypeAdapter implements TypeAdapter<GraphicsReportRange> {

    /**
     * Maps tag names to binders for the direct children of GraphicsReportRange; filled once in the
     * constructor.
     */
    private Map<String, ChildElementBinder<GraphicsReportRange>> childElementBinders;

    public GraphicsReportRange$$TypeAdapter() {
        childElementBinders = new HashMap<>();
        // The HeaderTexts binder carries its own map for the elements inside the wrapper, so
        // LanguageDefinition is recognised there and not as a direct child of the range.
        childElementBinders.put("HeaderTexts", new NestedChildElementBinder<GraphicsReportRange>(false) {
            {
                childElementBinders = new HashMap<>();
                childElementBinders.put("LanguageDefinition", new ChildElementBinder<GraphicsReportRange>() {
                    @Override
                    public void fromXml(XmlReader reader, final TikXmlConfig config, final GraphicsReportRange value) throws IOException {
                        // The list is created only when the first LanguageDefinition arrives, so a
                        // missing or empty HeaderTexts leaves headerTextList null; three
                        // definitions give a list of three in document order.
                        if (null == value.headerTextList) {
                            value.headerTextList = new ArrayList<>();
                        }
                        ((java.util.List<LanguageDefinition>) value.headerTextList).add(config.getTypeAdapter(LanguageDefinition.class).fromXml(reader, config));
                    }
                });
            }
        });
        // Start and end values stay strings; nothing here parses or compares them.
        childElementBinders.put("StartValue", new ChildElementBinder<GraphicsReportRange>() {
            @Override
            public void fromXml(final XmlReader reader, final TikXmlConfig config, final GraphicsReportRange value) throws IOException {
                // skipping any attribute, you might want to include a TypeConverter here
                while (reader.hasAttribute()) {
                    final String attr = reader.nextAttributeName();

                    if (config.exceptionOnUnreadXml()) {
                        if (!attr.startsWith("xmlns")) {
                            throw new IOException("Unread attribute '" + attr + "' at path " + reader.getPath());
                        }
                    }
                    reader.skipAttributeValue();
                }


                //The ChildElementBinder is for one child field, so the content of this node is this childs field value
                value.startValue = reader.nextTextContent();
            }
        });
        // This is the only child converted to an int; when OrderNo is absent the field keeps the
        // int default 0.
        childElementBinders.put("OrderNo", new ChildElementBinder<GraphicsReportRange>() {
            @Override
            public void fromXml(final XmlReader reader, final TikXmlConfig config, final GraphicsReportRange value) throws IOException {
                // skipping any attribute, you might want to include a TypeConverter here
                while (reader.hasAttribute()) {
                    final String attr = reader.nextAttributeName();

                    if (config.exceptionOnUnreadXml()) {
                        if (!attr.startsWith("xmlns")) {
                            throw new IOException("Unread attribute '" + attr + "' at path " + reader.getPath());
                        }
                    }
                    reader.skipAttributeValue();
                }


                //The ChildElementBinder is for one child field, so the content of this node is this childs field value
                value.orderNo = reader.nextTextContentAsInt();
            }
        });
        childElementBinders.put("EndValue", new ChildElementBinder<GraphicsReportRange>() {
            @Override
            public void fromXml(final XmlReader reader, final TikXmlConfig config, final GraphicsReportRange value) throws IOException {
                // skipping any attribute, you might want to include a TypeConverter here
                while (reader.hasAttribute()) {
                    final String attr = reader.nextAttributeName();

                    if (config.exceptionOnUnreadXml()) {
                        if (!attr.startsWith("xmlns")) {
                            throw new IOException("Unread attribute '" + attr + "' at path " + reader.getPath());
                        }
                    }
                    reader.skipAttributeValue();
                }


                //The ChildElementBinder is for one child field, so the content of this node is this childs field value
                value.endValue = reader.nextTextContent();
            }
        });
    }

    @Override
    public GraphicsReportRange fromXml(final XmlReader reader, final TikXmlConfig config) throws IOException {
        // One new range is made per call; fields whose children are missing stay null, or 0 for
        // orderNo.
        final GraphicsReportRange valueEntity = new GraphicsReportRange();

        // These are attributes on the range element itself, and none of them maps to a field.
        while (reader.hasAttribute()) {
            final String attr = reader.nextAttributeName();

            if (config.exceptionOnUnreadXml()) {
                // TikXml ignorees XML namespaces tag and attributes,namespaces are resolved -
                // thus we need to ignore such tags and attributes as well ignore namepaces
                if (!attr.startsWith("xmlns")) {
                    throw new IOException("Could not map the xml attribute with the name '" + attr + "' at path " + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }
            }
            reader.skipAttributeValue();
        }


        // Each pass handles one child element or one run of text, and the loop stops when the
        // reader reports neither, leaving the end of this element to the caller.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                final String tagName = reader.nextElementName();
                final ChildElementBinder<GraphicsReportRange> binder = childElementBinders.get(tagName);

                // For HeaderTexts the nested binder handles the wrapper's contents. A second
                // HeaderTexts wrapper adds to the same list, because the list is only created when
                // null, while a repeated leaf tag overwrites the earlier value.
                if (binder != null) {
                    binder.fromXml(reader, config, valueEntity);
                    reader.endElement();
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }
                    // Skips the rest of an unknown child so the loop continues with its next
                    // sibling.
                    reader.skipRemainingElement();
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }

                reader.skipTextContent();
            } else {
                break;
            }
        }

        return valueEntity;
    }

    @Override
    public void toXml(final XmlWriter writer, final TikXmlConfig config, final GraphicsReportRange value, String tag) throws IOException {

        // A null range writes nothing.
        if (value != null) {


            // Uses the parent's tag when one is given, else GraphicsReportRange.
            if (tag == null) {
                writer.beginElement("GraphicsReportRange");
            } else {
                writer.beginElement(tag);
            }


            // The wrapper is written even when the list is null or empty, giving an empty
            // HeaderTexts element. Reading that back leaves headerTextList null, so an empty list
            // does not survive a round trip.
            writer.beginElement("HeaderTexts");
            final List<LanguageDefinition> children = value.headerTextList;

            if (children != null) {
                for (final LanguageDefinition child : children) {
                    // Each definition is written under the LanguageDefinition tag, the one name
                    // the HeaderTexts binder accepts when reading.
                    config.getTypeAdapter(LanguageDefinition.class).toXml(writer, config, child, "LanguageDefinition");
                }

            }
            writer.endElement();

            // Leaf
            if (value.startValue != null) {
                // Null start or end values are omitted rather than written empty.
                writer.beginElement("StartValue");
                if (value.startValue != null) {
                    writer.textContent(value.startValue);
                }

                writer.endElement();
            }
            // Leaf
            writer.beginElement("OrderNo");
            // orderNo has no null state, so OrderNo is always written, as 0 when it was never set.
            writer.textContent(value.orderNo);
            writer.endElement();
            // Leaf
            if (value.endValue != null) {
                writer.beginElement("EndValue");
                if (value.endValue != null) {
                    writer.textContent(value.endValue);
                }

                writer.endElement();
            }


            // Closes the range element.
            writer.endElement();
        }
    }
}
