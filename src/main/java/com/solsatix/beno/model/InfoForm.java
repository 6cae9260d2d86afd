/*
 * Holds one form's data as read from XML, plus unmapped fields that are set by setters or computed
 * on first access. The annotated fields are the ones the form's type adapter binds; the others are
 * never touched by XML reading. The getters for the design, message box and group ids and titles
 * pass the plain field, the nested object and an accessor on it to CommonUtils2.coalesce.
 * getAdvancedInfo and getMetaTagMap store their results in fields on the first call.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import lombok.Data;
import app.util.CommonUtils2;
import app.util.StringUtils;

/**
 * Lombok supplies getters and setters for fields that have no hand-written accessor. The getters
 * written below take the place of generated ones, and toString is written by hand.
 */
@Data
@Xml(name = "InfoForm")
public class InfoForm implements Serializable {

    @PropertyElement(name = "FormOrganizationID")
    String organizationId;
    @PropertyElement(name = "FormID")
    String id;
    @PropertyElement(name = "FormCreateTime")
    Date createTime;
    @PropertyElement(name = "FormTitle")
    String title;
    @PropertyElement(name = "ScriptData")
    String scriptData;
    /**
     * The primitive flags default to false, and they stay false when their tag is absent from the
     * XML.
     */
    @PropertyElement(name = "Refillable")
    boolean refillable = false;
    @PropertyElement(name = "LookupTable")
    boolean lookupTable = false;
    @PropertyElement(name = "OrderBy")
    boolean orderBy = false;
    @PropertyElement(name = "TimeDimension")
    boolean timeDimension = false;
    @Element
    PersonInfoBasic creator;
    @Element
    @Path("FormMetaTags")
    List<MetaTag> metaTags;
    /**
     * Not bound from XML. It is filled on the first getMetaTagMap call.
     */
    private java.util.LinkedHashMap<String,Object> metaTagMap;

    @Element
    @Path("FormAdditionalInfos")
    List<InfoFormAdditionalInfo> additionalInfos;
    @Element
    @Path("ParentInfoForms")
    List<ParentInfoForm> parentInfoForms;
    @Element
    @Path("Triggers")
    List<Trigger> triggers;

    @Element
    KnoadDesign knoadDesign;
    /**
     * These id and title fields are unannotated, so the XML adapter never sets them; only setters
     * do. Their getters also consult the nested knoadDesign.
     */
    private String knoadDesignId;
    private String knoadDesignTitle;

    @Element
    MessageBox messageBox;
    private String messageBoxId;
    private String messageBoxTitle;

    @Element
    InfoFormGroup infoFormGroup;
    private String infoFormGroupId;
    private String infoFormGroupTitle;
    /**
     * Cache for getAdvancedInfo. It is not bound from XML.
     */
    private InfoFormAdvanced advancedInfo;
    private String editLink;

    public String getMessageBoxId() {
        return CommonUtils2.coalesce(messageBoxId, messageBox, MessageBox::getMessageBoxId);
    }

    public String getMessageBoxTitle() {
        return CommonUtils2.coalesce(messageBoxTitle, messageBox, MessageBox::getTitle);
    }

    public String getInfoFormGroupId() {
        return CommonUtils2.coalesce(infoFormGroupId, infoFormGroup, InfoFormGroup::getInfoFormGroupId);
    }

    public String getInfoFormGroupTitle() {
        return CommonUtils2.coalesce(infoFormGroupTitle, infoFormGroup, InfoFormGroup::getTitle);
    }

    /**
     * Built once from the getters, so ids and titles fall back to the nested knoadDesign or
     * messageBox when the plain fields are unset. Later field changes are
     * not reflected.
     */
    public InfoFormAdvanced getAdvancedInfo() {
        // Once this object is built it is returned on every later call. Calling the Lombok
        // setAdvancedInfo(null) clears it, so the next call rebuilds it from the current fields.
        if (advancedInfo == null) {
            this.advancedInfo = new InfoFormAdvanced();
            advancedInfo.setFormId(id);
            advancedInfo.setKnoadDesignId(getKnoadDesignId());
            advancedInfo.setKnoadDesignTitle(getKnoadDesignTitle());
            advancedInfo.setKnoadDesign(knoadDesign);
            advancedInfo.setMessageBoxId(getMessageBoxId());
            advancedInfo.setMessageBoxTitle(getMessageBoxTitle());
            advancedInfo.setMessageBox(messageBox);
            advancedInfo.setScriptData(scriptData);
        }
        return advancedInfo;
    }

    // Built lazily from the meta tag list
    public LinkedHashMap<String, Object> getMetaTagMap() {
        if (metaTagMap == null) {
            metaTagMap = new LinkedHashMap<>();
            // Each MetaTag is keyed by its language through CollectionUtils.putAllKeyed, in list
            // order. The map reflects the list as it stood on the first call, so tags added later
            // are missing until setMetaTagMap(null) clears the cache.
            CollectionUtils.putAllKeyed(metaTags, metaTagMap, MetaTag::getLanguage);
        }
        return metaTagMap;
    }

    public String getKnoadDesignId() {
        return CommonUtils2.coalesce(knoadDesignId, knoadDesign, KnoadDesign::getDesignId);
    }

    public String getKnoadDesignTitle() {
        return CommonUtils2.coalesce(knoadDesignTitle, knoadDesign, KnoadDesign::getTitle);
    }

    public String getFormTitle() {
        return title;
    }

    public String getEditLink() {
        // An explicit non-empty editLink wins. Otherwise the link is built from id and title: id
        // "F1" with title "Intake" gives
        // GenericListItem.xhtml?type=InfoForm&formId=F1&itemTitle=Intake, and a null id is
        // concatenated as the text null.
        return StringUtils.isNotEmptyOrNullText(editLink) ? editLink : "GenericListItem.xhtml?type=InfoForm&formId=" + id + "&itemTitle=" + getFormTitle();
    }

    @Override
    public String toString() {
        // This calls getAdvancedInfo and getMetaTagMap, so printing a form fills both caches as a
        // side effect and fixes their contents at that moment.
        return "InfoForm(OrganizationId=" + getOrganizationId() + ", Id=" + getId() + ", createTime=" + getCreateTime()
                + ", Title=" + getTitle() + ", ScriptData=" + getScriptData() + ", Refillable=" + isRefillable()
                + ", LookupTable=" + isLookupTable() + ", OrderBy=" + isOrderBy() + ", TimeDimension=" + isTimeDimension()
                + ", Creator=" + getCreator() + ", MetaTagList=" + getMetaTags() + ", MetaTags=" + getMetaTagMap()
                + ", FormAdditionalInfos=" + getAdditionalInfos() + ", ParentInfoForms=" + getParentInfoForms()
                + ", Triggers=" + getTriggers() + ", KnoadDesign=" + getKnoadDesign() + ", KnoadDesignID="
                + getKnoadDesignId() + ", KnoadDesignTitle=" + getKnoadDesignTitle() + ", MessageBox=" + getMessageBox()
                + ", MessageBoxId=" + getMessageBoxId() + ", MessageBoxTitle=" + getMessageBoxTitle()
                + ", InfoFormGroup=" + getInfoFormGroup() + ", InfoFormGroupId=" + getInfoFormGroupId()
                + ", InfoFormGroupTitle=" + getInfoFormGroupTitle() + ", InfoFormAdvanced=" + getAdvancedInfo()
                + ", EditLink=" + getEditLink() + ")";
    }
}
