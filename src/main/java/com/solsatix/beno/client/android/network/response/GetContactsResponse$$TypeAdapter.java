/*
 * Converts a GetContactsResponse to and from XML through the TikXml reader and writer. The
 * constructor fills a map from child tag name to binder. fromXml skips or rejects root attributes,
 * then hands each child, in whatever order it arrives, to the matching binder, and every binder
 * writes into the same result object. Inside the IdentityInfoBasicList wrapper, each
 * PersonInfoBasic is parsed by the adapter the config supplies and appended to personList. toXml
 * writes the parts back in one fixed order.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.PersonInfoBasic;
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
/**
 * Reads and writes the GetContactsResponse element; child elements may arrive in any order.
 */
public class GetContactsResponse$$TypeAdapter implements TypeAdapter<GetContactsResponse> {
  /**
   * Keys are exact, case-sensitive tag names. The map is filled once in the constructor and only
   * read afterwards.
   */
  private Map<String, ChildElementBinder<GetContactsResponse>> childElementBinders = new HashMap<String, ChildElementBinder<GetContactsResponse>>();

  public GetContactsResponse$$TypeAdapter() {
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetContactsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetContactsResponse viewModel) throws IOException {
        // Attributes on a text child are not mapped. In strict mode any attribute not starting
        // with xmlns throws; otherwise each value is skipped so the reader reaches the text.
        while(reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // A repeated ErrorDescription overwrites the earlier value, so the last occurrence wins.
        viewModel.ErrorDescription = reader.nextTextContent();
      }

    });
    childElementBinders.put("Ack", new ChildElementBinder<GetContactsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetContactsResponse viewModel) throws IOException {

        while(reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        viewModel.Ack = reader.nextTextContent();
      }

    });
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetContactsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetContactsResponse viewModel) throws IOException {

        while(reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        viewModel.ErrorCode = reader.nextTextContent();
      }

    });
    childElementBinders.put("IdentityInfoBasicList", new NestedChildElementBinder<GetContactsResponse>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<GetContactsResponse>>();
        // A fresh map holding only a PersonInfoBasic entry is built for the children of the
        // wrapper element.
        childElementBinders.put("PersonInfoBasic", new ChildElementBinder<GetContactsResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetContactsResponse viewModel) throws IOException {
            // The list is created only when the first item arrives, so it stays null if none is
            // read. Items from several wrapper elements append to one list: wrappers with 2 and 3
            // items give 5 entries.
            if (viewModel.personList == null) {
              viewModel.personList = new ArrayList<PersonInfoBasic>();
            }
            viewModel.personList.add(config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config));
          }
        });
      }
    });
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetContactsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetContactsResponse viewModel) throws IOException {

        while(reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        viewModel.IdentityNo = reader.nextTextContent();
      }

    });
  }

  /**
   * Expects the reader just past the root's start tag. Returns when no child element or text is
   * left, leaving the closing tag for the caller to end, just as this loop ends each child after
   * its binder.
   */
  @Override
  public GetContactsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GetContactsResponse viewModel = new GetContactsResponse();
    while(reader.hasAttribute()) {
      String attrName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attrName + "' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Makes one pass per child element or text run and leaves only through the return or an
    // exception. With exceptionOnUnreadXml off, children Ack, Foo, IdentityNo set Ack and
    // IdentityNo and skip Foo whole. With it on, Foo throws.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String childElementName = reader.nextElementName();
        ChildElementBinder<GetContactsResponse> childElementBinder = childElementBinders.get(childElementName);

        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, viewModel);
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()){
          throw new IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '"+reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        return viewModel;
      }
    }
  }

  /**
   * Writes nothing for a null object. A non-null elementName replaces the default root tag so the
   * object can be nested under another name.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetContactsResponse viewModel, String elementName) throws IOException {
    if (viewModel == null) { return; }
    if (elementName == null) {
      writer.beginElement("GetContactsResponse");
    } else {
      writer.beginElement(elementName);
    }
    // Null strings are left out entirely rather than written as empty elements.
    if(viewModel.ErrorDescription != null) {
      writer.beginElement("ErrorDescription");
      String valueToWrite = viewModel.ErrorDescription;

      if(valueToWrite != null) {
        writer.textContent(valueToWrite);
      }

      writer.endElement();
    }

    if(viewModel.Ack != null) {
      writer.beginElement("Ack");
      String valueToWrite = viewModel.Ack;

      if(valueToWrite != null) {
        writer.textContent(valueToWrite);
      }

      writer.endElement();
    }

    if(viewModel.ErrorCode != null) {
      writer.beginElement("ErrorCode");
      String valueToWrite = viewModel.ErrorCode;

      if(valueToWrite != null) {
        writer.textContent(valueToWrite);
      }

      writer.endElement();
    }

    // The wrapper is written unconditionally, so a null or empty personList still produces an
    // empty IdentityInfoBasicList element. Items are written in list order under the
    // PersonInfoBasic tag.
    writer.beginElement("IdentityInfoBasicList");
    if (viewModel.personList != null) {
      for (PersonInfoBasic item : viewModel.personList) {
        config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, item, "PersonInfoBasic");
      }
    }
    writer.endElement();

    if(viewModel.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      String valueToWrite = viewModel.IdentityNo;

      if(valueToWrite != null) {
        writer.textContent(valueToWrite);
      }

      writer.endElement();
    }
    writer.endElement();
  }
}
