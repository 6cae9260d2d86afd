/*
 * Reads and writes ResponseModel as XML through the TikXml library. The constructor fills a map
 * from child element name to a binder that copies that element's text into one string property.
 * fromXml walks an element's attributes and children and hands each known child to its binder,
 * while toXml writes each non-null property back as a child element. The config's
 * exceptionOnUnreadXml setting decides whether unexpected attributes, elements or text content
 * raise an IOException or are skipped.
 */
package com.solsatix.beno.client.android.network;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ResponseModel$$TypeAdapter implements TypeAdapter<ResponseModel> {
	/**
	 * Keyed by exact, case-sensitive tag name; only ErrorDescription, Ack, ErrorCode and
	 * IdentityNo are registered, so any other child counts as unread.
	 */
	private Map<String, ChildElementBinder<ResponseModel>> childElementBinders = new HashMap<String, ChildElementBinder<ResponseModel>>();

	public ResponseModel$$TypeAdapter() {
		childElementBinders.put("ErrorDescription", new ChildElementBinder<ResponseModel>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, ResponseModel value) throws IOException {
				// Attributes on the child element are never mapped: names starting with xmlns are
				// always skipped, and any other name throws when exceptionOnUnreadXml is on and is
				// skipped otherwise.
				while (reader.hasAttribute()) {
					String attrName = reader.nextAttributeName();
					if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
					} else {
						reader.skipAttributeValue();
					}
				}
				
				// A repeated tag calls the setter again, so the last occurrence wins.
				String tempValue =  reader.nextTextContent();
				value.setErrorDescription(tempValue);
			}
		});
		
		childElementBinders.put("Ack", new ChildElementBinder<ResponseModel>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, ResponseModel value) throws IOException {
				while (reader.hasAttribute()) {
					String attrName = reader.nextAttributeName();
					if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
					} else {
						reader.skipAttributeValue();
					}
				}
				
				String tempValue =  reader.nextTextContent();
				value.setAck(tempValue);
			}
		});
		
		childElementBinders.put("ErrorCode", new ChildElementBinder<ResponseModel>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, ResponseModel value) throws IOException {
				while (reader.hasAttribute()) {
					String attrName = reader.nextAttributeName();
					if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
					} else {
						reader.skipAttributeValue();
					}
				}
				
				String tempValue =  reader.nextTextContent();
				value.setErrorCode(tempValue);
			}
		});
		
		childElementBinders.put("IdentityNo", new ChildElementBinder<ResponseModel>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, ResponseModel value) throws IOException {
				while (reader.hasAttribute()) {
					String attrName = reader.nextAttributeName();
					if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
					} else {
						reader.skipAttributeValue();
					}
				}
				
				String tempValue =  reader.nextTextContent();
				value.setIdentityNo(tempValue);
			}
		});
		
	}
	
	@Override
	public ResponseModel fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
		// A fresh model is returned even when the element is empty, with every property left null.
		ResponseModel value = new ResponseModel();
		while (reader.hasAttribute()) {
			String attrName = reader.nextAttributeName();
			if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
				throw new IOException("Could not map the xml attribute with the name '" + attrName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
			} else {
				reader.skipAttributeValue();
			}
		}

		// Loops until the reader reports neither a child element nor text content, which ends this
		// element.
		while(true) {
			if (reader.hasElement()) {
				// beginElement and nextElementName must run before the binder reads the text, and
				// endElement after it, so the reader is positioned at the next sibling for the
				// following pass.
				reader.beginElement();
				String elementName = reader.nextElementName();
				// For example, <Ack>Success</Ack> finds the Ack binder and calls
				// setAck("Success"), while an unknown <Foo/> throws when exceptionOnUnreadXml is
				// on and is otherwise skipped as a whole.
				ChildElementBinder<ResponseModel> childElementBinder = childElementBinders.get(elementName);
				if(childElementBinder != null) {
					childElementBinder.fromXml(reader, config, value);
					reader.endElement();
				} else if(config.exceptionOnUnreadXml()) {
					throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
				} else {
					reader.skipRemainingElement();
				}
			} else if(reader.hasTextContent()){
				if(config.exceptionOnUnreadXml()) {
					throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
				}
				reader.skipTextContent();
			} else {
				break;
			}
		}

		return value;
	}
	
	@Override
	public void toXml(XmlWriter writer, TikXmlConfig config, ResponseModel value, String elementName) throws IOException {
		// A null model writes nothing at all, not even an empty element.
		if (value == null) {
			return;
		}
		
		// Without a caller-supplied name, the root tag defaults to responseModel.
		if(elementName == null) {
			writer.beginElement("responseModel");
		} else {
			writer.beginElement(elementName);
		}
		// Null properties are omitted entirely rather than written as empty elements.
		if(value.getErrorDescription() != null) {
			writer.beginElement("ErrorDescription");
			if(value.getErrorDescription() != null) {
				String realValue = value.getErrorDescription();
				writer.textContent(realValue);
			}
			writer.endElement();
		}
		
		if(value.getAck() != null) {
			writer.beginElement("Ack");
			if(value.getAck() != null) {
				String realValue = value.getAck();
				writer.textContent(realValue);
			}
			writer.endElement();
		}
		
		if(value.getErrorCode() != null) {
			writer.beginElement("ErrorCode");
			if(value.getErrorCode() != null) {
				String realValue = value.getErrorCode();
				writer.textContent(realValue);
			}
			writer.endElement();
		}
		
		if(value.getIdentityNo() != null) {
			writer.beginElement("IdentityNo");
			if(value.getIdentityNo() != null) {
				String realValue = value.getIdentityNo();
				writer.textContent(realValue);
			}
			writer.endElement();
		}
		
		writer.endElement();
	}
}
