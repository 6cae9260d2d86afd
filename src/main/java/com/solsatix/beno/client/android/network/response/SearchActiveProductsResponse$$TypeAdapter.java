/*
 * Converts a SearchActiveProductsResponse to and from XML with TikXml. Besides flat text fields,
 * it handles two wrapper elements, Products and ServiceList. Their repeated children are parsed by
 * the adapters the config holds for ProductInfoBasic and OrganizationService, and the results are
 * appended to lists. Reading dispatches each child tag of the response through a name-to-binder
 * table, and each wrapper binder has its own inner table for its item tags. Writing always emits
 * both wrapper elements, empty when their list is null, but emits a string field only when it is
 * not null.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.ProductInfoBasic;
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

public class SearchActiveProductsResponse$$TypeAdapter implements TypeAdapter<SearchActiveProductsResponse> {

  /**
   * The top-level tag table. Its two wrapper entries are nested binders that look up their item
   * tags in a separate table of their own.
   */
  private Map<String, ChildElementBinder<SearchActiveProductsResponse>> childElementBinders = new HashMap<String, ChildElementBinder<SearchActiveProductsResponse>>();

  {
     // Same attribute rule as the other text binders: xmlns declarations are skipped, other
     // attributes throw in strict mode and are skipped in lenient mode. After that the text is
     // read.
     childElementBinders.put("ErrorDescription", new ChildElementBinder<SearchActiveProductsResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SearchActiveProductsResponse object)throws IOException {
          while(reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && attributeName.startsWith("xmlns")== false) {
                  throw new IOException("Unread attribute \'" +attributeName + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
          }
        object.ErrorDescription = reader.nextTextContent();
      }
    });
     // Inside this anonymous subclass, childElementBinders names the nested binder's own table.
     // That is why assigning a new map here leaves the adapter's top-level table intact. Each
     // <Product> child of <Products> is handed to the inner binder, and the wrapper itself maps to
     // no field.
     childElementBinders.put("Products",new NestedChildElementBinder<SearchActiveProductsResponse>(false){ 
        { childElementBinders = new HashMap<String,ChildElementBinder<SearchActiveProductsResponse>>();
            childElementBinders.put("Product", new ChildElementBinder<SearchActiveProductsResponse>() {

              @Override
              public void fromXml(XmlReader reader, TikXmlConfig config, SearchActiveProductsResponse object) throws IOException {
                // The list is created on the first item. A response whose wrapper holds no items
                // therefore keeps a null list, not an empty one.
                if (object.productInfoBasicList == null) {
                    object.productInfoBasicList = new ArrayList<ProductInfoBasic>();
                }
                // The item is parsed by the adapter the config holds for ProductInfoBasic. That
                // adapter reads the item's attributes and children itself, so this binder does not
                // drain attributes first. Example: three <Product> elements inside <Products> give
                // a list of size 3, in document order.
                object.productInfoBasicList.add((ProductInfoBasic) config.getTypeAdapter(ProductInfoBasic.class).fromXml(reader, config));
              }
            }); }});
     // Same wrapper pattern for <ServiceList>: each <Service> item becomes an OrganizationService
     // appended to object.services.
     childElementBinders.put("ServiceList",new NestedChildElementBinder<SearchActiveProductsResponse>(false){ 
        { childElementBinders = new HashMap<String,ChildElementBinder<SearchActiveProductsResponse>>();
            childElementBinders.put("Service", new ChildElementBinder<SearchActiveProductsResponse>() {

              @Override
              public void fromXml(XmlReader reader, TikXmlConfig config, SearchActiveProductsResponse object) throws IOException {
                if (object.services == null) {
                    object.services = new ArrayList<OrganizationService>();
                }
                object.services.add((OrganizationService) config.getTypeAdapter(OrganizationService.class).fromXml(reader, config));
              }
            }); }});
     childElementBinders.put("Ack", new ChildElementBinder<SearchActiveProductsResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SearchActiveProductsResponse object)throws IOException {
          while(reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && attributeName.startsWith("xmlns")== false) {
                  throw new IOException("Unread attribute \'" +attributeName + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
          }
        object.Ack = reader.nextTextContent();
      }
    });
     childElementBinders.put("ErrorCode", new ChildElementBinder<SearchActiveProductsResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SearchActiveProductsResponse object)throws IOException {
          while(reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && attributeName.startsWith("xmlns")== false) {
                  throw new IOException("Unread attribute \'" +attributeName + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
          }
        object.ErrorCode = reader.nextTextContent();
      }
    });
     childElementBinders.put("IdentityNo", new ChildElementBinder<SearchActiveProductsResponse>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SearchActiveProductsResponse object)throws IOException {
          while(reader.hasAttribute()) {
              String attributeName = reader.nextAttributeName();
              if (config.exceptionOnUnreadXml() && attributeName.startsWith("xmlns")== false) {
                  throw new IOException("Unread attribute \'" +attributeName + "\' at path " + reader.getPath());
              }
              reader.skipAttributeValue();
          }
        object.IdentityNo = reader.nextTextContent();
      }
    });
  }

  /**
   * Same contract as for the other responses: the reader starts just inside the response's opening
   * tag, and the method returns before the closing tag. List fields stay null unless at least one
   * item element was read.
   */
  @Override
  public SearchActiveProductsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException{
    SearchActiveProductsResponse object = new SearchActiveProductsResponse();
    while(reader.hasAttribute()) {
        String attributeName = reader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && attributeName.startsWith("xmlns")== false) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath()
             + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
              + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
        reader.skipAttributeValue();
    }
    // Loops until neither a child element nor text remains. For a wrapper child, the nested binder
    // consumes the wrapper's whole content before endElement closes it.
    while (true) {
        if (reader.hasElement() ) {
              reader.beginElement();
              String childElementName = reader.nextElementName();
              // Example: <Products> maps to the nested binder, which then reads the <Product>
              // children. A <Product> placed directly under the root is not in this table, so it
              // is rejected or skipped.
              ChildElementBinder<SearchActiveProductsResponse> binder = childElementBinders.get(childElementName);
              if (binder != null) {
                binder.fromXml(reader, config, object);
                reader.endElement();
              } else if (config.exceptionOnUnreadXml()) {
                throw new IOException(
                    "Could not map the xml element with the tag name <" + childElementName + "> at path '"
                    + reader.getPath() + "' to java class. "
                    + "Have you annotated such a field in your java class to map this xml attribute? "
                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                );
              } else {
                // Lenient mode skips an unknown child together with its whole subtree.
                reader.skipRemainingElement();
              }
        } else if(reader.hasTextContent()) {
            if(config.exceptionOnUnreadXml()) {
                  throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. "
                  + "Have you annotated such a field in your java class to map the xml element's text content? "
                  + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                // Loose text directly under the root has no field, so lenient mode drops it.
                reader.skipTextContent();
            }
        } else {
            break;
        }
    }
    return object;
  }

  /**
   * Writes nothing for a null object. The root tag is elementName when one is given, and
   * SearchActiveProductsResponse otherwise.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, SearchActiveProductsResponse object,String elementName) throws IOException {
    if(object == null) {
        return;
    } 
    if (elementName == null) { 
        writer.beginElement("SearchActiveProductsResponse");
    } else {
        writer.beginElement(elementName);
    }
    if( object.ErrorDescription!= null) {
        writer.beginElement("ErrorDescription");
        String ErrorDescription = object.ErrorDescription;
        if (ErrorDescription != null) {
            writer.textContent(ErrorDescription);
        }
        writer.endElement();
    }
    // The Products wrapper is written even when the list is null or empty, which gives an empty
    // element. Reading that back yields a null list, because the list is only created when the
    // first item arrives.
    writer.beginElement("Products");
    List<ProductInfoBasic> productInfoBasicList = object.productInfoBasicList;
    if (productInfoBasicList != null) {
        // Each item is written under the tag Product, which is the name the reading side's inner
        // table looks for. Items are written in list order.
        for (int i = 0, size = productInfoBasicList.size(); i < size; i++) {
            ProductInfoBasic productInfoBasic = productInfoBasicList.get(i);
            config.getTypeAdapter(ProductInfoBasic.class).toXml(writer, config, productInfoBasic, "Product");
        }
    }
    writer.endElement();
    // Same as Products: the ServiceList wrapper is always written, and each service goes under the
    // tag Service.
    writer.beginElement("ServiceList");
    List<OrganizationService> services = object.services;
    if (services != null) {
        for (int i = 0, size = services.size(); i < size; i++) {
            OrganizationService organizationService = services.get(i);
            config.getTypeAdapter(OrganizationService.class).toXml(writer, config, organizationService, "Service");
        }
    }
    writer.endElement();
    if( object.Ack!= null) {
        writer.beginElement("Ack");
        String Ack = object.Ack;
        if (Ack != null) {
            writer.textContent(Ack);
        }
        writer.endElement();
    }
    if( object.ErrorCode!= null) {
        writer.beginElement("ErrorCode");
        String ErrorCode = object.ErrorCode;
        if (ErrorCode != null) {
            writer.textContent(ErrorCode);
        }
        writer.endElement();
    }
    if( object.IdentityNo!= null) {
        writer.beginElement("IdentityNo");
        String IdentityNo = object.IdentityNo;
        if (IdentityNo != null) {
            writer.textContent(IdentityNo);
        }
        writer.endElement();
    }
    // Closes the root element opened at the top.
    writer.endElement();
  }
}
