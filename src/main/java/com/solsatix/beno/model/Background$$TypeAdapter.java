/*
 * Reads and writes a Background as XML using TikXml's reader and writer. Reading creates an empty
 * Background, walks its child elements and passes each one to the binder that the constructor
 * registered under that tag name. Writing emits the child elements in a fixed order. The adapter
 * assigns the model's package-private fields directly. In exceptionOnUnreadXml mode, stray
 * attributes, unknown tags and loose text abort with an IOException; otherwise they are skipped.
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

public class Background$$TypeAdapter implements TypeAdapter<Background> {

  /**
   * Maps each child tag to the code that fills its field. The lookup is exact and case-sensitive,
   * so <width> would be treated as unknown.
   */
  private Map<String, ChildElementBinder<Background>> childElementBinders = new HashMap<String, ChildElementBinder<Background>>();

  public Background$$TypeAdapter() {
    childElementBinders.put("BackgroundID", new ChildElementBinder<Background>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Background object) throws IOException {

        // A property element carries its data only as text. Namespace declarations beginning with
        // xmlns are always skipped; any other attribute throws in strict mode and is skipped
        // otherwise, and only then is the text read.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.backgroundId = reader.nextTextContent();
      }
    });

    childElementBinders.put("Height", new ChildElementBinder<Background>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Background object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The text is parsed as an int, and a repeated <Height> overwrites the earlier value.
        object.height = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("Type", new ChildElementBinder<Background>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Background object) throws IOException {
        // Type is the one repeating child. The list is created on the first <Type> and each later
        // one appends, so two <Type> elements give a list of two.
        if (object.types == null) {
          object.types = new ArrayList<Type>();
        }
        // The whole element, attributes included, goes to the adapter that the config holds for
        // Type.
        object.types.add(config.getTypeAdapter(Type.class).fromXml(reader, config));
      }
    });

    childElementBinders.put("Width", new ChildElementBinder<Background>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Background object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.width = reader.nextTextContentAsInt();
      }
    });

  }

  @Override
  public Background fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Background object = new Background();
    // Attributes on the <Background> element itself pass through the same xmlns rule before any
    // child is read.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Children may arrive in any order. The loop ends when the reader reports neither another
    // element nor text, which means this element has closed.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<Background> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Closes the child after its binder has consumed the content, so the reader is
          // positioned at the next sibling.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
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
  public void toXml(XmlWriter writer, TikXmlConfig config, Background object, String elementName) throws IOException {
    if (object == null) {
      return;
    }
    // A null name gives the default <Background> tag; a caller nesting the object under another
    // tag passes that name instead.
    if (elementName == null) {
      writer.beginElement("Background");
    } else {
      writer.beginElement(elementName);
}
    // Null strings are omitted, so reading the output back leaves backgroundId null.
    if (object.backgroundId != null) {
      writer.beginElement("BackgroundID");
      writer.textContent(object.backgroundId);
      writer.endElement();
}
    // The int fields are written even when they are 0; a fresh Background yields
    // <Background><Height>0</Height><Width>0</Width></Background>.
    writer.beginElement("Height");
    writer.textContent(object.height);
    writer.endElement();
    // Each list item becomes its own <Type> element, and a null list writes no Type elements at
    // all.
    if (object.types != null) {
      List<Type> list = object.types;
      int listSize = list.size();
      for (int i =0; i< listSize; i++) {
        Type item = list.get(i);
        config.getTypeAdapter(Type.class).toXml(writer, config, item, "Type");
      }
}
    writer.beginElement("Width");
    writer.textContent(object.width);
    writer.endElement();

    writer.endElement();
  }
}
