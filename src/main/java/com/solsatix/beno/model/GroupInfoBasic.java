/*
 * Summary of a group, mapped to and from a GroupInfoBasic XML element. It holds identifiers,
 * names, thumbnail and profile strings, membership and notification flags, member and unread
 * counts, the owner's IdentityInfoBasic element, and an acceptance value with its description.
 * Lombok supplies accessors and equality.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@Xml(name = "GroupInfoBasic")
public class GroupInfoBasic implements Serializable {

    @PropertyElement(name = "GroupID")
    String groupId;
    @PropertyElement(name = "GroupName")
    String groupName;
    @PropertyElement(name = "GroupOrganizationId")
    String groupOrganizationId;
    @PropertyElement(name = "CreationDate")
    Date creationDate;
    @PropertyElement(name = "Notify")
    boolean notify;
    @PropertyElement(name = "GroupThumbnail")
    String groupThumbnail;
    @PropertyElement(name = "GroupProfile")
    String groupProfile;
    @PropertyElement(name = "IsMember")
    boolean member;
    @Element(name = "IdentityInfoBasic")
    IdentityInfoBasic owner;
    @PropertyElement(name = "NumberOfMembers")
    int numberOfMembers;
    @Path("NeedsAcceptance")
    @PropertyElement(name = "Value")
    String needsAcceptanceValue;
    @Path("NeedsAcceptance")
    @PropertyElement(name = "Description")
    String needsAcceptanceDescription;
    @PropertyElement(name = "TotalUnreadMessageCount")
    int totalUnreadMessageCount;
}
