/*
 * Reads and writes a SoapResponseBody with TikXml without reflection. The constructor fills a map
 * from child element names to binders: "soapenv:Fault" sets the fault field and "Result" sets the
 * result field, each delegating to the adapter that the config holds for that class. fromXml first
 * walks the attributes, then loops over child elements and text until the reader reports neither.
 * toXml writes the same two children under the given element name or "soapenv:Body".
 */
package com.solsatix.beno.client.android.network.soap;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * TypeAdapter for reflection free native xml parsing of the {@link com.solsatix.beno.client.android.network.soap.SoapResponseBody} class
 *
 */
public class SoapResponseBody$$TypeAdapter implements TypeAdapter<com.solsatix.beno.client.android.network.soap.SoapResponseBody>{

    /**
     * Keys are compared as exact strings against the element names the reader returns, so a name
     * with a different prefix finds no binder.
     */
    private Map<String, ChildElementBinder<com.solsatix.beno.client.android.network.soap.SoapResponseBody>> childElementBinders = new HashMap<>();

    public SoapResponseBody$$TypeAdapter() {

        childElementBinders.put("soapenv:Fault",new ChildElementBinder<com.solsatix.beno.client.android.network.soap.SoapResponseBody>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.client.android.network.soap.SoapResponseBody value) throws IOException {
                // A repeated element replaces the earlier value, so the last one read wins.
                value.fault = config.getTypeAdapter(SoapResponseBodyFault.class).fromXml(reader, config);
            }
        });

        childElementBinders.put("Result",new ChildElementBinder<com.solsatix.beno.client.android.network.soap.SoapResponseBody>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.client.android.network.soap.SoapResponseBody value) throws IOException {
                value.result = config.getTypeAdapter(SoapResponseBodyResult.class).fromXml(reader, config);
            }
        });

    }

    @Override
    public com.solsatix.beno.client.android.network.soap.SoapResponseBody fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

        com.solsatix.beno.client.android.network.soap.SoapResponseBody value = new com.solsatix.beno.client.android.network.soap.SoapResponseBody(); // Default Constructor of the bound Java Object

        // Attributes starting with xmlns are always skipped quietly. Any other attribute raises an
        // error only when exceptionOnUnreadXml is on; otherwise its value is skipped.
        while(reader.hasAttribute()) { // Reading attributes if existing
            String attributeName = reader.nextAttributeName();

            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attributeName +"' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }

            reader.skipAttributeValue();

        }

        // The loop ends when the reader has neither another child element nor text content left
        // inside this element.
        do{
            if(reader.hasElement()) { // Reading child elements
                reader.beginElement();

                String childElementName = reader.nextElementName();

                ChildElementBinder<com.solsatix.beno.client.android.network.soap.SoapResponseBody> childElementBinder = childElementBinders.get(childElementName);

                if(childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, value);
                    // The nested adapter reads only the child's content, and the element is closed
                    // here.
                    reader.endElement(); // Closing element <>
                    continue;
                }

                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element with the tag name <"+ childElementName +"> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }

                // An unknown child is skipped whole, including any nested content.
                reader.skipRemainingElement();

            } else if(reader.hasTextContent()){
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }
                // Stray text inside the body is discarded unless exceptionOnUnreadXml is on.
                reader.skipTextContent();
            } else {
                break; // No further elements or attributes -> we're done
            }

        } while(true);

        return value;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config,  com.solsatix.beno.client.android.network.soap.SoapResponseBody value, String elementName) throws IOException {

        // A null value writes nothing, not even an empty element.
        if(value != null) {

            if(elementName == null) {
                writer.beginElement("soapenv:Body");
            } else {
                writer.beginElement(elementName);
            }

            // The fault is written before the result, and null fields are omitted.
            if(value.fault != null) {
                config.getTypeAdapter(SoapResponseBodyFault.class).toXml(writer, config, value.fault, "soapenv:Fault");
            }

            if(value.result != null) {
                config.getTypeAdapter(SoapResponseBodyResult.class).toXml(writer, config, value.result, "Result");
            }

            writer.endElement();
        }
    }
}
