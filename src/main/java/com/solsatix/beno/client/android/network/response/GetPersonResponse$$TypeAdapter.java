/*
 * Converts GetPersonResponse objects to and from XML with the Tik XML reader and writer. The
 * constructor fills a map from child tag name to a binder. fromXml first consumes the root's
 * attributes, then loops over the child elements and hands each one by tag name to its binder,
 * which stores either the element's text or a nested PersonInfoBasic in the new instance. Unknown
 * attributes, elements and stray text either throw IOException or are skipped, depending on
 * config.exceptionOnUnreadXml(). toXml writes the same tags in a fixed order and leaves out null
 * fields.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.PersonInfoBasic;
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GetPersonResponse$$TypeAdapter implements TypeAdapter<GetPersonResponse> {

    /**
     * Keys are exact, case-sensitive tag names of direct children of the root. The map is filled
     * once in the constructor and only looked up afterwards.
     */
    private Map<String, ChildElementBinder<GetPersonResponse>> childElementBinders = new HashMap<String, ChildElementBinder<GetPersonResponse>>();

    public GetPersonResponse$$TypeAdapter() {
        // Each text binder first drains the child element's own attributes and then reads its
        // text. For example, <ErrorDescription lang="en">x</ErrorDescription> throws in strict
        // mode, and in lenient mode it sets ErrorDescription to "x".
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetPersonResponse>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetPersonResponse takenInstance) throws IOException {

                String attributeName;

                while(reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    // Names starting with "xmlns" are skipped in both modes, so namespace
                    // declarations on a child never cause an error.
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

                // The binder stops after the text and does not close the element; the loop in
                // fromXml calls endElement once this returns. A repeated <ErrorDescription>
                // overwrites the earlier value, so the last one wins.
                takenInstance.ErrorDescription = reader.nextTextContent();
            }
        });

        // Hands the whole <PersonInfo> subtree, including its attributes, to the adapter that
        // config has registered for PersonInfoBasic. That adapter runs between the outer
        // beginElement/nextElementName and endElement, as fromXml here does.
        childElementBinders.put("PersonInfo", new ChildElementBinder<GetPersonResponse>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetPersonResponse takenInstance) throws IOException {

                takenInstance.personInfoBasic = config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config);
            }
        });

        // The same text pattern as ErrorDescription, storing the content of <Ack>.
        childElementBinders.put("Ack", new ChildElementBinder<GetPersonResponse>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetPersonResponse takenInstance) throws IOException {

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

        // The same text pattern, storing the content of <ErrorCode>.
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetPersonResponse>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetPersonResponse takenInstance) throws IOException {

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

        // The same text pattern, storing the content of <IdentityNo>.
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetPersonResponse>() {

            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetPersonResponse takenInstance) throws IOException {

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

    }

    /**
     * The caller must already have entered the root element and read its name, and it closes the
     * element afterwards. This method only reads the root's attributes and children.
     */
    @Override
    public GetPersonResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

        // Fields whose tags never appear keep the values a freshly constructed instance starts
        // with.
        GetPersonResponse resultInstance = new GetPersonResponse();

        String attributeName;
        String elementName;

        ChildElementBinder<GetPersonResponse> childElementBinder;

        // GetPersonResponse maps no attributes of its own, so in strict mode any root attribute
        // not starting with "xmlns" is fatal.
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

        // Runs until the reader reports neither a child element nor text, meaning the root's end
        // tag is next.
        while(true) {
            if (reader.hasElement()) {
                reader.beginElement();
                elementName = reader.nextElementName();
                childElementBinder = childElementBinders.get(elementName);
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, resultInstance);
                    // Closes the child element only after its binder has consumed the content,
                    // which keeps the reader level with the root's children.
                    reader.endElement();
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <"+elementName+"> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        // Lenient mode skips the unknown element together with all its
                        // descendants.
                        reader.skipRemainingElement();
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside the root, between children, has no field to go to.
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                break;
            }
        }

        return resultInstance;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, GetPersonResponse value, String elementName) throws IOException {

        // A null value produces no output at all, not even an empty element.
        if (value == null) {
            return;
        }

        if (elementName == null) {
            writer.beginElement("GetPersonResponse");
        } else {
            writer.beginElement(elementName);
        }


        // Each text field is written only when non-null, so a null field is simply absent from the
        // output.
        if (value.ErrorDescription != null) {

            writer.beginElement("ErrorDescription");

            if (value.ErrorDescription != null) {
                writer.textContent(value.ErrorDescription);
            }

            writer.endElement();
        }

        if (value.personInfoBasic != null) {

            config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, value.personInfoBasic, "PersonInfo");
        }

        // The write order is ErrorDescription, PersonInfo, Ack, ErrorCode, IdentityNo. Reading
        // does not depend on this order because children are matched by name.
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

        writer.endElement();
    }

}
