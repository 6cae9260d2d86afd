/*
 * Maps a Lookup to and from XML with the TikXml reader and writer. Flags and the row count are
 * parsed from text, and the single nested objects go to the TypeAdapter the config holds for their
 * type. Three lists sit under wrapper elements whose children are sent through a second, inner
 * binder map. fromXml walks the children through the outer map; toXml always writes every scalar
 * and wrapper, and writes the two single objects only when set.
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
import java.util.Map;

public class Lookup$$TypeAdapter implements TypeAdapter<Lookup> {

  /**
   * Holds the tags that may appear directly under <Lookup>; its "MessageBox" entry is the single
   * messageBox field, separate from the MessageBox entries under the <MessageBoxes> wrapper.
   */
  private Map<String, ChildElementBinder<Lookup>> childElementBinders = new HashMap<>();


  public Lookup$$TypeAdapter() {
    childElementBinders.put("HasFilterCriteria", new ChildElementBinder<Lookup>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, Lookup instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.hasFilterCriteria = reader.nextTextContentAsBoolean();
      }
    });
    // Inside the double braces, childElementBinders names the nested binder's own inherited field,
    // not this adapter's map, so these entries only match children of <MessageBoxes>.
    childElementBinders.put("MessageBoxes", new NestedChildElementBinder<Lookup>(false) {{
      childElementBinders = new HashMap<>();
      childElementBinders.put("MessageBox", new ChildElementBinder<Lookup>() {
        @Override public void fromXml(XmlReader reader, TikXmlConfig config, Lookup instance) throws IOException {
          // The list is created on the first MessageBox child, so a missing or empty
          // <MessageBoxes> wrapper leaves messageBoxList null rather than empty.
          if ( instance.messageBoxList == null) {
            instance.messageBoxList = new ArrayList<>();
          }
          // The MessageBox adapter registered in the config reads each child's attributes and
          // contents itself.
          TypeAdapter<MessageBox> typeAdapter = (TypeAdapter<MessageBox>) config.getTypeAdapter(MessageBox.class);
          MessageBox value = typeAdapter.fromXml(reader, config);
          instance.messageBoxList.add(value);
        }
      });
    }});
    childElementBinders.put("Formats", new NestedChildElementBinder<Lookup>(false) {{
      childElementBinders = new HashMap<>();
      childElementBinders.put("Format", new ChildElementBinder<Lookup>() {
        @Override public void fromXml(XmlReader reader, TikXmlConfig config, Lookup instance) throws IOException {
          if ( instance.formats == null) {
            instance.formats = new ArrayList<>();
          }
          TypeAdapter<Format> typeAdapter = (TypeAdapter<Format>) config.getTypeAdapter(Format.class);
          Format value = typeAdapter.fromXml(reader, config);
          instance.formats.add(value);
        }
      });
    }});
    childElementBinders.put("RowCount", new ChildElementBinder<Lookup>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, Lookup instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // RowCount comes from the text, not from counting rows; nothing here checks that the two
        // agree.
        instance.rowCount = reader.nextTextContentAsInt();
      }
    });
    childElementBinders.put("HasChildForm", new ChildElementBinder<Lookup>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, Lookup instance) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        instance.hasChildForm = reader.nextTextContentAsBoolean();
      }
    });
    childElementBinders.put("ActionService", new ChildElementBinder<Lookup>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, Lookup instance) throws IOException {
        // No attribute loop here: the OrganizationService adapter consumes the ActionService
        // element's attributes and children itself.
        TypeAdapter<OrganizationService> typeAdapter = (TypeAdapter<OrganizationService>) config.getTypeAdapter(OrganizationService.class);
        instance.actionService = typeAdapter.fromXml(reader, config);
      }
    });
    childElementBinders.put("Rows", new NestedChildElementBinder<Lookup>(false) {{
      childElementBinders = new HashMap<>();
      childElementBinders.put("Row", new ChildElementBinder<Lookup>() {
        @Override public void fromXml(XmlReader reader, TikXmlConfig config, Lookup instance) throws IOException {
          // Rows likewise stays null until the first <Row> child arrives.
          if ( instance.rows== null) {
            instance.rows= new ArrayList<>();
          }
          TypeAdapter<Row> typeAdapter = (TypeAdapter<Row>) config.getTypeAdapter(Row.class);
          Row value = typeAdapter.fromXml(reader, config);
          instance.rows.add(value);
        }
      });
    }});
    // Reached only for a MessageBox directly under <Lookup>; the field is simply assigned, so a
    // later one replaces an earlier one.
    childElementBinders.put("MessageBox", new ChildElementBinder<Lookup>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, Lookup instance) throws IOException {
        TypeAdapter<MessageBox> typeAdapter = (TypeAdapter<MessageBox>) config.getTypeAdapter(MessageBox.class);
        instance.messageBox = typeAdapter.fromXml(reader, config);
      }
    });
  }


  /**
   * Starts from a Lookup with false flags, zero row count and null lists and objects, then fills
   * whatever children appear, in any order; a repeated scalar child overwrites the earlier value.
   * Returns once no child or text is left, leaving the end tag to the caller.
   */
  @Override public Lookup fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Lookup instance = new Lookup();
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<Lookup> binder = childElementBinders.get(elementName);
        // A wrapper binder such as the one for Rows reads all its inner children before control
        // comes back; endElement then closes the wrapper itself.
        if (binder != null) {
          binder.fromXml(reader, config, instance);
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // Consumes the unknown element through its end tag, which is why this branch has no
          // endElement call.
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        return instance;
      }

    }


  }

  /**
   * A null value writes nothing; otherwise the element is named Lookup unless the parent gives a
   * tag. Children always come out in the order HasFilterCriteria, MessageBoxes, Formats, Rows,
   * RowCount, HasChildForm, then ActionService and MessageBox when set.
   */
  @Override public void toXml(XmlWriter writer, TikXmlConfig config, Lookup value, String elementTagName) throws IOException {
    if (value == null) {
      return;
    }
    if (elementTagName == null) {
      writer.beginElement("Lookup");
    } else {
      writer.beginElement(elementTagName);
    }
    // Primitive fields are always written, so defaults come out as false or 0.
    writer.beginElement("HasFilterCriteria");
    boolean hasFilterCriteria = value.hasFilterCriteria;
    writer.textContent(hasFilterCriteria);
    writer.endElement();
    // The wrapper is written even when the list is null, giving an empty MessageBoxes element;
    // reading that back leaves the list null again.
    writer.beginElement("MessageBoxes");
    if (value.messageBoxList != null) {
      // Items are written under the tag MessageBox, matching the inner binder key that reads them
      // back.
      for (MessageBox child : value.messageBoxList) {
        TypeAdapter<MessageBox> typeAdapter = config.getTypeAdapter(MessageBox.class);
        typeAdapter.toXml(writer, config, child, "MessageBox");
      }
    }
    writer.endElement();
    writer.beginElement("Formats");
    if (value.formats != null) {
      for (Format child : value.formats) {
        TypeAdapter<Format> typeAdapter = config.getTypeAdapter(Format.class);
        typeAdapter.toXml(writer, config, child, "Format");
      }
    }
    writer.endElement();
    writer.beginElement("Rows");
    if (value.rows != null) {
      for (Row child : value.rows) {
        TypeAdapter<Row> typeAdapter = config.getTypeAdapter(Row.class);
        typeAdapter.toXml(writer, config, child, "Row");
      }
    }
    writer.endElement();
    writer.beginElement("RowCount");
    int rowCount = value.rowCount;
    writer.textContent(rowCount);
    writer.endElement();
    writer.beginElement("HasChildForm");
    boolean hasChildForm = value.hasChildForm;
    writer.textContent(hasChildForm);
    writer.endElement();
    if (value.actionService != null) {
      TypeAdapter<OrganizationService> typeAdapter = config.getTypeAdapter(OrganizationService.class);
      typeAdapter.toXml(writer, config, value.actionService, "ActionService");
    }
    // Uses the same MessageBox tag as the list items, but outside the wrapper, so fromXml routes
    // it to the outer map's MessageBox binder.
    if (value.messageBox != null) {
      TypeAdapter<MessageBox> typeAdapter = config.getTypeAdapter(MessageBox.class);
      typeAdapter.toXml(writer, config, value.messageBox, "MessageBox");
    }
    writer.endElement();
  }
}
