/*
 * Holds the identifiers, flags, styling strings, tabs and nested organization data of one
 * environment, read from an Environment XML element. Tik XML annotations name each child tag, and
 * Lombok annotations supply accessors, equals, hashCode and toString. The companion adapter reads
 * and writes package-visible fields directly and private ones through the Lombok accessors.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.ElementNameMatcher;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@SuppressWarnings("WeakerAccess")
@Xml(name = "Environment")
@Data
@ToString
@NoArgsConstructor
public class OrganizationEnvironment implements Serializable {

    /**
     * The field is private, so the adapter uses setOwnApp and isOwnApp.
     */
    @PropertyElement(name = "HasOwnApp")
    @ToString.Include(name = "OwnApp")
    private boolean ownApp;

    @PropertyElement(name = "AppCode")
    @ToString.Include(name = "AppCode")
    String appCode;

    @PropertyElement(name = "AddToFirmList")
    @ToString.Include(name = "AddToFirmList")
    boolean addToFirmList;

    @PropertyElement(name = "OrganizationCode")
    @ToString.Include(name = "OrganizationCode")
    String organizationCode;


    /**
     * A non-null initial value means a new object, or one read from XML without this tag, carries
     * that value instead of null.
     */
    @PropertyElement(name = "PersonalKnoadDesignOrganizationId")
    @ToString.Include(name = "PersonalKnoadDesignOrganizationId")
    String personalKnoadDesignOrganizationId = "";

    @PropertyElement(name = "PersonalKnoadDesignId")
    @ToString.Include(name = "PersonalKnoadDesignId")
    String personalKnoadDesignId = "";

    @PropertyElement(name = "PersonalMessageBoxOrganizationId")
    @ToString.Include(name = "PersonalMessageBoxOrganizationId")
    String personalMessageBoxOrganizationId = "";

    @PropertyElement(name = "PersonalMessageBoxId")
    @ToString.Include(name = "PersonalMessageBoxId")
    String personalMessageBoxId = "";

    @PropertyElement(name = "ProfileLookupRowID")
    @ToString.Include(name = "ProfileLookupRowID")
    String profileLookupRowId = "";

    @PropertyElement(name = "TotalUnreadMessageCount")
    @ToString.Include(name = "TotalUnreadMessageCount")
    String totalUnreadMessageCount = "";

    @PropertyElement(name = "EnvironmentType")
    @ToString.Include(name = "EnvironmentType")
    String environmentType;

    @PropertyElement(name = "OrganizationLogo")
    @ToString.Include(name = "OrganizationLogo")
    String organizationLogo;

    @PropertyElement(name = "PrimaryColor")
    @ToString.Include(name = "PrimaryColor")
    String primaryColor;

    @PropertyElement(name = "SecondaryColor")
    @ToString.Include(name = "SecondaryColor")
    String secondaryColor;

    @PropertyElement(name = "FeatureFlags")
    @ToString.Include(name = "FeatureFlags")
    String featureFlags;

    /**
     * Excluded from equals and hashCode, so two objects that differ only here compare equal.
     */
    @PropertyElement(name = "OpenServiceAfterVOIP")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    boolean openServiceAfterVoip;
    @Element
    @Path("Tabs")
    private List<Tab> Tabs;

    /**
     * The matchers let the element name choose the class, so OrganizationInfo and
     * ChannelOrganizationInfo tags both land in this one field.
     */
    @Element(typesByElement = {
            @ElementNameMatcher(type = OrganizationInfo.class),
            @ElementNameMatcher(type = ChannelOrganizationInfo.class)
    })
    @ToString.Include(name = "Organization")
    OrganizationInfo organization;

    @Element(name = "ProfileKnoad")
    @ToString.Include(name = "ProfileKnoad")
    Knoad profileKnoad;

    @Element(name = "OrganizationKnoad")
    @ToString.Include(name = "OrganizationKnoad")
    Knoad organizationKnoad;

    /**
     * This field and the three private strings below are excluded from equals, hashCode and
     * toString, so their values never appear in the text form.
     */
    @PropertyElement(name = "TwilioVoiceToken")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String twilioVoiceToken = "";
    @PropertyElement(name = "TwilioVoiceIdentity")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String twilioVoiceIdentity = "";

    @PropertyElement(name = "TwilioAccountSid")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String twilioAccountSid = "";

    @PropertyElement(name = "TwilioAuthToken")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String twilioAuthToken = "";


}
