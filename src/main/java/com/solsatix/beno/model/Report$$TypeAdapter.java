/*
 * Converts a Report to and from XML for the TikXml library. fromXml creates an empty Report and
 * checks its attributes. It then reads child elements one at a time, looking each tag name up in a
 * map of binders that the constructor fills, and each binder sets one field of the Report being
 * built. List-valued children sit inside wrapper elements whose nested binders append to the list.
 * toXml writes the fields back in a fixed order under the same tag names, handing nested objects
 * to the adapters the config supplies. The config's exceptionOnUnreadXml flag decides whether
 * unknown attributes, tags or text fail the read or are skipped.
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

public class Report$$TypeAdapter implements TypeAdapter<Report> {
  
  /**
   * Maps each direct child tag name of the report element to the binder that reads it. It is
   * filled once in the constructor and afterwards only looked up by fromXml.
   */
  private Map<String, ChildElementBinder<Report>> childElementBinders;
  
  public Report$$TypeAdapter() {
    childElementBinders = new HashMap<>();
    // Children of <ReportColumns> are dispatched through the nested binder's own map, so a
    // <ReportColumn> tag is recognized only inside this wrapper.
    childElementBinders.put("ReportColumns", new NestedChildElementBinder<Report>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("ReportColumn", new ChildElementBinder<Report>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, Report value) throws IOException {
            // The list is created on the first item, so a wrapper with no items leaves
            // reportColumns null rather than empty. Items are appended in document order.
            if (value.reportColumns == null) {
              value.reportColumns = new ArrayList<com.solsatix.beno.model.ReportColumn>();
            }
            value.reportColumns.add(config.getTypeAdapter(ReportColumn.class).fromXml(reader, config));
          }
        });
      }
    });
    childElementBinders.put("Filter", new ChildElementBinder<Report>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, Report value) throws IOException {
        // Attributes on a text-only property element are skipped one by one. Names starting with
        // xmlns are always tolerated, and any other name fails the read when the config demands
        // that all XML be consumed.
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // The whole text content becomes the filter, read only after the loop above has consumed
        // every attribute.
        value.filter = reader.nextTextContent();
      }
    });
    // Header and footer texts both contain <LanguageDefinition> items. Separate nested maps let
    // the same tag fill headerTextList here and footerTextList under <FooterTexts>.
    childElementBinders.put("HeaderTexts", new NestedChildElementBinder<Report>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("LanguageDefinition", new ChildElementBinder<Report>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, Report value) throws IOException {
            if (value.headerTextList == null) {
              value.headerTextList = new ArrayList<com.solsatix.beno.model.LanguageDefinition>();
            }
            value.headerTextList.add(config.getTypeAdapter(LanguageDefinition.class).fromXml(reader, config));
          }
        });
      }
    });
    childElementBinders.put("Form", new ChildElementBinder<Report>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, Report value) throws IOException {
        // The whole <Form> element is handed to the adapter registered for InfoForm, which
        // consumes that element's attributes and children itself.
        value.form = config.getTypeAdapter(InfoForm.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("ReportID", new ChildElementBinder<Report>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, Report value) throws IOException {
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.reportId = reader.nextTextContent();
      }
    });
    childElementBinders.put("FooterTexts", new NestedChildElementBinder<Report>(false) {
      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("LanguageDefinition", new ChildElementBinder<Report>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, Report value) throws IOException {
            if (value.footerTextList == null) {
              value.footerTextList = new ArrayList<com.solsatix.beno.model.LanguageDefinition>();
            }
            value.footerTextList.add(config.getTypeAdapter(LanguageDefinition.class).fromXml(reader, config));
          }
        });
      }
    });
    childElementBinders.put("Height", new ChildElementBinder<Report>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, Report value) throws IOException {
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Parsed to an int by the reader. When the element is absent, the field keeps its default
        // of 0.
        value.height = reader.nextTextContentAsInt();
      }
    });
    childElementBinders.put("WidthUnit", new ChildElementBinder<Report>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, Report value) throws IOException {
        // WidthUnit and HeightUnit share the Parameter adapter and differ only in the field they
        // set.
        value.widthUnit = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("HeightUnit", new ChildElementBinder<Report>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, Report value) throws IOException {
        value.heightUnit = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("Width", new ChildElementBinder<Report>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, Report value) throws IOException {
        while(reader.hasAttribute()) {
          String attribute = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        value.width = reader.nextTextContentAsInt();
      }
    });
  }
  
  /**
   * Expects the reader positioned just after the report's opening tag, with its attributes still
   * unread. The caller consumes the closing tag, because this method returns as soon as neither a
   * child element nor text comes next.
   */
  @Override public Report fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Report value = new Report();
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    // Loops until the reader reports neither a child element nor text content, which is the case
    // at the closing tag of the report element.
    for(;;) {
      if(reader.hasElement()) {
        reader.beginElement();
        String nextElement = reader.nextElementName();
        // Lookup is by exact tag name, and a repeated tag calls the same binder again. For
        // example, a second <Filter> overwrites the first, while a second <ReportColumns> appends
        // to the same list.
        ChildElementBinder<Report> childElementBinder = childElementBinders.get(nextElement);
        if(childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          // The binder reads only the element's content, so its closing tag is consumed here
          // before the next child is examined.
          reader.endElement();
          continue;
        }
        else {
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + nextElement + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }
          else {
            // When the config allows unread XML, an unknown element is skipped together with its
            // whole subtree.
            reader.skipRemainingElement();
            continue;
          }
        }
      }
      else if (reader.hasTextContent()) {
        // Loose text directly inside <Report> has no field to go to, so it is either rejected or
        // skipped, depending on the config.
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      }
      else {
        break;
      }
    }
    return value;
  }
  
  /**
   * Writes nothing at all for a null value. Otherwise it wraps the fields in an element named
   * tagName, or Report when tagName is null, so an enclosing adapter can choose the tag.
   */
  @Override public void toXml(XmlWriter writer, TikXmlConfig config, Report value,
                                  String tagName) throws IOException {
    if(value != null) {
      if(tagName == null) {
        writer.beginElement("Report");
      } else {
        writer.beginElement(tagName);
      }
      // The three wrapper elements are always written. A null or empty list therefore produces an
      // empty wrapper, which fromXml reads back as a null list.
      writer.beginElement("ReportColumns");
      List<com.solsatix.beno.model.ReportColumn> reportColumns0 = value.reportColumns;
      if(reportColumns0 != null) {
        int size = reportColumns0.size();
        for(int i = 0; i < size; i++) {
          com.solsatix.beno.model.ReportColumn reportColumnsItem = reportColumns0.get(i);
          // Each item is written as <ReportColumn> in list order, which matches the tag the nested
          // read binder expects.
          config.getTypeAdapter(ReportColumn.class).toXml(writer, config, reportColumnsItem, "ReportColumn");
        }
      }
      writer.endElement();
      writer.beginElement("HeaderTexts");
      List<com.solsatix.beno.model.LanguageDefinition> headerTextList0 = value.headerTextList;
      if(headerTextList0 != null) {
        int size = headerTextList0.size();
        for(int i = 0; i < size; i++) {
          com.solsatix.beno.model.LanguageDefinition headerTextListItem = headerTextList0.get(i);
          config.getTypeAdapter(LanguageDefinition.class).toXml(writer, config, headerTextListItem, "LanguageDefinition");
        }
      }
      writer.endElement();
      writer.beginElement("FooterTexts");
      List<com.solsatix.beno.model.LanguageDefinition> footerTextList0 = value.footerTextList;
      if(footerTextList0 != null) {
        int size = footerTextList0.size();
        for(int i = 0; i < size; i++) {
          com.solsatix.beno.model.LanguageDefinition footerTextListItem = footerTextList0.get(i);
          config.getTypeAdapter(LanguageDefinition.class).toXml(writer, config, footerTextListItem, "LanguageDefinition");
        }
      }
      writer.endElement();
      // Optional string and object fields are written only when non-null, so absent values read
      // back as null.
      if(value.filter != null) {
        writer.beginElement("Filter");
        String filter0 = value.filter;
        if(filter0 != null) {
          writer.textContent(filter0);
        }
        writer.endElement();
      }
      if(value.form != null) {
        config.getTypeAdapter(InfoForm.class).toXml(writer, config, value.form, "Form");
      }
      if(value.reportId != null) {
        writer.beginElement("ReportID");
        String reportId0 = value.reportId;
        if(reportId0 != null) {
          writer.textContent(reportId0);
        }
        writer.endElement();
      }
      // Height and Width are primitives and are always written. A report with no size set
      // therefore round-trips as 0 by 0.
      writer.beginElement("Height");
      writer.textContent(value.height);
      writer.endElement();
      if(value.widthUnit != null) {
        config.getTypeAdapter(Parameter.class).toXml(writer, config, value.widthUnit, "WidthUnit");
      }
      if(value.heightUnit != null) {
        config.getTypeAdapter(Parameter.class).toXml(writer, config, value.heightUnit, "HeightUnit");
      }
      writer.beginElement("Width");
      writer.textContent(value.width);
      writer.endElement();
      // Closes the report element opened at the start of this method.
      writer.endElement();
    }
  }
}
