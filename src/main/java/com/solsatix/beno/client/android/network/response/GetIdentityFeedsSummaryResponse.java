/*
 * Maps the GetIdentityFeedsSummaryResponse XML element with TikXml annotations, adding two wrapped
 * lists to the common fields inherited from ResponseModel. Lombok's @Data supplies the accessors,
 * and equality here ignores the inherited fields.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.SummaryItem;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetIdentityFeedsSummary: services and summary items.
 */
@Xml(name = "GetIdentityFeedsSummaryResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetIdentityFeedsSummaryResponse extends ResponseModel {

    @Element
    @Path("ServiceList")
    List<OrganizationService> services;

    @Element
    @Path("SummaryItems")
    List<SummaryItem> summaryItems;
}
