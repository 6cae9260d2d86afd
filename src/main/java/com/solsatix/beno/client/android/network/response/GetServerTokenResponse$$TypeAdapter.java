/*
 * Reads and writes GetServerTokenResponse objects as XML for TikXml. It maps only four text
 * children: ErrorDescription, Ack, ErrorCode and IdentityNo. The constructor registers one binder
 * per tag. fromXml rejects or skips root attributes, then dispatches each child element to its
 * binder by name until the root's content ends. toXml writes the non-null fields back inside a
 * root element.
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

public class GetServerTokenResponse$$TypeAdapter implements TypeAdapter<GetServerTokenResponse> {

    /**
     * Tag-name-to-binder map filled once by the constructor. A child whose exact name is missing
     * here is treated as unmapped in fromXml.
     */
    private Map<String, ChildElementBinder<GetServerTokenResponse>> childElementBinders = new HashMap<String, ChildElementBinder<GetServerTokenResponse>>();
    
    public  GetServerTokenResponse$$TypeAdapter() {
        // Each binder first consumes the child's attributes, throwing for a non-"xmlns" name when
        // exceptionOnUnreadXml is on. It then reads the element's text into the field of the same
        // name.
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetServerTokenResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetServerTokenResponse value) throws IOException {
                while(reader.hasAttribute()) {
                    String attrPath = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrPath.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrPath + "' at path " + reader.getPath() );
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.ErrorDescription = reader.nextTextContent();
            }
        });
        childElementBinders.put("Ack", new ChildElementBinder<GetServerTokenResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetServerTokenResponse value) throws IOException {
                while(reader.hasAttribute()) {
                    String attrPath = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrPath.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrPath + "' at path " + reader.getPath() );
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.Ack = reader.nextTextContent();
            }
        });
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetServerTokenResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetServerTokenResponse value) throws IOException {
                while(reader.hasAttribute()) {
                    String attrPath = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrPath.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrPath + "' at path " + reader.getPath() );
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.ErrorCode = reader.nextTextContent();
            }
        });
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetServerTokenResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetServerTokenResponse value) throws IOException {
                while(reader.hasAttribute()) {
                    String attrPath = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrPath.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrPath + "' at path " + reader.getPath() );
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.IdentityNo = reader.nextTextContent();
            }
        });
    }
    
    @Override
    public GetServerTokenResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        GetServerTokenResponse value = new GetServerTokenResponse();
        
        // The attribute rule here matches the binders' rule. "xmlns" attributes are always
        // skipped; any other attribute throws unless exceptionOnUnreadXml is off.
        while(reader.hasAttribute()) {
            String attrPath = reader.nextAttributeName();
            if(!config.exceptionOnUnreadXml() || attrPath.startsWith("xmlns")) {
                reader.skipAttributeValue();
            } else {
                throw new IOException("Could not map the xml attribute with the name '" + attrPath + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
        }
        
        // The loop runs until the reader shows neither a child element nor text, which marks the
        // end of the root's content.
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement();
                // The element must be opened before its name can be read and looked up. A matched
                // binder leaves the closing tag for endElement. An unmatched tag under the lenient
                // setting is consumed entirely by skipRemainingElement.
                String elementPath = reader.nextElementName();
                ChildElementBinder<GetServerTokenResponse> childElementBinder = childElementBinders.get(elementPath);
        
                if(childElementBinder != null) {
                    // For example, <Ack>Success</Ack> sets value.Ack to "Success", and endElement
                    // then consumes </Ack>.
                    childElementBinder.fromXml(reader, config, value);
                    reader.endElement();
                } else {
                    if(config.exceptionOnUnreadXml()) {
                         throw new IOException("Could not map the xml element with the tag name <" + elementPath + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");   
                    } else {
                        reader.skipRemainingElement();
                    }
                }
            } else if(reader.hasTextContent()) {
                // Loose text directly inside the root has no target field. It either throws or is
                // skipped.
                if(config.exceptionOnUnreadXml()) {
                     throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");   
                } else {
                    reader.skipTextContent();
                }
            } else {
                return value;
            }
        }
        
    }
    
    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, GetServerTokenResponse value, String elementName) throws IOException {
        // A null value produces no output. Without an elementName, the root tag is
        // "GetServerTokenResponse".
        if(value != null) {
            if(elementName == null) {
                writer.beginElement("GetServerTokenResponse");
            } else {
                writer.beginElement(elementName);
            }
        
            // A null string field is left out entirely rather than written empty, and reading it
            // back leaves the field null.
            if(value.ErrorDescription != null) {
                writer.beginElement("ErrorDescription");
                String contentValue = value.ErrorDescription;
                
                if(contentValue != null) {
                    writer.textContent(contentValue); 
                } 
                writer.endElement();
            }
        
            if(value.Ack != null) {
                writer.beginElement("Ack");
                String contentValue = value.Ack;
                
                if(contentValue != null) {
                    writer.textContent(contentValue); 
                } 
                writer.endElement();
            }
        
            if(value.ErrorCode != null) {
                writer.beginElement("ErrorCode");
                String contentValue = value.ErrorCode;
                
                if(contentValue != null) {
                    writer.textContent(contentValue); 
                } 
                writer.endElement();
            }
        
            if(value.IdentityNo != null) {
                writer.beginElement("IdentityNo");
                String contentValue = value.IdentityNo;
                
                if(contentValue != null) {
                    writer.textContent(contentValue); 
                } 
                writer.endElement();
            }
            
            // Closes the root element opened at the start of this method.
            writer.endElement();
        }
    }
}
