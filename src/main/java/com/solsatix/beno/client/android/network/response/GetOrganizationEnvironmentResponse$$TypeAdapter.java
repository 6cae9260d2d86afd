/*
 * Converts a GetOrganizationEnvironmentResponse to and from XML through the TikXml reader and
 * writer. The constructor builds a table that maps each known child tag to a binder that fills one
 * field. fromXml walks the children of the current element and hands each one to its binder, while
 * toXml writes the fields back in a fixed order. Text fields are read and written directly. The
 * nested <Environment> element is passed to whichever adapter the config returns for
 * OrganizationEnvironment. Unknown XML either raises IOException or is skipped, depending on
 * config.exceptionOnUnreadXml().
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.OrganizationEnvironment;
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GetOrganizationEnvironmentResponse$$TypeAdapter implements TypeAdapter<GetOrganizationEnvironmentResponse> {


    /**
     * Maps each child tag name to the binder that reads it. The map is filled once in the
     * constructor and only read afterwards, so one adapter can parse many documents. Lookup is
     * case-sensitive: <ack> does not match "Ack".
     */
    private Map<String, ChildElementBinder<GetOrganizationEnvironmentResponse>> childElementBinders;

    public GetOrganizationEnvironmentResponse$$TypeAdapter() {
        childElementBinders = new HashMap<>();

        // The text binders for ErrorDescription, Ack, ErrorCode and IdentityNo are identical apart
        // from the field they assign. Each one consumes the child's attributes first, then reads
        // its text content.
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetOrganizationEnvironmentResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetOrganizationEnvironmentResponse value) throws IOException {
                // The reader requires a child's attributes to be consumed before its text content.
                // When unread XML is strict, a non-xmlns attribute such as <Ack lang="x"> fails.
                // Otherwise it is skipped, and namespace declarations like xmlns:a are always
                // skipped.
                while (reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                // A plain assignment, so if the tag appears twice the later text wins.
                value.ErrorDescription = reader.nextTextContent();
            }
        });
        childElementBinders.put("Ack", new ChildElementBinder<GetOrganizationEnvironmentResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetOrganizationEnvironmentResponse value) throws IOException {
                while (reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                value.Ack = reader.nextTextContent();
            }
        });

        // Unlike the text binders, this binder does not touch attributes itself. The delegated
        // adapter's fromXml is positioned on the <Environment> element and handles its attributes
        // and children.
        childElementBinders.put("Environment", new ChildElementBinder<GetOrganizationEnvironmentResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetOrganizationEnvironmentResponse value) throws IOException {
                // The config's adapter for OrganizationEnvironment handles the nested element.
                // That adapter stops at the element's end without consuming it, which the caller
                // below then does with endElement.
                value.organizationEnvironment = config.getTypeAdapter(OrganizationEnvironment.class).fromXml(reader, config);
            }
        });

        childElementBinders.put("ErrorCode", new ChildElementBinder<GetOrganizationEnvironmentResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetOrganizationEnvironmentResponse value) throws IOException {
                while (reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                value.ErrorCode = reader.nextTextContent();
            }
        });
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetOrganizationEnvironmentResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetOrganizationEnvironmentResponse value) throws IOException {
                while (reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }

                value.IdentityNo = reader.nextTextContent();
            }
        });


    }

    @Override
    public GetOrganizationEnvironmentResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // Reading assumes the reader has already entered this response's element. Fields whose
        // tags never appear stay null.
        GetOrganizationEnvironmentResponse value = new GetOrganizationEnvironmentResponse();



        // Attributes on the response element itself are never mapped. With strict reading,
        // anything but an xmlns-prefixed name raises an error; otherwise each value is skipped so
        // the reader can move on to the children.
        while (reader.hasAttribute()) {
            String attrName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attrName + "' at path "
                        + reader.getPath() + " to java class. Have you annotated such a field in your java class "
                        + "to map this xml attribute? Otherwise you can turn this error message off "
                        + "with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            reader.skipAttributeValue();
        }

        // Each pass consumes exactly one child element or one text run. The loop ends when neither
        // remains, that is, at the closing tag of the current element.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String name = reader.nextElementName();
                // The map holds five names, and any other tag takes the unknown-element branch.
                ChildElementBinder<GetOrganizationEnvironmentResponse> childElementBinder = childElementBinders.get(name);
                if (childElementBinder != null)  {
                    childElementBinder.fromXml(reader, config, value);

                    // The binders leave the reader inside the child. endElement closes it so the
                    // next hasElement call sees the following sibling.
                    reader.endElement();
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the "
                                + "tag name <" + name + "> at path '"
                                + reader.getPath() + "' to java class. Have you annotated such a field in your java class "
                                + "to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder()."
                                + "exceptionOnUnreadXml(false).build().");
                    } else {
                        // skipRemainingElement consumes the rest of the unknown child including
                        // its end tag, which is why this branch has no endElement call.
                        reader.skipRemainingElement();
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside the response element, for example between child tags,
                // has no field to go to. It is therefore an error in strict mode and discarded
                // otherwise.
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class "
                            + "to map the xml element's text content? Otherwise you can turn this error message off "
                            + "with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                // The enclosing end tag is left for the caller to consume.
                break; // end of xml element
            }
        }

        return value;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, GetOrganizationEnvironmentResponse value, String elementName) throws IOException {
        // A null response produces no output at all, not even an empty element.
        if (value == null) {
            return;
        }

        // A caller-supplied name replaces the default tag, so the same class can be embedded under
        // a different element name.
        if (elementName != null) {
            writer.beginElement(elementName);
        } else {
            writer.beginElement("GetOrganizationEnvironmentResponse");
        }


        // Null fields are omitted entirely rather than written as empty elements. Reading such
        // output back leaves them null again, so null and absent round-trip the same way.
        if (value.ErrorDescription != null) {
            writer.beginElement("ErrorDescription");
            String text = value.ErrorDescription;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }

        if (value.Ack != null) {
            writer.beginElement("Ack");
            String text = value.Ack;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }

        if (value.organizationEnvironment != null) {
            // The nested adapter opens and closes its own element, named "Environment" here so
            // that fromXml's binder table finds it on the way back in.
            config.getTypeAdapter(OrganizationEnvironment.class).toXml(writer , config, value.organizationEnvironment, "Environment");
        }

        if (value.ErrorCode != null) {
            writer.beginElement("ErrorCode");
            String text = value.ErrorCode;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }
        if (value.IdentityNo != null) {
            writer.beginElement("IdentityNo");
            String text = value.IdentityNo;
            if (text != null) {
                writer.textContent(text);
            }
            writer.endElement();
        }

        // Closes the element opened above, whether it used the supplied name or the default one.
        writer.endElement();
    }
}
