/*
 * Maps EditGroupResponse to and from XML with TikXml. The constructor registers binders for the
 * child tags ErrorDescription, Ack, ErrorCode and IdentityNo, and each one stores an element's
 * text in the string field of the same name. fromXml creates the object, clears the root's
 * attributes, then loops: it opens a child, looks up its binder, lets it read the content, and
 * closes the child. toXml writes the non-null fields back out in a fixed order.
 * exceptionOnUnreadXml switches unmapped input between throwing an IOException and being skipped.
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

public class EditGroupResponse$$TypeAdapter implements TypeAdapter<EditGroupResponse> {
    /**
     * Built once in the constructor and only looked up after that; lookups are exact and
     * case-sensitive.
     */
    private Map<String, ChildElementBinder<EditGroupResponse>> childElementBinders;

    
    public EditGroupResponse$$TypeAdapter() {
        this.childElementBinders = new HashMap<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.client.android.network.response.EditGroupResponse>>();
        // The binder must leave the child's end tag unread, because fromXml calls endElement right
        // after it returns.
        this.childElementBinders.put("ErrorDescription", new ChildElementBinder<EditGroupResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, EditGroupResponse value) throws IOException {
                while (reader.hasAttribute()) {
                    String __nextAttributeName = reader.nextAttributeName();
                    // Attributes starting with xmlns are skipped even in strict mode, so namespace
                    // declarations never cause an exception.
                    if (config.exceptionOnUnreadXml() && !__nextAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + __nextAttributeName + "\' at path " + reader.getPath()); 
                    } else {
                    reader.skipAttributeValue();
                    }
                }
                // A repeated ErrorDescription element replaces the earlier value, so the last one
                // wins.
                value.ErrorDescription = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("Ack", new ChildElementBinder<EditGroupResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, EditGroupResponse value) throws IOException {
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
        // ErrorCode stays as the text that was read; nothing converts it to a number.
        this.childElementBinders.put("ErrorCode", new ChildElementBinder<EditGroupResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, EditGroupResponse value) throws IOException {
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
        this.childElementBinders.put("IdentityNo", new ChildElementBinder<EditGroupResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, EditGroupResponse value) throws IOException {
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
     * Absent elements leave their fields as constructed. For example, with strict mode off,
     * <EditGroupResponse><ErrorCode>7</ErrorCode><Note>x</Note></EditGroupResponse> yields
     * ErrorCode "7" and skips Note; with strict mode on, Note raises an IOException.
     */
    @Override()
    public com.solsatix.beno.client.android.network.response.EditGroupResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        com.solsatix.beno.client.android.network.response.EditGroupResponse value = new com.solsatix.beno.client.android.network.response.EditGroupResponse();
        
        // The root has no mapped attributes, so in strict mode any non-xmlns root attribute fails
        // the parse.
        while (reader.hasAttribute()) {
            String __nextAttributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !__nextAttributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name \'" + __nextAttributeName + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
            reader.skipAttributeValue();
            }
        }
        
        // Ends at the first point with neither a child nor text, that is, the root's closing tag,
        // which this method leaves unconsumed.
        while (true) {
			if (reader.hasElement()) {
			    reader.beginElement();
			    String tagName = reader.nextElementName();
			    
			    ChildElementBinder<EditGroupResponse> binder = childElementBinders.get(tagName);
			    if(binder != null) {
			    	// Order matters: the binder reads attributes and text first, and only then
			    	// does endElement close the child.
			    	binder.fromXml(reader, config, value);
			    	reader.endElement();
			    } else if(config.exceptionOnUnreadXml()) {
				    throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
				} else {
				    // In lenient mode the whole unmapped child is dropped; this branch makes no
				    // matching endElement call.
				    reader.skipRemainingElement();
				}
			} else if(reader.hasTextContent()) {
			    // Text placed directly inside the root has no field to land in.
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
     * A null object produces no output at all; elementName replaces the default tag
     * EditGroupResponse when it is given.
     */
    @Override()
    public void toXml(XmlWriter writer, TikXmlConfig config, EditGroupResponse object, String elementName) throws IOException {
        if (object == null) {
            return;
        }
        if(elementName == null) {
            writer.beginElement("EditGroupResponse");   
        } else {
            writer.beginElement(elementName);   
        }
        
        // Fields are written in the order ErrorDescription, Ack, ErrorCode, IdentityNo regardless
        // of input order, and a null field writes no element at all.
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
        
        // Closes the root element opened after the null check.
        writer.endElement();
    }
    
}
