/*
 * Holds one holiday from a Holiday XML element: a date parsed by the configured converter, plus
 * its description text.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@Xml(name = "Holiday")
public class ReservationHoliday implements Serializable {

    @PropertyElement(name = "Date")
    Date date;
    @PropertyElement(name = "Description")
    String description;
}
