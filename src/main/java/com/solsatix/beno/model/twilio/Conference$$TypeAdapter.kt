/*
 * Reads and writes Conference objects as XML for TikXml. A Conference is built through its
 * constructor, so fromXml collects the nine text children into a private mutable holder,
 * ConferenceFields. It creates the Conference only once the element's content is exhausted. The
 * init block fills a table that maps each tag name to a binder, and each binder consumes a child's
 * attributes and then its text into one holder property. toXml writes each non-null property back
 * as a child element in a fixed order, and exceptionOnUnreadXml decides whether unmapped
 * attributes, tags and text throw an IOException or are skipped.
 */
package com.solsatix.beno.model.twilio

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml looks this adapter up by the name "<model class>$$TypeAdapter"
class `Conference$$TypeAdapter` : TypeAdapter<Conference> {

    /**
     * Binders fill the holder, not a Conference, which is why they are typed on ConferenceFields
     * while the adapter is typed on Conference. The table is filled once in init and only read
     * afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ConferenceFields>> = HashMap()

    init {
        // Like every binder here, this one consumes the child's attributes first. Names starting
        // with xmlns are always skipped and any other throws in strict mode, so <Sid lang="x">
        // fails only when exceptionOnUnreadXml is on.
        childElementBinders["Sid"] = object : ChildElementBinder<ConferenceFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ConferenceFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                // The raw text becomes sid. A second Sid element overwrites the first, and the
                // same goes for every tag in this table.
                fields.sid = reader.nextTextContent()
            }
        }
        childElementBinders["AccountSid"] = object : ChildElementBinder<ConferenceFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ConferenceFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                // Stored as plain text; no type converter is involved for any of the nine
                // properties.
                fields.accountSid = reader.nextTextContent()
            }
        }
        childElementBinders["FriendlyName"] = object : ChildElementBinder<ConferenceFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ConferenceFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                fields.friendlyName = reader.nextTextContent()
            }
        }
        childElementBinders["Status"] = object : ChildElementBinder<ConferenceFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ConferenceFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                // status keeps whatever text the XML holds; no set of allowed values is checked
                // here.
                fields.status = reader.nextTextContent()
            }
        }
        childElementBinders["Region"] = object : ChildElementBinder<ConferenceFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ConferenceFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                fields.region = reader.nextTextContent()
            }
        }
        childElementBinders["DateCreated"] = object : ChildElementBinder<ConferenceFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ConferenceFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                // DateCreated stays a string: unlike Date in the SummaryItem adapter, no config
                // type converter parses it.
                fields.dateCreated = reader.nextTextContent()
            }
        }
        childElementBinders["DateUpdated"] = object : ChildElementBinder<ConferenceFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ConferenceFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                // Also kept as raw text, so its format passes through unchanged to toXml.
                fields.dateUpdated = reader.nextTextContent()
            }
        }
        childElementBinders["ApiVersion"] = object : ChildElementBinder<ConferenceFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ConferenceFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                fields.apiVersion = reader.nextTextContent()
            }
        }
        childElementBinders["Uri"] = object : ChildElementBinder<ConferenceFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ConferenceFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                // With this binder, each of the nine properties the final constructor call needs
                // has a binder, and that call treats none of them as optional.
                fields.uri = reader.nextTextContent()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Conference {
        // A fresh holder per call, so nothing read for one Conference carries into the next; all
        // nine properties start null.
        val conferenceFields = ConferenceFields()

        // Attributes first
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Skips when lenient or when the name starts with xmlns. Only a non-xmlns attribute in
            // strict mode, such as id="1", reaches the throw below.
            if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                reader.skipAttributeValue()
            }
            else {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }

        // looping through elements, skipping unmapped text content in between
        while (true) {
            // Each pass consumes one child element or one run of text, in any order. The loop ends
            // at this element's closing tag, which the caller ends.
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, config, conferenceFields)
                    // The binder stops before the child's closing tag, so the tag is ended here.
                    reader.endElement()
                }
                else {
                    // In strict mode an unknown tag stops the parse. Otherwise
                    // skipRemainingElement passes over that child, and no endElement follows on
                    // that path.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    else {
                        reader.skipRemainingElement()
                    }
                }
            }
            else if (reader.hasTextContent()) {
                // Loose text directly inside the element maps to no property: strict mode rejects
                // it, and otherwise it is skipped.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                else {
                    reader.skipTextContent()
                }
            }
            else {
                break
            }
        }
        // Each !! throws a NullPointerException when its element never appeared. For example, a
        // Conference without Uri fails here, after its whole content has been read, and not with
        // an IOException.
        val conference = Conference(conferenceFields.sid!!, conferenceFields.accountSid!!, conferenceFields.friendlyName!!, conferenceFields.status!!, conferenceFields.region!!, conferenceFields.dateCreated!!, conferenceFields.dateUpdated!!, conferenceFields.apiVersion!!, conferenceFields.uri!!)
        return conference
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Conference?, elementName: String?) {
        // A null value writes nothing; let runs the body only for a non-null Conference.
        value?.let {
            // Without a name the element is tagged conference; a parent passes the tag of its own
            // field instead.
            if (elementName == null) {
                writer.beginElement("conference")
            }
            else {
                writer.beginElement(elementName)
            }
            // Each property gets its own element only when non-null, in the order the binders are
            // registered: Sid, AccountSid, FriendlyName, Status, Region, DateCreated, DateUpdated,
            // ApiVersion, Uri. fromXml reads them in any order.
            if (value.sid != null) {
                writer.beginElement("Sid")
                if (value.sid != null) {
                    writer.textContent(value.sid)
                }
                writer.endElement() // for child element: Sid
            }
            if (value.accountSid != null) {
                writer.beginElement("AccountSid")
                if (value.accountSid != null) {
                    writer.textContent(value.accountSid)
                }
                writer.endElement() // for child element: AccountSid
            }
            if (value.friendlyName != null) {
                writer.beginElement("FriendlyName")
                if (value.friendlyName != null) {
                    writer.textContent(value.friendlyName)
                }
                writer.endElement() // for child element: FriendlyName
            }
            if (value.status != null) {
                writer.beginElement("Status")
                if (value.status != null) {
                    writer.textContent(value.status)
                }
                writer.endElement() // for child element: Status
            }
            if (value.region != null) {
                writer.beginElement("Region")
                if (value.region != null) {
                    writer.textContent(value.region)
                }
                writer.endElement() // for child element: Region
            }
            // Date properties are written back as exactly the text they were read as.
            if (value.dateCreated != null) {
                writer.beginElement("DateCreated")
                if (value.dateCreated != null) {
                    writer.textContent(value.dateCreated)
                }
                writer.endElement() // for child element: DateCreated
            }
            if (value.dateUpdated != null) {
                writer.beginElement("DateUpdated")
                if (value.dateUpdated != null) {
                    writer.textContent(value.dateUpdated)
                }
                writer.endElement() // for child element: DateUpdated
            }
            if (value.apiVersion != null) {
                writer.beginElement("ApiVersion")
                if (value.apiVersion != null) {
                    writer.textContent(value.apiVersion)
                }
                writer.endElement() // for child element: ApiVersion
            }
            if (value.uri != null) {
                writer.beginElement("Uri")
                if (value.uri != null) {
                    writer.textContent(value.uri)
                }
                writer.endElement() // for child element: Uri
            }
            // Closes the element opened under either name above.
            writer.endElement() // for own tag
        }
    }

    /**
     * Holder for a single fromXml call. Every property is nullable and starts null so the final !!
     * checks can tell which elements never appeared.
     */
    private class ConferenceFields {
        var sid: String? = null

        var accountSid: String? = null

        var friendlyName: String? = null

        var status: String? = null

        var region: String? = null

        var dateCreated: String? = null

        var dateUpdated: String? = null

        var apiVersion: String? = null

        var uri: String? = null
    }
}
