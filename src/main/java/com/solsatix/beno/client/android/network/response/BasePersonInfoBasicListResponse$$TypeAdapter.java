/*
 * Converts between XML and BasePersonInfoBasicListResponse objects for the TikXml library. A map
 * built in the constructor routes each child tag of the response to a binder. The
 * IdentityInfoBasicList child goes to a nested binder whose own map sends each PersonInfoBasic
 * grandchild to the PersonInfoBasic adapter registered in the config. fromXml fills personList in
 * document order. toXml writes the text fields and the wrapper, with one element per list item
 * under the same wrapper and item tags that the reading side looks for.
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
import java.util.List;
import java.util.Map;

/**
 * GENERATED CODE Originating class:
 * {@link BasePersonInfoBasicListResponse}
 */
public class BasePersonInfoBasicListResponse$$TypeAdapter implements TypeAdapter<BasePersonInfoBasicListResponse> {

  /**
   * Lookup is by exact tag name. Tags with no entry fall through to the unread-XML handling in
   * fromXml.
   */
  private Map<String, ChildElementBinder<BasePersonInfoBasicListResponse>> childElementBinders;

  public BasePersonInfoBasicListResponse$$TypeAdapter() {
    childElementBinders = new HashMap<String, ChildElementBinder<BasePersonInfoBasicListResponse>>();

    // The text-field binders skip xmlns attributes in every mode and throw on any other attribute
    // only when exceptionOnUnreadXml is set. A repeated tag overwrites the earlier value.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<BasePersonInfoBasicListResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, BasePersonInfoBasicListResponse object) throws java.io.IOException {
        while (reader.hasAttribute()) {
           String attributeName = reader.nextAttributeName();
           if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new java.io.IOException("Unread attribute '" + attributeName + "' " + "at path " + reader.getPath());
           } else {
              reader.skipAttributeValue();
           }
        }

        object.ErrorDescription = reader.nextTextContent();
      }

    });


    childElementBinders.put("Ack", new ChildElementBinder<BasePersonInfoBasicListResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, BasePersonInfoBasicListResponse object) throws java.io.IOException {
        while (reader.hasAttribute()) {
           String attributeName = reader.nextAttributeName();
           if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new java.io.IOException("Unread attribute '" + attributeName + "' " + "at path " + reader.getPath());
           } else {
              reader.skipAttributeValue();
           }
        }

        object.Ack = reader.nextTextContent();
      }

    });


    // The wrapper element holds no field of its own. Its binder looks up each of its children by
    // tag, and only PersonInfoBasic is mapped.
    childElementBinders.put("IdentityInfoBasicList", new NestedChildElementBinder<BasePersonInfoBasicListResponse>(false) {
      {
        // the nested binder's own map, not the adapter's
        childElementBinders = new HashMap<String, ChildElementBinder<BasePersonInfoBasicListResponse>>();
        childElementBinders.put("PersonInfoBasic", new ChildElementBinder<BasePersonInfoBasicListResponse>() {

          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, BasePersonInfoBasicListResponse object) throws java.io.IOException {
            // The list is created when the first item arrives. A response without the wrapper, or
            // with an empty <IdentityInfoBasicList/>, therefore leaves personList null rather than
            // empty.
            if (object.personList == null) {
               object.personList = new ArrayList<PersonInfoBasic>();
            }
            // Items are appended in document order, and the adapter is looked up again for each
            // item. Two PersonInfoBasic elements produce a list of size 2. If the wrapper appears
            // twice, the items from both are appended to the same list.
            object.personList.add(config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config));
          }

        });

      }



    });


    childElementBinders.put("ErrorCode", new ChildElementBinder<BasePersonInfoBasicListResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, BasePersonInfoBasicListResponse object) throws java.io.IOException {
        while (reader.hasAttribute()) {
           String attributeName = reader.nextAttributeName();
           if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new java.io.IOException("Unread attribute '" + attributeName + "' " + "at path " + reader.getPath());
           } else {
              reader.skipAttributeValue();
           }
        }

        object.ErrorCode = reader.nextTextContent();
      }

    });


    childElementBinders.put("IdentityNo", new ChildElementBinder<BasePersonInfoBasicListResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, BasePersonInfoBasicListResponse object) throws java.io.IOException {
        while (reader.hasAttribute()) {
           String attributeName = reader.nextAttributeName();
           if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new java.io.IOException("Unread attribute '" + attributeName + "' " + "at path " + reader.getPath());
           } else {
              reader.skipAttributeValue();
           }
        }

        object.IdentityNo = reader.nextTextContent();
      }

    });


  }

  @Override
  public BasePersonInfoBasicListResponse fromXml(XmlReader reader, TikXmlConfig config) throws java.io.IOException {
    BasePersonInfoBasicListResponse result = new BasePersonInfoBasicListResponse();

    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();

      // On the response element, attributes starting with xmlns are skipped even in strict mode.
      // Any other attribute throws in strict mode and is skipped in lenient mode.
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new java.io.IOException(
             "Could not map the xml attribute with the name '" + attributeName + "' " +
             "at path " + reader.getPath() + " to java class."
             + " " +
             "Have you annotated such a field in your java class to map this xml attribute? " +
             "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
             );
      } else {
        reader.skipAttributeValue();
      }
    }

    // Loops until the reader offers neither a child element nor text. Example in lenient mode:
    // <Ack>1</Ack><IdentityInfoBasicList>…</IdentityInfoBasicList><Extra/> binds the first two
    // children and skips Extra.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();

        ChildElementBinder<BasePersonInfoBasicListResponse> binder = childElementBinders.get(elementName);
        if (binder != null) {
           binder.fromXml(reader, config, result);
           // The binder leaves the child's end tag unread, so it is closed here. The skip branch
           // below does not call endElement.
           reader.endElement();
        }
        else {
          if (config.exceptionOnUnreadXml()) {
            throw new java.io.IOException(
                 "Could not map the xml element with the tag name <" + elementName + "> " +
                 "at path '" + reader.getPath() + "' to java class."
                 + " " +
                 "Have you annotated such a field in your java class to map this xml attribute? " +
                 "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                 );
          }
          reader.skipRemainingElement();
        }

      }
      else if (reader.hasTextContent()) {
         // Stray text between children cannot be mapped. It throws in strict mode and is skipped
         // otherwise.
         if (config.exceptionOnUnreadXml()) {
            throw new java.io.IOException(
                 "Could not map the xml element's text content "
                 + "at path '" + reader.getPath()
                 + " to java class."
                 + " " +
                 "Have you annotated such a field in your java class to map the xml element's text content? " +
                 "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                 );
         } else {
            reader.skipTextContent();
         }
      }
      else {
        break;
      }
    }

    return result;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, BasePersonInfoBasicListResponse value, String elementName) throws java.io.IOException {
    // A null response produces no output.
    if (value == null) {
      return;
    }

    // A null elementName selects the default root tag basePersonInfoBasicListResponse.
    if (elementName == null) {
      writer.beginElement("basePersonInfoBasicListResponse");
    }
    else {
      writer.beginElement(elementName);
    }

    // Absent text fields are omitted rather than written as empty elements.
    if (value.ErrorDescription != null) {
      writer.beginElement("ErrorDescription");
      String content = value.ErrorDescription;
      if (content != null) {

        writer.textContent(content);
      }
      writer.endElement();
    }
    if (value.Ack != null) {
      writer.beginElement("Ack");
      String content = value.Ack;
      if (content != null) {

        writer.textContent(content);
      }
      writer.endElement();
    }

    // The wrapper is written even when personList is null, which produces an empty
    // IdentityInfoBasicList element. Reading that output back leaves personList null, not empty.
    writer.beginElement("IdentityInfoBasicList");
    if (value.personList != null) {
       // Items are fetched by index, so they are written in list order.
       @SuppressWarnings("unchecked") int size = value.personList.size();
       for(int i=0; i<size; i++) {
           @SuppressWarnings("unchecked") PersonInfoBasic item = value.personList.get(i);
           // Each item is written under the PersonInfoBasic tag, which is the same key the nested
           // binder reads.
           config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, item, "PersonInfoBasic");
       }
    }
    writer.endElement();
    // The write order is fixed: ErrorDescription, Ack, the wrapper, ErrorCode, then IdentityNo,
    // regardless of the order in the input.
    if (value.ErrorCode != null) {
      writer.beginElement("ErrorCode");
      String content = value.ErrorCode;
      if (content != null) {

        writer.textContent(content);
      }
      writer.endElement();
    }
    if (value.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      String content = value.IdentityNo;
      if (content != null) {

        writer.textContent(content);
      }
      writer.endElement();
    }


    // Closes the root element opened at the start.
    writer.endElement();
  }

}
