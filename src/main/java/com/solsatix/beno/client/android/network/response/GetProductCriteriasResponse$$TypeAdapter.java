/*
 * Maps GetProductCriteriasResponse objects to and from XML through TikXml's XmlReader and
 * XmlWriter. The constructor fills a map from child tag name to a binder. fromXml walks the root's
 * children and hands each known tag to its binder, which stores the text in the matching field or,
 * for the Filters wrapper, parses each nested Filter with the Filter adapter that config supplies.
 * toXml writes the same fields back in a fixed order. Throughout, config.exceptionOnUnreadXml()
 * decides whether unmapped attributes, elements or stray text raise an IOException or are skipped.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.Filter;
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

public class GetProductCriteriasResponse$$TypeAdapter implements TypeAdapter<GetProductCriteriasResponse> {
    /**
     * Lookup from tag name to binder, filled once in the constructor and afterwards only read by
     * fromXml; any tag absent from it counts as unmapped.
     */
    private Map<String, ChildElementBinder<GetProductCriteriasResponse>> childElementBinders = new HashMap<>();

    public GetProductCriteriasResponse$$TypeAdapter() {
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetProductCriteriasResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetProductCriteriasResponse instance) throws IOException {
                // A scalar child's attributes carry no data, so each one is rejected or skipped
                // before its text is read; names starting with xmlns, such as xmlns:x, pass even
                // in strict mode.
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                // Plain assignment, so a repeated ErrorDescription element leaves the last one's
                // text.
                instance.ErrorDescription = reader.nextTextContent();
            }
        });
        childElementBinders.put("Filters", new NestedChildElementBinder<GetProductCriteriasResponse>(false) {
            {
                // Inside this anonymous subclass the name resolves to the field inherited from
                // NestedChildElementBinder, not the outer adapter's map, so Filter is registered
                // only for children of the Filters wrapper.
                childElementBinders = new HashMap<>();
                childElementBinders.put("Filter", new ChildElementBinder<GetProductCriteriasResponse>() {
                    @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetProductCriteriasResponse instance) throws IOException {
                        // The list is created on the first Filter, so a Filters element with no
                        // Filter children leaves the field null; later Filters are appended in
                        // document order, e.g. three tags give a list of size three.
                        if (instance.Filters == null) instance.Filters = new ArrayList<>();

                        instance.Filters.add(config.<Filter> getTypeAdapter(Filter.class).fromXml(reader, config));
                    }
                });
            }
        });
        childElementBinders.put("Ack", new ChildElementBinder<GetProductCriteriasResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetProductCriteriasResponse instance) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                instance.Ack = reader.nextTextContent();
            }
        });
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetProductCriteriasResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetProductCriteriasResponse instance) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                instance.ErrorCode = reader.nextTextContent();
            }
        });
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetProductCriteriasResponse>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, GetProductCriteriasResponse instance) throws IOException {
                while(reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                instance.IdentityNo = reader.nextTextContent();
            }
        });
    }

    /**
     * Starts with the reader inside the root's opening tag and its attributes unread. It reads the
     * attributes, then the children, and returns once neither an element nor text is pending,
     * leaving the root's own endElement to the caller.
     */
    @Override public GetProductCriteriasResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        GetProductCriteriasResponse instance = new GetProductCriteriasResponse();

        while(reader.hasAttribute()) {
            String attrName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attrName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }


        while(true) {
            if(reader.hasElement()) {
                reader.beginElement();
                String elementName = reader.nextElementName();

                ChildElementBinder<GetProductCriteriasResponse> binder = childElementBinders.get(elementName);
                if (binder != null) {
                    // The binder reads only the element's body, so endElement must follow to close
                    // the tag opened by beginElement; without it the next iteration would still be
                    // inside this child.
                    binder.fromXml(reader, config, instance);
                    reader.endElement();
                } else {
                    // unexpected element
                    if(config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        // No binder read this unknown element, so in lenient mode
                        // skipRemainingElement replaces the endElement call used on the known
                        // path.
                        reader.skipRemainingElement();
                    }
                }
            }  else if (reader.hasTextContent()) {
                // unexpected element text content
                if(config.exceptionOnUnreadXml()) {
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
     * A null value writes nothing. Otherwise the fields go inside elementName, or inside the
     * GetProductCriteriasResponse tag when elementName is null, so one adapter serves both a root
     * document and a nested field.
     */
    @Override public void toXml(XmlWriter writer, TikXmlConfig config, GetProductCriteriasResponse value, String elementName) throws IOException {
        if(value == null) return;

        if(elementName == null) {
            writer.beginElement("GetProductCriteriasResponse");
        } else {
            writer.beginElement(elementName);
        }

        // Null string fields are left out rather than written as empty elements, so reading the
        // output back keeps them null.
        if(value.ErrorDescription != null) {
            writer.beginElement("ErrorDescription");
            if(value.ErrorDescription != null) {
                writer.textContent(value.ErrorDescription);
            }

            writer.endElement();
        }

        // The Filters wrapper is written whatever the list holds. A null or empty list gives an
        // empty Filters element, which reads back as a null list because no Filter child creates
        // one; two items give two Filter elements inside it.
        writer.beginElement("Filters");
        List <Filter> list_Filters = value.Filters;
        if(list_Filters != null) {
            for (int i = 0, size = list_Filters.size(); i < size; i++) {
                Filter listValue_Filters = list_Filters.get(i);

                // Each item goes out under the tag Filter through the adapter config holds for
                // Filter.class, the same tag and adapter the reading side uses.
                config.getTypeAdapter(Filter.class).toXml(writer, config, listValue_Filters, "Filter");
            }
        }
        writer.endElement();

        if(value.Ack != null) {
            writer.beginElement("Ack");
            if(value.Ack != null) {
                writer.textContent(value.Ack);
            }

            writer.endElement();
        }

        if(value.ErrorCode != null) {
            writer.beginElement("ErrorCode");
            if(value.ErrorCode != null) {
                writer.textContent(value.ErrorCode);
            }

            writer.endElement();
        }

        if(value.IdentityNo != null) {
            writer.beginElement("IdentityNo");
            if(value.IdentityNo != null) {
                writer.textContent(value.IdentityNo);
            }

            writer.endElement();
        }

        // Closes the root; each beginElement above is paired with one endElement, including the
        // one for the Filters wrapper.
        writer.endElement();
    }
}
