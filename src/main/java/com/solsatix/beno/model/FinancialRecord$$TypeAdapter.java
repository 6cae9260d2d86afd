/*
 * Converts FinancialRecord objects to and from XML through the TikXml reader and writer. An
 * instance initializer fills a map from child tag names to binders. fromXml creates an empty
 * record, rejects or skips its attributes, then walks the child elements and hands each one to the
 * matching binder, which sets one field. Nested Parameter and OrganizationInfoBasic values are
 * delegated to the adapters the config returns, and Date text goes through the config's Date
 * converter. toXml writes the same tags in a fixed order, leaving out null reference fields but
 * always writing the numeric ones.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FinancialRecord$$TypeAdapter implements TypeAdapter<FinancialRecord> {

  /**
   * Keyed by exact, case-sensitive tag name; it is filled once per adapter instance by the
   * initializer below and is only read afterwards, in fromXml. A tag that appears twice runs its
   * binder twice, so the last occurrence wins.
   */
  private Map<String, ChildElementBinder<FinancialRecord>> childElementBinders = new HashMap<String, ChildElementBinder<FinancialRecord>>();
  {
    // Each plain-text binder first drains the element's attributes, because the reader must be
    // past them before it can read text content. In strict mode (exceptionOnUnreadXml) any
    // attribute throws, other than one starting with "xmlns"; otherwise all are skipped. The text
    // is then parsed as a double here, so ExchangeRate must hold numeric text.
    childElementBinders.put("ExchangeRate", new ChildElementBinder<FinancialRecord>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FinancialRecord instance) throws IOException {
        // check for attributes
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          // Names starting with "xmlns" are namespace declarations, so they are skipped even in
          // strict mode.
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // build property
        instance.exchangeRate = reader.nextTextContentAsDouble();
      }
    });
    // Description text is stored as read, with no conversion.
    childElementBinders.put("Description", new ChildElementBinder<FinancialRecord>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FinancialRecord instance) throws IOException {
        // check for attributes
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // build property
        instance.description = reader.nextTextContent();
      }
    });
    childElementBinders.put("RecordType", new ChildElementBinder<FinancialRecord>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FinancialRecord instance) throws IOException {
        // check for attributes
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // build property
        instance.recordType = reader.nextTextContent();
      }
    });
    childElementBinders.put("Amount", new ChildElementBinder<FinancialRecord>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FinancialRecord instance) throws IOException {
        // check for attributes
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // build property
        instance.amount = reader.nextTextContentAsDouble();
      }
    });
    // No attribute check here: the Parameter adapter receives the reader still at this element's
    // attributes and applies its own handling, and the outer loop calls endElement once it
    // returns.
    childElementBinders.put("PaymentType", new ChildElementBinder<FinancialRecord>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FinancialRecord instance) throws IOException {
        // build property
        instance.paymentType = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("ClosingAmount", new ChildElementBinder<FinancialRecord>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FinancialRecord instance) throws IOException {
        // check for attributes
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // build property
        instance.closingAmount = reader.nextTextContentAsDouble();
      }
    });
    // InstallmentNo text is parsed by the reader as an int.
    childElementBinders.put("InstallmentNo", new ChildElementBinder<FinancialRecord>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FinancialRecord instance) throws IOException {
        // check for attributes
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // build property
        instance.installmentNo = reader.nextTextContentAsInt();
      }
    });
    // CreateDate text becomes a Date through whichever converter the config has registered for
    // Date.
    childElementBinders.put("CreateDate", new ChildElementBinder<FinancialRecord>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FinancialRecord instance) throws IOException {
        // check for attributes
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // build property
        try {
          // The text read sits inside the try, so a failure while reading the text is also caught
          // and wrapped below.
          final String _text = reader.nextTextContent();
          instance.createDate = config.getTypeConverter(Date.class).read(_text);
        } catch (TypeConverterNotFoundException e) {
          // A missing converter propagates unchanged so the caller can see which type lacks one;
          // every other failure is wrapped in an IOException to fit the binder signature.
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }
    });
    childElementBinders.put("ExchangeType", new ChildElementBinder<FinancialRecord>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FinancialRecord instance) throws IOException {
        // check for attributes
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // build property
        instance.exchangeType = reader.nextTextContent();
      }
    });
    // PayloadType is read by the same Parameter adapter as PaymentType; only the tag name tells
    // the two apart.
    childElementBinders.put("PayloadType", new ChildElementBinder<FinancialRecord>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FinancialRecord instance) throws IOException {
        // build property
        instance.payloadType = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("TransactionID", new ChildElementBinder<FinancialRecord>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FinancialRecord instance) throws IOException {
        // check for attributes
        while (reader.hasAttribute()) {
          final String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // build property
        instance.transactionId = reader.nextTextContent();
      }
    });
    // The tag name OrganizationInfoBasic fills the field named organization.
    childElementBinders.put("OrganizationInfoBasic", new ChildElementBinder<FinancialRecord>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, FinancialRecord instance) throws IOException {
        // build property
        instance.organization = config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config);
      }
    });
  }

  /**
   * The caller must already have opened the FinancialRecord element and read its name. This method
   * never begins or ends that element itself, only its children.
   */
  @Override
  public FinancialRecord fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Any field whose element is absent keeps its Java default: null for references and 0 for the
    // doubles and the int.
    final FinancialRecord instance = new FinancialRecord();

    // pass attributes
    while (reader.hasAttribute()) {
      // No record-level attributes are mapped, so in strict mode any attribute not starting with
      // "xmlns" is an error.
      final String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // loop over the elements
    while (true) {
      // Children may arrive in any order. The loop stops once the reader shows neither another
      // child element nor text content, which leaves the closing of this element to the caller.
      if (reader.hasElement()) {
        reader.beginElement();
        final String elementName = reader.nextElementName();
        // A tag with no entry in the map yields null here, which sends it to the unknown-element
        // branch.
        final ChildElementBinder<FinancialRecord> binder = childElementBinders.get(elementName);
        if (binder != null) {
          binder.fromXml(reader, config, instance);
          // A binder reads only the element's content, so the element is closed here. The skip
          // branch uses skipRemainingElement instead and never reaches this call.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        // Loose text placed directly inside the record, between the children, maps to no field.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    return instance;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, FinancialRecord value, String name) throws IOException {
    // A null value writes nothing at all, not even an empty element.
    if (value != null) {
      // A null name gives the default tag FinancialRecord; a caller nesting this record under
      // another element passes its own tag name instead.
      if (name == null) {
        writer.beginElement("FinancialRecord");
      } else {
        writer.beginElement(name);
      }
      // Primitive fields are always written. For example, a record read without an ExchangeRate
      // element writes one back holding 0.
      writer.beginElement("ExchangeRate");
      writer.textContent(value.exchangeRate);
      writer.endElement();
      // A null string leaves its element out entirely, so on a later read the field stays null.
      if (value.description != null) {
        writer.beginElement("Description");

        final String _text = value.description;
        if (_text != null) {
          writer.textContent(value.description);
        }

        writer.endElement();
      }
      if (value.recordType != null) {
        writer.beginElement("RecordType");

        final String _text = value.recordType;
        if (_text != null) {
          writer.textContent(value.recordType);
        }

        writer.endElement();
      }
      writer.beginElement("Amount");
      writer.textContent(value.amount);
      writer.endElement();
      if (value.paymentType != null) {
        // The Parameter adapter opens and closes its own element under the tag name given here.
        config.getTypeAdapter(Parameter.class).toXml(writer, config, value.paymentType, "PaymentType");
      }
      writer.beginElement("ClosingAmount");
      writer.textContent(value.closingAmount);
      writer.endElement();
      writer.beginElement("InstallmentNo");
      writer.textContent(value.installmentNo);
      writer.endElement();
      // The Date is formatted by the config's converter; errors are treated the same way as when
      // reading.
      if (value.createDate != null) {
        writer.beginElement("CreateDate");

        if (value.createDate != null) {

          try {

            final String _text = config.getTypeConverter(Date.class).write(value.createDate);
            writer.textContent(_text);

          } catch (TypeConverterNotFoundException e) {
            throw e;
          } catch(Exception e) {
            throw new IOException(e);
          }
        }

        writer.endElement();
      }
      if (value.exchangeType != null) {
        writer.beginElement("ExchangeType");

        final String _text = value.exchangeType;
        if (_text != null) {
          writer.textContent(value.exchangeType);
        }

        writer.endElement();
      }
      if (value.payloadType != null) {
        config.getTypeAdapter(Parameter.class).toXml(writer, config, value.payloadType, "PayloadType");
      }
      if (value.transactionId != null) {
        writer.beginElement("TransactionID");

        final String _text = value.transactionId;
        if (_text != null) {
          writer.textContent(value.transactionId);
        }

        writer.endElement();
      }
      if (value.organization != null) {
        config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, value.organization, "OrganizationInfoBasic");
      }
      // Closes the element opened at the top under either the default name or the caller's name.
      writer.endElement();
    }
  }
}
