/*
 * Converts a Bank to and from XML. The constructor registers binders for BankID, Logo and Name.
 * fromXml checks the Bank element's attributes, then routes each child through the binder map
 * until the element ends. toXml writes each non-null string field as a child element. Strict mode,
 * set by exceptionOnUnreadXml, turns anything unmapped into an IOException, while lenient mode
 * skips it.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Bank$$TypeAdapter implements TypeAdapter<Bank> {

  /**
   * Filled once per adapter instance and only read afterwards; an unregistered tag gets a null
   * binder.
   */
  private Map<String, ChildElementBinder<Bank>> childElementBinders = new HashMap<String, ChildElementBinder<Bank>>();

  public Bank$$TypeAdapter() {
    childElementBinders.put("BankID", new ChildElementBinder<Bank>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Bank object) throws IOException {

        // Checks attributes before reading text: an xmlns attribute passes in either mode, while
        // any other attribute throws in strict mode.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Copies the text into bankId. A repeated <BankID> keeps only the last value.
        object.bankId = reader.nextTextContent();
      }
    });

    childElementBinders.put("Logo", new ChildElementBinder<Bank>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Bank object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Logo is kept as plain text with no further interpretation.
        object.logo = reader.nextTextContent();
      }
    });

    childElementBinders.put("Name", new ChildElementBinder<Bank>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, Bank object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Fills name, overwriting any earlier <Name> value.
        object.name = reader.nextTextContent();
      }
    });

  }

  @Override
  public Bank fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Bank object = new Bank();
    // The <Bank> element's own attributes have no mapped field, so only xmlns declarations survive
    // strict mode.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Iterates over the children until the reader finds neither an element nor text, which marks
    // the close of <Bank>.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        ChildElementBinder<Bank> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // The binder leaves the child open after reading its text; this call closes it.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // Loose text between the children belongs to no field, so it throws in strict mode and is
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
    return object;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Bank object, String elementName) throws IOException {
    if (object == null) {
      return;
    }
    // Without an explicit name, the element is written as <Bank>.
    if (elementName == null) {
      writer.beginElement("Bank");
    } else {
      writer.beginElement(elementName);
}
    // Null fields are skipped. A Bank with only name "X" is written as
    // <Bank><Name>X</Name></Bank>.
    if (object.bankId != null) {
      writer.beginElement("BankID");
      writer.textContent(object.bankId);
      writer.endElement();
}
    if (object.logo != null) {
      writer.beginElement("Logo");
      writer.textContent(object.logo);
      writer.endElement();
}
    if (object.name != null) {
      writer.beginElement("Name");
      writer.textContent(object.name);
      writer.endElement();
}

    // Ends the outer element after all children.
    writer.endElement();
  }
}
