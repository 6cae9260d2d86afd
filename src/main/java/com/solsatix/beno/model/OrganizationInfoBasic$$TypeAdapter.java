/*
 * Converts OrganizationInfoBasic objects to and from XML for the TikXml reader and writer. The
 * constructor fills a map from child tag name to a small binder that reads that child's content
 * and stores it on the entity. fromXml walks the children of one element in document order and
 * hands each to the binder for its tag. The Addresses, Photos, CommunicationInfos, AdditionalInfos
 * and ProviderType tags use nested binders with their own inner maps. toXml writes the same tags
 * back in a fixed order and passes Ratings, Address, Photo, CommunicationInfo and AdditionalInfo
 * objects to the adapters registered in the config, so fromXml can read its output.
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The only fields are the binder map and the string converter, both set up at construction; each
 * fromXml call starts from a new entity, so nothing from one parse carries into the next.
 */
public class OrganizationInfoBasic$$TypeAdapter implements TypeAdapter<OrganizationInfoBasic> {
    /**
     * Keys are exact, case-sensitive tag names as returned by nextElementName, and lookup is a
     * plain map get; a child tag with no entry here counts as unread XML in fromXml.
     */
    private Map<String, ChildElementBinder<OrganizationInfoBasic>> childElementBinders = new HashMap<>();
    /**
     * One converter instance serves the SalesMotto and FullName binders and the matching branches
     * of toXml; it is created here directly, unlike the Date converter, which is fetched from the
     * config on each use.
     */
    private StringTypeConverter typeConverter = new StringTypeConverter();
    /**
     * Registers every top-level binder; the anonymous binders read this adapter's typeConverter
     * field, so they only work as part of this instance, and putting a second binder under an
     * existing key would replace the first.
     */
    public  OrganizationInfoBasic$$TypeAdapter() {
        // SalesMotto text goes through typeConverter before it is stored, so the field holds
        // whatever that converter returns for the raw text, not the text itself.
        this.childElementBinders.put("SalesMotto", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                // Attributes on a child tag carry no data: each one is read and thrown away, but
                // when exceptionOnUnreadXml is set, any name that does not start with xmlns stops
                // the parse; for example, lang="x" on SalesMotto throws in strict mode, while
                // xmlns:foo is skipped in either mode.
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                // A converter failure other than a missing converter is wrapped in IOException so
                // that callers only see the declared exception type;
                // TypeConverterNotFoundException is rethrown as it is so its own type reaches the
                // caller.
                try {
                    entity.salesMotto = typeConverter.read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException tpe) {
                    throw tpe;
                } catch (Exception ex) {
                    throw new IOException(ex);
                }
            }
        });
        // Raw text is stored with no conversion; if MemberTypeDesc appears twice, the second
        // assignment overwrites the first, so the last tag wins, as it does for every
        // single-valued field here.
        this.childElementBinders.put("MemberTypeDesc", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.memberTypeDesc = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("ShortName", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.shortName = reader.nextTextContent();
            }
        });
        // Kept as a string rather than parsed as a number, so text such as leading zeros is kept
        // as written.
        this.childElementBinders.put("ParentIdentityNo", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.parentIdentityNo = reader.nextTextContent();
            }
        });
        // The whole Ratings subtree, including its attributes, goes to the adapter that
        // config.getTypeAdapter returns for Ratings, which is why this binder has no attribute
        // loop.
        this.childElementBinders.put("Ratings", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                entity.ratings = config.getTypeAdapter(Ratings.class).fromXml(reader, config);
            }
        });
        this.childElementBinders.put("AppCode", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.appCode = reader.nextTextContent();
            }
        });
        // Addresses is only a wrapper: the nested binder steps into it and sends each inner
        // Address tag through its own map, so an Address tag placed directly under the root has no
        // binder. The inner map is assigned in an instance initializer because it belongs to the
        // nested binder, not to this adapter.
        this.childElementBinders.put("Addresses", new NestedChildElementBinder<OrganizationInfoBasic>(false) {
            {

                this.childElementBinders = new HashMap<>();
                this.childElementBinders.put("Address", new ChildElementBinder<OrganizationInfoBasic>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                        // The list is created only when the first Address arrives, so an empty
                        // Addresses wrapper leaves addressList as the new entity had it, while
                        // toXml still writes an empty wrapper back.
                        if(entity.addressList == null) {
                            entity.addressList = new ArrayList();
                        }
                        // Items are appended in document order; three Address tags give a list of
                        // size 3 whose indexes 0 to 2 follow their order in the XML.
                        entity.addressList.add(config.getTypeAdapter(Address.class).fromXml(reader, config));
                    }
                });
            }
        });
        // Same wrapper pattern as Addresses: items come only from inner Photo tags, each decoded
        // by the Photo adapter and appended to photos.
        this.childElementBinders.put("Photos", new NestedChildElementBinder<OrganizationInfoBasic>(false) {
            {

                this.childElementBinders = new HashMap<>();
                this.childElementBinders.put("Photo", new ChildElementBinder<OrganizationInfoBasic>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                        if(entity.photos == null) {
                            entity.photos = new ArrayList();
                        }
                        entity.photos.add(config.getTypeAdapter(Photo.class).fromXml(reader, config));
                    }
                });
            }
        });
        // Plain text copy with the usual attribute handling; toXml writes it just after the
        // ProviderType group.
        this.childElementBinders.put("PartnershipGeneralDoc", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.partnershipGeneralDoc = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("MasterIdentityNo", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.masterIdentityNo = reader.nextTextContent();
            }
        });
        // A new entity starts with editLink as an empty string; this binder replaces it with the
        // tag's text, and the empty string stays when the tag is absent.
        this.childElementBinders.put("EditLink", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.editLink = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("IdentityNo", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.identityNo = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("ShortCode", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.shortCode = reader.nextTextContent();
            }
        });
        this.childElementBinders.put("IdentityType", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.identityType = reader.nextTextContent();
            }
        });
        // Items are decoded by the CommunicationInfo adapter; if CommunicationInfos appears twice,
        // the second wrapper keeps adding to the same list instead of starting a new one.
        this.childElementBinders.put("CommunicationInfos", new NestedChildElementBinder<OrganizationInfoBasic>(false) {
            {

                this.childElementBinders = new HashMap<>();
                this.childElementBinders.put("CommunicationInfo", new ChildElementBinder<OrganizationInfoBasic>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                        if(entity.communicationInfos == null) {
                            entity.communicationInfos = new ArrayList();
                        }
                        entity.communicationInfos.add(config.getTypeAdapter(CommunicationInfo.class).fromXml(reader, config));
                    }
                });
            }
        });
        // AdditionalInfo items are added to additionalInfos in the order read; the list is created
        // on the first item, as with the other wrappers.
        this.childElementBinders.put("AdditionalInfos", new NestedChildElementBinder<OrganizationInfoBasic>(false) {
            {

                this.childElementBinders = new HashMap<>();
                this.childElementBinders.put("AdditionalInfo", new ChildElementBinder<OrganizationInfoBasic>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                        if(entity.additionalInfos == null) {
                            entity.additionalInfos = new ArrayList();
                        }
                        entity.additionalInfos.add(config.getTypeAdapter(AdditionalInfo.class).fromXml(reader, config));
                    }
                });
            }
        });
        // Read with nextTextContentAsBoolean into a primitive field, so when the tag is absent the
        // value stays false, and toXml writes it every time.
        this.childElementBinders.put("Contact", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.contact = reader.nextTextContentAsBoolean();
            }
        });
        // Date text goes through the Date converter registered in the config; the lookup runs for
        // each MembershipDate tag, and when none is registered the TypeConverterNotFoundException
        // reaches the caller unwrapped.
        this.childElementBinders.put("MembershipDate", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                try {
                    entity.membershipDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException tpe) {
                    throw tpe;
                } catch (Exception ex) {
                    throw new IOException(ex);
                }
            }
        });
        this.childElementBinders.put("ProjectType", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.projectType = reader.nextTextContent();
            }
        });
        // Parsed as an int by the reader; when the tag is absent the field keeps its initial 0,
        // which toXml then writes out.
        this.childElementBinders.put("ProductCount", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.productCount = reader.nextTextContentAsInt();
            }
        });
        // FullName shares typeConverter with SalesMotto and gets the same wrapping of converter
        // errors.
        this.childElementBinders.put("FullName", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                try {
                    entity.fullName = typeConverter.read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException tpe) {
                    throw tpe;
                } catch (Exception ex) {
                    throw new IOException(ex);
                }
            }
        });
        // Uses the same config lookup for Date as MembershipDate, so both dates are read with one
        // converter and one text format.
        this.childElementBinders.put("EntryDate", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                try {
                    entity.entryDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
                } catch (TypeConverterNotFoundException tpe) {
                    throw tpe;
                } catch (Exception ex) {
                    throw new IOException(ex);
                }
            }
        });
        // Plain text copy; like PartnershipGeneralDoc, a null value means the tag is left out when
        // writing.
        this.childElementBinders.put("PartnershipExclusiveDoc", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.partnershipExclusiveDoc = reader.nextTextContent();
            }
        });
        // ProviderType groups two fields: its inner Description and Value tags fill
        // providerTypeDesc and providerTypeValue, and the group creates no object of its own; an
        // inner tag that is missing leaves its field as the new entity had it.
        this.childElementBinders.put("ProviderType", new NestedChildElementBinder<OrganizationInfoBasic>(false) {
            {
                this.childElementBinders = new HashMap<>();
                this.childElementBinders.put("Description", new ChildElementBinder<OrganizationInfoBasic>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                        while(reader.hasAttribute()) {
                            String attributeName = reader.nextAttributeName();
                            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                            } else {
                                reader.skipAttributeValue();
                            }
                        }
                        // This Description binder is reachable only inside ProviderType; a
                        // Description tag directly under the root has no entry in the outer map.
                        entity.providerTypeDesc = reader.nextTextContent();
                    }
                });
                this.childElementBinders.put("Value", new ChildElementBinder<OrganizationInfoBasic>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                        while(reader.hasAttribute()) {
                            String attributeName = reader.nextAttributeName();
                            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                            } else {
                                reader.skipAttributeValue();
                            }
                        }
                        // Value, like Description, is taken as raw text with no conversion, and
                        // either may come first inside the group.
                        entity.providerTypeValue = reader.nextTextContent();
                    }
                });
            }
        });
        // Stored as raw text and filled only by this tag; it has no link to the Photos list.
        this.childElementBinders.put("ThumbnailPhoto", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.thumbnailPhoto = reader.nextTextContent();
            }
        });
        // Text copy like MemberTypeDesc; each of the two fields is set only from its own tag.
        this.childElementBinders.put("MemberTypeId", new ChildElementBinder<OrganizationInfoBasic>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrganizationInfoBasic entity) throws IOException {
                while(reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                entity.memberTypeId = reader.nextTextContent();
            }
        });
    }

    /**
     * Reads an element the caller has already opened: first its attributes, then children and text
     * until the reader reports neither, leaving the closing tag to the caller. Fields are written
     * in document order, so the order of entries in the map does not matter.
     */
    @Override
    public OrganizationInfoBasic fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // A fresh entity for each call, so fields whose tags are missing keep their declared
        // defaults, for example editLink "", productCount 0 and contact false.
        OrganizationInfoBasic entity = new OrganizationInfoBasic();
        // Root attributes never map to a field: in strict mode any name not starting with xmlns
        // throws; otherwise, and for xmlns names, the value is skipped.
        while(reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name \'" + attributeName + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }

            reader.skipAttributeValue();
        }

        // The outer loop handles mixed content by switching between runs of child elements and
        // runs of text until neither is left. For example, with exceptionOnUnreadXml off, given
        // the text x before a ShortName child holding A, the first pass finds no element and skips
        // x, and the second pass sets shortName to A and then returns.
        while(true) {
            while(reader.hasElement()) {
                // The child is opened before its name is read, so every branch that does not throw
                // must consume it, either through a binder followed by endElement or through
                // skipRemainingElement.
                reader.beginElement();
                String elementName = reader.nextElementName();
                ChildElementBinder<OrganizationInfoBasic> binder = this.childElementBinders.get(elementName);
                if(binder != null) {
                    binder.fromXml(reader, config, entity);
                    // endElement is called here, not inside the binders, so every binder must stop
                    // at the end of its child's content without closing it.
                    reader.endElement();
                } else if(!config.exceptionOnUnreadXml()) {
                    // In lenient mode an unknown child is skipped together with everything nested
                    // inside it, so one unknown wrapper hides all of its descendants.
                    reader.skipRemainingElement();
                } else {
                    throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }
            }

            // With no text and no further child element, this element's closing tag comes next, so
            // the entity is complete.
            if(!reader.hasTextContent()) {
                return entity;
            }

            // Text directly inside the root has no field to go into: lenient mode discards it and
            // loops back for more children, while strict mode throws.
            if(!config.exceptionOnUnreadXml()) {
                reader.skipTextContent();
            } else {
                throw new IOException("Could not map the xml element\'s text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
        }
    }

    /**
     * Writes value as one element named elementName, or OrganizationInfoBasic when elementName is
     * null; a null value writes nothing, not even an empty tag. Single-valued children appear only
     * when their field is non-null, but the four list wrappers, ProviderType, Contact and
     * ProductCount are written on every call.
     */
    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, OrganizationInfoBasic value, String elementName) throws IOException {
        if(value != null) {
            if (elementName == null) {
                writer.beginElement("OrganizationInfoBasic");
            }
            else {
                writer.beginElement(elementName);
            }
            // The order of children is fixed here, while fromXml accepts any order, so reading a
            // document and writing it back can reorder its tags.
            if (value.salesMotto != null) {
                writer.beginElement("SalesMotto");
                String v = value.salesMotto;
                if (v != null) {
                    try {
                        // SalesMotto is written through the same typeConverter used when reading
                        // it; for text to survive a round trip unchanged, write has to undo read.
                        writer.textContent(typeConverter.write(v));
                    } catch (TypeConverterNotFoundException tpe) {
                        throw tpe;
                    } catch (Exception ex) {
                        throw new IOException(ex);
                    }
                }

                writer.endElement();
            }
            if (value.memberTypeDesc != null) {
                writer.beginElement("MemberTypeDesc");
                String v = value.memberTypeDesc;
                if (v != null) {
                    writer.textContent(v);
                }
                writer.endElement();
            }
            if (value.shortName != null) {
                writer.beginElement("ShortName");
                String v = value.shortName;
                if (v != null) {
                    writer.textContent(v);
                }

                writer.endElement();
            }
            if (value.parentIdentityNo != null) {
                writer.beginElement("ParentIdentityNo");
                String v = value.parentIdentityNo;
                if (v != null) {
                    writer.textContent(v);
                }

                writer.endElement();
            }
            // Ratings is written by its own adapter under the tag name Ratings, the same key the
            // reading binder is registered under.
            if (value.ratings != null) {
                config.getTypeAdapter(Ratings.class).toXml(writer, config, value.ratings, "Ratings");
            }

            if (value.appCode != null) {
                writer.beginElement("AppCode");
                String v = value.appCode;
                if (v != null) {
                    writer.textContent(v);
                }

                writer.endElement();
            }

            // The Addresses wrapper is opened even when addressList is null, which gives an
            // element with no children; reading that back creates no list.
            writer.beginElement("Addresses");
            List v = value.addressList;
            if (v != null) {
                int size = v.size();

                // Each item is written by the Address adapter under the tag Address, the inner
                // name the Addresses binder expects; the adapter is looked up again for every
                // item.
                for (int e = 0; e < size; ++e) {
                    Address typeAdapter = (Address) v.get(e);
                    config.getTypeAdapter(Address.class).toXml(writer, config, typeAdapter, "Address");
                }
            }

            writer.endElement();
            writer.beginElement("Photos");
            List v1 = value.photos;
            if (v1 != null) {
                int size = v1.size();

                for (int e = 0; e < size; ++e) {
                    Photo typeAdapter1 = (Photo) v1.get(e);
                    config.getTypeAdapter(Photo.class).toXml(writer, config, typeAdapter1, "Photo");
                }
            }

            writer.endElement();
            // Same pattern as Addresses: the wrapper is always written, with one CommunicationInfo
            // child per list item in list order.
            writer.beginElement("CommunicationInfos");
            List v2 = value.communicationInfos;
            if (v2 != null) {
                int size = v2.size();

                for (int index = 0; index < size; ++index) {
                    CommunicationInfo e = (CommunicationInfo) v2.get(index);
                    config.getTypeAdapter(CommunicationInfo.class).toXml(writer, config, e, "CommunicationInfo");
                }
            }

            writer.endElement();
            // AdditionalInfo items go inside an AdditionalInfos wrapper that is written even when
            // the list is null.
            writer.beginElement("AdditionalInfos");
            List v3 = value.additionalInfos;
            int index;
            if (v3 != null) {
                int size = v3.size();

                for (index = 0; index < size; ++index) {
                    AdditionalInfo info = (AdditionalInfo) v3.get(index);
                    config.getTypeAdapter(AdditionalInfo.class).toXml(writer, config, info, "AdditionalInfo");
                }
            }

            writer.endElement();
            // ProviderType is always emitted, with no children when both fields are null;
            // Description is written before Value, although reading accepts either order.
            writer.beginElement("ProviderType");
            if (value.providerTypeDesc != null) {
                writer.beginElement("Description");
                String text = value.providerTypeDesc;
                if (text != null) {
                    writer.textContent(text);
                }

                writer.endElement();
            }

            if (value.providerTypeValue != null) {
                writer.beginElement("Value");
                String text = value.providerTypeValue;
                if (text != null) {
                    writer.textContent(text);
                }

                writer.endElement();
            }

            writer.endElement();
            if (value.partnershipGeneralDoc != null) {
                writer.beginElement("PartnershipGeneralDoc");
                String text = value.partnershipGeneralDoc;
                if (text != null) {
                    writer.textContent(text);
                }

                writer.endElement();
            }

            if (value.masterIdentityNo != null) {
                writer.beginElement("MasterIdentityNo");
                String text = value.masterIdentityNo;
                if (text != null) {
                    writer.textContent(text);
                }

                writer.endElement();
            }

            // editLink is non-null on a default entity because it starts as an empty string, so an
            // EditLink element is written unless the field was set to null.
            if (value.editLink != null) {
                writer.beginElement("EditLink");
                String text = value.editLink;
                if (text != null) {
                    writer.textContent(text);
                }

                writer.endElement();
            }

            if (value.identityNo != null) {
                writer.beginElement("IdentityNo");
                String text = value.identityNo;
                if (text != null) {
                    writer.textContent(text);
                }

                writer.endElement();
            }

            if (value.shortCode != null) {
                writer.beginElement("ShortCode");
                String text = value.shortCode;
                if (text != null) {
                    writer.textContent(text);
                }

                writer.endElement();
            }

            if (value.identityType != null) {
                writer.beginElement("IdentityType");
                String text = value.identityType;
                if (text != null) {
                    writer.textContent(text);
                }

                writer.endElement();
            }

            // Contact is a primitive boolean with no null case, so it is written on every call, as
            // false unless it was set.
            writer.beginElement("Contact");
            writer.textContent(value.contact);
            writer.endElement();
            // The Date converter is looked up only when membershipDate is set, so a config without
            // one can still write entities whose dates are null.
            if (value.membershipDate != null) {
                writer.beginElement("MembershipDate");
                if (value.membershipDate != null) {
                    try {
                        writer.textContent(config.getTypeConverter(Date.class).write(value.membershipDate));
                    } catch (TypeConverterNotFoundException tpe) {
                        throw tpe;
                    } catch (Exception ex) {
                        throw new IOException(ex);
                    }
                }

                writer.endElement();
            }

            if (value.projectType != null) {
                writer.beginElement("ProjectType");
                String text = value.projectType;
                if (text != null) {
                    writer.textContent(text);
                }

                writer.endElement();
            }

            // ProductCount is always written, so an entity read without that tag is written back
            // with 0.
            writer.beginElement("ProductCount");
            writer.textContent(value.productCount);
            writer.endElement();
            // FullName is the second field written through typeConverter, with the same rethrow
            // and wrapping of converter failures as SalesMotto.
            if (value.fullName != null) {
                writer.beginElement("FullName");
                String text = value.fullName;
                if (text != null) {
                    try {
                        writer.textContent(typeConverter.write(text));
                    } catch (TypeConverterNotFoundException tpe) {
                        throw tpe;
                    } catch (Exception ex) {
                        throw new IOException(ex);
                    }
                }

                writer.endElement();
            }

            // Same converter lookup and error handling as MembershipDate; EntryDate comes after
            // FullName in the output.
            if (value.entryDate != null) {
                writer.beginElement("EntryDate");
                if (value.entryDate != null) {
                    try {
                        writer.textContent(config.getTypeConverter(Date.class).write(value.entryDate));
                    } catch (TypeConverterNotFoundException tpe) {
                        throw tpe;
                    } catch (Exception ex) {
                        throw new IOException(ex);
                    }
                }

                writer.endElement();
            }

            if (value.partnershipExclusiveDoc != null) {
                writer.beginElement("PartnershipExclusiveDoc");
                String text = value.partnershipExclusiveDoc;
                if (text != null) {
                    writer.textContent(text);
                }

                writer.endElement();
            }

            if (value.thumbnailPhoto != null) {
                writer.beginElement("ThumbnailPhoto");
                String text = value.thumbnailPhoto;
                if (text != null) {
                    writer.textContent(text);
                }

                writer.endElement();
            }

            // MemberTypeId is the last optional child, written just before the element closes.
            if (value.memberTypeId != null) {
                writer.beginElement("MemberTypeId");
                String text = value.memberTypeId;
                if (text != null) {
                    writer.textContent(text);
                }

                writer.endElement();
            }

            // Closes the element opened for value at the top, whichever name was used for it.
            writer.endElement();
        }

    }
}
