/*
 * Converts an InstallmentMethod to and from XML through the TikXml reader and writer API. fromXml
 * creates an empty object, consumes its attributes, then walks the child elements and dispatches
 * each by tag name through the childElementBinders map, where each binder fills one field. The
 * CreditCardGroups and Notes binders descend one level further and hand each item to the adapter
 * that config returns for the item type. toXml writes the fields back in a fixed order. Both
 * directions parse and format dates with the Date converter registered in config, and
 * config.exceptionOnUnreadXml() decides whether unmapped XML throws or is skipped.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class InstallmentMethod$$TypeAdapter implements TypeAdapter<InstallmentMethod> {

    /**
     * Keyed by the exact child tag name and filled once per adapter instance by the initializer
     * below; a tag with no entry here is treated as unknown by fromXml.
     */
    private Map<String, ChildElementBinder<InstallmentMethod>> childElementBinders = new HashMap<String, ChildElementBinder<InstallmentMethod>>();
    {
        // Any attribute on the InstallmentMethodID element is rejected in strict mode or skipped;
        // then its whole text becomes the id. A repeated element overwrites the field, so the last
        // one wins.
        childElementBinders.put("InstallmentMethodID", new ChildElementBinder<InstallmentMethod>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, InstallmentMethod value)
                    throws IOException {
                while (reader.hasAttribute()) {
                    String _attributeName = reader.nextAttributeName();
                    // Names starting with "xmlns" are namespace declarations, so they are skipped
                    // even when unread XML should throw.
                    if (config.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + _attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.installmentMethodId = reader.nextTextContent();
            }
        });
        childElementBinders.put("StartDate", new ChildElementBinder<InstallmentMethod>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, InstallmentMethod value)
                    throws IOException {
                while (reader.hasAttribute()) {
                    String _attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + _attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                // Dates are parsed by whatever Date converter config holds, so the accepted format
                // depends on that converter.
                try {
                    value.startDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException e) {
                    throw e;
                } catch (Exception e) {
                    // Any other parse failure is wrapped so callers only have to handle
                    // IOException.
                    throw new IOException(e);
                }
            }
        });
        childElementBinders.put("CurrencyCode", new ChildElementBinder<InstallmentMethod>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, InstallmentMethod value)
                    throws IOException {
                while (reader.hasAttribute()) {
                    String _attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + _attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.currencyCode = reader.nextTextContent();
            }
        });
        // Inside this anonymous binder, childElementBinders names the nested binder's own
        // inherited map, not the adapter's, so only CreditCardGroup items are recognised within
        // the CreditCardGroups wrapper.
        childElementBinders.put("CreditCardGroups",
                new NestedChildElementBinder<InstallmentMethod>(false) {
                    {
                        childElementBinders = new HashMap<String, ChildElementBinder<InstallmentMethod>>();
                        childElementBinders.put("CreditCardGroup", new ChildElementBinder<InstallmentMethod>() {
                            @Override public void fromXml(XmlReader reader, TikXmlConfig config, InstallmentMethod value)
                                    throws IOException {
                                // The list is created on the first item, so an absent or empty
                                // wrapper leaves the field null. Items from several wrappers all
                                // go into one list, in document order.
                                if (value.creditCardGroups == null) {
                                    value.creditCardGroups = new ArrayList<CreditCardGroup>();
                                }
                                // Each item is parsed by the adapter that config holds for
                                // CreditCardGroup.
                                value.creditCardGroups.add(config.getTypeAdapter(CreditCardGroup.class).fromXml(reader, config));
                            }
                        });
                    }
                });
        // Handled like StartDate, with the same converter lookup and exception wrapping.
        childElementBinders.put("EndDate", new ChildElementBinder<InstallmentMethod>() {
            @Override public void fromXml(XmlReader reader, TikXmlConfig config, InstallmentMethod value)
                    throws IOException {
                while (reader.hasAttribute()) {
                    String _attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + _attributeName + "' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                try {
                    value.endDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        });
        // Same wrapper pattern as CreditCardGroups: within Notes, only InstallmentMethodNote
        // children are read, and each is passed to that type's adapter.
        childElementBinders.put("Notes",
                new NestedChildElementBinder<InstallmentMethod>(false) {
                    {
                        childElementBinders = new HashMap<String, ChildElementBinder<InstallmentMethod>>();
                        childElementBinders.put("InstallmentMethodNote", new ChildElementBinder<InstallmentMethod>() {
                            @Override public void fromXml(XmlReader reader, TikXmlConfig config, InstallmentMethod value)
                                    throws IOException {
                                // The list is created lazily, as for creditCardGroups, so the
                                // field stays null when no note is present.
                                if (value.notes == null) {
                                    value.notes = new ArrayList<InstallmentMethodNote>();
                                }
                                value.notes.add(config.getTypeAdapter(InstallmentMethodNote.class).fromXml(reader, config));
                            }
                        });
                    }
                });
    }

    /**
     * Neither opens nor closes the InstallmentMethod element itself. The caller's loop shows this
     * split: it calls beginElement before a binder and endElement after it. Fields whose elements
     * are missing stay null, and child order does not matter because dispatch is by name.
     */
    @Override
    public InstallmentMethod fromXml(XmlReader reader, TikXmlConfig config) throws java.io.IOException {

        InstallmentMethod value = new InstallmentMethod();

        // InstallmentMethod maps no attributes, so in strict mode any attribute other than xmlns
        // throws.
        while (reader.hasAttribute()) {
            String _attributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + _attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }

        // Repeats until the reader reports neither a child element nor text, which marks the end
        // of this element's content.
        loop:
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String _name = reader.nextElementName();
                ChildElementBinder<InstallmentMethod> childElementBinder = childElementBinders.get(_name);
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, value);
                    // Binders only read the child's content, so the child's closing tag is
                    // consumed here.
                    reader.endElement();
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + _name + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        // No endElement follows in this branch, so skipRemainingElement is relied
                        // on to consume the unknown child through its closing tag.
                        reader.skipRemainingElement();
                    }
                }
            } else if (reader.hasTextContent()) {
                // The element holds no mapped text of its own, so loose text content is treated
                // like an unknown child.
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath()  + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                break loop;
            }
        }

        return value;
    }

    /**
     * A null value writes nothing, not even an empty tag. A null elementName falls back to
     * "InstallmentMethod", and callers that pass a name control the tag. The output order is ID,
     * StartDate, CurrencyCode, CreditCardGroups, Notes, EndDate, which differs from the field
     * order.
     */
    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, InstallmentMethod value, String elementName) throws java.io.IOException {
        if (value == null) {
            return;
        }
        if (elementName == null) {
            writer.beginElement("InstallmentMethod");
        } else {
            writer.beginElement(elementName);
        }
        // Null scalar fields are omitted entirely, so reading the result back leaves them null
        // again.
        if (value.installmentMethodId != null) {
            writer.beginElement("InstallmentMethodID");
            if (value.installmentMethodId != null) {
                writer.textContent(value.installmentMethodId);
            }
            writer.endElement();
        }
        if (value.startDate != null) {
            writer.beginElement("StartDate");
            if (value.startDate != null) {
                try {
                    // Formatting uses the same config Date converter as parsing, with the same
                    // exception handling.
                    writer.textContent(config.getTypeConverter(Date.class).write(value.startDate));
                } catch (TypeConverterNotFoundException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
            writer.endElement();
        }
        if (value.currencyCode != null) {
            writer.beginElement("CurrencyCode");
            if (value.currencyCode != null) {
                writer.textContent(value.currencyCode);
            }
            writer.endElement();
        }
        // The wrapper is written even when the list is null or empty, producing an empty
        // CreditCardGroups element. Reading it back leaves creditCardGroups null rather than
        // empty.
        writer.beginElement("CreditCardGroups");
        if (value.creditCardGroups != null) {
            int _size = value.creditCardGroups.size();
            for (int _i = 0; _i < _size; _i++) {
                CreditCardGroup creditCardGroupListItem = value.creditCardGroups.get(_i);
                // Each item is written under the tag "CreditCardGroup", which is the key the
                // nested read binder expects.
                config.getTypeAdapter(CreditCardGroup.class).toXml(writer, config, creditCardGroupListItem, "CreditCardGroup");
            }
        }
        writer.endElement();
        // Like CreditCardGroups, the Notes wrapper is always written. A null or empty list gives
        // an empty element that reads back as null.
        writer.beginElement("Notes");
        if (value.notes != null) {
            int _size = value.notes.size();
            for (int _i = 0; _i < _size; _i++) {
                InstallmentMethodNote installmentMethodNoteListItem = value.notes.get(_i);
                // Passing "InstallmentMethodNote" as the tag matches the key the Notes read binder
                // looks up.
                config.getTypeAdapter(InstallmentMethodNote.class).toXml(writer, config, installmentMethodNoteListItem, "InstallmentMethodNote");
            }
        }
        writer.endElement();
        if (value.endDate != null) {
            writer.beginElement("EndDate");
            if (value.endDate != null) {
                try {
                    writer.textContent(config.getTypeConverter(Date.class).write(value.endDate));
                } catch (TypeConverterNotFoundException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
            writer.endElement();
        }
        // Closes the element opened with either the default name or the caller's elementName.
        writer.endElement();
    }
}
