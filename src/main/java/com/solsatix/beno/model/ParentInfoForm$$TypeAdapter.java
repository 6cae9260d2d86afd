/*
 * Converts a ParentInfoForm to and from XML by handing its two child elements,
 * ParentFormRelationType and InfoForm, to the Parameter and InfoForm adapters fetched from the
 * config. fromXml creates an empty ParentInfoForm, handles its attributes, and loops over the
 * children, sending each known one to its binder and closing it with endElement. Unknown children,
 * attributes and stray text raise an IOException or are skipped, according to
 * exceptionOnUnreadXml. Only relationType and infoForm are assigned by this adapter. toXml writes
 * those two back under the same tag names, so the output reads back through fromXml.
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
public class ParentInfoForm$$TypeAdapter implements TypeAdapter<ParentInfoForm> {

    /**
     * Two entries, keyed by child tag name. Each binder leaves the reader inside the child so that
     * the nested adapter reads that child's attributes and body.
     */
    private Map<String,ChildElementBinder<ParentInfoForm>> childElementBinders = new HashMap<>();



    public ParentInfoForm$$TypeAdapter() {
         //Init maps
        childElementBinders.put("ParentFormRelationType", new ChildElementBinder<ParentInfoForm>() {
            // The Parameter adapter reads the ParentFormRelationType element as if it were a
            // Parameter element, since it never checks the tag name. A repeated child replaces the
            // earlier Parameter.
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, ParentInfoForm value) throws IOException {
                //Reading complex type Parameter (nested)
                value.relationType = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
            }
        });
        childElementBinders.put("InfoForm", new ChildElementBinder<ParentInfoForm>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, ParentInfoForm value) throws IOException {
                //Reading complex type InfoForm (nested)
                value.infoForm = config.getTypeAdapter(InfoForm.class).fromXml(reader, config);
            }
        });
    }

    @Override
    public ParentInfoForm fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // ParentInfoForm initializes none of its fields, so anything absent from the XML stays
        // null.
        ParentInfoForm value = new ParentInfoForm();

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

        //Reading elements of complex type ParentInfoForm
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String nextPropertyName = reader.nextElementName();
                ChildElementBinder<ParentInfoForm> childElementBinder = childElementBinders.get(nextPropertyName);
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
    public void toXml(XmlWriter writer, TikXmlConfig config, ParentInfoForm value, String tagName) throws IOException {
        if (value != null) {
            if (tagName == null) {
                writer.beginElement("Form");
            } else {
                writer.beginElement(tagName);
            }

        //Writing child elements
        if (value.relationType != null) {

            // Passing ParentFormRelationType as tagName makes the Parameter adapter emit that tag
            // instead of Parameter, matching the binder key used on read.
            config.getTypeAdapter(Parameter.class).toXml(writer, config, value.relationType, "ParentFormRelationType");
        }

        // A null child is left out entirely rather than written as an empty element.
        if (value.infoForm != null) {

            config.getTypeAdapter(InfoForm.class).toXml(writer, config, value.infoForm, "InfoForm");
        }

            writer.endElement();
        }
    }


}
