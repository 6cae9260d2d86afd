/*
 * Reads and writes a GetOrganizationServiceResponse as XML through the TikXml reader and writer.
 * The constructor fills a map from child tag name to a binder. fromXml creates an empty response
 * and handles its attributes, then walks the child elements, looking each tag up in that map so
 * the binder can store text or a nested service on the instance. toXml writes the same tags back
 * in a fixed order and leaves out null fields. config.exceptionOnUnreadXml() decides whether
 * unmapped attributes, elements and text throw or are skipped.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.OrganizationService;
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GetOrganizationServiceResponse$$TypeAdapter implements TypeAdapter<GetOrganizationServiceResponse> {
    /**
     * Maps a tag name to its binder. It is filled once in the constructor and only read
     * afterwards. A child tag with no entry here counts as unread XML in fromXml.
     */
    private Map<String, ChildElementBinder<GetOrganizationServiceResponse>> childElementBinders = new HashMap<>();

    public GetOrganizationServiceResponse$$TypeAdapter() {
        // The four string binders follow one pattern: consume every attribute of the child, then
        // store the child's text. A repeated tag overwrites the earlier value, so two <Ack>
        // elements leave the second text in Ack.
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetOrganizationServiceResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config,
                    GetOrganizationServiceResponse instance) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeNameCurrent =reader.nextAttributeName(); 

                    // Namespace declarations such as xmlns or xmlns:x pass even in strict mode.
                    // Any other attribute fails in strict mode because this binder maps none.
                    if (config.exceptionOnUnreadXml() && !attributeNameCurrent.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeNameCurrent  + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                
                // ErrorDescription, Ack, ErrorCode and IdentityNo are not declared in
                // GetOrganizationServiceResponse itself, so they are inherited from ResponseModel.
                instance.ErrorDescription = reader.nextTextContent() ;
            }
        });
        childElementBinders.put("Ack", new ChildElementBinder<GetOrganizationServiceResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config,
                    GetOrganizationServiceResponse instance) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeNameCurrent =reader.nextAttributeName(); 

                    if (config.exceptionOnUnreadXml() && !attributeNameCurrent.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeNameCurrent  + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                
                instance.Ack = reader.nextTextContent() ;
            }
        });
        // This binder has no attribute loop because the OrganizationService adapter taken from
        // config reads the <Service> element's attributes and children itself and returns a new
        // object.
        childElementBinders.put("Service", new ChildElementBinder<GetOrganizationServiceResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config,
                    GetOrganizationServiceResponse instance) throws IOException {
                instance.service = config.getTypeAdapter(OrganizationService.class).fromXml(reader, config);
            }
        });
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetOrganizationServiceResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config,
                    GetOrganizationServiceResponse instance) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeNameCurrent =reader.nextAttributeName(); 

                    if (config.exceptionOnUnreadXml() && !attributeNameCurrent.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeNameCurrent  + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                
                instance.ErrorCode = reader.nextTextContent() ;
            }
        });
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetOrganizationServiceResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config,
                    GetOrganizationServiceResponse instance) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeNameCurrent =reader.nextAttributeName(); 

                    if (config.exceptionOnUnreadXml() && !attributeNameCurrent.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeNameCurrent  + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                
                instance.IdentityNo = reader.nextTextContent() ;
            }
        });
    }
    
    /**
     * Reads the attributes and children of an element whose start tag is already consumed.
     * Children may come in any order, since each is dispatched by name. A field with no matching
     * child stays null.
     */
    public GetOrganizationServiceResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        GetOrganizationServiceResponse instance = new GetOrganizationServiceResponse ();
        while (reader.hasAttribute()) {
            String attributeNameCurrent =reader.nextAttributeName(); 

            if (config.exceptionOnUnreadXml() && !attributeNameCurrent.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attributeNameCurrent + "' at path "  + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }

        // The loop ends only when the reader has neither another child element nor text, which is
        // the end of the current element.
        while (true) {
            if(reader.hasElement()) {
                // The child is entered before its name is read. After the binder runs, endElement
                // closes the child so the next pass sees the following sibling.
                reader.beginElement();
                String elementName = reader.nextElementName();
                ChildElementBinder<GetOrganizationServiceResponse> childElementBinder = childElementBinders.get(elementName);

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, instance);
                    reader.endElement();
                } else {
                    // For an unknown child, strict mode aborts the whole parse and lenient mode
                    // skips the child together with its subtree.
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '"+ reader.getPath() +"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        reader.skipRemainingElement();
                    }
                }
            } else if (reader.hasTextContent()) {
                // The response maps no text of its own, so stray text between children is an error
                // in strict mode and is dropped otherwise.
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                break;
            }
        }

        return instance;
    }
    
    /**
     * Writes nothing for a null object. A null elementName falls back to the tag
     * GetOrganizationServiceResponse, while a caller nesting this type can pass its own tag.
     */
    public void toXml(XmlWriter writer, TikXmlConfig config, GetOrganizationServiceResponse object, String elementName) throws IOException {
        if(object != null) {
        
            if (elementName == null) {
                writer.beginElement("GetOrganizationServiceResponse");
            } else {
                writer.beginElement(elementName);
            }
    
            // Each non-null field becomes one child element, and null fields are omitted rather
            // than written empty, so reading the output back restores the nulls. Output order is
            // ErrorDescription, Ack, Service, ErrorCode, IdentityNo; fromXml does not depend on
            // that order.
            if (object.ErrorDescription !=null) {{
                writer.beginElement("ErrorDescription");
                String text = object.ErrorDescription ;
                if(text!= null) {
                 writer.textContent(text);
                }
                writer.endElement();
            }}
            if (object.Ack !=null) {{
                writer.beginElement("Ack");
                String text = object.Ack ;
                if(text!= null) {
                 writer.textContent(text);
                }
                writer.endElement();
            }}
            if (object.service !=null) {
                // The tag name Service matches the key the constructor registers, so written
                // output reads back into the same field.
                config.getTypeAdapter(OrganizationService.class).toXml(writer, config, object.service  , "Service");
            }
            if (object.ErrorCode !=null) {{
                writer.beginElement("ErrorCode");
                String text = object.ErrorCode ;
                if(text!= null) {
                 writer.textContent(text);
                }
                writer.endElement();
            }}
            if (object.IdentityNo !=null) {{
                writer.beginElement("IdentityNo");
                String text = object.IdentityNo ;
                if(text!= null) {
                 writer.textContent(text);
                }
                writer.endElement();
            }}
    
            // Closes the outer element opened at the top of this block.
            writer.endElement();
        }
    }
}
