/*
 * Holds one reservation day: start and end times as text plus a Day parameter, with Lombok
 * supplying getters, equals and hashCode.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@Xml(name = "ReservationDay")
public class ReservationDay implements Serializable {
    @PropertyElement
    String startTime;
    @PropertyElement
    String endTime;

    @Element(name = "Day")
    Parameter day;

    /**
     * Marked to map <Day><Value>, but ReservationDay$$TypeAdapter passes the whole <Day> to the
     * Parameter adapter and assigns neither this field nor description, so both stay null after
     * fromXml.
     */
    @PropertyElement(name = "Value")
    @Path("Day")
    String value;

    @PropertyElement(name = "Description")
    @Path("Day")
    String description;

    @Override
    public String toString() {
        return "ReservationDay(StartTime=" + getStartTime() + ", EndTime=" + getEndTime() + ", Day=" + getDay()
                + ", DayValue=" + getValue() + ", DayDesc=" + getDescription() + ")";
    }
}
