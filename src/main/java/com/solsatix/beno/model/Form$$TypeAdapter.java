/*
 * Converts a Form to and from XML through the TikXml reader and writer. Reading begins after the
 * caller has opened the Form element. Attributes are checked first. Each child element's name is
 * then looked up in a map of binders built once in the constructor, and each binder fills one Form
 * field. Nested PersonInfoBasic, OrganizationInfoBasic and Date values are handed to adapters
 * fetched from the config. Writing emits one child per non-null field in a fixed order. Fields are
 * assigned directly, so this class must stay in Form's package.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Form$$TypeAdapter implements TypeAdapter<Form>
{

	/**
	 * Tag name to the binder that reads it; filled only in the constructor. Names here must match
	 * those toXml writes, or a written Form cannot be read back.
	 */
	private Map<String, ChildElementBinder<Form>> childElementBinders = new HashMap<>();



	public  Form$$TypeAdapter()
	{
		// Nested values are read by the config's adapter for their type; the binder leaves the end
		// tag for fromXml to close after it returns.
		childElementBinders.put("PersonInfoBasic",new ChildElementBinder<Form>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, Form value) throws IOException {
				value.personInfo = config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config);
			}
		});
		childElementBinders.put("FormCreateTime",new ChildElementBinder<Form>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, Form value) throws IOException {
				value.createTime = config.getTypeAdapter(Date.class).fromXml(reader, config);
			}
		});
		// Text children first drain their own attributes, rejecting any that do not start with
		// xmlns when exceptionOnUnreadXml is on, then store the element's text.
		childElementBinders.put("FormCalculatedData",new ChildElementBinder<Form>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, Form value) throws IOException {
				while (reader.hasAttribute()) {
					String attribute = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					} else {
						reader.skipAttributeValue();
					}
				}
				value.calculatedData = reader.nextTextContent();
			}
		});
		childElementBinders.put("FormTitle",new ChildElementBinder<Form>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, Form value) throws IOException {
				while (reader.hasAttribute()) {
					String attribute = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					} else {
						reader.skipAttributeValue();
					}
				}
				value.title = reader.nextTextContent();
			}
		});
		childElementBinders.put("FormID",new ChildElementBinder<Form>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, Form value) throws IOException {
				while (reader.hasAttribute()) {
					String attribute = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					} else {
						reader.skipAttributeValue();
					}
				}
				value.formId = reader.nextTextContent();
			}
		});
		childElementBinders.put("FormKey",new ChildElementBinder<Form>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, Form value) throws IOException {
				while (reader.hasAttribute()) {
					String attribute = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
					} else {
						reader.skipAttributeValue();
					}
				}
				value.formKey = reader.nextTextContent();
			}
		});
		childElementBinders.put("OrganizationInfoBasic",new ChildElementBinder<Form>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, Form value) throws IOException {
				value.organizationInfo = config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config);
			}
		});
	}
	/**
	 * Children may arrive in any order. A missing child leaves its field null, and a repeated
	 * child overwrites the earlier value. The Form end tag is left for the caller.
	 */
	@Override
	public Form fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

		Form value = new Form();
		while (reader.hasAttribute()) {

			String attribute = reader.nextAttributeName();
			// With exceptionOnUnreadXml on, an attribute named id throws while xmlns:x is skipped;
			// with it off every attribute is skipped.
			if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
				throw new IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
			} else {
				reader.skipAttributeValue();
			}
			
		}
			
		// Returns once the reader reports neither a child element nor text, meaning the Form
		// content is used up.
		while(true) {
			if (reader.hasElement()) {
				reader.beginElement();
				String elementName = reader.nextElementName();
				ChildElementBinder<Form> childElementBinder = childElementBinders.get(elementName);
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, config, value);
					// Only known children need this call; for unknown ones skipRemainingElement
					// consumes the rest of the element instead.
					reader.endElement();
				} else {
					if (config.exceptionOnUnreadXml()) {
						throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
					}

					reader.skipRemainingElement();
				}
			} else {
				if (reader.hasTextContent()) {
					if (config.exceptionOnUnreadXml()) {
						throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
					}

					reader.skipTextContent();
				} else {
					return value;
				}
					
			}
		}
			

	}

	/**
	 * A null value writes nothing, not even an empty tag. A null tagName falls back to Form.
	 */
	@Override
	public void toXml(XmlWriter writer, TikXmlConfig config, Form value, String tagName) throws IOException {
		if(value == null) {
			return;
		}

		if(tagName == null) {
			writer.beginElement("Form");
		} else {
			writer.beginElement(tagName);
		}

		// Nested adapters receive an explicit tag name and write their own start and end tags
		// under it.
		if(value.personInfo != null) {
			config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, value.personInfo, "PersonInfoBasic");
		}


		if(value.createTime != null) {
			config.getTypeAdapter(Date.class).toXml(writer, config, value.createTime, "FormCreateTime");
		}


		if(value.calculatedData != null) {
			writer.beginElement("FormCalculatedData");

			
				String CalculatedData =  value.calculatedData;
				if (CalculatedData != null) {
					writer.textContent(CalculatedData);
				}
				writer.endElement();

		}

		if(value.title != null) {
			writer.beginElement("FormTitle");

			
				String Title =  value.title;
				if (Title != null) {
					writer.textContent(Title);
				}
				writer.endElement();

		}

		if(value.formId != null) {
			writer.beginElement("FormID");

			
				String FormId =  value.formId;
				if (FormId != null) {
					writer.textContent(FormId);
				}
				writer.endElement();

		}

		if(value.formKey != null) {
			writer.beginElement("FormKey");

			
				String FormKey =  value.formKey;
				if (FormKey != null) {
					writer.textContent(FormKey);
				}
				writer.endElement();

		}

		if(value.organizationInfo != null) {
			config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, value.organizationInfo, "OrganizationInfoBasic");
		}

		writer.endElement();

	}

}
