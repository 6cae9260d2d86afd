/*
 * Holds one identity addition entry whose eight properties are bound to child elements of the same
 * names. The fields are package-private, so the adapter in this package assigns them directly.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "IdentityAdditionDefinition")
public class IdentityAdditionDefinition implements Serializable {

    @PropertyElement(name = "IdentityAdditionLanguage")
    String language;

    @PropertyElement(name = "IdentityAdditionLanguageDesc")
    String languageDesc;

    @PropertyElement(name = "IdentityAdditionTitle")
    String title;

    @PropertyElement(name = "IdentityAdditionTypeDesc")
    String typeDesc;

    @PropertyElement(name = "IdentityAdditionMasterTypeDesc")
    String masterTypeDesc;

    @PropertyElement(name = "IdentityAdditionValue")
    String value;

    @PropertyElement(name = "IdentityAdditionValueDesc")
    String valueDesc;

    /**
     * Primitive, so an absent element reads as 0, and the adapter writes it even when unset.
     */
    @PropertyElement(name = "IdentityAdditionOrderNo")
    int orderNo;

    @Override
    public String toString() {
        return "IdentityAdditionDefinition(Language=" + getLanguage() + ", LanguageDesc=" + getLanguageDesc()
                + ", Title=" + getTitle() + ", TypeDesc=" + getTypeDesc() + ", MasterTypeDesc=" + getMasterTypeDesc()
                + ", Value=" + getValue() + ", ValueDesc=" + getValueDesc() + ", OrderNo=" + getOrderNo() + ")";
    }

}
