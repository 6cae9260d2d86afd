/*
 * Models a Knoad XML element holding two string IDs and four nested elements, which TikXml reads
 * and writes through the adapter in this package by touching the package-private fields directly.
 * Lombok adds the empty constructor, and equals and hashCode over every field. Only messageBox and
 * organizationInfo can be replaced after reading.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Xml(name = "Knoad")
@NoArgsConstructor
@EqualsAndHashCode
public class Knoad implements Serializable
{
    public KnoadDesign getKnoadDesign() {
        return knoadDesign;
    }

    public String getKnoadId() {
        return knoadId;
    }

    public MessageBox getMessageBox() {
        return messageBox;
    }

    public OrganizationInfo getOrganizationInfo() {
        return organizationInfo;
    }

    public String getParentKnoadId() {
        return parentKnoadId;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setMessageBox(MessageBox messageBox) {
        this.messageBox = messageBox;
    }

    public void setOrganizationInfo(OrganizationInfo organizationInfo) {
        this.organizationInfo = organizationInfo;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and an absent field appears as the text
        // null.
        return "Knoad(KnoadId=" + getKnoadId() + ", ParentKnoadId=" + getParentKnoadId() + ", KnoadDesign=" + getKnoadDesign()
                + ", MessageBox=" + getMessageBox() + ", OrganizationInfo=" + getOrganizationInfo() + ", ShareInfo=" + getShareInfo() + ")";
    }

    /**
     * The adapter matches the exact tag spelling KnoadID, so renaming it here stops existing XML
     * from mapping.
     */
    @PropertyElement(name = "KnoadID")
    String knoadId;

    @PropertyElement(name = "ParentKnoadID")
    String parentKnoadId;

    /**
     * When writing, each nested element is skipped if its field is null.
     */
    @Element
    KnoadDesign knoadDesign;

    @Element
    MessageBox messageBox;

    @Element
    OrganizationInfo organizationInfo;

    @Element
    ShareInfo shareInfo;
}
