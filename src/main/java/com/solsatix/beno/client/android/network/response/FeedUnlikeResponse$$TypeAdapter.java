/*
 * Converts FeedUnlikeResponse to and from XML for TikXml. The constructor fills a map from child
 * tag name to a binder that copies that element's text into one string field. fromXml first
 * handles the root's attributes, then walks its children, dispatching each by tag through the map,
 * and returns once neither a child element nor text remains. toXml writes the root and one child
 * per non-null field. Throughout, config.exceptionOnUnreadXml() decides whether unknown
 * attributes, elements and text are skipped or rejected with IOException.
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

public class FeedUnlikeResponse$$TypeAdapter implements TypeAdapter<FeedUnlikeResponse> {
    /**
     * Keyed by exact, case-sensitive tag name; a tag with no entry falls to the unknown-element
     * branch in fromXml. The binders set ErrorDescription, Ack, ErrorCode and IdentityNo.
     * FeedUnlikeResponse declares none of these, so they are inherited through ResponseModel.
     */
    private Map<String, ChildElementBinder<FeedUnlikeResponse>> childElementBinders = new HashMap();

    public FeedUnlikeResponse$$TypeAdapter() {
        // Each binder first drains the child element's attributes, then reads its text; the other
        // three binders repeat this pattern for their own field.
        this.childElementBinders.put("ErrorDescription", new ChildElementBinder<FeedUnlikeResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeedUnlikeResponse value) throws IOException {
                String attrName;
                while (reader.hasAttribute()) {
                    attrName = reader.nextAttributeName();
                    // Attributes are skipped when strict mode is off, and names starting with
                    // "xmlns" are skipped even in strict mode. For example, in strict mode xmlns:i
                    // is skipped but an attribute named id throws.
                    if (!config.exceptionOnUnreadXml() || attrName.startsWith("xmlns")) {
                        reader.skipAttributeValue();
                    } else {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    }
                }
                // The text is stored as a plain string with no conversion or trimming here.
                value.ErrorDescription = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("Ack", new ChildElementBinder<FeedUnlikeResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeedUnlikeResponse value) throws IOException {
                String attrName;
                while (reader.hasAttribute()) {
                    attrName = reader.nextAttributeName();
                    if (!config.exceptionOnUnreadXml() || attrName.startsWith("xmlns")) {
                        reader.skipAttributeValue();
                    } else {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    }
                }
                value.Ack = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("ErrorCode", new ChildElementBinder<FeedUnlikeResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeedUnlikeResponse value) throws IOException {
                String attrName;
                while (reader.hasAttribute()) {
                    attrName = reader.nextAttributeName();
                    if (!config.exceptionOnUnreadXml() || attrName.startsWith("xmlns")) {
                        reader.skipAttributeValue();
                    } else {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    }
                }
                value.ErrorCode = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("IdentityNo", new ChildElementBinder<FeedUnlikeResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeedUnlikeResponse value) throws IOException {
                String attrName;
                while (reader.hasAttribute()) {
                    attrName = reader.nextAttributeName();
                    if (!config.exceptionOnUnreadXml() || attrName.startsWith("xmlns")) {
                        reader.skipAttributeValue();
                    } else {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    }
                }
                value.IdentityNo = reader.nextTextContent();
            }
        });
    }

    @Override
    public FeedUnlikeResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        String attrName;
        // A fresh object is made per call; fields whose elements are absent from the input keep
        // their default values.
        FeedUnlikeResponse feedUnlikeResponse = new FeedUnlikeResponse();
        while (reader.hasAttribute()) {
            attrName = reader.nextAttributeName();
            if (!config.exceptionOnUnreadXml() || attrName.startsWith("xmlns")) {
                reader.skipAttributeValue();
            } else {
                throw new IOException("Could not map the xml attribute with the name '" + attrName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
        }
        // Each pass either consumes a child element or text, returns, or throws, so the loop ends
        // when the root's content is used up.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String currentElementTag = reader.nextElementName();
                // get returns null for any tag not registered in the constructor.
                ChildElementBinder<FeedUnlikeResponse> binder = this.childElementBinders.get(currentElementTag);
                if (binder != null) {
                    binder.fromXml(reader, config, feedUnlikeResponse);
                    // The binder reads only attributes and text, so the element is closed here
                    // after it returns.
                    reader.endElement();
                } else if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element with the tag name <" + currentElementTag + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // In lenient mode an unknown element and everything nested in it are skipped,
                    // and parsing continues with the next sibling.
                    reader.skipRemainingElement();
                }
            } else if (!reader.hasTextContent()) {
                // No child element and no text are left, which ends the root's content.
                return feedUnlikeResponse;
            } else {
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }
                // Stray text directly inside the root is discarded when strict mode is off.
                reader.skipTextContent();
            }
        }
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, FeedUnlikeResponse value, String tagName) throws IOException {
        // A null value writes nothing at all, not even an empty root element.
        if (value != null) {
            // Without an explicit tag name the root is named "FeedUnlikeResponse", the same name
            // given in the class's @Xml annotation.
            if (tagName == null) {
                writer.beginElement("FeedUnlikeResponse");
            } else {
                writer.beginElement(tagName);
            }
            // Null fields are left out rather than written as empty elements, so reading the
            // output back leaves them null again.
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
            // Closes the root opened above, after all present fields.
            writer.endElement();
        }
    }
}
