/*
 * Converts CreditCard objects to and from XML with TikXml. The constructor registers a binder per
 * child tag: nine read text fields and two read booleans. fromXml consumes the element's
 * attributes, then dispatches each child through that map until the element's content ends. toXml
 * writes the fields back. Unmapped attributes, elements and text either raise an IOException or
 * are skipped, as config.exceptionOnUnreadXml() decides.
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

public class CreditCard$$TypeAdapter implements TypeAdapter<CreditCard> {

  /**
   * Keyed by exact, case-sensitive tag name and filled only in the constructor. Registration order
   * does not matter, because lookups go by name.
   */
  private Map<String, ChildElementBinder<CreditCard>> childElementBinders = new HashMap<String, ChildElementBinder<CreditCard>>();

  public CreditCard$$TypeAdapter() {
    childElementBinders.put("LogoUrl", new ChildElementBinder<CreditCard>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CreditCard object) throws IOException {

        // Every binder first drains the child's attributes, since the text cannot be read until
        // they are consumed. An xmlns-prefixed name is skipped even in strict mode; any other name
        // fails there.
        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.logoUrl = reader.nextTextContent();
      }
    });

    childElementBinders.put("CardNo", new ChildElementBinder<CreditCard>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CreditCard object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.cardNo = reader.nextTextContent();
      }
    });

    // The tag CreditCardID feeds the field id, not a field named after the tag. toXml writes id
    // back under the same tag, so both must change together.
    childElementBinders.put("CreditCardID", new ChildElementBinder<CreditCard>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CreditCard object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.id = reader.nextTextContent();
      }
    });

    // Read as plain text like the other card fields, so the value is kept exactly as given,
    // including any leading zeros.
    childElementBinders.put("Cvc2", new ChildElementBinder<CreditCard>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CreditCard object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.cvc2 = reader.nextTextContent();
      }
    });

    // Expiry month and year stay raw text, with no number parsing or range check here, so a value
    // such as 03 keeps its leading zero.
    childElementBinders.put("ExpMonth", new ChildElementBinder<CreditCard>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CreditCard object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.expMonth = reader.nextTextContent();
      }
    });

    childElementBinders.put("ExpYear", new ChildElementBinder<CreditCard>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CreditCard object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.expYear = reader.nextTextContent();
      }
    });

    childElementBinders.put("Holder", new ChildElementBinder<CreditCard>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CreditCard object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.holder = reader.nextTextContent();
      }
    });

    childElementBinders.put("IdentityNo", new ChildElementBinder<CreditCard>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CreditCard object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.identityNo = reader.nextTextContent();
      }
    });

    // Stored apart from cardNo; neither is derived from the other, and each comes only from its
    // own tag.
    childElementBinders.put("MaskedCcNumber", new ChildElementBinder<CreditCard>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CreditCard object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        object.maskedCcNumber = reader.nextTextContent();
      }
    });

    childElementBinders.put("SaveCard", new ChildElementBinder<CreditCard>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CreditCard object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Parsed as a boolean by the reader. When SaveCard is absent, the primitive field stays
        // false.
        object.saveCard = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("Secure3d", new ChildElementBinder<CreditCard>() {
      @SuppressWarnings("unchecked")
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, CreditCard object) throws IOException {

        while(reader.hasAttribute()) {
        	String attribute = reader.nextAttributeName();
        	if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
            throw new IOException( "Unread attribute '" + attribute + "' at path " + reader.getPath());
        	} else {
          	reader.skipAttributeValue();
          }
        }

        // Same boolean parsing as SaveCard; an absent Secure3d element leaves the field false.
        object.secure3d = reader.nextTextContentAsBoolean();
      }
    });

  }

  @Override
  public CreditCard fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    CreditCard object = new CreditCard();
    // CreditCard maps no attributes of its own, so each non-xmlns attribute fails in strict mode
    // and is skipped otherwise.
    while(reader.hasAttribute()) {
      String attribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() &&  !attribute.startsWith("xmlns")) {
        throw new IOException( "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Each pass takes one child element or one run of text. The loop breaks only when neither
    // comes next, which is the end of the element.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement();
        String tagName = reader.nextElementName();
        // Example: <ExpMonth>07</ExpMonth> finds the ExpMonth binder, which sets expMonth to "07".
        // A repeated tag overwrites the earlier value.
        ChildElementBinder<CreditCard> elementBinder = childElementBinders.get(tagName);
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, object);
          // Closing the child here, after the binder has read its text, returns the reader to the
          // CreditCard level for the next pass.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          // skip whole element, cause we can't map an element
            reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()) {
        // CreditCard has no text-content field, so text directly inside the element, between
        // children, is unmapped.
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
  public void toXml(XmlWriter writer, TikXmlConfig config, CreditCard object, String elementName) throws IOException {
    // A null card writes nothing, not even an empty element.
    if (object == null) {
      return;
    }
    // A caller-supplied elementName replaces the default tag CreditCard, so a parent can nest the
    // card under its own tag.
    if (elementName == null) {
      writer.beginElement("CreditCard");
    } else {
      writer.beginElement(elementName);
}
    // Text fields are written in alphabetical tag order rather than binder order, and only when
    // non-null. A field left null is absent from the output and reads back as null.
    if (object.cardNo != null) {
      writer.beginElement("CardNo");
      writer.textContent(object.cardNo);
      writer.endElement();
}
    if (object.id != null) {
      writer.beginElement("CreditCardID");
      writer.textContent(object.id);
      writer.endElement();
}
    if (object.cvc2 != null) {
      writer.beginElement("Cvc2");
      writer.textContent(object.cvc2);
      writer.endElement();
}
    if (object.expMonth != null) {
      writer.beginElement("ExpMonth");
      writer.textContent(object.expMonth);
      writer.endElement();
}
    if (object.expYear != null) {
      writer.beginElement("ExpYear");
      writer.textContent(object.expYear);
      writer.endElement();
}
    if (object.holder != null) {
      writer.beginElement("Holder");
      writer.textContent(object.holder);
      writer.endElement();
}
    if (object.identityNo != null) {
      writer.beginElement("IdentityNo");
      writer.textContent(object.identityNo);
      writer.endElement();
}
    if (object.logoUrl != null) {
      writer.beginElement("LogoUrl");
      writer.textContent(object.logoUrl);
      writer.endElement();
}
    if (object.maskedCcNumber != null) {
      writer.beginElement("MaskedCcNumber");
      writer.textContent(object.maskedCcNumber);
      writer.endElement();
}
    // The two booleans are always written because primitives have no absent state, so they appear
    // even when false.
    writer.beginElement("SaveCard");
    writer.textContent(object.saveCard);
    writer.endElement();
    writer.beginElement("Secure3d");
    writer.textContent(object.secure3d);
    writer.endElement();

    // Closes whichever tag was opened above, the default one or the caller-supplied one.
    writer.endElement();
  }
}
