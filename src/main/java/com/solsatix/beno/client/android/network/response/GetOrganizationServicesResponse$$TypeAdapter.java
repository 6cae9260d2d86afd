/*
 * Reads and writes a GetOrganizationServicesResponse as XML, including a list of organization
 * services wrapped in a <ServiceList> element. The constructor registers top-level binders by tag
 * name. The ServiceList binder carries its own inner map, so <Service> elements are recognised
 * only inside that wrapper and are appended to the list. fromXml dispatches children by name and
 * applies the strict or lenient rules from config.exceptionOnUnreadXml(). toXml writes the string
 * fields and the wrapper in a fixed order.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.OrganizationService;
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

public class GetOrganizationServicesResponse$$TypeAdapter implements TypeAdapter<GetOrganizationServicesResponse> {
    /**
     * Holds the top-level tags only. Service has no entry here, so a <Service> placed directly
     * under the response is treated as an unknown child rather than added to the list.
     */
    private Map<String, ChildElementBinder<GetOrganizationServicesResponse>> childElementBinders = new HashMap<>();

    public GetOrganizationServicesResponse$$TypeAdapter() {
        // The string binders (ErrorDescription, Ack, ErrorCode, IdentityNo) each consume the
        // child's attributes, rejecting non-xmlns ones in strict mode, and then keep the text. A
        // repeated tag keeps its last text.
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetOrganizationServicesResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config,
                    GetOrganizationServicesResponse instance) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeNameCurrent =reader.nextAttributeName(); 

                    if (config.exceptionOnUnreadXml() && !attributeNameCurrent.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeNameCurrent  + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                
                instance.ErrorDescription = reader.nextTextContent() ;
            }
        });
        // The NestedChildElementBinder handles the <ServiceList> wrapper itself and hands each
        // inner child to the map built in the initializer block below.
        childElementBinders.put("ServiceList", new NestedChildElementBinder<GetOrganizationServicesResponse>(false) {
            {
                // Inside this anonymous subclass the simple name resolves to the inherited
                // childElementBinders of NestedChildElementBinder. The inner map therefore belongs
                // to this binder and does not replace the outer adapter's map.
                childElementBinders = new HashMap<>();
                childElementBinders.put("Service", new ChildElementBinder<GetOrganizationServicesResponse>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config,
                            GetOrganizationServicesResponse instance) throws IOException {
                        // The list is created on the first <Service>, so an empty or missing
                        // <ServiceList> leaves services null rather than an empty list.
                        if(instance.services == null) {
                            instance.services = new ArrayList<>();
                        }
                        // Services are added in document order. A wrapper with three <Service>
                        // children yields a list of size 3, and a second <ServiceList> appends to
                        // the same list instead of resetting it.
                        instance.services.add( config.getTypeAdapter(OrganizationService.class).fromXml(reader, config));
                    }
                });
            }
        });
        childElementBinders.put("Ack", new ChildElementBinder<GetOrganizationServicesResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config,
                    GetOrganizationServicesResponse instance) throws IOException {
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
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetOrganizationServicesResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config,
                    GetOrganizationServicesResponse instance) throws IOException {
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
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetOrganizationServicesResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config,
                    GetOrganizationServicesResponse instance) throws IOException {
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
     * Starts after the response's start tag is consumed and builds a fresh instance for each call.
     * A field whose child is missing stays null, and the inherited string fields come from
     * ResponseModel.
     */
    public GetOrganizationServicesResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        GetOrganizationServicesResponse instance = new GetOrganizationServicesResponse ();
        while (reader.hasAttribute()) {
            String attributeNameCurrent =reader.nextAttributeName(); 

            if (config.exceptionOnUnreadXml() && !attributeNameCurrent.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attributeNameCurrent + "' at path "  + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }

        // Repeats until the current element has no further child or text content.
        while (true) {
            if(reader.hasElement()) {
                reader.beginElement();
                String elementName = reader.nextElementName();
                ChildElementBinder<GetOrganizationServicesResponse> childElementBinder = childElementBinders.get(elementName);

                // After a binder has consumed a known child, endElement closes that child so the
                // reader moves to the next sibling.
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, instance);
                    reader.endElement();
                } else {
                    // In strict mode an unmapped child tag aborts the parse. In lenient mode the
                    // child and everything inside it are skipped.
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '"+ reader.getPath() +"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        reader.skipRemainingElement();
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly under the response has no target field.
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
     * Nothing is written for a null object, and a null elementName yields the default tag
     * GetOrganizationServicesResponse.
     */
    public void toXml(XmlWriter writer, TikXmlConfig config, GetOrganizationServicesResponse object, String elementName) throws IOException {
        if(object != null) {
        
            if (elementName == null) {
                writer.beginElement("GetOrganizationServicesResponse");
            } else {
                writer.beginElement(elementName);
            }
    
            // Null string fields produce no element at all.
            if (object.ErrorDescription !=null) {{
                writer.beginElement("ErrorDescription");
                String text = object.ErrorDescription ;
                if(text!= null) {
                 writer.textContent(text);
                }
                writer.endElement();
            }}
            
            // The wrapper is written even when services is null, giving an empty <ServiceList/>.
            // Reading that back leaves services null again, because no <Service> child creates the
            // list.
            writer.beginElement("ServiceList");
            List<OrganizationService> services = object.services;
            if(services != null) {
               // The size is read once before the loop. Each entry goes through the
               // OrganizationService adapter under the tag Service, matching the inner binder's
               // key, so n list entries produce n <Service> elements in list order.
               int sLength = services.size();
               
                for (int i = 0; i < sLength; i++) {
                   OrganizationService Service = services.get(i);
                    config.getTypeAdapter(OrganizationService.class).toXml(writer, config, Service , "Service");
                    
                }
            }
            writer.endElement();
            // The remaining fields follow the wrapper, so the output order is ErrorDescription,
            // ServiceList, Ack, ErrorCode, IdentityNo.
            if (object.Ack !=null) {{
                writer.beginElement("Ack");
                String text = object.Ack ;
                if(text!= null) {
                 writer.textContent(text);
                }
                writer.endElement();
            }}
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
    
            // Closes the element opened under elementName or the default tag.
            writer.endElement();
        }
    }
}
