/*
 * Holds one campaign read from a Campaign XML element: four text child elements and a Selected
 * flag, with Lombok supplying accessors, equals, hashCode and toString.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "Campaign")
public class Campaign implements Serializable {

    @PropertyElement(name = "CampaignID")
    String campaignId;
    @PropertyElement(name = "Title")
    String title;
    @PropertyElement(name = "Description")
    String description;
    @PropertyElement(name = "OrganizationID")
    String organizationId;
    @PropertyElement(name = "Selected")
    boolean selected;

    /**
     * Returns the same value as the Lombok getter for campaignId, under a shorter name.
     */
    public String getId() {
        return campaignId;
    }

}
