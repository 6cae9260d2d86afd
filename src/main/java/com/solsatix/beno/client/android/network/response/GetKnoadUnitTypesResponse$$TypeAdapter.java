/*
 * Converts GetKnoadUnitTypesResponse objects to and from XML with the Tikxml streaming reader and
 * writer. Text children map to string fields by tag name. The KnoadUnitTypes wrapper element goes
 * to a nested binder whose own table collects each KnoadUnitType inside it into a list. fromXml
 * sends each child of the root through these tables and returns once the root is exhausted. toXml
 * writes the non-null text fields, then the wrapper and its items, then IdentityNo, in a fixed
 * order.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.KnoadUnitType;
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

public class GetKnoadUnitTypesResponse$$TypeAdapter implements TypeAdapter<GetKnoadUnitTypesResponse> {

  /**
   * This is the top-level table only. KnoadUnitType is not a key here, so a KnoadUnitType placed
   * directly under the root, outside the wrapper, counts as unknown.
   */
  private Map<String, ChildElementBinder<GetKnoadUnitTypesResponse>> childElementBinders = new HashMap<>();

  public GetKnoadUnitTypesResponse$$TypeAdapter(){
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetKnoadUnitTypesResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, GetKnoadUnitTypesResponse value) throws IOException {
        // Namespace declarations are always skipped. Any other attribute fails the parse when
        // exceptionOnUnreadXml is on.
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.ErrorDescription = reader.nextTextContent();
      }
    });
    childElementBinders.put("Ack", new ChildElementBinder<GetKnoadUnitTypesResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, GetKnoadUnitTypesResponse value) throws IOException {
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.Ack = reader.nextTextContent();
      }
    });
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetKnoadUnitTypesResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, GetKnoadUnitTypesResponse value) throws IOException {
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.ErrorCode = reader.nextTextContent();
      }
    });
    // The wrapper element has no field of its own. The anonymous initializer fills the nested
    // binder's map of children, so only tags listed there are read inside KnoadUnitTypes.
    childElementBinders.put("KnoadUnitTypes", new NestedChildElementBinder<GetKnoadUnitTypesResponse>(false) {
          {
            childElementBinders = new HashMap<>();
              childElementBinders.put("KnoadUnitType", new ChildElementBinder<GetKnoadUnitTypesResponse>() {
                  @Override
                  public void fromXml(XmlReader reader, TikXmlConfig config, GetKnoadUnitTypesResponse value) throws IOException {
                    // The list is created when the first item arrives, so a missing or empty
                    // wrapper leaves the field null rather than an empty list.
                    if (value.knoadUnitTypes == null)
                      value.knoadUnitTypes = new ArrayList<>();
                    // Items are appended in document order and duplicates are kept. If one
                    // response has two wrappers, the items of both end up in the same list because
                    // the list already exists when the second wrapper is read.
                    value.knoadUnitTypes.add(config.getTypeAdapter(KnoadUnitType.class).fromXml(reader, config));
                }
              });
          }
        }
    );
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetKnoadUnitTypesResponse>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, GetKnoadUnitTypesResponse value) throws IOException {
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        value.IdentityNo = reader.nextTextContent();
      }
    });
  }

  /**
   * Follows the same contract as the other adapters: the reader sits just inside the root after
   * its name, and the caller closes the root.
   */
  @Override public GetKnoadUnitTypesResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

    GetKnoadUnitTypesResponse value = new GetKnoadUnitTypesResponse();

    while (reader.hasAttribute()) {
      String  attribute  = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '"+ attribute + "' at path " +reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // With exceptionOnUnreadXml off, for <Ack>OK</Ack> followed by a KnoadUnitTypes wrapper with
    // two KnoadUnitType children, the first pass sets Ack to "OK", the second builds a two-item
    // list, and the third finds nothing left and returns.
    while (true) {

      if(reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<GetKnoadUnitTypesResponse> childBinder = childElementBinders.get(elementName);
        if(childBinder != null) {
          childBinder.fromXml(reader, config, value);
          // The binder reads only the child's content, so its end tag is consumed here before the
          // next sibling is examined.
          reader.endElement();
        } else {
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Skipping consumes the rest of the unknown element through its end tag, so no
            // endElement call follows.
            reader.skipRemainingElement();
          }
        }

      } else {
        if(reader.hasTextContent()){
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipTextContent();
          }
        } else {
          return value;
        }
      }
    }

  }


  /**
   * A null value writes nothing at all. A null elementName falls back to the tag
   * GetKnoadUnitTypesResponse.
   */
  @Override public void toXml(XmlWriter writer, TikXmlConfig config, GetKnoadUnitTypesResponse value, String elementName) throws IOException {
    if(value != null) {

      if(elementName == null){
        writer.beginElement("GetKnoadUnitTypesResponse");
      } else {
        writer.beginElement(elementName);
      }

        if(value.ErrorDescription != null){
          writer.beginElement("ErrorDescription");
          String content = value.ErrorDescription;
          if(content != null) writer.textContent(content);
          writer.endElement();
        }

      if(value.Ack != null){
        writer.beginElement("Ack");
        String content = value.Ack;
        if(content != null) writer.textContent(content);
        writer.endElement();
      }

      if(value.ErrorCode != null){
        writer.beginElement("ErrorCode");
        String content = value.ErrorCode;
        if(content != null) writer.textContent(content);
        writer.endElement();
      }

        // Unlike the text fields, the wrapper is written every time, so a null or empty list still
        // yields an empty KnoadUnitTypes element.
        writer.beginElement("KnoadUnitTypes");
        // The field is read directly rather than through getKnoadUnitTypes, so the filter in that
        // getter does not apply and every stored item is written.
        List<KnoadUnitType> knoadUnitTypes = value.knoadUnitTypes;
        if(knoadUnitTypes != null) {
          int size = knoadUnitTypes.size();
          for(int i = 0; i < size; i++) {
            KnoadUnitType knoadUnitType = knoadUnitTypes.get(i);
            // Each item is written under the tag KnoadUnitType by whatever adapter the config
            // holds for that class.
            TypeAdapter<KnoadUnitType> typeAdapter = config.getTypeAdapter(KnoadUnitType.class);
            typeAdapter.toXml(writer, config, knoadUnitType, "KnoadUnitType");
          }
        }
        writer.endElement();

      if(value.IdentityNo != null){
        writer.beginElement("IdentityNo");
        String content = value.IdentityNo;
        if(content != null) writer.textContent(content);
        writer.endElement();
      }

      // Closes the root element opened at the start of toXml.
      writer.endElement();
    }
  }
}
