/*
 * Converts ReportColumn objects to and from XML with the TikXml streaming reader and writer. The
 * constructor fills a map from child element name to a binder that reads one element into a field
 * of the object being built. fromXml first consumes the root's attributes, then loops over the
 * children and dispatches each by tag name until no element or text remains. AdditionalInfo and
 * ReportColumnTitles are wrapper elements whose own children are resolved through a nested map.
 * toXml walks the fields in a fixed order and writes the matching elements, passing Parameter and
 * LanguageDefinition values to the adapters that config supplies for those classes.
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

/**
 * Writes the fields of ReportColumn directly, so it depends on being in the same package as that
 * class, whose fields are package-private.
 */
public class ReportColumn$$TypeAdapter implements TypeAdapter<com.solsatix.beno.model.ReportColumn> {

          /**
           * Keyed by the exact child tag name, and String lookup is case-sensitive, so "columnid"
           * would not match "ColumnID"; the map is filled once in the constructor and only read
           * afterwards.
           */
          private Map<String, ChildElementBinder<com.solsatix.beno.model.ReportColumn>> childElementBinders = new HashMap<>();

          public ReportColumn$$TypeAdapter() {
              // Each simple binder follows one pattern: consume every attribute on the child
              // element, then read its text into one field. The caller calls endElement
              // afterwards, so a binder must stop once the element's content is read.
              childElementBinders.put("ColumnID", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
        // Attributes must be drained before the text can be read; in strict mode any attribute
        // other than a namespace declaration aborts the parse, and otherwise its value is skipped.
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          // Both a bare xmlns and a prefixed xmlns:x pass the prefix test, so namespace
          // declarations never raise the error even in strict mode.
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // Takes the element's text as-is; if the ColumnID element is absent, columnId stays null.
        objectWithXmlPath.columnId = reader.nextTextContent();
      }
    });
              // AdditionalInfo has no object of its own in this adapter; its Description and Value
              // children go straight into two flat String fields of the ReportColumn.
              childElementBinders.put("AdditionalInfo", new NestedChildElementBinder<com.solsatix.beno.model.ReportColumn>(false) {
      {
        // This assigns the nested binder's inherited map, not the adapter's field of the same
        // name, because inside the anonymous subclass the inherited member takes precedence.
        childElementBinders = new HashMap<>();
        childElementBinders.put("Description", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
          while (reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            } else {
              reader.skipAttributeValue();
            }
          }
          // Fills additionalInfoDesc from AdditionalInfo/Description, and toXml writes it back
          // under the same path.
          objectWithXmlPath.additionalInfoDesc = reader.nextTextContent();
        }
      });
        childElementBinders.put("Value", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
          while (reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            } else {
              reader.skipAttributeValue();
            }
          }
          objectWithXmlPath.additionalInfoValue = reader.nextTextContent();
        }
      });
      }
    });
              childElementBinders.put("ShowTotals", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // Parsed by the reader's boolean conversion; if ShowTotals is absent, the field keeps its
        // initializer value, false.
        objectWithXmlPath.showTotals = reader.nextTextContentAsBoolean();
      }
    });
              childElementBinders.put("ColumnAlignment", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
        // There is no attribute loop because the Parameter adapter consumes the ColumnAlignment
        // element's attributes and children itself; each call replaces the field, so with repeated
        // ColumnAlignment elements the last one wins.
        objectWithXmlPath.columnAlignment = config.getTypeAdapter(com.solsatix.beno.model.Parameter.class).fromXml(reader, config);
      }
    });
              childElementBinders.put("Size", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // If the Size element is absent, size stays 0, the int default.
        objectWithXmlPath.size = reader.nextTextContentAsInt();
      }
    });
              childElementBinders.put("ReportColumnTitles", new NestedChildElementBinder<com.solsatix.beno.model.ReportColumn>(false) {
      {
        childElementBinders = new HashMap<>();
        // Each ReportColumnTitle under ReportColumnTitles adds one entry, in document order.
        childElementBinders.put("ReportColumnTitle", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
        @Override
        public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
          // The list is created only when the first title arrives, so a column whose XML has no
          // titles keeps titleList null.
          if (objectWithXmlPath.titleList == null) {
            objectWithXmlPath.titleList = new ArrayList<>();
          }
          // Hands the whole title element to the LanguageDefinition adapter from config and
          // appends what it returns; for example, three title elements give a list of size 3.
          objectWithXmlPath.titleList.add(config.getTypeAdapter(com.solsatix.beno.model.LanguageDefinition.class).fromXml(reader, config));
        }
      });
      }
    });
              childElementBinders.put("ScriptData", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        objectWithXmlPath.scriptData = reader.nextTextContent();
      }
    });
              childElementBinders.put("OrderNo", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // A missing OrderNo leaves 0, which ties with every other column that lacks one when
        // columns are sorted by compareTo.
        objectWithXmlPath.orderNo = reader.nextTextContentAsInt();
      }
    });
              childElementBinders.put("SortOrderType", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        objectWithXmlPath.sortOrderType = reader.nextTextContent();
      }
    });
              childElementBinders.put("Format", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        objectWithXmlPath.format = reader.nextTextContent();
      }
    });
              childElementBinders.put("SizeUnit", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
        // Like ColumnAlignment, the whole SizeUnit element is handed to the Parameter adapter, and
        // the result replaces any earlier value.
        objectWithXmlPath.sizeUnit = config.getTypeAdapter(com.solsatix.beno.model.Parameter.class).fromXml(reader, config);
      }
    });
              childElementBinders.put("Sortable", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // Sortable, Visible and Searchable keep their initializer value true when the element is
        // missing, so the XML must carry a value that parses as false to turn them off.
        objectWithXmlPath.sortable = reader.nextTextContentAsBoolean();
      }
    });
              childElementBinders.put("Visible", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        objectWithXmlPath.visible = reader.nextTextContentAsBoolean();
      }
    });
              childElementBinders.put("Searchable", new ChildElementBinder<com.solsatix.beno.model.ReportColumn>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, com.solsatix.beno.model.ReportColumn objectWithXmlPath) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        objectWithXmlPath.searchable = reader.nextTextContentAsBoolean();
      }
    });
          }

          @Override
          public com.solsatix.beno.model.ReportColumn fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
              // A new object is created on each call, so field initializers supply the defaults
              // for any element the XML omits.
              com.solsatix.beno.model.ReportColumn objectWithXmlPath = new com.solsatix.beno.model.ReportColumn();
              // The root element's own attributes map to no field; this loop rejects or skips them
              // depending on exceptionOnUnreadXml.
              while (reader.hasAttribute()) {
                String attributeName = reader.nextAttributeName();
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw new IOException(
                   "Could not map the xml attribute with the name '" + attributeName + "' at path "
                    + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                  reader.skipAttributeValue();
                }
              }

              // Repeats until the reader reports neither a child element nor text, which marks the
              // end of this element's content; the caller closes the element itself.
              while (true) {
                if (reader.hasElement()) {
                  reader.beginElement();
                  String elementName = reader.nextElementName();
                  // An unknown tag name yields null here and falls through to the strict or
                  // lenient branch below.
                  ChildElementBinder<com.solsatix.beno.model.ReportColumn> childElementBinder = childElementBinders.get(elementName);

                  if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, objectWithXmlPath);
                    // Closes the child after its binder has read it, leaving the reader at the
                    // next sibling; binders themselves never close their element.
                    reader.endElement();
                  } else if (config.exceptionOnUnreadXml()) {
                    throw new IOException(
                     "Could not map the xml element with the tag name <" + elementName + "> at path '"
                      + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                  } else {
                    // In lenient mode the whole unknown subtree is skipped, children included, so
                    // its data is dropped without notice.
                    reader.skipRemainingElement();
                  }
                } else if (reader.hasTextContent()) {
                  // ReportColumn maps no text content of its own, so stray text between child
                  // elements is an error in strict mode.
                  if (config.exceptionOnUnreadXml()) {
                    throw new IOException(
                     "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                  } else {
                    reader.skipTextContent();
                  }
                } else {
                  break;
                }
              }

              // Elements that never appeared keep their defaults; a repeated single-value element
              // overwrites the earlier value, while repeated titles accumulate in the list.
              return objectWithXmlPath;
          }

          @Override
          public void toXml(XmlWriter xmlWriter, TikXmlConfig config, com.solsatix.beno.model.ReportColumn value, String tagName) throws IOException {
            // A null value writes nothing at all, not even an empty element.
            if (value != null) {
              // The caller may pick the tag, as this adapter itself does for nested types; null
              // falls back to ReportColumn.
              if (tagName == null) 
                xmlWriter.beginElement("ReportColumn");
              else 
                xmlWriter.beginElement(tagName);

                  // String fields are written only when non-null, so a null field becomes a
                  // missing element and reads back as null.
                  if (value.columnId != null) {
                      xmlWriter.beginElement("ColumnID");
                          String elementValue = value.columnId;
                          if (elementValue != null) {
                            xmlWriter.textContent(elementValue);
                          }
                      xmlWriter.endElement();
                  }
                  // The AdditionalInfo wrapper is always written; if both inner strings are null,
                  // it comes out empty and reads back without setting anything.
                  xmlWriter.beginElement("AdditionalInfo");
                          if (value.additionalInfoDesc != null) {
                              xmlWriter.beginElement("Description");
                                  String elementValue = value.additionalInfoDesc;
                                  if (elementValue != null) {
                                    xmlWriter.textContent(elementValue);
                                  }
                              xmlWriter.endElement();
                          }
                          if (value.additionalInfoValue != null) {
                              xmlWriter.beginElement("Value");
                                  String elementValue = value.additionalInfoValue;
                                  if (elementValue != null) {
                                    xmlWriter.textContent(elementValue);
                                  }
                              xmlWriter.endElement();
                          }
                  xmlWriter.endElement();
                  xmlWriter.beginElement("ReportColumnTitles");
                      List<com.solsatix.beno.model.LanguageDefinition> nestedValue1 = value.titleList;
                      // A null titleList still produces an empty ReportColumnTitles wrapper; two
                      // titles, for example, write two ReportColumnTitle children inside it.
                      if (nestedValue1 != null) {
                          for (int i0 = 0, size0 = nestedValue1.size(); i0 < size0; i0++) {
                              com.solsatix.beno.model.LanguageDefinition itemValue = nestedValue1.get(i0);
                              // Passing the tag name makes the LanguageDefinition adapter write
                              // ReportColumnTitle, the name the reader's nested binder looks for.
                              config.getTypeAdapter(com.solsatix.beno.model.LanguageDefinition.class).toXml(xmlWriter, config, itemValue, "ReportColumnTitle");
                          }
                      }
                  xmlWriter.endElement();
                  // Primitive fields are always written, defaults included, so a column with
                  // showTotals false still gets a ShowTotals element.
                  xmlWriter.beginElement("ShowTotals");
                          xmlWriter.textContent(value.showTotals);
                  xmlWriter.endElement();
                  // The Parameter adapter writes the value under the tag given here, matching the
                  // ColumnAlignment key the reader uses.
                  if (value.columnAlignment != null) {
                              config.getTypeAdapter(com.solsatix.beno.model.Parameter.class).toXml(xmlWriter, config, value.columnAlignment, "ColumnAlignment");
                  }
                  xmlWriter.beginElement("Size");
                          xmlWriter.textContent(value.size);
                  xmlWriter.endElement();
                  if (value.scriptData != null) {
                      xmlWriter.beginElement("ScriptData");
                          String elementValue = value.scriptData;
                          if (elementValue != null) {
                            xmlWriter.textContent(elementValue);
                          }
                      xmlWriter.endElement();
                  }
                  xmlWriter.beginElement("OrderNo");
                          xmlWriter.textContent(value.orderNo);
                  xmlWriter.endElement();
                  if (value.sortOrderType != null) {
                      xmlWriter.beginElement("SortOrderType");
                          String elementValue = value.sortOrderType;
                          if (elementValue != null) {
                            xmlWriter.textContent(elementValue);
                          }
                      xmlWriter.endElement();
                  }
                  if (value.format != null) {
                      xmlWriter.beginElement("Format");
                          String elementValue = value.format;
                          if (elementValue != null) {
                            xmlWriter.textContent(elementValue);
                          }
                      xmlWriter.endElement();
                  }
                  if (value.sizeUnit != null) {
                              config.getTypeAdapter(com.solsatix.beno.model.Parameter.class).toXml(xmlWriter, config, value.sizeUnit, "SizeUnit");
                  }
                  xmlWriter.beginElement("Sortable");
                          xmlWriter.textContent(value.sortable);
                  xmlWriter.endElement();
                  xmlWriter.beginElement("Visible");
                          xmlWriter.textContent(value.visible);
                  xmlWriter.endElement();
                  xmlWriter.beginElement("Searchable");
                          xmlWriter.textContent(value.searchable);
                  xmlWriter.endElement();
              // Closes the root element opened above, whichever tag name it was given.
              xmlWriter.endElement();
            }
          }
        }
