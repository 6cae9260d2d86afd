/*
 * Holds one feed entry as read from or written to XML. TikXml annotations give each field's tag,
 * and @Path places some fields under the FeedSharer, FeedDetails or KnoadUnitType wrappers. Lombok
 * generates getters, equals, hashCode and toString, plus setters for the fields marked @Setter.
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
import lombok.Setter;
import lombok.ToString;

@Xml(name = "Feed")
@Getter
@EqualsAndHashCode
@ToString
public class Feed implements Serializable {
    @Setter
    @PropertyElement(name = "FeedID")
    String FeedId;

    @PropertyElement
    Date FeedTime;

    @PropertyElement
    int FeedType;

    @Setter
    @PropertyElement
    String FeedSource;

    @Setter
    @PropertyElement
    int NumberOfLikes;

    @PropertyElement
    int NumberOfComments;

    @PropertyElement
    int NumberOfItems;

    @PropertyElement
    boolean HasChild;

    @Setter
    @PropertyElement
    String FeedText;

    @PropertyElement(name = "MasterFeedID")
    String MasterFeedId;

    @PropertyElement(name = "KnoadID")
    String KnoadId;

    @Setter
    @PropertyElement
    boolean LikedByMe;

    @PropertyElement
    String FeedTitle;

    @PropertyElement
    String ThumbnailPhoto;

    @PropertyElement
    int Height;

    @Element(name = "OrganizationInfoBasic")
    OrganizationInfoBasic OwnerOrganization;

    @Element(name = "PersonInfoBasic")
    PersonInfoBasic OwnerPerson;

    @Element(name = "PersonInfoBasic") @Path("FeedSharer")
    PersonInfoBasic SharerPerson;

    @Element(name = "OrganizationInfoBasic") @Path("FeedSharer")
    OrganizationInfoBasic SharerOrganization;

    /**
     * Lists under FeedDetails stay null until a matching child is read.
     */
    @Element(name = "OrganizationInfoBasic") @Path("FeedDetails")
    List<OrganizationInfoBasic> OrganizationInfoList;

    @Element(name = "PersonInfoBasic") @Path("FeedDetails")
    List<PersonInfoBasic> PersonInfoList;

    @Element(name = "GroupInfoBasic") @Path("FeedDetails")
    List<GroupInfoBasic> GroupInfoList;

    @Element(name = "Campaign") @Path("FeedDetails")
    List<Campaign> CampaignList;

    @Element(name = "Product") @Path("FeedDetails")
    List<ProductInfoBasic> ProductList;

    @PropertyElement
    Date CurrentTime;

    /**
     * Stored flat on Feed but read from and written to inside a <KnoadUnitType> wrapper.
     */
    @Path(value = "KnoadUnitType") @PropertyElement(name = "KnoadUnitTypeID")
    String KnoadUnitTypeId;

    @Path(value = "KnoadUnitType") @PropertyElement(name = "Title")
    String KnoadUnitTypeTitle;

    @Element(name = "Via")
    Parameter Via;

    @PropertyElement
    Date CreatedTime;

    @PropertyElement
    int TotalRecipients;

    @PropertyElement(name = "FormID")
    String FormId;

    @PropertyElement(name = "RowID")
    String RowId;

    @PropertyElement
    String ExtraActionParams;

    /**
     * This field has no TikXml annotation, so the adapter neither reads nor writes it. It is still
     * part of the Lombok equals, hashCode and toString.
     */
    @Setter
    private Knoad Knoad;   // Lombok: getter/setter
}
