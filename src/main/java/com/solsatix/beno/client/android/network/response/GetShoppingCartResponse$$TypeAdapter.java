/*
 * Converts GetShoppingCartResponse objects to and from XML through TikXml. Reading consumes the
 * root attributes, then sends each child element to a binder chosen by tag name. Most binders
 * store text in the inherited string fields. The ShoppingCart binder instead hands the reader to
 * the ShoppingCart adapter registered in the config, which parses that nested element. Writing
 * mirrors this: string fields become text elements, and the cart is written by that same adapter
 * under the ShoppingCart tag. When exceptionOnUnreadXml is set, unmapped attributes, elements or
 * text throw an IOException.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.ShoppingCart;
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GetShoppingCartResponse$$TypeAdapter implements TypeAdapter<GetShoppingCartResponse> {
  /**
   * Maps child tag names to binders. Lookup is exact and case-sensitive, and an unmatched tag goes
   * to the unknown-element branch in fromXml.
   */
  private Map<String, ChildElementBinder<GetShoppingCartResponse>> childElementBinders = new HashMap<String, ChildElementBinder<GetShoppingCartResponse>>();

  public GetShoppingCartResponse$$TypeAdapter() {
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetShoppingCartResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetShoppingCartResponse viewModel) throws IOException {

        // Consumes the element's attributes before its text can be read. A non-xmlns attribute
        // fails only in strict mode.
        while(reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        viewModel.ErrorDescription = reader.nextTextContent();
      }

    });
    childElementBinders.put("ShoppingCart", new ChildElementBinder<GetShoppingCartResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetShoppingCartResponse viewModel) throws IOException {
        // Unlike the text binders, this one leaves the attributes and child elements to the
        // ShoppingCart adapter. The reader must return positioned at the cart's end so that the
        // loop's endElement closes it. A second ShoppingCart element replaces the first.
        viewModel.shoppingCart =  config.getTypeAdapter(ShoppingCart.class).fromXml(reader, config);
      }

    });
    childElementBinders.put("Ack", new ChildElementBinder<GetShoppingCartResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetShoppingCartResponse viewModel) throws IOException {

        while(reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // Uses the same attribute rule as above; a repeated Ack keeps only the last value.
        viewModel.Ack = reader.nextTextContent();
      }

    });
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetShoppingCartResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetShoppingCartResponse viewModel) throws IOException {

        while(reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        viewModel.ErrorCode = reader.nextTextContent();
      }

    });
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetShoppingCartResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, GetShoppingCartResponse viewModel) throws IOException {

        while(reader.hasAttribute()) {
          String attrName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attrName + "' at path "+reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        viewModel.IdentityNo = reader.nextTextContent();
      }

    });
  }

  @Override
  public GetShoppingCartResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // A new object per call, filled in the order the child elements appear.
    GetShoppingCartResponse viewModel = new GetShoppingCartResponse();

    // No root attribute is mapped to a field, so strict mode rejects any that is not an xmlns
    // declaration.
    while(reader.hasAttribute()) {
      String attrName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attrName + "' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // Runs until the root has no more child elements or text, then returns the filled object.
    // Example:
    // <GetShoppingCartResponse><ShoppingCart>…</ShoppingCart><Ack>y</Ack></GetShoppingCartResponse>
    // runs the cart binder, then the Ack binder, and returns.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String childElementName = reader.nextElementName();
        ChildElementBinder<GetShoppingCartResponse> childElementBinder = childElementBinders.get(childElementName);

        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, viewModel);
          // Closes the child after its binder so that the next iteration starts at the following
          // sibling.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()){
          throw new IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '"+reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // Skips an unknown child and all of its descendants together.
          reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Text placed directly inside the root cannot be mapped.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        return viewModel;
      }
    }
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetShoppingCartResponse viewModel, String elementName) throws IOException {
    // Writes nothing for a null object.
    if (viewModel == null) { return; }

    // Uses the class's own tag unless the caller passes one.
    if (elementName == null) {
      writer.beginElement("GetShoppingCartResponse");
    } else {
      writer.beginElement(elementName);
    }

    if(viewModel.ErrorDescription != null) {
      writer.beginElement("ErrorDescription");
      String valueToWrite = viewModel.ErrorDescription;

      if(valueToWrite != null) {
        writer.textContent(valueToWrite);
      }

      writer.endElement();
    }

    // Passing "ShoppingCart" as the tag makes the nested adapter write that name. A null cart is
    // left out, so it reads back as null.
    if(viewModel.shoppingCart != null) {
      config.getTypeAdapter(ShoppingCart.class).toXml(writer, config,  viewModel.shoppingCart, "ShoppingCart");

    }

    if(viewModel.Ack != null) {
      writer.beginElement("Ack");
      String valueToWrite = viewModel.Ack;

      if(valueToWrite != null) {
        writer.textContent(valueToWrite);
      }

      writer.endElement();
    }

    if(viewModel.ErrorCode != null) {
      writer.beginElement("ErrorCode");
      String valueToWrite = viewModel.ErrorCode;

      if(valueToWrite != null) {
        writer.textContent(valueToWrite);
      }

      writer.endElement();
    }

    if(viewModel.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      String valueToWrite = viewModel.IdentityNo;

      if(valueToWrite != null) {
        writer.textContent(valueToWrite);
      }

      writer.endElement();
    }

    // Closes the root after all field elements have closed their own tags.
    writer.endElement();
  }
}
