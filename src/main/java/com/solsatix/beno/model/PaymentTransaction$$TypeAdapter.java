/*
 * Converts a PaymentTransaction to and from XML through the tikxml reader and writer. The
 * constructor fills a map from child tag name to a binder that reads that one element into the
 * matching field. fromXml creates an empty object, checks the element's own attributes, then loops
 * over the children, sending each to its binder by tag name until neither an element nor text
 * remains. Nested types (PersonInfoBasic, Parameter, CreditCard) go to adapters looked up from the
 * config, and dates go through the config's Date converter in both directions. toXml writes the
 * fields in a fixed order, skipping null references but always writing the primitive fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PaymentTransaction$$TypeAdapter implements TypeAdapter<PaymentTransaction> {
  /**
   * Keyed by exact, case-sensitive tag name and filled once in the constructor; fromXml only reads
   * it. A tag missing from this map falls into the unknown-element branch of fromXml.
   */
  private Map<String, ChildElementBinder<PaymentTransaction>> childElementBinders = new HashMap<String, ChildElementBinder<PaymentTransaction>>();

  public PaymentTransaction$$TypeAdapter() {
    // The tag name differs from the field here: a <PersonInfoBasic> child fills Identity, and
    // toXml writes Identity back under the same tag, so a round trip matches. The nested adapter
    // handles the element's attributes and children itself, which is why no attribute loop comes
    // before it.
    childElementBinders.put("PersonInfoBasic", new ChildElementBinder<PaymentTransaction>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PaymentTransaction object) throws IOException {
        object.Identity = (com.solsatix.beno.model.PersonInfoBasic) config.getTypeAdapter(com.solsatix.beno.model.PersonInfoBasic.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("RetryButton", new ChildElementBinder<PaymentTransaction>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PaymentTransaction object) throws IOException {
        // Leaf elements carry no mapped attributes: any name not starting with "xmlns" throws when
        // exceptionOnUnreadXml is on, and otherwise its value is skipped. All attributes must be
        // consumed before the reader can move on to the text content.
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The reader turns the text into a boolean; if no RetryButton element appears, the field
        // keeps its default of false.
        object.RetryButton =  reader.nextTextContentAsBoolean();
      }
    });
    childElementBinders.put("Amount", new ChildElementBinder<PaymentTransaction>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PaymentTransaction object) throws IOException {
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // Amount and Point are primitives, so a missing element leaves 0.0 or 0 rather than null,
        // and toXml cannot tell absent from zero.
        object.Amount =  reader.nextTextContentAsDouble();
      }
    });
    childElementBinders.put("PaymentErrorMsg", new ChildElementBinder<PaymentTransaction>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PaymentTransaction object) throws IOException {
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        object.PaymentErrorMsg =  reader.nextTextContent();
      }
    });
    childElementBinders.put("PaymentErrorCode", new ChildElementBinder<PaymentTransaction>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PaymentTransaction object) throws IOException {
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        object.PaymentErrorCode =  reader.nextTextContent();
      }
    });
    childElementBinders.put("Point", new ChildElementBinder<PaymentTransaction>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PaymentTransaction object) throws IOException {
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        object.Point =  reader.nextTextContentAsInt();
      }
    });
    childElementBinders.put("CreateDate", new ChildElementBinder<PaymentTransaction>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PaymentTransaction object) throws IOException {
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // The Date converter must be registered in the config. A missing converter is rethrown
        // unchanged as TypeConverterNotFoundException, while any other failure from read, such as
        // an unparsable date string, is wrapped in an IOException to fit the method's signature.
        try {
          object.CreateDate =  (java.util.Date) config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
    childElementBinders.put("ExchangeType", new ChildElementBinder<PaymentTransaction>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PaymentTransaction object) throws IOException {
        object.ExchangeType = (com.solsatix.beno.model.Parameter) config.getTypeAdapter(com.solsatix.beno.model.Parameter.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("CreditCard", new ChildElementBinder<PaymentTransaction>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PaymentTransaction object) throws IOException {
        object.CreditCard = (com.solsatix.beno.model.CreditCard) config.getTypeAdapter(com.solsatix.beno.model.CreditCard.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("TransactionID", new ChildElementBinder<PaymentTransaction>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PaymentTransaction object) throws IOException {
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        object.TransactionID =  reader.nextTextContent();
      }
    });
    childElementBinders.put("CompletedDate", new ChildElementBinder<PaymentTransaction>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PaymentTransaction object) throws IOException {
        while (reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        try {
          object.CompletedDate =  (java.util.Date) config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });
  }

  @Override
  public PaymentTransaction fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Starting from the no-arg constructor means that fields whose elements never appear keep Java
    // defaults: null, 0, 0.0 or false.
    PaymentTransaction object = new PaymentTransaction();

    // No field is mapped to an attribute of PaymentTransaction itself. Names starting with "xmlns"
    // (namespace declarations) are always skipped; any other name throws only when
    // exceptionOnUnreadXml is on.
    while (reader.hasAttribute()) {
      String name = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // Each pass handles one child element or one run of text. The loop ends once the reader
    // reports neither, which is the end of this element's content.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        // If the same tag appears twice, its binder runs twice and the later value overwrites the
        // earlier one.
        ChildElementBinder<PaymentTransaction> binder = childElementBinders.get(elementName);

        if (binder != null) {
          binder.fromXml(reader, config, object);
          // Binders read only the element's content, so the element is closed here, leaving the
          // reader at the next sibling.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // With exceptions off, an unknown element is skipped whole, including any nested
            // children.
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        // Text lying directly inside PaymentTransaction, between child elements, has no field to
        // go to.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }

    return object;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, PaymentTransaction object, String elementName) throws IOException {
    // A null object writes nothing at all, not even an empty element.
    if (object != null) {
      // A null elementName falls back to "PaymentTransaction", the name from @Xml. A caller can
      // pass another tag instead, as this adapter does for its own nested objects.
      if (elementName == null) {
        writer.beginElement("PaymentTransaction");
      } else {
        writer.beginElement(elementName);
      }

      if (object.Identity != null) {
        config.getTypeAdapter(com.solsatix.beno.model.PersonInfoBasic.class).toXml(writer, config, object.Identity, "PersonInfoBasic");
      }

      // RetryButton, Amount and Point are primitives and are written on every call, even at their
      // default values.
      writer.beginElement("RetryButton");
      writer.textContent(object.RetryButton);
      writer.endElement();

      writer.beginElement("Amount");
      writer.textContent(object.Amount);
      writer.endElement();

      // A null string produces no element at all rather than an empty one, so reading it back
      // leaves the field null again.
      if (object.PaymentErrorMsg != null) {
        writer.beginElement("PaymentErrorMsg");

        {
          final String elementContent = object.PaymentErrorMsg;

          if (elementContent != null) {
            writer.textContent(elementContent);
          }
        }

        writer.endElement();
      }

      if (object.PaymentErrorCode != null) {
        writer.beginElement("PaymentErrorCode");

        {
          final String elementContent = object.PaymentErrorCode;

          if (elementContent != null) {
            writer.textContent(elementContent);
          }
        }

        writer.endElement();
      }

      writer.beginElement("Point");
      writer.textContent(object.Point);
      writer.endElement();

      if (object.CreateDate != null) {
        writer.beginElement("CreateDate");

        {
          final java.util.Date elementContent = object.CreateDate;

          if (elementContent != null) {
            try {
              // The date text is whatever the registered converter produces, with the same
              // exception handling as on read; read must accept that same format for a round trip
              // to work.
              writer.textContent(config.getTypeConverter(java.util.Date.class).write(elementContent));
            } catch (TypeConverterNotFoundException e) {
              throw e;
            } catch (Exception e) {
              throw new IOException(e);
            }
          }
        }

        writer.endElement();
      }

      // The nested adapter opens and closes its own element, named by the tag passed here.
      if (object.ExchangeType != null) {
        config.getTypeAdapter(com.solsatix.beno.model.Parameter.class).toXml(writer, config, object.ExchangeType, "ExchangeType");
      }

      if (object.CreditCard != null) {
        config.getTypeAdapter(com.solsatix.beno.model.CreditCard.class).toXml(writer, config, object.CreditCard, "CreditCard");
      }

      if (object.TransactionID != null) {
        writer.beginElement("TransactionID");

        {
          final String elementContent = object.TransactionID;

          if (elementContent != null) {
            writer.textContent(elementContent);
          }
        }

        writer.endElement();
      }

      if (object.CompletedDate != null) {
        writer.beginElement("CompletedDate");

        {
          final java.util.Date elementContent = object.CompletedDate;

          if (elementContent != null) {
            try {
              writer.textContent(config.getTypeConverter(java.util.Date.class).write(elementContent));
            } catch (TypeConverterNotFoundException e) {
              throw e;
            } catch (Exception e) {
              throw new IOException(e);
            }
          }
        }

        writer.endElement();
      }

      // Closes the element opened at the start of toXml, after every child has been written.
      writer.endElement();
    }
  }
}
