/*
 * Extends GroupInfoBasic with a form and two privacy strings, mapped by tikxml annotations. Lombok
 * generates the accessors, toString, and equality that includes the parent's fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper=true)
@Xml(name="GroupInfo")
public class GroupInfo extends GroupInfoBasic {

    /**
     * Both privacy fields come from children of the one GroupPrivacy element, told apart by the
     * Value and Description tags.
     */
    @PropertyElement(name="Value")
    @Path("GroupPrivacy")
    String groupPrivacy;

    @Path("GroupPrivacy")
    @PropertyElement(name="Description")
    public String groupPrivacyDesc;

    @Element(name="Form")
    private InfoForm infoForm;

}
