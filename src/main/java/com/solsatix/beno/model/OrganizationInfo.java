/*
 * Holds an organization's profile data as mapped by the TikXml annotations, on top of the fields
 * of OrganizationInfoBasic. A few getters are written by hand to derive values lazily: a map of
 * attributes, an ordered map of languages, the selected language, a fallback default photo, and an
 * OrganizationInfoAdvanced assembled from flat channel and visibility fields. Each derived value
 * is stored in a field on first use and reused while that field stays non-null, so later changes
 * to the source lists are not reflected.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
@Xml(name = "OrganizationInfo")
public class OrganizationInfo extends OrganizationInfoBasic {

    @PropertyElement
    String profile;

    @PropertyElement
    String taxNo;

    @PropertyElement
    String taxOffice;

    @PropertyElement
    String channel;


    @PropertyElement
    String channelDesc;

    @PropertyElement
    String channelType;

    @PropertyElement
    String channelTypeDesc;

    @PropertyElement
    String channelSubType;

    @PropertyElement
    String channelSubTypeDesc;

    @PropertyElement
    String organizationChartLink;

    @PropertyElement
    int numberOfBenola;

    @PropertyElement
    int numberOfUniqueBenola;

    @PropertyElement
    Date memberValidityDate;

    /**
     * These initial values are what a parsed object keeps when the matching element is absent,
     * because the adapter starts from a new instance. Among the ...Visible flags, only
     * networkVisible starts false.
     */
    @PropertyElement
    boolean profileVisible = true;

    @PropertyElement
    boolean reviewVisible = true;

    @PropertyElement
    boolean networkVisible = false;

    @PropertyElement
    boolean issueVisible = true;

    @PropertyElement
    boolean categoryVisible = true;

    @PropertyElement
    boolean additionalInfoVisible = true;

    @PropertyElement
    boolean hasChannels;

    @PropertyElement
    int identityDocumentCount;

    @Element
    @Path(value = "ServiceList")
    List<OrganizationService> serviceList;

    @Element
    @Path(value = "Categories")
    List<Category> categories;

    @Element
    @Path(value = "Languages")
    List<Language> languages;

    /**
     * Not annotated, so the adapter never reads or writes it. It only caches the result of
     * getLanguageList.
     */
    private LinkedHashMap<String, Object> languageList;

    private Language preferredLanguage;

    @Element
    @Path(value = "Keywords")
    List<Keyword> keywords;

    @Element
    @Path(value = "Currencies")
    List<Currency> currencies;

    @Element
    MemberType memberType;

    @Element
    @Path(value = "Attributes")
    List<Attribute> attributes;

    /**
     * Cache for getAttributeMap, also not annotated and ignored by the adapter.
     */
    private Map<String, Attribute> attributeMap;

    @PropertyElement
    Photo defaultPhoto;

    @PropertyElement
    OrganizationInfoAdvanced organizationInfoAdvanced;


    /**
     * Built once on the first call from attributes, keyed by each Attribute's getValue through
     * CollectionUtils.putAllKeyed. Later calls return the same map even if attributes has changed
     * since.
     */
    public Map<String, Attribute> getAttributeMap() {
        if (attributeMap == null) {
            attributeMap = new HashMap<>();
            CollectionUtils.putAllKeyed(attributes, attributeMap, Attribute::getValue);
        }
        return attributeMap;
    }

    /**
     * A DefaultPhoto parsed from XML wins. Otherwise the first photo for which isSelected holds is
     * stored in the field. When that lookup yields null, the next call searches again, because the
     * check is on null.
     */
    public Photo getDefaultPhoto() {
        if (defaultPhoto == null) {
            defaultPhoto = CollectionUtils.findFirst(photos, Photo::isSelected);
        }
        return defaultPhoto;
    }

    /**
     * The LinkedHashMap keeps the keys in the order of languages as parsed, which a plain HashMap
     * would not.
     */
    public LinkedHashMap<String, Object> getLanguageList() {
        if (languageList == null) {
            languageList = new LinkedHashMap<>();
            CollectionUtils.putAllKeyed(languages, languageList, Language::getValue);
        }

        return languageList;
    }

    /**
     * Chosen as the first Language for which isSelected holds, using CollectionUtils.findFirst. A
     * null result is searched for again on each call.
     */
    public Language getPreferredLanguage() {
        if (preferredLanguage == null) {
            preferredLanguage = CollectionUtils.findFirst(languages, Language::isSelected);
        }

        return preferredLanguage;
    }

    /**
     * Rebuilt whenever the field is null or its currencies are null. A parsed instance with null
     * currencies is therefore replaced, losing its other values, by one copied from the channel
     * fields, the visibility flags and currencies. If currencies here is null too, every call
     * builds a new object.
     */
    public OrganizationInfoAdvanced getOrganizationInfoAdvanced() {
        if (organizationInfoAdvanced == null || organizationInfoAdvanced.getCurrencies() == null ) {
            organizationInfoAdvanced = new OrganizationInfoAdvanced();
            organizationInfoAdvanced.setChannel(channel);
            organizationInfoAdvanced.setChannelDesc(channelDesc);
            organizationInfoAdvanced.setChannelType(channelType);
            organizationInfoAdvanced.setChannelTypeDesc(channelTypeDesc);
            organizationInfoAdvanced.setChannelSubType(channelSubType);
            organizationInfoAdvanced.setChannelSubTypeDesc(channelSubTypeDesc);
            organizationInfoAdvanced.setCategoryVisible(categoryVisible);
            organizationInfoAdvanced.setIssueVisible(issueVisible);
            organizationInfoAdvanced.setNetworkVisible(networkVisible);
            organizationInfoAdvanced.setProfileVisible(profileVisible);
            organizationInfoAdvanced.setReviewVisible(reviewVisible);
            organizationInfoAdvanced.setCurrencies(currencies);
        }
        return organizationInfoAdvanced;
    }

    @Override
    public String toString() {
        // Calls the lazy getters, so printing fills the caches and can replace
        // organizationInfoAdvanced as a side effect.
        return "OrganizationInfo(Profile=" + getProfile() + ", TaxNo=" + getTaxNo() + ", TaxOffice=" + getTaxOffice()
                + ", Channel=" + getChannel() + ", ChannelDesc=" + getChannelDesc() + ", ChannelType="
                + getChannelType() + ", ChannelTypeDesc=" + getChannelTypeDesc() + ", ChannelSubType="
                + getChannelSubType() + ", ChannelSubTypeDesc=" + getChannelSubTypeDesc()
                + ", OrganizationChartLink=" + getOrganizationChartLink() + ", NumberOfBenola=" + getNumberOfBenola()
                + ", NumberOfUniqueBenola=" + getNumberOfUniqueBenola() + ", MemberValidityDate="
                + getMemberValidityDate() + ", ProfileVisible=" + isProfileVisible() + ", ReviewVisible="
                + isReviewVisible() + ", NetworkVisible=" + isNetworkVisible() + ", IssueVisible=" + isIssueVisible()
                + ", CategoryVisible=" + isCategoryVisible() + ", AdditionalInfoVisible=" + isAdditionalInfoVisible()
                + ", HasChannels=" + isHasChannels() + ", IdentityDocumentCount=" + getIdentityDocumentCount()
                + ", Services=" + getServiceList() + ", Categories=" + getCategories() + ", Languages="
                + getLanguages() + ", LanguageList=" + getLanguageList() + ", preferredLanguage="
                + getPreferredLanguage() + ", Keywords=" + getKeywords() + ", Currencies=" + getCurrencies()
                + ", MemberType=" + getMemberType() + ", Attributes=" + getAttributes() + ", AttributeMap="
                + getAttributeMap() + ", DefaultPhoto=" + getDefaultPhoto() + ", OrganizationInfoAdvanced="
                + getOrganizationInfoAdvanced() + ")";
    }
}
