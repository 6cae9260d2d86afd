/*
 * Maps KnoadDesign objects to and from XML for TikXml, including the repeated KnoadDesignBlock
 * children. fromXml expects the reader to be just past the element name. It skips or rejects the
 * element's attributes, then dispatches each child tag through childElementBinders. Text tags set
 * one string field. Each KnoadDesignBlock tag is parsed by the adapter the config returns for that
 * class and appended to the blocks list. toXml writes the fields back in tag-name alphabetical
 * order, handing each block to that same configured adapter.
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

public class KnoadDesign$$TypeAdapter implements TypeAdapter<KnoadDesign> {

  /**
   * One entry per mapped tag, matched by exact, case-sensitive name and built once in the
   * constructor.
   */
  private Map<String, ChildElementBinder<KnoadDesign>> childElementBinders = new HashMap<String, ChildElementBinder<KnoadDesign>>();

  public KnoadDesign$$TypeAdapter() {
    childElementBinders.put("Description", new ChildElementBinder<KnoadDesign>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadDesign object) throws IOException {

        // Strict mode rejects any attribute on these text children except names starting with
        // xmlns; otherwise the values are skipped unread.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // A repeated Description tag overwrites the earlier text, so only the last one survives.
        object.description = reader.nextTextContent();
      }
    });

    childElementBinders.put("KnoadDesignBlock", new ChildElementBinder<KnoadDesign>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadDesign object) throws IOException {
        // The list is created lazily, so a design with no KnoadDesignBlock children keeps blocks
        // null rather than empty.
        if (object.blocks == null) {
          object.blocks = new ArrayList<KnoadDesignBlock>();
        }
        // The outer loop has already read the tag name, so the block adapter starts at that
        // element's attributes. Blocks keep document order: two blocks with OrderNo 5 then 2 stay
        // in that order, and no sorting happens here.
        object.blocks.add(config.getTypeAdapter(KnoadDesignBlock.class).fromXml(reader, config));
      }
    });

    childElementBinders.put("KnoadDesignID", new ChildElementBinder<KnoadDesign>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadDesign object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The KnoadDesignID tag fills designId, the field that both getId and getKnoadDesignId
        // return.
        object.designId = reader.nextTextContent();
      }
    });

    childElementBinders.put("OrganizationID", new ChildElementBinder<KnoadDesign>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadDesign object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.organizationId = reader.nextTextContent();
      }
    });

    childElementBinders.put("Title", new ChildElementBinder<KnoadDesign>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadDesign object) throws IOException {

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
  public KnoadDesign fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    KnoadDesign object = new KnoadDesign();
    // Attributes on the KnoadDesign element itself are never mapped: strict mode throws on the
    // first one not starting with xmlns, and lenient mode skips them all.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Ends when the reader reports neither a child nor text, which is the element's end; the
    // closing tag is left for the caller.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<KnoadDesign> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Closes the child after its binder has run; for KnoadDesignBlock this closes the tag
          // the nested adapter read from.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          // Strict mode stops at the first unknown child tag, such as a misspelled <title>,
          // because the lookup is case-sensitive.
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Loose text directly inside KnoadDesign has no field to hold it, so strict mode throws
        // and lenient mode discards it.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, KnoadDesign object, String elementName) throws IOException {
    // Nothing is written for a null design.
    if (object == null) {
      return;
    }
    // Without an explicit name the element is tagged KnoadDesign; a parent can pass its own tag
    // instead.
    if (elementName == null) {
      writer.beginElement("KnoadDesign");
    } else {
      writer.beginElement(elementName);
}
    if (object.description != null) {
      writer.beginElement("Description");
      writer.textContent(object.description);
      writer.endElement();
}
    // Each block is written as its own KnoadDesignBlock element in list order. A null or empty
    // list writes none, and reading that output back gives blocks null.
    if (object.blocks != null) {
      List<KnoadDesignBlock> list = object.blocks;
      int listSize = list.size();
      for (int i =0; i< listSize; i++) {
        KnoadDesignBlock item = list.get(i);
        config.getTypeAdapter(KnoadDesignBlock.class).toXml(writer, config, item, "KnoadDesignBlock");
      }
}
    if (object.designId != null) {
      writer.beginElement("KnoadDesignID");
      writer.textContent(object.designId);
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

    writer.endElement();
  }
}
