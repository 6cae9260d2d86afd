/*
 * Maps an IdentityInfoBasic to and from XML with the TikXml streaming reader and writer. The
 * constructor fills a map from child tag name to a binder. fromXml skips or rejects the root's
 * attributes, looks up each child element in that map and lets the binder write straight into the
 * new object's fields. Unknown tags are skipped or rejected depending on
 * config.exceptionOnUnreadXml(). Wrapper tags such as Addresses use nested binders whose own map
 * handles the repeated item tags, each handing off to the item type's adapter from the config, and
 * toXml writes the same tags back in a fixed order.
 */
package com.solsatix.beno.model;

import app.converter.StringTypeConverter;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IdentityInfoBasic$$TypeAdapter implements TypeAdapter<IdentityInfoBasic> {
    /**
     * Keyed by the exact child tag name and used by fromXml as its only dispatch table, so any tag
     * missing here counts as unmapped. It is filled once in the constructor and only read
     * afterwards.
     */
    private Map<String, ChildElementBinder<IdentityInfoBasic>> childElementBinders = new HashMap();
    /**
     * Used only for FullName, in both directions; the other text fields are read and written as
     * raw strings.
     */
    private StringTypeConverter stringTypeConverter;

    public IdentityInfoBasic$$TypeAdapter() {
        this.stringTypeConverter = new StringTypeConverter();
        // Each Address child inside <Addresses> appends one entry. The list is created on the
        // first item, so an empty or missing <Addresses> leaves addressList null rather than
        // empty. A second <Addresses> block appends to the same list instead of replacing it.
        this.childElementBinders.put("Addresses", new NestedChildElementBinder<IdentityInfoBasic>(false) {
            {
                this.childElementBinders = new HashMap();
                this.childElementBinders.put("Address", new ChildElementBinder<IdentityInfoBasic>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, IdentityInfoBasic value) throws IOException {
                        if (value.addressList == null) {
                            value.addressList = new ArrayList();
                        }
                        value.addressList.add((Address) config.getTypeAdapter(Address.class).fromXml(reader, config));
                    }
                });
            }
        });
        // Same pattern as Addresses, for Photo items: photos stays null unless at least one Photo
        // child is read.
        this.childElementBinders.put("Photos", new NestedChildElementBinder<IdentityInfoBasic>(false) {
            {
                this.childElementBinders = new HashMap();
                this.childElementBinders.put("Photo", new ChildElementBinder<IdentityInfoBasic>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, IdentityInfoBasic value) throws IOException {
                        if (value.photos == null) {
                            value.photos = new ArrayList();
                        }
                        value.photos.add((Photo) config.getTypeAdapter(Photo.class).fromXml(reader, config));
                    }
                });
            }
        });
        this.childElementBinders.put("FullName", new ChildElementBinder<IdentityInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, IdentityInfoBasic value) throws IOException {
                // Attributes on a property element carry no data. xmlns declarations are always
                // skipped; any other attribute throws when exceptionOnUnreadXml is on and is
                // skipped silently otherwise.
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                // TypeConverterNotFoundException is rethrown unchanged, while any other converter
                // failure becomes an IOException with the original as its cause. A repeated
                // FullName tag overwrites the earlier value.
                try {
                    value.fullName = (String) IdentityInfoBasic$$TypeAdapter.this.stringTypeConverter.read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException runtimeException) {
                    throw runtimeException;
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        });
        // Same list pattern for CommunicationInfo items; their order is kept as read, though
        // getCommunicationInfos later sorts the list.
        this.childElementBinders.put("CommunicationInfos", new NestedChildElementBinder<IdentityInfoBasic>(false) {
            {
                this.childElementBinders = new HashMap();
                this.childElementBinders.put("CommunicationInfo", new ChildElementBinder<IdentityInfoBasic>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, IdentityInfoBasic value) throws IOException {
                        if (value.communicationInfos == null) {
                            value.communicationInfos = new ArrayList();
                        }
                        value.communicationInfos.add((CommunicationInfo) config.getTypeAdapter(CommunicationInfo.class).fromXml(reader, config));
                    }
                });
            }
        });
        this.childElementBinders.put("ShortName", new ChildElementBinder<IdentityInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, IdentityInfoBasic value) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                // Stored exactly as nextTextContent returns it; getShortName applies unescapeXml
                // on each read, not here.
                value.shortName = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("ThumbnailPhoto", new ChildElementBinder<IdentityInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, IdentityInfoBasic value) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                value.thumbnailPhoto = reader.nextTextContent();
            }
        });
        // Same list pattern for AdditionalInfo items, which later feed the grouping built by
        // getAdditions.
        this.childElementBinders.put("AdditionalInfos", new NestedChildElementBinder<IdentityInfoBasic>(false) {
            {
                this.childElementBinders = new HashMap();
                this.childElementBinders.put("AdditionalInfo", new ChildElementBinder<IdentityInfoBasic>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, IdentityInfoBasic value) throws IOException {
                        if (value.additionalInfos == null) {
                            value.additionalInfos = new ArrayList();
                        }
                        value.additionalInfos.add((AdditionalInfo) config.getTypeAdapter(AdditionalInfo.class).fromXml(reader, config));
                    }
                });
            }
        });
        this.childElementBinders.put("IdentityNo", new ChildElementBinder<IdentityInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, IdentityInfoBasic value) throws IOException {
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                value.identityNo = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("Ratings", new ChildElementBinder<IdentityInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, IdentityInfoBasic value) throws IOException {
                // No attribute loop here: the whole Ratings element, attributes included, goes to
                // the Ratings adapter, and a second Ratings tag replaces the first.
                value.ratings = (Ratings) config.getTypeAdapter(Ratings.class).fromXml(reader, config);
            }
        });
    }

    @Override
    public IdentityInfoBasic fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // Starts from the field defaults: empty identity number, full name and short name, and
        // null lists, thumbnail and ratings. Any tag absent from the XML keeps its default.
        IdentityInfoBasic result = new IdentityInfoBasic();
        while (reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();
            // xmlns declarations are tolerated even in strict mode; in lenient mode every other
            // attribute is skipped too.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            reader.skipAttributeValue();
        }
        // Ends only when the reader has neither another child element nor text content, which is
        // the end of this element's content. Closing this element itself is left to the caller,
        // the same way this loop calls endElement for each child.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String childElementName = reader.nextElementName();
                ChildElementBinder<IdentityInfoBasic> childElementBinder = (ChildElementBinder) this.childElementBinders.get(childElementName);
                if (childElementBinder != null) {
                    // The binder consumes the child's attributes and content; endElement then
                    // closes the child so the next pass sees its sibling.
                    childElementBinder.fromXml(reader, config, result);
                    reader.endElement();
                } else if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipRemainingElement();
                }
            } else if (!reader.hasTextContent()) {
                return result;
            } else {
                // Loose text between child elements maps to no field: strict mode throws,
                // otherwise it is skipped and the loop continues.
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }
                reader.skipTextContent();
            }
        }
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, IdentityInfoBasic value, String elementName) throws IOException {
        // A null value writes nothing at all, not even an empty element.
        if (value != null) {
            if (elementName == null) {
                elementName = "IdentityInfoBasic";
            }
            writer.beginElement(elementName);
            // The four wrapper tags are written unconditionally, so a null or empty list still
            // produces an empty <Addresses/>, which reads back as a null list. Entries go out in
            // list order under the item tag, each by its type's adapter.
            elementName = "Addresses";
            writer.beginElement(elementName);
            if (value.addressList != null) {
                int addressListSize = value.addressList.size();
                Address addressList = null;
                for (int i = 0; i < addressListSize; i++) {
                    addressList = (Address) value.addressList.get(i);
                    config.getTypeAdapter(Address.class).toXml(writer, config, addressList, "Address");
                }
            }
            writer.endElement();
            elementName = "Photos";
            writer.beginElement(elementName);
            if (value.photos != null) {
                int photoListSize = value.photos.size();
                int i = 0;
                Photo photoList = null;
                while (i < photoListSize) {
                    photoList = (Photo) value.photos.get(i);
                    config.getTypeAdapter(Photo.class).toXml(writer, config, photoList, "Photo");
                    i++;
                }
            }
            writer.endElement();
            elementName = "CommunicationInfos";
            writer.beginElement(elementName);
            if (value.communicationInfos != null) {
                int communicationInfoListSize = value.communicationInfos.size();
                CommunicationInfo communicationInfoList = null;
                for (int i2 = 0; i2 < communicationInfoListSize; i2++) {
                    communicationInfoList = (CommunicationInfo) value.communicationInfos.get(i2);
                    config.getTypeAdapter(CommunicationInfo.class).toXml(writer, config, communicationInfoList, "CommunicationInfo");
                }
            }
            writer.endElement();
            elementName = "AdditionalInfos";
            writer.beginElement(elementName);
            if (value.additionalInfos != null) {
                int additionalInfoListSize = value.additionalInfos.size();
                AdditionalInfo additionalInfoList = null;
                for (int i3 = 0; i3 < additionalInfoListSize; i3++) {
                    additionalInfoList = (AdditionalInfo) value.additionalInfos.get(i3);
                    config.getTypeAdapter(AdditionalInfo.class).toXml(writer, config, additionalInfoList, "AdditionalInfo");
                }
            }
            writer.endElement();
            // Property elements follow the wrappers. Only a null field omits its tag: the
            // empty-string defaults of fullName, shortName and identityNo still produce empty
            // tags, while thumbnailPhoto, null by default, is left out.
            if (value.fullName != null) {
                elementName = "FullName";
                writer.beginElement(elementName);
                String getFullNameStringValue = value.fullName;
                if (getFullNameStringValue != null) {
                    try {
                        writer.textContent((String) this.stringTypeConverter.write(getFullNameStringValue));
                    } catch (TypeConverterNotFoundException runtimeException) {
                        throw runtimeException;
                    } catch (Exception e) {
                        throw new IOException(e);
                    }
                }
                writer.endElement();
            }
            if (value.shortName != null) {
                elementName = "ShortName";
                writer.beginElement(elementName);
                // elementName now holds the field's text rather than a tag name; each later tag
                // name is assigned again before use. The raw field is written, not getShortName's
                // unescaped form.
                elementName = value.shortName;
                if (elementName != null) {
                    writer.textContent(elementName);
                }
                writer.endElement();
            }
            if (value.thumbnailPhoto != null) {
                elementName = "ThumbnailPhoto";
                writer.beginElement(elementName);
                elementName = value.thumbnailPhoto;
                if (elementName != null) {
                    writer.textContent(elementName);
                }
                writer.endElement();
            }
            if (value.identityNo != null) {
                elementName = "IdentityNo";
                writer.beginElement(elementName);
                elementName = value.identityNo;
                if (elementName != null) {
                    writer.textContent(elementName);
                }
                writer.endElement();
            }
            if (value.ratings != null) {
                // Written only when set, by the Ratings adapter under the tag Ratings, after all
                // other children.
                config.getTypeAdapter(Ratings.class).toXml(writer, config, value.ratings, "Ratings");
            }
            writer.endElement();
        }
    }
}
