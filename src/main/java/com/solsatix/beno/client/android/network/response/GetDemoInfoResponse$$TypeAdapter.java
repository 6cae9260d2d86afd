/*
 * Converts between the GetDemoInfoResponse XML element and a GetDemoInfoResponse object using
 * TikXml's reader and writer. The constructor fills a tag-name-to-binder map once. fromXml skips
 * the root's attributes, then walks the child nodes and hands each known tag to its binder, which
 * stores text in one field or, for ServiceList, collects nested Service elements through the
 * OrganizationService adapter taken from config. toXml writes the fields back in a fixed order.
 * Unknown attributes, elements or text either throw IOException or are skipped, depending on
 * config.exceptionOnUnreadXml(); attributes starting with "xmlns" are always skipped.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.OrganizationService;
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

public class GetDemoInfoResponse$$TypeAdapter implements TypeAdapter<GetDemoInfoResponse> {
  /**
   * Lookup is by exact, case-sensitive tag name, so <ack> would not reach the "Ack" binder and
   * counts as an unmapped element.
   */
  private Map<String, ChildElementBinder<GetDemoInfoResponse>> childElementBinders = new HashMap<String, ChildElementBinder<GetDemoInfoResponse>>();

  public  GetDemoInfoResponse$$TypeAdapter() {
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetDemoInfoResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDemoInfoResponse object) throws IOException {
        // Text-only elements map no attributes, so each one is consumed first; in strict mode a
        // non-xmlns attribute, e.g. <ErrorDescription lang="x">, throws.
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
          } else {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
        }
        // Only the text is read here; the caller's endElement() closes the element after this
        // binder returns.
        object.ErrorDescription = reader.nextTextContent();
      }
    });

    // The inner map is consulted only inside ServiceList, so a Service tag is recognised only when
    // nested there and not directly under the root.
    childElementBinders.put("ServiceList", new NestedChildElementBinder<GetDemoInfoResponse>(false) {
      {
        this.childElementBinders = new HashMap<String, ChildElementBinder<GetDemoInfoResponse>>();

        this.childElementBinders.put("Service", new ChildElementBinder<GetDemoInfoResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, GetDemoInfoResponse object)
                  throws IOException {
            // The list is created on the first Service, so a missing or empty ServiceList leaves
            // the field null rather than an empty list.
            if (object.ServiceList == null) {
              object.ServiceList = new ArrayList<>();
            }
            // Each Service is parsed by whatever OrganizationService adapter config holds and
            // appended, keeping document order.
            object.ServiceList.add(config.getTypeAdapter(OrganizationService.class)
                    .fromXml(reader, config));
          }
        });
      }
    });

    // Same attribute handling as ErrorDescription; the text goes into the Ack field.
    childElementBinders.put("Ack", new ChildElementBinder<GetDemoInfoResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDemoInfoResponse object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
          } else {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
        }
        object.Ack = reader.nextTextContent();
      }
    });

    childElementBinders.put("ErrorCode", new ChildElementBinder<GetDemoInfoResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDemoInfoResponse object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
          } else {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
        }
        object.ErrorCode = reader.nextTextContent();
      }
    });

    // A repeated tag overwrites the field, so with two IdentityNo elements the last one wins.
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetDemoInfoResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDemoInfoResponse object) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
          } else {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
        }
        object.IdentityNo = reader.nextTextContent();
      }
    });

  }

  @Override
  public GetDemoInfoResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Fields start at their Java defaults, so any element absent from the document stays null.
    GetDemoInfoResponse result = new GetDemoInfoResponse();

    // No root attributes are mapped, so in strict mode any non-xmlns attribute on the root fails.
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
        reader.skipAttributeValue();
      } else {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
    }

    // Runs until the reader has neither a child element nor text left, which is the end of the
    // current element; closing the root is left to the caller.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<GetDemoInfoResponse> binder =  childElementBinders.get( tagName );

        if (binder != null) {
          binder.fromXml(reader, config, result);
          // Closes the child here because each binder consumes only the element's content.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '"+ reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Consumes the unknown element with all of its children, so nested content cannot leak
            // into later iterations.
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        // Text directly under the root maps to no field and is treated like an unknown element.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"
              + reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }

    return result;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetDemoInfoResponse value, String elementName) throws IOException {
    // A null value writes nothing at all, not even an empty element.
    if (value == null) {
      return;
    }

    // With no name from the caller, the root is written as GetDemoInfoResponse.
    if (elementName == null) {
      writer.beginElement("GetDemoInfoResponse");
    } else {
      writer.beginElement(elementName);
    }

    // Null string fields are left out entirely instead of being written as empty elements.
    if (value.ErrorDescription != null) {
      writer.beginElement("ErrorDescription");
      String tmp = value.ErrorDescription;
      if (tmp != null) {
        writer.textContent(tmp);
      }
      writer.endElement();
    }

    // ServiceList is always written; a null list produces an empty <ServiceList/>, which reads
    // back as a null list.
    writer.beginElement("ServiceList");
    List<OrganizationService> list = value.ServiceList;
    if (list != null) {
      int size$ = list.size();
      for (int i$ = 0; i$ < size$; i$++) {
        com.solsatix.beno.model.OrganizationService itemToBeWritten$ = list.get(i$);
        // Each entry is written as a Service element by the OrganizationService adapter from
        // config, mirroring the reading side.
        config.getTypeAdapter(OrganizationService.class).toXml(writer, config, itemToBeWritten$, "Service");
      }
    }
    writer.endElement();


    if (value.Ack != null) {
      writer.beginElement("Ack");
      String tmp = value.Ack;
      if (tmp != null) {
        writer.textContent(tmp);
      }
      writer.endElement();
    }

    if (value.ErrorCode != null) {
      writer.beginElement("ErrorCode");
      String tmp = value.ErrorCode;
      if (tmp != null) {
        writer.textContent(tmp);
      }
      writer.endElement();
    }

    if (value.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      String tmp = value.IdentityNo;
      if (tmp != null) {
        writer.textContent(tmp);
      }
      writer.endElement();
    }

    // Closes the root element opened above.
    writer.endElement();
  }
}
