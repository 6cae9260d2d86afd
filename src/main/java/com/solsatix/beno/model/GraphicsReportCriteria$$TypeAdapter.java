/*
 * Converts GraphicsReportCriteria objects to and from XML for the TikXml library. The constructor
 * fills a map from child tag name to binder. fromXml builds an empty object, checks its
 * attributes, and then hands each child element to the binder for its tag. toXml writes the fields
 * back in a fixed order. Nested objects (AdditionalInfo, Parameter, InfoForm) go to the adapters
 * the config returns, while the Form wrapper and Value are handled here as plain text.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GraphicsReportCriteria$$TypeAdapter implements TypeAdapter<GraphicsReportCriteria> {
	
	/**
	 * Maps a tag name to its binder. It is filled once in the constructor and afterwards only read
	 * by fromXml, and a tag with no entry counts as unread XML.
	 */
	private Map<String, ChildElementBinder<GraphicsReportCriteria>> childElementBinders = new HashMap<>();

	public  GraphicsReportCriteria$$TypeAdapter() {
        // The adapter the config holds for AdditionalInfo parses this content, and the result
        // replaces any earlier value, so a repeated tag keeps only the last one.
        childElementBinders.put("AdditionalInfo", new ChildElementBinder<GraphicsReportCriteria>() {
			@Override public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportCriteria value) throws IOException {
				value.AdditionalInfo = config.getTypeAdapter(AdditionalInfo.class).fromXml(reader, config);
			}
		});

		// The Form tag is only a wrapper: its FormTitle and FormID children are plain text mapped
		// onto FormDesc and FormId, not onto the Form field, which is read from the InfoForm tag
		// instead.
		childElementBinders.put("Form", new NestedChildElementBinder<GraphicsReportCriteria>(false) {
			{
		        // Assigns the nested binder's own map, not the adapter's, so FormTitle and FormID
		        // match only inside a Form element.
		        childElementBinders = new HashMap<>();
		        //ChildElementBinders for properties
                childElementBinders.put("FormTitle", new ChildElementBinder<GraphicsReportCriteria>() {
					@Override public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportCriteria value) throws IOException {
						while(reader.hasAttribute()) {
		                    String name = reader.nextAttributeName();
		                    // Namespace declarations (names starting with xmlns) are skipped even
		                    // in strict mode, and any other attribute here fails the parse when
		                    // exceptionOnUnreadXml is on.
		                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
		                        throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
		                    } else {
		                        reader.skipAttributeValue();
		                    }
		                }
						
						String tmpStr = reader.nextTextContent();
		                value.FormDesc = tmpStr;
					}
				});
                childElementBinders.put("FormID", new ChildElementBinder<GraphicsReportCriteria>() {
					@Override public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportCriteria value) throws IOException {
						while(reader.hasAttribute()) {
		                    String name = reader.nextAttributeName();
		                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
		                        throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
		                    } else {
		                        reader.skipAttributeValue();
		                    }
		                }
						
						String tmpStr = reader.nextTextContent();
		                value.FormId = tmpStr;
					}
				});
			}
		});

		// LogicalOperator and OperatorType share the Parameter adapter and differ only in the
		// field they land in.
		childElementBinders.put("LogicalOperator", new ChildElementBinder<GraphicsReportCriteria>() {
			@Override public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportCriteria value) throws IOException {
				value.LogicalOperator = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
			}
		});

                childElementBinders.put("Value", new ChildElementBinder<GraphicsReportCriteria>() {
			@Override public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportCriteria value) throws IOException {
				while(reader.hasAttribute()) {
                    String name = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
				
				String tmpStr = reader.nextTextContent();
                value.Value = tmpStr;
			}
		});

		// The InfoForm tag, not Form, fills the Form field, and toXml writes it under that same
		// name, so both tags survive a round trip without clashing.
		childElementBinders.put("InfoForm", new ChildElementBinder<GraphicsReportCriteria>() {
			@Override public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportCriteria value) throws IOException {
				value.Form = config.getTypeAdapter(InfoForm.class).fromXml(reader, config);
			}
		});

		childElementBinders.put("OperatorType", new ChildElementBinder<GraphicsReportCriteria>() {
			@Override public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReportCriteria value) throws IOException {
				value.OperatorType = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
			}
		});

        
	}
	
	/**
	 * Expects the reader to be inside this element's opening tag with its name already consumed,
	 * because attributes are read first. It returns once the element has no further content and
	 * leaves closing it to the caller.
	 */
	@Override public GraphicsReportCriteria fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
		GraphicsReportCriteria value = new GraphicsReportCriteria();
		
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
            if(reader.hasElement()) {
                // A matched binder consumes the child's content and endElement then closes it. On
                // the lenient path skipRemainingElement consumes through the end tag itself, so no
                // endElement follows it.
                reader.beginElement();
                String elementName = reader.nextElementName();
                ChildElementBinder<GraphicsReportCriteria> binder = childElementBinders.get(elementName);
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

	/**
	 * A null value writes nothing, not even an empty tag. A null elementName falls back to
	 * GraphicsReportCriteria, while the facet adapter passes Criteria.
	 */
	@Override public void toXml(XmlWriter writer, TikXmlConfig config, GraphicsReportCriteria value, String elementName) throws IOException {
		if(value == null) {
		    // do nothing
		} else {
			if (elementName == null) elementName = "GraphicsReportCriteria";
            writer.beginElement(elementName);
            
            if (value.AdditionalInfo!=null) {
                config.getTypeAdapter(AdditionalInfo.class).toXml(writer, config, value.AdditionalInfo, "AdditionalInfo");
            }
			
            // The Form wrapper is always written: with FormDesc and FormId both null the output
            // still holds an empty Form element, which fromXml reads back as both fields null.
            writer.beginElement("Form");
            if (value.FormDesc!=null) {
                writer.beginElement("FormTitle");
                String tmpStr = value.FormDesc;
                if (tmpStr != null) writer.textContent(tmpStr);
                writer.endElement();
			}
            if (value.FormId!=null) {
                writer.beginElement("FormID");
                String tmpStr = value.FormId;
                if (tmpStr != null) writer.textContent(tmpStr);
                writer.endElement();
			}
            writer.endElement();

            // Children are emitted in this fixed order, but fromXml dispatches by tag name and so
            // accepts them in any order.
            if (value.LogicalOperator!=null) {
                config.getTypeAdapter(Parameter.class).toXml(writer, config, value.LogicalOperator, "LogicalOperator");
            }

            if (value.Value!=null) {
                writer.beginElement("Value");
                String tmpStr = value.Value;
                if (tmpStr != null) writer.textContent(tmpStr);
                writer.endElement();
			}

            if (value.Form!=null) {
                config.getTypeAdapter(InfoForm.class).toXml(writer, config, value.Form, "InfoForm");
            }

            if (value.OperatorType!=null) {
                config.getTypeAdapter(Parameter.class).toXml(writer, config, value.OperatorType, "OperatorType");
            }

            writer.endElement();
		}
	}
}
