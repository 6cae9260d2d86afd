/*
 * Converts a GetPreferencesResponse to and from XML using the TikXml reader and writer. The
 * constructor fills a map from child tag name to a binder. fromXml skips the root's attributes,
 * then walks the child elements and hands each known tag to its binder. toXml writes the fields
 * back in a fixed order. The text fields are inherited, since the class itself declares only
 * Sections. Each <Section> inside the <Sections> wrapper is delegated to whatever adapter the
 * config holds for Section.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.Section;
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

public class GetPreferencesResponse$$TypeAdapter implements TypeAdapter<GetPreferencesResponse> {

  /**
   * Keyed by the exact, case-sensitive tag name of a direct child of the root element. fromXml
   * treats a tag with no entry as unmapped.
   */
  private Map<String, ChildElementBinder<GetPreferencesResponse>> childElementBinders = new HashMap<>();


  public GetPreferencesResponse$$TypeAdapter() {

    // Attributes on <ErrorDescription> are drained before nextTextContent reads its body. Names
    // starting with xmlns are always skipped; any other attribute throws only when
    // exceptionOnUnreadXml is on. A repeated <ErrorDescription> overwrites the earlier value, so
    // the last one wins.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetPreferencesResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetPreferencesResponse value) throws IOException {

        while(reader.hasAttribute()) {
          String attributeNameError = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeNameError.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'"+attributeNameError+"\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        value.ErrorDescription = reader.nextTextContent();
      }
    });
    // <Sections> is only a wrapper. Its children are read through the nested binder's own map, so
    // list entries sit one level deeper than the text fields.
    childElementBinders.put("Sections", new NestedChildElementBinder<GetPreferencesResponse>(false) {

      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("Section", new ChildElementBinder<GetPreferencesResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetPreferencesResponse value) throws IOException {
            // The list is created on the first <Section>, so a response without any <Section>,
            // even one with an empty <Sections>, leaves Sections null rather than empty. Once
            // created, the list is reused: two <Sections> blocks of two items each yield one list
            // of four.
            if(value.Sections == null) {value.Sections = new ArrayList<>();}
            value.Sections.add(config.getTypeAdapter(Section.class).fromXml(reader, config));
          }});
      }

    });
    childElementBinders.put("Ack", new ChildElementBinder<GetPreferencesResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetPreferencesResponse value) throws IOException {

        while(reader.hasAttribute()) {
          String attributeNameError = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeNameError.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'"+attributeNameError+"\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        value.Ack = reader.nextTextContent();
      }
    });
    // <ErrorCode>42</ErrorCode> yields the String "42", not a number.
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetPreferencesResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetPreferencesResponse value) throws IOException {

        while(reader.hasAttribute()) {
          String attributeNameError = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeNameError.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'"+attributeNameError+"\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        value.ErrorCode = reader.nextTextContent();
      }
    });
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetPreferencesResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetPreferencesResponse value) throws IOException {

        while(reader.hasAttribute()) {
          String attributeNameError = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeNameError.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'"+attributeNameError+"\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        value.IdentityNo = reader.nextTextContent();
      }
    });
  }

  @Override
  public GetPreferencesResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GetPreferencesResponse value = new GetPreferencesResponse();

    // The root's attributes are drained before any child is looked at.
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'"+attributeName+"\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }



    // The loop runs until no child element or text remains at this level. With
    // exceptionOnUnreadXml off, <Ack>OK</Ack><Extra>1</Extra> sets Ack to "OK" and drops <Extra>.
    // Text between children is likewise an error in strict mode and is skipped otherwise.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();

        ChildElementBinder<GetPreferencesResponse> childElementBinder = childElementBinders.get(elementName);
        if(childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          // The element is closed here, not in the binder, so each binder must stop at the end of
          // its element's content.
          reader.endElement();
        }
 else {
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <"+elementName+"> at path \'" + reader.getPath()+"\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }
          else {
            // No endElement follows on this branch; the loop resumes with the next sibling.
            reader.skipRemainingElement();
          }
        }
      }
 else if(reader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element\'s text content at path \'" + reader.getPath() +" to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
        else {
          reader.skipTextContent();
        }
      }
 else {
        break;
      }
    }

    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetPreferencesResponse object, String name) throws IOException {
    // A null name falls back to the tag named by the class's @Xml annotation. A null object writes
    // nothing at all, not even an empty root element.
    if(name == null) {
      name = "GetPreferencesResponse";
    }

    if(object == null) {
      return;
    }

    writer.beginElement(name);
    // A null text field is left out entirely rather than written as an empty element.
    if(object.ErrorDescription != null) {
      String field = null;
      writer.beginElement("ErrorDescription");
      field = object.ErrorDescription;
      if(field != null) {
        writer.textContent(field);
      }
      writer.endElement();
    }
    // Unlike the text fields, <Sections> is always written. A null or empty list gives an empty
    // wrapper, which reads back as a null Sections.
    writer.beginElement("Sections");
    List<Section> list = object.Sections;
    if(list != null) {
      for(final Section item : list) {
        config.getTypeAdapter(Section.class).toXml(writer, config, item, "Section");
      }
    }
    writer.endElement();
    if(object.Ack != null) {
      String field = null;
      writer.beginElement("Ack");
      field = object.Ack;
      if(field != null) {
        writer.textContent(field);
      }
      writer.endElement();
    }
    if(object.ErrorCode != null) {
      String field = null;
      writer.beginElement("ErrorCode");
      field = object.ErrorCode;
      if(field != null) {
        writer.textContent(field);
      }
      writer.endElement();
    }
    if(object.IdentityNo != null) {
      String field = null;
      writer.beginElement("IdentityNo");
      field = object.IdentityNo;
      if(field != null) {
        writer.textContent(field);
      }
      writer.endElement();
    }
    writer.endElement();
  }
}
