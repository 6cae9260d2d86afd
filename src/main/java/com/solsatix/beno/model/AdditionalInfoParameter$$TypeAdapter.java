/*
 * Maps AdditionalInfoParameter objects to and from XML through the TikXml reader and writer. The
 * constructor maps each child tag name to a binder that parses one field as text, an int or a
 * boolean. <Keywords> is handled by a nested binder that hands each <Keyword> to the Keyword
 * adapter from the config. fromXml walks the children of an element the caller has already opened
 * and fills a new object, while toXml writes the fields out in a fixed order inside one enclosing
 * element.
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

public class AdditionalInfoParameter$$TypeAdapter implements TypeAdapter<AdditionalInfoParameter> {
    /**
     * Maps each direct child tag name to its binder. It is filled once in the constructor and only
     * looked up after that.
     */
    private Map<String,ChildElementBinder<AdditionalInfoParameter>> childElementBinders = new HashMap();

public AdditionalInfoParameter$$TypeAdapter() {
    // Every simple binder first drains the child's attributes, so that the reader is positioned at
    // the text. Attributes starting with xmlns are skipped even in strict mode, and any other
    // attribute throws.
    childElementBinders.put("AdditionalInfoParameterDesc",new ChildElementBinder<AdditionalInfoParameter>(){

    public void fromXml(XmlReader reader,TikXmlConfig config,AdditionalInfoParameter value) throws IOException{
        while(reader.hasAttribute()) {
            String attribute = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
            }
            reader.skipAttributeValue();
        }

        value.description = reader.nextTextContent();
    }
    });

    // Keywords are wrapped in a <Keywords> element. Inside it, each <Keyword> is read by the
    // Keyword adapter and added to the list. The list is created lazily, so it stays null when no
    // <Keyword> child appears.
    childElementBinders.put("Keywords",new NestedChildElementBinder<AdditionalInfoParameter>(false){
    {childElementBinders = new HashMap();childElementBinders.put("Keyword",new ChildElementBinder<AdditionalInfoParameter>(){

    public void fromXml(XmlReader reader,TikXmlConfig config,AdditionalInfoParameter value) throws IOException{
    if(value.keywords == null) {
    value.keywords = new ArrayList<Keyword>();
    }

    value.keywords.add(config.getTypeAdapter(Keyword.class).fromXml(reader, config));
    }
    });}
    });

    childElementBinders.put("AdditionalInfoParameterValue",new ChildElementBinder<AdditionalInfoParameter>(){

    public void fromXml(XmlReader reader,TikXmlConfig config,AdditionalInfoParameter value) throws IOException{
    while(reader.hasAttribute()) {
    String attribute = reader.nextAttributeName();
    if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
    throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
    }
    reader.skipAttributeValue();
    }

    // The XML element here is named AdditionalInfoParameterValue, but it fills the int field
    // called value.
    value.value = reader.nextTextContentAsInt();
    }
    });

    childElementBinders.put("AdditionalInfoParameterThumbnail",new ChildElementBinder<AdditionalInfoParameter>(){

    public void fromXml(XmlReader reader,TikXmlConfig config,AdditionalInfoParameter value) throws IOException{
    while(reader.hasAttribute()) {
    String attribute = reader.nextAttributeName();
    if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
    throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
    }
    reader.skipAttributeValue();
    }

    value.thumbnail = reader.nextTextContent();
    }
    });

    childElementBinders.put("AdditionalInfoParameterOrder",new ChildElementBinder<AdditionalInfoParameter>(){

    public void fromXml(XmlReader reader,TikXmlConfig config,AdditionalInfoParameter value) throws IOException{
    while(reader.hasAttribute()) {
    String attribute = reader.nextAttributeName();
    if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
    throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
    }
    reader.skipAttributeValue();
    }

    value.order = reader.nextTextContentAsInt();
    }
    });

    childElementBinders.put("RightAnswer",new ChildElementBinder<AdditionalInfoParameter>(){

    public void fromXml(XmlReader reader,TikXmlConfig config,AdditionalInfoParameter value) throws IOException{
    while(reader.hasAttribute()) {
    String attribute = reader.nextAttributeName();
    if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
    throw new IOException("Unread attribute \'" + attribute + "\' at path " + reader.getPath());
    }
    reader.skipAttributeValue();
    }

    // RightAnswer is parsed as a boolean by the reader's own boolean conversion.
    value.rightAnswer = reader.nextTextContentAsBoolean();
    }
    });
    }

    /**
     * The caller opens and closes the parameter element. This method reads only its attributes and
     * children, then returns the filled object.
     */
    public AdditionalInfoParameter fromXml(XmlReader reader,TikXmlConfig config) throws IOException{
    AdditionalInfoParameter value = new AdditionalInfoParameter();
    while(reader.hasAttribute()) {
    String attribute = reader.nextAttributeName();
    if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
    throw new IOException("Could not map the xml attribute with the name \'" + attribute + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
    }
    reader.skipAttributeValue();
    }
    // Each pass consumes one child element or one text run. The method returns once neither is
    // left, which means the closing tag has been reached.
    while (true) {
    if (reader.hasElement()) {
    reader.beginElement();
    String elementName = reader.nextElementName();

    ChildElementBinder<AdditionalInfoParameter> binder = childElementBinders.get(elementName);
    if (binder != null){
    binder.fromXml(reader, config, value);
    // Every matched child is closed right after its binder runs, so the next pass starts at its
    // sibling.
    reader.endElement();
    continue;
    }

    // In lenient mode an unknown child and its whole subtree are skipped. In strict mode the read
    // stops with an IOException.
    if(config.exceptionOnUnreadXml()) {
    throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
    }
    reader.skipRemainingElement();
    continue;
    }

    // Loose text directly inside the parameter maps to no field, so it is treated the same way as
    // an unknown element.
    if (reader.hasTextContent()) {
    if(config.exceptionOnUnreadXml()) {
    throw new IOException("Could not map the xml element's text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
    }
    reader.skipTextContent();
    continue;
    }
    return value;
    }
    }

    public void toXml(XmlWriter writer,TikXmlConfig config,AdditionalInfoParameter value,String elementTagName) throws IOException{
    if(value == null) {
    return;
    }
    if(elementTagName == null) {
    writer.beginElement("AdditionalInfoParameter");
    } else {
    writer.beginElement(elementTagName);
    }
    // A null description or thumbnail is left out rather than written as an empty element.
    if(value.description != null) {
    writer.beginElement("AdditionalInfoParameterDesc");
    String textContent = value.description;
    if(textContent != null) {
    writer.textContent(textContent);
    }

    writer.endElement();
    }

    // The <Keywords> wrapper is always written, even for a null list. Reading it back without any
    // <Keyword> children gives a null list.
    writer.beginElement("Keywords");
    List<Keyword> valueList = value.keywords;
    if(valueList != null) {
    int listLen = valueList.size();
    for(int i=0;i<listLen;i++) {
    Keyword listItem = valueList.get(i);

    config.getTypeAdapter(Keyword.class).toXml(writer, config, listItem, "Keyword");
    }
    }
    writer.endElement();

    // value, order and rightAnswer are primitives, so they are always written; for example, an
    // unset parameter writes 0, 0 and false.
    writer.beginElement("AdditionalInfoParameterValue");
    writer.textContent(value.value);
    writer.endElement();

    if(value.thumbnail != null) {
    writer.beginElement("AdditionalInfoParameterThumbnail");
    String textContent = value.thumbnail;
    if(textContent != null) {
    writer.textContent(textContent);
    }

    writer.endElement();
    }

    writer.beginElement("AdditionalInfoParameterOrder");
    writer.textContent(value.order);
    writer.endElement();

    writer.beginElement("RightAnswer");
    writer.textContent(value.rightAnswer);
    writer.endElement();

    // This closes the element opened at the top of the method, whether it used the default tag or
    // the one the caller passed in.
    writer.endElement();
    }
    }
