/*
 * Converts Format objects to and from XML with the TikXml reader and writer. The constructor fills
 * a map from child tag name to a small binder, and fromXml walks the element's attributes and
 * children, looks up each child tag in that map and lets the binder store the child's text into
 * the matching field. toXml writes the same four child tags back in a fixed order. fromXml expects
 * the reader to be just inside an element that is already open, and stops at the end of its
 * content without closing it. The caller must then call endElement, as GraphicsReport's adapter
 * does after nested reads.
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

public class Format$$TypeAdapter implements TypeAdapter<Format> {
  /**
   * Maps each tag name to its binder. It is filled once in the constructor and only read
   * afterwards, and HashMap lookup means a child matches only on the exact, case-sensitive tag
   * name.
   */
  private Map<String, ChildElementBinder<Format>> childElementBinders;

  public Format$$TypeAdapter() {
    this.childElementBinders = new HashMap<String, ChildElementBinder<Format>>() ;

    childElementBinders.put("Alignment", new ChildElementBinder<Format>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Format value) throws IOException {
        // Attributes on a child element carry no data. Names starting with xmlns are always
        // skipped; any other attribute throws when exceptionOnUnreadXml is on and is skipped
        // otherwise.
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
             throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          } else {
             reader.skipAttributeValue();
          }
        }

                        // If Alignment appears more than once, the later text replaces the earlier
                        // value.
                        value.alignment = reader.nextTextContent() ;
                        }
                    });

    childElementBinders.put("AdditionalInfoTitle", new ChildElementBinder<Format>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Format value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
             throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          } else {
             reader.skipAttributeValue();
          }
        }

                        value.additionalInfoTitle = reader.nextTextContent() ;
                        }
                    });

    childElementBinders.put("ListColumnWidth", new ChildElementBinder<Format>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Format value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
             throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          } else {
             reader.skipAttributeValue();
          }
        }

                        // Read as an int, so listColumnWidth keeps its default of 0 when the
                        // element is absent from the input.
                        value.listColumnWidth = reader.nextTextContentAsInt() ;
                        }
                    });

    childElementBinders.put("AdditionalInfoId", new ChildElementBinder<Format>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Format value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
             throw new IOException("Unread attribute \'" + attributeName + "\' at path " + reader.getPath());
          } else {
             reader.skipAttributeValue();
          }
        }

                        value.additionalInfoId = reader.nextTextContent() ;
                        }
                    });
  }

  @Override public Format fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // A fresh instance is made on each call; fields whose elements never appear stay null, or 0
    // for listColumnWidth.
    Format value = new Format();
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
         throw new IOException("Could not map the xml attribute with the name \'"+ attributeName + "\' at path " + reader.getPath()
                 + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
         reader.skipAttributeValue();
      }
    }

    // Reads children until neither an element nor text remains, which marks the end of this
    // element's content. Child order in the input does not matter because each child is looked up
    // by name.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
      ChildElementBinder<Format> childElementBinder = childElementBinders
          .get(elementName);
        if(childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          // The binder reads only the child's attributes and text, so the child's closing tag is
          // consumed here; without this the next loop pass would see the leftover end of the
          // child.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
             throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.getPath()
                   + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
             // Skips the rest of the unknown child, so endElement is not called on this branch.
             reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
           throw new IOException("Could not map the xml element\'s text content at path \'" + reader.getPath()
                   + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
           // Loose text directly inside the Format element has no field, so in lenient mode it is
           // discarded.
           reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    return value;
  }

  @Override public void toXml(XmlWriter writer, TikXmlConfig config, Format value,
      String tagName) throws IOException {
    // A null Format writes nothing at all, not even an empty element.
    if(value == null)  {
      return;
    }

    // A caller that nests a Format under another tag passes that tag name; null falls back to
    // Format.
    if(tagName == null) {
      writer.beginElement("Format");
    }  else {
      writer.beginElement(tagName);
    }

        // Null strings are left out entirely rather than written as empty elements, so reading the
        // output back leaves them null.
        if (value.alignment != null) {
            writer.beginElement("Alignment");
                            String _alignment = value.alignment ;
            if (_alignment != null) {
                writer.textContent(_alignment) ;
            }
      writer.endElement() ;
          }
        if (value.additionalInfoTitle != null) {
            writer.beginElement("AdditionalInfoTitle");
                            String _additionalInfoTitle = value.additionalInfoTitle ;
            if (_additionalInfoTitle != null) {
                writer.textContent(_additionalInfoTitle) ;
            }
      writer.endElement() ;
          }
          // Always written, because an int cannot be null. A Format whose width was never set
          // comes out with ListColumnWidth holding 0.
          writer.beginElement("ListColumnWidth");
                            int _listColumnWidth = value.listColumnWidth ;
                    writer.textContent(_listColumnWidth) ;
          writer.endElement() ;
          if (value.additionalInfoId != null) {
            writer.beginElement("AdditionalInfoId");
                            String _additionalInfoId = value.additionalInfoId ;
            if (_additionalInfoId != null) {
                writer.textContent(_additionalInfoId) ;
            }
      writer.endElement() ;
          }
          // Closes the element opened for Format or tagName; each beginElement above is paired
          // with its own endElement.
          writer.endElement();
    }
}
