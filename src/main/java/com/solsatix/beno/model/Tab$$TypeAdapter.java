/*
 * Converts Tab objects to and from XML for TikXml. The constructor builds a table that maps each
 * child tag name to a binder. fromXml handles the Tab element's attributes and then sends every
 * child through that table, and toXml writes the fields back under the same tags. Scalar children
 * become strings, booleans and ints, Knoad goes to its own adapter, and repeated
 * LanguageDefinition children collect in a list. Only annotated fields pass through here; a Tab's
 * resource ids, destination id, arguments and cached language map are neither read nor written.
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

public class Tab$$TypeAdapter implements TypeAdapter<Tab> {

  /**
   * Holds one binder for each of the eleven mapped tags, which may appear in any order. TabID
   * fills id, and each tag starting with Is fills the boolean field named without that prefix.
   */
  private Map<String, ChildElementBinder<Tab>> childElementBinders = new HashMap<String, ChildElementBinder<Tab>>();

  public Tab$$TypeAdapter() {
    childElementBinders.put("Description", new ChildElementBinder<Tab>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tab object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Description is stored as plain text; a second Description element replaces the first, as
        // with every single-valued tag here.
        object.description = reader.nextTextContent();
      }
    });

    childElementBinders.put("IsEnabled", new ChildElementBinder<Tab>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tab object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Only present tags reach a binder, so a missing IsEnabled keeps the true that new Tab()
        // starts with rather than false.
        object.enabled = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("IsIconExists", new ChildElementBinder<Tab>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tab object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // The same holds for IsIconExists and IsTitleExists, which also start true; IsNativeScreen
        // starts false.
        object.iconExists = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("IsNativeScreen", new ChildElementBinder<Tab>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tab object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.nativeScreen = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("IsTitleExists", new ChildElementBinder<Tab>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tab object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.titleExists = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("Knoad", new ChildElementBinder<Tab>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tab object) throws IOException {
        // The Knoad adapter consumes the whole child except its closing tag, which fromXml ends
        // after this returns.
        object.knoad = config.getTypeAdapter(Knoad.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("LanguageDefinition", new ChildElementBinder<Tab>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tab object) throws IOException {
        // The list is created on the first LanguageDefinition only, so a Tab with none keeps a
        // null list rather than an empty one.
        if (object.languageDefinitions == null) {
          object.languageDefinitions = new ArrayList<LanguageDefinition>();
        }
        // Each repeated element is appended in document order; three LanguageDefinition children
        // give a list of three.
        object.languageDefinitions.add(config.getTypeAdapter(LanguageDefinition.class).fromXml(reader, config));
      }
    });

    childElementBinders.put("LogoUrl", new ChildElementBinder<Tab>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tab object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // A present LogoUrl replaces the non-null starting value; an absent one leaves that value
        // in place.
        object.logoUrl = reader.nextTextContent();
      }
    });

    childElementBinders.put("Position", new ChildElementBinder<Tab>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tab object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Position and TabID are parsed as ints by the reader; when either is absent, its field
        // stays 0.
        object.position = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("TabID", new ChildElementBinder<Tab>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tab object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.id = reader.nextTextContentAsInt();
      }
    });

    childElementBinders.put("Tag", new ChildElementBinder<Tab>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Tab object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.tag = reader.nextTextContent();
      }
    });

  }

  @Override
  public Tab fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Relies on the no-argument constructor, so the field initializers of Tab supply the value of
    // every child the XML leaves out.
    Tab object = new Tab();
    // Attributes on the Tab element map to no field. Each one is skipped, or rejected in strict
    // mode unless its name starts with xmlns.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Each pass consumes one child element or one run of text. The loop ends at the Tab element's
    // closing tag, which the caller ends.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<Tab> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // The binder stops before the child's closing tag, so the tag is ended here.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          // In strict mode an unknown child tag stops the parse. Otherwise the else branch skips
          // that child with skipRemainingElement, and no endElement follows on that path.
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          // Loose text directly inside Tab maps to no field: strict mode rejects it, and otherwise
          // it is skipped.
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    // Returned even if no child matched, carrying the initializer values of Tab.
    return object;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Tab object, String elementName) throws IOException {
    // A null Tab writes nothing, not even an empty element.
    if (object == null) {
      return;
    }
    // Without a name the element is tagged Tab; a parent can pass its own tag instead.
    if (elementName == null) {
      writer.beginElement("Tab");
    } else {
      writer.beginElement(elementName);
}
    // Children are written in alphabetical tag order, Description through Tag; fromXml does not
    // depend on that order.
    if (object.description != null) {
      writer.beginElement("Description");
      writer.textContent(object.description);
      writer.endElement();
}
    // The four flags are primitives and always written, so a Tab read without IsEnabled is written
    // back with IsEnabled true.
    writer.beginElement("IsEnabled");
    writer.textContent(object.enabled);
    writer.endElement();
    writer.beginElement("IsIconExists");
    writer.textContent(object.iconExists);
    writer.endElement();
    writer.beginElement("IsNativeScreen");
    writer.textContent(object.nativeScreen);
    writer.endElement();
    writer.beginElement("IsTitleExists");
    writer.textContent(object.titleExists);
    writer.endElement();
    // A null Knoad is left out entirely.
    if (object.knoad != null) {
      config.getTypeAdapter(Knoad.class).toXml(writer, config, object.knoad, "Knoad");
}
    // A null list writes nothing, and so does an empty one. Otherwise each item becomes its own
    // LanguageDefinition element directly inside Tab, with no wrapper, which matches how the
    // binder above reads them back.
    if (object.languageDefinitions != null) {
      List<LanguageDefinition> list = object.languageDefinitions;
      // The size is read once before the loop, so the list must not change while it is being
      // written.
      int listSize = list.size();
      for (int i =0; i< listSize; i++) {
        LanguageDefinition item = list.get(i);
        config.getTypeAdapter(LanguageDefinition.class).toXml(writer, config, item, "LanguageDefinition");
      }
}
    // logoUrl starts non-null, so a Tab that never had one set still gets a LogoUrl element.
    if (object.logoUrl != null) {
      writer.beginElement("LogoUrl");
      writer.textContent(object.logoUrl);
      writer.endElement();
}
    // Position and TabID are always written, as 0 when they were never set.
    writer.beginElement("Position");
    writer.textContent(object.position);
    writer.endElement();
    writer.beginElement("TabID");
    writer.textContent(object.id);
    writer.endElement();
    if (object.tag != null) {
      writer.beginElement("Tag");
      writer.textContent(object.tag);
      writer.endElement();
}

    // Closes the element opened under either name above.
    writer.endElement();
  }
}
