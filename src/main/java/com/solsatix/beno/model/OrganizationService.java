/*
 * Maps a "Service" XML element onto one object through TikXml annotations: nested elements such as
 * the unit type, product, process, design, panel, campaign, organization info, form and message
 * box, plus flat property elements. Many getters pass a private field, a nested object and an
 * accessor to CommonUtils2.coalesce. Some getters also write back into the object: the service
 * name is unescaped, and the service type and type description are copied from the unit type. Two
 * maps are built lazily from their lists and then cached. equals and hashCode read everything
 * through these getters in the same order, so comparing or hashing an instance also causes those
 * writes and builds those caches.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.text.StringEscapeUtils;

import app.util.CommonUtils2;

/**
 * Bound to the XML element named "Service". Serializable lets whole instances, nested model
 * objects included, be passed where Java serialization is used. Equality is defined by equals,
 * canEqual and hashCode below.
 */
@Xml(name = "Service")
public class OrganizationService extends ResponseModel implements Serializable {

    /**
     * When present, this overrides serviceType and serviceTypeDesc each time their getters run.
     * Setting these values by hand has no lasting effect while unitType is non-null.
     */
    @Element
    KnoadUnitType unitType;
    /**
     * Each ServiceName child sits inside a wrapping ServiceNames element rather than directly
     * under Service.
     */
    @Element @Path("ServiceNames")
    List<ServiceName> serviceNames;
    /**
     * Cache built from serviceNames on the first call to getServiceNameMap. After that it is never
     * rebuilt, so later changes to serviceNames do not reach it.
     */
    private LinkedHashMap<String, Object> serviceNameMap;
    @Element
    ProductInfoBasic product;
    private String productName;
    private String productCode;
    /**
     * reportId and headerText are both read from children of the same Report element. One Report
     * element fills both fields.
     */
    @Path("Report")
    @PropertyElement(name = "ReportID")
    String reportId;
    @Path("Report")
    @PropertyElement(name = "HeaderText")
    String headerText;
    @PropertyElement
    String scriptData;
    @Element
    Process process;
    private String processName;
    private String processDescription;
    @Element
    KnoadDesign design;
    private String designTitle;
    /**
     * Plain identifier with no fallback. equals and hashCode compare it directly, and setServiceId
     * is its only writer in this class.
     */
    @PropertyElement
    String serviceId;

    @PropertyElement
    String serviceName;
    /**
     * Holds the parsed or set value only until getServiceType is called with unitType present. At
     * that point the value is replaced.
     */
    @PropertyElement
    int serviceType;
    @PropertyElement
    String serviceLink;
    @PropertyElement
    String serviceThumbnail;
    @PropertyElement
    int serviceOrderNo;
    private String designDescription;
    @PropertyElement
    boolean scalePage;
    @Element
    MessageBox messageBox;
    @PropertyElement
    boolean hasChild;
    private String messageBoxTitle;
    private String messageBoxText;
    @PropertyElement
    boolean callService;
    @Element
    KnoadPanel panel;

    public Date getEndDate() {
        return endDate;
    }

    @PropertyElement
    int serviceLevel;
    private String panelTitle;
    @PropertyElement(name = "ServiceOrganizationID")
    String serviceOrganizationId;
    private String panelDescription;
    /**
     * Like serviceType, this is replaced by unitType's title whenever getServiceTypeDesc runs with
     * unitType non-null.
     */
    @PropertyElement
    String serviceTypeDesc;
    @Element
    Campaign campaign;
    @PropertyElement(name = "IsPublicToBenefitNetwork")
    boolean publicToBenefitNetwork;
    private String campaignName;
    private String campaignDescription;
    @Element
    OrganizationInfoBasic organizationInfo;
    private String identityNumber;
    private String identityDisplayName;
    @Element(name = "Form")
    InfoForm form;
    private String formTitle;
    private String formDescription;
    @Element @Path("Attributes")
    List<Attribute> attributes;
    /**
     * Cache built from attributes on the first getAttributeMap call. setAttributes does not clear
     * it, so a map built before a later setAttributes keeps the old entries.
     */
    private Map<String, Attribute> attributeMap;
    private String statusCode;
    private String extraData;
    /**
     * Starts as true, so an instance counts as organizational unless parsing or code assigns
     * false.
     */
    @PropertyElement(name = "IsOrganizationalService")
    boolean organizationalService = true;
    @PropertyElement
    boolean initialStep;
    /**
     * The default window runs from "00:00" to "23:59". Both strings stay as they are unless the
     * XML or code supplies other values. They are compared as strings, not as times.
     */
    @PropertyElement
    String startTime = "00:00";
    @PropertyElement
    String endTime = "23:59";
    @PropertyElement
    Date startDate;
    @PropertyElement
    Date endDate;

    public String getOwnerIdentity() {
        return ownerIdentity;
    }

    public String getOwnerServiceId() {
        return ownerServiceId;
    }

    @PropertyElement
    String ownerIdentity;
    @PropertyElement
    String ownerServiceId;

    /**
     * processName is never assigned in this class. The result therefore comes from coalesce
     * working on the process element and its id accessor. The same pattern holds for the product,
     * campaign, design, panel, form, message box and identity getters below.
     */
    public String getProcessName() {
        return CommonUtils2.coalesce(processName, process, Process::getId);
    }

    public String getProcessDescription() {
        return CommonUtils2.coalesce(processDescription, process, Process::getTitle);
    }

    public ProductInfoBasic getProduct() {
        return product;
    }

    /**
     * The product element's id is used as the product name. The code getter further down uses the
     * product's short name instead.
     */
    public String getProductName() {
        return CommonUtils2.coalesce(productName, product, ProductInfoBasic::getId);
    }

    public String getProductCode() {
        return CommonUtils2.coalesce(productCode, product, ProductInfoBasic::getShortName);
    }

    public String getReportId() {
        return reportId;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getScriptData() {
        return scriptData;
    }

    /**
     * Looks up the identity number and display name through IdentityInfoBasic accessors, applied
     * to the organizationInfo element.
     */
    public String getIdentityNumber() {
        return CommonUtils2.coalesce(identityNumber, organizationInfo, IdentityInfoBasic::getIdentityNo);
    }

    public String getIdentityDisplayName() {
        return CommonUtils2.coalesce(identityDisplayName, organizationInfo, IdentityInfoBasic::getShortName);
    }

    public String getServiceId() {
        return serviceId;
    }

    public int getServiceLevel() {
        return serviceLevel;
    }

    public String getServiceLink() {
        return serviceLink;
    }

    /**
     * Each call runs unescapeXml on the stored name and writes the result back. After that,
     * toString and the adapter's toXml both see the unescaped text. A second call unescapes the
     * stored text again: "&amp;amp;" becomes "&amp;", then "&".
     */
    public String getServiceName() {
        if ( serviceName != null ) {
            this.serviceName = StringEscapeUtils.unescapeXml(serviceName);
        }
        return serviceName;
    }

    public List<ServiceName> getServiceNames() {
        return serviceNames;
    }

    /**
     * Builds the map lazily, so the first call allocates it and every later call returns the same
     * instance. A LinkedHashMap keeps entries in the order putAllKeyed inserts them. If two names
     * share a language key, the map holds a single entry for that key.
     */
    public LinkedHashMap<String, Object> getServiceNameMap() {
        if ( serviceNameMap == null ) {
            serviceNameMap = new LinkedHashMap<>();
            // Entries are keyed by each ServiceName's language, so a caller can look up the name
            // for one language.
            CollectionUtils.putAllKeyed(serviceNames, serviceNameMap, ServiceName::getLanguage);
        }
        return serviceNameMap;
    }

    public int getServiceOrderNo() {
        return serviceOrderNo;
    }

    public String getServiceThumbnail() {
        return serviceThumbnail;
    }

    /**
     * Copies the unit type's service type into the field before returning it. A value from
     * setServiceType is returned only while unitType is null. Example: the field holds 3 and
     * unitType reports 5, so the getter returns 5 and the field now holds 5 too.
     */
    public int getServiceType() {
        if ( unitType != null ) {
            serviceType = unitType.getServiceType();
        }
        return serviceType;
    }

    /**
     * Same write-back as getServiceType, but it copies the unit type's title into serviceTypeDesc.
     */
    public String getServiceTypeDesc() {
        if ( unitType != null ) {
            serviceTypeDesc = unitType.getTitle();
        }
        return serviceTypeDesc;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean getCallService() {
        return callService;
    }

    public boolean getHasChild() {
        return hasChild;
    }

    /**
     * Lazily builds and caches a HashMap from attributes, keyed by each Attribute's type id.
     * Unlike the service-name map, this one has no defined iteration order. An attribute whose
     * type id repeats leaves one entry for that key.
     */
    public Map<String, Attribute> getAttributeMap() {
        if ( attributeMap == null ) {
            attributeMap = new HashMap<>();
            CollectionUtils.putAllKeyed(attributes, attributeMap, Attribute::getTypeId);
        }
        return attributeMap;
    }

    public boolean getInitialStep() {
        return initialStep;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public boolean getOrganizationalService() {
        return organizationalService;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public boolean getPublicToBenefitNetwork() {
        return publicToBenefitNetwork;
    }

    /**
     * equals checks canEqual on the other object, which keeps equality symmetric if a subclass
     * overrides this to narrow which classes it matches.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof OrganizationService;
    }

    public String getCampaignName() {
        return CommonUtils2.coalesce(campaignName, campaign, Campaign::getCampaignId);
    }

    public boolean getScalePage() {
        return this.scalePage;
    }

    public String getCampaignDescription() {
        return CommonUtils2.coalesce(campaignDescription, campaign, Campaign::getTitle);
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    /**
     * Compares field by field through the getters and returns false at the first difference. The
     * primitive fields come first, then each reference field, with two nulls counting as equal.
     * Because the getters run here, calling equals on either object can unescape its serviceName,
     * refresh its type fields from unitType, and build its name and attribute caches.
     */
    @Override
    public boolean equals(Object o) {
        if ( o == this ) {
            return true;
        }
        if ( !(o instanceof OrganizationService) ) {
            return false;
        }
        OrganizationService other = (OrganizationService) o;
        // Asks the other object, not this one, whether it accepts this class. A subclass that
        // narrows canEqual then refuses to equal a plain OrganizationService from either side.
        if ( !other.canEqual(this) ) {
            return false;
        }
        // getServiceType may take its value from unitType. Two instances with different stored
        // serviceType values still compare equal when both unit types report the same type.
        if ( getServiceType() != other.getServiceType() ) {
            return false;
        }
        if ( getServiceOrderNo() != other.getServiceOrderNo() ) {
            return false;
        }
        if ( getScalePage() != other.getScalePage() ) {
            return false;
        }
        if ( getHasChild() != other.getHasChild() ) {
            return false;
        }
        if ( getCallService() != other.getCallService() ) {
            return false;
        }
        if ( getServiceLevel() != other.getServiceLevel() ) {
            return false;
        }
        if ( getPublicToBenefitNetwork() != other.getPublicToBenefitNetwork() ) {
            return false;
        }
        if ( getOrganizationalService() != other.getOrganizationalService() ) {
            return false;
        }
        if ( getInitialStep() != other.getInitialStep() ) {
            return false;
        }
        String thisServiceId = getServiceId();
        String otherServiceId = other.getServiceId();
        if ( thisServiceId == null ? otherServiceId != null : !thisServiceId.equals(otherServiceId) ) {
            return false;
        }
        // Both names are unescaped in place before the comparison. "A &amp;amp; B" on one side and
        // "A &amp; B" on the other both become "A &amp; B" here, so the two compare equal.
        String thisServiceName = getServiceName();
        String otherServiceName = other.getServiceName();
        if ( thisServiceName == null ? otherServiceName != null : !thisServiceName.equals(otherServiceName) ) {
            return false;
        }
        String thisServiceLink = getServiceLink();
        String otherServiceLink = other.getServiceLink();
        if ( thisServiceLink == null ? otherServiceLink != null : !thisServiceLink.equals(otherServiceLink) ) {
            return false;
        }
        String thisServiceThumbnail = getServiceThumbnail();
        String otherServiceThumbnail = other.getServiceThumbnail();
        if ( thisServiceThumbnail == null ? otherServiceThumbnail != null : !thisServiceThumbnail.equals(otherServiceThumbnail) ) {
            return false;
        }
        String thisServiceOrganizationId = getServiceOrganizationId();
        String otherServiceOrganizationId = other.getServiceOrganizationId();
        if ( thisServiceOrganizationId == null ? otherServiceOrganizationId != null : !thisServiceOrganizationId.equals(otherServiceOrganizationId) ) {
            return false;
        }
        String thisServiceTypeDesc = getServiceTypeDesc();
        String otherServiceTypeDesc = other.getServiceTypeDesc();
        if ( thisServiceTypeDesc == null ? otherServiceTypeDesc != null : !thisServiceTypeDesc.equals(otherServiceTypeDesc) ) {
            return false;
        }
        String thisOwnerIdentity = getOwnerIdentity();
        String otherOwnerIdentity = other.getOwnerIdentity();
        if ( thisOwnerIdentity == null ? otherOwnerIdentity != null : !thisOwnerIdentity.equals(otherOwnerIdentity) ) {
            return false;
        }
        String thisOwnerServiceId = getOwnerServiceId();
        String otherOwnerServiceId = other.getOwnerServiceId();
        if ( thisOwnerServiceId == null ? otherOwnerServiceId != null : !thisOwnerServiceId.equals(otherOwnerServiceId) ) {
            return false;
        }
        Date thisStartDate = getStartDate();
        Date otherStartDate = other.getStartDate();
        if ( thisStartDate == null ? otherStartDate != null : !thisStartDate.equals(otherStartDate) ) {
            return false;
        }
        Date thisEndDate = getEndDate();
        Date otherEndDate = other.getEndDate();
        if ( thisEndDate == null ? otherEndDate != null : !thisEndDate.equals(otherEndDate) ) {
            return false;
        }
        String thisStartTime = getStartTime();
        String otherStartTime = other.getStartTime();
        if ( thisStartTime == null ? otherStartTime != null : !thisStartTime.equals(otherStartTime) ) {
            return false;
        }
        String thisEndTime = getEndTime();
        String otherEndTime = other.getEndTime();
        if ( thisEndTime == null ? otherEndTime != null : !thisEndTime.equals(otherEndTime) ) {
            return false;
        }
        String thisScriptData = getScriptData();
        String otherScriptData = other.getScriptData();
        if ( thisScriptData == null ? otherScriptData != null : !thisScriptData.equals(otherScriptData) ) {
            return false;
        }
        KnoadUnitType thisUnitType = getUnitType();
        KnoadUnitType otherUnitType = other.getUnitType();
        if ( thisUnitType == null ? otherUnitType != null : !thisUnitType.equals(otherUnitType) ) {
            return false;
        }
        List<ServiceName> thisServiceNames = getServiceNames();
        List<ServiceName> otherServiceNames = other.getServiceNames();
        if ( thisServiceNames == null ? otherServiceNames != null : !thisServiceNames.equals(otherServiceNames) ) {
            return false;
        }
        // Comparing the cached maps forces both to be built. Because the maps were built from
        // serviceNames, this check adds nothing once the lists compared equal, unless one cache
        // was built before its list changed.
        LinkedHashMap<String, Object> thisServiceNameMap = getServiceNameMap();
        LinkedHashMap<String, Object> otherServiceNameMap = other.getServiceNameMap();
        if ( thisServiceNameMap == null ? otherServiceNameMap != null : !thisServiceNameMap.equals(otherServiceNameMap) ) {
            return false;
        }
        ProductInfoBasic thisProduct = getProduct();
        ProductInfoBasic otherProduct = other.getProduct();
        if ( thisProduct == null ? otherProduct != null : !thisProduct.equals(otherProduct) ) {
            return false;
        }
        String thisProductName = getProductName();
        String otherProductName = other.getProductName();
        if ( thisProductName == null ? otherProductName != null : !thisProductName.equals(otherProductName) ) {
            return false;
        }
        String thisProductCode = getProductCode();
        String otherProductCode = other.getProductCode();
        if ( thisProductCode == null ? otherProductCode != null : !thisProductCode.equals(otherProductCode) ) {
            return false;
        }
        String thisReportId = getReportId();
        String otherReportId = other.getReportId();
        if ( thisReportId == null ? otherReportId != null : !thisReportId.equals(otherReportId) ) {
            return false;
        }
        String thisHeaderText = getHeaderText();
        String otherHeaderText = other.getHeaderText();
        if ( thisHeaderText == null ? otherHeaderText != null : !thisHeaderText.equals(otherHeaderText) ) {
            return false;
        }
        Process thisProcess = getProcess();
        Process otherProcess = other.getProcess();
        if ( thisProcess == null ? otherProcess != null : !thisProcess.equals(otherProcess) ) {
            return false;
        }
        String thisProcessName = getProcessName();
        String otherProcessName = other.getProcessName();
        if ( thisProcessName == null ? otherProcessName != null : !thisProcessName.equals(otherProcessName) ) {
            return false;
        }
        String thisProcessDescription = getProcessDescription();
        String otherProcessDescription = other.getProcessDescription();
        if ( thisProcessDescription == null ? otherProcessDescription != null : !thisProcessDescription.equals(otherProcessDescription) ) {
            return false;
        }
        KnoadDesign thisDesign = getDesign();
        KnoadDesign otherDesign = other.getDesign();
        if ( thisDesign == null ? otherDesign != null : !thisDesign.equals(otherDesign) ) {
            return false;
        }
        String thisDesignTitle = getDesignTitle();
        String otherDesignTitle = other.getDesignTitle();
        if ( thisDesignTitle == null ? otherDesignTitle != null : !thisDesignTitle.equals(otherDesignTitle) ) {
            return false;
        }
        String thisDesignDescription = getDesignDescription();
        String otherDesignDescription = other.getDesignDescription();
        if ( thisDesignDescription == null ? otherDesignDescription != null : !thisDesignDescription.equals(otherDesignDescription) ) {
            return false;
        }
        MessageBox thisMessageBox = getMessageBox();
        MessageBox otherMessageBox = other.getMessageBox();
        if ( thisMessageBox == null ? otherMessageBox != null : !thisMessageBox.equals(otherMessageBox) ) {
            return false;
        }
        String thisMessageBoxTitle = getMessageBoxTitle();
        String otherMessageBoxTitle = other.getMessageBoxTitle();
        if ( thisMessageBoxTitle == null ? otherMessageBoxTitle != null : !thisMessageBoxTitle.equals(otherMessageBoxTitle) ) {
            return false;
        }
        String thisMessageBoxText = getMessageBoxText();
        String otherMessageBoxText = other.getMessageBoxText();
        if ( thisMessageBoxText == null ? otherMessageBoxText != null : !thisMessageBoxText.equals(otherMessageBoxText) ) {
            return false;
        }
        KnoadPanel thisPanel = getPanel();
        KnoadPanel otherPanel = other.getPanel();
        if ( thisPanel == null ? otherPanel != null : !thisPanel.equals(otherPanel) ) {
            return false;
        }
        String thisPanelTitle = getPanelTitle();
        String otherPanelTitle = other.getPanelTitle();
        if ( thisPanelTitle == null ? otherPanelTitle != null : !thisPanelTitle.equals(otherPanelTitle) ) {
            return false;
        }
        String thisPanelDescription = getPanelDescription();
        String otherPanelDescription = other.getPanelDescription();
        if ( thisPanelDescription == null ? otherPanelDescription != null : !thisPanelDescription.equals(otherPanelDescription) ) {
            return false;
        }
        Campaign thisCampaign = getCampaign();
        Campaign otherCampaign = other.getCampaign();
        if ( thisCampaign == null ? otherCampaign != null : !thisCampaign.equals(otherCampaign) ) {
            return false;
        }
        String thisCampaignName = getCampaignName();
        String otherCampaignName = other.getCampaignName();
        if ( thisCampaignName == null ? otherCampaignName != null : !thisCampaignName.equals(otherCampaignName) ) {
            return false;
        }
        String thisCampaignDescription = getCampaignDescription();
        String otherCampaignDescription = other.getCampaignDescription();
        if ( thisCampaignDescription == null ? otherCampaignDescription != null : !thisCampaignDescription.equals(otherCampaignDescription) ) {
            return false;
        }
        OrganizationInfoBasic thisOrganizationInfo = getOrganizationInfo();
        OrganizationInfoBasic otherOrganizationInfo = other.getOrganizationInfo();
        if ( thisOrganizationInfo == null ? otherOrganizationInfo != null : !thisOrganizationInfo.equals(otherOrganizationInfo) ) {
            return false;
        }
        String thisIdentityNumber = getIdentityNumber();
        String otherIdentityNumber = other.getIdentityNumber();
        if ( thisIdentityNumber == null ? otherIdentityNumber != null : !thisIdentityNumber.equals(otherIdentityNumber) ) {
            return false;
        }
        String thisIdentityDisplayName = getIdentityDisplayName();
        String otherIdentityDisplayName = other.getIdentityDisplayName();
        if ( thisIdentityDisplayName == null ? otherIdentityDisplayName != null : !thisIdentityDisplayName.equals(otherIdentityDisplayName) ) {
            return false;
        }
        InfoForm thisForm = getForm();
        InfoForm otherForm = other.getForm();
        if ( thisForm == null ? otherForm != null : !thisForm.equals(otherForm) ) {
            return false;
        }
        String thisFormTitle = getFormTitle();
        String otherFormTitle = other.getFormTitle();
        if ( thisFormTitle == null ? otherFormTitle != null : !thisFormTitle.equals(otherFormTitle) ) {
            return false;
        }
        String thisFormDescription = getFormDescription();
        String otherFormDescription = other.getFormDescription();
        if ( thisFormDescription == null ? otherFormDescription != null : !thisFormDescription.equals(otherFormDescription) ) {
            return false;
        }
        List<Attribute> thisAttributes = getAttributes();
        List<Attribute> otherAttributes = other.getAttributes();
        if ( thisAttributes == null ? otherAttributes != null : !thisAttributes.equals(otherAttributes) ) {
            return false;
        }
        // Forces both attribute caches to be built. A cache that went stale after setAttributes
        // can make two instances with equal lists compare unequal.
        Map<String, Attribute> thisAttributeMap = getAttributeMap();
        Map<String, Attribute> otherAttributeMap = other.getAttributeMap();
        if ( thisAttributeMap == null ? otherAttributeMap != null : !thisAttributeMap.equals(otherAttributeMap) ) {
            return false;
        }
        String thisStatusCode = getStatusCode();
        String otherStatusCode = other.getStatusCode();
        if ( thisStatusCode == null ? otherStatusCode != null : !thisStatusCode.equals(otherStatusCode) ) {
            return false;
        }
        String thisExtraData = getExtraData();
        String otherExtraData = other.getExtraData();
        if ( thisExtraData == null ? otherExtraData != null : !thisExtraData.equals(otherExtraData) ) {
            return false;
        }
        return true;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setDesign(KnoadDesign design) {
        this.design = design;
    }

    public void setServiceOrganizationId(String serviceOrganizationId) {
        this.serviceOrganizationId = serviceOrganizationId;
    }

    public MessageBox getMessageBox() {
        return messageBox;
    }

    public Process getProcess() {
        return process;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Reads the same getters in the same order as equals, so objects that equal treats as the same
     * get the same hash. The mutating getters run here too. The hash uses what the getters derive,
     * such as the unit type's service type, not the raw stored fields.
     */
    @Override
    public int hashCode() {
        // Combines the primitives with multiplier 59. Each boolean adds 79 for true or 97 for
        // false. Example: with serviceType 0 and serviceOrderNo 0, the sum starts at 59, then
        // 59*59+0 = 3481, then with scalePage false 3481*59+97 = 205476, and so on. int overflow
        // simply wraps around.
        int result = ((((((((getServiceType() + 59) * 59 + getServiceOrderNo()) * 59 + (getScalePage() ? 79 : 97))
                * 59 + (getHasChild() ? 79 : 97)) * 59 + (getCallService() ? 79 : 97)) * 59 + getServiceLevel())
                * 59 + (getPublicToBenefitNetwork() ? 79 : 97)) * 59 + (getOrganizationalService() ? 79 : 97))
                * 59 + (getInitialStep() ? 79 : 97);
        // Each reference field adds its own hashCode, or 43 when it is null, after multiplying the
        // running result by 59.
        String thisServiceId = getServiceId();
        result = result * 59 + (thisServiceId == null ? 43 : thisServiceId.hashCode());
        String thisServiceName = getServiceName();
        result = result * 59 + (thisServiceName == null ? 43 : thisServiceName.hashCode());
        String thisServiceLink = getServiceLink();
        result = result * 59 + (thisServiceLink == null ? 43 : thisServiceLink.hashCode());
        String thisServiceThumbnail = getServiceThumbnail();
        result = result * 59 + (thisServiceThumbnail == null ? 43 : thisServiceThumbnail.hashCode());
        String thisServiceOrganizationId = getServiceOrganizationId();
        result = result * 59 + (thisServiceOrganizationId == null ? 43 : thisServiceOrganizationId.hashCode());
        String thisServiceTypeDesc = getServiceTypeDesc();
        result = result * 59 + (thisServiceTypeDesc == null ? 43 : thisServiceTypeDesc.hashCode());
        String thisOwnerIdentity = getOwnerIdentity();
        result = result * 59 + (thisOwnerIdentity == null ? 43 : thisOwnerIdentity.hashCode());
        String thisOwnerServiceId = getOwnerServiceId();
        result = result * 59 + (thisOwnerServiceId == null ? 43 : thisOwnerServiceId.hashCode());
        Date thisStartDate = getStartDate();
        result = result * 59 + (thisStartDate == null ? 43 : thisStartDate.hashCode());
        Date thisEndDate = getEndDate();
        result = result * 59 + (thisEndDate == null ? 43 : thisEndDate.hashCode());
        String thisStartTime = getStartTime();
        result = result * 59 + (thisStartTime == null ? 43 : thisStartTime.hashCode());
        String thisEndTime = getEndTime();
        result = result * 59 + (thisEndTime == null ? 43 : thisEndTime.hashCode());
        String thisScriptData = getScriptData();
        result = result * 59 + (thisScriptData == null ? 43 : thisScriptData.hashCode());
        KnoadUnitType thisUnitType = getUnitType();
        result = result * 59 + (thisUnitType == null ? 43 : thisUnitType.hashCode());
        List<ServiceName> thisServiceNames = getServiceNames();
        result = result * 59 + (thisServiceNames == null ? 43 : thisServiceNames.hashCode());
        LinkedHashMap<String, Object> thisServiceNameMap = getServiceNameMap();
        result = result * 59 + (thisServiceNameMap == null ? 43 : thisServiceNameMap.hashCode());
        ProductInfoBasic thisProduct = getProduct();
        result = result * 59 + (thisProduct == null ? 43 : thisProduct.hashCode());
        String thisProductName = getProductName();
        result = result * 59 + (thisProductName == null ? 43 : thisProductName.hashCode());
        String thisProductCode = getProductCode();
        result = result * 59 + (thisProductCode == null ? 43 : thisProductCode.hashCode());
        String thisReportId = getReportId();
        result = result * 59 + (thisReportId == null ? 43 : thisReportId.hashCode());
        String thisHeaderText = getHeaderText();
        result = result * 59 + (thisHeaderText == null ? 43 : thisHeaderText.hashCode());
        Process thisProcess = getProcess();
        result = result * 59 + (thisProcess == null ? 43 : thisProcess.hashCode());
        String thisProcessName = getProcessName();
        result = result * 59 + (thisProcessName == null ? 43 : thisProcessName.hashCode());
        String thisProcessDescription = getProcessDescription();
        result = result * 59 + (thisProcessDescription == null ? 43 : thisProcessDescription.hashCode());
        KnoadDesign thisDesign = getDesign();
        result = result * 59 + (thisDesign == null ? 43 : thisDesign.hashCode());
        String thisDesignTitle = getDesignTitle();
        result = result * 59 + (thisDesignTitle == null ? 43 : thisDesignTitle.hashCode());
        String thisDesignDescription = getDesignDescription();
        result = result * 59 + (thisDesignDescription == null ? 43 : thisDesignDescription.hashCode());
        MessageBox thisMessageBox = getMessageBox();
        result = result * 59 + (thisMessageBox == null ? 43 : thisMessageBox.hashCode());
        String thisMessageBoxTitle = getMessageBoxTitle();
        result = result * 59 + (thisMessageBoxTitle == null ? 43 : thisMessageBoxTitle.hashCode());
        String thisMessageBoxText = getMessageBoxText();
        result = result * 59 + (thisMessageBoxText == null ? 43 : thisMessageBoxText.hashCode());
        KnoadPanel thisPanel = getPanel();
        result = result * 59 + (thisPanel == null ? 43 : thisPanel.hashCode());
        String thisPanelTitle = getPanelTitle();
        result = result * 59 + (thisPanelTitle == null ? 43 : thisPanelTitle.hashCode());
        String thisPanelDescription = getPanelDescription();
        result = result * 59 + (thisPanelDescription == null ? 43 : thisPanelDescription.hashCode());
        Campaign thisCampaign = getCampaign();
        result = result * 59 + (thisCampaign == null ? 43 : thisCampaign.hashCode());
        String thisCampaignName = getCampaignName();
        result = result * 59 + (thisCampaignName == null ? 43 : thisCampaignName.hashCode());
        String thisCampaignDescription = getCampaignDescription();
        result = result * 59 + (thisCampaignDescription == null ? 43 : thisCampaignDescription.hashCode());
        OrganizationInfoBasic thisOrganizationInfo = getOrganizationInfo();
        result = result * 59 + (thisOrganizationInfo == null ? 43 : thisOrganizationInfo.hashCode());
        String thisIdentityNumber = getIdentityNumber();
        result = result * 59 + (thisIdentityNumber == null ? 43 : thisIdentityNumber.hashCode());
        String thisIdentityDisplayName = getIdentityDisplayName();
        result = result * 59 + (thisIdentityDisplayName == null ? 43 : thisIdentityDisplayName.hashCode());
        InfoForm thisForm = getForm();
        result = result * 59 + (thisForm == null ? 43 : thisForm.hashCode());
        String thisFormTitle = getFormTitle();
        result = result * 59 + (thisFormTitle == null ? 43 : thisFormTitle.hashCode());
        String thisFormDescription = getFormDescription();
        result = result * 59 + (thisFormDescription == null ? 43 : thisFormDescription.hashCode());
        List<Attribute> thisAttributes = getAttributes();
        result = result * 59 + (thisAttributes == null ? 43 : thisAttributes.hashCode());
        Map<String, Attribute> thisAttributeMap = getAttributeMap();
        result = result * 59 + (thisAttributeMap == null ? 43 : thisAttributeMap.hashCode());
        String thisStatusCode = getStatusCode();
        result = result * 59 + (thisStatusCode == null ? 43 : thisStatusCode.hashCode());
        String thisExtraData = getExtraData();
        // The last step returns directly, so extraData is the final field folded into the hash.
        return result * 59 + (thisExtraData == null ? 43 : thisExtraData.hashCode());
    }

    public void setServiceLink(String serviceLink) {
        this.serviceLink = serviceLink;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Stores the text as given. The unescaping happens later, when getServiceName runs.
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public InfoForm getForm() {
        return form;
    }

    public void setServiceThumbnail(String serviceThumbnail) {
        this.serviceThumbnail = serviceThumbnail;
    }

    /**
     * Both formTitle and formDescription pass InfoForm::getTitle to coalesce. When the private
     * fields are unset, the two getters get their values from the same form accessor.
     */
    public String getFormTitle() {
        return CommonUtils2.coalesce(formTitle, form, InfoForm::getTitle);
    }

    /**
     * This value is overwritten the next time getServiceType runs with a non-null unitType.
     */
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getFormDescription() {
        return CommonUtils2.coalesce(formDescription, form, InfoForm::getTitle);
    }

    public KnoadDesign getDesign() {
        return design;
    }

    public String getDesignTitle() {
        return CommonUtils2.coalesce(designTitle, design, KnoadDesign::getTitle);
    }

    public String getDesignDescription() {
        return CommonUtils2.coalesce(designDescription, design, KnoadDesign::getDescription);
    }

    public KnoadPanel getPanel() {
        return panel;
    }

    public String getPanelTitle() {
        return CommonUtils2.coalesce(panelTitle, panel, KnoadPanel::getTitle);
    }

    public void setMessageBox(MessageBox messageBox) {
        this.messageBox = messageBox;
    }

    public String getPanelDescription() {
        return CommonUtils2.coalesce(panelDescription, panel, KnoadPanel::getDescription);
    }

    @Override
    public String toString() {
        // Returns the stored field directly, without unescaping. It can return null when no
        // service name was parsed or set.
        return serviceName;
    }

    public KnoadUnitType getUnitType() {
        return unitType;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessageBoxTitle() {
        return CommonUtils2.coalesce(messageBoxTitle, messageBox, MessageBox::getTitle);
    }

    public String getMessageBoxText() {
        // Both message-box getters pass MessageBox::getTitle to coalesce. The title and the text
        // therefore read the same accessor when their private fields are unset.
        return CommonUtils2.coalesce(messageBoxText, messageBox, MessageBox::getTitle);
    }

    public OrganizationInfoBasic getOrganizationInfo() {
        return organizationInfo;
    }

    public String getServiceOrganizationId() {
        return serviceOrganizationId;
    }

}
