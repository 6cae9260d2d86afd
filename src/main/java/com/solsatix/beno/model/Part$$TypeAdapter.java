/*
 * Converts a Part to and from XML. fromXml reads FormTitle and FormID as text. It collects each
 * AdditionalInfo inside an AdditionalInfos wrapper into a list, handing every item to the
 * AdditionalInfo adapter from the config. Unknown elements, attributes and stray text raise an
 * IOException or are skipped, according to exceptionOnUnreadXml. toXml writes the two strings when
 * non-null, then the wrapper with one AdditionalInfo element per list item.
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

/** Auto generated class by TikXml Compiler. Do not change by yourself nor delete*/
@SuppressWarnings("")
public class Part$$TypeAdapter implements TypeAdapter<Part> {

    /**
     * Three top-level entries: FormTitle, FormID and the AdditionalInfos wrapper, whose binder
     * keeps its own map for the items inside it.
     */
    private Map<String,ChildElementBinder<Part>> childElementBinders = new HashMap<>();



    public Part$$TypeAdapter() {
         //Init maps
        childElementBinders.put("FormTitle", new ChildElementBinder<Part>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Part value) throws IOException {
                //Reading attributes
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                //Reading elements of complex type Part
                value.formTitle = reader.nextTextContent();
            }
        });
        // Assigned directly to the package-private field, since Part suppresses its Lombok
        // setters.
        childElementBinders.put("FormID", new ChildElementBinder<Part>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Part value) throws IOException {
                //Reading attributes
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                //Reading elements of complex type Part
                value.formId = reader.nextTextContent();
            }
        });
        // The wrapper maps to no field of its own; its binder passes the wrapper's children by
        // name to a second level of binders.
        childElementBinders.put("AdditionalInfos", new NestedChildElementBinder<Part>(false) {
            {
                // Inside this initializer, the unqualified childElementBinders is the field
                // inherited from NestedChildElementBinder, not the outer adapter's map, because
                // Java resolves inherited members before enclosing ones.
                childElementBinders = new HashMap<>();
                childElementBinders.put("AdditionalInfo", new ChildElementBinder<Part>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, Part value) throws IOException {
                        // The list is created on the first item only, so a missing or empty
                        // wrapper leaves additionalInfos null. Items are appended in document
                        // order, and items from repeated wrappers land in the same list.
                        if(value.additionalInfos == null) {
                            value.additionalInfos = new ArrayList<>();
                        }
                        value.additionalInfos.add( config.getTypeAdapter(AdditionalInfo.class).fromXml(reader, config));
                    }
                });
            }
        });
    }

    /**
     * Creates a Part whose fields all start null and fills them from the children; a repeated
     * FormTitle or FormID overwrites the earlier value.
     */
    @Override
    public Part fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        Part value = new Part();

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

        //Reading elements of complex type Part
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String nextPropertyName = reader.nextElementName();
                ChildElementBinder<Part> childElementBinder = childElementBinders.get(nextPropertyName);
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, value);
                    reader.endElement();
                }
                else {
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

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, Part value, String tagName) throws IOException {
        if (value != null) {
            if (tagName == null) {
                writer.beginElement("Part");
            } else {
                writer.beginElement(tagName);
            }

        //Writing child elements
        if (value.formTitle != null) {
            writer.beginElement("FormTitle");
            String text = value.formTitle;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }
        if (value.formId != null) {
            writer.beginElement("FormID");
            String text = value.formId;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }
        // The wrapper is written even when the list is null or empty, giving an empty
        // AdditionalInfos element. Reading that back leaves additionalInfos null.
        writer.beginElement("AdditionalInfos");
        
        if(value.additionalInfos != null) {
            List<AdditionalInfo> list = value.additionalInfos;
            // The size is read once before the loop. Each item is written under the tag
            // AdditionalInfo, the same name the nested binder looks up on read.
            int size = list.size();
            for(int i = 0; i < size; i++) {
                AdditionalInfo item = list.get(i);
                config.getTypeAdapter(AdditionalInfo.class).toXml(writer, config, item, "AdditionalInfo");
            }
        }
        writer.endElement();

            // Closes the Part (or tagName) element; the endElement just before it closes the
            // wrapper.
            writer.endElement();
        }
    }


}
