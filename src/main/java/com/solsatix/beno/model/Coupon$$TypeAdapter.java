/*
 * Converts Coupon objects to and from XML with the TikXml reader and writer. The constructor fills
 * a map from child element names to small binders, and each binder reads one child's content into
 * the Coupon being built. fromXml creates an empty Coupon, checks its attributes, then hands each
 * child element to the matching binder, in any order. toXml writes the children back in a fixed
 * order and leaves out null reference fields. When config.exceptionOnUnreadXml() is set, any
 * attribute, element or text that has no mapping makes the read fail with an IOException;
 * otherwise such content is skipped.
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

public class Coupon$$TypeAdapter implements TypeAdapter<Coupon> {

  /**
   * Keys are exact, case-sensitive element names, so a child named "couponid" matches no binder
   * and counts as unread. The map is filled once here and is only read after that.
   */
  private Map<String, ChildElementBinder<Coupon>> childElementBinders;

  public Coupon$$TypeAdapter() {
    // Initialize the Map that contains the mapping of the xml element name to the specific
    // ChildElementBinder
    childElementBinders = new HashMap<>();

    // Each binder is entered just after beginElement and nextElementName for its child, and must
    // consume that child's attributes and content so that the caller's endElement can close it.
    childElementBinders.put("UseTime", new ChildElementBinder<Coupon>() {
      @Override @SuppressWarnings("unchecked") public void fromXml(XmlReader reader,
          TikXmlConfig config, Coupon returnState) throws IOException {
        // Read XML Attributes -----------------------------

        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          // Namespace declarations such as xmlns or xmlns:x are always skipped, even in strict
          // mode, because they are not data.
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            // Consume unread attribute value
            reader.skipAttributeValue();
          }
        }

        // Read text content ---------------------------------

        try {
          // The Date is parsed by whatever converter is registered for Date.class. Any parse
          // failure it raises is wrapped in an IOException, so callers only see IOException or
          // TypeConverterNotFoundException.
          returnState.useTime = (Date) config.getTypeConverter(Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          // No TypeConverter for Date is registered at the TikXmlConfig
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });

    childElementBinders.put("Used", new ChildElementBinder<Coupon>() {
      @Override @SuppressWarnings("unchecked") public void fromXml(XmlReader reader,
          TikXmlConfig config, Coupon returnState) throws IOException {
        // Read XML Attributes -----------------------------

        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            // Consume unread attribute value
            reader.skipAttributeValue();
          }
        }

        // Read text content ---------------------------------

        returnState.used = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("CouponID", new ChildElementBinder<Coupon>() {
      @Override @SuppressWarnings("unchecked") public void fromXml(XmlReader reader,
          TikXmlConfig config, Coupon returnState) throws IOException {
        // Read XML Attributes -----------------------------

        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            // Consume unread attribute value
            reader.skipAttributeValue();
          }
        }

        // Read text content ---------------------------------

        returnState.couponId = reader.nextTextContent();
      }
    });

    childElementBinders.put("CreateTime", new ChildElementBinder<Coupon>() {
      @Override @SuppressWarnings("unchecked") public void fromXml(XmlReader reader,
          TikXmlConfig config, Coupon returnState) throws IOException {
        // Read XML Attributes -----------------------------

        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            // Consume unread attribute value
            reader.skipAttributeValue();
          }
        }

        // Read text content ---------------------------------

        try {
          returnState.createTime = (Date) config.getTypeConverter(Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException e) {
          // No TypeConverter for Date is registered at the TikXmlConfig
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
    });

    childElementBinders.put("Service", new ChildElementBinder<Coupon>() {
      @Override @SuppressWarnings("unchecked") public void fromXml(XmlReader reader,
          TikXmlConfig config, Coupon returnState) throws IOException {
        // This binder does not read attributes itself, because the OrganizationService adapter
        // reads the attributes and content of the Service element.
        returnState.organizationService =  config.getTypeAdapter(OrganizationService.class).fromXml(reader, config);
      }
    });

    childElementBinders.put("Free", new ChildElementBinder<Coupon>() {
      @Override @SuppressWarnings("unchecked") public void fromXml(XmlReader reader,
          TikXmlConfig config, Coupon returnState) throws IOException {
        // Read XML Attributes -----------------------------

        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            // Consume unread attribute value
            reader.skipAttributeValue();
          }
        }

        // Read text content ---------------------------------

        returnState.free = reader.nextTextContentAsBoolean();
      }
    });
  }

  @Override @SuppressWarnings("unchecked") public Coupon fromXml(XmlReader reader,
      TikXmlConfig config) throws IOException {
    // Fields that have no matching child keep their defaults: null for couponId, the dates and
    // organizationService, and false for used and free.
    Coupon returnState = new Coupon();

    // Read XML Attributes -----------------------------

    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder()" + ".exceptionOnUnreadXml(false)" + ".build().");
      } else {
        // Consume unread attribute value
        reader.skipAttributeValue();
      }
    }

    // Read child elements and text content, in any order -----------------------------

    while (true) {
      // The loop handles children in document order. A repeated child runs its binder again, so
      // the last occurrence wins.
      if (reader.hasElement()) {
        reader.beginElement();
        String xmlChildName = reader.nextElementName();
        ChildElementBinder<Coupon> childElementBinder = childElementBinders.get(xmlChildName);

        if (childElementBinder != null) {
          // Because the binder writes straight into returnState, a failure partway through leaves
          // a half-filled Coupon that is never returned.
          childElementBinder.fromXml(reader, config, returnState);
          // This closes the child element opened above. Without it, the next hasElement call would
          // still be inside the child.
          reader.endElement();
          continue;
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + xmlChildName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml" + ".Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Consume unread xml element
            reader.skipRemainingElement();
            continue;
          }
        }
      } else if (reader.hasTextContent()) {
        // Text placed directly inside Coupon, between its children, has no field to go into.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false)" + ".build().");
        } else {
          // Consume unread xml element text content
          reader.skipTextContent();
        }
      } else {
        // Neither a child element nor text remains, so the Coupon's content has been fully read.
        // Closing the Coupon element itself is left to the caller.
        break;
      }
    }

    return returnState;
  }

  @SuppressWarnings("unchecked")
  @Override public void toXml(XmlWriter writer, TikXmlConfig config, Coupon value, String name)
      throws IOException {
    // A null value writes nothing, not even an empty element, so a missing Coupon and an absent
    // Coupon element look the same on output.
    if (value == null) {
      return;
    }

    // A null name gives the default tag "Coupon". A caller can pass a different tag to embed a
    // Coupon under its own element name.
    if (name == null) {
      writer.beginElement("Coupon");
    } else {
      writer.beginElement(name);
    }

    // write the subelement 'UseTime'

    if (value.useTime != null) {
      writer.beginElement("UseTime");
      if (value.useTime != null) {
        try {
          // The converter sets the text form of the date, so reading it back needs the same Date
          // converter to be registered.
          writer.textContent(config.getTypeConverter(Date.class).write(value.useTime));
        } catch (TypeConverterNotFoundException e) {
          // No TypeConverter for Date is registered at the TikXmlConfig
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement(); // endElement: 'UseTime'
    }

    // write the subelement 'Used'

    writer.beginElement("Used");
    // Booleans are primitives and are always written, for example <Used>false</Used>, whereas null
    // dates, IDs and services are left out entirely.
    writer.textContent(value.used);
    writer.endElement(); // endElement: 'Used'

    // write the subelement 'CouponID'

    if (value.couponId != null) {
      writer.beginElement("CouponID");
      String internalValue = value.couponId;
      if (internalValue != null) writer.textContent(internalValue);
      writer.endElement(); // endElement: 'CouponID'
    }

    // write the subelement 'CreateTime'

    if (value.createTime != null) {
      writer.beginElement("CreateTime");
      if (value.createTime != null) {
        try {
          writer.textContent(config.getTypeConverter(Date.class).write(value.createTime));
        } catch (TypeConverterNotFoundException e) {
          // No TypeConverter for Date is registered at the TikXmlConfig
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }
      writer.endElement(); // endElement: 'CreateTime'
    }

    // write the subelement 'Service'

    if (value.organizationService != null) {
      // Passing "Service" as the name makes the nested adapter open and close the <Service>
      // element itself, which is why no beginElement call comes first.
      config.getTypeAdapter(OrganizationService.class).toXml(writer, config, value.organizationService, "Service");
    }

    // write the subelement 'Free'

    writer.beginElement("Free");
    writer.textContent(value.free);
    writer.endElement(); // endElement: 'Free'

    // This closes the element opened under name or "Coupon". Children are written in the order
    // UseTime, Used, CouponID, CreateTime, Service, Free, which fromXml accepts because it reads
    // children in any order.
    writer.endElement();
  }
}
