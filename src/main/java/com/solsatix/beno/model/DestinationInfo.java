/*
 * Holds a destination's details, where @Path places each field inside an AdditionalInfo or
 * DestinationType wrapper element, so the XML sits one level deeper than the fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Xml(name = "DestinationInfo")
@Getter
@EqualsAndHashCode
public class DestinationInfo implements Serializable {

    @PropertyElement(name = "AdditionalInfoID")
    @Path("AdditionalInfo")
    String additionalInfoId;
    @PropertyElement(name = "AdditionalInfoTitle")
    @Path("AdditionalInfo")
    String additionalInfoTitle;
    @PropertyElement(name = "Value")
    @Path("DestinationType")
    String value;
    @PropertyElement(name = "Description")
    @Path("DestinationType")
    String description;

    @Override
    public String toString() {
        // The labels do not match the field names: value is printed as DestinationType and
        // description as DestinationTypeDesc.
        return "DestinationInfo(AdditionInfoId=" + getAdditionalInfoId() + ", AdditionInfoTitle=" + getAdditionalInfoTitle()
                + ", DestinationType=" + getValue() + ", DestinationTypeDesc=" + getDescription() + ")";
    }
}
