/*
 * Converts GetSessionResponse objects to and from XML through TikXml's reader and writer. The
 * constructor fills a map from child tag names to binders. fromXml first consumes the root
 * element's attributes, then loops over its children, handing each one to the binder for its tag,
 * and returns once neither a child element nor text is left. toXml writes the root under the given
 * or default tag, then one child element per non-null string field in a fixed order. The
 * exceptionOnUnreadXml setting decides whether unmapped content raises an IOException or is
 * skipped.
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

public class GetSessionResponse$$TypeAdapter implements TypeAdapter<GetSessionResponse> {
  /**
   * Each adapter instance has its own lookup from child tag name to the code that stores that
   * tag's text in the response being built. Keys match exactly and by case, so a tag such as "ack"
   * finds no binder and is handled as unknown.
   */
  private Map<String, ChildElementBinder<GetSessionResponse>> childElementBinders = new HashMap<String, ChildElementBinder<GetSessionResponse>>();

  public GetSessionResponse$$TypeAdapter() {
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetSessionResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetSessionResponse viewModel) throws IOException {

        // Attributes have to be consumed before the text can be read. An attribute other than an
        // xmlns declaration throws when exceptionOnUnreadXml is on and is skipped otherwise; for
        // example, <ErrorDescription lang="x"> fails only in strict mode.
        while(reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // Reads only the element's text; the caller's loop closes the element after this binder
        // returns.
        viewModel.ErrorDescription = reader.nextTextContent();
      }

    });
    childElementBinders.put("Ack", new ChildElementBinder<GetSessionResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetSessionResponse viewModel) throws IOException {

        while(reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // Handles attributes the same way as the ErrorDescription binder. If Ack appears twice,
        // the later value overwrites the earlier one.
        viewModel.Ack = reader.nextTextContent();
      }

    });
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetSessionResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetSessionResponse viewModel) throws IOException {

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
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetSessionResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetSessionResponse viewModel) throws IOException {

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

  @Override
  public GetSessionResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Each call builds a fresh object, and the binders fill its fields in document order.
    GetSessionResponse viewModel = new GetSessionResponse();

    // No root attribute maps to a field, so in strict mode any attribute other than an xmlns
    // declaration on the root aborts parsing.
    while(reader.hasAttribute()) {
      String attrName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attrName + "' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // The loop exits only when the reader reports neither a child element nor text, which happens
    // at the root's end. Example: <GetSessionResponse><Ack>x</Ack></GetSessionResponse> runs the
    // Ack binder once and then returns.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String childElementName = reader.nextElementName();
        ChildElementBinder<GetSessionResponse> childElementBinder = childElementBinders.get(childElementName);

        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, viewModel);
          // Closing the element after the binder leaves the reader ready for the next sibling,
          // because binders read only content and never the end tag.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()){
          throw new IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '"+reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // Skips an unknown child, including everything nested inside it, so its content never
          // reaches a binder.
          reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Loose text directly inside the root has no field to go into.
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

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetSessionResponse viewModel, String elementName) throws IOException {
    // A null object produces no output at all, not even an empty element.
    if (viewModel == null) { return; }

    // A null name is used at the root; an enclosing adapter can pass a different tag name.
    if (elementName == null) {
      writer.beginElement("GetSessionResponse");
    } else {
      writer.beginElement(elementName);
    }

    // A null field is left out entirely instead of being written as an empty element, so it reads
    // back as null.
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

    if(viewModel.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      String valueToWrite = viewModel.IdentityNo;

      if(valueToWrite != null) {
        writer.textContent(valueToWrite);
      }

      writer.endElement();
    }

    // Closes the root element; each field block has already closed its own element.
    writer.endElement();
  }
}
