/*
 * Converts Address objects to and from XML through the TikXml reader and writer. On reading,
 * fromXml creates an empty Address, handles the element's own attributes, then walks its child
 * elements and looks each tag name up in a map of binders, each of which fills one field.
 * Attributes, tags or text that no field claims either throw or are skipped, depending on
 * config.exceptionOnUnreadXml(). On writing, toXml opens the element, writes one child per
 * non-null field in a fixed order, and always writes IsDefaultAddress. The binder map and one
 * DateConverter are built per adapter instance and reused by every call.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import app.converter.DateConverter;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Assigns Address's package-private fields directly, which is why it sits in the same package as
 * Address.
 */
public class Address$$TypeAdapter implements TypeAdapter<Address> {
    /**
     * Keyed by the exact, case-sensitive tag name that fromXml looks up for each child. To add a
     * field, add an entry here and a matching block in toXml, using the same tag name, so that
     * written XML reads back.
     */
    private Map<String, ChildElementBinder<Address>> childElementBinders = new HashMap<String, ChildElementBinder<Address>>();
    /**
     * The only converter instance. The CreatedTime binder and toXml both use it, because the
     * anonymous binders capture this adapter.
     */
    private DateConverter dateConverter = new DateConverter();

    /**
     * Registers 18 binders, one per mapped field. Reading finds them by HashMap lookup, so the
     * order of the put calls has no effect. A second put under the same key would replace the
     * first.
     */
    public Address$$TypeAdapter() {
        childElementBinders.put("CreatedTime", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                // Drains every attribute of the child element before its text is read. In lenient
                // mode each attribute value is skipped; in strict mode any non-namespace attribute
                // ends the parse.
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    // Attributes starting with "xmlns" are namespace declarations and pass even in
                    // strict mode. For example, <CreatedTime xmlns:a="..."> is accepted, while
                    // <CreatedTime id="1"> throws when exceptionOnUnreadXml is on.
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                // The text goes through DateConverter, so the accepted date format is whatever
                // that converter reads.
                try {
                    value.createdTime = dateConverter.read(reader.nextTextContent());
                }
                catch (TypeConverterNotFoundException e) {
                    // This catch comes first so that a missing-converter error escapes unwrapped.
                    throw e;
                }
                catch (Exception e) {
                    // Any other failure, such as unparsable date text, is wrapped so callers see
                    // an IOException carrying the original as its cause.
                    throw new IOException(e);
                }
            }
        });

        childElementBinders.put("CityDesc", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                // The text is stored as-is, with no trimming or conversion. Every other String
                // binder below works the same way.
                value.cityDesc = reader.nextTextContent();
            }
        });

        childElementBinders.put("IsDefaultAddress", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                // The reader decides which text counts as true or false. A missing
                // IsDefaultAddress tag leaves the field at its default of false.
                value.defaultAddress = reader.nextTextContentAsBoolean();
            }
        });

        childElementBinders.put("City", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                value.city = reader.nextTextContent();
            }
        });

        childElementBinders.put("AddressName", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                value.addressName = reader.nextTextContent();
            }
        });

        childElementBinders.put("StateDesc", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                value.stateDesc = reader.nextTextContent();
            }
        });

        childElementBinders.put("Town", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                value.town = reader.nextTextContent();
            }
        });

        childElementBinders.put("State", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                value.state = reader.nextTextContent();
            }
        });

        childElementBinders.put("TownDesc", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                value.townDesc = reader.nextTextContent();
            }
        });

        childElementBinders.put("CountryDesc", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                value.countryDesc = reader.nextTextContent();
            }
        });

        childElementBinders.put("Country", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                value.country = reader.nextTextContent();
            }
        });

        childElementBinders.put("DistrictDesc", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                value.districtDesc = reader.nextTextContent();
            }
        });

        childElementBinders.put("GeoLocation", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                // Kept as raw text. Address splits it into latitude and longitude only when one of
                // those getters is called.
                value.geoLocation = reader.nextTextContent();
            }
        });

        childElementBinders.put("PostCode", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                value.postCode = reader.nextTextContent();
            }
        });

        childElementBinders.put("AddressID", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                // The tag is "AddressID" with an upper-case ID, matching the name in Address's
                // annotation. A tag spelled "AddressId" would not find this binder.
                value.addressId = reader.nextTextContent();
            }
        });

        childElementBinders.put("District", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                value.district = reader.nextTextContent();
            }
        });

        childElementBinders.put("DetailedDescription", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                value.detailedDescription = reader.nextTextContent();
            }
        });

        childElementBinders.put("Other", new ChildElementBinder<Address>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, Address value) throws IOException{
                String attributeName = null;
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    }
                    else {
                        reader.skipAttributeValue();
                    }
                }

                value.other = reader.nextTextContent();
            }
        });
    }

    @Override
    public Address fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // Fields whose tags never appear stay null, and defaultAddress stays false.
        Address value = new Address();
        String attributeName = null;
        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName();
            // Applies the same xmlns exception as the child binders, but to the attributes of the
            // Address element itself.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath()  + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            else {
                reader.skipAttributeValue();
            }
        }

        String name = null;
        // Each pass consumes one child element or one text run. The loop stops when neither comes
        // next, which is the end of the Address element's content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                name = reader.nextElementName();
                // Every tag in the input, known or not, passes through this lookup. Only a match
                // sends the child to a binder.
                ChildElementBinder<Address> childBinder = childElementBinders.get(name);
                if (childBinder != null) {
                    // The binder reads the child's attributes and text, and endElement then closes
                    // that child before the next pass.
                    childBinder.fromXml(reader, config, value);
                    reader.endElement();
                }
                else if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }
                else {
                    // In lenient mode the unknown child and everything inside it are passed over.
                    // No endElement call follows in this branch.
                    reader.skipRemainingElement();
                }
            }
            else if (reader.hasTextContent()) {
                // Text that sits directly inside Address, between children, maps to no field.
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }
                else {
                    reader.skipTextContent();
                }
            }
            else {
                break;
            }
        }
        // A tag that repeats runs its binder again, so the last value wins. For example,
        // <City>A</City><City>B</City> leaves city as "B".
        return value;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, Address value, String elementName) throws IOException {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("Address");
            }
            else {
                writer.beginElement(elementName);
            }

            // The outer null check drops the whole element for an unset field rather than writing
            // an empty tag. Reading such output therefore leaves the field null, matching the
            // original. The same rule holds for every field except IsDefaultAddress.
            if (value.createdTime != null) {
                writer.beginElement("CreatedTime");
                Date valueCreatedTime = value.createdTime;
                if (valueCreatedTime != null) {
                    try {
                        // Formatting is up to DateConverter, and its exceptions are handled as in
                        // the CreatedTime binder.
                        writer.textContent(dateConverter.write(valueCreatedTime));
                    }
                    catch (TypeConverterNotFoundException e) {
                        throw e;
                    }
                    catch (Exception e) {
                        throw new IOException(e);
                    }
                }
                writer.endElement();
            }
            if (value.cityDesc != null) {
                writer.beginElement("CityDesc");
                String valueCityDesc = value.cityDesc;
                if (valueCityDesc != null) {
                    writer.textContent(valueCityDesc);
                }
                writer.endElement();
            }
            // defaultAddress is a primitive boolean and cannot be null, so its tag is always
            // written. A false value produces an explicit IsDefaultAddress element holding false.
            writer.beginElement("IsDefaultAddress");
            boolean valueDefaultAddress = value.defaultAddress;
            writer.textContent(valueDefaultAddress);
            writer.endElement();
            // The remaining elements are written in a fixed order. Reading does not depend on that
            // order, because fromXml dispatches by tag name.
            if (value.city != null) {
                writer.beginElement("City");
                String valueCity = value.city;
                if (valueCity != null) {
                    writer.textContent(valueCity);
                }
                writer.endElement();
            }
            if (value.addressName != null) {
                writer.beginElement("AddressName");
                String valueAddressName = value.addressName;
                if (valueAddressName != null) {
                    writer.textContent(valueAddressName);
                }
                writer.endElement();
            }
            if (value.stateDesc != null) {
                writer.beginElement("StateDesc");
                String valueStateDesc = value.stateDesc;
                if (valueStateDesc != null) {
                    writer.textContent(valueStateDesc);
                }
                writer.endElement();
            }
            if (value.town != null) {
                writer.beginElement("Town");
                String valueTown = value.town;
                if (valueTown != null) {
                    writer.textContent(valueTown);
                }
                writer.endElement();
            }
            if (value.state != null) {
                writer.beginElement("State");
                String valueState = value.state;
                if (valueState != null) {
                    writer.textContent(valueState);
                }
                writer.endElement();
            }
            if (value.townDesc != null) {
                writer.beginElement("TownDesc");
                String valueTownDesc = value.townDesc;
                if (valueTownDesc != null) {
                    writer.textContent(valueTownDesc);
                }
                writer.endElement();
            }
            if (value.countryDesc != null) {
                writer.beginElement("CountryDesc");
                String valueCountryDesc = value.countryDesc;
                if (valueCountryDesc != null) {
                    writer.textContent(valueCountryDesc);
                }
                writer.endElement();
            }
            if (value.country != null) {
                writer.beginElement("Country");
                String valueCountry = value.country;
                if (valueCountry != null) {
                    writer.textContent(valueCountry);
                }
                writer.endElement();
            }
            if (value.districtDesc != null) {
                writer.beginElement("DistrictDesc");
                String valueDistrictDesc = value.districtDesc;
                if (valueDistrictDesc != null) {
                    writer.textContent(valueDistrictDesc);
                }
                writer.endElement();
            }
            if (value.geoLocation != null) {
                writer.beginElement("GeoLocation");
                String valueGeoLocation = value.geoLocation;
                if (valueGeoLocation != null) {
                    writer.textContent(valueGeoLocation);
                }
                writer.endElement();
            }
            if (value.postCode != null) {
                writer.beginElement("PostCode");
                String valuePostCode = value.postCode;
                if (valuePostCode != null) {
                    writer.textContent(valuePostCode);
                }
                writer.endElement();
            }
            if (value.addressId != null) {
                writer.beginElement("AddressID");
                String valueAddressId = value.addressId;
                if (valueAddressId != null) {
                    writer.textContent(valueAddressId);
                }
                writer.endElement();
            }
            if (value.district != null) {
                writer.beginElement("District");
                String valueDistrict = value.district;
                if (valueDistrict != null) {
                    writer.textContent(valueDistrict);
                }
                writer.endElement();
            }
            if (value.detailedDescription != null) {
                writer.beginElement("DetailedDescription");
                String valueDetailedDescription = value.detailedDescription;
                if (valueDetailedDescription != null) {
                    writer.textContent(valueDetailedDescription);
                }
                writer.endElement();
            }
            if (value.other != null) {
                writer.beginElement("Other");
                String valueOther = value.other;
                if (valueOther != null) {
                    writer.textContent(valueOther);
                }
                writer.endElement();
            }
            // Closes the element opened under "Address" or elementName, so every non-null call
            // writes a balanced element.
            writer.endElement();
        }
    }
}
