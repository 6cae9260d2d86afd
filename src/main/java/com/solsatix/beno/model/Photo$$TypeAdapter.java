/*
 * Converts Photo objects to and from XML for TikXml. The constructor maps four child tags,
 * IsSelected, PhotoID, PhotoNormal and PhotoThumbnail, to binders that drain the child's
 * attributes and then copy its text into a field of the Photo, the first parsed as a boolean.
 * fromXml dispatches children by tag in any order, throwing an IOException on unmapped XML when
 * config.exceptionOnUnreadXml() is set and skipping it otherwise. toXml writes IsSelected every
 * time and the three strings only when non-null.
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

public class Photo$$TypeAdapter implements TypeAdapter<Photo> {

  /**
   * Filled once in the constructor and only read afterwards; tags with no entry count as unread
   * XML in fromXml.
   */
  private Map<String, ChildElementBinder<Photo>> childElementBinders = new HashMap<String, ChildElementBinder<Photo>>();

  public Photo$$TypeAdapter() {
    childElementBinders.put("IsSelected", new ChildElementBinder<Photo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Photo object) throws IOException {

        // No attribute of a child maps to a field, so each is drained or rejected before the text
        // can be read; names starting with xmlns are always skipped.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The text goes through the reader's boolean parsing and is stored in selected, the field
        // behind the IsSelected tag.
        object.selected = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("PhotoID", new ChildElementBinder<Photo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Photo object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Stored as plain text; a repeated PhotoID element overwrites the earlier value, as with
        // every binder here.
        object.photoId = reader.nextTextContent();
      }
    });

    childElementBinders.put("PhotoNormal", new ChildElementBinder<Photo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Photo object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.photoNormal = reader.nextTextContent();
      }
    });

    childElementBinders.put("PhotoThumbnail", new ChildElementBinder<Photo>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Photo object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.photoThumbnail = reader.nextTextContent();
      }
    });

  }

  /**
   * The reader must already be inside the Photo element, which stays open on return for the caller
   * to end. Children that never appear leave those fields as a new Photo has them.
   */
  @Override
  public Photo fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Photo object = new Photo();
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // One child or text run per pass, ending when neither remains. For
    // <Photo><PhotoID>7</PhotoID><Caption>x</Caption></Photo>, photoId becomes 7; Caption has no
    // binder, so strict mode throws and lenient mode skips it.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<Photo> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Closes the child the binder read; without it the next hasElement() check would run
          // inside the child.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Text directly inside Photo maps to no field.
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

  /**
   * A null object writes nothing; a null elementName uses Photo as the tag.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Photo object, String elementName) throws IOException {
    if (object == null) {
      return;
    }
    if (elementName == null) {
      writer.beginElement("Photo");
    } else {
      writer.beginElement(elementName);
}
    // IsSelected is written unconditionally, so the output carries the flag even when the input
    // lacked it.
    writer.beginElement("IsSelected");
    writer.textContent(object.selected);
    writer.endElement();
    // Strings are written only when non-null, so a missing PhotoID stays missing on the next read
    // instead of turning into an empty element.
    if (object.photoId != null) {
      writer.beginElement("PhotoID");
      writer.textContent(object.photoId);
      writer.endElement();
}
    if (object.photoNormal != null) {
      writer.beginElement("PhotoNormal");
      writer.textContent(object.photoNormal);
      writer.endElement();
}
    if (object.photoThumbnail != null) {
      writer.beginElement("PhotoThumbnail");
      writer.textContent(object.photoThumbnail);
      writer.endElement();
}

    // Ends the element opened for the Photo, pairing the begin above.
    writer.endElement();
  }
}
