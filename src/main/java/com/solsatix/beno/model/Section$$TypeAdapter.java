/*
 * Converts Section objects to and from XML for TikXml. Scalar children bind to fields by tag, and
 * Collapsed is read as a boolean. Each Part child is parsed by the config's Part adapter and
 * appended to the parts list. fromXml handles the section's attributes, then dispatches children
 * through the binder map filled in the constructor until no content is left. toXml always writes
 * Collapsed, writes every Part in list order, and writes other fields only when they are non-null.
 * config.exceptionOnUnreadXml() decides how unmapped content is treated.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Section$$TypeAdapter implements TypeAdapter<Section> {

  /**
   * Keyed by exact tag name and filled once in the constructor; lookups afterwards only read it.
   */
  private Map<String, ChildElementBinder<Section>> childElementBinders = new HashMap<String, ChildElementBinder<Section>>();

  public Section$$TypeAdapter() {
    childElementBinders.put("Collapsed", new ChildElementBinder<Section>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Section object) throws IOException {

        // Attributes on a scalar child carry no data. Any not starting with xmlns throws in strict
        // mode, and the rest are skipped before the text is read.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Reads the text as a boolean. Without a Collapsed child the field keeps its default of
        // false.
        object.collapsed = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("Logo", new ChildElementBinder<Section>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Section object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.logo = reader.nextTextContent();
      }
    });

    childElementBinders.put("Part", new ChildElementBinder<Section>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Section object) throws IOException {
        // The list is created only when the first Part arrives, so a section with no Part children
        // keeps parts null rather than an empty list.
        if (object.parts == null) {
          object.parts = new ArrayList<Part>();
        }
        // Unlike the scalar binders this one appends, so three Part children give a three-item
        // list in document order. Each Part's attributes and children are left to the adapter the
        // config returns for Part.
        object.parts.add(config.getTypeAdapter(Part.class).fromXml(reader, config));
      }
    });

    childElementBinders.put("SectionID", new ChildElementBinder<Section>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Section object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // A repeated SectionID overwrites the earlier value; the last one wins.
        object.sectionId = reader.nextTextContent();
      }
    });

    childElementBinders.put("Title", new ChildElementBinder<Section>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Section object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.title = reader.nextTextContent();
      }
    });

  }

  @Override
  public Section fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Section object = new Section();
    // Namespace declarations are skipped even in strict mode; any other attribute on Section
    // throws when exceptionOnUnreadXml is on.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Reads children until the reader reports no further element or text. Section's own closing
    // tag is left to the caller.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<Section> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          // endElement closes the child just read, which keeps the reader aligned on the next
          // sibling.
          elementBinder.fromXml(reader, config, object);
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Text sitting directly in Section has no field. Strict mode throws; lenient mode skips it
        // and continues.
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    return object;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Section object, String elementName) throws IOException {
    // A null section writes nothing, not even an empty element.
    if (object == null) {
      return;
    }
    // Falls back to the tag Section when the caller supplies no element name.
    if (elementName == null) {
      writer.beginElement("Section");
    } else {
      writer.beginElement(elementName);
}
    // collapsed is a primitive, so it is always written, as false when never set.
    writer.beginElement("Collapsed");
    writer.textContent(object.collapsed);
    writer.endElement();
    if (object.logo != null) {
      writer.beginElement("Logo");
      writer.textContent(object.logo);
      writer.endElement();
}
    // A null list writes no Part elements, and an empty list writes none either, so both read back
    // as null.
    if (object.parts != null) {
      List<Part> list = object.parts;
      int listSize = list.size();
      // Each item becomes its own Part element in list order, which the appending reader rebuilds
      // in the same order.
      for (int i =0; i< listSize; i++) {
        Part item = list.get(i);
        config.getTypeAdapter(Part.class).toXml(writer, config, item, "Part");
      }
}
    if (object.sectionId != null) {
      writer.beginElement("SectionID");
      writer.textContent(object.sectionId);
      writer.endElement();
}
    if (object.title != null) {
      writer.beginElement("Title");
      writer.textContent(object.title);
      writer.endElement();
}

    // Closes the section element opened at the start of this method.
    writer.endElement();
  }
}
