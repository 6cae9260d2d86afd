/*
 * Holds the fields of a Process element, with Lombok's @Data providing accessors, equals, hashCode
 * and toString. The ProcessID and IsBeno tags map onto Id and Beno.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@Xml(name = "Process")
public class Process implements Serializable {

    @PropertyElement(name = "ProcessID")
    String Id;

    @PropertyElement(name = "IsBeno")
    boolean Beno;

    @PropertyElement
    String Title;

    @PropertyElement
    Date EntryDate;

    @PropertyElement
    String HtmlData;
}
