/*
 * Maps an OrganizationEnvironment to and from its XML element using the Tik XML streaming reader
 * and writer. The constructor fills a map from child tag name to a binder, and each binder reads
 * one child element into the entity being built. fromXml walks the children of the current
 * element, looks each one up by tag and dispatches to its binder; toXml writes the fields back out
 * in a fixed order. Nested Knoad, Tab and organization values go to the adapters that TikXmlConfig
 * returns for their classes. The exceptionOnUnreadXml setting decides whether unmapped attributes,
 * elements or text throw an IOException or are skipped.
 */
package com.solsatix.beno.model;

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

/**
 * The binder map is built once in the constructor and only read after that, so one instance can
 * serve many reads; per-read state lives in the XmlReader and in the entity that each fromXml call
 * creates.
 */
public class OrganizationEnvironment$$TypeAdapter implements TypeAdapter<com.solsatix.beno.model.OrganizationEnvironment> {

    /**
     * Keys are the exact, case-sensitive tag names of direct children; fromXml treats any tag
     * missing from this map as unread XML.
     */
    private Map<String, ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>> childElementBinders;

    /**
     * Each binder runs after fromXml has opened the child with beginElement and read its name, and
     * fromXml closes the child with endElement once the binder returns, so a binder only handles
     * the child's attributes and content.
     */
    public  OrganizationEnvironment$$TypeAdapter() {
        childElementBinders = new HashMap<String, ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>>();
        // Text binder for a package-visible string field: it consumes the child's attributes, then
        // its text, and assigns the field directly.
        childElementBinders.put("ProfileLookupRowID", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                // Attributes must be consumed before the text is read. Names starting with xmlns
                // are always passed over; any other name throws when exceptionOnUnreadXml is set
                // and is skipped otherwise.
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                // A repeated ProfileLookupRowID child runs this binder again and overwrites the
                // earlier value, so the last occurrence wins.
                object.profileLookupRowId = intermediate;
            }
        });
        // Same attribute handling as above, but the field is private in the model, so the value
        // goes through its Lombok-generated setter.
        childElementBinders.put("TwilioAccountSid", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.setTwilioAccountSid(intermediate);
            }
        });
        // Object-valued child. There is no attribute loop here because the Knoad adapter's own
        // fromXml reads and checks this element's attributes, just as this class's fromXml does
        // for its own.
        childElementBinders.put("ProfileKnoad", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                java.lang.Object intermediate = null;
                // The nested adapter reads the child's content but not its end tag; the endElement
                // call in the outer loop closes it.
                intermediate = (com.solsatix.beno.model.Knoad) config.getTypeAdapter(com.solsatix.beno.model.Knoad.class).fromXml(reader, config);
                object.profileKnoad = (com.solsatix.beno.model.Knoad) intermediate;
            }
        });
        // The reader parses the text as a boolean. The target is a primitive, so a document
        // without this child leaves it false rather than null.
        childElementBinders.put("AddToFirmList", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                boolean intermediate = false;
                intermediate = reader.nextTextContentAsBoolean();
                object.addToFirmList = intermediate;
            }
        });
        // The model gives this field a non-null initial value, so if the element is missing that
        // value survives the read.
        childElementBinders.put("PersonalKnoadDesignId", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.personalKnoadDesignId = intermediate;
            }
        });
        // Reads text into another package-visible field that starts non-null, using the same
        // attribute rules as every text binder here.
        childElementBinders.put("PersonalKnoadDesignOrganizationId", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.personalKnoadDesignOrganizationId = intermediate;
            }
        });
        // Text stored verbatim in personalMessageBoxId; a second occurrence replaces the first.
        childElementBinders.put("PersonalMessageBoxId", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.personalMessageBoxId = intermediate;
            }
        });
        // AppCode has no initial value in the model, so a document without this child leaves the
        // field null, and toXml then omits it.
        childElementBinders.put("AppCode", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.appCode = intermediate;
            }
        });
        // Private field again, so the text is passed to its generated setter instead of being
        // assigned directly.
        childElementBinders.put("TwilioAuthToken", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.setTwilioAuthToken(intermediate);
            }
        });
        // The tag spells VOIP in capitals while the field uses Voip; the map key has to match the
        // XML spelling exactly for the lookup to succeed.
        childElementBinders.put("OpenServiceAfterVOIP", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                boolean intermediate = false;
                intermediate = reader.nextTextContentAsBoolean();
                object.openServiceAfterVoip = intermediate;
            }
        });
        // Like AppCode, this field stays null when the element is absent.
        childElementBinders.put("OrganizationCode", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.organizationCode = intermediate;
            }
        });
        // Writes the private boolean ownApp through setOwnApp, the setter Lombok derives for a
        // boolean field named ownApp; toXml reads it back with isOwnApp.
        childElementBinders.put("HasOwnApp", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                boolean intermediate = false;
                intermediate = reader.nextTextContentAsBoolean();
                object.setOwnApp(intermediate);
            }
        });
        // Tabs is a wrapper element with no field of its own. The nested binder has its own map,
        // so children inside Tabs are looked up there, and Tab is the only tag it recognises.
        childElementBinders.put("Tabs", new com.tickaroo.tikxml.typeadapter.NestedChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>(false) {
            {
                this.childElementBinders = new HashMap<String, ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>>();
                this.childElementBinders.put("Tab", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                        // The list is created only when the first Tab arrives, so a Tabs element
                        // with no Tab children leaves the list as it was, which is null on a new
                        // entity.
                        if (object.getTabs() == null) {
                            object.setTabs(new ArrayList<Tab>());
                        }
                        // Each Tab is parsed by its own adapter and appended, so list order
                        // follows document order; for example, three Tab children end up at
                        // indices 0, 1 and 2 in the order they appear.
                        object.getTabs().add((com.solsatix.beno.model.Tab) config.getTypeAdapter(com.solsatix.beno.model.Tab.class).fromXml(reader, config));
                    }
                });
            }
        });
        // Another private string set through its setter. The model starts it non-null, so leaving
        // the element out keeps that initial value.
        childElementBinders.put("TwilioVoiceToken", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.setTwilioVoiceToken(intermediate);
            }
        });
        // Uses the same Knoad adapter as ProfileKnoad but a separate field, so the tag name alone
        // keeps the two Knoad values apart.
        childElementBinders.put("OrganizationKnoad", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                java.lang.Object intermediate = null;
                intermediate = (com.solsatix.beno.model.Knoad) config.getTypeAdapter(com.solsatix.beno.model.Knoad.class).fromXml(reader, config);
                object.organizationKnoad = (com.solsatix.beno.model.Knoad) intermediate;
            }
        });
        // This tag and OrganizationInfo both feed the single organization field, with the adapter
        // chosen by tag name. If both tags appear, the one read last replaces the other.
        childElementBinders.put("ChannelOrganizationInfo", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                java.lang.Object intermediate = null;
                intermediate = (com.solsatix.beno.model.ChannelOrganizationInfo) config.getTypeAdapter(com.solsatix.beno.model.ChannelOrganizationInfo.class).fromXml(reader, config);
                object.organization = (com.solsatix.beno.model.OrganizationInfo) intermediate;
            }
        });
        // Private string set through its setter, with the same attribute rules as the other text
        // children.
        childElementBinders.put("TwilioVoiceIdentity", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.setTwilioVoiceIdentity(intermediate);
            }
        });
        // The count is kept as raw text. Nothing is parsed as a number here, so whatever text the
        // element holds is stored as given.
        childElementBinders.put("TotalUnreadMessageCount", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.totalUnreadMessageCount = intermediate;
            }
        });
        // Counterpart of the ChannelOrganizationInfo binder: the target field is the same, but a
        // different adapter is chosen by the tag.
        childElementBinders.put("OrganizationInfo", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                java.lang.Object intermediate = null;
                intermediate = (com.solsatix.beno.model.OrganizationInfo) config.getTypeAdapter(com.solsatix.beno.model.OrganizationInfo.class).fromXml(reader, config);
                object.organization = (com.solsatix.beno.model.OrganizationInfo) intermediate;
            }
        });
        // Text stored verbatim in personalMessageBoxOrganizationId, replacing the model's initial
        // value when present.
        childElementBinders.put("PersonalMessageBoxOrganizationId", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.personalMessageBoxOrganizationId = intermediate;
            }
        });
        // Kept as read; nothing here limits it to any set of values.
        childElementBinders.put("EnvironmentType", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.environmentType = intermediate;
            }
        });
        // Stored as the element's text, and null when the element is missing because the model
        // gives no default.
        childElementBinders.put("OrganizationLogo", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.organizationLogo = intermediate;
            }
        });
        // Colour text is stored as is, with no parsing or validation at this point.
        childElementBinders.put("PrimaryColor", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.primaryColor = intermediate;
            }
        });
        // Handled exactly like PrimaryColor, in its own field.
        childElementBinders.put("SecondaryColor", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.secondaryColor = intermediate;
            }
        });
        // Held as one unparsed string; nothing here splits or interprets it.
        childElementBinders.put("FeatureFlags", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment object) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                java.lang.String intermediate = null;
                intermediate = reader.nextTextContent();
                object.featureFlags = intermediate;
            }
        });
    }

    /**
     * Expects the caller to have opened this element and read its name. It fills a fresh entity
     * from the element's attributes and children, then returns without consuming the end tag,
     * which is left to the caller, as this class does itself for nested adapters.
     */
    @Override
    public com.solsatix.beno.model.OrganizationEnvironment fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
         // A new entity per call means the model's field initialisers apply to anything the
         // document leaves out.
         com.solsatix.beno.model.OrganizationEnvironment resultEntity = new com.solsatix.beno.model.OrganizationEnvironment();

        // No attribute of this element is mapped. xmlns declarations are always tolerated, and any
        // other attribute fails in strict mode and is skipped otherwise.
        while(reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }

            reader.skipAttributeValue();
        }

        // Text that comes directly under this element before the first child is unmapped and is an
        // error in strict mode. In lenient mode the loop below discards it.
        if (reader.hasTextContent() && config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }

        // Runs until the reader reports neither a child element nor text, which marks the end of
        // this element's content. Children may come in any order and any number of times.
        while(true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String elementName = reader.nextElementName();
                // Lookup is by exact tag name: for example, <AppCode> finds the AppCode binder,
                // while <appcode> finds nothing.
                ChildElementBinder<com.solsatix.beno.model.OrganizationEnvironment> childElementBinder = childElementBinders.get(elementName);

                if (childElementBinder == null) {
                    if(config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }
                    // Consumes the whole unknown subtree, including its end tag, which is why this
                    // branch makes no endElement call.
                    reader.skipRemainingElement();
                }else {
                    childElementBinder.fromXml(reader, config, resultEntity);
                    // Closes the child the binder read, so the next pass starts at the following
                    // sibling.
                    reader.endElement();
                }
            } else if (reader.hasTextContent() && config.exceptionOnUnreadXml()) {
                // Text between or after children is also unmapped and fails in strict mode.
                throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else if(reader.hasTextContent()) {
                // In lenient mode, stray text is discarded so the loop can reach the next child or
                // the end.
                reader.skipTextContent();
            } else {
                // Nothing is left inside this element; the end tag belongs to the caller.
                break;
            }
        }
        return resultEntity;
    }

    /**
     * Writes one complete element, begin and end tags included, with the children in a fixed order
     * that fromXml does not rely on.
     */
    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, com.solsatix.beno.model.OrganizationEnvironment value, String elementName) throws IOException {
        // A null value produces no output at all, not even an empty element.
        if(value == null) {
             return;
        }

        // A name supplied by the caller wins. With null, the tag is Environment, matching the @Xml
        // name on the model.
        if(elementName != null) {
            writer.beginElement(elementName);
        } else {
            writer.beginElement("Environment");
        }

        // String children are written only when non-null. A null field disappears from the output
        // and reads back as whatever the model's initialiser gives.
        if(value.profileLookupRowId != null) {
            writer.beginElement("ProfileLookupRowID");
            if(value.profileLookupRowId != null) {
                writer.textContent(value.profileLookupRowId);
            }
            writer.endElement();
        }

        if(value.getTwilioAccountSid() != null) {
            writer.beginElement("TwilioAccountSid");
            if(value.getTwilioAccountSid() != null) {
                writer.textContent(value.getTwilioAccountSid());
            }
            writer.endElement();
        }

        if(value.profileKnoad != null) {
            // The Knoad adapter writes its own begin and end tags under the name passed here, so
            // no beginElement surrounds this call.
            config.getTypeAdapter(com.solsatix.beno.model.Knoad.class).toXml(writer, config,value.profileKnoad, "ProfileKnoad");
        }

        // A primitive boolean has no null state, so this element is written on every call,
        // including when the value is false.
        writer.beginElement("AddToFirmList");
        writer.textContent(value.addToFirmList);
        writer.endElement();

        // The model initialises this field non-null, so the element is still written for an object
        // where the field was never set or read.
        if(value.personalKnoadDesignId != null) {
            writer.beginElement("PersonalKnoadDesignId");
            if(value.personalKnoadDesignId != null) {
                writer.textContent(value.personalKnoadDesignId);
            }
            writer.endElement();
        }

        if(value.personalKnoadDesignOrganizationId != null) {
            writer.beginElement("PersonalKnoadDesignOrganizationId");
            if(value.personalKnoadDesignOrganizationId != null) {
                writer.textContent(value.personalKnoadDesignOrganizationId);
            }
            writer.endElement();
        }

        if(value.personalMessageBoxId != null) {
            writer.beginElement("PersonalMessageBoxId");
            if(value.personalMessageBoxId != null) {
                writer.textContent(value.personalMessageBoxId);
            }
            writer.endElement();
        }

        if(value.appCode != null) {
            writer.beginElement("AppCode");
            if(value.appCode != null) {
                writer.textContent(value.appCode);
            }
            writer.endElement();
        }

        // Written through the getter because the field is private; the null check means a value
        // explicitly set to null is omitted.
        if(value.getTwilioAuthToken() != null) {
            writer.beginElement("TwilioAuthToken");
            if(value.getTwilioAuthToken() != null) {
                writer.textContent(value.getTwilioAuthToken());
            }
            writer.endElement();
        }

        // Written on every call, like AddToFirmList.
        writer.beginElement("OpenServiceAfterVOIP");
        writer.textContent(value.openServiceAfterVoip);
        writer.endElement();

        if(value.organizationCode != null) {
            writer.beginElement("OrganizationCode");
            if(value.organizationCode != null) {
                writer.textContent(value.organizationCode);
            }
            writer.endElement();
        }

        // Reads through isOwnApp, the Lombok getter name for the boolean ownApp.
        writer.beginElement("HasOwnApp");
        writer.textContent(value.isOwnApp());
        writer.endElement();

        // The Tabs wrapper is written on every call. With a null or empty list it has no children,
        // and it reads back without creating a list.
        writer.beginElement("Tabs");
        if(value.getTabs() != null) {
            List<com.solsatix.beno.model.Tab> tmpList = value.getTabs();
            // The size is taken once and entries are fetched with get(i), so the list must keep
            // its length while it is being written.
            int size = tmpList.size();
            for (int i = 0; i < size; i++) {
                com.solsatix.beno.model.Tab tmpTab = tmpList.get(i);
                // Each entry goes through the Tab adapter under the tag Tab, which is the only key
                // the Tabs nested binder accepts on the way back in.
                config.getTypeAdapter(com.solsatix.beno.model.Tab.class).toXml(writer, config,tmpTab, "Tab");
            }
        }
        writer.endElement();

        if(value.getTwilioVoiceToken() != null) {
            writer.beginElement("TwilioVoiceToken");
            if(value.getTwilioVoiceToken() != null) {
                writer.textContent(value.getTwilioVoiceToken());
            }
            writer.endElement();
        }

        // Written under OrganizationKnoad so the reader routes it back to this field rather than
        // to profileKnoad.
        if(value.organizationKnoad != null) {
            config.getTypeAdapter(com.solsatix.beno.model.Knoad.class).toXml(writer, config,value.organizationKnoad, "OrganizationKnoad");
        }

         // The tag is chosen from the runtime class of organization, just as the reader chose the
         // adapter from the tag.
         if(value.organization != null) {
            // ChannelOrganizationInfo is tested first, so an instance that passes this test is
            // written under that tag rather than OrganizationInfo.
            if(value.organization instanceof com.solsatix.beno.model.ChannelOrganizationInfo) {
                config.getTypeAdapter(com.solsatix.beno.model.ChannelOrganizationInfo.class).toXml(writer, config, (com.solsatix.beno.model.ChannelOrganizationInfo) value.organization, "ChannelOrganizationInfo");
            } else if(value.organization instanceof com.solsatix.beno.model.OrganizationInfo) {
                config.getTypeAdapter(com.solsatix.beno.model.OrganizationInfo.class).toXml(writer, config, value.organization, "OrganizationInfo");
            } else {
                throw new IOException("Don't know how to write the element of type " + value.organization + " as XML. Most likely you have forgotten to register for this type with @ElementNameMatcher when resolving polymorphism.");
            }
        }

        if(value.getTwilioVoiceIdentity() != null) {
            writer.beginElement("TwilioVoiceIdentity");
            if(value.getTwilioVoiceIdentity() != null) {
                writer.textContent(value.getTwilioVoiceIdentity());
            }
            writer.endElement();
        }

        // The count is written back as the stored text, with no formatting.
        if(value.totalUnreadMessageCount != null) {
            writer.beginElement("TotalUnreadMessageCount");
            if(value.totalUnreadMessageCount != null) {
                writer.textContent(value.totalUnreadMessageCount);
            }
            writer.endElement();
        }

        if(value.personalMessageBoxOrganizationId != null) {
            writer.beginElement("PersonalMessageBoxOrganizationId");
            if(value.personalMessageBoxOrganizationId != null) {
                writer.textContent(value.personalMessageBoxOrganizationId);
            }
            writer.endElement();
        }

        if(value.environmentType != null) {
            writer.beginElement("EnvironmentType");
            if(value.environmentType != null) {
                writer.textContent(value.environmentType);
            }
            writer.endElement();
        }

        if(value.organizationLogo != null) {
            writer.beginElement("OrganizationLogo");
            if(value.organizationLogo != null) {
                writer.textContent(value.organizationLogo);
            }
            writer.endElement();
        }

        if(value.primaryColor != null) {
            writer.beginElement("PrimaryColor");
            if(value.primaryColor != null) {
                writer.textContent(value.primaryColor);
            }
            writer.endElement();
        }

        if(value.secondaryColor != null) {
            writer.beginElement("SecondaryColor");
            if(value.secondaryColor != null) {
                writer.textContent(value.secondaryColor);
            }
            writer.endElement();
        }

        if(value.featureFlags != null) {
            writer.beginElement("FeatureFlags");
            if(value.featureFlags != null) {
                writer.textContent(value.featureFlags);
            }
            writer.endElement();
        }

        // Closes the element opened above under elementName or Environment.
        writer.endElement();
    }
}
