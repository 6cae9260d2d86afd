/*
 * Converts a TwilioResponse element to and from an immutable HoldByFriendlyNameResult. The data
 * class needs its participant at construction, so fromXml first collects the child into a private
 * mutable builder. It creates the result only once no element or text remains. Only the
 * Participant tag has a binder. Other tags, attributes not starting with xmlns, and text are
 * skipped, or rejected with IOException when the config's exceptionOnUnreadXml is set.
 */
package com.solsatix.beno.client.android.network.response

import com.solsatix.beno.model.twilio.Participant
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `HoldByFriendlyNameResult$$TypeAdapter` : TypeAdapter<HoldByFriendlyNameResult> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): HoldByFriendlyNameResult {
        val value: HoldByFriendlyNameResult
        val builder = HoldByFriendlyNameResultBuilder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // The condition is written inverted. A lenient config or an xmlns attribute skips the
            // value and moves on; anything else falls through to the throw.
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
        // A single loop handles elements and text. After text is skipped the loop repeats, so text
        // between child elements does not end parsing early.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    // The binder fills the builder rather than the result, and endElement then
                    // closes the child so the next sibling can be read.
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
                // A missing Participant element leaves the builder field null, and the !! then throws.
                value = HoldByFriendlyNameResult(builder.participant!!)
                // Breaking right after the one assignment is what lets the val be definitely
                // assigned when it is returned.
                break
            }
        }
        return value
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, config: TikXmlConfig, value: HoldByFriendlyNameResult?,
        name: String?
    ) {
        if (value != null) {
            if (name == null) {
                // Without an override the root tag is TwilioResponse, matching what fromXml is
                // used to read.
                writer.beginElement("TwilioResponse")
            } else {
                writer.beginElement(name)
            }
            if (value.participant != null) {
                // The participant is delegated to its own adapter under the fixed tag Participant,
                // the same tag the reader's binder is keyed on.
                config.getTypeAdapter(Participant::class.java).toXml(writer, config, value.participant, "Participant")
            }
            writer.endElement()
        }
    }

    /**
     * It holds a nullable participant until parsing finishes. If Participant repeats, the last one
     * read replaces the earlier ones.
     */
    private open class HoldByFriendlyNameResultBuilder {
        var participant: Participant? = null
    }

    /**
     * This property is initialised before the init block below because it appears first in the
     * class body. Moving it after that block would leave the map unset when the block runs.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<HoldByFriendlyNameResultBuilder>>()

    init {
        childElementBinders["Participant"] = object : ChildElementBinder<HoldByFriendlyNameResultBuilder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader, config: TikXmlConfig, builder: HoldByFriendlyNameResultBuilder
            ) {
                builder.participant = config.getTypeAdapter(Participant::class.java).fromXml(reader, config)
            }
        }
    }
}
