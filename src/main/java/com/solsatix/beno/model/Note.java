/*
 * Maps one Note XML element, with its owning person and organization, text and entry date, into a
 * value object with Lombok getters, equality and toString.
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

@Getter
@EqualsAndHashCode
@ToString
@Xml(name = "Note")
public class Note implements Serializable {
    /**
     * Descends into NoteOwner and expects a PersonInfoBasic child there, parsed by that type's own
     * mapping.
     */
    @Element(name = "PersonInfoBasic")
    @Path("NoteOwner")
    PersonInfoBasic NoteOwner;

    @Element(name = "OrganizationInfoBasic")
    @Path("NoteOwnerOrganization")
    OrganizationInfoBasic NoteOwnerOrganization;

    @PropertyElement
    String NoteDetail;

    @PropertyElement
    Date EntryDate;
}
