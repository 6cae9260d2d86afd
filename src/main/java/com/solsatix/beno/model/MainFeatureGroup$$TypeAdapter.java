/*
 * Maps a MainFeatureGroup to and from XML with the TikXml reader and writer. The constructor fills
 * a map from child tag name to a binder that sets one field of the instance. fromXml skips the
 * element's attributes, then loops over child elements and hands each to its binder, stopping when
 * neither a child element nor text remains. Features and MainFeatureGroupDefinitions are wrapper
 * elements, and their items are parsed by the Feature and MainFeatureGroupDefinition adapters held
 * in the config. toXml writes the fields back in a fixed order, and it always writes both
 * wrappers.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFeatureGroup$$TypeAdapter implements TypeAdapter<MainFeatureGroup> {

 /**
  * Maps each child tag name to its binder. It is filled once in the constructor and only read
  * after that, so a lookup matches the exact, case-sensitive tag, such as "MainFeatureGroupID".
  */
 private Map<String,ChildElementBinder<MainFeatureGroup>> childElementBinders;

 public MainFeatureGroup$$TypeAdapter() {
  this.childElementBinders = new HashMap<String, ChildElementBinder<MainFeatureGroup>>();
  childElementBinders.put("Language", new ChildElementBinder<MainFeatureGroup>() { 
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, MainFeatureGroup instance) throws IOException {
          String tmpAttr;

          // The model keeps no attributes of <Language>. In strict mode any attribute whose name
          // does not start with "xmlns" throws, so lang="de" fails while xmlns:x passes. In
          // lenient mode each value is skipped so the reader reaches the text.
          while(reader.hasAttribute()) {
                tmpAttr = reader.nextAttributeName();
                if(config.exceptionOnUnreadXml() && !tmpAttr.startsWith("xmlns")) { // ignore xmlns attributes
                  throw new IOException("Unread attribute '" + tmpAttr + "' at path " + reader.getPath());
                }
                reader.skipAttributeValue();
          }

          // If <Language> appears twice, the second value overwrites the first, so the last one
          // read wins.
          instance.language = reader.nextTextContent(); 
      }
  });


  childElementBinders.put("MainFeatureGroupID", new ChildElementBinder<MainFeatureGroup>() { 
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, MainFeatureGroup instance) throws IOException {
          String tmpAttr;

          while(reader.hasAttribute()) {
                tmpAttr = reader.nextAttributeName();
                if(config.exceptionOnUnreadXml() && !tmpAttr.startsWith("xmlns")) { // ignore xmlns attributes
                  throw new IOException("Unread attribute '" + tmpAttr + "' at path " + reader.getPath());
                }
                reader.skipAttributeValue();
          }

          // The id is stored as the raw text string; no trimming or numeric check happens here.
          instance.mainFeatureGroupId = reader.nextTextContent(); 
      }
  });


  // Features is only a wrapper. Its own text is not stored, and each child inside it is routed
  // through the inner map below.
  childElementBinders.put("Features", new NestedChildElementBinder<MainFeatureGroup>(false) { 
      {
          // Fills the binder map of this nested binder, so <Feature> is the only tag recognised
          // inside <Features>.
          childElementBinders = new HashMap<String, ChildElementBinder<MainFeatureGroup>>();
          childElementBinders.put("Feature", new ChildElementBinder<MainFeatureGroup>() {
              @Override
              public void fromXml(XmlReader reader, TikXmlConfig config, MainFeatureGroup instance) throws IOException {
                  // The list is created on the first item. An empty or absent <Features> therefore
                  // leaves features null, and several <Features> wrappers append to the same list.
                  if (instance.features == null) {
                      instance.features = new ArrayList<com.solsatix.beno.model.Feature>();
                  }
                  // Delegates the item to the Feature adapter registered in the config and appends
                  // the result.
                  instance.features.add(config.getTypeAdapter(Feature.class).fromXml(reader, config));
              }
          });
      }
  });


  childElementBinders.put("LanguageDesc", new ChildElementBinder<MainFeatureGroup>() { 
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, MainFeatureGroup instance) throws IOException {
          String tmpAttr;

          while(reader.hasAttribute()) {
                tmpAttr = reader.nextAttributeName();
                if(config.exceptionOnUnreadXml() && !tmpAttr.startsWith("xmlns")) { // ignore xmlns attributes
                  throw new IOException("Unread attribute '" + tmpAttr + "' at path " + reader.getPath());
                }
                reader.skipAttributeValue();
          }

          instance.languageDesc = reader.nextTextContent(); 
      }
  });


  childElementBinders.put("Name", new ChildElementBinder<MainFeatureGroup>() { 
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, MainFeatureGroup instance) throws IOException {
          String tmpAttr;

          while(reader.hasAttribute()) {
                tmpAttr = reader.nextAttributeName();
                if(config.exceptionOnUnreadXml() && !tmpAttr.startsWith("xmlns")) { // ignore xmlns attributes
                  throw new IOException("Unread attribute '" + tmpAttr + "' at path " + reader.getPath());
                }
                reader.skipAttributeValue();
          }

          instance.name = reader.nextTextContent(); 
      }
  });


  // Uses the same wrapper pattern as Features, here for the language-specific definitions.
  childElementBinders.put("MainFeatureGroupDefinitions", new NestedChildElementBinder<MainFeatureGroup>(false) { 
      {
          childElementBinders = new HashMap<String, ChildElementBinder<MainFeatureGroup>>();
          childElementBinders.put("MainFeatureGroupDefinition", new ChildElementBinder<MainFeatureGroup>() {
              @Override
              public void fromXml(XmlReader reader, TikXmlConfig config, MainFeatureGroup instance) throws IOException {
                  // The list is created lazily, as for features, so after parsing a null list
                  // means no definition items were seen.
                  if (instance.mainFeatureGroupDefinitions == null) {
                      instance.mainFeatureGroupDefinitions = new ArrayList<com.solsatix.beno.model.MainFeatureGroupDefinition>();
                  }
                  instance.mainFeatureGroupDefinitions.add(config.getTypeAdapter(MainFeatureGroupDefinition.class).fromXml(reader, config));
              }
          });
      }
  });



 }

 /**
  * The reader must already be past the element's name. This method consumes attributes and
  * children but leaves the closing tag to the caller, the same way it calls endElement itself
  * after each child binder.
  */
 public MainFeatureGroup fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
  MainFeatureGroup instance = new com.solsatix.beno.model.MainFeatureGroup();
  String tmpAttr;

  // In strict mode the first attribute not starting with "xmlns" aborts the whole parse with an
  // IOException. In lenient mode all attributes are skipped.
  while(reader.hasAttribute()) {
        tmpAttr = reader.nextAttributeName();

        if(config.exceptionOnUnreadXml() && !tmpAttr.startsWith("xmlns")) { // ignore xmlns attributes
                  throw new IOException("Could not map the xml attribute with the name '" + tmpAttr + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
        reader.skipAttributeValue();
  }

  // Children may come in any order because each is looked up by tag. The loop ends when the reader
  // finds neither a child element nor text.
  while(true){

        if(reader.hasElement()){
          reader.beginElement();
          String tagName = reader.nextElementName();

          ChildElementBinder<MainFeatureGroup> childElementBinder = childElementBinders.get(tagName);
          if(childElementBinder != null) {
                // The binder reads the child's content. endElement then consumes that child's
                // closing tag, so the next pass starts at the following sibling.
                childElementBinder.fromXml(reader, config, instance);
                reader.endElement();
          } else {
                // An unknown tag is fatal in strict mode. Otherwise skipRemainingElement drops its
                // whole subtree, so <Extra><X/></Extra> is ignored and parsing continues with the
                // next child.
                if(config.exceptionOnUnreadXml()){
                    throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                      reader.skipRemainingElement();
                }
          }

        }else if (reader.hasTextContent()){

            // Text placed directly inside the group element has no field. Strict mode rejects it
            // and lenient mode skips it.
            if(config.exceptionOnUnreadXml()) {
                throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipTextContent();
            }

        }else break;
  } // endwhile - loop over elements
  return instance;
 }

 /**
  * A null value writes nothing at all, not even an empty element. A non-null elementName replaces
  * the default tag; the list loops below use it to write each item as <Feature> or
  * <MainFeatureGroupDefinition>.
  */
 public void toXml(XmlWriter writer, TikXmlConfig config, MainFeatureGroup value, String elementName) throws IOException {
  if(value != null) {
         if(elementName == null){
            writer.beginElement("MainFeatureGroup");
         }else{
            writer.beginElement(elementName);
         }
   // String fields are written only when non-null, so a null field round-trips as an absent
   // element.
   if(value.language != null) {
    writer.beginElement("Language");
    String tmpValue;
    tmpValue = value.language;
    if(tmpValue != null) {
	  writer.textContent(tmpValue);
    }


    writer.endElement(); 
   } 
   if(value.mainFeatureGroupId != null) {
    writer.beginElement("MainFeatureGroupID");
    String tmpValue;
    tmpValue = value.mainFeatureGroupId;
    if(tmpValue != null) {
	  writer.textContent(tmpValue);
    }


    writer.endElement(); 
   } 
    // Unlike the string fields, this wrapper is written even when features is null, which gives an
    // empty Features element. Reading that element back leaves features null again.
    writer.beginElement("Features");
    List<com.solsatix.beno.model.Feature> tmpList = value.features;
    if(tmpList != null) {
        int size = tmpList.size();
        // Each item goes through the config's Feature adapter under the tag "Feature". That
        // matches the key the nested binder looks up when reading, so the list round-trips.
        for (int i=0; i<size; i++) {
           com.solsatix.beno.model.Feature tmpItem = tmpList.get(i);
            config.getTypeAdapter(com.solsatix.beno.model.Feature.class).toXml(writer, config, tmpItem, "Feature");
        }
    }

    writer.endElement(); 
    // This wrapper is also always written. The output order is Language, MainFeatureGroupID,
    // Features, MainFeatureGroupDefinitions, LanguageDesc, Name; fromXml does not depend on that
    // order because it looks tags up by name.
    writer.beginElement("MainFeatureGroupDefinitions");
    List<com.solsatix.beno.model.MainFeatureGroupDefinition> tmpDefinitionList = value.mainFeatureGroupDefinitions;
    if(tmpDefinitionList != null) {
        int size = tmpDefinitionList.size();
        for (int i=0; i<size; i++) {
           com.solsatix.beno.model.MainFeatureGroupDefinition tmpItem = tmpDefinitionList.get(i);
            config.getTypeAdapter(com.solsatix.beno.model.MainFeatureGroupDefinition.class).toXml(writer, config, tmpItem, "MainFeatureGroupDefinition");
        }
    }

    writer.endElement(); 
   if(value.languageDesc != null) {
    writer.beginElement("LanguageDesc");
    String tmpValue;
    tmpValue = value.languageDesc;
    if(tmpValue != null) {
	  writer.textContent(tmpValue);
    }


    writer.endElement(); 
   } 
   if(value.name != null) {
    writer.beginElement("Name");
    String tmpValue;
    tmpValue = value.name;
    if(tmpValue != null) {
	  writer.textContent(tmpValue);
    }


    writer.endElement(); 
   } 

    // Closes the group element opened at the top; every beginElement above has a matching
    // endElement.
    writer.endElement();
  }

 }

}
