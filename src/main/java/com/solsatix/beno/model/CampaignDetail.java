/*
 * Holds one campaign as read from or written to a <Campaign> element by its TikXml adapter, which
 * sets these package-private fields directly. Lombok supplies the getters and equals/hashCode, and
 * the map of language definitions is built from the list on first request and then cached.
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

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Xml(name = "Campaign")
@Getter
@EqualsAndHashCode
public class CampaignDetail implements Serializable {

    @PropertyElement(name = "CampaignID")
    String campaignId;

    @PropertyElement(name = "StartDate")
    Date startDate;

    @PropertyElement(name = "ExpiryDate")
    Date expiryDate;

    @PropertyElement(name = "CampaignThumbnail")
    String campaignThumbnail;

    @PropertyElement(name = "Photo")
    String photo;

    @PropertyElement(name = "Stock")
    int stock;

    /**
     * Initialised to true, so a campaign whose XML has no <MultiUse> element counts as multi-use.
     */
    @PropertyElement(name = "MultiUse")
    boolean multiUse = true;

    @PropertyElement(name = "Active")
    boolean active;

    @PropertyElement(name = "LocationBased")
    boolean locationBased;

    @PropertyElement(name = "MaxDistance")
    double maxDistance;

    @PropertyElement(name = "CouponStartDate")
    Date couponStartDate;

    @PropertyElement(name = "CouponEndDate")
    Date couponEndDate;

    /**
     * These defaults apply when the element is absent. The value is kept as a string and is not
     * parsed into a time.
     */
    @PropertyElement(name = "CouponStartTime")
    String couponStartTime = "00:00";

    @PropertyElement(name = "CouponEndTime")
    String couponEndTime = "23:59";

    /**
     * The tag comes from the nested type's own mapping. The adapter reads and writes it as
     * "OrganizationInfoBasic".
     */
    @Element
    OrganizationInfoBasic owner;

    @Element
    CampaignAdvantage campaignAdvantage;

    @Element
    @Path("Channels")
    List<Channel> channels;

    @Element
    @Path("LanguageDefinitions")
    List<LanguageDefinition> languageDefinitions;

    /**
     * Not mapped to XML. It caches the result of getLanguageDefinitionMap.
     */
    private LinkedHashMap<String, Object> languageDefinitionMap;

    /**
     * The map is built once, on the first call, from the list as it is at that moment. Later
     * changes to languageDefinitions do not show up in the returned map.
     */
    public LinkedHashMap<String, Object> getLanguageDefinitionMap() {
        if (languageDefinitionMap == null) {
            languageDefinitionMap = CollectionUtils.toLanguageMap(languageDefinitions);

        }
        return languageDefinitionMap;
    }

    @Override
    public String toString() {
        // Calls getLanguageDefinitionMap, so printing an instance also fills the cached map.
        return "CampaignDetail(Id=" + getCampaignId() + ", StartDate=" + getStartDate() + ", ExpiryDate="
                + getExpiryDate() + ", ThumbnailPhoto=" + getCampaignThumbnail() + ", Photo=" + getPhoto()
                + ", Stock=" + getStock() + ", MultiUse=" + isMultiUse() + ", Active=" + isActive()
                + ", LocationBased=" + isLocationBased() + ", MaxDistance=" + getMaxDistance()
                + ", CouponStartDate=" + getCouponStartDate() + ", CouponEndDate=" + getCouponEndDate()
                + ", CouponStartTime=" + getCouponStartTime() + ", CouponEndTime=" + getCouponEndTime()
                + ", Owner=" + getOwner() + ", CampaignAdvantage=" + getCampaignAdvantage() + ", Channels="
                + getChannels() + ", LanguageDefinitionList=" + getLanguageDefinitions() + ", LanguageDefinitions="
                + getLanguageDefinitionMap() + ")";
    }
}
