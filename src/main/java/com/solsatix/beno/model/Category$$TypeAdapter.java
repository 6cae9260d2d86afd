/*
 * Converts Category objects to and from XML through TikXml's XmlReader and XmlWriter. The
 * constructor registers one binder per known child tag, and each binder reads that child's text
 * into a single field. fromXml consumes the element's attributes, then walks its children and
 * dispatches each one through the binder map. toXml writes the fields back under the same tags.
 * The config flag exceptionOnUnreadXml decides whether anything unmapped raises an IOException or
 * is skipped.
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

public class Category$$TypeAdapter implements TypeAdapter<Category> {

  /**
   * Keys are exact, case-sensitive tag names, and the map is filled only in the constructor. A new
   * mapped field needs a binder here and a matching write in toXml to round-trip.
   */
  private Map<String, ChildElementBinder<Category>> childElementBinders = new HashMap<String, ChildElementBinder<Category>>();

  public Category$$TypeAdapter() {
    childElementBinders.put("CategoryID", new ChildElementBinder<Category>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Category object) throws IOException {

        // A child's attributes have to be consumed before its text content can be read. Names
        // starting with xmlns are always skipped, so namespace declarations never raise the
        // strict-mode error.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.categoryId = reader.nextTextContent();
      }
    });

    childElementBinders.put("HasChild", new ChildElementBinder<Category>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Category object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The reader parses the text as a boolean. If the element is absent, the primitive field
        // keeps its default false.
        object.hasChild = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("ParentCategoryID", new ChildElementBinder<Category>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Category object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.parentCategoryId = reader.nextTextContent();
      }
    });

    childElementBinders.put("Title", new ChildElementBinder<Category>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Category object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.title = reader.nextTextContent();
      }
    });

  }

  @Override
  public Category fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Category object = new Category();
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Each pass handles one child element or one run of text. The loop exits only when neither
    // comes next, which is the end of the current element.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        // Example: <Title>Books</Title> finds the Title binder, which sets title to "Books", and
        // endElement then closes that child. A repeated tag overwrites the field with the later
        // value.
        ChildElementBinder<Category> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Category maps no text content of its own, so text beside its children is an error in
        // strict mode and is skipped otherwise.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, Category object, String elementName) throws IOException {
    // A null object writes nothing, not even an empty element.
    if (object == null) {
      return;
    }
    // elementName lets a parent nest this object under its own tag; null falls back to Category.
    if (elementName == null) {
      writer.beginElement("Category");
    } else {
      writer.beginElement(elementName);
}
    // Null strings are left out rather than written empty, so reading the output back keeps them
    // null.
    if (object.categoryId != null) {
      writer.beginElement("CategoryID");
      writer.textContent(object.categoryId);
      writer.endElement();
}
    // HasChild is always written, since a primitive boolean has no absent state.
    writer.beginElement("HasChild");
    writer.textContent(object.hasChild);
    writer.endElement();
    if (object.parentCategoryId != null) {
      writer.beginElement("ParentCategoryID");
      writer.textContent(object.parentCategoryId);
      writer.endElement();
}
    if (object.title != null) {
      writer.beginElement("Title");
      writer.textContent(object.title);
      writer.endElement();
}

    writer.endElement();
  }
}
