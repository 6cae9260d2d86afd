/*
 * Converts GraphicsReport objects to and from XML with TikXml. The constructor registers one
 * binder per child tag. Plain tags store their text into a field, EntryTime goes through the Date
 * converter held by config, and single nested objects go to the adapter config returns for their
 * type. The AggModels and HeaderTexts wrappers hold nested binders that append each inner item to
 * a list. fromXml walks the children and dispatches through this map, toXml writes the fields back
 * in its own fixed order, and fromXml reads only an element's content, leaving the caller to close
 * it.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GraphicsReport$$TypeAdapter implements TypeAdapter<GraphicsReport> {
  /**
   * Maps top-level child tags to their binders. It is built once in the constructor, and lookups
   * are by exact tag name.
   */
  private Map<String, ChildElementBinder<GraphicsReport>> childElementBinders;

  public GraphicsReport$$TypeAdapter() {
    this.childElementBinders = new HashMap<String, ChildElementBinder<GraphicsReport>>() ;

    childElementBinders.put("EntryTime", new ChildElementBinder<GraphicsReport>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReport value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
             throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          } else {
             reader.skipAttributeValue();
          }
        }

        // The text is parsed by whichever Date converter config returns. A missing converter is
        // rethrown unchanged, and any other failure, such as unparsable text, is wrapped in an
        // IOException.
        try {
                            value.entryTime = (Date) config.getTypeConverter(Date.class).read(reader.nextTextContent()) ;
                          } catch (TypeConverterNotFoundException e) {
                            throw e;
                          } catch (Exception e) {
                            throw new IOException(e) ;
                          }
                        }
                    });

    // AggModels is only a wrapper. Its own binder map knows only AggModel, so items are read one
    // level deeper and the wrapper tag itself sets no field.
    childElementBinders.put("AggModels", new NestedChildElementBinder<GraphicsReport>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<GraphicsReport>>() ;
        childElementBinders.put("AggModel", new ChildElementBinder<GraphicsReport>() {
          public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReport value) throws IOException {
                            // The list is created when the first item arrives, so an AggModels
                            // element with no children leaves aggModels null rather than empty.
                            if(value.aggModels == null) {
                              value.aggModels = new ArrayList<GraphicsReportAggModel>() ;
            }

                            // Each item's attributes and content are read by the
                            // GraphicsReportAggModel adapter from config, and items are appended
                            // in document order. Repeated AggModels wrappers add to the same list.
                            value.aggModels.add(config.getTypeAdapter(GraphicsReportAggModel.class).fromXml(reader, config));
        }
      });
      }
    });

    childElementBinders.put("GraphicsReportID", new ChildElementBinder<GraphicsReport>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReport value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
             throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          } else {
             reader.skipAttributeValue();
          }
        }

                        value.graphicsReportId = reader.nextTextContent() ;
                        }
                    });

    childElementBinders.put("HeaderTexts", new NestedChildElementBinder<GraphicsReport>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<GraphicsReport>>() ;
        childElementBinders.put("LanguageDefinition", new ChildElementBinder<GraphicsReport>() {
          public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReport value) throws IOException {
                            // Same lazy creation as aggModels: an empty HeaderTexts wrapper leaves
                            // headerTextList null.
                            if(value.headerTextList == null) {
                              value.headerTextList = new ArrayList<LanguageDefinition>() ;
            }

                            value.headerTextList.add(config.getTypeAdapter(LanguageDefinition.class).fromXml(reader, config));
        }
      });
      }
    });

    childElementBinders.put("GraphicsReportAPIType", new ChildElementBinder<GraphicsReport>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReport value) throws IOException {
        // There is no attribute loop here because the Parameter adapter reads the element's
        // attributes and content itself. If the tag repeats, the later Parameter replaces the
        // earlier one.
        value.apiType = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
                        }
                    });

    childElementBinders.put("FacetModel", new ChildElementBinder<GraphicsReport>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReport value) throws IOException {
        value.facetModel = config.getTypeAdapter(GraphicsReportFacetModel.class).fromXml(reader, config);
                        }
                    });

    childElementBinders.put("GraphicsReportViewType", new ChildElementBinder<GraphicsReport>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, GraphicsReport value) throws IOException {
        // Uses the same Parameter type as apiType; only the tag name decides which field is set.
        value.viewType = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
                        }
                    });
  }

  @Override public GraphicsReport fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GraphicsReport value = new GraphicsReport();
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
         throw new IOException("Could not map the xml attribute with the name \'"+ attributeName + "\' at path " + reader.getPath()
                 + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
         reader.skipAttributeValue();
      }
    }

    // Same dispatch loop as in the other adapters: it stops when the reader reaches the end of the
    // GraphicsReport content, and the caller closes the element.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
      ChildElementBinder<GraphicsReport> childElementBinder = childElementBinders
          .get(elementName);
        if(childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          // Nested adapters and binders read only the child's content, so the child's closing tag
          // is consumed here for every mapped child.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
             throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.getPath()
                   + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
             // Skips the rest of the unknown child, so endElement is not called on this branch.
             reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
           throw new IOException("Could not map the xml element\'s text content at path \'" + reader.getPath()
                   + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
           reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    return value;
  }

  @Override public void toXml(XmlWriter writer, TikXmlConfig config, GraphicsReport value,
      String tagName) throws IOException {
    // A null report writes nothing; a null tagName below falls back to GraphicsReport.
    if(value == null)  {
      return;
    }

    if(tagName == null) {
      writer.beginElement("GraphicsReport");
    }  else {
      writer.beginElement(tagName);
    }

        // EntryTime is written only when it is set, and the same Date converter formats it as was
        // used on reading.
        if (value.entryTime != null) {
            writer.beginElement("EntryTime");
                            Date _entryTime = value.entryTime ;
            if (_entryTime != null) {
              try {
              writer.textContent(config.getTypeConverter(Date.class).write(_entryTime));
            } catch (TypeConverterNotFoundException e) {
              throw e;
            } catch (Exception e) {
              throw new IOException(e) ;
            }
            }
      writer.endElement() ;
            }
            // Written even when aggModels is null, which gives an empty AggModels element. Reading
            // that back yields null, so a null list and an empty list both come back as null.
            writer.beginElement("AggModels");
                            List<GraphicsReportAggModel> _aggModels = value.aggModels ;
            if (_aggModels != null) {
              int size = _aggModels.size();
              for (int i = 0; i < size; i++) {
                GraphicsReportAggModel _aggModel = _aggModels.get(i);
                        // Each item is written under the tag AggModel, which is the name the
                        // nested binder looks for when reading.
                        config.getTypeAdapter(GraphicsReportAggModel.class).toXml(writer, config, _aggModel,"AggModel");
              }
            }
      writer.endElement() ;
          // HeaderTexts follows the same rules: the wrapper is always written, and each item goes
          // under LanguageDefinition.
          writer.beginElement("HeaderTexts");
                            List<LanguageDefinition> _headerTextList = value.headerTextList ;
            if (_headerTextList != null) {
              int size = _headerTextList.size();
              for (int i = 0; i < size; i++) {
                LanguageDefinition _headerText = _headerTextList.get(i);
                        config.getTypeAdapter(LanguageDefinition.class).toXml(writer, config, _headerText,"LanguageDefinition");
              }
            }
      writer.endElement() ;
          if (value.graphicsReportId != null) {
            writer.beginElement("GraphicsReportID");
                            String _graphicsReportId = value.graphicsReportId ;
            if (_graphicsReportId != null) {
                writer.textContent(_graphicsReportId) ;
            }
      writer.endElement() ;
          }
          // Nested objects are written by their own adapters, which open and close the tag name
          // passed here, so this method calls no beginElement for them.
          if (value.apiType != null) {
                config.getTypeAdapter(Parameter.class).toXml(writer, config, value.apiType,"GraphicsReportAPIType");
          }
          if (value.facetModel != null) {
                config.getTypeAdapter(GraphicsReportFacetModel.class).toXml(writer, config, value.facetModel,"FacetModel");
          }
          if (value.viewType != null) {
                config.getTypeAdapter(Parameter.class).toXml(writer, config, value.viewType,"GraphicsReportViewType");
          }
          // Closes the GraphicsReport element or the caller's tagName; this must come after every
          // child so the children stay nested inside it.
          writer.endElement();
    }
}
