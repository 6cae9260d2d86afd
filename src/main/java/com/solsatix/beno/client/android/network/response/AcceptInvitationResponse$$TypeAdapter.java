/*
 * Maps AcceptInvitationResponse to and from XML for the TikXml library. The constructor fills a
 * map from child tag name to a binder that reads that child's text into the matching field.
 * fromXml walks the children of the current element and sends each one through this map, and toXml
 * writes the fields back out as child elements. Strictness follows config.exceptionOnUnreadXml().
 * When it is on, an IOException is raised for any unknown attribute other than an xmlns
 * declaration, any unknown child element and any stray text; when it is off, these are skipped.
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

public class AcceptInvitationResponse$$TypeAdapter implements TypeAdapter<AcceptInvitationResponse> {

    /**
     * The map is filled once in the constructor and only read afterwards. Keys are case-sensitive
     * tag names, so <ack> would not match Ack.
     */
    private Map<String, ChildElementBinder<AcceptInvitationResponse>> childElementBinders = new HashMap<>();


    public AcceptInvitationResponse$$TypeAdapter() {

        childElementBinders.put("ErrorDescription", new ChildElementBinder<AcceptInvitationResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, AcceptInvitationResponse value) throws IOException { 

                        // Attributes are consumed here before the text is read. None are mapped,
                        // so in strict mode any attribute not starting with xmlns fails the parse.
                        while(reader.hasAttribute()) {

                            String s = reader.nextAttributeName();
                            if(config.exceptionOnUnreadXml() && !s.startsWith("xmlns")){
                                throw new IOException("Unread attribute '" + s + "' at path " + reader.getPath() );
                            }else{
                                reader.skipAttributeValue();
                            }                       
                        }
 
                // A repeated ErrorDescription element overwrites the earlier value, so the last
                // one wins.
                value.ErrorDescription = reader.nextTextContent();
 
            }
        });
        // The Ack, ErrorCode and IdentityNo binders follow the same pattern, and each fills only
        // its own field.
        childElementBinders.put("Ack", new ChildElementBinder<AcceptInvitationResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, AcceptInvitationResponse value) throws IOException { 

                        while(reader.hasAttribute()) {

                            String s = reader.nextAttributeName();
                            if(config.exceptionOnUnreadXml() && !s.startsWith("xmlns")){
                                throw new IOException("Unread attribute '" + s + "' at path " + reader.getPath() );
                            }else{
                                reader.skipAttributeValue();
                            }                       
                        }
 
                value.Ack = reader.nextTextContent();
 
            }
        });
        childElementBinders.put("ErrorCode", new ChildElementBinder<AcceptInvitationResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, AcceptInvitationResponse value) throws IOException { 

                        while(reader.hasAttribute()) {

                            String s = reader.nextAttributeName();
                            if(config.exceptionOnUnreadXml() && !s.startsWith("xmlns")){
                                throw new IOException("Unread attribute '" + s + "' at path " + reader.getPath() );
                            }else{
                                reader.skipAttributeValue();
                            }                       
                        }
 
                value.ErrorCode = reader.nextTextContent();
 
            }
        });
        childElementBinders.put("IdentityNo", new ChildElementBinder<AcceptInvitationResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, AcceptInvitationResponse value) throws IOException { 

                        while(reader.hasAttribute()) {

                            String s = reader.nextAttributeName();
                            if(config.exceptionOnUnreadXml() && !s.startsWith("xmlns")){
                                throw new IOException("Unread attribute '" + s + "' at path " + reader.getPath() );
                            }else{
                                reader.skipAttributeValue();
                            }                       
                        }
 
                value.IdentityNo = reader.nextTextContent();
 
            }
        });




    }

    @Override
    public AcceptInvitationResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // Fields with no matching child element are left as the new instance holds them.
        AcceptInvitationResponse value = new AcceptInvitationResponse();

        
        // Attributes on the root element are read first. None are mapped, and xmlns-prefixed names
        // are skipped even in strict mode.
        while (reader.hasAttribute()) {
            String s = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !s.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + s + "' at path " + reader.getPath() + " to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }
       
        // The loop consumes one child element or one text run per pass and ends when the reader
        // reports neither.
        while (true) {

            if(reader.hasElement()){
                reader.beginElement();
                String s = reader.nextElementName();

                // Example: in
                // <AcceptInvitationResponse><Ack>1</Ack><Extra/></AcceptInvitationResponse>, Ack
                // is set to 1 by its binder. Extra has no binder, so it either throws or is
                // skipped, depending on the strict flag.
                ChildElementBinder<AcceptInvitationResponse> childElementBinder = childElementBinders.get(s);
                if(childElementBinder != null){
                    childElementBinder.fromXml(reader, config, value);
                    // The binder only reads attributes and text, so the element is closed here.
                    reader.endElement();
                }else{
                    if(config.exceptionOnUnreadXml()){
                        throw new IOException("Could not map the xml element with the tag name <" + s + "> at path '" + reader.getPath() + "' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }else{
                        // Skipping consumes the rest of the unknown element, which is why no
                        // endElement call follows in this branch.
                        reader.skipRemainingElement();
                    }
                }
                
            }else{
                 if(reader.hasTextContent()){
                    if(config.exceptionOnUnreadXml()){
                        throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }else{
                        reader.skipTextContent();
                        // continue checks again for more children after the skipped text, since
                        // text may sit between elements.
                        continue;
                    }
                }
                // Neither an element nor text remains, so parsing of this object is done.
                break;
            }
         
        }

        return value;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, AcceptInvitationResponse value, String elementName) throws IOException {
        // A null value writes nothing at all, not even the enclosing element.
        if(value != null){
            // A null elementName falls back to the class's own tag name.
            if(elementName == null){
                elementName = "AcceptInvitationResponse";
            }  
            writer.beginElement(elementName);
                      
            // Null fields are left out entirely rather than written as empty elements. The output
            // order is fixed as ErrorDescription, Ack, ErrorCode, IdentityNo, so a value with only
            // Ack set to 1 gives
            // <AcceptInvitationResponse><Ack>1</Ack></AcceptInvitationResponse>.
            if(value.ErrorDescription != null){
 
                    writer.beginElement("ErrorDescription");
 
                String ErrorDescriptionToTransform = value.ErrorDescription;



                        if (ErrorDescriptionToTransform != null) {
                            writer.textContent(ErrorDescriptionToTransform);
                        }
 
                                       writer.endElement();
            } 
            if(value.Ack != null){
 
                    writer.beginElement("Ack");
 
                String AckToTransform = value.Ack;



                        if (AckToTransform != null) {
                            writer.textContent(AckToTransform);
                        }
 
                                       writer.endElement();
            } 
            if(value.ErrorCode != null){
 
                    writer.beginElement("ErrorCode");
 
                String ErrorCodeToTransform = value.ErrorCode;



                        if (ErrorCodeToTransform != null) {
                            writer.textContent(ErrorCodeToTransform);
                        }
 
                                       writer.endElement();
            } 
            if(value.IdentityNo != null){
 
                    writer.beginElement("IdentityNo");
 
                String IdentityNoToTransform = value.IdentityNo;



                        if (IdentityNoToTransform != null) {
                            writer.textContent(IdentityNoToTransform);
                        }
 
                                       writer.endElement();
            } 
                      
            // Closes the element opened with elementName, pairing with the beginElement call
            // above.
            writer.endElement();

        }

    }

}
