/*
 * Maps a NetworkCampaignDetail XML element into a read-only value object through TikXml
 * annotations; Lombok generates getters, equality and toString over every field, and the parser
 * fills the package-private fields directly.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@Xml(name = "NetworkCampaignDetail")
public class NetworkCampaignDetail implements Serializable {
    @PropertyElement(name = "NetworkCampaignID")
    String Id;

    @PropertyElement(name = "NetworkCampaignOrganizationID")
    String OrganizationId;

    @PropertyElement
    Date EntryDate;

    @Element
    CampaignDetail Campaign;

    /**
     * Reads the Value child inside CampaignStatus; the next field reads Description from that same
     * element, so one XML node feeds two fields.
     */
    @Path("CampaignStatus")
    @PropertyElement(name = "Value")
    String CampaignStatus;

    @Path("CampaignStatus")
    @PropertyElement(name = "Description")
    String CampaignStatusDesc;

    @Path("InvitationType")
    @PropertyElement(name = "Value")
    String InvitationType;

    @Path("InvitationType")
    @PropertyElement(name = "Description")
    String InvitationTypeDesc;

    /**
     * Collects the Note children found under a Notes wrapper element.
     */
    @Element
    @Path("Notes")
    List<Note> Notes;
}
