/*
 * Reads and writes a FeatureBasic, which carries only an id, a value and a value description,
 * through the tikxml reader and writer. The constructor registers one binder per child tag.
 * fromXml dispatches each child of the element to its binder by name, and toXml writes the three
 * string fields back, each only when non-null. Unknown attributes, elements or text raise an
 * IOException when the config's exceptionOnUnreadXml flag is on and are skipped otherwise.
 * Attributes whose names start with xmlns are always skipped.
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

public class FeatureBasic$$TypeAdapter implements TypeAdapter<FeatureBasic> {

    /**
     * Three entries keyed by exact, case-sensitive tag name, filled once in the constructor.
     */
    private Map<String, ChildElementBinder<FeatureBasic> > childElementBinders = new HashMap<String, ChildElementBinder<FeatureBasic> >();

    public FeatureBasic$$TypeAdapter() {
        childElementBinders.put("FeatureID", new ChildElementBinder<FeatureBasic>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeatureBasic value) throws IOException {

                // Attributes on these property elements carry no data. Strict mode rejects any
                // that do not start with xmlns, and the rest are skipped so the text can be read.
                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }


                // Plain string assignment, so a second FeatureID child replaces the first.
                String tmpFeatureId = reader.nextTextContent();
                value.featureId = tmpFeatureId;
            }
        });
        childElementBinders.put("FeatureValueDesc", new ChildElementBinder<FeatureBasic>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeatureBasic value) throws IOException {

                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }


                String tmpFeatureValueDesc = reader.nextTextContent();
                value.featureValueDesc = tmpFeatureValueDesc;
            }
        });
        childElementBinders.put("FeatureValue", new ChildElementBinder<FeatureBasic>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeatureBasic value) throws IOException {

                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }


                String tmpFeatureValue = reader.nextTextContent();
                value.featureValue = tmpFeatureValue;
            }
        });
    }

    @Override
    public  FeatureBasic fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // The tag names match those Feature's adapter uses for the same three fields. Children
        // such as FeatureType have no binder here and fall into the unknown-element branch.
        FeatureBasic value = new FeatureBasic();

        while(reader.hasAttribute()){
            String attributeName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attributeName +"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            reader.skipAttributeValue();
        }

        // Runs until neither a child element nor text is next, leaving the closing tag for the
        // caller.
        while(true) {

            if(reader.hasElement()){
                reader.beginElement();

                String nextElementName = reader.nextElementName();
                ChildElementBinder<FeatureBasic> elementBinder = childElementBinders.get(nextElementName);

                if(elementBinder != null) {
                    elementBinder.fromXml(reader, config, value);

                    // The binder consumed only the child's attributes and text, so its closing tag
                    // is consumed here.
                    reader.endElement();
                } else {
                    if(config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + nextElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }
                    // skipRemainingElement consumes the whole unknown child, so endElement is not
                    // called on this branch.
                    reader.skipRemainingElement();
                }
                continue;

            } else if(reader.hasTextContent()){
                if(config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }
                // Text placed directly inside FeatureBasic has no field, so outside strict mode it
                // is dropped.
                reader.skipTextContent();
                continue;
            }
            break;
        }

        return value;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, FeatureBasic value, String tagName) throws IOException {
        // A null value produces no output at all.
        if(value != null) {

            if(tagName == null) {
                // Without a tagName the element is named FeatureBasic. Callers embedding the
                // object elsewhere pass their own tag.
                writer.beginElement("FeatureBasic");
            } else {
                writer.beginElement(tagName);
            }

            // With all three fields null, the output is an empty FeatureBasic element, which reads
            // back as an object with all fields null.
            if(value.featureId != null) {
                writer.beginElement("FeatureID");

                String tmpFeatureId = value.featureId;

                if(tmpFeatureId != null) {
                    writer.textContent(tmpFeatureId);
                }

                writer.endElement();
            }

            if(value.featureValueDesc != null) {
                writer.beginElement("FeatureValueDesc");

                String tmpFeatureValueDesc = value.featureValueDesc;

                if(tmpFeatureValueDesc != null) {
                    writer.textContent(tmpFeatureValueDesc);
                }

                writer.endElement();
            }

            if(value.featureValue != null) {
                writer.beginElement("FeatureValue");

                String tmpFeatureValue = value.featureValue;

                if(tmpFeatureValue != null) {
                    writer.textContent(tmpFeatureValue);
                }

                writer.endElement();
            }

            // Closes the element opened with tagName or the default name.
            writer.endElement();
        }
    }
}
