/*
 * Reads and writes EditPersonResponse as XML through TikXml. The constructor maps the tags
 * ErrorDescription, Ack, ErrorCode and IdentityNo to binders, each of which stores that element's
 * text in the field of the same name. fromXml makes a fresh object, deals with the root's
 * attributes, then repeatedly opens a child, runs the matching binder and closes the child until
 * no content is left. toXml emits the non-null fields as child elements in a fixed order. Under
 * exceptionOnUnreadXml, unmapped attributes, elements and text throw; otherwise they are skipped.
 */
package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class EditPersonResponse$$TypeAdapter implements TypeAdapter<EditPersonResponse> {
    /**
     * Tag-to-binder table, filled in the constructor and only read by fromXml; a missing key marks
     * a tag as unmapped.
     */
    private Map<String, ChildElementBinder<EditPersonResponse>> childElementBinders;

    
    public EditPersonResponse$$TypeAdapter() {
        this.childElementBinders = new HashMap<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.client.android.network.response.EditPersonResponse>>();
        // Runs with the reader just inside the child: it consumes the attributes and text, and
        // leaves the end tag for fromXml's endElement.
        this.childElementBinders.put("ErrorDescription", new ChildElementBinder<EditPersonResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, EditPersonResponse value) throws IOException {
                while (reader.hasAttribute()) {
                    String __nextAttributeName = reader.nextAttributeName();
                    // The xmlns prefix check exempts namespace declarations from the strict-mode
                    // exception.
                    if (config.exceptionOnUnreadXml() && !__nextAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + __nextAttributeName + "\' at path " + reader.getPath()); 
                    } else {
                    reader.skipAttributeValue();
                    }
                }
                // When a tag repeats, each binder run overwrites the field, so the last occurrence
                // is kept.
                value.ErrorDescription = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("Ack", new ChildElementBinder<EditPersonResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, EditPersonResponse value) throws IOException {
                while (reader.hasAttribute()) {
                    String __nextAttributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !__nextAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + __nextAttributeName + "\' at path " + reader.getPath()); 
                    } else {
                    reader.skipAttributeValue();
                    }
                }
                value.Ack = reader.nextTextContent();
            }
        });
        // The error code is stored as a plain string, exactly as read.
        this.childElementBinders.put("ErrorCode", new ChildElementBinder<EditPersonResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, EditPersonResponse value) throws IOException {
                while (reader.hasAttribute()) {
                    String __nextAttributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !__nextAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + __nextAttributeName + "\' at path " + reader.getPath()); 
                    } else {
                    reader.skipAttributeValue();
                    }
                }
                value.ErrorCode = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("IdentityNo", new ChildElementBinder<EditPersonResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, EditPersonResponse value) throws IOException {
                while (reader.hasAttribute()) {
                    String __nextAttributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !__nextAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + __nextAttributeName + "\' at path " + reader.getPath()); 
                    } else {
                    reader.skipAttributeValue();
                    }
                }
                value.IdentityNo = reader.nextTextContent();
            }
        });
    }

    /**
     * Returns a new object per call; fields whose elements are missing keep their constructed
     * values. For example, with strict mode off,
     * <EditPersonResponse><IdentityNo>42</IdentityNo><Other/></EditPersonResponse> fills
     * IdentityNo with "42" and drops Other; with strict mode on, Other throws.
     */
    @Override()
    public com.solsatix.beno.client.android.network.response.EditPersonResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        com.solsatix.beno.client.android.network.response.EditPersonResponse value = new com.solsatix.beno.client.android.network.response.EditPersonResponse();
        
        // Nothing is mapped from root attributes, so in strict mode any root attribute not
        // starting with xmlns throws.
        while (reader.hasAttribute()) {
            String __nextAttributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !__nextAttributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name \'" + __nextAttributeName + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
            reader.skipAttributeValue();
            }
        }
        
        // Exits once the reader shows neither a child element nor text; the root's own end tag is
        // not consumed here.
        while (true) {
			if (reader.hasElement()) {
			    reader.beginElement();
			    String tagName = reader.nextElementName();
			    
			    ChildElementBinder<EditPersonResponse> binder = childElementBinders.get(tagName);
			    if(binder != null) {
			    	// endElement must come after the binder has read the child, so the reader is
			    	// back at sibling level before the next iteration.
			    	binder.fromXml(reader, config, value);
			    	reader.endElement();
			    } else if(config.exceptionOnUnreadXml()) {
				    throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
				} else {
				    // Lenient mode skips the unmapped child entirely, and no endElement is called
				    // on this path.
				    reader.skipRemainingElement();
				}
			} else if(reader.hasTextContent()) {
			    // Bare text under the root cannot be mapped to any field.
			    if(config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element\'s text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                reader.skipTextContent();
                }
            } else {
	            break;
			}
		} 
		return value;
    }



    /**
     * Returns without writing anything for a null object; a null elementName falls back to
     * EditPersonResponse.
     */
    @Override()
    public void toXml(XmlWriter writer, TikXmlConfig config, EditPersonResponse object, String elementName) throws IOException {
        if (object == null) {
            return;
        }
        if(elementName == null) {
            writer.beginElement("EditPersonResponse");   
        } else {
            writer.beginElement(elementName);   
        }
        
        // The output order is fixed as ErrorDescription, Ack, ErrorCode, IdentityNo, and null
        // fields are left out rather than written as empty elements.
        if (object.ErrorDescription != null) {
 
            writer.beginElement("ErrorDescription"); 
            String ErrorDescription = object.ErrorDescription;
            if (ErrorDescription != null) {
                writer.textContent(ErrorDescription);
            }
            writer.endElement();
        }
        
        if (object.Ack != null) {
 
            writer.beginElement("Ack"); 
            String Ack = object.Ack;
            if (Ack != null) {
                writer.textContent(Ack);
            }
            writer.endElement();
        }
        
        if (object.ErrorCode != null) {
 
            writer.beginElement("ErrorCode"); 
            String ErrorCode = object.ErrorCode;
            if (ErrorCode != null) {
                writer.textContent(ErrorCode);
            }
            writer.endElement();
        }
        
        if (object.IdentityNo != null) {
 
            writer.beginElement("IdentityNo"); 
            String IdentityNo = object.IdentityNo;
            if (IdentityNo != null) {
                writer.textContent(IdentityNo);
            }
            writer.endElement();
        }
        
        // Closes the one root element opened after the null check.
        writer.endElement();
    }
    
}
