/*
 * Converts between XML and BaseCreditCardListResponse objects for the TikXml library. The
 * constructor builds a map from child tag name to binder. fromXml walks the element's children,
 * hands each known tag to its binder and fills one new object, while toXml writes the fields back
 * in a fixed order. Four binders store text into string fields, and a nested binder collects each
 * <CreditCard> under <CreditCards> into creditCardList through the CreditCard adapter taken from
 * the config. When config.exceptionOnUnreadXml() is on, unknown attributes, tags or loose text
 * raise IOException; when it is off, they are skipped.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.CreditCard;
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

public class BaseCreditCardListResponse$$TypeAdapter implements TypeAdapter<BaseCreditCardListResponse> {

  /**
   * Maps a child tag name to its binder; it is filled once in the constructor and afterwards only
   * read by fromXml.
   */
  private Map<String, ChildElementBinder<BaseCreditCardListResponse>> childElementBinders;

  public BaseCreditCardListResponse$$TypeAdapter() {
    childElementBinders = new HashMap<>();
    // Each text binder follows the same pattern: consume the tag's attributes, then assign its
    // text. A repeated tag overwrites the earlier value, so the last occurrence wins.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<BaseCreditCardListResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, BaseCreditCardListResponse baseCreditCardListResponse) throws IOException {
        
        // take care of xml attributes if there are some
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml()) {
            // Namespace declarations such as xmlns or xmlns:x pass even in strict mode, because
            // startsWith matches both forms.
            if (!attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            }
          }
          reader.skipAttributeValue();
        }

        baseCreditCardListResponse.ErrorDescription = reader.nextTextContent();
      }
    });
    // <CreditCards> is a wrapper with no field of its own. Its children are matched by the map set
    // up in the block below, mirroring the @Path("CreditCards") on creditCardList.
    childElementBinders.put("CreditCards", new NestedChildElementBinder<BaseCreditCardListResponse>(false) {
      
     {

          childElementBinders = new HashMap<>();
          childElementBinders.put("CreditCard", new ChildElementBinder<BaseCreditCardListResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, BaseCreditCardListResponse baseCreditCardListResponse) throws IOException {
             
             // The list is created only on the first <CreditCard>, so an empty or absent
             // <CreditCards> leaves creditCardList null rather than empty.
             if (baseCreditCardListResponse.creditCardList == null) {
                 baseCreditCardListResponse.creditCardList = new ArrayList<>();
             }
              // The CreditCard adapter is fetched from config for every item and reads that item's
              // whole element. Items are appended in document order, and a second <CreditCards>
              // block appends to the same list.
              baseCreditCardListResponse.creditCardList.add(config.getTypeAdapter(CreditCard.class).fromXml(reader, config));

            }
          });
        
      }
    });
    childElementBinders.put("Ack", new ChildElementBinder<BaseCreditCardListResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, BaseCreditCardListResponse baseCreditCardListResponse) throws IOException {
        
        // take care of xml attributes if there are some
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml()) {
            if (!attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            }
          }
          reader.skipAttributeValue();
        }

        baseCreditCardListResponse.Ack = reader.nextTextContent();
      }
    });
    childElementBinders.put("ErrorCode", new ChildElementBinder<BaseCreditCardListResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, BaseCreditCardListResponse baseCreditCardListResponse) throws IOException {
        
        // take care of xml attributes if there are some
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml()) {
            if (!attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            }
          }
          reader.skipAttributeValue();
        }

        baseCreditCardListResponse.ErrorCode = reader.nextTextContent();
      }
    });
    childElementBinders.put("IdentityNo", new ChildElementBinder<BaseCreditCardListResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, BaseCreditCardListResponse baseCreditCardListResponse) throws IOException {
        
        // take care of xml attributes if there are some
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml()) {
            if (!attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            }
          }
          reader.skipAttributeValue();
        }

        baseCreditCardListResponse.IdentityNo = reader.nextTextContent();
      }
    });
  }

  /**
   * Reads the current element into a new object: first its attributes, then its children until
   * none remain. Tags may appear in any order because dispatch is a map lookup, and any field
   * whose tag never appears keeps its default.
   */
  @Override public BaseCreditCardListResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    BaseCreditCardListResponse object = new BaseCreditCardListResponse();
    // take care of xml attributes if there are some
      while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml()) {
            if (!attributeName.startsWith("xmlns")) {
              throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() 
              + " to java class. " 
              + "Have you annotated such a field in your java class to map this xml attribute? " 
              + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
              );
            }
          }
          reader.skipAttributeValue();
        }
    // Apart from an exception, the only way out of this loop is the else branch, reached when the
    // reader has neither a child element nor text left.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        // Example: <Ack>OK</Ack> finds the Ack binder, which stores "OK"; <Foo/> finds no binder
        // and is either skipped or rejected by the strict check below.
        ChildElementBinder<BaseCreditCardListResponse> childElementBinder = childElementBinders.get(tagName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, object);
          // The binder consumes only the element's body; closing the element here brings the
          // reader back to the parent's level for the next sibling.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath()
                    + "' to java class. " 
                    + "Have you annotated such a field in your java class to map this xml attribute? " 
                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
              );
          }
          // Skips the unknown element together with all its descendants, so the loop resumes at
          // the next sibling.
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() 
              + " to java class. " 
              + "Have you annotated such a field in your java class to map the xml element's text content? " 
              + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
            );
        }
        // Loose text directly inside the response element maps to no field and is dropped in
        // lenient mode.
        reader.skipTextContent();
      } else {
        return object;
      }
    }
  }

  /**
   * Writes the object as one element. A null value writes nothing at all, not even an empty tag.
   */
  @Override public void toXml(XmlWriter writer, TikXmlConfig config, BaseCreditCardListResponse value, String elementName) throws IOException {

    if (value == null) {
      return;
    }

    // When the caller gives no name, the element is called baseCreditCardListResponse.
    if (elementName == null) {
      writer.beginElement("baseCreditCardListResponse");
    } else {
      writer.beginElement(elementName);
    }

    // A null string field is left out entirely, so reading the output back restores it as null.
    if (value.ErrorDescription != null) {
      writer.beginElement("ErrorDescription");

            String textContent = value.ErrorDescription;
            if (textContent != null) {
              writer.textContent(textContent);
            }
      writer.endElement();
    }

    // Unlike the string fields, the <CreditCards> wrapper is always written. With a null list it
    // is empty, and reading it back leaves creditCardList null, because the list is only created
    // on the first item. With two cards it holds two <CreditCard> children.
    writer.beginElement("CreditCards");

        List<CreditCard> creditCardList = value.creditCardList;
        if (creditCardList != null) {
          int size = creditCardList.size();
          for (int i = 0; i < size; i++) {
            CreditCard creditCard = creditCardList.get(i);
            // Each item is written by the CreditCard adapter under the name "CreditCard", the same
            // tag the nested binder in the reader expects.
            config.getTypeAdapter(CreditCard.class).toXml(writer, config, creditCard, "CreditCard");
          }
        }
    writer.endElement();

    if (value.Ack != null) {
      writer.beginElement("Ack");

            String textContent = value.Ack;
            if (textContent != null) {
              writer.textContent(textContent);
            }
      writer.endElement();
    }

    if (value.ErrorCode != null) {
      writer.beginElement("ErrorCode");

            String textContent = value.ErrorCode;
            if (textContent != null) {
              writer.textContent(textContent);
            }
      writer.endElement();
    }

    if (value.IdentityNo != null) {
      writer.beginElement("IdentityNo");

            String textContent = value.IdentityNo;
            if (textContent != null) {
              writer.textContent(textContent);
            }
      writer.endElement();
    }
    // Closes the element opened at the top, so each beginElement in this method is paired with an
    // endElement.
    writer.endElement();
  }
}
