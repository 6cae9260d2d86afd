/*
 * Converts ReservationDetail to and from XML with TikXml, handing dates, the interval and each
 * list item to adapters looked up in TikXmlConfig. The constructor maps direct child tags to
 * binders: StartDate and EndDate go through the Date adapter, ReservationInterval through the
 * Parameter adapter, and the wrapper tags Holidays and ReservationDays through nested binders
 * whose own maps handle the repeated item tags. fromXml reads the root's attributes, then
 * dispatches children by name; toXml writes the same structure back. Adapters for Date, Parameter,
 * ReservationHoliday and ReservationDay must all be obtainable from the config.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ReservationDetail$$TypeAdapter
    implements TypeAdapter<ReservationDetail> {
  private Map<String, ChildElementBinder<ReservationDetail>> childElementBinders =
      new HashMap<String, ChildElementBinder<ReservationDetail>>();

  public ReservationDetail$$TypeAdapter() {
    childElementBinders.put("StartDate", new ChildElementBinder<ReservationDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ReservationDetail value) throws IOException {

        // Date parsing and its format are left entirely to the Date adapter in the config; this
        // class does no date handling of its own.
        value.startDate = config.getTypeAdapter(Date.class).fromXml(reader, config);
      }
    });
    // <Holidays> is only a wrapper; the instance block below replaces the nested binder's map, so
    // each <Holiday> inside it is bound by the entry registered there.
    childElementBinders.put("Holidays", new NestedChildElementBinder<ReservationDetail>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<ReservationDetail>>();
        childElementBinders.put("Holiday", new ChildElementBinder<ReservationDetail>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              ReservationDetail value) throws IOException {
// The list is created on the first <Holiday>, so a missing or childless <Holidays> leaves holidays
// null rather than an empty list.
if (value.holidays == null) {  value.holidays = new ArrayList<ReservationHoliday>();}
// Items are appended in document order and duplicates are all kept; three <Holiday> children give
// a list of size three.
value.holidays.add(config.getTypeAdapter(ReservationHoliday.class).fromXml(reader, config));
          }
        });
      }
    });
    childElementBinders.put("ReservationInterval", new ChildElementBinder<ReservationDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ReservationDetail value) throws IOException {

        value.reservationInterval = config.getTypeAdapter(Parameter.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("ReservationDays", new NestedChildElementBinder<ReservationDetail>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<ReservationDetail>>();
        childElementBinders.put("ReservationDay", new ChildElementBinder<ReservationDetail>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config,
              ReservationDetail value) throws IOException {
// Same lazy creation as for holidays: reservationDays stays null until the first <ReservationDay>
// is seen.
if (value.reservationDays == null) {  value.reservationDays = new ArrayList<ReservationDay>();}
value.reservationDays.add(config.getTypeAdapter(ReservationDay.class).fromXml(reader, config));
          }
        });
      }
    });
    childElementBinders.put("EndDate", new ChildElementBinder<ReservationDetail>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config,
          ReservationDetail value) throws IOException {

        value.endDate = config.getTypeAdapter(Date.class).fromXml(reader, config);
      }
    });
  }

  @Override
  public ReservationDetail fromXml(XmlReader reader, TikXmlConfig config)
      throws IOException {
    // Lists stay null until a matching item appears, and single-valued fields stay null if their
    // tag is absent.
    final ReservationDetail value = new ReservationDetail();

    while(reader.hasAttribute()) {
      final String name = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw new IOException("Could not map the xml "
              + "attribute with the name '"
              + name + "' at path "
              + reader.getPath()
              + " to java class. Have you annotated such a"
              + " field in your java class to map this xml"
              + " attribute? "
              + "Otherwise you can turn this error message off"
              + " with TikXml.Builder()"
              + ".exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }

    // Children may come in any order. A repeated <StartDate> overwrites the earlier value, while a
    // repeated wrapper tag keeps appending to the same list, because the list is only created when
    // it is null.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        final ChildElementBinder<ReservationDetail> binder
            = childElementBinders.get(elementName);
        if(binder != null) {
          binder.fromXml(reader, config, value);
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()){
        throw new IOException("Could not map the xml element "
              + "with the tag name <" + elementName + "> at path '"
              + reader.getPath()
              + "' to java class. Have you annotated such a"
              + " field in your java class to map this xml"
              + " attribute? "
              + "Otherwise you can turn this error message off"
              + " with TikXml.Builder()"
              + ".exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipRemainingElement();
        }
      }  else if(reader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml "
                + "element's text content at path '"
                + reader.getPath()
                + " to java class. Have you annotated such a "
                + "field in your java class to map the xml "
                + "element's text content? "
                + "Otherwise you can turn this error message off"
                + " with TikXml.Builder()"
                + ".exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }

    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config,
      ReservationDetail value, String tagName) throws IOException {
      // A null value writes nothing; a null tagName uses <ReservationDetail>.
      if(value != null) {
        if(tagName == null) {
          writer.beginElement("ReservationDetail");
        } else {
          writer.beginElement(tagName);
        }

        // StartDate, ReservationInterval and EndDate are written only when non-null.
        if (value.startDate != null) {
          final TypeAdapter<Date> adapter = config.getTypeAdapter(Date.class);
          adapter.toXml(writer, config, value.startDate, "StartDate");
        }
        // The Holidays and ReservationDays wrappers are always written, left empty when the list
        // is null or empty; reading such output back gives null again, because only an item
        // creates the list.
        writer.beginElement("Holidays");
        if (value.holidays != null) {
          for(final com.solsatix.beno.model.ReservationHoliday item : value.holidays) {
          // Each item is written as <Holiday> to match the key in the nested binder's map.
          final TypeAdapter<ReservationHoliday> adapter = config.getTypeAdapter(ReservationHoliday.class);
          adapter.toXml(writer, config, item, "Holiday");
          }
        }
        writer.endElement();
        writer.beginElement("ReservationDays");
        if (value.reservationDays != null) {
          for(final com.solsatix.beno.model.ReservationDay item : value.reservationDays) {
          final TypeAdapter<ReservationDay> adapter = config.getTypeAdapter(ReservationDay.class);
          adapter.toXml(writer, config, item, "ReservationDay");
          }
        }
        writer.endElement();
        // Output order is StartDate, Holidays, ReservationDays, ReservationInterval, EndDate;
        // fromXml does not depend on this order.
        if (value.reservationInterval != null) {
          final TypeAdapter<Parameter> adapter = config.getTypeAdapter(Parameter.class);
          adapter.toXml(writer, config, value.reservationInterval, "ReservationInterval");
        }
        if (value.endDate != null) {
          final TypeAdapter<Date> adapter = config.getTypeAdapter(Date.class);
          adapter.toXml(writer, config, value.endDate, "EndDate");
        }
        writer.endElement();
    }
  }
}
