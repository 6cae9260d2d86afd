/*
 * Maps a SearchContactsResponse element to a SearchContactsResponse object and back, including an
 * IdentityInfoBasicList wrapper that holds organization and person entries. Reading dispatches
 * each child by tag name through a map built in the constructor; the wrapper's binder has its own
 * inner map that hands each entry to the type adapter the config supplies for
 * OrganizationInfoBasic or PersonInfoBasic and appends the result to one of two lists. Writing
 * emits the text fields when non-null and always emits the wrapper, with all organizations before
 * all persons. The config's exceptionOnUnreadXml flag decides whether unexpected attributes,
 * elements or text throw or are skipped.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.OrganizationInfoBasic;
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
import java.util.List;
import java.util.Map;

/**
 * Its only state is the binder map, filled in the constructor and only read afterwards.
 */
public class SearchContactsResponse$$TypeAdapter implements TypeAdapter<SearchContactsResponse> {
  private Map<String, ChildElementBinder<SearchContactsResponse>> childElementBinders = new HashMap<>();

  public SearchContactsResponse$$TypeAdapter() {
    // The text fields follow one pattern: reject or skip the child's attributes, then store its
    // text, with a repeated child overwriting the earlier value.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<SearchContactsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SearchContactsResponse value) throws IOException {
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.ErrorDescription = reader.nextTextContent();
      }
    });
    // IdentityInfoBasicList has no field of its own; its nested binder sends the wrapper's
    // children through the inner map below.
    childElementBinders.put("IdentityInfoBasicList", new NestedChildElementBinder<SearchContactsResponse>(false) {
    {
      // Inside this anonymous subclass the name refers to the nested binder's own map, not to the
      // outer field, so these entries apply only to children of the wrapper.
      childElementBinders = new HashMap<>();
      childElementBinders.put("OrganizationInfoBasic", new ChildElementBinder<SearchContactsResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, SearchContactsResponse value) throws IOException {
          // The list is created on the first OrganizationInfoBasic seen, so a response without any
          // keeps whatever the new object holds in this field.
          if (value.organizations == null) {
            value.organizations = new ArrayList<OrganizationInfoBasic>();
          }
          OrganizationInfoBasic item;
          // Each entry, attributes included, is parsed by the adapter the config returns for
          // OrganizationInfoBasic; an IOException from it ends the whole read.
          item = config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config);
          value.organizations.add(item);
        }
      });
      childElementBinders.put("PersonInfoBasic", new ChildElementBinder<SearchContactsResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, SearchContactsResponse value) throws IOException {
          if (value.personList == null) {
            value.personList = new ArrayList<PersonInfoBasic>();
          }
          // Persons go to a list separate from organizations, so their interleaving is lost:
          // reading Person A, Organization B, Person C gives personList [A, C] and organizations
          // [B].
          value.personList.add(config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config));
        }
      });
    }});
    childElementBinders.put("Ack", new ChildElementBinder<SearchContactsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SearchContactsResponse value) throws IOException {
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.Ack = reader.nextTextContent();
      }
    });
    childElementBinders.put("ErrorCode", new ChildElementBinder<SearchContactsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SearchContactsResponse value) throws IOException {
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.ErrorCode = reader.nextTextContent();
      }
    });
    childElementBinders.put("IdentityNo", new ChildElementBinder<SearchContactsResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SearchContactsResponse value) throws IOException {
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.IdentityNo = reader.nextTextContent();
      }
    });
  }

  /**
   * Reads root attributes, then children, and stops when the reader shows neither an element nor
   * text; the root's own closing is not consumed here.
   */
  @Override
  public SearchContactsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    SearchContactsResponse value = new SearchContactsResponse();
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      // Attribute names starting with xmlns pass even in strict mode.
      if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'" + attributeName + "\' at path "
          + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    while (true) {
      String elementName;
      // The inner loop consumes consecutive child elements and breaks out only when no element is
      // next, letting the outer loop handle text or finish.
      while (true) {
        if(reader.hasElement()) {
          reader.beginElement();
          elementName = reader.nextElementName();
          ChildElementBinder<SearchContactsResponse> childBinder = this.childElementBinders.get(elementName);
          // A known child is read by its binder and then closed here, because binders leave the
          // element open.
          if (childBinder != null) {
            childBinder.fromXml(reader, config, value);
            reader.endElement();
            continue;
          }
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '"
              + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }
          // With strict reading off, an unknown child is skipped whole and needs no endElement.
          reader.skipRemainingElement();
          continue;
        }
        break;
      }
      // Text placed directly in the root has no target field; in lenient mode it is dropped and
      // the search for further children resumes.
      if(reader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element\'s text content at path \'" + reader.getPath()
                  + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
        reader.skipTextContent();
        continue;
      }
      break;
    }
    // Fields whose elements never appeared keep the new object's values.
    return value;
  }

  /**
   * A null value writes nothing; otherwise the element is named by overridingXmlElementTagName
   * when given, else SearchContactsResponse.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, SearchContactsResponse value,
      String overridingXmlElementTagName) throws IOException {
    if(value != null) {
      if (overridingXmlElementTagName == null) {
        writer.beginElement("SearchContactsResponse");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      if(value.ErrorDescription != null) {
        writer.beginElement("ErrorDescription");
        String textContent;
        if(value.ErrorDescription != null) {
          textContent = value.ErrorDescription;
          if(textContent != null) {
            writer.textContent(textContent);
          }
        }
        writer.endElement();
      }
      // The wrapper is written on every call, even when both lists are null, which gives an empty
      // IdentityInfoBasicList element.
      writer.beginElement("IdentityInfoBasicList");
      if(value.organizations != null) {
        int size$ = value.organizations.size();
        if(size$ >= 0) {
          OrganizationInfoBasic item;
          // All organizations are written before any person: personList [A, C] and organizations
          // [B] come out as B, A, C, not in the order they were read.
          for (int i$ = 0; i$ < size$; i$++) {
            item = value.organizations.get(i$);
            // Each entry is written under its own class tag through the adapter the config returns
            // for that class.
            config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, item, "OrganizationInfoBasic");
          }
        }
      }
      if (value.personList != null) {
        for (PersonInfoBasic item : value.personList) {
          config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, item, "PersonInfoBasic");
        }
      }
      writer.endElement();
      // Ack, ErrorCode and IdentityNo follow the wrapper and, like ErrorDescription, are written
      // only when non-null.
      if(value.Ack != null) {
        writer.beginElement("Ack");
        String textContent;
        if(value.Ack != null) {
          textContent = value.Ack;
          if(textContent != null) {
            writer.textContent(textContent);
          }
        }
        writer.endElement();
      }
      if(value.ErrorCode != null) {
        writer.beginElement("ErrorCode");
        String textContent;
        if(value.ErrorCode != null) {
          textContent = value.ErrorCode;
          if(textContent != null) {
            writer.textContent(textContent);
          }
        }
        writer.endElement();
      }
      if(value.IdentityNo != null) {
        writer.beginElement("IdentityNo");
        String textContent;
        if(value.IdentityNo != null) {
          textContent = value.IdentityNo;
          if(textContent != null) {
            writer.textContent(textContent);
          }
        }
        writer.endElement();
      }
      // Closes the root element opened at the top.
      writer.endElement();
    }
  }
}
