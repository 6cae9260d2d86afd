/*
 * Holds one device service read from XML: an ID and a name from same-named child elements, plus
 * characteristics found under a Characteristics wrapper. Lombok supplies getters, equality over
 * the fields and a labelled toString.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Xml(name = "DeviceService")
@Getter
@EqualsAndHashCode
@ToString
public class DeviceService implements Serializable {

    @ToString.Include(name = "Id")
    @PropertyElement(name = "ServiceID")
    String serviceId;

    @ToString.Include(name = "Name")
    @PropertyElement(name = "ServiceName")
    String serviceName;

    /**
     * Null when the XML held no characteristic elements.
     */
    @ToString.Include(name = "Characteristics")
    @Element
    @Path("Characteristics")
    List<DeviceServiceCharacteristic> characteristics;

}
