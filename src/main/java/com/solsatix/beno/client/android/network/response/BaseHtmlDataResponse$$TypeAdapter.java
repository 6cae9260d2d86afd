/*
 * Converts between XML and BaseHtmlDataResponse objects in both directions for the TikXml library.
 * The constructor fills a map that links each child element's tag name to a binder, and each
 * binder reads that element's text into one String field. fromXml creates an empty response,
 * rejects or skips the root's attributes, and then sends each child element through that map.
 * toXml writes the object back under a root tag, with one child element for each non-null field in
 * a fixed order. The map is filled once per adapter instance and is only read after that.
 */
package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * GENERATED CODE Originating class:
 * {@link BaseHtmlDataResponse}
 */
public class BaseHtmlDataResponse$$TypeAdapter implements TypeAdapter<BaseHtmlDataResponse> {

  /**
   * Keys are exact, case-sensitive tag names, so a child tagged ack instead of Ack finds no binder
   * and is handled as unread XML in fromXml.
   */
  private Map<String, ChildElementBinder<BaseHtmlDataResponse>> childElementBinders;

  public BaseHtmlDataResponse$$TypeAdapter() {
    childElementBinders = new HashMap<String, ChildElementBinder<BaseHtmlDataResponse>>();

    // Each binder first reads through the child's attributes and then reads its text. Attributes
    // starting with xmlns are always skipped, so namespace declarations never cause the
    // strict-mode error. Any other attribute throws when exceptionOnUnreadXml is on and is skipped
    // when it is off.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<BaseHtmlDataResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, BaseHtmlDataResponse object) throws java.io.IOException {
        while (reader.hasAttribute()) {
           String attributeName = reader.nextAttributeName();
           if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new java.io.IOException("Unread attribute '" + attributeName + "' " + "at path " + reader.getPath());
           } else {
              reader.skipAttributeValue();
           }
        }

        // The assignment overwrites, so if a tag appears twice, the last occurrence wins.
        // ErrorDescription, Ack, ErrorCode and IdentityNo are not declared in
        // BaseHtmlDataResponse, so they are inherited from ResponseModel.
        object.ErrorDescription = reader.nextTextContent();
      }

    });


    childElementBinders.put("Ack", new ChildElementBinder<BaseHtmlDataResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, BaseHtmlDataResponse object) throws java.io.IOException {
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


    childElementBinders.put("ErrorCode", new ChildElementBinder<BaseHtmlDataResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, BaseHtmlDataResponse object) throws java.io.IOException {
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


    childElementBinders.put("IdentityNo", new ChildElementBinder<BaseHtmlDataResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, BaseHtmlDataResponse object) throws java.io.IOException {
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


    // HtmlData is the only field that BaseHtmlDataResponse declares itself. Its text is kept as a
    // plain String exactly as nextTextContent returns it.
    childElementBinders.put("HtmlData", new ChildElementBinder<BaseHtmlDataResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, BaseHtmlDataResponse object) throws java.io.IOException {
        while (reader.hasAttribute()) {
           String attributeName = reader.nextAttributeName();
           if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new java.io.IOException("Unread attribute '" + attributeName + "' " + "at path " + reader.getPath());
           } else {
              reader.skipAttributeValue();
           }
        }

        object.HtmlData = reader.nextTextContent();
      }

    });


  }

  @Override
  public BaseHtmlDataResponse fromXml(XmlReader reader, TikXmlConfig config) throws java.io.IOException {
    BaseHtmlDataResponse result = new BaseHtmlDataResponse();

    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();

      // This uses the same xmlns exemption as the binders: in strict mode, a root with an xmlns:a
      // attribute is accepted, but a root with an id attribute throws.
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

    // Walks the children until neither an element nor text remains, which means this element's
    // content is used up. Example in lenient mode: <Ack>x</Ack><Foo/> sets Ack to x, skips Foo,
    // and then breaks out of the loop.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();

        ChildElementBinder<BaseHtmlDataResponse> binder = childElementBinders.get(elementName);
        if (binder != null) {
           binder.fromXml(reader, config, result);
           // The binder reads only the child's attributes and text, so the child still has to be
           // closed here. Without this call, the next loop pass would start inside the wrong
           // element.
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
          // In lenient mode the unmapped child is discarded here instead of being closed with
          // endElement, as the bound children are.
          reader.skipRemainingElement();
        }

      }
      else if (reader.hasTextContent()) {
         // Loose text directly under the root has no field to go into. Strict mode throws, and
         // lenient mode drops the text.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, BaseHtmlDataResponse value, String elementName) throws java.io.IOException {
    // A null response writes nothing at all, not even an empty root element.
    if (value == null) {
      return;
    }

    // A null elementName selects the default root tag baseHtmlDataResponse. Otherwise the caller's
    // tag is used.
    if (elementName == null) {
      writer.beginElement("baseHtmlDataResponse");
    }
    else {
      writer.beginElement(elementName);
    }

    // Null fields are left out entirely instead of being written as empty elements, so reading the
    // output back leaves them null again. Children are written in this fixed order, whatever order
    // fromXml saw them in.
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

    if (value.HtmlData != null) {
      writer.beginElement("HtmlData");
      String content = value.HtmlData;
      if (content != null) {

        writer.textContent(content);
      }
      writer.endElement();
    }




    // Closes the root element opened above. Each child branch balances its own begin and end.
    writer.endElement();
  }

}
