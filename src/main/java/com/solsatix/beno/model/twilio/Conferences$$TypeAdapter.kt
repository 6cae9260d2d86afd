/*
 * Reads and writes Conferences as XML for TikXml. fromXml first takes the start tag's attributes,
 * then its child elements and text, and stores each recognised value in a mutable
 * ConferencesBuilder through binder maps keyed by name. It builds the immutable Conferences once
 * nothing is left inside the element. toXml writes the same lowercase attribute names and
 * Conference children, so its output can be read back through the same maps. The init block fills
 * the binder maps when the adapter is constructed, and they are only read after that.
 */
package com.solsatix.beno.model.twilio

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `Conferences$$TypeAdapter` : TypeAdapter<Conferences> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Conferences {
        val value: Conferences
        val builder = ConferencesBuilder()
        // All attributes are handled before any child is looked at. Each value is consumed, either
        // by its binder or by skipAttributeValue, before the next name is read.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // The lookup is exact and case-sensitive: pagesize reaches the pageSize binder, while
            // PageSize finds none and falls through to the checks below.
            val attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, builder)
                continue
            }
            // Namespace declarations such as xmlns or xmlns:foo are skipped even when
            // exceptionOnUnreadXml is on, since no field maps them. Any other unknown attribute is
            // skipped only when that option is off.
            if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                reader.skipAttributeValue()
                continue
            }
            throw IOException(
                "Could not map the xml attribute with the name '"
                        + attributeName + "' at path "
                        + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
            )
        }
        // Loops over the element's content until neither a child element nor text remains. That
        // point is the only exit and the only place value is assigned.
        while (true) {
            if (reader.hasElement()) {
                // beginElement comes before nextElementName, and the matching endElement comes
                // after the binder. This way each known child is fully consumed and the reader is
                // back at this element's level for the next pass.
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, builder)
                    reader.endElement()
                    continue
                }
                if (!config.exceptionOnUnreadXml()) {
                    // An unknown child is dropped with skipRemainingElement, which stands in for
                    // the endElement call used for known children.
                    reader.skipRemainingElement()
                    continue
                }
                throw IOException(
                    "Could not map the xml element with the tag name <" +
                        childElementName + "> at path '" + reader.getPath() + "' to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // Text directly inside this element has no field, so it is skipped or rejected under
            // the same option as unknown children.
            if (reader.hasTextContent()) {
                if (!config.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                } else {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off " +
                            "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
            } else {
                // A missing attribute leaves its builder field null, and the !! then throws. A
                // page with no Conference child gets an empty list here, because the list is only
                // created when the first child arrives.
                value = Conferences(
                    builder.conferences ?: ArrayList(),
                    builder.end!!, builder.firstPageUri!!,
                    builder.nextPageUri!!, builder.page!!,
                    builder.pageSize!!, builder.previousPageUri!!,
                    builder.start!!, builder.uri!!
                )
                break
            }
        }
        return value
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, config: TikXmlConfig, conferences: Conferences?,
        name: String?
    ) {
        // A null object writes nothing, not even an empty element.
        if (conferences != null) {
            // Without a name from the caller, the element is written as lowercase conferences,
            // while its children are always named Conference.
            if (name == null) {
                writer.beginElement("conferences")
            } else {
                writer.beginElement(name)
            }
            // Attributes are written in this fixed order, each under the same name its binder in
            // init reads, so this output parses back through attributeBinders.
            if (conferences.previousPageUri != null) {
                writer.attribute("previouspageuri", conferences.previousPageUri)
            }
            if (conferences.firstPageUri != null) {
                writer.attribute("firstpageuri", conferences.firstPageUri)
            }
            if (conferences.pageSize != null) {
                writer.attribute("pagesize", conferences.pageSize)
            }
            if (conferences.start != null) {
                writer.attribute("start", conferences.start)
            }
            if (conferences.end != null) {
                writer.attribute("end", conferences.end)
            }
            if (conferences.page != null) {
                writer.attribute("page", conferences.page)
            }
            if (conferences.uri != null) {
                writer.attribute("uri", conferences.uri)
            }
            if (conferences.nextPageUri != null) {
                writer.attribute("nextpageuri", conferences.nextPageUri)
            }
            if (conferences.conference != null) {
                val conferencesCount = conferences.conference.size
                for (i in 0 until conferencesCount) {
                    val _conference = conferences.conference[i]
                    // The Conference adapter is fetched from config on every pass. Entries are
                    // written in list order, which matches the order the read side appends them.
                    val conferencesTypeAdapter: TypeAdapter<Conference> =
                        config.getTypeAdapter(Conference::class.java)
                    conferencesTypeAdapter.toXml(writer, config, _conference, "Conference")
                }
            }

            writer.endElement()
        }
    }

    /**
     * Holds values during parsing because Conferences needs all of them at construction. Every
     * field starts null, so a missing attribute or the absence of children stays visible. page and
     * pageSize are kept as raw strings, not numbers.
     */
    private open class ConferencesBuilder {
        var previousPageUri: String? = null
        var firstPageUri: String? = null
        var pageSize: String? = null
        var start: String? = null
        var end: String? = null
        var page: String? = null
        var uri: String? = null
        var nextPageUri: String? = null
        var conferences: MutableList<Conference>? = null
    }

    /**
     * These maps are declared before init so that both exist when the init block fills them,
     * because Kotlin runs property initializers and init blocks in source order. Each adapter
     * instance has its own pair of maps.
     */
    private val attributeBinders = HashMap<String, AttributeBinder<ConferencesBuilder>>()
    private val childElementBinders = HashMap<String, ChildElementBinder<ConferencesBuilder>>()

    /**
     * Registers one binder per attribute and one for the Conference child. Each attribute binder
     * stores nextAttributeValue into its builder field with no parsing or checking.
     */
    init {
        attributeBinders["previouspageuri"] = object : AttributeBinder<ConferencesBuilder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader, config: TikXmlConfig, conferencesBuilder: ConferencesBuilder
            ) {
                conferencesBuilder.previousPageUri = reader.nextAttributeValue()
            }
        }
        attributeBinders["firstpageuri"] = object : AttributeBinder<ConferencesBuilder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader, config: TikXmlConfig, conferencesBuilder: ConferencesBuilder
            ) {
                conferencesBuilder.firstPageUri = reader.nextAttributeValue()
            }
        }
        attributeBinders["pagesize"] = object : AttributeBinder<ConferencesBuilder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader, config: TikXmlConfig, conferencesBuilder: ConferencesBuilder
            ) {
                conferencesBuilder.pageSize = reader.nextAttributeValue()
            }
        }
        attributeBinders["start"] = object : AttributeBinder<ConferencesBuilder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader, config: TikXmlConfig, conferencesBuilder: ConferencesBuilder
            ) {
                conferencesBuilder.start = reader.nextAttributeValue()
            }
        }
        attributeBinders["end"] = object : AttributeBinder<ConferencesBuilder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader, config: TikXmlConfig, conferencesBuilder: ConferencesBuilder
            ) {
                conferencesBuilder.end = reader.nextAttributeValue()
            }
        }
        attributeBinders["page"] = object : AttributeBinder<ConferencesBuilder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader, config: TikXmlConfig, conferencesBuilder: ConferencesBuilder
            ) {
                conferencesBuilder.page = reader.nextAttributeValue()
            }
        }
        attributeBinders["uri"] = object : AttributeBinder<ConferencesBuilder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader, config: TikXmlConfig, conferencesBuilder: ConferencesBuilder
            ) {
                conferencesBuilder.uri = reader.nextAttributeValue()
            }
        }
        attributeBinders["nextpageuri"] = object : AttributeBinder<ConferencesBuilder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader, config: TikXmlConfig, conferencesBuilder: ConferencesBuilder
            ) {
                conferencesBuilder.nextPageUri = reader.nextAttributeValue()
            }
        }
        childElementBinders["Conference"] = object : ChildElementBinder<ConferencesBuilder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader, config: TikXmlConfig, conferencesBuilder: ConferencesBuilder
            ) {
                // The list is created by the first Conference child, and later children append to
                // it. For example, three children give a list of three in document order.
                if (conferencesBuilder.conferences == null) {
                    conferencesBuilder.conferences = ArrayList()
                }
                conferencesBuilder.conferences!!.add(
                    config.getTypeAdapter(Conference::class.java).fromXml(reader, config)
                )
            }
        }
    }
}
