/*
 * Maps a VerifyTCKNResponse to and from XML through the TikXml reader and writer. Four child
 * elements, ErrorDescription, Ack, ErrorCode and IdentityNo, are copied as plain text into the
 * same-named fields, which VerifyTCKNResponse inherits because it declares none of its own.
 * Reading looks up each child's tag in a map of binders filled once in the constructor. Writing
 * emits the same four tags in a fixed order. Content that matches no binder is either skipped or
 * reported, depending on the config's exceptionOnUnreadXml flag.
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

public class VerifyTCKNResponse$$TypeAdapter implements TypeAdapter<VerifyTCKNResponse> {
  /**
   * Keyed by exact, case-sensitive tag name; a tag missing from this map counts as unread content
   * in fromXml.
   */
  private Map<String, ChildElementBinder<VerifyTCKNResponse>> childElementBinders;

  public VerifyTCKNResponse$$TypeAdapter() {
    childElementBinders = new HashMap<>();
    // Each binder first clears the child's attributes: it skips them when the unread-XML check is
    // off or the name starts with xmlns, and throws otherwise. It then stores the child's whole
    // text content. A repeated tag overwrites the value set by the earlier one.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<VerifyTCKNResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, VerifyTCKNResponse parentModel) throws IOException {
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
            continue;
          }
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        }

        parentModel.ErrorDescription= reader.nextTextContent();
      }
    });
    childElementBinders.put("Ack", new ChildElementBinder<VerifyTCKNResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, VerifyTCKNResponse parentModel) throws IOException {
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
            continue;
          }
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        }

        parentModel.Ack= reader.nextTextContent();
      }
    });
    childElementBinders.put("ErrorCode", new ChildElementBinder<VerifyTCKNResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, VerifyTCKNResponse parentModel) throws IOException {
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
            continue;
          }
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        }

        parentModel.ErrorCode= reader.nextTextContent();
      }
    });
    childElementBinders.put("IdentityNo", new ChildElementBinder<VerifyTCKNResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, VerifyTCKNResponse parentModel) throws IOException {
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
            reader.skipAttributeValue();
            continue;
          }
          throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
        }

        parentModel.IdentityNo= reader.nextTextContent();
      }
    });
  }

  @Override
  public VerifyTCKNResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Fields stay null when their element is absent, and toXml treats null as "do not write".
    VerifyTCKNResponse resultEntity = new VerifyTCKNResponse();

    // Attributes
    while (reader.hasAttribute()) {
      // Root attributes never set fields. With exceptionOnUnreadXml off, as RetrofitInstance
      // configures it, every attribute is skipped; with it on, only names beginning with xmlns are
      // tolerated.
      final String attributeName = reader.nextAttributeName();

      // Unread attribute
      if (config.exceptionOnUnreadXml()  && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // Elements and text content
    nextElement:
    while (true) {
      // The loop acts on whatever the reader reports next. A child element goes to its binder,
      // stray text is skipped or rejected, and the method returns once neither is left. It never
      // opens or closes the outer element itself, so the caller must have begun it and must end it
      // afterwards.
      if (reader.hasElement()) {
        reader.beginElement();
        final String elementName = reader.nextElementName();
        final ChildElementBinder<VerifyTCKNResponse> binder = childElementBinders.get(elementName);

        if (binder != null) {
          binder.fromXml(reader, config, resultEntity);
          // The binder consumes only attributes and text, so the child must be closed here before
          // the next sibling is read.
          reader.endElement();
          continue nextElement; // Successfully read child element
        }

        // unreadcontent skippen
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // Example: with the check off,
          // <VerifyTCKNResponse><Ack>Success</Ack><Foo/></VerifyTCKNResponse> sets Ack to
          // "Success" and drops Foo with its subtree.
          reader.skipRemainingElement();
        }
        continue nextElement;
      }

      // Text content if any
      if (!reader.hasTextContent()) {
        // Reached when the next token is neither a child element nor text.
        return resultEntity;
      }

      // unreadcontent skippen
      if (config.exceptionOnUnreadXml()) {
        throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipTextContent();
      }
    }
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, VerifyTCKNResponse model, String elementName) throws IOException {
    // A null model writes nothing, not even an empty element.
    if (model == null) {
      return;
    }

    if (elementName == null) {
      // Without a caller-given name the root tag defaults to VerifyTCKNResponse, matching the @Xml
      // name on the model.
      writer.beginElement("VerifyTCKNResponse");
    } else {
      writer.beginElement(elementName);
    }

    // Null fields are left out rather than written as empty elements, so reading the output back
    // leaves them null again.
    if (model.ErrorDescription != null) {
      writer.beginElement("ErrorDescription");
      String field1 = (model.ErrorDescription);
      if (field1 != null) {
        writer.textContent(field1);
      }
      writer.endElement();
    }

    if (model.Ack != null) {
      writer.beginElement("Ack");
      String field2 = (model.Ack);
      if (field2 != null) {
        writer.textContent(field2);
      }
      writer.endElement();
    }

    if (model.ErrorCode != null) {
      writer.beginElement("ErrorCode");
      String field3 = (model.ErrorCode);
      if (field3 != null) {
        writer.textContent(field3);
      }
      writer.endElement();
    }

    if (model.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      String field4 = (model.IdentityNo);
      if (field4 != null) {
        writer.textContent(field4);
      }
      writer.endElement();
    }

    writer.endElement();
  }
}
