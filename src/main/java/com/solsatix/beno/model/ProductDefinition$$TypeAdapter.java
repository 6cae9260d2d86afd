/*
 * Maps a ProductDefinition to and from XML using the TikXml reader, writer and type-adapter API.
 * An instance initializer fills a table from child tag name to binder. fromXml walks the current
 * element's attributes and children and hands each known child to its binder, which either sets
 * one field or appends one item to a list on the object being built. Keyword, ProductLink and
 * Feature items are parsed and written by the adapters that config returns for those classes.
 * toXml writes the fields back in a fixed order inside one enclosing element, which it both opens
 * and closes.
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

public class ProductDefinition$$TypeAdapter implements TypeAdapter<ProductDefinition> {
  /**
   * Tag name to binder for each direct child of a ProductDefinition element; the initializer below
   * fills it once per adapter instance, and after that it is only read.
   */
  private Map<String, ChildElementBinder<ProductDefinition>> childElementBinders = new HashMap<String, ChildElementBinder<ProductDefinition>>();

  {
    // Text-only child: its attributes are consumed first so that the reader is positioned at the
    // text, and then the text is stored in the field. The other plain-text binders below follow
    // the same steps.
    childElementBinders.put("ProductLanguage", new ChildElementBinder<ProductDefinition>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
                          ProductDefinition object) throws IOException {

                        // Reads the attributes
                        while (reader.hasAttribute()) {
                          String anyAttributeName = reader.nextAttributeName();
                          // Attributes whose names start with xmlns are always skipped, so
                          // namespace declarations never raise the error. Any other attribute
                          // throws only when exceptionOnUnreadXml is on (strict mode) and is
                          // skipped otherwise (lenient mode).
                          if (config.exceptionOnUnreadXml() && !anyAttributeName.startsWith("xmlns")) {
                            throw new IOException(
                                "Unread attribute '" + anyAttributeName + "' at path " + reader.getPath());
                          } else {
                            reader.skipAttributeValue();
                          }
                        }
                        // If the element appears twice, the later text replaces the earlier one.
                        object.productLanguage = reader.nextTextContent();

      }
    });

    childElementBinders.put("ProductShortName", new ChildElementBinder<ProductDefinition>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
                          ProductDefinition object) throws IOException {

                        // Reads the attributes
                        while (reader.hasAttribute()) {
                          String anyAttributeName = reader.nextAttributeName();
                          if (config.exceptionOnUnreadXml() && !anyAttributeName.startsWith("xmlns")) {
                            throw new IOException(
                                "Unread attribute '" + anyAttributeName + "' at path " + reader.getPath());
                          } else {
                            reader.skipAttributeValue();
                          }
                        }
                        object.productShortName = reader.nextTextContent();

      }
    });

    // ProductKeywords is only a wrapper: its own inner table maps each ProductKeyword child to a
    // binder that adds one item to productKeywords.
    childElementBinders.put("ProductKeywords", new NestedChildElementBinder<ProductDefinition>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<ProductDefinition>>();
        childElementBinders.put("ProductKeyword", new ChildElementBinder<ProductDefinition>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              ProductDefinition object) throws IOException {
                              // The list is created on the first item, so a wrapper with no
                              // ProductKeyword children, or no wrapper at all, leaves
                              // productKeywords null rather than empty.
                              if(object.productKeywords == null) {
                                  object.productKeywords = new ArrayList<Keyword>();
                              }
                              // Parsing the item is handed to the Keyword adapter from config.
                              // Items are appended in document order, and a repeated wrapper keeps
                              // adding to the same list.
                              object.productKeywords.add(config.getTypeAdapter(Keyword.class).fromXml(reader, config));
          }
        });
      }
    });

    childElementBinders.put("ProductDesc", new ChildElementBinder<ProductDefinition>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
                          ProductDefinition object) throws IOException {

                        // Reads the attributes
                        while (reader.hasAttribute()) {
                          String anyAttributeName = reader.nextAttributeName();
                          if (config.exceptionOnUnreadXml() && !anyAttributeName.startsWith("xmlns")) {
                            throw new IOException(
                                "Unread attribute '" + anyAttributeName + "' at path " + reader.getPath());
                          } else {
                            reader.skipAttributeValue();
                          }
                        }
                        object.productDesc = reader.nextTextContent();

      }
    });

    // Same wrapper pattern for ProductLinks: each ProductLink child becomes one entry in
    // productLinks, built by that class's adapter.
    childElementBinders.put("ProductLinks", new NestedChildElementBinder<ProductDefinition>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<ProductDefinition>>();
        childElementBinders.put("ProductLink", new ChildElementBinder<ProductDefinition>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              ProductDefinition object) throws IOException {
                              if(object.productLinks == null) {
                                  object.productLinks = new ArrayList<ProductLink>();
                              }
                              object.productLinks.add(config.getTypeAdapter(ProductLink.class).fromXml(reader, config));
          }
        });
      }
    });

    // The Features wrapper fills productFeatures, whose field name differs from the tag; each
    // Feature child adds one entry.
    childElementBinders.put("Features", new NestedChildElementBinder<ProductDefinition>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<ProductDefinition>>();
        childElementBinders.put("Feature", new ChildElementBinder<ProductDefinition>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              ProductDefinition object) throws IOException {
                              if(object.productFeatures == null) {
                                  object.productFeatures = new ArrayList<Feature>();
                              }
                              object.productFeatures.add(config.getTypeAdapter(Feature.class).fromXml(reader, config));
          }
        });
      }
    });

    childElementBinders.put("ProductFullName", new ChildElementBinder<ProductDefinition>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
                          ProductDefinition object) throws IOException {

                        // Reads the attributes
                        while (reader.hasAttribute()) {
                          String anyAttributeName = reader.nextAttributeName();
                          if (config.exceptionOnUnreadXml() && !anyAttributeName.startsWith("xmlns")) {
                            throw new IOException(
                                "Unread attribute '" + anyAttributeName + "' at path " + reader.getPath());
                          } else {
                            reader.skipAttributeValue();
                          }
                        }
                        object.productFullName = reader.nextTextContent();

      }
    });

    childElementBinders.put("ProductLanguageDesc", new ChildElementBinder<ProductDefinition>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
                          ProductDefinition object) throws IOException {

                        // Reads the attributes
                        while (reader.hasAttribute()) {
                          String anyAttributeName = reader.nextAttributeName();
                          if (config.exceptionOnUnreadXml() && !anyAttributeName.startsWith("xmlns")) {
                            throw new IOException(
                                "Unread attribute '" + anyAttributeName + "' at path " + reader.getPath());
                          } else {
                            reader.skipAttributeValue();
                          }
                        }
                        object.productLanguageDesc = reader.nextTextContent();

      }
    });

  }


  @Override
  public ProductDefinition fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
		// Fields start at their Java defaults and are set only by the binders for elements that
		// are actually present, so a missing element leaves its field null.
		ProductDefinition object = new ProductDefinition();
			
	    // Reads the attributes
    while (reader.hasAttribute()) {
      String anyAttributeName = reader.nextAttributeName();
			// ProductDefinition maps no attributes, so every attribute other than an xmlns one is
			// unread here: strict mode throws and lenient mode skips it.
			if (config.exceptionOnUnreadXml() && !anyAttributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '"+anyAttributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
			} else {
        reader.skipAttributeValue();
      }
		}

		// read anyNested xml
		while (true) {
		  
		  // Each pass handles one child node. The loop ends when the reader has neither a child
		  // element nor text left inside this element.
		  if (reader.hasElement()) {
        reader.beginElement();
        String childElementTagName = reader.nextElementName();
        
        // Lookup is by tag name, so children may arrive in any order; for example, ProductDesc
        // before ProductLanguage is read the same as the reverse order.
        ChildElementBinder<ProductDefinition> childElementConverter = childElementBinders.get(childElementTagName);
        if (childElementConverter != null) {
          childElementConverter.fromXml(reader, config, object);
          // The binders shown read the child's content without closing it, so the child is closed
          // here before the next sibling is read.
          reader.endElement();
        }
        else
        {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <"+childElementTagName+"> at path '"+reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Lenient mode drops the unknown child together with all its content, and the loop
            // moves on to the next sibling.
            reader.skipRemainingElement();
          }
        }
		  }
      else if (reader.hasTextContent())
      {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // Text placed directly inside ProductDefinition has no field to go to; lenient mode
          // discards it.
          reader.skipTextContent();
        }
      }
      else
      {
        // With no child and no text left, the content is done; this method does not consume the
        // element's own end tag.
        break;
      }
		}

		return object;
	}

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, ProductDefinition object, String elementName) throws IOException {
  	// the object is null thus we will not write anything here
    if (object == null) {
      return;
    }

 
    // write the tag's name
    if (elementName == null) {
      // The caller's elementName wins; null falls back to ProductDefinition.
      writer.beginElement("ProductDefinition");
    } else {
      writer.beginElement(elementName);
    }
	
	
	 // Plain-text fields are written only when non-null, so a field that was never read is left
	 // out rather than written as an empty element.
	 if(object.productLanguage != null) {
        writer.beginElement("ProductLanguage");
             
        String __value = object.productLanguage;
        if (__value != null) {
          writer.textContent(__value);
        }
        writer.endElement();
    } 

    
	 if(object.productShortName != null) {
        writer.beginElement("ProductShortName");
             
        String __value = object.productShortName;
        if (__value != null) {
          writer.textContent(__value);
        }
        writer.endElement();
    } 

    // Unlike the text fields, each list wrapper is always written. A null productKeywords gives an
    // empty ProductKeywords element, which fromXml reads back as null, because no item ever
    // triggers the list's creation.
    writer.beginElement("ProductKeywords");
		
		List<Keyword> list0 = object.productKeywords;
		if (list0 != null) {
  			for (int i = 0, size = list0.size(); i < size; i++) {
    			Keyword item0 = list0.get(i);
       		// Each item is written by the Keyword adapter under the tag ProductKeyword, the same
       		// tag the reading side looks up inside the wrapper.
       		config.getTypeAdapter(Keyword.class).toXml(writer, config, item0, "ProductKeyword");
    		}
		}
		writer.endElement();
			
    writer.beginElement("ProductLinks");
		
		List<ProductLink> list1 = object.productLinks;
		if (list1 != null) {
  			for (int i = 0, size = list1.size(); i < size; i++) {
    			ProductLink item1 = list1.get(i);
       		config.getTypeAdapter(ProductLink.class).toXml(writer, config, item1, "ProductLink");
    		}
		}
		writer.endElement();
			
    // The Features wrapper carries productFeatures, and each entry is written under the tag
    // Feature.
    writer.beginElement("Features");
		
		List<Feature> list2 = object.productFeatures;
		if (list2 != null) {
  			for (int i = 0, size = list2.size(); i < size; i++) {
    			Feature item2 = list2.get(i);
       		config.getTypeAdapter(Feature.class).toXml(writer, config, item2, "Feature");
    		}
		}
		writer.endElement();
			
	
	 // Write order is fixed and differs from the field order in the model. Reading does not depend
	 // on it, because children are dispatched by tag name.
	 if(object.productDesc != null) {
        writer.beginElement("ProductDesc");
             
        String __value = object.productDesc;
        if (__value != null) {
          writer.textContent(__value);
        }
        writer.endElement();
    } 

    
	 if(object.productFullName != null) {
        writer.beginElement("ProductFullName");
             
        String __value = object.productFullName;
        if (__value != null) {
          writer.textContent(__value);
        }
        writer.endElement();
    } 

    
	 if(object.productLanguageDesc != null) {
        writer.beginElement("ProductLanguageDesc");
             
        String __value = object.productLanguageDesc;
        if (__value != null) {
          writer.textContent(__value);
        }
        writer.endElement();
    } 

    
  // end the tag by the object's name or the given tag name
    writer.endElement();
  }

}
