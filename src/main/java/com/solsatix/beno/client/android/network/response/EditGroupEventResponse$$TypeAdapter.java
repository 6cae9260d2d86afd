/*
 * Converts EditGroupEventResponse objects to and from XML through the TikXml reader and writer.
 * The constructor fills a map from the four child tag names to binders, and each binder copies one
 * element's text into the matching string field. fromXml builds an empty object, clears the root's
 * attributes, then opens each child, hands it to its binder and closes it. toXml writes the same
 * four fields back as child elements. The config flag exceptionOnUnreadXml decides whether
 * unmapped attributes, elements or text throw or are skipped.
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

public class EditGroupEventResponse$$TypeAdapter implements TypeAdapter<EditGroupEventResponse> {
    /**
     * Tag name to binder lookup, filled once in the constructor and only read by fromXml
     * afterwards; a tag without an entry counts as unmapped.
     */
    private Map<String, ChildElementBinder<EditGroupEventResponse>> childElementBinders;

    
    /**
     * Keys are compared exactly, case included, so a child named ack would not reach the Ack
     * binder.
     */
    public EditGroupEventResponse$$TypeAdapter() {
        this.childElementBinders = new HashMap<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.client.android.network.response.EditGroupEventResponse>>();
        // Called just after the child's name has been read: the binder consumes the child's
        // attributes and text, but not its end tag, which fromXml closes.
        this.childElementBinders.put("ErrorDescription", new ChildElementBinder<EditGroupEventResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, EditGroupEventResponse value) throws IOException {
                while (reader.hasAttribute()) {
                    String __nextAttributeName = reader.nextAttributeName();
                    // The prefix test lets namespace declarations such as xmlns:a through even in
                    // strict mode, so they are skipped rather than thrown on.
                    if (config.exceptionOnUnreadXml() && !__nextAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + __nextAttributeName + "\' at path " + reader.getPath()); 
                    } else {
                    reader.skipAttributeValue();
                    }
                }
                // If the same tag appears twice, the later text overwrites the earlier one.
                value.ErrorDescription = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("Ack", new ChildElementBinder<EditGroupEventResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, EditGroupEventResponse value) throws IOException {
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
        // ErrorCode is kept as the raw text, with no numeric parsing.
        this.childElementBinders.put("ErrorCode", new ChildElementBinder<EditGroupEventResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, EditGroupEventResponse value) throws IOException {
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
        this.childElementBinders.put("IdentityNo", new ChildElementBinder<EditGroupEventResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, EditGroupEventResponse value) throws IOException {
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
     * Each call returns a new object, and a field whose element is absent keeps its constructed
     * value. With exceptionOnUnreadXml off, the input
     * <EditGroupEventResponse><Ack>OK</Ack><Extra/></EditGroupEventResponse> sets Ack to "OK" and
     * drops Extra; with it on, the <Extra> element throws an IOException.
     */
    @Override()
    public com.solsatix.beno.client.android.network.response.EditGroupEventResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        com.solsatix.beno.client.android.network.response.EditGroupEventResponse value = new com.solsatix.beno.client.android.network.response.EditGroupEventResponse();
        
        // No root attribute is mapped, so in strict mode any root attribute other than xmlns, for
        // example id="1", aborts the parse.
        while (reader.hasAttribute()) {
            String __nextAttributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !__nextAttributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name \'" + __nextAttributeName + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
            reader.skipAttributeValue();
            }
        }
        
        // Stops when the reader reports neither a child element nor text; this method never calls
        // endElement for the root itself.
        while (true) {
			if (reader.hasElement()) {
			    reader.beginElement();
			    String tagName = reader.nextElementName();
			    
			    ChildElementBinder<EditGroupEventResponse> binder = childElementBinders.get(tagName);
			    if(binder != null) {
			    	// The binder has to finish reading before endElement closes the child, so that
			    	// each mapped child is balanced before the next sibling is examined.
			    	binder.fromXml(reader, config, value);
			    	reader.endElement();
			    } else if(config.exceptionOnUnreadXml()) {
				    throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
				} else {
				    // Lenient mode discards the whole unmapped child, and no endElement call
				    // follows on this branch.
				    reader.skipRemainingElement();
				}
			} else if(reader.hasTextContent()) {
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
     * A null object writes nothing, not even an empty element; a null elementName falls back to
     * the tag EditGroupEventResponse.
     */
    @Override()
    public void toXml(XmlWriter writer, TikXmlConfig config, EditGroupEventResponse object, String elementName) throws IOException {
        if (object == null) {
            return;
        }
        if(elementName == null) {
            writer.beginElement("EditGroupEventResponse");   
        } else {
            writer.beginElement(elementName);   
        }
        
        // Children are always written in the order ErrorDescription, Ack, ErrorCode, IdentityNo,
        // whatever order they were read in, and a null field produces no element.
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
        
        // Closes the single root element that was opened after the null check.
        writer.endElement();
    }
    
}
