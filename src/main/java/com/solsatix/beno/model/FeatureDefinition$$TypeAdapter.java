/*
 * Converts FeatureDefinition objects to and from XML. The constructor fills a map from child tag
 * name to a binder that sets one field of the object being read. fromXml creates an empty
 * FeatureDefinition, handles its attributes, and passes each child element to the binder found by
 * name. toXml writes the fields back as child elements. config.exceptionOnUnreadXml() decides
 * whether unmapped attributes, elements or text fail the parse or are skipped. FeatureParameter
 * objects go through the adapter that config returns for FeatureParameter.class.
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

public class FeatureDefinition$$TypeAdapter implements TypeAdapter<FeatureDefinition> {

  /**
   * Keyed by exact, case-sensitive tag name. It is filled once in the constructor and only read
   * afterwards, so one adapter instance can serve many parses.
   */
  private Map<String, ChildElementBinder<FeatureDefinition>> childElementBinders;

  public FeatureDefinition$$TypeAdapter() {
    childElementBinders = new HashMap<String, ChildElementBinder<FeatureDefinition>>();
    // Each text binder first consumes the child's own attributes. In strict mode any attribute not
    // starting with "xmlns" throws; otherwise every attribute is skipped. The text then replaces
    // the field, so if the tag repeats, the last occurrence wins.
    childElementBinders.put("FeatureLanguageDesc", 
        new ChildElementBinder<FeatureDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeatureDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                  String attribute = reader.nextAttributeName();
                  if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                    throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                  } else {
                    reader.skipAttributeValue();
                  }
                }
                object.languageDesc = reader.nextTextContent();
            }
        });
    // The <FeatureParameters> wrapper holds the list. Only <FeatureParameter> children inside it
    // reach the inner map, which is separate from the top-level "FeatureParameter" key below that
    // fills defaultParameter instead.
    childElementBinders.put("FeatureParameters", 
        new NestedChildElementBinder<FeatureDefinition>(false) {

          {
            childElementBinders = new HashMap<String, ChildElementBinder<FeatureDefinition>>();
            childElementBinders.put("FeatureParameter", 
                new ChildElementBinder<FeatureDefinition>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, FeatureDefinition object) throws IOException {
                        // The list is created only when the first item arrives, so a missing or
                        // empty <FeatureParameters> leaves parameters null rather than empty.
                        // Items are appended in document order.
                        if(null == object.parameters) {
                          object.parameters = new ArrayList<FeatureParameter>();
                        }
                        object.parameters.add(config.getTypeAdapter(FeatureParameter.class).fromXml(reader, config));
                    }
                });
          }
        });
    childElementBinders.put("FeatureLanguage", 
        new ChildElementBinder<FeatureDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeatureDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                  String attribute = reader.nextAttributeName();
                  if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                    throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                  } else {
                    reader.skipAttributeValue();
                  }
                }
                object.language = reader.nextTextContent();
            }
        });
    childElementBinders.put("FeatureValueDesc", 
        new ChildElementBinder<FeatureDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeatureDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                  String attribute = reader.nextAttributeName();
                  if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                    throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                  } else {
                    reader.skipAttributeValue();
                  }
                }
                object.valueDesc = reader.nextTextContent();
            }
        });
    childElementBinders.put("FeatureTitle", 
        new ChildElementBinder<FeatureDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeatureDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                  String attribute = reader.nextAttributeName();
                  if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                    throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                  } else {
                    reader.skipAttributeValue();
                  }
                }
                object.title = reader.nextTextContent();
            }
        });
    childElementBinders.put("FeatureValue", 
        new ChildElementBinder<FeatureDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeatureDefinition object) throws IOException {
                while(reader.hasAttribute()) {
                  String attribute = reader.nextAttributeName();
                  if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                    throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                  } else {
                    reader.skipAttributeValue();
                  }
                }
                object.value = reader.nextTextContent();
            }
        });
    // Same tag as the list items, but this key matches only a <FeatureParameter> that is a direct
    // child of <FeatureDefinition>. For example, two <FeatureParameter> inside <FeatureParameters>
    // plus one more directly after the wrapper yields a two-entry list and a defaultParameter.
    childElementBinders.put("FeatureParameter", 
        new ChildElementBinder<FeatureDefinition>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeatureDefinition object) throws IOException {
                object.defaultParameter = config.getTypeAdapter(FeatureParameter.class).fromXml(reader, config);
            }
        });
 }

  @Override
  public FeatureDefinition fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    FeatureDefinition object = new FeatureDefinition();
    // FeatureDefinition maps no attributes of its own. In strict mode only namespace declarations
    // pass; in lenient mode every attribute is skipped.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attribute + "' at path "+ reader.getPath() + " to java class." +
        " Have you annotated such a field in your java class to map this xml attribute?" +
        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    while(true) {
      // Runs until the reader reports neither another child element nor text, which marks the end
      // of this element's content.
      if(reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<FeatureDefinition> childElementBinder = childElementBinders.get(elementName);
        if(childElementBinder != null) {
          childElementBinder.fromXml(reader, config, object);
          // Binders read only a child's content, so the child's end tag is consumed here.
          reader.endElement();
        } else {
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "'" + " to java class." +
            " Have you annotated such a field in your java class to map this xml attribute?" +
            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Lenient mode drops the whole unknown subtree, nested elements included, and
            // continues with the next sibling.
            reader.skipRemainingElement();
          }
        }
      } else {
        // Loose text directly inside <FeatureDefinition> has no field to receive it.
        if(reader.hasTextContent()) {
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + 
            " to java class." +
            " Have you annotated such a field in your java class to map the xml element's text content?" +
            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipTextContent();
          }
        } else {
          break;
        }
      }
    }
    return object;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, FeatureDefinition object, String elementName) throws IOException {
    if(object == null) return;
    // A null name writes the default root tag; callers nesting a definition pass their own tag.
    if(elementName == null) {
      writer.beginElement("FeatureDefinition");
    } else {
      writer.beginElement(elementName);
    }
    // Null string fields are left out entirely rather than written as empty elements, so reading
    // the output back leaves them null.
    if(object.languageDesc != null) {
      writer.beginElement("FeatureLanguageDesc");
      String languageDesc = object.languageDesc;
      if(languageDesc != null) {
        writer.textContent(languageDesc);
      }
      writer.endElement();
    }
    // The wrapper is written even when parameters is null or empty, giving an empty
    // <FeatureParameters/>; reading that back leaves parameters null. The field is read directly,
    // so the list is written in its stored order.
    writer.beginElement("FeatureParameters");
    List<FeatureParameter> parameters = object.parameters;
    if(parameters != null) {
      int size = parameters.size();
      for(int i = 0; i < size; i++) {
        FeatureParameter parameter = parameters.get(i);
        config.getTypeAdapter(FeatureParameter.class).toXml(writer, config, parameter, "FeatureParameter");
      }
    }
    writer.endElement();
    if(object.language != null) {
      writer.beginElement("FeatureLanguage");
      String language = object.language;
      if(language != null) {
        writer.textContent(language);
      }
      writer.endElement();
    }
    if(object.valueDesc != null) {
      writer.beginElement("FeatureValueDesc");
      String valueDesc = object.valueDesc;
      if(valueDesc != null) {
        writer.textContent(valueDesc);
      }
      writer.endElement();
    }
    if(object.title != null) {
      writer.beginElement("FeatureTitle");
      String title = object.title;
      if(title != null) {
        writer.textContent(title);
      }
      writer.endElement();
    }
    if(object.value != null) {
      writer.beginElement("FeatureValue");
      String value = object.value;
      if(value != null) {
        writer.textContent(value);
      }
      writer.endElement();
    }
    // Written as a sibling <FeatureParameter> after the wrapper, which the top-level binder maps
    // back to defaultParameter. The field is read directly, so a default that getDefaultParameter
    // has not yet resolved and cached is not written.
    if(object.defaultParameter != null) {
      config.getTypeAdapter(FeatureParameter.class).toXml(writer, config, object.defaultParameter, "FeatureParameter");
    }
    writer.endElement();
  }
}
