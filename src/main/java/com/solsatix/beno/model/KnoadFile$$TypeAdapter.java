/*
 * Converts KnoadFile objects to and from XML for TikXml, covering three string children and two
 * repeated child lists. fromXml is called once the element name is consumed. It checks attributes,
 * then dispatches each child tag through childElementBinders. String tags set a field directly.
 * Every Keyword or KnoadUnitType tag is parsed by the adapter the config supplies for that class
 * and appended to its list. toXml writes the fields back under the same tags in tag-name
 * alphabetical order.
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

public class KnoadFile$$TypeAdapter implements TypeAdapter<KnoadFile> {

  /**
   * Five binders keyed by exact tag name; the KnoadFileID tag binds to the field id.
   */
  private Map<String, ChildElementBinder<KnoadFile>> childElementBinders = new HashMap<String, ChildElementBinder<KnoadFile>>();

  public KnoadFile$$TypeAdapter() {
    childElementBinders.put("FilePath", new ChildElementBinder<KnoadFile>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadFile object) throws IOException {

        // Child attributes are rejected in strict mode unless their names start with xmlns;
        // lenient mode skips their values.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // A repeated tag overwrites the earlier text, so the last occurrence wins.
        object.filePath = reader.nextTextContent();
      }
    });

    childElementBinders.put("IdentityNo", new ChildElementBinder<KnoadFile>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadFile object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.identityNo = reader.nextTextContent();
      }
    });

    childElementBinders.put("Keyword", new ChildElementBinder<KnoadFile>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadFile object) throws IOException {
        // The list is created on the first Keyword tag only, so a file with no keywords keeps
        // keywords null.
        if (object.keywords == null) {
          object.keywords = new ArrayList<Keyword>();
        }
        // The Keyword adapter starts at the child's attributes because the tag name has already
        // been read here; items keep document order.
        object.keywords.add(config.getTypeAdapter(Keyword.class).fromXml(reader, config));
      }
    });

    childElementBinders.put("KnoadFileID", new ChildElementBinder<KnoadFile>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadFile object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.id = reader.nextTextContent();
      }
    });

    childElementBinders.put("KnoadUnitType", new ChildElementBinder<KnoadFile>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadFile object) throws IOException {
        // Unit types use the same lazy creation; a duplicated KnoadUnitType tag adds a second
        // entry rather than replacing the first.
        if (object.unitTypes == null) {
          object.unitTypes = new ArrayList<KnoadUnitType>();
        }
        object.unitTypes.add(config.getTypeAdapter(KnoadUnitType.class).fromXml(reader, config));
      }
    });

  }

  @Override
  public KnoadFile fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    KnoadFile object = new KnoadFile();
    // KnoadFile's own attributes map to nothing: strict mode throws on the first one not starting
    // with xmlns, and otherwise all are skipped.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Stops once no child or text remains; closing the KnoadFile tag is the caller's job.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<KnoadFile> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Closes the child tag that the binder or nested adapter read.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          // Any tag not in the map, matched case-sensitively, ends parsing in strict mode.
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          // Loose text inside KnoadFile has no target field.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, KnoadFile object, String elementName) throws IOException {
    // A null file produces no output at all.
    if (object == null) {
      return;
    }
    // A supplied name replaces the default KnoadFile tag.
    if (elementName == null) {
      writer.beginElement("KnoadFile");
    } else {
      writer.beginElement(elementName);
}
    if (object.filePath != null) {
      writer.beginElement("FilePath");
      writer.textContent(object.filePath);
      writer.endElement();
}
    if (object.identityNo != null) {
      writer.beginElement("IdentityNo");
      writer.textContent(object.identityNo);
      writer.endElement();
}
    // Each keyword becomes its own Keyword element; an empty list writes nothing and reads back as
    // null, not as an empty list.
    if (object.keywords != null) {
      List<Keyword> list = object.keywords;
      int listSize = list.size();
      for (int i =0; i< listSize; i++) {
        Keyword item = list.get(i);
        config.getTypeAdapter(Keyword.class).toXml(writer, config, item, "Keyword");
      }
}
    // The id field is written under the KnoadFileID tag, matching the binder above.
    if (object.id != null) {
      writer.beginElement("KnoadFileID");
      writer.textContent(object.id);
      writer.endElement();
}
    // Unit types go last, each as a KnoadUnitType element, in list order.
    if (object.unitTypes != null) {
      List<KnoadUnitType> list = object.unitTypes;
      int listSize = list.size();
      for (int i =0; i< listSize; i++) {
        KnoadUnitType item = list.get(i);
        config.getTypeAdapter(KnoadUnitType.class).toXml(writer, config, item, "KnoadUnitType");
      }
}

    writer.endElement();
  }
}
