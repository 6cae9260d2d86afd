/*
 * Holds one review and the objects it may refer to, with TikXml annotations naming each field's
 * XML tag, which the adapter in this package reads and writes.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Xml(name = "Review")
@Getter
@EqualsAndHashCode
@ToString
public class Review implements Serializable {

    @PropertyElement
    Date Date;

    @PropertyElement String Subject;
    @PropertyElement String Comment;
    @PropertyElement int Rating;

    /**
     * The name attribute sets the tag to ReviewKey rather than the field name.
     */
    @PropertyElement(name = "ReviewKey") String Key;
    @PropertyElement(name = "ReviewSource") String Source;

    @PropertyElement int ReviewType;
    /**
     * Path places PersonInfoBasic inside a Reviewer wrapper element rather than directly under
     * Review.
     */
    @Element
    @Path("Reviewer")
    public PersonInfoBasic ownerPerson;

    @Element(name = "Reviewed") OrganizationInfoBasic ReviewedOrganization;

    @Element GroupInfoBasic ReviewedGroup;

    @Element ProductInfoBasic ReviewedProduct;
    @Element Campaign ReviewedCampaign;

    @Element IdentityDocument ReviewedIdentityDocument;
}
