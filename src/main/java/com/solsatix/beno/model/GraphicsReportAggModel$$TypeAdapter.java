/*
 * Maps GraphicsReportAggModel to and from XML through the TikXml reader and writer. The
 * constructor fills a table from child tag name to binder once. fromXml walks the children of the
 * current element, looks each tag up in that table and lets the binder store the parsed value on a
 * fresh model. Nested objects go to the adapters that TikXmlConfig returns for their classes.
 * Criterias, Ranges and HeaderTexts are wrapper tags whose binders hold their own inner table, so
 * each inner item is appended to a list, and toXml writes the same tags back in a fixed order.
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
import java.util.Map;

/**
 * The generated type adapter to parse and write xmls
 */
public class GraphicsReportAggModel$$TypeAdapter implements TypeAdapter<GraphicsReportAggModel> {

    /**
     * Keyed by the exact child tag name, so matching is case-sensitive; it is filled only in the
     * constructor, and fromXml only reads it.
     */
    private Map<String, ChildElementBinder<GraphicsReportAggModel>> childElementBinders =
            new HashMap<>();

    public GraphicsReportAggModel$$TypeAdapter() {
        // Inside this anonymous subclass's initializer, childElementBinders is the nested binder's
        // own inherited map, not the outer field, so a Criteria tag is recognised only inside a
        // Criterias wrapper.
        childElementBinders.put("Criterias", new NestedChildElementBinder<GraphicsReportAggModel>(false) {{
            childElementBinders = new HashMap<>();
            childElementBinders.put("Criteria", new ChildElementBinder<GraphicsReportAggModel>() {
                @Override
                public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportAggModel value) throws IOException {
                    // The list is created on the first Criteria item, so a model with no Criterias
                    // element, or an empty one, keeps criterias null rather than an empty list.
                    if (value.criterias == null) {
                        value.criterias = new ArrayList<GraphicsReportCriteria>();
                    }
                    // Each call parses one whole Criteria element, so two Criteria children give a
                    // two-item list in document order.
                    GraphicsReportCriteria item = config.getTypeAdapter(GraphicsReportCriteria.class).fromXml(reader, config);
                    value.criterias.add(item);
                }
            });
        }});
        childElementBinders.put("AdditionalInfo", new ChildElementBinder<GraphicsReportAggModel>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportAggModel value) throws IOException {
                // A repeated AdditionalInfo tag overwrites the earlier value, so only the last one
                // is kept.
                AdditionalInfo item = config.getTypeAdapter(AdditionalInfo.class).fromXml(reader, config);
                value.additionalInfo = item;
            }
        });
        childElementBinders.put("Ranges", new NestedChildElementBinder<GraphicsReportAggModel>(false) {{
            childElementBinders = new HashMap<>();
            childElementBinders.put("Range", new ChildElementBinder<GraphicsReportAggModel>() {
                @Override
                public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportAggModel value) throws IOException {
                    // Ranges follow the same pattern: the list appears with the first Range and
                    // keeps document order.
                    if (value.ranges == null) {
                        value.ranges = new ArrayList<GraphicsReportRange>();
                    }
                    GraphicsReportRange item = config.getTypeAdapter(GraphicsReportRange.class).fromXml(reader, config);
                    value.ranges.add(item);
                }
            });
        }});
        childElementBinders.put("Format", new ChildElementBinder<GraphicsReportAggModel>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportAggModel value) throws IOException {
                // Format is read as plain text, and any attributes on it are skipped; in strict
                // mode (exceptionOnUnreadXml) a non-xmlns attribute aborts parsing instead.
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                String item = reader.nextTextContent();
                value.format = item;
            }
        });
        childElementBinders.put("HeaderTexts", new NestedChildElementBinder<GraphicsReportAggModel>(false) {{
            childElementBinders = new HashMap<>();
            childElementBinders.put("LanguageDefinition", new ChildElementBinder<GraphicsReportAggModel>() {
                @Override
                public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportAggModel value) throws IOException {
                    // The header list is also created lazily and stays null when no
                    // LanguageDefinition child appears.
                    if (value.headerTextList == null) {
                        value.headerTextList = new ArrayList<LanguageDefinition>();
                    }
                    LanguageDefinition item = config.getTypeAdapter(LanguageDefinition.class).fromXml(reader, config);
                    value.headerTextList.add(item);
                }
            });
        }});
        childElementBinders.put("Form", new ChildElementBinder<GraphicsReportAggModel>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportAggModel value) throws IOException {
                InfoForm item = config.getTypeAdapter(InfoForm.class).fromXml(reader, config);
                value.form = item;
            }
        });
        childElementBinders.put("Style", new ChildElementBinder<GraphicsReportAggModel>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportAggModel value) throws IOException {
                // Style gets the same text-only handling as Format.
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                String item = reader.nextTextContent();
                value.style = item;
            }
        });
        childElementBinders.put("GraphicsAggOperator", new ChildElementBinder<GraphicsReportAggModel>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportAggModel value) throws IOException {
                // The whole GraphicsAggOperator element is handed to the Parameter adapter, and a
                // repeated tag overwrites the earlier value.
                Parameter item = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
                value.aggOperator = item;
            }
        });
    }

    @Override
    public GraphicsReportAggModel fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // Every field whose tag never appears stays null on the returned model.
        GraphicsReportAggModel result = new GraphicsReportAggModel();
        // Attributes have to be consumed before the children. The model maps none, so in strict
        // mode any attribute other than an xmlns declaration is an error; otherwise its value is
        // skipped.
        while (reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            reader.skipAttributeValue();
        }
        // Loops until neither a child element nor text remains, which marks the end of this
        // element's content; closing the AggModel tag itself is left to the caller.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String tagName = reader.nextElementName();
                ChildElementBinder<GraphicsReportAggModel> binder = childElementBinders.get(tagName);
                if (binder != null) {
                    // The binder reads only the child's content. endElement then closes the child
                    // tag, so the loop resumes at the next sibling.
                    binder.fromXml(reader, config, result);
                    reader.endElement();
                } else if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // In lenient mode an unknown element is dropped together with all of its
                    // descendants.
                    reader.skipRemainingElement();
                }
            } else if (reader.hasTextContent()) {
                // Loose text between children has no field, so strict mode fails and lenient mode
                // discards it.
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder()" + ".exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                break;
            }
        }
        return result;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, GraphicsReportAggModel value,
                      String tagName) throws IOException {
        // A null model produces no output at all, not even an empty tag.
        if (value == null) {
            return;
        }
        // Without an explicit tag the root defaults to AggModel.
        if (tagName == null) {
            writer.beginElement("AggModel");
        } else {
            writer.beginElement(tagName);
        }
        // Write all child elements
        writer.beginElement("Criterias");
        // The wrapper has already been opened, so a model whose criterias is null still emits an
        // empty Criterias element. Reading that back leaves criterias null again.
        if (value.criterias != null) {
            for (GraphicsReportCriteria item : value.criterias) {
                // Each item is written under the singular Criteria tag, which matches the inner
                // binder used when reading.
                config.getTypeAdapter(GraphicsReportCriteria.class).toXml(writer, config, item, "Criteria");
            }
        }
        writer.endElement();
        writer.beginElement("Ranges");
        if (value.ranges != null) {
            for (GraphicsReportRange item : value.ranges) {
                config.getTypeAdapter(GraphicsReportRange.class).toXml(writer, config, item, "Range");
            }
        }
        writer.endElement();
        writer.beginElement("HeaderTexts");
        if (value.headerTextList != null) {
            for (LanguageDefinition item : value.headerTextList) {
                config.getTypeAdapter(LanguageDefinition.class).toXml(writer, config, item, "LanguageDefinition");
            }
        }
        writer.endElement();
        // Single nested objects and text fields are written only when non-null, so absent values
        // come back as null after a round trip.
        if (value.additionalInfo != null) {
            config.getTypeAdapter(AdditionalInfo.class).toXml(writer, config, value.additionalInfo, "AdditionalInfo");
        }
        if (value.format != null) {
            writer.beginElement("Format");
            if (value.format != null) {
                writer.textContent(value.format);
            }
            writer.endElement();
        }
        if (value.form != null) {
            config.getTypeAdapter(InfoForm.class).toXml(writer, config, value.form, "Form");
        }
        if (value.style != null) {
            writer.beginElement("Style");
            if (value.style != null) {
                writer.textContent(value.style);
            }
            writer.endElement();
        }
        if (value.aggOperator != null) {
            config.getTypeAdapter(Parameter.class).toXml(writer, config, value.aggOperator, "GraphicsAggOperator");
        }
        // Closes the root element opened above, whether it was AggModel or the caller's tag.
        writer.endElement();
    }
}
