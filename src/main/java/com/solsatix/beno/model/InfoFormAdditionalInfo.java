/*
 * Holds one additional-info entry of an info form, with TikXml annotations naming the tags and
 * wrapper paths each field maps to, and Lombok `@Data` supplying accessors; the title is computed
 * on first read when it is not already set.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import app.util.StringUtils;

@lombok.Data
@Xml(name = "InfoFormAdditionalInfo")
public class InfoFormAdditionalInfo implements Serializable {

    @PropertyElement
    boolean UpdateInfo;
    @PropertyElement
    boolean Searchable;
    @PropertyElement
    boolean Mandotory;
    @PropertyElement
    boolean ControlAnswer;
    @PropertyElement
    int OrderNo;
    @PropertyElement
    boolean PrimaryKey = false;
    @PropertyElement
    boolean LanguageDimension = false;

    @Element
    AdditionalInfo AdditionalInfo;

    @Path("AdditionalInfo")
    @PropertyElement(name = "AdditionalInfoID")
    String AdditionalInfoId;

    /**
     * Has no XML annotation, so it is set only through its setter or by the fallback in
     * `getAdditionalInfoTitle`.
     */
    private String AdditionalInfoTitle;

    @Element(name= "Attribute")
    @Path("Attributes")
    List<InfoFormAdditionalInfoAttribute> Attributes;

    @Element
    InfoForm ReferenceForm;

    @Path("ReferenceForm")
    @PropertyElement(name = "FormID")
    String ReferenceFormId;

    @Path("ReferenceForm")
    @PropertyElement(name = "FormTitle")
    String ReferenceFormDesc;

    @Element(name = "ParentAdditionalInfo")
    AdditionalInfo ParentAdditionalInfo;

    // Falls back to the title of the first definition when no title is set
    public String getAdditionalInfoTitle(){
            // The fallback runs only if the title is empty, `AdditionalInfo` is set, and its
            // definition map is non-null with a non-null entry for key 0. The copied title is then
            // cached, so later calls return it without checking again.
            if(StringUtils.isEmptyOrNullText(AdditionalInfoTitle) && AdditionalInfo != null && AdditionalInfo.getDefinitionMap() != null &&  AdditionalInfo.getDefinitionMap().get(0) != null){
                AdditionalInfoTitle = AdditionalInfo.getDefinitions().get(0).getTitle();
            }
            return AdditionalInfoTitle;
    }
}
