/*
 * Converts Row objects to and from XML for TikXml. Text children map to string fields and RowIndex
 * maps to an int. The MessageBox and OrganizationService children are passed whole to the adapters
 * the config returns for those types. fromXml creates an empty Row, handles its attributes, then
 * dispatches each child by tag through the binder map filled in the constructor until no content
 * remains. toXml writes each non-null field as a child and always writes RowIndex.
 * config.exceptionOnUnreadXml() decides whether unmapped attributes, tags and text throw or are
 * skipped.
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

public class Row$$TypeAdapter implements TypeAdapter<Row> {

  /**
   * Keyed by exact tag name, for example RowID, not RowId. It is filled once in the constructor
   * and only read afterwards.
   */
  private Map<String, ChildElementBinder<Row>> childElementBinders = new HashMap<String, ChildElementBinder<Row>>();

  public Row$$TypeAdapter() {
    childElementBinders.put("ClickAction", new ChildElementBinder<Row>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Row object) throws IOException {

        // Attributes on text children carry no data. Any attribute not starting with xmlns throws
        // in strict mode; otherwise it is skipped so the text can be read.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // A repeated ClickAction overwrites the earlier value; the last occurrence wins. The same
        // applies to every scalar child here.
        object.clickAction = reader.nextTextContent();
      }
    });

    childElementBinders.put("MessageBox", new ChildElementBinder<Row>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Row object) throws IOException {
        // No attribute loop here, because the whole MessageBox element, attributes included, goes
        // to the adapter the config returns for MessageBox. The dispatch loop closes the element
        // afterwards. A second MessageBox replaces the first.
        object.messageBox = config.getTypeAdapter(MessageBox.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("OrganizationService", new ChildElementBinder<Row>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Row object) throws IOException {
        // As with MessageBox, the config's OrganizationService adapter reads the whole element,
        // and the result replaces any earlier one.
        object.organizationService = config.getTypeAdapter(OrganizationService.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("ParentRowID", new ChildElementBinder<Row>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Row object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The parent id is kept as raw text; nothing here checks that it matches another row's
        // RowID.
        object.parentRowId = reader.nextTextContent();
      }
    });

    childElementBinders.put("RowID", new ChildElementBinder<Row>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Row object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.rowId = reader.nextTextContent();
      }
    });

    childElementBinders.put("RowIndex", new ChildElementBinder<Row>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Row object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The text is read as an int. If no RowIndex child appears, the field keeps its default of
        // 0.
        object.rowIndex = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("RowName", new ChildElementBinder<Row>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Row object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.rowName = reader.nextTextContent();
      }
    });

    childElementBinders.put("RowText", new ChildElementBinder<Row>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Row object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.rowText = reader.nextTextContent();
      }
    });

  }

  @Override
  public Row fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Row object = new Row();
    // Namespace declarations (xmlns...) are skipped even in strict mode. Any other attribute on
    // Row throws in strict mode and is skipped in lenient mode.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Runs until the reader reports neither a child nor text. It does not consume Row's closing
    // tag; the caller ends it.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<Row> elementBinder = childElementBinders.get(tagName);
        // A mapped child is read by its binder, then closed with endElement so the reader moves to
        // the next sibling. An unmapped child is either rejected or skipped whole.
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Text directly inside Row, between children, has no field. Strict mode throws; lenient
        // mode skips it.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, Row object, String elementName) throws IOException {
    // A null row writes nothing, not even an empty element.
    if (object == null) {
      return;
    }
    // Without an explicit name the element is written as Row; parents can pass their own tag name.
    if (elementName == null) {
      writer.beginElement("Row");
    } else {
      writer.beginElement(elementName);
}
    // Children are written in tag-name order, ClickAction through RowText, not in field order.
    // Reading accepts any order because it dispatches by tag.
    if (object.clickAction != null) {
      writer.beginElement("ClickAction");
      writer.textContent(object.clickAction);
      writer.endElement();
}
    if (object.messageBox != null) {
      // A null messageBox writes nothing; otherwise the config's MessageBox adapter writes the
      // child under the explicit tag name MessageBox.
      config.getTypeAdapter(MessageBox.class).toXml(writer, config, object.messageBox, "MessageBox");
}
    if (object.organizationService != null) {
      config.getTypeAdapter(OrganizationService.class).toXml(writer, config, object.organizationService, "OrganizationService");
}
    if (object.parentRowId != null) {
      writer.beginElement("ParentRowID");
      writer.textContent(object.parentRowId);
      writer.endElement();
}
    if (object.rowId != null) {
      writer.beginElement("RowID");
      writer.textContent(object.rowId);
      writer.endElement();
}
    // rowIndex is a primitive with no null state, so it is always written. A Row read without a
    // RowIndex child comes back out as RowIndex 0.
    writer.beginElement("RowIndex");
    writer.textContent(object.rowIndex);
    writer.endElement();
    if (object.rowName != null) {
      writer.beginElement("RowName");
      writer.textContent(object.rowName);
      writer.endElement();
}
    if (object.rowText != null) {
      writer.beginElement("RowText");
      writer.textContent(object.rowText);
      writer.endElement();
}

    // Closes the Row element opened at the start of this method.
    writer.endElement();
  }
}
