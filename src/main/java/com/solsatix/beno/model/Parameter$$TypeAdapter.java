/*
 * Converts a Parameter to and from XML. The constructor builds one binder per known child element
 * name and stores it in childElementBinders. fromXml creates an empty Parameter and rejects or
 * skips its attributes. It then walks the children and hands each known one to its binder, which
 * puts the element's text straight into the package-visible field. toXml writes the fields back as
 * child elements in a fixed order. The config's exceptionOnUnreadXml flag decides, at every step,
 * whether unmapped XML raises an IOException or is skipped.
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

/** Auto generated class by TikXml Compiler. Do not change by yourself nor delete*/
@SuppressWarnings("")
public class Parameter$$TypeAdapter implements TypeAdapter<Parameter> {

    /**
     * Keyed by exact, case-sensitive element name, filled once in the constructor and only read
     * afterwards. fromXml can therefore match exactly six children: Description, Value, Data,
     * OrderNo, ThumbnailPhoto and Key.
     */
    private Map<String,ChildElementBinder<Parameter>> childElementBinders = new HashMap<>();



    public Parameter$$TypeAdapter() {
         //Init maps
        childElementBinders.put("Description", new ChildElementBinder<Parameter>() {
            // Attributes on a child element are never mapped to a field. In strict mode each one
            // aborts parsing, except names starting with xmlns, which are always skipped. The
            // attribute loop runs before the text is read, matching the order in which the reader
            // presents an element's parts.
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Parameter value) throws IOException {
                //Reading attributes
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    // Example: with exceptionOnUnreadXml on, <Description lang="en"> throws, while
                    // an xmlns:x attribute on the same element is skipped.
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                //Reading elements of complex type Parameter
                value.description = reader.nextTextContent();
            }
        });
        // Same pattern as Description; if Value appears twice, the later element overwrites the
        // earlier text, so the last occurrence wins.
        childElementBinders.put("Value", new ChildElementBinder<Parameter>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Parameter value) throws IOException {
                //Reading attributes
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                //Reading elements of complex type Parameter
                value.value = reader.nextTextContent();
            }
        });
        // Assigns data directly rather than through a setter, so parsing keeps Data and Key
        // independent of each other.
        childElementBinders.put("Data", new ChildElementBinder<Parameter>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Parameter value) throws IOException {
                //Reading attributes
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                //Reading elements of complex type Parameter
                value.data = reader.nextTextContent();
            }
        });
        // The only non-text field: nextTextContentAsInt parses the element body into orderNo.
        childElementBinders.put("OrderNo", new ChildElementBinder<Parameter>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Parameter value) throws IOException {
                //Reading attributes
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                //Reading elements of complex type Parameter
                value.orderNo = reader.nextTextContentAsInt();
            }
        });
        childElementBinders.put("ThumbnailPhoto", new ChildElementBinder<Parameter>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Parameter value) throws IOException {
                //Reading attributes
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                //Reading elements of complex type Parameter
                value.thumbnailPhoto = reader.nextTextContent();
            }
        });
        // Assigns key directly, so setKey's overwriting of data does not happen here, and the
        // order of Key and Data in the XML makes no difference.
        childElementBinders.put("Key", new ChildElementBinder<Parameter>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Parameter value) throws IOException {
                //Reading attributes
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                //Reading elements of complex type Parameter
                value.key = reader.nextTextContent();
            }
        });
    }

    /**
     * Expects the reader positioned just after this element's name, with its attributes and body
     * still unread. The caller closes the element afterwards, as ParentInfoForm's adapter does
     * with endElement.
     */
    @Override
    public Parameter fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // The no-arg constructor leaves every String field at "" and orderNo at 0, so a child
        // missing from the XML keeps that default rather than null. selected has no binder and
        // stays false.
        Parameter value = new Parameter();

        //Reading attributes
        while (reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" +
                        attributeName +"' at path " + reader.getPath() + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build()." );
            }
            reader.skipAttributeValue();
        }

        //Reading elements of complex type Parameter
        while (true) {
            // The loop ends only when the reader reports neither another child element nor text,
            // which is the end of this element's body. Children and stray text may appear in any
            // order.
            if (reader.hasElement()) {
                reader.beginElement();
                // beginElement comes before nextElementName. The binder then reads the child's
                // attributes and body, and endElement closes the child so the next pass sees its
                // sibling.
                String nextPropertyName = reader.nextElementName();
                ChildElementBinder<Parameter> childElementBinder = childElementBinders.get(nextPropertyName);
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, value);
                    reader.endElement();
                }
                else {
                    // An unknown child is an error in strict mode. Otherwise skipRemainingElement
                    // discards the rest of it, and no endElement is called for it here.
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + nextPropertyName +
                                "> at path \'" + reader.getPath() + "\' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build()." );
                    } else {
                        reader.skipRemainingElement();
                    }
                }
            }
            //Reading text content
            else if (reader.hasTextContent()) {
               // Text placed directly inside Parameter, outside any child, has no field to go to.
               if (config.exceptionOnUnreadXml()) {
                  throw new IOException("Could not map the xml element's text content at path \'" +
                        reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                        "Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build()." );
               } else {
                  reader.skipTextContent();
               }
            }
            else break;
        }

        return value;
    }

    /**
     * A null value writes nothing. The element takes tagName when one is given, else Parameter, so
     * a parent can embed it under its own tag, as ParentInfoForm's adapter does with
     * ParentFormRelationType.
     */
    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, Parameter value, String tagName) throws IOException {
        if (value != null) {
            if (tagName == null) {
                writer.beginElement("Parameter");
            } else {
                writer.beginElement(tagName);
            }

        //Writing child elements
        if (value.description != null) {
            // String fields are written only when non-null. The default "" is non-null, so a
            // freshly built Parameter still emits an empty element for each one.
            writer.beginElement("Description");
            String text = value.description;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }
        if (value.value != null) {
            writer.beginElement("Value");
            String text = value.value;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }
        if (value.data != null) {
            writer.beginElement("Data");
            String text = value.data;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }
        // orderNo is a primitive, so OrderNo is always written, even when it is 0.
        writer.beginElement("OrderNo");
        writer.textContent(value.orderNo);
        writer.endElement();
        if (value.thumbnailPhoto != null) {
            writer.beginElement("ThumbnailPhoto");
            String text = value.thumbnailPhoto;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }
        if (value.key != null) {
            writer.beginElement("Key");
            String text = value.key;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }

            // Closes the outer element. Output order is Description, Value, Data, OrderNo,
            // ThumbnailPhoto, Key; fromXml looks each child up by name and does not depend on that
            // order.
            writer.endElement();
        }
    }


}
