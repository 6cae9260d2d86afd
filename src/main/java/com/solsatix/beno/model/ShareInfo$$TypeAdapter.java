/*
 * Converts a ShareInfo to and from XML with the TikXml reader and writer. The constructor
 * registers one binder each for the Title, Image and Link child tags. fromXml creates an empty
 * ShareInfo, drains its attributes and then dispatches each child element by tag name until the
 * content ends. toXml writes only the non-null properties, always in the order Title, Image, Link.
 * Because the fields are private, both directions go through the Lombok accessors.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ShareInfo$$TypeAdapter implements TypeAdapter<ShareInfo> {

  /**
   * Matched against the exact, case-sensitive tag name. After construction it is only read, so a
   * single adapter instance can serve every parse.
   */
  private Map<String, ChildElementBinder<ShareInfo>> childElementBinders = new HashMap<String, ChildElementBinder<ShareInfo>>();

  public ShareInfo$$TypeAdapter() {
    // Attributes on Title carry no data and are skipped; when exceptionOnUnreadXml is on, any name
    // not starting with xmlns is rejected. The Image and Link binders follow the same pattern.
    childElementBinders.put("Title", new ChildElementBinder<ShareInfo>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ShareInfo rootObject) throws IOException {
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        // A second Title element replaces the first through the setter, so the last one wins.
        rootObject.setTitle(reader.nextTextContent());
      }
    });
    childElementBinders.put("Image", new ChildElementBinder<ShareInfo>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ShareInfo rootObject) throws IOException {
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        rootObject.setImage(reader.nextTextContent());
      }
    });
    childElementBinders.put("Link", new ChildElementBinder<ShareInfo>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ShareInfo rootObject) throws IOException {
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        rootObject.setLink(reader.nextTextContent());
      }
    });
  }

  @Override
  public ShareInfo fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Properties whose elements are missing stay null.
    ShareInfo rootObject = new ShareInfo();
    // ShareInfo itself maps no attributes. Each one is skipped, or the first name not starting
    // with xmlns fails the parse when exceptionOnUnreadXml is on.
    while (reader.hasAttribute()) {
      String nameAttr = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !nameAttr.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + nameAttr + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }

    // Ends once neither a child element nor text is left. The caller closes the ShareInfo element.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();

        // A null binder marks an unknown tag. It throws or skips the whole subtree, depending on
        // exceptionOnUnreadXml.
        ChildElementBinder<ShareInfo> childElementBinder = childElementBinders.get(elementName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, rootObject);
          // Each binder reads only the child's attributes and text, so the child element has to be
          // closed here before the next sibling.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Unmapped children are dropped without touching the object, so unknown tags do not
            // change its fields.
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }

    return rootObject;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, ShareInfo rootObject,
      String elementName) throws IOException {
    // A null ShareInfo produces no output at all.
    if (rootObject == null) return;
    // Without a name from the caller the tag falls back to ShareInfo; a parent can supply its own
    // tag name instead.
    if (elementName == null) {
      writer.beginElement("ShareInfo");
    } else {
      writer.beginElement(elementName);
    }
    // Property Element
    if (rootObject.getTitle() != null) {
      // Title is written only when non-null, and an empty string still yields an empty Title
      // element.
      writer.beginElement("Title");
      String TitleConverted = rootObject.getTitle();
      if (TitleConverted != null) {
        writer.textContent(TitleConverted);
      }
      writer.endElement();
    }
    // Property Element
    if (rootObject.getImage() != null) {
      writer.beginElement("Image");
      String ImageConverted = rootObject.getImage();
      if (ImageConverted != null) {
        writer.textContent(ImageConverted);
      }
      writer.endElement();
    }
    // Property Element
    if (rootObject.getLink() != null) {
      writer.beginElement("Link");
      String LinkConverted = rootObject.getLink();
      if (LinkConverted != null) {
        writer.textContent(LinkConverted);
      }
      writer.endElement();
    }
    writer.endElement();

  }
}
