/*
 * Holds one timestamped value and its description, each carried as a child element in XML. The
 * adapter in this package sets these package-private fields directly, and equality compares all
 * three.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Xml(name = "CharacteristicData")
@Getter
@EqualsAndHashCode
public class CharacteristicData implements Serializable {

    /**
     * Time is parsed and written through the Date converter registered in the TikXml config, not
     * as plain text.
     */
    @PropertyElement(name = "Time")
    Date time;
    @PropertyElement(name = "Value")
    String value;
    @PropertyElement(name = "ValueDesc")
    String valueDesc;

    @Override
    public String toString() {
        return "CharacteristicData(Time=" + getTime() + ", Value=" + getValue() + ", ValueDesc=" + getValueDesc() + ")";
    }
}
