/*
 * Converts ReportListItem objects to and from XML using the TikXml TypeAdapter contract. The
 * constructor fills a map from child tag name to a binder, and each binder copies that child's
 * text into one field. fromXml skips or rejects the root's attributes, then loops over child
 * elements and dispatches each one by name, stopping once neither an element nor text remains.
 * toXml writes the root tag plus one child for each non-null field.
 * TikXmlConfig.exceptionOnUnreadXml decides whether unknown attributes, elements or text throw
 * IOException or are skipped.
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

public class ReportListItem$$TypeAdapter
    implements TypeAdapter<ReportListItem> {
  /**
   * Keyed by exact, case-sensitive tag name; filled once in the constructor and afterwards only
   * read by fromXml.
   */
  private Map<String, ChildElementBinder<ReportListItem>> childElementBinders =
      new HashMap<String, ChildElementBinder<ReportListItem>>();

  public ReportListItem$$TypeAdapter() {
    // Before this runs, the outer loop has already opened <ReportID> and read its name, and it
    // calls endElement once this returns, so the binder consumes only the attributes and the text.
    childElementBinders.put("ReportID", new ChildElementBinder<ReportListItem>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ReportListItem value) throws IOException {

        while(reader.hasAttribute()) {
          final String name = reader.nextAttributeName();
          // Attributes whose names start with xmlns pass even in strict mode; any other attribute
          // on the child is an error in strict mode and is skipped otherwise.
          if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"
                + name + "' at path "
                + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        // The text is stored as a String with no conversion, so <ReportID>42</ReportID> makes
        // reportId "42".
        final java.lang.String text = reader.nextTextContent();
        value.reportId = text;
      }
    });
    childElementBinders.put("HeaderText", new ChildElementBinder<ReportListItem>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ReportListItem value) throws IOException {

        while(reader.hasAttribute()) {
          final String name = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '"
                + name + "' at path "
                + reader.getPath());
          }
          reader.skipAttributeValue();
        }

        final java.lang.String text = reader.nextTextContent();
        value.headerText = text;
      }
    });
  }

  @Override
  public ReportListItem fromXml(XmlReader reader, TikXmlConfig config)
      throws IOException {
    // Fields start null and stay null for any child tag missing from the input.
    final ReportListItem value = new ReportListItem();

    while(reader.hasAttribute()) {
      final String name = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw new IOException("Could not map the xml "
              + "attribute with the name '"
              + name + "' at path "
              + reader.getPath()
              + " to java class. Have you annotated such a"
              + " field in your java class to map this xml"
              + " attribute? "
              + "Otherwise you can turn this error message off"
              + " with TikXml.Builder()"
              + ".exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }

    // Example with strict mode off: <ReportListItem><ReportID>7</ReportID><Note/></ReportListItem>
    // sets reportId to "7", skips <Note> and leaves headerText null; with strict mode on, the same
    // input throws at <Note>.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        final ChildElementBinder<ReportListItem> binder
            = childElementBinders.get(elementName);
        if(binder != null) {
          binder.fromXml(reader, config, value);
          // Closes the child that the binder worked inside; the skip branch below calls no
          // endElement.
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()){
        throw new IOException("Could not map the xml element "
              + "with the tag name <" + elementName + "> at path '"
              + reader.getPath()
              + "' to java class. Have you annotated such a"
              + " field in your java class to map this xml"
              + " attribute? "
              + "Otherwise you can turn this error message off"
              + " with TikXml.Builder()"
              + ".exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipRemainingElement();
        }
      }  else if(reader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml "
                + "element's text content at path '"
                + reader.getPath()
                + " to java class. Have you annotated such a "
                + "field in your java class to map the xml "
                + "element's text content? "
                + "Otherwise you can turn this error message off"
                + " with TikXml.Builder()"
                + ".exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        // fromXml never calls endElement for the root itself; closing it stays with whoever began
        // it.
        break;
      }
    }

    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config,
      ReportListItem value, String tagName) throws IOException {
      // A null value writes nothing at all; a null tagName falls back to <ReportListItem>,
      // otherwise the caller's name is used.
      if(value != null) {
        if(tagName == null) {
          writer.beginElement("ReportListItem");
        } else {
          writer.beginElement(tagName);
        }

        // Null fields are left out entirely rather than written as empty tags, so they come back
        // null when the output is read again.
        if(value.reportId != null) {
          writer.beginElement("ReportID");
          if (value.reportId != null) {

            writer.textContent(value.reportId);
          }
          writer.endElement();
        }
        if(value.headerText != null) {
          writer.beginElement("HeaderText");
          if (value.headerText != null) {

            writer.textContent(value.headerText);
          }
          writer.endElement();
        }
        writer.endElement();
    }
  }
}
