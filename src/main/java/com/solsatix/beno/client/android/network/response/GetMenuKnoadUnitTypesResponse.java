/*
 * Declares the response model whose TikXml annotations place the totals and the Inbox and Outbox
 * lists inside a MenuKnoadUnitTypes element.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.KnoadUnitType;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;

/**
 * GetMenuKnoadUnitTypes service response
 */
@Data
@Xml(name = "GetMenuKnoadUnitTypesResponse")
public class GetMenuKnoadUnitTypesResponse extends ResponseModel {

    /**
     * Both totals are read from direct children of MenuKnoadUnitTypes, not of the root.
     */
    @Path("MenuKnoadUnitTypes")
    @PropertyElement
    double TotalPoints;

    @Path("MenuKnoadUnitTypes")
    @PropertyElement
    int TotalAdvantages;

    /**
     * Items are the KnoadUnitType children of this path; the field stays null when none appear.
     */
    @Path("MenuKnoadUnitTypes/Inbox/KnoadUnitTypes")
    @Element
    List<KnoadUnitType> InboxKnoadUnitTypes;

    @Path("MenuKnoadUnitTypes/Outbox/KnoadUnitTypes")
    @Element
    List<KnoadUnitType> OutboxKnoadUnitTypes;
}
