/*
 * Holds one summary entry read from a SummaryItem XML element. Its fields are package-private so
 * the TikXml adapter in this package can assign them directly.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@Xml(name = "SummaryItem")
public class SummaryItem implements Serializable {

    @PropertyElement(name = "Text")
    String text;
    @PropertyElement(name = "Date")
    Date date;
    /**
     * Unlike the reference fields, these primitives are always written back out, with 0 or false
     * when they were absent on reading.
     */
    @PropertyElement(name = "UnreadCount")
    int unreadCount;
    @PropertyElement(name = "IsPost")
    boolean post;
    @Element(name = "PersonInfoBasic")
    PersonInfoBasic person;
    @Element(name = "GroupInfoBasic")
    GroupInfoBasic group;
    @Element(name = "OrganizationInfoBasic")
    OrganizationInfoBasic organization;
    @Element(name = "User")
    PersonInfoBasic user;
    @Element(name = "Contact")
    PersonInfoBasic contact;
    @Element(name = "Account")
    OrganizationInfoBasic account;
}
