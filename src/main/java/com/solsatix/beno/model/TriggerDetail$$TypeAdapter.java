/*
 * Reads and writes TriggerDetail objects as XML for TikXml. The constructor fills a map from child
 * tag name to binder. fromXml walks the current element's attributes and children and sends each
 * child to the binder for its tag. toXml writes the non-null fields back out as child elements.
 * Parameter, KnoadDesign and MessageBox children go to the adapters registered for those classes
 * in the TikXmlConfig, so those adapters must be present there. The binder map is filled once at
 * construction and only read afterwards.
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

public class TriggerDetail$$TypeAdapter implements TypeAdapter<TriggerDetail> {
  /**
   * Keys are the exact, case-sensitive child tag names; a tag with no entry counts as unmapped in
   * fromXml.
   */
  private Map<String, ChildElementBinder<TriggerDetail>> childElementBinders = new HashMap<>();

  public TriggerDetail$$TypeAdapter() {
    childElementBinders.put("ExecutionType", new ChildElementBinder<TriggerDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, TriggerDetail value) throws IOException {
        // The Parameter adapter reads the ExecutionType element's attributes and children, and the
        // caller's endElement closes the element after this returns.
        value.executionType = (Parameter) config.getTypeAdapter(Parameter.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("KnoadDesign", new ChildElementBinder<TriggerDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, TriggerDetail value) throws IOException {
        value.knoadDesign = (KnoadDesign) config.getTypeAdapter(KnoadDesign.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("ScriptData", new ChildElementBinder<TriggerDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, TriggerDetail value) throws IOException {
        // Attributes on ScriptData have no field. In strict mode any whose name does not start
        // with xmlns throws; otherwise each value is skipped so the reader reaches the text.
        while (reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute \'" + attrName + "\' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.scriptData = reader.nextTextContent();
      }
    });
    childElementBinders.put("KnoadCommunicationType", new ChildElementBinder<TriggerDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, TriggerDetail value) throws IOException {
        // This reuses the Parameter adapter used for ExecutionType, so both fields are read the
        // same way.
        value.knoadCommunicationType = (Parameter) config.getTypeAdapter(Parameter.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("MessageBox", new ChildElementBinder<TriggerDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, TriggerDetail value) throws IOException {
        value.messageBox = (MessageBox) config.getTypeAdapter(MessageBox.class).fromXml(reader, config);
      }
    });
  }

  @Override
  public TriggerDetail fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // The reader must already be positioned just past this element's name, because the caller
    // opens and closes the element itself.
    TriggerDetail value = new TriggerDetail();
    while (reader.hasAttribute()) {
      String attrName = reader.nextAttributeName();
      // Namespace declarations such as xmlns or xmlns:x are skipped even when exceptionOnUnreadXml
      // is on.
      if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'" + attrName + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String name = reader.nextElementName();
        ChildElementBinder<TriggerDetail> binder = childElementBinders.get(name);
        if (binder != null) {
          binder.fromXml(reader, config, value);
          // This closes the child opened by beginElement above. The unmapped branch below calls
          // skipRemainingElement instead, which consumes the child through its end tag.
          reader.endElement();
        }
 else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + name + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
 else {
          reader.skipRemainingElement();
        }
      }
 else       if (reader.hasTextContent()) {
        // Loose text between the children of TriggerDetail has no field, so it throws in strict
        // mode and is discarded otherwise.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element\'s text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
 else {
          reader.skipTextContent();
        }
      }
 else {
        // With no element and no text left, the end of TriggerDetail has been reached, and the
        // closing tag is left for the caller.
        break;
      }
    }
    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, TriggerDetail value, String tagName) throws IOException {
    // A null value writes nothing, not even an empty element.
    if (value != null) {
      // A null tagName falls back to TriggerDetail. A parent passes its own field tag instead, as
      // this method does for ExecutionType and MessageBox below.
      if (tagName == null) {
        writer.beginElement("TriggerDetail");
      }
 else {
        writer.beginElement(tagName);
      }
      // Children are written in this fixed order and null fields are left out. For example, a
      // detail with only scriptData set writes
      // <TriggerDetail><ScriptData>text</ScriptData></TriggerDetail>.
      if (value.executionType != null) {
        config.getTypeAdapter(Parameter.class).toXml(writer, config, value.executionType, "ExecutionType");
      }
      if (value.knoadDesign != null) {
        config.getTypeAdapter(KnoadDesign.class).toXml(writer, config, value.knoadDesign, "KnoadDesign");
      }
      if (value.scriptData != null) {
        writer.beginElement("ScriptData");
        String child = value.scriptData;
        if (child != null) {
          writer.textContent(child);
        }
        writer.endElement();
      }
      if (value.knoadCommunicationType != null) {
        config.getTypeAdapter(Parameter.class).toXml(writer, config, value.knoadCommunicationType, "KnoadCommunicationType");
      }
      if (value.messageBox != null) {
        config.getTypeAdapter(MessageBox.class).toXml(writer, config, value.messageBox, "MessageBox");
      }
      writer.endElement();
    }
  }
}
