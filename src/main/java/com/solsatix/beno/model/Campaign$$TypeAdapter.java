/*
 * Converts a Campaign to and from XML. The constructor registers one binder per property: four
 * strings and the boolean Selected. fromXml builds an empty Campaign, checks its attributes and
 * dispatches each child element to its binder by tag until the element closes. toXml writes the
 * strings only when non-null but always writes Selected. In strict exceptionOnUnreadXml mode,
 * stray attributes, unknown tags and loose text raise an IOException; otherwise they are skipped.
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

public class Campaign$$TypeAdapter implements TypeAdapter<Campaign> {

  /**
   * Holds five entries, one per tag, filled in the constructor and only read afterwards.
   */
  private Map<String, ChildElementBinder<Campaign>> childElementBinders = new HashMap<String, ChildElementBinder<Campaign>>();

  public Campaign$$TypeAdapter() {
    childElementBinders.put("CampaignID", new ChildElementBinder<Campaign>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Campaign object) throws IOException {

        // Binders take no attributes: xmlns declarations are skipped, and anything else throws in
        // strict mode before the text is read.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Stores the text as campaignId, replacing any value from an earlier duplicate.
        object.campaignId = reader.nextTextContent();
      }
    });

    childElementBinders.put("Description", new ChildElementBinder<Campaign>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Campaign object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Description text is stored unchanged.
        object.description = reader.nextTextContent();
      }
    });

    childElementBinders.put("OrganizationID", new ChildElementBinder<Campaign>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Campaign object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Stored as a string, so any id format is accepted.
        object.organizationId = reader.nextTextContent();
      }
    });

    childElementBinders.put("Selected", new ChildElementBinder<Campaign>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Campaign object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // This is the only non-string property. Its text is parsed as a boolean, and when the tag
        // is absent the field keeps its default of false.
        object.selected = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("Title", new ChildElementBinder<Campaign>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Campaign object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Fills title, replacing any earlier value.
        object.title = reader.nextTextContent();
      }
    });

  }

  @Override
  public Campaign fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Campaign object = new Campaign();
    // The <Campaign> element's own attributes follow the same rule: xmlns is always skipped, and
    // others throw in strict mode.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Children may appear in any order and repeat. The loop stops only when no element or text
    // remains.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<Campaign> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // The binder reads up to the end of its text, and this call closes the child element.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Text placed directly inside <Campaign> has no target field.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, Campaign object, String elementName) throws IOException {
    if (object == null) {
      return;
    }
    // A caller nesting a Campaign under another tag passes that name; otherwise <Campaign> is
    // used.
    if (elementName == null) {
      writer.beginElement("Campaign");
    } else {
      writer.beginElement(elementName);
}
    // String fields are written only when non-null.
    if (object.campaignId != null) {
      writer.beginElement("CampaignID");
      writer.textContent(object.campaignId);
      writer.endElement();
}
    if (object.description != null) {
      writer.beginElement("Description");
      writer.textContent(object.description);
      writer.endElement();
}
    if (object.organizationId != null) {
      writer.beginElement("OrganizationID");
      writer.textContent(object.organizationId);
      writer.endElement();
}
    // Selected is always written, false included. A fresh Campaign therefore yields a single
    // <Selected> child, and reading that back restores false.
    writer.beginElement("Selected");
    writer.textContent(object.selected);
    writer.endElement();
    if (object.title != null) {
      writer.beginElement("Title");
      writer.textContent(object.title);
      writer.endElement();
}

    // Closes the outer element after Title, the last child.
    writer.endElement();
  }
}
