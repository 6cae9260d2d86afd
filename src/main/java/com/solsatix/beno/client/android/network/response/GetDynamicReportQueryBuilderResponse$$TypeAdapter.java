/*
 * Converts a GetDynamicReportQueryBuilderResponse to and from XML through the TikXml reader and
 * writer. Each of the five child tags, HtmlData among them, maps to one string field. The
 * constructor registers a binder per tag, fromXml dispatches children to those binders by name in
 * any order, and toXml writes the non-null fields back in a fixed order inside the root element.
 * Unknown attributes, elements and stray text either throw or are skipped, depending on the
 * config's exceptionOnUnreadXml flag.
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

public class GetDynamicReportQueryBuilderResponse$$TypeAdapter implements TypeAdapter<GetDynamicReportQueryBuilderResponse> {
  /**
   * Matches tag names exactly, so a child named htmldata would count as unknown.
   */
  private Map<String, ChildElementBinder<GetDynamicReportQueryBuilderResponse>> childElementBinders = new HashMap<>();

  public GetDynamicReportQueryBuilderResponse$$TypeAdapter() {
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetDynamicReportQueryBuilderResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDynamicReportQueryBuilderResponse value) throws IOException {
        // xmlns-prefixed attributes pass even in strict mode. Every attribute value is skipped so
        // that the reader is left at the element's text.
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Reads the element's text. A second ErrorDescription replaces the first.
        value.ErrorDescription = reader.nextTextContent();
      }
    });
    childElementBinders.put("HtmlData", new ChildElementBinder<GetDynamicReportQueryBuilderResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDynamicReportQueryBuilderResponse value) throws IOException {
        String attributeName;
        while(reader.hasAttribute()) {
          attributeName = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // HtmlData is stored as a plain string; this adapter does not parse it further.
        value.HtmlData = reader.nextTextContent();
      }
    });
    childElementBinders.put("Ack", new ChildElementBinder<GetDynamicReportQueryBuilderResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDynamicReportQueryBuilderResponse value) throws IOException {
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
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetDynamicReportQueryBuilderResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDynamicReportQueryBuilderResponse value) throws IOException {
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
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetDynamicReportQueryBuilderResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetDynamicReportQueryBuilderResponse value) throws IOException {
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
   * Expects the reader just past the root's start tag and stops before the root's closing tag,
   * which the caller ends, just as this method ends each child after its binder.
   */
  @Override
  public GetDynamicReportQueryBuilderResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GetDynamicReportQueryBuilderResponse value = new GetDynamicReportQueryBuilderResponse();
    // Root attributes map to no field. xmlns declarations are always tolerated; any other
    // attribute throws only in strict mode.
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'" + attributeName + "\' at path "
          + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    // The inner loop consumes consecutive child elements and the outer loop consumes any text run
    // between them, then elements are tried again. When neither remains, both loops break. In
    // lenient mode, <Ack>1</Ack>text<ErrorCode>5</ErrorCode> sets Ack to 1 and ErrorCode to 5 and
    // drops the text.
    while (true) {
      String elementName;
      while (true) {
        if(reader.hasElement()) {
          reader.beginElement();
          elementName = reader.nextElementName();
          ChildElementBinder<GetDynamicReportQueryBuilderResponse> childBinder = this.childElementBinders.get(elementName);
          if (childBinder != null) {
            childBinder.fromXml(reader, config, value);
            // Binders read only the child's attributes and text, so the child must be closed here
            // before the next sibling can be read.
            reader.endElement();
            continue;
          }
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '"
              + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }
          // In lenient mode the whole unknown subtree, nested children included, is discarded.
          reader.skipRemainingElement();
          continue;
        }
        break;
      }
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
    return value;
  }

  /**
   * A null value writes nothing. Fields are written only when non-null, always in the order
   * ErrorDescription, HtmlData, Ack, ErrorCode, IdentityNo, whatever order they were read in.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetDynamicReportQueryBuilderResponse value,
      String overridingXmlElementTagName) throws IOException {
    if(value != null) {
      // A caller nesting this object under another tag passes that tag; null means the default
      // root name.
      if (overridingXmlElementTagName == null) {
        writer.beginElement("GetDynamicReportQueryBuilderResponse");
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
      if(value.HtmlData != null) {
        writer.beginElement("HtmlData");
        String textContent;
        if(value.HtmlData != null) {
          textContent = value.HtmlData;
          if(textContent != null) {
            writer.textContent(textContent);
          }
        }
        writer.endElement();
      }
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
      // Closes the root opened above. Each beginElement in this method has a matching endElement.
      writer.endElement();
    }
  }
}
