/*
 * Reads a Conferences object from XML into a GetConferenceSidResult and writes it back out. The
 * result is constructed from its conferences value. So fromXml collects that child into a private
 * mutable builder while scanning, and calls the constructor only when the element's content ends.
 * Conferences is the only mapped child; any other child, text or attribute follows the
 * exceptionOnUnreadXml rule. Output uses the tag TwilioResponse unless a name is passed.
 */
package com.solsatix.beno.client.android.network.response

import com.solsatix.beno.model.twilio.Conferences
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetConferenceSidResult$$TypeAdapter` : TypeAdapter<GetConferenceSidResult> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): GetConferenceSidResult {
        val value: GetConferenceSidResult
        // A new builder per call holds the partly read state, so the adapter instance can be
        // reused across documents.
        val builder = GetConferenceSidResultBuilder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Lenient mode, or a name starting with xmlns, skips the attribute; only the remaining
            // case throws.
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
        // Stops once neither a child element nor text is next, which is where the result is built.
        // A lenient example: <TwilioResponse><Foo/><Conferences>…</Conferences></TwilioResponse>
        // skips Foo and builds the result from the parsed Conferences.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                // Only Conferences is a key, so Ack or ErrorCode children are treated as unmapped
                // here.
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, builder)
                    reader.endElement()
                    continue
                }
                if (!config.exceptionOnUnreadXml()) {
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
                // A missing Conferences element leaves the builder field null, and the !! then throws.
                value = GetConferenceSidResult(builder.conferences!!)
                break
            }
        }
        return value
    }

    /**
     * Null value writes nothing. A null name falls back to TwilioResponse.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, config: TikXmlConfig, value: GetConferenceSidResult?,
        name: String?
    ) {
        if (value != null) {
            if (name == null) {
                writer.beginElement("TwilioResponse")
            } else {
                writer.beginElement(name)
            }
            // A null conferences yields the outer element with no child. Otherwise the Conferences
            // adapter writes it under the Conferences tag, the same key the read binder uses.
            if (value.conferences != null) {
                config.getTypeAdapter(Conferences::class.java).toXml(writer, config, value.conferences, "Conferences")
            }
            writer.endElement()
        }
    }

    /**
     * Mutable holder for the one field while reading. It is private, so only this adapter touches
     * it.
     */
    private open class GetConferenceSidResultBuilder {
        var conferences: Conferences? = null
    }

    /**
     * Declared above init, and Kotlin runs property initializers and init blocks in declaration
     * order, so the map exists before init fills it; that order matters.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<GetConferenceSidResultBuilder>>()

    init {
        childElementBinders["Conferences"] = object : ChildElementBinder<GetConferenceSidResultBuilder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader, config: TikXmlConfig, builder: GetConferenceSidResultBuilder
            ) {
                // The Conferences adapter from config parses the whole subtree. A repeated
                // Conferences element replaces the earlier one in the builder.
                builder.conferences = config.getTypeAdapter(Conferences::class.java).fromXml(reader, config)
            }
        }
    }
}
