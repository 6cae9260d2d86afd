/*
 * Reads and writes GetPreferencesInfoFormLookupDataContentResponse as XML through Tik XML. Five
 * child tags are recognised, and each holds plain text stored in the matching field:
 * ErrorDescription, Ack, ErrorCode, IdentityNo and HtmlData. fromXml creates an empty instance,
 * checks the root's attributes, and then sends each child element through the name-keyed binder
 * map filled by the constructor. toXml emits the non-null fields as child elements in a fixed
 * order. Whether unmapped XML throws or is skipped depends on config.exceptionOnUnreadXml().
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

public class GetPreferencesInfoFormLookupDataContentResponse$$TypeAdapter implements TypeAdapter<GetPreferencesInfoFormLookupDataContentResponse> {

    /**
     * Maps each recognised child tag name to the binder that fills one field. It is built in the
     * constructor and read on every call to fromXml.
     */
    private Map<String, ChildElementBinder<GetPreferencesInfoFormLookupDataContentResponse>> childElementBinders = new HashMap<String, ChildElementBinder<GetPreferencesInfoFormLookupDataContentResponse>>();

    public GetPreferencesInfoFormLookupDataContentResponse$$TypeAdapter() {
        // Drains the child's attributes and then stores its text. In strict mode, any attribute
        // whose name does not begin with "xmlns" raises IOException with the reader's current
        // path.
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetPreferencesInfoFormLookupDataContentResponse>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetPreferencesInfoFormLookupDataContentResponse takenInstance) throws IOException {

                String attributeName;

                while(reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw new IOException("Unread attribute '"+attributeName+ "' at path " + reader.getPath());
                        } else {
                            reader.skipAttributeValue();
                        }
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                // The element stays open here; fromXml closes it with endElement after the binder
                // returns.
                takenInstance.ErrorDescription = reader.nextTextContent();
            }
        });

        // The same drain-then-read pattern, storing the content of <Ack>.
        childElementBinders.put("Ack", new ChildElementBinder<GetPreferencesInfoFormLookupDataContentResponse>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetPreferencesInfoFormLookupDataContentResponse takenInstance) throws IOException {

                String attributeName;

                while(reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw new IOException("Unread attribute '"+attributeName+ "' at path " + reader.getPath());
                        } else {
                            reader.skipAttributeValue();
                        }
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                takenInstance.Ack = reader.nextTextContent();
            }
        });

        // The same drain-then-read pattern, storing the content of <ErrorCode>.
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetPreferencesInfoFormLookupDataContentResponse>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetPreferencesInfoFormLookupDataContentResponse takenInstance) throws IOException {

                String attributeName;

                while(reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw new IOException("Unread attribute '"+attributeName+ "' at path " + reader.getPath());
                        } else {
                            reader.skipAttributeValue();
                        }
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                takenInstance.ErrorCode = reader.nextTextContent();
            }
        });

        // The same drain-then-read pattern, storing the content of <IdentityNo>.
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetPreferencesInfoFormLookupDataContentResponse>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetPreferencesInfoFormLookupDataContentResponse takenInstance) throws IOException {

                String attributeName;

                while(reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw new IOException("Unread attribute '"+attributeName+ "' at path " + reader.getPath());
                        } else {
                            reader.skipAttributeValue();
                        }
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                takenInstance.IdentityNo = reader.nextTextContent();
            }
        });

        // The only tag this class adds over the shared response fields; its whole text goes into
        // HtmlData.
        childElementBinders.put("HtmlData", new ChildElementBinder<GetPreferencesInfoFormLookupDataContentResponse>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetPreferencesInfoFormLookupDataContentResponse takenInstance) throws IOException {

                String attributeName;

                while(reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw new IOException("Unread attribute '"+attributeName+ "' at path " + reader.getPath());
                        } else {
                            reader.skipAttributeValue();
                        }
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                // Any markup the payload carries must arrive as text content, for example escaped
                // or in CDATA, to be read here. A real child element inside <HtmlData> would not
                // be consumed by this call.
                takenInstance.HtmlData = reader.nextTextContent();
            }
        });

    }

    /**
     * Expects the reader to be inside the root element with its name already read. The caller ends
     * the root element after this returns.
     */
    @Override
    public GetPreferencesInfoFormLookupDataContentResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

        // A tag absent from the input leaves its field at the new instance's starting value.
        GetPreferencesInfoFormLookupDataContentResponse resultInstance = new GetPreferencesInfoFormLookupDataContentResponse();

        String attributeName;
        String elementName;

        ChildElementBinder<GetPreferencesInfoFormLookupDataContentResponse> childElementBinder;

        // No root attributes are mapped. Lenient mode discards them all, and strict mode allows
        // only those beginning with "xmlns".
        while(reader.hasAttribute()) {
            attributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw new IOException("Could not map the xml attribute with the name '"+attributeName+"' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipAttributeValue();
                }
            } else {
                reader.skipAttributeValue();
            }
        }

        // Stops at the first point where neither a child element nor text content is pending,
        // which is the root's closing tag.
        while(true) {
            if (reader.hasElement()) {
                reader.beginElement();
                elementName = reader.nextElementName();
                // A tag outside the five registered names, or differing in case such as
                // <htmldata>, returns null here.
                childElementBinder = childElementBinders.get(elementName);
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, resultInstance);
                    // Closing the child at this point is required, because the binders leave it
                    // open.
                    reader.endElement();
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <"+elementName+"> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        // Lenient mode skips the whole unknown subtree and carries on with the
                        // next sibling.
                        reader.skipRemainingElement();
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly under the root has no target field.
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                // The root element is not closed here; that is left to the caller.
                break;
            }
        }

        return resultInstance;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, GetPreferencesInfoFormLookupDataContentResponse value, String elementName) throws IOException {

        // Nothing is written for a null value.
        if (value == null) {
            return;
        }

        // elementName overrides the default root tag when a parent writes this object under
        // another name.
        if (elementName == null) {
            writer.beginElement("GetPreferencesInfoFormLookupDataContentResponse");
        } else {
            writer.beginElement(elementName);
        }


        // Null fields are skipped entirely rather than written as empty elements.
        if (value.ErrorDescription != null) {

            writer.beginElement("ErrorDescription");

            if (value.ErrorDescription != null) {
                writer.textContent(value.ErrorDescription);
            }

            writer.endElement();
        }

        if (value.Ack != null) {

            writer.beginElement("Ack");

            if (value.Ack != null) {
                writer.textContent(value.Ack);
            }

            writer.endElement();
        }

        if (value.ErrorCode != null) {

            writer.beginElement("ErrorCode");

            if (value.ErrorCode != null) {
                writer.textContent(value.ErrorCode);
            }

            writer.endElement();
        }

        if (value.IdentityNo != null) {

            writer.beginElement("IdentityNo");

            if (value.IdentityNo != null) {
                writer.textContent(value.IdentityNo);
            }

            writer.endElement();
        }

        // HtmlData is written last. The text goes through writer.textContent, so escaping is left
        // to the XmlWriter.
        if (value.HtmlData != null) {

            writer.beginElement("HtmlData");

            if (value.HtmlData != null) {
                writer.textContent(value.HtmlData);
            }

            writer.endElement();
        }

        // Closes whichever root tag was opened above.
        writer.endElement();
    }

}
