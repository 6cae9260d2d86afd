/*
 * Maps each field to part of the NetworkCampaign XML element through TikXml annotations: plain
 * child tags for the two IDs and the entry date, a nested Campaign object, and two wrapper paths
 * that each carry a Value and a Description. Lombok's @Data supplies the getters toString relies
 * on.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * A campaign of an organization's network, with its status and invitation type.
 */

@Xml(name = "NetworkCampaign")
@Data
public class NetworkCampaign implements Serializable {

    @PropertyElement(name = "NetworkCampaignID")
    String networkCampaignId;

    @PropertyElement(name = "NetworkCampaignOrganizationID")
    String organizationId;

    @PropertyElement(name = "EntryDate")
    Date entryDate;

    /**
     * No tag name is given here; the type adapter binds this field to the Campaign child element.
     */
    @Element
    Campaign campaign;

    @PropertyElement(name = "Value")
    @Path("CampaignStatus")
    String campaignStatus;

    @PropertyElement(name = "Description")
    @Path("CampaignStatus")
    String campaignStatusDesc;

    @PropertyElement(name = "Value")
    @Path("InvitationType")
    String invitationType;

    @PropertyElement(name = "Description")
    @Path("InvitationType")
    String invitationTypeDesc;

    @Override
    public String toString() {
        return "NetworkCampaign(Id=" + getNetworkCampaignId() + ", OrganizationId=" + getOrganizationId()
                + ", EntryDate=" + getEntryDate() + ", Campaign=" + getCampaign()
                + ", CampaignStatus=" + getCampaignStatus() + ", CampaignStatusDesc=" + getCampaignStatusDesc()
                + ", InvitationType=" + getInvitationType() + ", InvitationTypeDesc=" + getInvitationTypeDesc() + ")";
    }
}
