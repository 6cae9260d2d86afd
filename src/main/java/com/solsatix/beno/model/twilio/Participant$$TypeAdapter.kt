/*
 * Converts one participant XML element to and from the immutable Participant data class using
 * TikXml's reader and writer. On reading, a HashMap filled once in init sends each child tag name
 * to a binder. That binder consumes the child's attributes and stores its text in a
 * ParticipantFields holder created for that call. fromXml drives the loop over the children and
 * builds Participant only after the element's content is used up, so child order in the input does
 * not matter. On writing, toXml emits each property as a text-only child under a configurable tag.
 * The map is the only state kept between calls and is only read after init.
 */
package com.solsatix.beno.model.twilio

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml looks this adapter up by the name "<model class>$$TypeAdapter"
class `Participant$$TypeAdapter` : TypeAdapter<Participant> {

    /**
     * Keyed by the exact, case-sensitive child tag name and filled with fourteen entries in init.
     * A tag with no entry falls into the unmapped-element branch of fromXml. Adding a property
     * means adding a key here, a slot in ParticipantFields, an argument in the constructor call
     * and a block in toXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ParticipantFields>> = HashMap()

    init {
        // Each binder is entered right after fromXml has called beginElement and nextElementName
        // for the child, so the reader sits on that child's attributes. After the binder reads the
        // text, fromXml closes the child with endElement.
        childElementBinders["Status"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                // Attributes on a child are never mapped to anything. With exceptionOnUnreadXml
                // on, the first one not prefixed xmlns aborts the parse; otherwise every attribute
                // is skipped. Example: <Status foo="1">x</Status> throws when the flag is on and
                // yields status "x" when it is off.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // The message carries the attribute name and the reader path, so the
                        // offending spot can be located in the input.
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        // Consumes the value so the loop moves on to the next attribute, or ends
                        // when none remain.
                        reader.skipAttributeValue()
                    }
                }
                // The text is read only after the attribute loop has drained every attribute. If
                // the same tag appears twice, the later text overwrites the earlier one.
                fields.status = reader.nextTextContent()
            }
        }
        childElementBinders["CallSidToCoach"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                // Kept verbatim; nothing here checks it against CallSid or any other field.
                fields.callSidToCoach = reader.nextTextContent()
            }
        }
        childElementBinders["Coaching"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                // Coaching, like Hold, Muted and the two conference flags, stays as the literal
                // text rather than a Boolean, so callers compare strings.
                fields.coaching = reader.nextTextContent()
            }
        }
        childElementBinders["DateUpdated"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                // The timestamp is kept as raw text; no date parsing is done in this adapter.
                fields.dateUpdated = reader.nextTextContent()
            }
        }
        childElementBinders["Label"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                fields.label = reader.nextTextContent()
            }
        }
        // DateCreated and DateUpdated are separate keys, so swapping the two strings in these put
        // calls would silently swap the two dates in every parsed Participant.
        childElementBinders["DateCreated"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                fields.dateCreated = reader.nextTextContent()
            }
        }
        childElementBinders["EndConferenceOnExit"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                // Stored as text, such as whatever literal the source uses for true or false; no
                // conversion happens.
                fields.endConferenceOnExit = reader.nextTextContent()
            }
        }
        childElementBinders["Uri"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                // The URI text is stored unchanged; it is not resolved or validated.
                fields.uri = reader.nextTextContent()
            }
        }
        childElementBinders["StartConferenceOnEnter"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                fields.startConferenceOnEnter = reader.nextTextContent()
            }
        }
        childElementBinders["AccountSid"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                fields.accountSid = reader.nextTextContent()
            }
        }
        childElementBinders["ConferenceSid"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                fields.conferenceSid = reader.nextTextContent()
            }
        }
        // CallSid and CallSidToCoach are distinct exact keys. A map lookup never matches one tag
        // against the other, so their shared prefix causes no mix-up.
        childElementBinders["CallSid"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                fields.callSid = reader.nextTextContent()
            }
        }
        childElementBinders["Hold"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                fields.hold = reader.nextTextContent()
            }
        }
        // Registration order in init has no effect on parsing, since every lookup goes through the
        // map by name.
        childElementBinders["Muted"] = object : ChildElementBinder<ParticipantFields> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, fields: ParticipantFields) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    else {
                        reader.skipAttributeValue()
                    }
                }
                fields.muted = reader.nextTextContent()
            }
        }
    }

    /**
     * Expects the reader to be positioned on the participant element's own attributes, just after
     * its start tag. It reads the attributes, then the children, and leaves the element's end tag
     * for the caller, since it never calls endElement for the participant itself. It throws
     * IOException for unmapped content when exceptionOnUnreadXml is on.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Participant {
        // A fresh holder for each call, so one adapter instance can parse many elements. Every
        // slot starts null and stays null unless its tag is seen.
        val participantFields = ParticipantFields()

        // Attributes first
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Root attributes are never mapped either. xmlns declarations are always skipped; any
            // other attribute is skipped only when exceptionOnUnreadXml is off and otherwise
            // aborts the parse.
            if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                reader.skipAttributeValue()
            }
            else {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }

        // looping through elements, skipping unmapped text content in between
        while (true) {
            // Each pass handles one child element or one run of text. The loop stops once neither
            // remains before the closing tag.
            if (reader.hasElement()) {
                reader.beginElement()
                // beginElement must come first so that nextElementName returns the child's tag
                // name, which is the key for the binder lookup.
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, config, participantFields)
                    // Closes the child the binder just read, so the next pass sees the following
                    // sibling rather than the child's end tag.
                    reader.endElement()
                }
                else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    else {
                        // An unknown child, for example <Foo><Bar/></Foo>, is skipped whole,
                        // including its descendants, so the loop resumes at the next sibling.
                        reader.skipRemainingElement()
                    }
                }
            }
            else if (reader.hasTextContent()) {
                // Text directly inside the participant element, outside any child, has no target
                // field, so it is either rejected or skipped.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                else {
                    reader.skipTextContent()
                }
            }
            else {
                // Nothing is left but the participant's end tag, so the children are complete.
                break
            }
        }
        // Every slot is asserted non-null, so all fourteen child tags are required. Input without,
        // say, <Label> leaves fields.label null, and !! throws NullPointerException here rather
        // than an IOException. Arguments follow Participant's declaration order, not the binder
        // order, so match each slot by name when editing this call.
        val participant = Participant(participantFields.status!!, participantFields.conferenceSid!!, participantFields.hold!!, participantFields.dateUpdated!!, participantFields.endConferenceOnExit!!, participantFields.uri!!, participantFields.label!!, participantFields.muted!!, participantFields.coaching!!, participantFields.startConferenceOnEnter!!, participantFields.callSid!!, participantFields.dateCreated!!, participantFields.accountSid!!, participantFields.callSidToCoach!!)
        return participant
    }

    /**
     * Writes nothing for a null value. Otherwise it opens one element named elementName, or
     * participant when none is given, writes each property as a text-only child with no
     * attributes, and closes the element.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Participant?, elementName: String?) {
        value?.let {
            if (elementName == null) {
                writer.beginElement("participant")
            }
            else {
                writer.beginElement(elementName)
            }
            // Participant's properties are non-nullable Strings, so all fourteen children are
            // always written, in this fixed order. That order differs from the constructor order,
            // but fromXml matches tags by name, so the output reads back correctly.
            if (value.status != null) {
                writer.beginElement("Status")
                if (value.status != null) {
                    writer.textContent(value.status)
                }
                writer.endElement() // for child element: Status
            }
            if (value.callSidToCoach != null) {
                writer.beginElement("CallSidToCoach")
                if (value.callSidToCoach != null) {
                    writer.textContent(value.callSidToCoach)
                }
                writer.endElement() // for child element: CallSidToCoach
            }
            if (value.coaching != null) {
                writer.beginElement("Coaching")
                if (value.coaching != null) {
                    writer.textContent(value.coaching)
                }
                writer.endElement() // for child element: Coaching
            }
            if (value.dateUpdated != null) {
                writer.beginElement("DateUpdated")
                if (value.dateUpdated != null) {
                    writer.textContent(value.dateUpdated)
                }
                writer.endElement() // for child element: DateUpdated
            }
            if (value.label != null) {
                writer.beginElement("Label")
                if (value.label != null) {
                    writer.textContent(value.label)
                }
                writer.endElement() // for child element: Label
            }
            if (value.dateCreated != null) {
                writer.beginElement("DateCreated")
                if (value.dateCreated != null) {
                    writer.textContent(value.dateCreated)
                }
                writer.endElement() // for child element: DateCreated
            }
            if (value.endConferenceOnExit != null) {
                writer.beginElement("EndConferenceOnExit")
                if (value.endConferenceOnExit != null) {
                    writer.textContent(value.endConferenceOnExit)
                }
                writer.endElement() // for child element: EndConferenceOnExit
            }
            if (value.uri != null) {
                writer.beginElement("Uri")
                if (value.uri != null) {
                    writer.textContent(value.uri)
                }
                writer.endElement() // for child element: Uri
            }
            if (value.startConferenceOnEnter != null) {
                writer.beginElement("StartConferenceOnEnter")
                if (value.startConferenceOnEnter != null) {
                    writer.textContent(value.startConferenceOnEnter)
                }
                writer.endElement() // for child element: StartConferenceOnEnter
            }
            if (value.accountSid != null) {
                writer.beginElement("AccountSid")
                if (value.accountSid != null) {
                    writer.textContent(value.accountSid)
                }
                writer.endElement() // for child element: AccountSid
            }
            if (value.conferenceSid != null) {
                writer.beginElement("ConferenceSid")
                if (value.conferenceSid != null) {
                    writer.textContent(value.conferenceSid)
                }
                writer.endElement() // for child element: ConferenceSid
            }
            if (value.callSid != null) {
                writer.beginElement("CallSid")
                if (value.callSid != null) {
                    writer.textContent(value.callSid)
                }
                writer.endElement() // for child element: CallSid
            }
            if (value.hold != null) {
                writer.beginElement("Hold")
                if (value.hold != null) {
                    writer.textContent(value.hold)
                }
                writer.endElement() // for child element: Hold
            }
            if (value.muted != null) {
                writer.beginElement("Muted")
                if (value.muted != null) {
                    writer.textContent(value.muted)
                }
                writer.endElement() // for child element: Muted
            }
            // Closes the element opened with elementName or participant; every beginElement above
            // has a matching endElement before this one.
            writer.endElement() // for own tag
        }
    }

    /**
     * Mutable staging area for one parse. Its fields are filled in whatever order the child tags
     * arrive and are checked for null only when Participant is built. It has one nullable String
     * for each of Participant's fourteen properties, under the same names.
     */
    private class ParticipantFields {

        var status: String? = null

        var conferenceSid: String? = null

        var hold: String? = null

        var dateUpdated: String? = null

        var endConferenceOnExit: String? = null

        var uri: String? = null

        var label: String? = null

        var muted: String? = null

        var coaching: String? = null

        var startConferenceOnEnter: String? = null

        var callSid: String? = null

        var dateCreated: String? = null

        var accountSid: String? = null

        var callSidToCoach: String? = null
    }
}
