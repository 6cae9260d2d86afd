/*
 * Holds a reservation's date range, its interval parameter and the lists of reservation days and
 * holidays that its TikXml adapter reads and writes; Lombok adds getters, plus equals and hashCode
 * over all fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@Xml(name = "ReservationDetail")
public class ReservationDetail implements Serializable {
    @Element(name = "StartDate")
    Date startDate;

    @Element(name = "EndDate")
    Date endDate;

    @Element(name = "ReservationInterval")
    Parameter reservationInterval;

    /**
     * Annotated to map <ReservationInterval><Value>, yet ReservationDetail$$TypeAdapter gives the
     * whole <ReservationInterval> to the Parameter adapter and sets neither this field nor
     * intervalDescription, so both stay null after fromXml.
     */
    @PropertyElement(name = "Value")
    @Path("ReservationInterval")
    String intervalValue;

    @PropertyElement(name = "Description")
    @Path("ReservationInterval")
    String intervalDescription;

    /**
     * Null, never an empty list, after fromXml when the XML has no <ReservationDay> items, so
     * callers must check for null.
     */
    @Element
    @Path("ReservationDays")
    List<ReservationDay> reservationDays;

    @Element
    @Path("Holidays")
    List<ReservationHoliday> holidays;

    @Override
    public String toString() {
        return "ReservationDetail(StartDate=" + getStartDate() + ", EndDate=" + getEndDate() + ", Interval="
                + getReservationInterval() + ", IntervalValue=" + getIntervalValue() + ", IntervalDesc="
                + getIntervalDescription() + ", ReservationDays=" + getReservationDays() + ", Holidays="
                + getHolidays() + ")";
    }
}
