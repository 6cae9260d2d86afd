/*
 * Reads and writes GraphicsReportListItem as XML with TikXml. The constructor fills a map from
 * child tag name to a binder, and each binder sets one field from that child's text. fromXml skips
 * the element's own attributes, then walks its children and hands each known tag to its binder;
 * toXml writes the element with one child per non-null field. Whether an unknown attribute, tag or
 * stray text aborts parsing or is skipped depends on config.exceptionOnUnreadXml(), and attributes
 * whose names start with xmlns are let through either way.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GraphicsReportListItem$$TypeAdapter implements TypeAdapter<GraphicsReportListItem> {

    /**
     * Keyed by exact, case-sensitive tag name; filled once in the constructor and afterwards only
     * read by fromXml.
     */
    private Map<String, ChildElementBinder<GraphicsReportListItem>> childElementBinders;

    public GraphicsReportListItem$$TypeAdapter() {
        childElementBinders = new HashMap<>();
        // Reading this child depends on a TypeConverter for Date being registered in the config.
        childElementBinders.put("EntryTime", new ChildElementBinder<GraphicsReportListItem>() {
            @Override
            public void fromXml(final XmlReader reader, final TikXmlConfig config, final GraphicsReportListItem value) throws IOException {
                // skipping any attribute, you might want to include a TypeConverter here
                while (reader.hasAttribute()) {
                    // The name has to be read before skipAttributeValue moves past its value; each
                    // pass consumes one attribute until none are left.
                    final String attr = reader.nextAttributeName();

                    if (config.exceptionOnUnreadXml()) {
                        // Namespace declarations such as xmlns or xmlns:p are tolerated even when
                        // unread XML is an error; any other attribute on this child aborts the
                        // read.
                        if (!attr.startsWith("xmlns")) {
                            throw new IOException("Unread attribute '" + attr + "' at path " + reader.getPath());
                        }
                    }
                    reader.skipAttributeValue();
                }


                // The converter turns the element's text into a Date. A missing converter escapes
                // unchanged because its catch comes first; any other failure, such as text the
                // converter cannot parse, is wrapped into an IOException.
                try {
                    //The ChildElementBinder is for one child field, so the content of this node is this childs field value
                    value.entryTime = config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException notFoundException) {
                    throw notFoundException;
                } catch (Exception e) {
                    throw new IOException(e);
                }

            }
        });
        // The report id is stored as the element's text without any conversion.
        childElementBinders.put("GraphicsReportID", new ChildElementBinder<GraphicsReportListItem>() {
            @Override
            public void fromXml(final XmlReader reader, final TikXmlConfig config, final GraphicsReportListItem value) throws IOException {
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
                value.reportId = reader.nextTextContent();
            }
        });
        childElementBinders.put("HeaderText", new ChildElementBinder<GraphicsReportListItem>() {
            @Override
            public void fromXml(final XmlReader reader, final TikXmlConfig config, final GraphicsReportListItem value) throws IOException {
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
                value.headerText = reader.nextTextContent();
            }
        });
    }

    @Override
    public GraphicsReportListItem fromXml(final XmlReader reader, final TikXmlConfig config) throws IOException {
        // A fresh item is made on each call; any of the three children missing from the XML leaves
        // its field null.
        final GraphicsReportListItem valueEntity = new GraphicsReportListItem();

        // These are attributes of the GraphicsReportListItem element itself, and none of them maps
        // to a field.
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


        // Each pass handles one child element or one run of text. The loop ends when the reader
        // reports neither, and the end of this element is left for the caller to consume.
        while (true) {
            if (reader.hasElement()) {
                // beginElement opens the child so that nextElementName can return its tag.
                reader.beginElement();
                final String tagName = reader.nextElementName();
                final ChildElementBinder<GraphicsReportListItem> binder = childElementBinders.get(tagName);

                if (binder != null) {
                    // The binder reads the child's content and endElement then closes it; a
                    // repeated tag overwrites the field, so with two HeaderText children the
                    // second one wins.
                    binder.fromXml(reader, config, valueEntity);
                    reader.endElement();
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }
                    // With the child already opened, the rest of the unknown element is skipped so
                    // the loop resumes at its next sibling.
                    reader.skipRemainingElement();
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside the item, beside its children, has no field to go
                // to.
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
    public void toXml(final XmlWriter writer, final TikXmlConfig config, final GraphicsReportListItem value, String tag) throws IOException {

        // A null item writes nothing at all, not even an empty element.
        if (value != null) {


            // A parent adapter can pass its own tag name; without one the element is named
            // GraphicsReportListItem.
            if (tag == null) {
                writer.beginElement("GraphicsReportListItem");
            } else {
                writer.beginElement(tag);
            }


            // Leaf
            if (value.entryTime != null) {
                // Null fields are left out rather than written empty, so reading the output back
                // leaves them null again. Children are always written in the order EntryTime,
                // GraphicsReportID, HeaderText, though fromXml accepts any order.
                writer.beginElement("EntryTime");
                if (value.entryTime != null) {
                    try {
                        // Written with the same config lookup for a Date converter that the
                        // EntryTime binder reads with, and errors are handled the same way.
                        writer.textContent(config.getTypeConverter(Date.class).write(value.entryTime));
                    } catch (TypeConverterNotFoundException notFoundException) {
                        throw notFoundException;
                    } catch (Exception e) {
                        throw new IOException(e);
                    }
                }

                writer.endElement();
            }
            // Leaf
            if (value.reportId != null) {
                writer.beginElement("GraphicsReportID");
                if (value.reportId != null) {
                    writer.textContent(value.reportId);
                }

                writer.endElement();
            }
            // Leaf
            if (value.headerText != null) {
                writer.beginElement("HeaderText");
                if (value.headerText != null) {
                    writer.textContent(value.headerText);
                }

                writer.endElement();
            }


            // Closes the element opened under either the default or the passed tag.
            writer.endElement();
        }
    }
}
