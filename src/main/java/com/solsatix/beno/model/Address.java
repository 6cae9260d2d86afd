/*
 * Holds one address, mapped to XML through its @PropertyElement fields. Three fields carry no
 * annotation: postCodeNumber, latitude and longitude. They are worked out lazily from postCode and
 * geoLocation by their getters and cached, and equals and hashCode ignore them. Lombok's @Getter
 * supplies the other getters, and the three written by hand replace the ones it would generate.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import app.converter.DateConverter;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import app.util.CommonUtils2;
import app.util.RandomUtils;

import static java.lang.String.format;
import static app.util.StringUtils.isNotEmptyOrNullText;

@Xml(name = "Address")
@Getter
@EqualsAndHashCode(exclude = {"postCodeNumber", "latitude", "longitude"})
public class Address implements Serializable {
    @PropertyElement(name = "AddressID")
    String addressId;

    @PropertyElement(name = "AddressName")
    String addressName;

    @PropertyElement
    String country;
    @PropertyElement
    String countryDesc;

    @PropertyElement
    String state;
    @PropertyElement
    String stateDesc;

    @PropertyElement
    String city;
    @PropertyElement
    String cityDesc;

    @PropertyElement
    String town;
    @PropertyElement
    String townDesc;

    @PropertyElement
    String district;
    @PropertyElement
    String districtDesc;

    @PropertyElement
    String postCode;

    // 0 means "not yet computed". A postCode that parses to 0 or fails to parse is therefore
    // parsed again on every call.
    private int postCodeNumber;

    @PropertyElement
    String other;

    @PropertyElement(converter = DateConverter.class)
    Date createdTime;

    @PropertyElement
    String detailedDescription;


    @PropertyElement
    String geoLocation;

    // NaN means "not yet parsed". A geoLocation that fails to parse keeps the field NaN, so it is
    // retried on each getter call.
    private double latitude = Double.NaN;
    private double longitude = Double.NaN;

    @PropertyElement(name = "IsDefaultAddress")
    boolean defaultAddress;

    private static Double parseLatitude(String geoLocation) throws Throwable {
        return Double.valueOf(geoLocation);
    }

    private static Double parseLongitude(String geoLocation) throws Throwable {
        return Double.valueOf(geoLocation);
    }

    // geoLocation holds "latitude,longitude"; unparsable parts stay NaN
    private void parseCoordinates() {
        if (geoLocation == null) {
            return;
        }
        // For example, "41.0, 29.0" splits into "41.0" and " 29.0", and removing the spaces gives
        // 41.0 and 29.0. A value with one part, or with three or more, leaves both coordinates
        // untouched. split drops trailing empty parts, so "41.0," counts as one part.
        String[] coordinates = geoLocation.split(",");
        if (coordinates.length == 2) {
            String lat = coordinates[0].replace(" ", "");
            latitude = (Double) CommonUtils2.getOrElseLogged(Double.NaN, () -> {
                return parseLatitude(lat);
            }, false);

            String lng = coordinates[1].replace(" ", "");
            longitude = (Double) CommonUtils2.getOrElseLogged(Double.NaN, () -> {
                return parseLongitude(lng);
            }, false);
        }

    }


    @Override
    public String toString() {
        // A null part prints as "null". For example, other "No 5", districtDesc "Center", townDesc
        // "Old", cityDesc "Metro" and postCode "12345" give "No 5 , Center , Old , Metro ,12345".
        StringBuilder sb = new StringBuilder(format("%s , %s , %s , %s", other,
                districtDesc, townDesc, cityDesc));

        if (isNotEmptyOrNullText(postCode)) {
            sb.append(" ,").append(postCode);
        }
        return sb.toString();
    }

    public int getPostCodeNumber() {
        if (postCodeNumber == 0) {
            postCodeNumber = RandomUtils.parseIntOrZero(postCode);
        }
        return postCodeNumber;
    }

    public double getLatitude() {
        if (Double.isNaN(latitude)) {
            // Parses both coordinates at once, so this call also fills longitude.
            parseCoordinates();
        }
        return latitude;
    }

    public double getLongitude() {
        if (Double.isNaN(longitude)) {
            parseCoordinates();
        }
        return longitude;
    }
}
