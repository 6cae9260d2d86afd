/*
 * Reads and writes a ProductGroup as XML through the TikXml reader and writer. Three child tags
 * are dispatched through a name-to-binder table built when the adapter is created: GroupProducts,
 * a wrapper whose GroupProduct children are parsed by the GroupProductInfoBasic adapter from
 * config; GroupOrderNo as an int; and ProductGroupName as text. fromXml fills a fresh ProductGroup
 * from whichever children appear, in any order, and toXml writes the same three children back in a
 * fixed order. The two cache fields of ProductGroup are neither read nor written.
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

public class ProductGroup$$TypeAdapter implements TypeAdapter<ProductGroup> {
  private Map<String, ChildElementBinder<ProductGroup>> childElementBinders = new HashMap<String, ChildElementBinder<ProductGroup>>();

  {
    // The wrapper has its own table, so only GroupProduct children inside GroupProducts reach the
    // list binder.
    childElementBinders.put("GroupProducts", new NestedChildElementBinder<ProductGroup>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<ProductGroup>>();
        childElementBinders.put("GroupProduct", new ChildElementBinder<ProductGroup>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
                              ProductGroup object) throws IOException {
                              // The list is created on the first item; without any GroupProduct
                              // child, groupProducts stays null.
                              if(object.groupProducts == null) {
                                  object.groupProducts = new ArrayList<GroupProductInfoBasic>();
                              }
                              // Items are appended in document order.
                              object.groupProducts.add(config.getTypeAdapter(GroupProductInfoBasic.class).fromXml(reader, config));
          }
        });
      }
    });

    childElementBinders.put("GroupOrderNo", new ChildElementBinder<ProductGroup>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
                          ProductGroup object) throws IOException {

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
                        // The reader turns the text into a number, which is stored with a cast to
                        // int. When the element is absent, the field keeps its default of 0.
                        object.groupOrderNo = (int) reader.nextTextContentAsInt();

      }
    });

    childElementBinders.put("ProductGroupName", new ChildElementBinder<ProductGroup>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
                          ProductGroup object) throws IOException {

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
                        // The tag ProductGroupName fills the field groupName.
                        object.groupName = reader.nextTextContent();

      }
    });

  }


  @Override
  public ProductGroup fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
		// In a fresh group, groupName and groupProducts start null and groupOrderNo starts at 0
		// until their elements are read.
		ProductGroup object = new ProductGroup();
			
	    // Reads the attributes
    while (reader.hasAttribute()) {
      String anyAttributeName = reader.nextAttributeName();
			// ProductGroup maps no attributes. In strict mode any attribute that is not xmlns is
			// an error; otherwise every attribute is skipped.
			if (config.exceptionOnUnreadXml() && !anyAttributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '"+anyAttributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
			} else {
        reader.skipAttributeValue();
      }
		}

		// read anyNested xml
		while (true) {
		  
		  if (reader.hasElement()) {
        reader.beginElement();
        String childElementTagName = reader.nextElementName();
        
        // A null lookup means the tag is unknown and is handled below. A known child is closed
        // here after its binder runs.
        ChildElementBinder<ProductGroup> childElementConverter = childElementBinders.get(childElementTagName);
        if (childElementConverter != null) {
          childElementConverter.fromXml(reader, config, object);
          reader.endElement();
        }
        else
        {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <"+childElementTagName+"> at path '"+reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Lenient mode drops the unknown child and its whole subtree, then continues with the
            // next sibling.
            reader.skipRemainingElement();
          }
        }
		  }
      else if (reader.hasTextContent())
      {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      }
      else
      {
        // Nothing is left inside this element, so reading stops; the end tag is not consumed here.
        break;
      }
		}

		return object;
	}

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, ProductGroup object, String elementName) throws IOException {
  	// the object is null thus we will not write anything here
    if (object == null) {
      return;
    }

 
    // write the tag's name
    if (elementName == null) {
      // A null elementName falls back to ProductGroup.
      writer.beginElement("ProductGroup");
    } else {
      writer.beginElement(elementName);
    }
	
    // The wrapper is always written. A null groupProducts becomes an empty GroupProducts element,
    // which reads back as null.
    writer.beginElement("GroupProducts");
		
		List<GroupProductInfoBasic> list0 = object.groupProducts;
		if (list0 != null) {
  			for (int i = 0, size = list0.size(); i < size; i++) {
    			GroupProductInfoBasic item0 = list0.get(i);
       		config.getTypeAdapter(GroupProductInfoBasic.class).toXml(writer, config, item0, "GroupProduct");
    		}
		}
		writer.endElement();
			
    // As a primitive, GroupOrderNo has no null check and is always written. A group that never had
    // it set writes 0 and reads back as 0.
    writer.beginElement("GroupOrderNo");
     writer.textContent(object.groupOrderNo);
    writer.endElement();
    
	
	 // The name is left out entirely when null, so reading it back leaves groupName null again.
	 if(object.groupName != null) {
        writer.beginElement("ProductGroupName");
             
        String __value = object.groupName;
        if (__value != null) {
          writer.textContent(__value);
        }
        writer.endElement();
    } 

    
  // end the tag by the object's name or the given tag name
    writer.endElement();
  }

}
