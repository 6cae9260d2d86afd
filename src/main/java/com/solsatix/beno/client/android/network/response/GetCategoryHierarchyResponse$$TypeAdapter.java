/*
 * Converts between a GetCategoryHierarchyResponse XML element and its object through Tik XML's
 * reader and writer. The root map sends the four status strings to simple text binders and
 * <CategoryHierarchy> to a nested binder. Inside it, <ParentCategory> is read as one Category, and
 * a further nested <Categories> binder collects each <Category> into a list. Every Category is
 * delegated to the adapter the config returns for that class. fromXml matches children by name in
 * any order, while toXml writes them in a fixed order.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.Category;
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

public class GetCategoryHierarchyResponse$$TypeAdapter implements TypeAdapter<GetCategoryHierarchyResponse> {
  /**
   * Only the root's direct children are keys here. The hierarchy's contents are resolved through
   * the nested maps registered below.
   */
  private Map<String, ChildElementBinder<GetCategoryHierarchyResponse>> childElementBinders = new HashMap<String, ChildElementBinder<GetCategoryHierarchyResponse>>();

  public GetCategoryHierarchyResponse$$TypeAdapter() {
    // Two levels of nesting follow the paths CategoryHierarchy and CategoryHierarchy/Categories.
    // Each nested binder replaces its map in its initializer, so it matches only its own children.
    childElementBinders.put("CategoryHierarchy", new NestedChildElementBinder<GetCategoryHierarchyResponse>(false) {
      {
		childElementBinders = new HashMap<String, ChildElementBinder<GetCategoryHierarchyResponse>>();
		childElementBinders.put("ParentCategory", new ChildElementBinder<GetCategoryHierarchyResponse>() {
        	@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, GetCategoryHierarchyResponse value) throws IOException {
				// This is a single object, so a second <ParentCategory> overwrites the first
				// instead of being added.
				value.parentCategory = config.getTypeAdapter(Category.class).fromXml(reader, config);
        	}
		});
		childElementBinders.put("Categories", new NestedChildElementBinder<GetCategoryHierarchyResponse>(false) {
          {
			childElementBinders = new HashMap<String, ChildElementBinder<GetCategoryHierarchyResponse>>();
			childElementBinders.put("Category", new ChildElementBinder<GetCategoryHierarchyResponse>() {
            	@Override
				public void fromXml(XmlReader reader, TikXmlConfig config, GetCategoryHierarchyResponse value) throws IOException {
					// The list is created on the first <Category>. An empty <Categories/> leaves
					// categories null, and two <Category> children give a two-item list in
					// document order.
					if(value.categories == null){
						value.categories = new ArrayList<Category>();
					}
					value.categories.add(config.getTypeAdapter(Category.class).fromXml(reader, config));
            	}
			});
		  }
        
        });
	  }
    
    });
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetCategoryHierarchyResponse>() {
    	@Override
		public void fromXml(XmlReader reader, TikXmlConfig config, GetCategoryHierarchyResponse value) throws IOException {
		    // Attributes on a status element are never mapped. Names starting with xmlns are
		    // skipped, and any other name throws when exceptionOnUnreadXml is on and is skipped
		    // otherwise.
		    while (reader.hasAttribute()) {
		    String name = reader.nextAttributeName();
		    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
		      reader.skipAttributeValue();
		    }
		    value.ErrorDescription = reader.nextTextContent();
    	}
	});
    childElementBinders.put("Ack", new ChildElementBinder<GetCategoryHierarchyResponse>() {
    	@Override
		public void fromXml(XmlReader reader, TikXmlConfig config, GetCategoryHierarchyResponse value) throws IOException {
		    while (reader.hasAttribute()) {
		    String name = reader.nextAttributeName();
		    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
		      reader.skipAttributeValue();
		    }
		    value.Ack = reader.nextTextContent();
    	}
	});
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetCategoryHierarchyResponse>() {
    	@Override
		public void fromXml(XmlReader reader, TikXmlConfig config, GetCategoryHierarchyResponse value) throws IOException {
		    while (reader.hasAttribute()) {
		    String name = reader.nextAttributeName();
		    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
		      reader.skipAttributeValue();
		    }
		    value.ErrorCode = reader.nextTextContent();
    	}
	});
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetCategoryHierarchyResponse>() {
    	@Override
		public void fromXml(XmlReader reader, TikXmlConfig config, GetCategoryHierarchyResponse value) throws IOException {
		    while (reader.hasAttribute()) {
		    String name = reader.nextAttributeName();
		    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
		      reader.skipAttributeValue();
		    }
		    value.IdentityNo = reader.nextTextContent();
    	}
	});
  }

  @Override
  public GetCategoryHierarchyResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GetCategoryHierarchyResponse value = new GetCategoryHierarchyResponse();
    // Same rule for root attributes: only xmlns-prefixed ones pass in strict mode.
    while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            reader.skipAttributeValue();
    }

    // Reads until neither a child element nor text remains. A matched child is closed with
    // endElement after its binder runs. An unknown tag throws in strict mode and otherwise goes to
    // skipRemainingElement instead.
    while(true) {
            if(reader.hasElement()){
                    reader.beginElement();
                    String elementName = reader.nextElementName();
                    ChildElementBinder<GetCategoryHierarchyResponse> binder = childElementBinders.get(elementName);
                    if (binder != null) {
                            binder.fromXml(reader, config, value);
                            reader.endElement();
                    }else{
                            if(config.exceptionOnUnreadXml()) throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                            reader.skipRemainingElement();				
                    }
            }else if (reader.hasTextContent()) {
                            if(config.exceptionOnUnreadXml()){
                                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                            }else{
                                    reader.skipTextContent();
                            }
            }else{
            break;
            }
    }
    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetCategoryHierarchyResponse value, String elementName) throws IOException {
    // A null object produces no output at all.
    if(value == null) return;
    if (elementName == null) {
      writer.beginElement("GetCategoryHierarchyResponse");
    } else {
      writer.beginElement(elementName);
    }
    // The <CategoryHierarchy> wrapper is written even when both of its fields are null.
    // ParentCategory appears only when set, and it comes before Categories.
    writer.beginElement("CategoryHierarchy");
    if (value.parentCategory != null) {
      config.getTypeAdapter(Category.class).toXml(writer, config, value.parentCategory, "ParentCategory");
    }
    writer.beginElement("Categories");
    // A null list still writes an empty <Categories/>. Reading that back keeps categories null,
    // because the list is only made on the first <Category>.
    List<Category> valueList = value.categories;
    if(valueList != null) {
      int size = valueList.size();
      for (int i = 0; i < size; i++) {
        Category arrayItem = valueList.get(i);
        config.getTypeAdapter(Category.class).toXml(writer, config, arrayItem, "Category");
      }
    }
    // The first endElement closes <Categories> and the second closes <CategoryHierarchy>. Dropping
    // either one would nest the status elements inside the hierarchy.
    writer.endElement();
    writer.endElement();
    // A null status string is left out rather than written as an empty element.
    if (value.ErrorDescription != null) {
    writer.beginElement("ErrorDescription");
    String valueText = value.ErrorDescription;
    if(valueText != null){
            writer.textContent(valueText);
    }
    writer.endElement();
    }
    if (value.Ack != null) {
    writer.beginElement("Ack");
    String valueText = value.Ack;
    if(valueText != null){
            writer.textContent(valueText);
    }
    writer.endElement();
    }
    if (value.ErrorCode != null) {
    writer.beginElement("ErrorCode");
    String valueText = value.ErrorCode;
    if(valueText != null){
            writer.textContent(valueText);
    }
    writer.endElement();
    }
    if (value.IdentityNo != null) {
    writer.beginElement("IdentityNo");
    String valueText = value.IdentityNo;
    if(valueText != null){
            writer.textContent(valueText);
    }
    writer.endElement();
    }
    // Closes the root element opened under either the default name or the given one.
    writer.endElement();
  }
}
