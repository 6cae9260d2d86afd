/*
 * Maps IdentityDocumentDetail to and from XML for the TikXml reader and writer. The constructor
 * fills a table from child tag name to binder, and fromXml uses it to route each child element to
 * the code that sets one field on a single value object. The Categories and LanguageDefinitions
 * binders hold their own inner tables and hand each item to the adapter that config returns for
 * Category or IdentityDocumentLanguageDefinition. toXml writes the fields back in a fixed order.
 * Attributes, elements or text with no mapping throw IOException when
 * config.exceptionOnUnreadXml() is true and are skipped otherwise.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// generated code - do not remove or change
public class IdentityDocumentDetail$$TypeAdapter implements TypeAdapter<IdentityDocumentDetail> {

/**
 * Keyed by exact child tag name; filled once in the constructor and afterwards only read by
 * fromXml, so one adapter instance can serve many parses.
 */
private Map<String, ChildElementBinder<IdentityDocumentDetail>> childElementBinders ;

public IdentityDocumentDetail$$TypeAdapter() {
    childElementBinders = new HashMap<String, ChildElementBinder<IdentityDocumentDetail>>();
    childElementBinders.put("CreationDate", new ChildElementBinder<IdentityDocumentDetail>() {
  public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocumentDetail value) throws IOException  {
    // Check for not unread attributes
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      // Attributes whose names start with xmlns are skipped even in strict mode, so namespace
      // declarations never fail the parse.
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
      }
      reader.skipAttributeValue();
    }
    // Parsing goes through the Date converter registered in config; a missing converter propagates
    // unchanged as TypeConverterNotFoundException, while any other failure, such as unparsable
    // text, is wrapped in IOException.
    try {    value.creationDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
  }catch (TypeConverterNotFoundException e) {
    throw e;
  }catch (Exception e) {
    throw new IOException(e);
  }
}
});
    childElementBinders.put("Categories", new NestedChildElementBinder<IdentityDocumentDetail>(false) {
{
    // Inside this anonymous subclass the name resolves to the nested binder's own inherited table,
    // not the outer one, so only <Category> children are recognised inside <Categories>.
    childElementBinders = new HashMap<String, ChildElementBinder<IdentityDocumentDetail>>();
    childElementBinders.put("Category", new ChildElementBinder<IdentityDocumentDetail>() {
  public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocumentDetail value) throws IOException  {
    // The list is created on the first item, so a missing or empty <Categories> element leaves
    // categories null rather than an empty list.
    if (value.categories == null) {
          value.categories = new ArrayList<Category>();
        }
    // Items are appended in document order, each one parsed by whatever Category adapter config
    // supplies.
    value.categories.add(
config.getTypeAdapter(Category.class).fromXml(reader, config));
  }
});
}

});
    childElementBinders.put("AtFavorites", new ChildElementBinder<IdentityDocumentDetail>() {
  public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocumentDetail value) throws IOException  {
    // Check for not unread attributes
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
      }
      reader.skipAttributeValue();
    }
    value.atFavorites = reader.nextTextContentAsBoolean();
  }
});
    childElementBinders.put("LanguageDefinitions", new NestedChildElementBinder<IdentityDocumentDetail>(false) {
{
    childElementBinders = new HashMap<String, ChildElementBinder<IdentityDocumentDetail>>();
    // Same pattern as Categories: only <IdentityDocumentLanguageDefinition> children are
    // recognised inside <LanguageDefinitions>.
    childElementBinders.put("IdentityDocumentLanguageDefinition", new ChildElementBinder<IdentityDocumentDetail>() {
  public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocumentDetail value) throws IOException  {
    if (value.languageDefinitions == null) {
          value.languageDefinitions = new ArrayList<IdentityDocumentLanguageDefinition>();
        }
    value.languageDefinitions.add(
config.getTypeAdapter(IdentityDocumentLanguageDefinition.class).fromXml(reader, config));
  }
});
}

});
    childElementBinders.put("IsPublished", new ChildElementBinder<IdentityDocumentDetail>() {
  public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocumentDetail value) throws IOException  {
    // Check for not unread attributes
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
      }
      reader.skipAttributeValue();
    }
    value.isPublished = reader.nextTextContentAsBoolean();
  }
});
    childElementBinders.put("Title", new ChildElementBinder<IdentityDocumentDetail>() {
  public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocumentDetail value) throws IOException  {
    // Check for not unread attributes
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
      }
      reader.skipAttributeValue();
    }
    // The <Title> text lands in the title field, which IdentityDocumentDetail.getTitle does not
    // read.
    value.title = reader.nextTextContent();
  }
});
    childElementBinders.put("NumberOfFavorites", new ChildElementBinder<IdentityDocumentDetail>() {
  public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocumentDetail value) throws IOException  {
    // Check for not unread attributes
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
      }
      reader.skipAttributeValue();
    }
    value.numberOfFavorites = reader.nextTextContentAsInt();
  }
});
    childElementBinders.put("IdentityDocumentID", new ChildElementBinder<IdentityDocumentDetail>() {
  public void fromXml(XmlReader reader, TikXmlConfig config, IdentityDocumentDetail value) throws IOException  {
    // Check for not unread attributes
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
      }
      reader.skipAttributeValue();
    }
    value.identityDocumentId = reader.nextTextContent();
  }
});
}
/**
 * Each call builds a fresh object, so fields absent from the XML keep Java defaults (null, 0,
 * false); a repeated simple element overwrites the earlier value, while repeated list items
 * append.
 */
public IdentityDocumentDetail fromXml(XmlReader reader, TikXmlConfig config) throws IOException  {
    IdentityDocumentDetail value = new IdentityDocumentDetail();
    // Check for not unread attributes
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    // The loop stops only when the reader reports neither a child element nor text content at this
    // level.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String childElementTagName = reader.nextElementName();
        ChildElementBinder<IdentityDocumentDetail> childElementBinder = childElementBinders.get(childElementTagName);
        if (childElementBinder != null) {
           // The binder reads only the child's content; endElement afterwards closes the child
           // opened by beginElement, and skipping it would leave the reader inside the child.
           childElementBinder.fromXml(reader, config, value);

           reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + childElementTagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // The whole unknown subtree is skipped, so in lenient mode an extra <Foo><Bar/></Foo>
            // is simply ignored.
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" +
            reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }

    return value;
  }
  /**
   * A null value writes nothing at all; a null tagName falls back to IdentityDocumentDetail as the
   * root tag.
   */
  public void toXml(XmlWriter writer, TikXmlConfig config, IdentityDocumentDetail value, String tagName) throws IOException  {
    if (value != null) {

      if (tagName == null) {
       writer.beginElement("IdentityDocumentDetail");
      } else {
        writer.beginElement(tagName);
      }

      // CreationDate, Title and IdentityDocumentID are omitted when null, whereas the wrapper
      // elements and the three primitive fields are always written.
      if (value.creationDate != null) {
        writer.beginElement("CreationDate");
        if (value.creationDate != null) {
        // The converter call is wrapped the same way as on reading: a missing converter
        // propagates, and other failures become IOException.
        try {        writer.textContent(config.getTypeConverter(Date.class).write(value.creationDate));
      }catch (TypeConverterNotFoundException e) {
        throw e;
      }catch (Exception e) {
        throw new IOException(e);
      }
    }

      writer.endElement();
      }
      // The wrapper is written even when the list is null, producing an empty <Categories>;
      // reading that back gives null again, because the list is only created on the first item.
      writer.beginElement("Categories");
          List<Category> values = value.categories;
          if (values != null) {
            int size = values.size();
            for(int i = 0; i < size; i++) {
              Category nestedValue = values.get(i);
              // Each item is tagged Category, the key the inner reading binder looks up, so
              // written output can be read back.
              config.getTypeAdapter(Category.class).toXml(writer, config, nestedValue, "Category");
            }
          }

      writer.endElement();

      writer.beginElement("LanguageDefinitions");
          List<IdentityDocumentLanguageDefinition> values0 = value.languageDefinitions;
          if (values0 != null) {
            int size0 = values0.size();
            for(int i0 = 0; i0 < size0; i0++) {
              IdentityDocumentLanguageDefinition nestedValue0 = values0.get(i0);
              // Items are tagged IdentityDocumentLanguageDefinition to match the inner binder key
              // of the LanguageDefinitions reader.
              config.getTypeAdapter(IdentityDocumentLanguageDefinition.class).toXml(writer, config, nestedValue0, "IdentityDocumentLanguageDefinition");
            }
          }

      writer.endElement();

      writer.beginElement("AtFavorites");
          // Primitive booleans and the int have no null state, so a default object still writes
          // AtFavorites, IsPublished and NumberOfFavorites from false, false and 0.
          writer.textContent(value.atFavorites);

      writer.endElement();

      writer.beginElement("IsPublished");
          writer.textContent(value.isPublished);

      writer.endElement();
      if (value.title != null) {
        writer.beginElement("Title");
        if (value.title != null) {
        writer.textContent(value.title);
    }

      writer.endElement();
      }

      writer.beginElement("NumberOfFavorites");
          writer.textContent(value.numberOfFavorites);

      writer.endElement();
      if (value.identityDocumentId != null) {
        writer.beginElement("IdentityDocumentID");
        if (value.identityDocumentId != null) {
        writer.textContent(value.identityDocumentId);
    }

      writer.endElement();
      }
      // Closes the root element opened with either the given tagName or the default name.
      writer.endElement();

    }
  }
}
