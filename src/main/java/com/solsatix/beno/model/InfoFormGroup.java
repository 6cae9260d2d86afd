/*
 * Holds an InfoFormGroup XML element's InfoFormGroupID and Title text; InfoFormGroup$$TypeAdapter
 * reads and writes these package-private fields directly.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "InfoFormGroup")
public class InfoFormGroup implements Serializable {

    @PropertyElement(name = "InfoFormGroupID")
    String infoFormGroupId;
    @PropertyElement(name = "Title")
    String title;
}
