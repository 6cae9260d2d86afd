/*
 * Converts a GetPrivacySettingsResponse to and from XML with TikXml. A map built in the
 * constructor routes each child tag of the root to a binder that fills the matching field.
 * Inherited text fields are read as plain strings. Three Parameter values live inside a
 * <PrivacyList> wrapper and are each parsed and written by the config's adapter for Parameter.
 * fromXml tolerates or rejects unmapped attributes, tags and text depending on
 * exceptionOnUnreadXml. toXml emits the fields in a fixed order whatever order they were read in.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.Parameter;
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GetPrivacySettingsResponse$$TypeAdapter implements TypeAdapter<GetPrivacySettingsResponse> {

  /**
   * Maps the tag name of a direct child of the root to its binder. Lookups are exact and
   * case-sensitive, so <ack> would not match "Ack".
   */
  private Map<String, ChildElementBinder<GetPrivacySettingsResponse>> childElementBinders = new HashMap<>();


  public GetPrivacySettingsResponse$$TypeAdapter() {

    // Attributes must be consumed before the text can be read. xmlns names never raise; other
    // names raise only in strict mode. A repeated tag overwrites the earlier value.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetPrivacySettingsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetPrivacySettingsResponse value) throws IOException {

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
    // <PrivacyList> holds no value of its own. The nested binder's inner map routes its three
    // children to fields on the same response object.
    childElementBinders.put("PrivacyList", new NestedChildElementBinder<GetPrivacySettingsResponse>(false) {

      {
        // Only these three tag names are listed for children of <PrivacyList>.
        childElementBinders = new HashMap<>();
        childElementBinders.put("ProfilePrivacy", new ChildElementBinder<GetPrivacySettingsResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetPrivacySettingsResponse value) throws IOException {
            // Each privacy child becomes a single Parameter, not a list. Two <ProfilePrivacy>
            // elements leave only the second in profilePrivacy. A missing child leaves its field
            // untouched.
            value.profilePrivacy = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
          }});
        childElementBinders.put("ContactPrivacy", new ChildElementBinder<GetPrivacySettingsResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetPrivacySettingsResponse value) throws IOException {
            value.contactPrivacy = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
          }});
        childElementBinders.put("GeoLocationPrivacy", new ChildElementBinder<GetPrivacySettingsResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetPrivacySettingsResponse value) throws IOException {
            value.geoLocationPrivacy = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
          }});
      }

    });
    childElementBinders.put("Ack", new ChildElementBinder<GetPrivacySettingsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetPrivacySettingsResponse value) throws IOException {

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
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetPrivacySettingsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetPrivacySettingsResponse value) throws IOException {

        while(reader.hasAttribute()) {
          String attributeNameError = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeNameError.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'"+attributeNameError+"\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        // <ErrorCode>42</ErrorCode> yields the String "42"; it is not parsed into a number here.
        value.ErrorCode = reader.nextTextContent();
      }
    });
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetPrivacySettingsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetPrivacySettingsResponse value) throws IOException {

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
  public GetPrivacySettingsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GetPrivacySettingsResponse value = new GetPrivacySettingsResponse();

    // The root's attributes come first in the stream, so they are drained before children are
    // examined.
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'"+attributeName+"\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }



    // The loop ends once no element or text is left at this level. A known tag goes to its binder
    // and is then closed. An unknown tag throws in strict mode or is skipped whole otherwise. For
    // example, <Ack>OK</Ack><Note/> with strict mode off sets Ack and ignores <Note>.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();

        ChildElementBinder<GetPrivacySettingsResponse> childElementBinder = childElementBinders.get(elementName);
        if(childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          // Each binder stops at the end of its element's content; closing it is left to this
          // loop.
          reader.endElement();
        }
 else {
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <"+elementName+"> at path \'" + reader.getPath()+"\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }
          else {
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
  public void toXml(XmlWriter writer, TikXmlConfig config, GetPrivacySettingsResponse object, String name) throws IOException {
    // With a null name the root is written as <GetPrivacySettingsResponse>. A null object produces
    // no output at all.
    if(name == null) {
      name = "GetPrivacySettingsResponse";
    }

    if(object == null) {
      return;
    }

    writer.beginElement(name);
    if(object.ErrorDescription != null) {
      String field = null;
      writer.beginElement("ErrorDescription");
      field = object.ErrorDescription;
      if(field != null) {
        writer.textContent(field);
      }
      writer.endElement();
    }
    // The wrapper is always written, even when all three Parameters are null. In that case it is
    // empty and reads back as three null fields. Only non-null Parameters are passed on, each
    // under its own tag name.
    writer.beginElement("PrivacyList");
    if(object.profilePrivacy != null) {
      config.getTypeAdapter(Parameter.class).toXml(writer, config,  object.profilePrivacy, "ProfilePrivacy");
    }
    if(object.contactPrivacy != null) {
      config.getTypeAdapter(Parameter.class).toXml(writer, config,  object.contactPrivacy, "ContactPrivacy");
    }
    if(object.geoLocationPrivacy != null) {
      config.getTypeAdapter(Parameter.class).toXml(writer, config,  object.geoLocationPrivacy, "GeoLocationPrivacy");
    }
    writer.endElement();
    // Text fields appear only when non-null, so a null Ack is omitted instead of written as an
    // empty element.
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
