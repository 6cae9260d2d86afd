/*
 * Converts Tag objects to and from XML through the streaming reader and writer of the tikxml
 * library. The constructor fills a map that links each child element name to a binder, and each
 * binder reads that element into one field of a Tag. fromXml creates an empty Tag, walks its child
 * elements and hands each one to the matching binder. Each of the three list fields is read
 * through a wrapper element that has its own nested map, and that map reads each item with the
 * item type's adapter, taken from the config. toXml writes the fields back in a fixed order and
 * uses the same item adapters for list entries.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tag$$TypeAdapter implements TypeAdapter<Tag> {

  /**
   * Keyed by exact, case-sensitive child element name. The constructor fills it once and fromXml
   * only reads it afterwards, so one adapter instance can serve many reads.
   */
  private Map<String, ChildElementBinder<Tag>> childElementBinders = new HashMap<String, ChildElementBinder<Tag>>();

  public Tag$$TypeAdapter() {
    // PersonList is only a wrapper. This binder looks up its children in its own nested map, not
    // in the adapter's map, so a PersonInfoBasic element is recognised only inside PersonList.
    childElementBinders.put("PersonList", new com.tickaroo.tikxml.typeadapter.NestedChildElementBinder<Tag>(false) {
    { 
        // Inside this anonymous subclass the name refers to the nested binder's own inherited map,
        // not the adapter's field. This assignment and the put below therefore leave the outer map
        // untouched.
        childElementBinders = new java.util.HashMap<String, ChildElementBinder<Tag>>();
    
        childElementBinders.put("PersonInfoBasic", new ChildElementBinder<Tag>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tag object) throws IOException {
        // The list is created on the first item, so a Tag whose XML has no PersonInfoBasic items
        // keeps a null list rather than an empty one. Each later item is appended in document
        // order.
        if (object.PersonList == null) {
          object.PersonList = new java.util.ArrayList<PersonInfoBasic>();
        }
        // The item adapter is fetched from the config for every item, so PersonInfoBasic must be
        // resolvable there for the read to proceed.
        object.PersonList.add(config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config));
      }
    });
    }
  });

    childElementBinders.put("Type", new ChildElementBinder<Tag>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tag object) throws IOException {

        // Property elements carry no mapped attributes. In strict mode any attribute other than an
        // xmlns declaration aborts the read; otherwise each attribute value is skipped, which
        // leaves the reader at the text content.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // If Type appears more than once, each occurrence overwrites the previous one, so the last
        // value wins. The same holds for every scalar field below.
        object.Type = reader.nextTextContent();
      }
    });

    childElementBinders.put("EditLink", new ChildElementBinder<Tag>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tag object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.EditLink = reader.nextTextContent();
      }
    });

    // Same wrapper pattern as PersonList: LanguageDefinition items are accepted only inside
    // LanguageDefinitions and appended to a list created on first use.
    childElementBinders.put("LanguageDefinitions", new com.tickaroo.tikxml.typeadapter.NestedChildElementBinder<Tag>(false) {
    { 
        childElementBinders = new java.util.HashMap<String, ChildElementBinder<Tag>>();
    
        childElementBinders.put("LanguageDefinition", new ChildElementBinder<Tag>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tag object) throws IOException {
        if (object.LanguageDefinitions == null) {
          object.LanguageDefinitions = new java.util.ArrayList<LanguageDefinition>();
        }
        object.LanguageDefinitions.add(config.getTypeAdapter(LanguageDefinition.class).fromXml(reader, config));
      }
    });
    }
  });

    childElementBinders.put("Title", new ChildElementBinder<Tag>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tag object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.Title = reader.nextTextContent();
      }
    });

    childElementBinders.put("Level", new ChildElementBinder<Tag>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tag object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Level and Count are ints and HasChild is a boolean, so their binders convert the text
        // through the reader's typed accessor instead of storing the string.
        object.Level = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("PersonalType", new ChildElementBinder<Tag>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tag object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.PersonalType = reader.nextTextContent();
      }
    });

    childElementBinders.put("Id", new ChildElementBinder<Tag>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tag object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.Id = reader.nextTextContent();
      }
    });

    childElementBinders.put("Count", new ChildElementBinder<Tag>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tag object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.Count = reader.nextTextContentAsInt();
      }
    });

    // Same wrapper pattern again: OrganizationInfoBasic items are recognised only inside
    // OrganizationList.
    childElementBinders.put("OrganizationList", new com.tickaroo.tikxml.typeadapter.NestedChildElementBinder<Tag>(false) {
    { 
        childElementBinders = new java.util.HashMap<String, ChildElementBinder<Tag>>();
    
        childElementBinders.put("OrganizationInfoBasic", new ChildElementBinder<Tag>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tag object) throws IOException {
        if (object.OrganizationList == null) {
          object.OrganizationList = new java.util.ArrayList<OrganizationInfoBasic>();
        }
        object.OrganizationList.add(config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config));
      }
    });
    }
  });

    childElementBinders.put("HasChild", new ChildElementBinder<Tag>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tag object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.HasChild = reader.nextTextContentAsBoolean();
      }
    });

  }

  /**
   * Expects the reader just past the start of the Tag element, so attributes come first. It
   * returns once no child element or text remains and leaves the closing tag to the caller, as the
   * binders here do after each item adapter returns.
   */
  @Override
  public Tag fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

    // Fields start at their Java defaults, and EditLink at its initializer, and keep those values
    // when the matching child element is absent.
    Tag popular = new Tag();

    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      // Strict mode is read from the config. Attributes whose names begin with xmlns are namespace
      // declarations and are skipped even in strict mode.
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // Child elements and stray text can interleave, so each pass checks for an element first, then
    // for text, and stops only when neither remains at this level.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        // Lookup is by name only, so child order does not matter: <Count>3</Count> before
        // <Id>a</Id> gives Count 3 and Id "a", just as the reverse order would.
        ChildElementBinder<Tag> elementBinder = childElementBinders.get(tagName);

        // In strict mode an unknown child element aborts the whole read; otherwise that element is
        // skipped together with everything nested in it.
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, popular);
          // A binder reads only the element's content, so its end tag is consumed here before the
          // next sibling is examined.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Text directly inside Tag maps to no field: it aborts the read in strict mode and is
        // skipped otherwise.
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    return popular;
  }

  /**
   * A null object writes nothing, not even an empty element. A null elementName falls back to
   * "Tag", so the same adapter serves both a root Tag and one nested under a caller's name.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Tag object, String elementName) throws IOException {
    if (object == null) {
      return;
    }

    if (elementName == null) {
      writer.beginElement("Tag");
    } else {
      writer.beginElement(elementName);
}
    // The three list wrappers are written for every non-null Tag, even when the list is null,
    // which produces an empty wrapper. Reading that empty wrapper back adds no items, so a null
    // list still reads back as null.
    writer.beginElement("PersonList");
    List<PersonInfoBasic> PersonList = object.PersonList;
    if (PersonList != null) {
    // The size is read once before the loop, and items are written in index order, which is the
    // order fromXml appends them.
    int PersonListSize = PersonList.size();
    for (int i=0; i<PersonListSize; i++) {
      PersonInfoBasic item = PersonList.get(i);
      // Each item is written under the element name that the wrapper's nested binder looks up when
      // reading, so the output can be read back by fromXml.
      config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, item, "PersonInfoBasic");
    }
}
    writer.endElement();
    writer.beginElement("LanguageDefinitions");
    List<LanguageDefinition> LanguageDefinitions = object.LanguageDefinitions;
    if (LanguageDefinitions != null) {
    int LanguageDefinitionsSize = LanguageDefinitions.size();
    for (int i=0; i<LanguageDefinitionsSize; i++) {
      LanguageDefinition item = LanguageDefinitions.get(i);
      config.getTypeAdapter(LanguageDefinition.class).toXml(writer, config, item, "LanguageDefinition");
    }
}
    writer.endElement();
    writer.beginElement("OrganizationList");
    List<OrganizationInfoBasic> OrganizationList = object.OrganizationList;
    if (OrganizationList != null) {
    int OrganizationListSize = OrganizationList.size();
    for (int i=0; i<OrganizationListSize; i++) {
      OrganizationInfoBasic item = OrganizationList.get(i);
      config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, item, "OrganizationInfoBasic");
    }
}
    writer.endElement();
    // String fields are written only when non-null, so an absent element reads back as null.
    // EditLink starts as an empty string and is therefore written unless it has been set to null.
    if (object.Type != null) {
      writer.beginElement("Type");
      String Type = object.Type;
      if (Type != null) {
        writer.textContent(Type);
      }
      writer.endElement();
}
    if (object.EditLink != null) {
      writer.beginElement("EditLink");
      String EditLink = object.EditLink;
      if (EditLink != null) {
        writer.textContent(EditLink);
      }
      writer.endElement();
}
    if (object.Title != null) {
      writer.beginElement("Title");
      String Title = object.Title;
      if (Title != null) {
        writer.textContent(Title);
      }
      writer.endElement();
}
    // Level, Count and HasChild are primitives with no null state, so they are written every time,
    // even at their defaults of 0 and false.
    writer.beginElement("Level");
    writer.textContent(object.Level);
    writer.endElement();
    if (object.PersonalType != null) {
      writer.beginElement("PersonalType");
      String PersonalType = object.PersonalType;
      if (PersonalType != null) {
        writer.textContent(PersonalType);
      }
      writer.endElement();
}
    if (object.Id != null) {
      writer.beginElement("Id");
      String Id = object.Id;
      if (Id != null) {
        writer.textContent(Id);
      }
      writer.endElement();
}
    writer.beginElement("Count");
    writer.textContent(object.Count);
    writer.endElement();
    writer.beginElement("HasChild");
    writer.textContent(object.HasChild);
    writer.endElement();

    // Closes the element opened at the top under "Tag" or the caller-supplied name.
    writer.endElement();
  }



}
