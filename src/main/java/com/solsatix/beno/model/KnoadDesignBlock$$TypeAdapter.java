/*
 * Reads and writes KnoadDesignBlock objects as XML for TikXml. fromXml is entered just after the
 * element name. It handles the element's attributes, then routes each child tag to a binder in
 * childElementBinders that parses the tag's text into one field, two of them as ints. toXml emits
 * BlockTypeID, DesignBlockID and OrderNo in that order, and writes the two int fields even when
 * they were never read.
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

public class KnoadDesignBlock$$TypeAdapter implements TypeAdapter<KnoadDesignBlock> {

  /**
   * Holds three binders keyed by exact tag name; a tag not listed here falls to the
   * unknown-element handling in fromXml.
   */
  private Map<String, ChildElementBinder<KnoadDesignBlock>> childElementBinders = new HashMap<String, ChildElementBinder<KnoadDesignBlock>>();

  public KnoadDesignBlock$$TypeAdapter() {
    childElementBinders.put("BlockTypeID", new ChildElementBinder<KnoadDesignBlock>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadDesignBlock object) throws IOException {

        // Every child follows the same attribute rule: strict mode throws unless the name starts
        // with xmlns, and otherwise the value is skipped.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Parses the element text into the int field, so <BlockTypeID>3</BlockTypeID> sets
        // blockTypeId to 3.
        object.blockTypeId = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("DesignBlockID", new ChildElementBinder<KnoadDesignBlock>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadDesignBlock object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Kept as a string, unlike the two numeric tags.
        object.designBlockId = reader.nextTextContent();
      }
    });

    childElementBinders.put("OrderNo", new ChildElementBinder<KnoadDesignBlock>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, KnoadDesignBlock object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Sets the position that compareTo sorts by; an absent OrderNo leaves the int default of
        // 0.
        object.orderNo = reader.nextTextContentAsInt();
      }
    });

  }

  @Override
  public KnoadDesignBlock fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    KnoadDesignBlock object = new KnoadDesignBlock();
    // The block element's own attributes have no fields, so strict mode throws on any that does
    // not start with xmlns.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Leaves the loop at the element's end without consuming the closing tag; when this block is
    // nested in a design, KnoadDesign$$TypeAdapter's reader.endElement closes it.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<KnoadDesignBlock> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Consumes the child's closing tag, which the binder left open.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          // Text sitting directly in the block element, outside any child, is rejected in strict
          // mode and skipped otherwise.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, KnoadDesignBlock object, String elementName) throws IOException {
    // A null block writes nothing.
    if (object == null) {
      return;
    }
    // KnoadDesign passes KnoadDesignBlock explicitly; a null name falls back to the same tag.
    if (elementName == null) {
      writer.beginElement("KnoadDesignBlock");
    } else {
      writer.beginElement(elementName);
}
    // Primitive ints cannot be null, so these tags are always written: a block read without
    // BlockTypeID writes <BlockTypeID>0</BlockTypeID>.
    writer.beginElement("BlockTypeID");
    writer.textContent(object.blockTypeId);
    writer.endElement();
    // Only the string id is skipped when it is null.
    if (object.designBlockId != null) {
      writer.beginElement("DesignBlockID");
      writer.textContent(object.designBlockId);
      writer.endElement();
}
    writer.beginElement("OrderNo");
    writer.textContent(object.orderNo);
    writer.endElement();

    writer.endElement();
  }
}
