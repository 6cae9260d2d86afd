/*
 * Converts a Badge to and from XML. The constructor registers one binder per string property,
 * keyed by tag name. fromXml creates a Badge, checks its attributes, then dispatches each child
 * element to its binder until the element closes. toXml writes the non-null fields in alphabetical
 * tag order. All seven properties are plain strings, so each binder only validates attributes and
 * copies text into a package-private field.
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

public class Badge$$TypeAdapter implements TypeAdapter<Badge> {

  /**
   * Keyed by exact tag name. The BadgeID tag fills the field named id, so tag names and field
   * names need not match.
   */
  private Map<String, ChildElementBinder<Badge>> childElementBinders = new HashMap<String, ChildElementBinder<Badge>>();

  public Badge$$TypeAdapter() {
    childElementBinders.put("BadgeID", new ChildElementBinder<Badge>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Badge object) throws IOException {

        // Non-namespace attributes throw in strict mode and are skipped otherwise; the element's
        // text is read only after all attributes are consumed.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The text goes into id, and a second <BadgeID> replaces the first value.
        object.id = reader.nextTextContent();
      }
    });

    childElementBinders.put("ImageUrl", new ChildElementBinder<Badge>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Badge object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Stored as given; the string is not checked or parsed as a URL.
        object.imageUrl = reader.nextTextContent();
      }
    });

    childElementBinders.put("LogoUrl", new ChildElementBinder<Badge>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Badge object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Like ImageUrl, the text is copied verbatim.
        object.logoUrl = reader.nextTextContent();
      }
    });

    childElementBinders.put("Name", new ChildElementBinder<Badge>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Badge object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Later duplicates overwrite earlier ones, as with every scalar field here.
        object.name = reader.nextTextContent();
      }
    });

    childElementBinders.put("OrganizationID", new ChildElementBinder<Badge>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Badge object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Stored as text, so an id such as "0042" keeps its leading zeros.
        object.organizationId = reader.nextTextContent();
      }
    });

    childElementBinders.put("Title", new ChildElementBinder<Badge>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Badge object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Fills title. This tag is separate from Name, and both can be present.
        object.title = reader.nextTextContent();
      }
    });

    childElementBinders.put("TypeID", new ChildElementBinder<Badge>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Badge object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Last binder registered; registration order does not matter because the map is looked up
        // by tag.
        object.typeId = reader.nextTextContent();
      }
    });

  }

  @Override
  public Badge fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Badge object = new Badge();
    // The Badge element's own attributes must be xmlns declarations in strict mode; otherwise they
    // are dropped.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Element children are dispatched through the binder map. Text directly inside <Badge> has no
    // field, so it throws in strict mode and is discarded otherwise.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<Badge> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Each binder stops at the end of its text, so closing the child here keeps the reader
          // aligned for the next sibling.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // For example, "<Badge>x<Name>n</Name></Badge>" fails on the "x" in strict mode; otherwise
        // it produces a Badge named n.
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        // Nothing remains but the closing tag, so the filled object is returned.
        break;
      }
    }
    return object;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Badge object, String elementName) throws IOException {
    if (object == null) {
      return;
    }
    // A null elementName falls back to the class's own tag <Badge>.
    if (elementName == null) {
      writer.beginElement("Badge");
    } else {
      writer.beginElement(elementName);
}
    // Each string is written only when non-null, so a Badge with every field null produces just
    // <Badge></Badge> or its empty-element equivalent.
    if (object.id != null) {
      writer.beginElement("BadgeID");
      writer.textContent(object.id);
      writer.endElement();
}
    // Tags are written in alphabetical order, which fromXml does not require when reading.
    if (object.imageUrl != null) {
      writer.beginElement("ImageUrl");
      writer.textContent(object.imageUrl);
      writer.endElement();
}
    if (object.logoUrl != null) {
      writer.beginElement("LogoUrl");
      writer.textContent(object.logoUrl);
      writer.endElement();
}
    if (object.name != null) {
      writer.beginElement("Name");
      writer.textContent(object.name);
      writer.endElement();
}
    if (object.organizationId != null) {
      writer.beginElement("OrganizationID");
      writer.textContent(object.organizationId);
      writer.endElement();
}
    if (object.title != null) {
      writer.beginElement("Title");
      writer.textContent(object.title);
      writer.endElement();
}
    if (object.typeId != null) {
      writer.beginElement("TypeID");
      writer.textContent(object.typeId);
      writer.endElement();
}

    // Closes the element opened above; each nested property element has already been closed.
    writer.endElement();
  }
}
