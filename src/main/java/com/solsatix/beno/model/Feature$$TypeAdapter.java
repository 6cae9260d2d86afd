/*
 * Maps a Feature to and from XML through the tikxml reader and writer. The constructor fills a
 * table that links each child tag name to a binder. Most binders read that child's text into one
 * Feature field. The binder for the FeatureDefinitions wrapper instead hands each
 * FeatureDefinition child to the adapter the config holds for FeatureDefinition. fromXml creates
 * an empty Feature and dispatches every child by tag name, so children may arrive in any order.
 * toXml writes the fields back in one fixed order. The config's exceptionOnUnreadXml flag decides
 * whether unknown attributes, elements or text raise an IOException or are skipped.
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

/**
 * Holds no per-read state beyond the binder table, so one instance can serve repeated reads and
 * writes.
 */
public class Feature$$TypeAdapter implements TypeAdapter<Feature> {

    /**
     * Tag name to binder, filled once in the constructor and only read afterwards. Lookups are
     * exact and case-sensitive, so a child named featureid instead of FeatureID falls into the
     * unknown-element branch of fromXml.
     */
    private Map<String, ChildElementBinder<Feature> > childElementBinders = new HashMap<String, ChildElementBinder<Feature> >();

    public Feature$$TypeAdapter() {
        childElementBinders.put("FeatureTypeDesc", new ChildElementBinder<Feature>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Feature value) throws IOException {

                // Attributes on a property element carry no data for the field. In strict mode any
                // attribute whose name does not begin with xmlns aborts the read. Otherwise each
                // one is skipped so the reader reaches the element's text content.
                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }


                // A second FeatureTypeDesc child overwrites the value read from the first, since
                // the binder simply assigns.
                String tmpFeatureTypeDesc = reader.nextTextContent();
                value.featureTypeDesc = tmpFeatureTypeDesc;
            }
        });
        childElementBinders.put("FeatureType", new ChildElementBinder<Feature>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Feature value) throws IOException {

                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }


                // The reader converts the text to an int. When no FeatureType child is present,
                // the field keeps Java's default of 0.
                int tmpFeatureType = reader.nextTextContentAsInt();
                value.featureType = tmpFeatureType;
            }
        });
        childElementBinders.put("FeatureIsBeno", new ChildElementBinder<Feature>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Feature value) throws IOException {

                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }



                // The reader converts the text to a boolean. If FeatureIsBeno never appears, beno
                // stays false.
                boolean tmpBeno = reader.nextTextContentAsBoolean();
                value.beno = tmpBeno;
            }
        });
        childElementBinders.put("FeatureMandatory", new ChildElementBinder<Feature>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Feature value) throws IOException {

                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }


                // Same pattern as FeatureIsBeno: an absent FeatureMandatory element leaves
                // mandatory false.
                boolean tmpMandatory = reader.nextTextContentAsBoolean();
                value.mandatory = tmpMandatory;
            }
        });
        // The FeatureDefinitions wrapper has no field of its own. The binders registered in this
        // initializer handle its children, so each FeatureDefinition inside the wrapper ends up in
        // the definitions list.
        childElementBinders.put("FeatureDefinitions", new NestedChildElementBinder<Feature>(false) {{
            childElementBinders = new HashMap<String, ChildElementBinder<Feature> >();
            childElementBinders.put("FeatureDefinition", new ChildElementBinder<Feature>() {

                @Override
                public void fromXml(XmlReader reader, TikXmlConfig config, Feature value) throws IOException {

                    // The list is created only when the first FeatureDefinition child is read. A
                    // Feature whose FeatureDefinitions wrapper is empty or missing therefore keeps
                    // definitions null, and Feature.getDefinitionMap receives that null.
                    if(value.definitions == null) {
                        value.definitions = new ArrayList<FeatureDefinition>();
                    }

                    List<FeatureDefinition> tmpDefinitions = value.definitions;
                    // Parsing of each entry is left to the adapter the config holds for
                    // FeatureDefinition. Entries are appended in document order: three children
                    // give a list of size 3 with the first child at index 0.
                    FeatureDefinition tmpDefinition = config.getTypeAdapter(FeatureDefinition.class).fromXml(reader, config);
                    tmpDefinitions.add(tmpDefinition);
                }
            });
        }});
        childElementBinders.put("FeatureThumbnail", new ChildElementBinder<Feature>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Feature value) throws IOException {

                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }


                // Stored as raw text; nothing here checks its form.
                String tmpThumbnail = reader.nextTextContent();
                value.thumbnail = tmpThumbnail;
            }
        });
        childElementBinders.put("FeatureValueDesc", new ChildElementBinder<Feature>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Feature value) throws IOException {

                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }


                // featureValueDesc, featureValue and featureId are package-private fields
                // inherited from FeatureBasic. The binders for FeatureValueDesc, FeatureValue and
                // FeatureID assign them directly, which compiles because this adapter shares their
                // package.
                String tmpFeatureValueDesc = reader.nextTextContent();
                value.featureValueDesc = tmpFeatureValueDesc;
            }
        });
        childElementBinders.put("FeatureValue", new ChildElementBinder<Feature>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Feature value) throws IOException {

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
        childElementBinders.put("FeatureID", new ChildElementBinder<Feature>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Feature value) throws IOException {

                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }


                String tmpFeatureId = reader.nextTextContent();
                value.featureId = tmpFeatureId;
            }
        });
        childElementBinders.put("FeatureSelectable", new ChildElementBinder<Feature>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Feature value) throws IOException {

                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }



                // An absent FeatureSelectable element leaves selectable false.
                boolean tmpSelectable = reader.nextTextContentAsBoolean();
                value.selectable = tmpSelectable;
            }
        });
        childElementBinders.put("FeatureMasterType", new ChildElementBinder<Feature>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Feature value) throws IOException {

                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }


                String tmpFeatureMasterType = reader.nextTextContent();
                value.featureMasterType = tmpFeatureMasterType;
            }
        });
        childElementBinders.put("FeatureOrderNo", new ChildElementBinder<Feature>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Feature value) throws IOException {

                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }


                // orderNo is the only key Feature.compareTo sorts by. An absent FeatureOrderNo
                // element leaves it 0.
                int tmpOrderNo = reader.nextTextContentAsInt();
                value.orderNo = tmpOrderNo;
            }
        });
        childElementBinders.put("FeatureMasterTypeDesc", new ChildElementBinder<Feature>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Feature value) throws IOException {

                while(reader.hasAttribute()){
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName +"' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }


                String tmpFeatureMasterTypeDesc = reader.nextTextContent();
                value.featureMasterTypeDesc = tmpFeatureMasterTypeDesc;
            }
        });
    }

    @Override
    public  Feature fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // Expects the reader to stand just after the Feature element's name, before its
        // attributes, which is where the child branch below leaves it before calling a binder. The
        // caller closes the element afterwards.
        Feature value = new Feature();

        while(reader.hasAttribute()){
            String attributeName = reader.nextAttributeName();
            // Unlike the binders, this message points at the java mapping. Names beginning with
            // xmlns pass in strict mode too, and every attribute is then skipped.
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attributeName +"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            reader.skipAttributeValue();
        }

        // Consumes children until the reader reports neither a child element nor text, that is
        // until the element's end is next.
        while(true) {

            if(reader.hasElement()){
                reader.beginElement();

                String nextElementName = reader.nextElementName();
                // A null binder means the tag has no mapping in this class.
                ChildElementBinder<Feature> elementBinder = childElementBinders.get(nextElementName);

                if(elementBinder != null) {
                    elementBinder.fromXml(reader, config, value);

                    // The binder reads only attributes and content, so the child's closing tag is
                    // consumed here.
                    reader.endElement();
                } else {
                    if(config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + nextElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }
                    // skipRemainingElement consumes the unknown child through its end, which is
                    // why endElement is not called on this branch.
                    reader.skipRemainingElement();
                }
                continue;

            } else if(reader.hasTextContent()){
                // Text sitting directly inside Feature, between or around its children, has no
                // field to go to.
                if(config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }
                reader.skipTextContent();
                continue;
            }
            // Leaving the loop with the end of Feature still unread lets the caller balance it
            // with endElement.
            break;
        }

        return value;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, Feature value, String tagName) throws IOException {
        // A null value writes nothing at all, not even an empty element.
        if(value != null) {

            // Falls back to the tag Feature when no tagName is given. A caller nesting this object
            // under another name passes that name instead.
            if(tagName == null) {
                writer.beginElement("Feature");
            } else {
                writer.beginElement(tagName);
            }

            // String fields are written only when non-null, so a null field is omitted and reads
            // back as null.
            if(value.featureTypeDesc != null) {
                writer.beginElement("FeatureTypeDesc");

                String tmpFeatureTypeDesc = value.featureTypeDesc;

                if(tmpFeatureTypeDesc != null) {
                    writer.textContent(tmpFeatureTypeDesc);
                }

                writer.endElement();
            }


            // Primitive fields are always written. A Feature read from XML without FeatureType
            // therefore comes back out with a FeatureType of 0.
            writer.beginElement("FeatureType");

            int tmpFeatureType = value.featureType;

            writer.textContent(tmpFeatureType);

            writer.endElement();


            writer.beginElement("FeatureIsBeno");

            boolean tmpBeno = value.beno;

            writer.textContent(tmpBeno);

            writer.endElement();


            writer.beginElement("FeatureMandatory");

            boolean tmpMandatory = value.mandatory;

            writer.textContent(tmpMandatory);

            writer.endElement();


            // The FeatureDefinitions wrapper is always written, even when definitions is null. An
            // empty wrapper reads back with definitions still null, because the list is created
            // only on the first child.
            writer.beginElement("FeatureDefinitions");

            List<FeatureDefinition> tmpDefinitions = value.definitions;

            if(tmpDefinitions != null) {

                int size = tmpDefinitions.size();
                for(int i=0; i<size; i++) {

                    FeatureDefinition tmpDefinitionsItem = tmpDefinitions.get(i);
                    // Each item is written under the tag FeatureDefinition, the same key the
                    // nested binder listens for, so the written output reads back into the list.
                    config.getTypeAdapter(FeatureDefinition.class).toXml(writer, config, tmpDefinitionsItem, "FeatureDefinition");

                }
            }

            writer.endElement();

            if(value.thumbnail != null) {
                writer.beginElement("FeatureThumbnail");

                String tmpThumbnail = value.thumbnail;

                if(tmpThumbnail != null) {
                    writer.textContent(tmpThumbnail);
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

            if(value.featureId != null) {
                writer.beginElement("FeatureID");

                String tmpFeatureId = value.featureId;

                if(tmpFeatureId != null) {
                    writer.textContent(tmpFeatureId);
                }

                writer.endElement();
            }


            writer.beginElement("FeatureSelectable");

            boolean tmpSelectable = value.selectable;

            writer.textContent(tmpSelectable);

            writer.endElement();

            if(value.featureMasterType != null) {
                writer.beginElement("FeatureMasterType");

                String tmpFeatureMasterType = value.featureMasterType;

                if(tmpFeatureMasterType != null) {
                    writer.textContent(tmpFeatureMasterType);
                }

                writer.endElement();
            }


            // Written even when 0, matching the other primitive fields.
            writer.beginElement("FeatureOrderNo");

            int tmpOrderNo = value.orderNo;

            writer.textContent(tmpOrderNo);

            writer.endElement();

            if(value.featureMasterTypeDesc != null) {
                writer.beginElement("FeatureMasterTypeDesc");

                String tmpFeatureMasterTypeDesc = value.featureMasterTypeDesc;

                if(tmpFeatureMasterTypeDesc != null) {
                    writer.textContent(tmpFeatureMasterTypeDesc);
                }

                writer.endElement();
            }

            // Closes the element opened under tagName or the default Feature tag.
            writer.endElement();
        }
    }
}
