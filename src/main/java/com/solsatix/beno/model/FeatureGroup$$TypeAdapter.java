/*
 * Converts FeatureGroup objects to and from XML. The constructor fills a name-keyed map of child
 * binders. fromXml creates an empty FeatureGroup, handles its attributes, and sends each child
 * element to its binder; toXml writes the fields back as child elements in a fixed order.
 * config.exceptionOnUnreadXml() decides whether unmapped attributes, elements or text fail the
 * parse or are skipped. Entries of the Title list are read and written by the adapter config
 * returns for Title.class.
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

public class FeatureGroup$$TypeAdapter implements TypeAdapter<FeatureGroup> {

  private Map<String, ChildElementBinder<FeatureGroup>> childElementBinders;

  public FeatureGroup$$TypeAdapter() {
    childElementBinders = new HashMap<String, ChildElementBinder<FeatureGroup>>();
    // A <Title> directly under <FeatureGroup> is plain text stored in title. A <Title> inside
    // <Titles> goes to the nested binder and becomes a Title object. Child attributes throw in
    // strict mode unless they start with "xmlns"; otherwise they are skipped.
    childElementBinders.put("Title", 
        new ChildElementBinder<FeatureGroup>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeatureGroup object) throws IOException {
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
    childElementBinders.put("FeatureGroupID", 
        new ChildElementBinder<FeatureGroup>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeatureGroup object) throws IOException {
                while(reader.hasAttribute()) {
                  String attribute = reader.nextAttributeName();
                  if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                    throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                  } else {
                    reader.skipAttributeValue();
                  }
                }
                object.id = reader.nextTextContent();
            }
        });
    childElementBinders.put("OrderNo", 
        new ChildElementBinder<FeatureGroup>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, FeatureGroup object) throws IOException {
                while(reader.hasAttribute()) {
                  String attribute = reader.nextAttributeName();
                  if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                    throw new IOException("Unread attribute '" + attribute + "' at path " + reader.getPath());
                  } else {
                    reader.skipAttributeValue();
                  }
                }
                // The text is parsed as an int. When <OrderNo> is absent, orderNo keeps the int
                // default 0.
                object.orderNo = reader.nextTextContentAsInt();
            }
        });
    // The inner map applies only to children of <Titles>, so its "Title" key is distinct from the
    // top-level one.
    childElementBinders.put("Titles", 
        new NestedChildElementBinder<FeatureGroup>(false) {

          {
            childElementBinders = new HashMap<String, ChildElementBinder<FeatureGroup>>();
            childElementBinders.put("Title", 
                new ChildElementBinder<FeatureGroup>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, FeatureGroup object) throws IOException {
                        // The list is created with the first entry, so a missing or empty <Titles>
                        // leaves titles null. Entries keep document order.
                        if(null == object.titles) {
                          object.titles = new ArrayList<Title>();
                        }
                        object.titles.add(config.getTypeAdapter(Title.class).fromXml(reader, config));
                    }
                });
          }
        });
 }

  @Override
  public FeatureGroup fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    FeatureGroup object = new FeatureGroup();
    // FeatureGroup maps no attributes of its own; strict mode lets only namespace declarations
    // through.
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

    // For example,
    // <FeatureGroup><FeatureGroupID>g1</FeatureGroupID><OrderNo>3</OrderNo><Extra/></FeatureGroup>
    // sets id "g1" and orderNo 3. It then throws on <Extra> in strict mode or skips it otherwise.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<FeatureGroup> childElementBinder = childElementBinders.get(elementName);
        if(childElementBinder != null) {
          childElementBinder.fromXml(reader, config, object);
          reader.endElement();
        } else {
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "'" + " to java class." +
            " Have you annotated such a field in your java class to map this xml attribute?" +
            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipRemainingElement();
          }
        }
      } else {
        // Loose text directly inside <FeatureGroup> has no field to receive it.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, FeatureGroup object, String elementName) throws IOException {
    if(object == null) return;
    if(elementName == null) {
      writer.beginElement("FeatureGroup");
    } else {
      writer.beginElement(elementName);
    }
    // Null title and id are left out, so they read back as null.
    if(object.title != null) {
      writer.beginElement("Title");
      String title = object.title;
      if(title != null) {
        writer.textContent(title);
      }
      writer.endElement();
    }
    if(object.id != null) {
      writer.beginElement("FeatureGroupID");
      String id = object.id;
      if(id != null) {
        writer.textContent(id);
      }
      writer.endElement();
    }
    // Always written, since an int cannot be null. A group whose source had no <OrderNo> writes
    // <OrderNo>0</OrderNo>.
    writer.beginElement("OrderNo");
    writer.textContent(object.orderNo);
    writer.endElement();
    // The wrapper is always written, and is empty when titles is null or empty; reading it back
    // yields null titles. Each entry uses the tag "Title", which the nested binder maps back into
    // the list.
    writer.beginElement("Titles");
    List<Title> titles = object.titles;
    if(titles != null) {
      int size = titles.size();
      for(int i = 0; i < size; i++) {
        Title title = titles.get(i);
        config.getTypeAdapter(Title.class).toXml(writer, config, title, "Title");
      }
    }
    writer.endElement();
    writer.endElement();
  }
}
