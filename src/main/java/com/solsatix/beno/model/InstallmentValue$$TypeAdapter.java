/*
 * Converts InstallmentValue objects to and from XML. fromXml builds a fresh object and drains the
 * root's attributes. It then loops over the child elements, looks each tag up in
 * childElementBinders and lets the matching binder parse that child's text into one field. Whether
 * unknown attributes, elements or stray text throw an IOException or are skipped depends on
 * config.exceptionOnUnreadXml(). toXml writes the same five tags in a fixed order under the root
 * element.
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

public class InstallmentValue$$TypeAdapter implements TypeAdapter<InstallmentValue> {

  /**
   * Maps an exact, case-sensitive child tag name to the binder that fills the matching field; it
   * is filled once in the constructor and only read afterwards by fromXml.
   */
  private Map<String, ChildElementBinder<InstallmentValue>> childElementBinders = new HashMap<String, ChildElementBinder<InstallmentValue>>();

  public InstallmentValue$$TypeAdapter() {
    // Every binder follows the same pattern: consume the child's own attributes, then parse its
    // text into one field. A child element that repeats overwrites the earlier value, so the last
    // occurrence wins.
    childElementBinders.put("Installment", new ChildElementBinder<InstallmentValue>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, InstallmentValue modelObject) throws IOException {

        // read XML attributes
        while(xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();

          // Attributes beginning with xmlns are namespace declarations and are skipped even in
          // strict mode; any other attribute on a child is an error only when strict mode is on.
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }

        // Text is parsed as an int, e.g. <Installment>3</Installment> sets Installment to 3.
        modelObject.Installment = xmlReader.nextTextContentAsInt();

      }
    });

    childElementBinders.put("Rate", new ChildElementBinder<InstallmentValue>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, InstallmentValue modelObject) throws IOException {

        // read XML attributes
        while(xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }

        // Parsed as a double, e.g. <Rate>1.25</Rate> gives 1.25.
        modelObject.Rate = xmlReader.nextTextContentAsDouble();

      }
    });

    childElementBinders.put("Amount", new ChildElementBinder<InstallmentValue>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, InstallmentValue modelObject) throws IOException {

        // read XML attributes
        while(xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }

        modelObject.Amount = xmlReader.nextTextContentAsDouble();

      }
    });

    childElementBinders.put("InstallmentKey", new ChildElementBinder<InstallmentValue>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, InstallmentValue modelObject) throws IOException {

        // read XML attributes
        while(xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }

        // Kept as raw text with no numeric parsing.
        modelObject.InstallmentKey = xmlReader.nextTextContent();

      }
    });

    childElementBinders.put("TotalAmount", new ChildElementBinder<InstallmentValue>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, InstallmentValue modelObject) throws IOException {

        // read XML attributes
        while(xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }

        modelObject.TotalAmount = xmlReader.nextTextContentAsDouble();

      }
    });

  }

  @Override
  public InstallmentValue fromXml(XmlReader xmlReader, TikXmlConfig config) throws IOException {

    // Starts from Java defaults, so any child that never appears leaves Installment and the three
    // amounts at 0 and InstallmentKey null.
    InstallmentValue modelObject = new InstallmentValue();

    // read XML attributes
    while(xmlReader.hasAttribute()) {
      // Root attributes are never mapped, so each one is either rejected or skipped, with the same
      // xmlns exemption as in the binders.
      String attributeName = xmlReader.nextAttributeName();

      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException(
            "Could not map the xml attribute with the name '" + attributeName + "' at path " + xmlReader.getPath() + " to java class. "
                + "Have you annotated such a field in your java class to map this xml attribute? "
                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
        );
      }
      xmlReader.skipAttributeValue();
    }


   // read XML elements and text content until neither is left
   while(true) {
     // Example with exceptionOnUnreadXml false:
     // <InstallmentValue><Rate>2.5</Rate><Foo><Bar/></Foo></InstallmentValue> sets Rate to 2.5 and
     // skips the whole Foo subtree. It then finds neither element nor text and stops, returning
     // Installment 0 and Amount 0.0.
     if (xmlReader.hasElement()) {
       xmlReader.beginElement();
       String elementName = xmlReader.nextElementName();

       ChildElementBinder<InstallmentValue> childBinder = childElementBinders.get(elementName);

       if (childBinder != null) {
         childBinder.fromXml(xmlReader, config, modelObject);
         // Closes the child opened by beginElement above; the binder reads only attributes and
         // text and never closes the child itself.
         xmlReader.endElement();
       } else {
         if (config.exceptionOnUnreadXml()) {
             throw new IOException(
                 "Could not map the xml element with the tag name <" + elementName + "> at path '" + xmlReader.getPath() + "' to java class. " +
                 "Have you annotated such a field in your java class to map this xml attribute? " +
                 "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
             );
         } else {
           // Consumes the rest of the unknown element, nested children included, so the loop
           // resumes at its next sibling.
           xmlReader.skipRemainingElement();
         }
       }
     } else if (xmlReader.hasTextContent()) {
       // text content of the element is not mapped: reject or skip it
       if (config.exceptionOnUnreadXml()) {
           throw new IOException(
               "Could not map the xml element's text content at path '" + xmlReader.getPath() + " to java class. " +
               "Have you annotated such a field in your java class to map the xml element's text content? " +
               "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
           );
       } else {
           xmlReader.skipTextContent();
       }
     } else {
       // Neither a child nor text remains, which ends this element's content; this method never
       // consumes the root's own end tag.
       break;
     }
    }

    return modelObject;
  }

  @Override
  public void toXml(XmlWriter xmlWriter, TikXmlConfig config, InstallmentValue modelObject, String elementName) throws IOException {
   // A null object produces no output at all, not even an empty element.
   if (modelObject == null) {
     return;
   }

   if (elementName == null) {
     // Falls back to the same name given in @Xml on InstallmentValue.
     elementName = "InstallmentValue";
   }

    // start writing xml object
    xmlWriter.beginElement(elementName);

    // name the children of the xml object
          xmlWriter.beginElement("Installment");
          // Primitive fields are always written, so a zero becomes <Installment>0</Installment>
          // rather than being left out.
          xmlWriter.textContent(modelObject.Installment);
          xmlWriter.endElement();

          xmlWriter.beginElement("Rate");
          xmlWriter.textContent(modelObject.Rate);
          xmlWriter.endElement();

          xmlWriter.beginElement("Amount");
          xmlWriter.textContent(modelObject.Amount);
          xmlWriter.endElement();

          // InstallmentKey is the only optional child. When it is null its element is left out
          // entirely, so reading the output back leaves the field null; an empty string is still
          // written.
          String installmentKey = modelObject.InstallmentKey;
          if (installmentKey != null) {
            xmlWriter.beginElement("InstallmentKey");
            if (installmentKey != null) {
              xmlWriter.textContent(installmentKey);
            }
            xmlWriter.endElement();
          }
          // Children go out in the order Installment, Rate, Amount, InstallmentKey, TotalAmount,
          // but fromXml accepts them in any order.
          xmlWriter.beginElement("TotalAmount");
          xmlWriter.textContent(modelObject.TotalAmount);
          xmlWriter.endElement();

    // Closes the root element, balancing the single beginElement for elementName.
    xmlWriter.endElement();
  }

}
