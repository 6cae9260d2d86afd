/*
 * Converts GraphicsReportFacetModel objects to and from XML for TikXml, in the same pattern as the
 * criteria adapter: a tag-to-binder map built in the constructor drives fromXml, and toXml writes
 * the fields in a fixed order. The Criteias wrapper holds repeated Criteria elements. The
 * GraphicsReportCriteria adapter from the config parses and writes each one, and they are
 * collected into a list. Unread attributes, elements and text either fail or are skipped according
 * to exceptionOnUnreadXml.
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

public class GraphicsReportFacetModel$$TypeAdapter implements TypeAdapter<GraphicsReportFacetModel> {
	
	private Map<String, ChildElementBinder<GraphicsReportFacetModel>> childElementBinders = new HashMap<>();

	public  GraphicsReportFacetModel$$TypeAdapter() {
        childElementBinders.put("AdditionalInfo", new ChildElementBinder<GraphicsReportFacetModel>() {
			@Override public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportFacetModel value) throws IOException {
				value.AdditionalInfo = config.getTypeAdapter(AdditionalInfo.class).fromXml(reader, config);
			}
		});

		// Criteias is only a wrapper whose own map holds the Criteria binder, so Criteria tags are
		// recognised only inside it.
		childElementBinders.put("Criteias", new NestedChildElementBinder<GraphicsReportFacetModel>(false) {
			{
		    childElementBinders = new HashMap<>();

		//ChildElementBinders for lists
		childElementBinders.put("Criteria", new ChildElementBinder<GraphicsReportFacetModel>() {
			@Override public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportFacetModel value) throws IOException {
				// The list is created on the first Criteria, so a document with none leaves
				// Criterias null. For example, two Criteria elements give a list of two in
				// document order, even if they sit in two separate Criteias wrappers.
				if(value.Criterias == null) value.Criterias = new ArrayList<>();
				value.Criterias.add(config.getTypeAdapter(GraphicsReportCriteria.class).fromXml(reader, config));
			}
		});
}
});

		// Here the Form tag itself goes to the InfoForm adapter, unlike in the criteria adapter,
		// where Form is a text wrapper.
		childElementBinders.put("Form", new ChildElementBinder<GraphicsReportFacetModel>() {
			@Override public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportFacetModel value) throws IOException {
				value.Form = config.getTypeAdapter(InfoForm.class).fromXml(reader, config);
			}
		});

		childElementBinders.put("Style", new ChildElementBinder<GraphicsReportFacetModel>() {
			@Override public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportFacetModel value) throws IOException {
				while(reader.hasAttribute()) {
                    String name = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
				
				// Style is taken as plain text once the element's attributes are cleared.
				String tmpStr = reader.nextTextContent();
                value.Style = tmpStr;
			}
		});

        
	}
	
	@Override public GraphicsReportFacetModel fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
		GraphicsReportFacetModel value = new GraphicsReportFacetModel();
		
		while(reader.hasAttribute()) {
		    String name = reader.nextAttributeName();
		    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
		        throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() +
		        " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
		        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
		    } else {
		         reader.skipAttributeValue();
		    }
        }
		
		while(true) {
            // A matched child is closed by endElement here, while skipRemainingElement consumes an
            // unknown child through its end tag.
            if(reader.hasElement()) {
                reader.beginElement();
                String elementName = reader.nextElementName();
                ChildElementBinder<GraphicsReportFacetModel> binder = childElementBinders.get(elementName);
                if (binder != null) {
                    binder.fromXml(reader, config, value);
                    reader.endElement();
                } else if(config.exceptionOnUnreadXml()){
                    throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() +
                    "' to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                    " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipRemainingElement();
                }
            } else if(reader.hasTextContent()) {
                if(config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }else {
                    reader.skipTextContent();
                }
            } else {
                break;
            }
		}
		
		return value;
	}

	@Override public void toXml(XmlWriter writer, TikXmlConfig config, GraphicsReportFacetModel value, String elementName) throws IOException {
		if(value == null) {
		    // do nothing
		} else {
			// Defaults to FacetModel, the same name as the @Xml annotation on the model class.
			if (elementName == null) elementName = "FacetModel";
            writer.beginElement(elementName);
            
            if (value.AdditionalInfo!=null) {
                config.getTypeAdapter(AdditionalInfo.class).toXml(writer, config, value.AdditionalInfo, "AdditionalInfo");
            }
			
            // The wrapper is written even when Criterias is null or empty. It then gives an empty
            // Criteias element, which reads back as a null list.
            writer.beginElement("Criteias");
            List<GraphicsReportCriteria> tmplist = value.Criterias;
			if(tmplist != null) {
			    for(int i=0,size = tmplist.size(); i<size; i++) {
                    GraphicsReportCriteria tmpval = tmplist.get(i);
                    
                // Each entry is written as a Criteria element, and a null entry writes nothing
                // because the criteria adapter ignores null values.
                config.getTypeAdapter(GraphicsReportCriteria.class).toXml(writer, config, tmpval, "Criteria");
                }
			}
            writer.endElement();

            if (value.Form!=null) {
                config.getTypeAdapter(InfoForm.class).toXml(writer, config, value.Form, "Form");
            }

            if (value.Style!=null) {
                writer.beginElement("Style");
                String tmpStr = value.Style;
                if (tmpStr != null) writer.textContent(tmpStr);
                writer.endElement();
			}

            writer.endElement();
		}
	}
}
