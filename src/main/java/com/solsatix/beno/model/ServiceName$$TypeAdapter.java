/*
 * Converts a ServiceName to and from XML with the TikXml reader and writer. The constructor fills
 * a table that maps each child tag name to a binder. fromXml creates an empty ServiceName, drains
 * its attributes, then passes each child element to the matching binder until the element has no
 * content left. The ServiceLinks binder holds its own inner table, so each nested ServiceLink is
 * parsed by the ServiceLink adapter from the config. toXml writes the fields in a fixed order: the
 * ServiceLinks wrapper, then NameLanguage, NameLanguageDesc and Name.
 */
package com.solsatix.beno.model;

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

public class ServiceName$$TypeAdapter implements TypeAdapter<ServiceName> {

  /**
   * Keyed by the exact child tag name through a plain HashMap get. After construction, fromXml
   * only reads this table, so one adapter serves every call.
   */
  private Map<String, ChildElementBinder<ServiceName>> childElementBinders = new HashMap<String, ChildElementBinder<ServiceName>>();

  public ServiceName$$TypeAdapter() {
    // ServiceLinks is only a wrapper tag. This binder sets no field itself and routes its children
    // through the inner table below, so a ServiceLink placed outside the wrapper finds no match in
    // the outer table.
    childElementBinders.put("ServiceLinks", new NestedChildElementBinder<ServiceName>(false) {

      {
        // This instance initializer assigns the nested binder's inherited table field, not the
        // outer one of the same name, giving it a single entry for ServiceLink.
        childElementBinders = new HashMap<String, ChildElementBinder<ServiceName>>();
        childElementBinders.put("ServiceLink", new ChildElementBinder<ServiceName>() {

          @SuppressWarnings("unchecked")
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              ServiceName rootObject) throws IOException {
            // The list is created on the first ServiceLink, so XML without any ServiceLink
            // elements leaves ServiceLinkList null rather than empty.
            if (rootObject.ServiceLinkList == null) {
              rootObject.ServiceLinkList = new ArrayList<ServiceLink>();
            }

            // Links are appended in document order: three ServiceLink children give a list of
            // three, with index 0 holding the first.
            rootObject.ServiceLinkList.add(config.getTypeAdapter(ServiceLink.class)
                .fromXml(reader, config));
          }
        });

      }

    });
    childElementBinders.put("NameLanguage", new ChildElementBinder<ServiceName>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ServiceName rootObject) throws IOException {
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        // A repeated NameLanguage element overwrites the earlier value, so the last one in the
        // document wins; the other two property binders below behave the same way.
        rootObject.Language = reader.nextTextContent();
      }
    });
    childElementBinders.put("NameLanguageDesc", new ChildElementBinder<ServiceName>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ServiceName rootObject) throws IOException {
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        rootObject.LanguageDesc = reader.nextTextContent();
      }
    });
    childElementBinders.put("Name", new ChildElementBinder<ServiceName>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ServiceName rootObject) throws IOException {
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        rootObject.Name = reader.nextTextContent();
      }
    });
  }

  @Override
  public ServiceName fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ServiceName rootObject = new ServiceName();
    // No attribute maps to a field. Each one is skipped, and when exceptionOnUnreadXml is on, the
    // first name not starting with xmlns aborts parsing.
    while (reader.hasAttribute()) {
      String nameAttr = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !nameAttr.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + nameAttr + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }

    // Runs until neither a child element nor text remains, which marks the end of this element's
    // content; closing the ServiceName element is left to the caller.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();

        // A null binder means an unmapped tag. With exceptionOnUnreadXml off, that child is
        // skipped together with its whole subtree.
        ChildElementBinder<ServiceName> childElementBinder = childElementBinders.get(elementName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, rootObject);
          // The binder consumes only the child's content, so the child must be closed here before
          // the loop reaches the next sibling.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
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

  @SuppressWarnings("unchecked")
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, ServiceName rootObject,
      String elementName) throws IOException {
    // A null object writes nothing, not even an empty element.
    if (rootObject == null) return;
    if (elementName == null) {
      writer.beginElement("ServiceName");
    } else {
      writer.beginElement(elementName);
    }
    // Nested List
    writer.beginElement("ServiceLinks");
    // The ServiceLinks wrapper is opened before this null check, so a null or empty list still
    // writes an empty ServiceLinks element. Reading that back leaves ServiceLinkList null.
    List<ServiceLink> ServiceLinksList = rootObject.ServiceLinkList;
    if (ServiceLinksList != null ) {
      int size4 = ServiceLinksList.size();
      for (int i4 = 0; i4 < size4; i4++) {
        ServiceLink val4 = ServiceLinksList.get(i4);
        config.getTypeAdapter(ServiceLink.class).toXml(writer, config, val4, "ServiceLink");
      }

    }
    writer.endElement();
    // Property Element
    if (rootObject.Language != null) {
      // A non-null empty string still produces an empty NameLanguage element; only null omits it.
      writer.beginElement("NameLanguage");
      String LanguageConverted = rootObject.Language;
      if (LanguageConverted != null) {
        writer.textContent(LanguageConverted);
      }
      writer.endElement();
    }
    // Property Element
    if (rootObject.LanguageDesc != null) {
      writer.beginElement("NameLanguageDesc");
      String LanguageDescConverted = rootObject.LanguageDesc;
      if (LanguageDescConverted != null) {
        writer.textContent(LanguageDescConverted);
      }
      writer.endElement();
    }
    // Property Element
    if (rootObject.Name != null) {
      writer.beginElement("Name");
      String NameConverted = rootObject.Name;
      if (NameConverted != null) {
        writer.textContent(NameConverted);
      }
      writer.endElement();
    }
    writer.endElement();

  }
}
