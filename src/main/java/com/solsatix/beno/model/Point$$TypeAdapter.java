/*
 * Reads and writes Point objects as XML through the TikXml reader and writer. The constructor
 * fills a table that maps each child tag name to a binder, and each binder parses that child into
 * one field of the Point being built. fromXml skips the element's attributes, then walks its
 * children and dispatches each one by tag name to that table. Nested objects (Campaign, Product,
 * Owner) go to the adapters the config returns for their classes, and CreateDate goes through the
 * config's Date converter. toXml writes the fields as child elements in a fixed order and leaves
 * out null references.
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

public class Point$$TypeAdapter implements TypeAdapter<Point> {
    /**
     * Keyed by the exact element name that nextElementName returns. It is filled once in the
     * constructor and only read afterwards, so fromXml treats any tag that is not listed here as
     * unmapped.
     */
    private Map<String, ChildElementBinder<Point>> childElementBinders;
    
    public Point$$TypeAdapter() {
        this.childElementBinders = new HashMap<>();
        // Nested objects hand the reader to the Campaign adapter, which consumes the child's
        // attributes and content itself; the caller's endElement then closes the tag.
        this.childElementBinders.put("Campaign", new ChildElementBinder<Point>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, Point object)
                    throws IOException {
                object.Campaign = (Campaign) config.getTypeAdapter(Campaign.class).fromXml(reader, config);
            }
        });
        this.childElementBinders.put("PointValue", new ChildElementBinder<Point>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, Point object)
                    throws IOException {
                // Property elements take no attributes of their own. Any attribute is skipped, or
                // rejected when strict unread-XML checking is on, except namespace declarations
                // starting with xmlns.
                while (reader.hasAttribute()) {
                    String name = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw new IOException(new StringBuilder().append("Unread attribute '").append(name).append("' at path ").append(reader.getPath()).toString());
                    }
                    reader.skipAttributeValue();
                }
                object.PointValue = reader.nextTextContentAsDouble();
            }
        });
        this.childElementBinders.put("KnoadId", new ChildElementBinder<Point>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, Point object)
                    throws IOException {
                while (reader.hasAttribute()) {
                    String name = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw new IOException(new StringBuilder().append("Unread attribute '").append(name).append("' at path ").append(reader.getPath()).toString());
                    }
                    reader.skipAttributeValue();
                }
                object.KnoadId = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("PointType", new ChildElementBinder<Point>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, Point object)
                    throws IOException {
                while (reader.hasAttribute()) {
                    String name = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw new IOException(new StringBuilder().append("Unread attribute '").append(name).append("' at path ").append(reader.getPath()).toString());
                    }
                    reader.skipAttributeValue();
                }
                object.PointType = reader.nextTextContentAsInt();
            }
        });
        this.childElementBinders.put("Product", new ChildElementBinder<Point>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, Point object)
                    throws IOException {
                object.Product = (ProductInfoBasic) config.getTypeAdapter(ProductInfoBasic.class).fromXml(reader, config);
            }
        });
        this.childElementBinders.put("CreateDate", new ChildElementBinder<Point>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, Point object)
                    throws IOException {
                while (reader.hasAttribute()) {
                    String name = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw new IOException(new StringBuilder().append("Unread attribute '").append(name).append("' at path ").append(reader.getPath()).toString());
                    }
                    reader.skipAttributeValue();
                }
                try {
                    // The text becomes a Date through whatever converter the config has registered
                    // for Date. A missing converter propagates unchanged, while any other failure
                    // is wrapped in an IOException to fit the declared throws clause.
                    object.CreateDate = (Date) config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new IOException(e2);
                }
            }
        });
        // The tag name differs from the field it sets: the OrganizationInfoBasic element fills
        // Point.Owner.
        this.childElementBinders.put("OrganizationInfoBasic", new ChildElementBinder<Point>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, Point object)
                    throws IOException {
                object.Owner = (OrganizationInfoBasic) config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config);
            }
        });
    }
    
    /**
     * Expects the reader to be just inside the opening Point tag; this method does not consume the
     * end tag. Fields whose child never appears keep their defaults (null, 0, 0.0), and a repeated
     * child overwrites the earlier value.
     */
    public Point fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        Point object = new Point();
        while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw new IOException(new StringBuilder().append("Could not map the xml attribute with the name '").append(name).append("' at path ").append(reader.getPath()).append(" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().").toString());
            }
            reader.skipAttributeValue();
        }
        // Loops until the element has neither child elements nor text left. Stray text between
        // children is an error in strict mode and is otherwise discarded.
        while (true) {
            if (!reader.hasElement()) {
                if (!reader.hasTextContent()) {
                    return object;
                }
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException(new StringBuilder().append("Could not map the xml element's text content at path '").append(reader.getPath()).append(" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().").toString());
                }
                reader.skipTextContent();
                continue;
            }
            reader.beginElement();
            String qualifiedElementName = reader.nextElementName();
            // An unknown tag throws in strict mode; otherwise its whole subtree is skipped, so the
            // loop resumes at the next sibling.
            ChildElementBinder<Point> childElementBinder = this.childElementBinders.get(qualifiedElementName);
            if (childElementBinder != null) {
                childElementBinder.fromXml(reader, config, object);
                // Each binder reads only the child's content, so the matching end tag is consumed
                // here.
                reader.endElement();
            } else if (config.exceptionOnUnreadXml()) {
                throw new IOException(new StringBuilder().append("Could not map the xml element with the tag name <").append(qualifiedElementName).append("> at path '").append(reader.getPath()).append("' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().").toString());
            } else {
                reader.skipRemainingElement();
            }
        }
    }

    /**
     * A null object produces no output at all. A null tagName falls back to Point, and a caller
     * may pass a different tag instead.
     */
    public void toXml(XmlWriter writer, TikXmlConfig config, Point object, String tagName) throws IOException {
        if (object != null) {
            if (tagName == null) {
                writer.beginElement("Point");
            } else {
                writer.beginElement(tagName);
            }
            // The child order is fixed here (Campaign, PointValue, KnoadId, PointType, Product,
            // CreateDate, OrganizationInfoBasic), while fromXml accepts children in any order.
            if (object.Campaign != null) {
                config.getTypeAdapter(Campaign.class).toXml(writer, config, object.Campaign, "Campaign"); 
            }
            // Primitive fields have no null state, so PointValue and PointType are always written,
            // even when they are left at their default of zero.
            writer.beginElement("PointValue");
            writer.textContent(object.PointValue);writer.endElement();
            if (object.KnoadId != null) {
                writer.beginElement("KnoadId");
                String content = object.KnoadId;
                if (content != null) {
                    writer.textContent(content); 
                }
                writer.endElement();
            } 
            writer.beginElement("PointType");
            writer.textContent(object.PointType);writer.endElement();
            if (object.Product != null) {
                config.getTypeAdapter(ProductInfoBasic.class).toXml(writer, config, object.Product, "Product"); 
            }
            if (object.CreateDate != null) {
                writer.beginElement("CreateDate");
                if (object.CreateDate != null) {
                    try {
                        // The Date converter from the config decides the text format. It has to
                        // match the read side in the CreateDate binder for a written Point to
                        // parse back.
                        writer.textContent(config.getTypeConverter(Date.class).write(object.CreateDate));
                    } catch (TypeConverterNotFoundException e) {
                        throw e;
                    } catch (Exception e2) {
                        throw new IOException(e2);
                    }
                }
                writer.endElement();
            } 
            if (object.Owner != null) {
                // Owner is written under the OrganizationInfoBasic tag so that the fromXml binder
                // of that name reads it back into Owner.
                config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, object.Owner, "OrganizationInfoBasic"); 
            } 
            writer.endElement();
        } 
    }
}
