/*
 * Holds one characteristic of a device service: its ID, name, unit, a notifying flag and a time
 * interval, plus a value and its description. In XML, the value and description sit inside a
 * DataFormat child element. Lombok provides getters, equals and hashCode over all fields, and a
 * labelled toString.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Xml(name = "DeviceServiceCharacteristic")
@Getter
@EqualsAndHashCode
@ToString
public class DeviceServiceCharacteristic implements Serializable {

    @ToString.Include(name = "Id")
    @PropertyElement(name = "CharacteristicID")
    String characteristicId;

    @ToString.Include(name = "Name")
    @PropertyElement(name = "CharacteristicName")
    String characteristicName;

    @ToString.Include(name = "Unit")
    @PropertyElement(name = "Unit")
    String unit;

    @ToString.Include(name = "Notifying")
    @PropertyElement(name = "Notifying")
    boolean notifying;

    @ToString.Include(name = "TimeInterval")
    @PropertyElement(name = "TimeInterval")
    int timeInterval;

    /**
     * Value and Description share the DataFormat path, so both are read from, and written into,
     * one wrapper element.
     */
    @ToString.Include(name = "DataFormat")
    @Path("DataFormat")
    @PropertyElement(name = "Value")
    String value;

    @ToString.Include(name = "DataFormatDesc")
    @Path("DataFormat")
    @PropertyElement(name = "Description")
    String description;

}
