/*
 * Holds one parsed GetIdentityFeedsResponse: feed and service lists, a next-page identifier and a
 * finished flag.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Feed;
import com.solsatix.beno.model.OrganizationService;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetIdentityFeeds: one page of feeds, their services and the cursor of the next page.
 */
@Xml(name = "GetIdentityFeedsResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetIdentityFeedsResponse extends ResponseModel {

    /**
     * Read from <Feed> items inside a <Feeds> wrapper; stays null when no item is read.
     */
    @Element
    @Path("Feeds")
    List<Feed> feeds;

    @Element
    @Path("ServiceList")
    List<OrganizationService> services;

    @PropertyElement
    String NextFeedID;

    /**
     * Primitive, so it is false unless the element says otherwise, and it is always written.
     */
    @PropertyElement
    boolean FeedListFinished;
}
